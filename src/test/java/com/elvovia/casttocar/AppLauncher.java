/*
 * Test helpers that drive the app through Robolectric. launchHome resolves the manifest's launcher
 * activity and starts it, then builds NavActivity from the intent the launcher fired. idle drains
 * the main looper so that posted work finishes. visibleTexts walks a view tree depth first and
 * collects only the text a user would see: it prunes hidden subtrees and skips views clipped off
 * the screen.
 */
package com.elvovia.casttocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does: the manifest's launcher, then the activity it starts. */
public final class AppLauncher {
    private AppLauncher() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<NavActivity> launchHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives the launcher through create, start and resume, so any activity it starts in
        // those steps is recorded.
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
        // Takes the first recorded start off the queue; null means the launcher started nothing.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher started no activity", next);
        assertEquals(NavActivity.class.getName(), next.getComponent().getClassName());
        // Built from the launcher's own intent, so any extras it set reach NavActivity.
        ActivityController<NavActivity> home = Robolectric.buildActivity(NavActivity.class, next).setup();
        idle();
        return home;
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews (buttons too) under root that are shown on the screen. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!v.isShown()) {
            return;
        }
        // getGlobalVisibleRect returns false for a view clipped entirely away, such as content
        // scrolled outside its parent's bounds.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
