/*
 * Takes the window of what AppTest's start() returns, prints what texts() builds from its decor
 * view, then draws that view into a bitmap of its own size and saves it; the native graphics mode
 * is what makes Robolectric render real pixels into that bitmap.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: runs the app, prints what the screen shows and writes target/screenshot.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void run() throws Exception {
        main m = start();
        View root = m.getWindow().getDecorView();
        System.out.print(texts(root, new StringBuilder()));
        // createBitmap throws when the width or height is zero, so the view must already be laid
        // out here.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
