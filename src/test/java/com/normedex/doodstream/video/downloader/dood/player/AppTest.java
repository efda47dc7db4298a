/*
 * Resets, before each test, the static fields that outlive a test in one JVM, so every test begins
 * with no BA, no process globals run and no starter. start() creates the starter service and then
 * main, and runs the looper until main's create event is done. settle() and waitFor() advance the
 * main looper in small steps while giving background threads time, and the helpers below build
 * views, record events and read back visible text.
 */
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
        // Clearing processBA on all five classes makes each onCreate build a new BA and sub table.
        for (Class<?> c : new Class<?>[]{main.class, starter.class, activity_viewer.class, act_onlineviewer.class, act_shareurl.class})
            c.getField("processBA").set(null, null);
        set(main.class, "processGlobalsRun", false);
        set(main.class, "isFirst", true);
        set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "starterCreated", false);
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        // getDeclaredField with setAccessible reaches private statics such as processGlobalsRun;
        // the target is null because the fields are static.
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The starter service is created, then main is built, started, resumed and laid out. */
    protected static main start() {
        Robolectric.buildService(starter.class).create();
        // setup() takes main through create, start and resume; settle then runs the posted
        // WaitForLayout and the create event.
        main m = Robolectric.buildActivity(main.class).setup().get();
        settle();
        return m;
    }

    /** Runs the main looper, and lets the work off the main thread end, until nothing is left to do. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            // Each round moves the looper 10 ms, past the 5 ms re-posts of WaitForLayout, then
            // sleeps 3 ms for background threads; 30 rounds advance 300 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Checks the condition before each settle, for up to 100 rounds, then fails with "timed
        // out" if it is still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle();
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    /** A panel on main's screen, as the designer gives a custom view its base. */
    protected static anywheresoftware.b4a.objects.PanelWrapper base(main m) {
        anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
        p.Initialize(m.activityBA, "");
        // 300 by 120 pixels at the top-left of main's root panel.
        m._activity.AddView((View) p.getObject(), 0, 0, 300, 120);
        return p;
    }

    protected static anywheresoftware.b4a.objects.LabelWrapper label(main m, String text, float size) {
        anywheresoftware.b4a.objects.LabelWrapper l = new anywheresoftware.b4a.objects.LabelWrapper();
        l.Initialize(m.activityBA, "");
        l.setText(text);
        l.setTextSize(size);
        return l;
    }

    /** An owner whose subs note each event that reaches them. */
    public static class Owner extends anywheresoftware.b4a.B4AClass.ImplB4AClass {
        public final java.util.ArrayList<String> calls = new java.util.ArrayList<>();

        Owner(main m) {
            // The BA aims its events at this object, and loadHtSubs maps the prefixes c, nativead2
            // and d to the subs below, each adding a line to calls in arrival order.
            ba = new anywheresoftware.b4a.BA(m.activityBA, this, null, Owner.class.getName());
            ba.loadHtSubs(Owner.class);
        }

        public void _c_click() {
            calls.add("click");
        }

        public void _c_change(boolean checked) {
            calls.add("change " + checked);
        }

        public void _c_onchange_slider(float value) {
            calls.add("slider " + value);
        }

        public void _c_ontab_selected(int position) {
            calls.add("selected " + position);
        }

        public void _c_ontab_unselected(int position) {
            calls.add("unselected " + position);
        }

        public void _c_ontab_reselected(int position) {
            calls.add("reselected " + position);
        }

        public void _nativead2_receivead() {
            calls.add("ad");
        }

        public void _nativead2_failedtoreceivead(String error) {
            calls.add("no ad " + error);
        }

        public void _d_click(int button) {
            calls.add("dialog " + button);
        }
    }

    /** The texts of the visible views under the view, in order. */
    protected static StringBuilder texts(View v, StringBuilder out) {
        // An invisible or gone view is skipped with its whole subtree; for example, a visible
        // group with labels "A" and "" and a hidden label "B" yields only "A" and a newline.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
