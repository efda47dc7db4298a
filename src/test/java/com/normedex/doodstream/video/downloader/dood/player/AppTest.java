package com.normedex.doodstream.video.downloader.dood.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does, on a new process state for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{main.class, starter.class, activity_viewer.class, act_onlineviewer.class, act_shareurl.class})
            c.getField("processBA").set(null, null);
        set(main.class, "processGlobalsRun", false);
        set(main.class, "isFirst", true);
        set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "starterCreated", false);
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The starter service is created, then main is built, started, resumed and laid out. */
    protected static main start() {
        Robolectric.buildService(starter.class).create();
        main m = Robolectric.buildActivity(main.class).setup().get();
        settle();
        return m;
    }

    /** Runs the main looper, and lets the work off the main thread end, until nothing is left to do. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle();
    }

    /** The texts of the visible views under the view, in order. */
    protected static StringBuilder texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
