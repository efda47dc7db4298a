/*
 * Checks the main shell. After start, the screen's text begins with the title and the three tab
 * labels. Tapping tabs 1, 2 and then 0 shows only the matching page each time.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class MainTest extends AppTest {

    @Test
    public void startShowsTheShellAndEachTabShowsItsPage() throws Exception {
        main m = start();
        String screen = texts(m.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(screen, screen.startsWith("Video Downloader\nHome\nFiles\nSettings\n"));
        TabLayout tabs = (TabLayout) m._tabs.tabLayout.getObject();
        // Ending on tab 0 checks that going back to Home hides the other two pages.
        for (int i : new int[]{1, 2, 0}) {
            tabs.getChildAt(i).performClick();
            settle();
            for (int p = 0; p < 3; p++) assertEquals(p == i, m._pages[p].getVisible());
        }
    }
}
