/*
 * Checks the Home and Settings pages of main. On Home it covers where the layout script places
 * views, the clipboard paste on the link field and the native ad. On Settings it covers the two
 * rows, the switch to Files from a row, and the about dialog.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.keywords.Common;

public class PagesTest extends AppTest {

    @Test
    public void homePageRunsItsScriptPastesTheClipboardAndShowsTheAd() throws Exception {
        main m = start();
        // The ad panel sits 5 dip below the bottom of the status label.
        assertEquals(m._lbl_main_status.getTop() + m._lbl_main_status.getHeight() + Common.DipToCurrent(5), m._pnl_nativeads.getTop());
        assertEquals(Common.DipToCurrent(130), m._pnl_nativeads.getHeight(), 1);
        // Centres are compared with a tolerance of 1 pixel, because integer halving rounds them.
        assertEquals(m._pages[0].getWidth() / 2, m._btn_download_link.getLeft() + m._btn_download_link.getWidth() / 2, 1);
        assertEquals(m._pnl_mainfunction.getWidth() / 2, m._img_thumbnailmain.getLeft() + m._img_thumbnailmain.getWidth() / 2, 1);
        assertTrue(m._pnl_nativeads.getObject().getChildAt(0) instanceof TemplateView);

        ViewGroup field = (ViewGroup) m._edt_link._editcontainer.getObject();
        ClipboardManager cm = (ClipboardManager) m.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "https://example.com/v/1"));
        // A tap on the field's first child pastes the clipboard text into the link.
        field.getChildAt(0).performClick();
        settle();
        assertEquals("https://example.com/v/1", m._edt_link._gettext());
        cm.clearPrimaryClip();
        // With the clipboard empty, the tap leaves the field's text as it was.
        field.getChildAt(0).performClick();
        settle();
        assertEquals("https://example.com/v/1", m._edt_link._gettext());
    }

    @Test
    public void settingsListTwoRowsThatOpenFilesAndAbout() throws Exception {
        main m = start();
        ViewGroup rows = (ViewGroup) ((RecyclerView) m._rv_settings.getObject()).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        String list = texts(rows, new StringBuilder()).toString();
        // The list text ends with the first row's title and folder, then the second row's lines,
        // with the app title and version.
        assertTrue(list, list.endsWith("Files\nMovies/\n\uE88E\nVideo Downloader\n1.0\n"));

        ViewGroup tabs = (ViewGroup) m._tabs.tabLayout.getObject();
        // Starts from the Settings tab so that the row tap can be seen to switch pages.
        tabs.getChildAt(2).performClick();
        settle();
        // The first row moves to the Files page, page 1.
        rows.getChildAt(0).performClick();
        settle();
        assertTrue(m._pages[1].getVisible());
        assertFalse(m._pages[2].getVisible());
        tabs.getChildAt(2).performClick();
        settle();
        assertTrue(m._pages[2].getVisible());
        assertFalse(m._pages[1].getVisible());

        rows.getChildAt(1).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Video Downloader", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
        // Clears the logs so that only the button press is checked for a missing-sub message.
        ShadowLog.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // main has a dialog_click sub, so the press reaches it and nothing is logged as missing.
        assertTrue(Common.SubExists(null, main.getObject(), "dialog_click"));
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.equals("not exists sub")));
    }
}
