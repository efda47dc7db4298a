/*
 * Exercises the app's material controls under Robolectric. Each test builds one control with
 * _initialize and then _designercreateview on a fresh base panel. It reads the native widget the
 * control adds, drives that widget, and checks the strings the shared Owner records in its calls
 * list. The @Before method makes a new main activity and Owner for every test, so each test sees
 * only its own calls. Clicks go through click(), which runs settle() so that posted events land
 * before the asserts. The last test shows that a control whose event name has no matching sub only
 * logs.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class ControlsTest extends AppTest {
    /**
     * The activity from start(). Its activityBA is handed to every control's _initialize, and it
     * is the context the base and label panels are made for.
     */
    private main m;
    /**
     * Receives the events the controls raise. Its calls list holds one string per event, in the
     * order the events were posted.
     */
    private Owner owner;

    @Before
    public void owner() {
        m = start();
        owner = new Owner(m);
    }

    /**
     * The designer views here add their native widget as the base panel's first child, which the
     * tests cast to the widget type they expect.
     */
    private static View child(PanelWrapper base) {
        return base.getObject().getChildAt(0);
    }

    /**
     * The settle() after the click lets posted events reach the owner before the asserts read
     * owner.calls.
     */
    private void click(View v) {
        v.performClick();
        settle();
    }

    @Test
    public void buttonTakesTheLabelAndPostsClick() throws Exception {
        material_button b = new material_button();
        b._initialize(m.activityBA, owner, "c");
        PanelWrapper base = base(m);
        // The button takes its text and size (18) from the label. The empty map adds no extra
        // props.
        b._designercreateview(base, label(m, "Go", 18), Common.createMap(new Object[]{}));
        Button native_ = (Button) child(base);
        assertEquals("Go", b._gettext());
        assertEquals(18f, native_.getTextSize(), 0.01);
        click(native_);
        // One click posts a single event with no argument, recorded as click.
        assertEquals(Arrays.asList("click"), owner.calls);
        b._setenabled(false);
        b._setvisible(false);
        assertFalse(b._getenabled());
        assertFalse(b._getvisible());
    }

    @Test
    public void checkBoxRadioAndSwitchPostTheirNewState() throws Exception {
        material_checkbox c = new material_checkbox();
        c._initialize(m.activityBA, owner, "c");
        PanelWrapper cb = base(m);
        // Checked true in the props starts the box checked, so the click below turns it off and
        // posts change false.
        c._designercreateview(cb, label(m, "Check", 14), Common.createMap(new Object[]{"Checked", true}));
        assertEquals("Check", ((CheckBox) child(cb)).getText().toString());
        assertTrue(c._ischecked());
        click(child(cb));

        material_radio r = new material_radio();
        r._initialize(m.activityBA, owner, "c");
        PanelWrapper rb = base(m);
        // Starts unchecked. It is disabled and enabled again, and must still post change true when
        // clicked below.
        r._designercreateview(rb, label(m, "Radio", 14), Common.createMap(new Object[]{"Checked", false}));
        assertEquals("Radio", ((RadioButton) child(rb)).getText().toString());
        r._setenabled(false);
        assertFalse(r._getenabled());
        r._setenabled(true);
        click(child(rb));

        material_switch s = new material_switch();
        s._initialize(m.activityBA, owner, "c");
        PanelWrapper sb = base(m);
        // The label is empty, so the switch's text has to come from the Text prop.
        s._designercreateview(sb, label(m, "", 14), Common.createMap(new Object[]{"Text", "Wifi", "Checked", false}));
        assertEquals("Wifi", ((Switch) child(sb)).getText().toString());
        click(child(sb));
        // One event per click, in order: checkbox goes from true to false, radio from false to
        // true, switch from false to true.
        assertEquals(Arrays.asList("change false", "change true", "change true"), owner.calls);
    }

    @Test
    public void sliderTakesRangeValueAndStepAndPostsChanges() throws Exception {
        material_slider s = new material_slider();
        s._initialize(m.activityBA, owner, "c");
        PanelWrapper base = base(m);
        // Range 10 to 50 in steps of 5 gives (50 - 10) / 5 = 8 native positions, so the native max
        // is 8.
        s._designercreateview(base, label(m, "", 14), Common.createMap(new Object[]{"MinValue", 10, "MaxValue", 50, "CurrentValue", 30, "StepSize", 5}));
        Slider slider = (Slider) child(base);
        assertEquals(30, s._getvalue());
        assertEquals(8, slider.getMax());
        slider.setProgress(2, false);
        // The listener is called by hand with fromUser true, as a drag would call it. Position 2
        // maps back to 10 + 2 * 5 = 20, posted as slider 20.0.
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 2, true);
        // Setting the value from code also posts an event, carrying the value as given: 45.
        s._setvalue(45);
        settle();
        assertEquals(Arrays.asList("slider 20.0", "slider 45.0"), owner.calls);
    }

    @Test
    public void editTextTakesHintTextAndSize() throws Exception {
        material_edittext e = new material_edittext();
        e._initialize(m.activityBA, owner, "c");
        PanelWrapper base = base(m);
        e._designercreateview(base, label(m, "abc", 16), Common.createMap(new Object[]{"Hint", "Link"}));
        // The field is looked up by id instead of as the first child, because the edit text's
        // designer view holds more than one view.
        TextView field = base.getObject().findViewById(R.id.mainedittext_main);
        assertEquals("Link", field.getHint().toString());
        assertEquals("abc", e._gettext());
        assertEquals(16f, field.getTextSize(), 0.01);
    }

    @Test
    public void headerTitleTakesTheLabel() throws Exception {
        material_header h = new material_header();
        h._initialize(m.activityBA, owner, "c");
        PanelWrapper base = base(m);
        anywheresoftware.b4a.objects.LabelWrapper l = label(m, "Title", 22);
        l.setTextColor(0xFFFF0000);
        // The header copies the label's text, size and red colour onto its own _label.
        h._designercreateview(base, l, Common.createMap(new Object[]{}));
        assertEquals("Title", h._label.getText());
        assertEquals(22f, h._label.getObject().getTextSize(), 0.01);
        assertEquals(0xFFFF0000, h._label.getTextColor());
    }

    @Test
    public void tabsPostSelectedUnselectedAndReselected() throws Exception {
        material_tabs t = new material_tabs();
        t._initialize(m.activityBA, owner, "c");
        PanelWrapper base = base(m);
        t._designercreateview(base, label(m, "", 14), Common.createMap(new Object[]{}));
        TabLayout tabs = (TabLayout) child(base);
        // Child 2 is the third tab. The first click moves the selection off tab 0; the second
        // click hits the tab that is already selected.
        click(tabs.getChildAt(2));
        click(tabs.getChildAt(2));
        assertEquals(2, t.getSelectedTabPosition());
        // The calls list below shows that scrollToTab leaves the selection at 2 and posts nothing.
        t.scrollToTab(1);
        assertEquals(2, t.getSelectedTabPosition());
        assertEquals(Arrays.asList("unselected 0", "selected 2", "reselected 2"), owner.calls);
        t.setTabTextSize(20);
        // Text size is read back in pixels and divided by scaledDensity, so the 20 compared here
        // is the size in sp.
        assertEquals(20, ((TextView) tabs.getChildAt(1)).getTextSize() / m.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void progressIndicatorsTakeTheirProps() throws Exception {
        material_circularprogress c = new material_circularprogress();
        c._initialize(m.activityBA, owner, "c");
        PanelWrapper cb = base(m);
        // The progress indicators read their props under these lower-case keys.
        c._designercreateview(cb, label(m, "", 14), Common.createMap(new Object[]{"isindeterminate", true, "progress", 0, "isanimated", false}));
        assertTrue(((ProgressBar) child(cb)).isIndeterminate());
        c._setindeterminate(false);
        c._setprogress(70, false);
        // Once out of indeterminate mode, the progress set with animation off reads back as 70 on
        // the native bar.
        assertEquals(70, ((ProgressBar) child(cb)).getProgress());

        material_linearprogress l = new material_linearprogress();
        l._initialize(m.activityBA, owner, "c");
        PanelWrapper lb = base(m);
        // A fractional progress of 42.9 ends as 42 on the bar, so the value is cut, not rounded.
        l._designercreateview(lb, label(m, "", 14), Common.createMap(new Object[]{"isindeterminate", false, "progress", 42.9, "isanimated", true}));
        assertFalse(((ProgressBar) child(lb)).isIndeterminate());
        assertEquals(42, ((ProgressBar) child(lb)).getProgress());
    }

    @Test
    public void madeWithLoveCentresItsTextWithARedHeart() throws Exception {
        madewithlove w = new madewithlove();
        w._initialize(m.activityBA, owner, "c");
        PanelWrapper base = base(m);
        // Unlike the other controls, madewithlove is given the raw view rather than the
        // PanelWrapper.
        w._designercreateview(base.getObject(), label(m, "", 14), Common.createMap(new Object[]{}));
        TextView t = (TextView) child(base);
        assertEquals("Made with \uf004 in B4X", t.getText().toString());
        // Only the first ForegroundColorSpan is checked, and it must carry red.
        ForegroundColorSpan[] red = ((Spanned) t.getText()).getSpans(0, t.length(), ForegroundColorSpan.class);
        assertEquals(0xFFFF0000, red[0].getForegroundColor());
        // The text view starts 300 wide and follows _base_resize, here down to 200.
        assertEquals(300, t.getLayoutParams().width);
        w._base_resize(200, 50);
        assertEquals(200, t.getLayoutParams().width);
    }

    @Test
    public void dialogButtonsPostTheirCodes() throws Exception {
        // material_dialogs takes a JavaObject bound to the activity context as its second init
        // argument.
        anywheresoftware.b4j.object.JavaObject ctx = new anywheresoftware.b4j.object.JavaObject();
        ctx.InitializeContext(m.activityBA);
        material_dialogs d = new material_dialogs();
        d._initialize(m.activityBA, ctx, owner, "d");
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        for (int w : which) {
            // A new dialog is opened for each button, because an AlertDialog is dismissed when one
            // of its buttons is clicked.
            d._open_material_dialog("Title", "Message", "Yes", "Later", "No", "");
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Message", shadowOf(dialog).getMessage().toString());
            click(dialog.getButton(w));
        }
        // The positive, neutral and negative buttons post 1, 0 and 2, in the order they were
        // clicked.
        assertEquals(Arrays.asList("dialog 1", "dialog 0", "dialog 2"), owner.calls);
    }

    @Test
    public void snackbarShowsTheMessageForItsTime() throws Exception {
        material_snackbar s = new material_snackbar();
        // The snackbar is anchored to the activity's own view, wrapped as a ConcreteViewWrapper.
        ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), m._activity.getObject());
        s._initialize(m.activityBA, owner, "c", v, "Saved", 500);
        // The message Saved, with time 500, is expected on screen as soon as init returns, and
        // gone after two settle() passes.
        assertTrue(texts(m.getWindow().getDecorView(), new StringBuilder()).toString().contains("Saved\n"));
        settle();
        settle();
        assertFalse(texts(m.getWindow().getDecorView(), new StringBuilder()).toString().contains("Saved\n"));
    }

    @Test
    public void aMissingHandlerIsOnlyLogged() throws Exception {
        material_button b = new material_button();
        // The event prefix none matches no sub on the owner, so the click below must neither throw
        // nor record a call.
        b._initialize(m.activityBA, owner, "none");
        PanelWrapper base = base(m);
        b._designercreateview(base, label(m, "Go", 14), Common.createMap(new Object[]{}));
        click(child(base));
        assertTrue(owner.calls.isEmpty());
        // The missing sub is reported only as a log line under tag B4A.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("not exists sub")));
    }
}
