/*
 * Fetches a Google Mobile Ads native ad and shows it in a template view inflated into a host
 * panel, reporting ad events back to a callback. _initialize creates the BA, resets the globals
 * and stores the panel and callback. loadNativeAd then starts ResumableSub_LoadNativeAd, which
 * builds an AdLoader with a native-ad-loaded event proxy and a MyAdListener, requests an ad, and
 * suspends until UnifiedAdLoaded fires. On resuming it inflates "native_small_ads" into _panel,
 * finds "ad_template_view" and gives it the ad. MyAdListener raises <adname>_* lifecycle events on
 * this class's BA, and the nativead2_* handlers forward the receive, failure and open events to
 * the callback with delayed calls.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.graphics.drawable.ColorDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mwnative extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table cached once per class and shared by every instance through the BA
     * constructor.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Builds the BA only on the first call, then runs _class_globals so every field is reset: by
     * reflection in shell mode, otherwise as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.mwnative");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.mwnative.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public Object _callback = null;
    public B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4j.object.JavaObject _adcontext = null;
    public anywheresoftware.b4j.object.JavaObject _nativeadview = null;
    public b4a.example.dateutils _dateutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
    public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;

    public String _class_globals() throws Exception {
        _panel = new anywheresoftware.b4a.objects.PanelWrapper();
        _callback = new Object();
        _xui = new B4XViewWrapper.XUI();
        _adcontext = new anywheresoftware.b4j.object.JavaObject();
        _nativeadview = new anywheresoftware.b4j.object.JavaObject();
        return "";
    }

    /**
     * Wraps this object and calls fix_gb on it by reflection, returning the resulting
     * NativeTemplateStyle in a new JavaObject. colorcode is an ARGB int; for example, 0xFF000000
     * is opaque black.
     */
    public anywheresoftware.b4j.object.JavaObject _fix_gb(int colorcode) throws Exception {
        anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
        jo = AbsObjectWrapper.ConvertToWrapper(jo, this);
        return (anywheresoftware.b4j.object.JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), jo.RunMethod("fix_gb",
                new Object[]{colorcode})));
    }

    /**
     * Turns the id name into its resource number and runs findViewById on the panel's view; if
     * nothing matches, the wrapper holds null.
     */
    public anywheresoftware.b4j.object.JavaObject findNativeView(anywheresoftware.b4a.object.XmlLayoutBuilder xb, anywheresoftware.b4a.objects.PanelWrapper v, String viewName) throws Exception {
        anywheresoftware.b4j.object.JavaObject jo;
        jo = new anywheresoftware.b4j.object.JavaObject();
        jo = AbsObjectWrapper.ConvertToWrapper(jo, v.getObject());
        int resource_id = xb.GetResourceId("id", viewName);
        jo = AbsObjectWrapper.ConvertToWrapper(jo, jo.RunMethod("findViewById", new Object[]{resource_id}));
        return jo;
    }

    /**
     * Must be called before loadNativeAd, because the resumable sub reads ba and inflates the ad
     * into this panel.
     */
    public String _initialize(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper panel, Object callback) throws Exception {
        innerInitialize(ba);
        _panel = panel;
        _callback = callback;
        return "";
    }

    /**
     * Returns as soon as the request is sent; the ad reaches _panel later, when the sub resumes on
     * UnifiedAdLoaded.
     */
    public void loadNativeAd(String AdName, String idad) throws Exception {
        new ResumableSub_LoadNativeAd(this, AdName, idad).resume(ba, null);
    }

    /**
     * State machine over resume calls: state 0 sends the request and parks on WaitFor, state 1
     * handles the loaded ad, and -1 ends it. The locals are fields so they survive between the two
     * calls.
     */
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
        String _adname;
        String _idad;
        mwnative parent;
        String _adunitid = "";
        anywheresoftware.b4j.object.JavaObject _builder = null;
        Object _onunifiedadloadedlistener = null;
        anywheresoftware.b4j.object.JavaObject _listener = null;
        anywheresoftware.b4j.object.JavaObject _adloader = null;
        anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
        String _methodname = "";
        Object[] _args = null;
        anywheresoftware.b4j.object.JavaObject _nativead = null;
        anywheresoftware.b4a.object.XmlLayoutBuilder _x = null;
        anywheresoftware.b4j.object.JavaObject _nativetemplatestyle = null;

        public ResumableSub_LoadNativeAd(mwnative parent, String AdName, String idad) {
            this.parent = parent;
            this._adname = AdName;
            this._idad = idad;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // builds the ad loader, starts loading and waits for UnifiedAdLoaded
                        this.state = -1;
                        Common.LogImpl("422282241", "LoadNativeAd: " + _adname, Common.Colors.Green);
                        _adunitid = _idad;
                        // A new context wrapper is made on each load, replacing the one from any
                        // earlier call.
                        parent._adcontext = new anywheresoftware.b4j.object.JavaObject();
                        parent._adcontext.InitializeContext(ba);
                        _builder = new anywheresoftware.b4j.object.JavaObject();
                        _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder", new Object[]{parent._adcontext.getObject(), _adunitid});
                        // Creates a proxy for the listener interface whose callback is raised on
                        // the UI thread as UnifiedAdLoaded_Event, carrying the method name and its
                        // arguments; Common.Null is what the proxy returns to its caller. The
                        // slash-to-dot replace gives the dotted class name.
                        _onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,
                                "com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/", "."),
                                "UnifiedAdLoaded", Common.Null);
                        _builder.RunMethod("forNativeAd", new Object[]{_onunifiedadloadedlistener});
                        _listener = new anywheresoftware.b4j.object.JavaObject();
                        // The class is looked up by the application's package name plus
                        // "mwnative$MyAdListener", so it resolves only when that package is this
                        // class's package; _adname becomes the event prefix.
                        _listener.InitializeNewInstance(Common.Application.getPackageName() + ".mwnative$MyAdListener", new Object[]{_adname, parent});
                        _builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                        _adloader = new anywheresoftware.b4j.object.JavaObject();
                        _adloader = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build", (Object[]) (Common.Null)));
                        _adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
                        _adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/", "."), (Object[]) (Common.Null));
                        _adloader.RunMethod("loadAd", new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) (Common.Null))});
                        // Suspends this sub until unifiedadloaded_event is raised with _builder as
                        // sender; the name is the UnifiedAdLoaded prefix given to
                        // CreateEventFromUI.
                        Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
                        this.state = 1;
                        return;

                    case 1:
                        // the ad has arrived: inflate the template view and hand it the ad
                        this.state = -1;
                        // result holds the proxy's method name and its argument array; the first
                        // argument is the loaded NativeAd.
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        _nativead = new anywheresoftware.b4j.object.JavaObject();
                        _nativead = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[0]);
                        _x = new anywheresoftware.b4a.object.XmlLayoutBuilder();
                        _x.LoadXmlLayout(ba, parent._panel.getObject(), "native_small_ads");
                        // Stored on the parent, so the template view stays reachable after this
                        // sub ends.
                        parent._nativeadview = parent.findNativeView(_x, parent._panel, "ad_template_view");
                        parent._panel.setColor(parent.__c.Colors.Transparent);
                        _nativetemplatestyle = new anywheresoftware.b4j.object.JavaObject();
                        _nativetemplatestyle.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/", "."), (Object[]) (Common.Null));
                        _adloader.RunMethod("loadAd", new Object[]{_nativetemplatestyle.RunMethod("build", (Object[]) (Common.Null))});
                        // Hands the loaded ad to the template view for display.
                        parent._nativeadview.RunMethod("setNativeAd", new Object[]{_nativead.getObject()});
                        return;
                }
            }
        }
    }

    /**
     * Turns SDK ad callbacks into B4A events named <eventName>_<suffix>, raised through the
     * target's BA from whatever thread the SDK calls on.
     */
    public static class MyAdListener extends com.google.android.gms.ads.AdListener {
        String eventName;
        B4AClass target;

        public MyAdListener(String eventName, B4AClass targetClass) {
            // Lowercased with BA.cul so the built event names match the lowercase sub keys used
            // for lookup.
            this.eventName = eventName.toLowerCase(anywheresoftware.b4a.BA.cul);
            BA.Log("setting ad listener " + this.eventName);
            this.target = targetClass;
        }

        @Override
        public void onAdClosed() {
            target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_" + "adclosed", false, null);
        }

        @Override
        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
            anywheresoftware.b4a.BA.Log("Native ad failed to load");
            // The only argument is the error's string form.
            target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_" + "failedtoreceivead", false, new Object[]{String.valueOf(loadAdError)});
        }

        public void onAdLeftApplication() {
            target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_" + "adleftapplication", false, null);
        }

        @Override
        public void onAdLoaded() {
            target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_" + "receivead", false, null);
        }

        @Override
        public void onAdClicked() {
            target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_" + "clicked", false, null);
        }
    }

    /**
     * Has no body; the loaded ad is handled where ResumableSub_LoadNativeAd waits for
     * unifiedadloaded_event.
     */
    public void _unifiedadloaded_event(String methodName, Object[] args) throws Exception {
    }

    /**
     * Logs the count in SmartStringFormatter's default format, chosen by the empty format string.
     */
    public String _myevent_fire(int NumberofUsersSubscribed) throws Exception {
        Common.LogImpl("422216705", "Fire: " + Common.SmartStringFormatter("", NumberofUsersSubscribed), 0);
        return "";
    }

    public String _nativead2_adopened() throws Exception {
        // The forwarders use delayed calls, so the callback runs after the current event finishes;
        // the failure forwarder passes the error text as its only argument.
        Common.CallSubDelayed(ba, _callback, "NativeAd2_AdOpened");
        return "";
    }

    public String _nativead2_failedtoreceivead(String ErrorCode) throws Exception {
        Common.CallSubDelayed2(ba, _callback, "NativeAd2_FailedToReceiveAd", ErrorCode);
        return "";
    }

    public String _nativead2_receivead() throws Exception {
        Common.CallSubDelayed(ba, _callback, "NativeAd2_ReceiveAd");
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "NATIVEAD2_ADOPENED"))
            return _nativead2_adopened();
        if (BA.fastSubCompare(sub, "NATIVEAD2_FAILEDTORECEIVEAD"))
            return _nativead2_failedtoreceivead((String) args[0]);
        if (BA.fastSubCompare(sub, "NATIVEAD2_RECEIVEAD"))
            return _nativead2_receivead();
        return BA.SubDelegator.SubNotFound;
    }


    // Called through JavaObject from _fix_gb.
    public NativeTemplateStyle fix_gb(int colorcode) {
        // The drawable sets the template's main background to colorcode.
        ColorDrawable cd = new ColorDrawable(colorcode);
        return new NativeTemplateStyle.Builder().withMainBackgroundColor(cd).build();
    }
}
