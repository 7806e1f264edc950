/*
 * Runs the app headless under Robolectric with native graphics, follows AppLauncher to the
 * laid-out home screen, and draws the decor view into a bitmap that is saved as a PNG. It then
 * prints the texts that AppLauncher reports as visible.
 */
package com.elvovia.casttocar;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the app's launcher, follows it to the home screen, prints the
 * home screen's visible texts and saves a screenshot: mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        NavActivity activity = AppLauncher.launchHome().get();
        View root = activity.getWindow().getDecorView();
        // Drawing needs a measured window; a zero size would make createBitmap throw, so the
        // assert fails first and shows the size.
        int w = root.getWidth(), h = root.getHeight();
        assertTrue("root not laid out: " + w + "x" + h, w > 0 && h > 0);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The launch.out system property overrides where the PNG is written, and missing parent
        // folders are created first.
        File out = new File(System.getProperty("launch.out", "target/screenshots/home.png"));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[LaunchApp] home screen texts:");
        for (String text : AppLauncher.visibleTexts(root)) {
            // Newlines are flattened so that each text prints on one line.
            System.out.println("  " + text.replace('\n', ' '));
        }
        System.out.println("[LaunchApp] screenshot " + w + "x" + h + " -> " + out.getAbsolutePath());
    }
}
