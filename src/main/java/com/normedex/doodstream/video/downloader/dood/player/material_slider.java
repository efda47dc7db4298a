/*
 * Wraps a Material Slider as a designer custom view. The layout is inflated into the base panel,
 * the slider is found by id, set up from designer properties and given a change listener. Each
 * slider change is raised as the onchange_slider event on this class's BA, which reaches
 * _onchange_slider. That method then forwards the value, queued, to the callback's
 * <eventname>_onchange_slider sub. _initialize must run before _designercreateview, because it
 * creates the BA and the fresh wrappers that loading the layout uses; values go in and out as int
 * while the slider itself works in float.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.material.slider.Slider;

import java.lang.reflect.Method;
import java.util.HashMap;

public class material_slider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by all instances: it is filled from the first instance's class scan
     * and handed to each later BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public PanelWrapper _base = null;
    public int _defaultcolor = 0;
    public XmlLayoutBuilder _xmlbuilder = null;
    public JavaObject _mslider = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_shareurl _act_shareurl = null;
    public activity_viewer _activity_viewer = null;
    public starter _starter = null;
    public act_onlineviewer _act_onlineviewer = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA only once, so a repeated call keeps the existing one, and loads
     * the class-wide sub table only while it is still null. It then runs _class_globals, by
     * reflection in shell mode and through the BA's event dispatch otherwise, which resets every
     * field that method sets.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_slider");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", material_slider.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = new Object();
        _base = new PanelWrapper();
        _defaultcolor = 0xfff0f8ff;
        _xmlbuilder = new XmlLayoutBuilder();
        // _mslider stays an empty wrapper until _designercreateview points it at the inflated
        // view, so getters and setters called before that have no view to act on.
        _mslider = new JavaObject();
        return "";
    }

    public String _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) throws Exception {
        this._base = _base;
        _base.setColor(Colors.Transparent);
        // The layout must be inflated into the base panel before _getview, which looks the slider
        // up among the panel's views.
        _xmlbuilder.LoadXmlLayout(ba, this._base.getObject(), "materialslider");
        _mslider = _getview(_xmlbuilder, this._base, "materialslider");
        // Designer values arrive as numbers and are cast to int, which truncates: a MinValue of
        // 2.7 becomes 2. The range is set before CurrentValue so that the value is applied against
        // the designer range.
        _setminvalue((int) BA.ObjectToNumber(_props.Get("MinValue")));
        _setmaxvalue((int) BA.ObjectToNumber(_props.Get("MaxValue")));
        _setvalue((int) BA.ObjectToNumber(_props.Get("CurrentValue")));
        _mslider.RunMethod("setTickVisible", new Object[]{false});
        _setstepsize((int) BA.ObjectToNumber(_props.Get("StepSize")));
        // The listener is attached last, after the designer values are applied, so setup raises no
        // change events; any later _setvalue call will raise one, since the listener does not
        // check fromUser.
        AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this)
                .RunMethod("setOnChangeListener", new Object[]{_getba(), _mslider.getObject()});
        return "";
    }

    // Returns this class's BA through the inherited getBA method.
    public Object _getba() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this)
                .RunMethod("getBA", (Object[]) Common.Null);
    }

    public PanelWrapper _getbase() throws Exception {
        return _base;
    }

    public String _gettext() throws Exception {
        return BA.ObjectToString(_mslider.RunMethod("getText", (Object[]) Common.Null));
    }

    public int _getvalue() throws Exception {
        // The float value is truncated toward zero, so 4.9 reads back as 4.
        return (int) BA.ObjectToNumber(_mslider.RunMethod("getValue", (Object[]) Common.Null));
    }

    // Finds the view in the loaded layout by its resource id name.
    public JavaObject _getview(XmlLayoutBuilder builder, PanelWrapper parent, String idName) throws Exception {
        JavaObject object = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent.getObject());
        int id = builder.GetResourceId("id", idName);
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                object.RunMethod("findViewById", new Object[]{id}));
    }

    public String _initialize(BA ba, Object callback, String eventName) throws Exception {
        innerInitialize(ba);
        _eventname = eventName;
        _callback = callback;
        return "";
    }

    public String _onchange_slider(float value) throws Exception {
        // The event is queued with CallSubDelayed2 rather than called directly, so the callback
        // runs later from the message queue and gets the raw float value; a missing sub is only
        // logged.
        if (Common.SubExists(ba, _callback, _eventname + "_onchange_slider")) {
            Common.CallSubDelayed2(ba, _callback, _eventname + "_onchange_slider", value);
        } else {
            Common.LogImpl("420119556", "not exists sub", 0);
        }
        return "";
    }

    public String _setstepsize(int value) throws Exception {
        // Each setter boxes the int as a Float so that JavaObject finds the Slider method that
        // takes a float.
        _mslider.RunMethod("setStepSize", new Object[]{(float) value});
        return "";
    }

    public String _setvalue(int value) throws Exception {
        _mslider.RunMethod("setValue", new Object[]{(float) value});
        return "";
    }

    public String _setminvalue(int value) throws Exception {
        _mslider.RunMethod("setValueFrom", new Object[]{(float) value});
        return "";
    }

    public String _setmaxvalue(int value) throws Exception {
        _mslider.RunMethod("setValueTo", new Object[]{(float) value});
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports the sub as not handled here, which leaves the call to the
        // BA's own sub table.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // Called through JavaObject; raises the onchange_slider event on every value change.
    public void setOnChangeListener(BA ba, Slider slider) {
        // The listener keeps the passed BA and raises the event on it from whatever thread calls
        // the listener, with the new value as the only argument; the sender given is the listener
        // object, not the slider.
        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider changedSlider, float value, boolean fromUser) {
                ba.raiseEventFromDifferentThread(this, null, 0, "onchange_slider", false, new Object[]{value});
            }
        });
    }
}
