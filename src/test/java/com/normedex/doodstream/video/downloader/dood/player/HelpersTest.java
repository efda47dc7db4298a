/*
 * Checks helper code outside the main screens: starter's report job and text helpers,
 * material_files' mime types and sizes, xuiviewsutils view helpers, the native ad wrapper, and two
 * layouts. Most tests first start the main activity to get a BA and a context. starterTextHelpers
 * and materialFilesMimeTypesSizesAndFields call static or plain methods and need no activity.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class HelpersTest extends AppTest {

    @Test
    public void reportUpdateSendsItsRequestAndReleasesTheFailedJob() throws Exception {
        start();
        // Built with no parent and the message crash. Resuming starts the sub, which makes a job
        // whose link joins the app title, 1 and the message.
        starter.ResumableSub_Report_Update r = new starter.ResumableSub_Report_Update(null, "crash");
        r.resume(starter.processBA, null);
        assertEquals("Video Downloader1crash", r._j._link);
        // State -1 marks the sub as finished. The job has failed by then, because its link is not
        // a valid URL.
        waitFor(() -> r.state == -1);
        assertFalse(r._j._success);
        assertTrue(r._j._errormessage, r._j._errormessage.contains("MalformedURLException"));
        assertNull(r._j._response);
        // No update this error line is logged on this failed run.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.equals("update this error")));
    }

    @Test
    public void starterTextHelpers() throws Exception {
        // abc becomes hij in this example, and decode undoes encode for a string with spaces,
        // digits and a slash.
        assertEquals("hij", starter._encode("abc"));
        assertEquals("Video 1/2", starter._decode(starter._encode("Video 1/2")));
        // Zero gives 0 Bytes. 1536 gives 1.5, that is 1536 / 1024, with no unit in the result.
        assertEquals("0 Bytes", starter._formatfilesize(0));
        assertEquals("1.5", starter._formatfilesize(1536));
        // The name is the part after the last slash, or the whole string when there is no slash.
        assertEquals("b.mp4", starter._getfilename("/data/files/b.mp4"));
        assertEquals("b.mp4", starter._getfilename("b.mp4"));
        // _mid takes a 1-based start: start 2 and length 3 give ide from video.
        assertEquals("ide", starter._mid("video", 2, 3));
    }

    @Test
    public void materialFilesMimeTypesSizesAndFields() throws Exception {
        material_files f = new material_files();
        String[][] types = {{"A.ZIP", "application/zip"}, {"x.gif", "image/gif"}, {"x.png", "image/*"}, {"x.ts", "video/*"},
                {"x.m4a", "audio/*"}, {"x.pdf", "application/pdf"}, {"x.bin", "*/*"}};
        for (String[] t : types) assertEquals(t[0], t[1], f.getMimeType(t[0]));
        // Sizes divide by 1000: 999 stays without a unit, and 1,536,000 is 1.536 MB, shown as
        // 1.54.
        assertEquals("999.00", f.formatFileSize(999));
        assertEquals("1.54 MB", f.formatFileSize(1536000));
        // TB is the largest unit, so 5e15 bytes read as 5000.00 TB. The replace keeps the expected
        // string free of a grouping comma.
        assertEquals("5,000.00 TB".replace(",", ""), f.formatFileSize(5e15));
        // Negative sizes keep their sign and still scale: -1500 is -1.50 KB.
        assertEquals("-1.50 KB", f.formatFileSize(-1500));
        assertEquals("a.mp4", f.splitFirstField("a.mp4||x||y"));
        // Without || the whole string counts as the first field.
        assertEquals("a.mp4", f.splitFirstField("a.mp4"));
        assertEquals("Movies", f.getEnvironmentField("DIRECTORY_MOVIES"));
        assertEquals("/", f.getEnvironmentField("separator"));
    }

    @Test
    public void fillRemainingSpaceFillsOnlyAShortList() throws Exception {
        main m = start();
        customlistview list = new customlistview();
        list._initialize(m.activityBA, m, "list");
        // The list fills a 300 by 400 area, the height the filler is worked out against.
        m._activity.AddView(list._asview().getObject(), 0, 0, 300, 400);
        xuiviewsutils._fillremainingspace(m.activityBA, list, 0xFF00FF00);
        // An empty list gets no filler.
        assertEquals(0, list._getsize());
        B4XViewWrapper item = B4XViewWrapper.XUI.CreatePanel(m.activityBA, "");
        item.SetLayoutAnimated(0, 0, 0, 300, 100);
        list._add(item, "one");
        xuiviewsutils._fillremainingspace(m.activityBA, list, 0xFF00FF00);
        assertEquals(2, list._getsize());
        // The 400-high view minus the 100-high item minus DipToCurrent(3) gives the filler height.
        // The content height then counts 100 + 2 + filler.
        int filler = 400 - 100 - anywheresoftware.b4a.keywords.Common.DipToCurrent(3);
        assertEquals(filler, list._getrawlistitem(1).Panel.getHeight());
        assertEquals(300, list._getrawlistitem(1).Panel.getWidth());
        assertEquals(0xFF00FF00, ((ColorDrawable) list._getrawlistitem(1).Panel.getObject().getBackground()).getColor());
        assertEquals(100 + 2 + filler, list._sv.getScrollViewContentHeight());

        customlistview full = new customlistview();
        full._initialize(m.activityBA, m, "full");
        m._activity.AddView(full._asview().getObject(), 0, 0, 300, 400);
        B4XViewWrapper tall = B4XViewWrapper.XUI.CreatePanel(m.activityBA, "");
        tall.SetLayoutAnimated(0, 0, 0, 300, 400);
        full._add(tall, "tall");
        // An item as tall as the view leaves no space, so no filler is added.
        xuiviewsutils._fillremainingspace(m.activityBA, full, 0xFF00FF00);
        assertEquals(1, full._getsize());
    }

    @Test
    public void viewHelpers() throws Exception {
        main m = start();
        B4XViewWrapper label = xuiviewsutils._createlabelview(m.activityBA);
        // A number is set as its text, so 42 reads back as 42.
        xuiviewsutils._setviewtext(m.activityBA, label, 42);
        xuiviewsutils._setviewalpha(m.activityBA, label, 0.5f);
        xuiviewsutils._performhapticfeedback(m.activityBA, label);
        assertEquals("42", ((TextView) label.getObject()).getText().toString());
        assertEquals(0.5f, label.getObject().getAlpha(), 0);
        b4ximageview round = xuiviewsutils._createroundimageview(m.activityBA);
        assertEquals(anywheresoftware.b4a.keywords.Common.DipToCurrent(100), round._mbase.getWidth());
        assertEquals(0xffaaaaaa, ((ColorDrawable) round._mbase.getObject().getBackground()).getColor());
        B4XViewWrapper.B4XBitmapWrapper bmp = new B4XViewWrapper.B4XBitmapWrapper();
        bmp.setObject(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        B4XViewWrapper iv = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), round._iv.getObject());
        // Setting a bitmap switches the inner ImageView to FIT_XY.
        xuiviewsutils._setviewbitmap(m.activityBA, iv, bmp);
        assertEquals(ImageView.ScaleType.FIT_XY, round._iv.getObject().getScaleType());
    }

    @Test
    public void nativeAdEventsReachTheOwner() throws Exception {
        main m = start();
        Owner owner = new Owner(m);
        mwnative ad = new mwnative();
        PanelWrapper panel = base(m);
        ad._initialize(m.activityBA, panel, owner);
        // Loading adds a TemplateView as the panel's first child.
        ad.loadNativeAd("NativeAd2", "");
        settle();
        assertTrue(panel.getObject().getChildAt(0) instanceof com.google.android.ads.nativetemplates.TemplateView);
        // A failure is fed to the listener directly, with code 3 and message No fill.
        new mwnative.MyAdListener("NativeAd2", ad).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        settle();
        // Two ad events come before the failure, which the owner receives as no ad with the code
        // and message.
        assertEquals(Arrays.asList("ad", "ad", "no ad Code: 3, Message: No fill"), owner.calls);
        // _fix_gb wraps a NativeTemplateStyle whose main background is the given colour.
        NativeTemplateStyle style = (NativeTemplateStyle) ad._fix_gb(0xFF112233).getObject();
        assertEquals(0xFF112233, style.getMainBackgroundColor().getColor());
    }

    @Test
    public void unusedLayoutsLoadAndRunTheirScripts() throws Exception {
        main m = start();
        for (String name : new String[]{"searchtemplate", "xml_itemdirect"}) {
            // The rate is reset to 0 before each layout, so each layout's script must set it on
            // its own.
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0);
            base(m).LoadLayout(name, m.activityBA);
            // scaleRate is private and static, so it is read by reflection; 0.3 is the value both
            // scripts leave.
            java.lang.reflect.Field rate = anywheresoftware.b4a.keywords.LayoutBuilder.class.getDeclaredField("scaleRate");
            rate.setAccessible(true);
            assertEquals(0.3, rate.getDouble(null), 0);
        }
    }
}
