/*
 * Wraps the switch view defined in the materialswitch layout as a designer custom view.
 * _designercreateview inflates that layout into the base panel and finds the view by id. It routes
 * the view's clicks through a Reflection listener to _btnmt_click and applies Text, the label's
 * text size and Checked from the designer. Each click reads the current checked state and forwards
 * it, queued, to the callback's <eventname>_change sub. _initialize must come first, since it
 * creates the BA and the wrappers that the designer step uses.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class material_switch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public PanelWrapper _base = null;
    public int _defaultcolor = 0;
    public XmlLayoutBuilder _xmlbuilder = null;
    public JavaObject _mswitch = null;
    /**
     * Reflection helper whose Target is set to the switch view so that it can attach the click
     * listener.
     */
    public Reflection _r = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_shareurl _act_shareurl = null;
    public activity_viewer _activity_viewer = null;
    public starter _starter = null;
    public act_onlineviewer _act_onlineviewer = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;

    /**
     * Builds the BA once per instance and the class-wide sub table once, then resets the fields
     * through _class_globals: by reflection in shell mode, by event dispatch otherwise.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_switch");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", material_switch.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Runs when the BA dispatches the btnmt_click sub registered in _designercreateview. The
     * checked state is read at click time, after the compound button has already toggled, so it is
     * the new state; a missing callback sub is only logged.
     */
    public String _btnmt_click(Object _selected) throws Exception {
        if (Common.SubExists(ba, _callback, _eventname + "_change")) {
            // CallSubDelayed2 queues the call, so the callback runs after this handler returns.
            Common.CallSubDelayed2(ba, _callback, _eventname + "_change", _getchecked());
        } else {
            Common.LogImpl("420840452", "not exists sub", 0);
        }
        return "";
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = new Object();
        _base = new PanelWrapper();
        _defaultcolor = 0xfff0f8ff;
        _xmlbuilder = new XmlLayoutBuilder();
        _mswitch = new JavaObject();
        _r = new Reflection();
        return "";
    }

    public String _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) throws Exception {
        this._base = _base;
        _base.setColor(Colors.Transparent);
        _xmlbuilder.LoadXmlLayout(ba, this._base.getObject(), "materialswitch");
        _mswitch = _getview(_xmlbuilder, this._base, "materialswitch");
        // Target must be set before SetOnClickListener, which attaches to whatever object Target
        // holds.
        _r.Target = _mswitch.getObject();
        _r.SetOnClickListener(ba, "btnmt_click");
        _settext(BA.ObjectToString(_props.Get("Text")));
        // The text size is copied from the designer label rather than read from the props map.
        _settextsize(_lbl.getTextSize());
        // Checked is applied after the click listener is set but raises no _change event, because
        // only clicks reach _btnmt_click; the same holds for any later _setchecked call.
        _setchecked(BA.ObjectToBoolean(_props.Get("Checked")));
        return "";
    }

    public PanelWrapper _getbase() throws Exception {
        return _base;
    }

    public boolean _getchecked() throws Exception {
        // Reads the live state from the view, so it reflects both user clicks and _setchecked
        // calls.
        return BA.ObjectToBoolean(_mswitch.RunMethod("isChecked", (Object[]) Common.Null));
    }

    public String _gettext() throws Exception {
        return BA.ObjectToString(_mswitch.RunMethod("getText", (Object[]) Common.Null));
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

    public String _setchecked(boolean checked) throws Exception {
        _mswitch.RunMethod("setChecked", new Object[]{checked});
        return "";
    }

    public String _settext(String text) throws Exception {
        // The String array serves as the argument array, so setText gets the one string as its
        // single argument.
        _mswitch.RunMethod("setText", (Object[]) new String[]{text});
        return "";
    }

    public String _settextsize(float size) throws Exception {
        _mswitch.RunMethod("setTextSize", new Object[]{size});
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports the sub as not handled here, which leaves dispatch to the
        // BA's own sub table.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
