/*
 * Wraps a Material circular progress indicator as a B4A custom view, inflating it from the
 * "CircularProgressIndicator" layout. _initialize sets up the runtime and stores the event target
 * and prefix. _designercreateview loads the layout into the base panel, finds the indicator, and
 * applies the designer's indeterminate flag, progress and animation flag in that order. The
 * setters then drive the native view by method name through RunMethod, so they need _indicator set
 * by _designercreateview.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class material_circularprogress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only once. htSubs is static and shared, so the reflection load
     * happens only for the first instance. class_globals then resets the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_circularprogress");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_circularprogress.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _eventprefix = "";
    public Object _eventtarget = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public int _defaultcolor = 0;
    public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
    public anywheresoftware.b4j.object.JavaObject _indicator = null;
    public b4a.example.dateutils _dateutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
    public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_eventprefix = "";
_eventtarget = new Object();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolor = 0xfff0f8ff;
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_indicator = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Requires that _initialize has already run. _props must hold "isindeterminate", "progress" and
 * "isanimated".
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
_panel.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
// Inflates the layout into the panel. The indicator's view id has the same name as the layout.
_layoutbuilder.LoadXmlLayout(ba,_panel.getObject(),"CircularProgressIndicator");
_indicator = _findchildview(_layoutbuilder,_panel,"CircularProgressIndicator");
// The indeterminate mode is set before the progress value from the designer is applied.
_setindeterminate(BA.ObjectToBoolean(_props.Get((Object)("isindeterminate"))));
// ObjectToNumber yields a double, and the int cast truncates it: a "progress" of 40.7 with
// isanimated true becomes setProgressCompat(40, true).
_setprogress((int) (BA.ObjectToNumber(_props.Get((Object)("progress")))),BA.ObjectToBoolean(_props.Get((Object)("isanimated"))));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _gettext() throws Exception{
return BA.ObjectToString(_indicator.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
}
// Finds a child view of the loaded layout by its id name.
public anywheresoftware.b4j.object.JavaObject  _findchildview(anywheresoftware.b4a.object.XmlLayoutBuilder _lb,anywheresoftware.b4a.objects.PanelWrapper _base,String _id) throws Exception{
anywheresoftware.b4j.object.JavaObject _p = null;
anywheresoftware.b4j.object.JavaObject _result = null;
int _resource_id = 0;
_p = new anywheresoftware.b4j.object.JavaObject();
// Wraps the base panel's view so that findViewById can be called on it by name.
_p = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (Object)(_base.getObject()));
// Turns the id name into its numeric resource id of type "id".
_resource_id = _lb.GetResourceId("id",_id);
// Wraps the found view in a new JavaObject, so later calls reach it by method name.
_result = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_p.RunMethod("findViewById",new Object[]{(Object)(_resource_id)})));
return _result;
}
/**
 * Must run before _designercreateview. It stores the event target and prefix after the runtime is
 * ready.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tag,String _prefix) throws Exception{
innerInitialize(_ba);
_eventprefix = _prefix;
_eventtarget = _tag;
return "";
}
public String  _setindeterminate(boolean _indeterminate) throws Exception{
_indicator.RunMethod("setIndeterminate",new Object[]{(Object)(_indeterminate)});
return "";
}
/**
 * Passes the value and the animate flag unchanged to setProgressCompat.
 */
public String  _setprogress(int _progress,boolean _animated) throws Exception{
_indicator.RunMethod("setProgressCompat",new Object[]{(Object)(_progress),(Object)(_animated)});
return "";
}
public String  _settext(String _text) throws Exception{
_indicator.RunMethod("setText",new String[]{_text});
return "";
}
public String  _settextsize(float _textsize) throws Exception{
_indicator.RunMethod("setTextSize",new Object[]{(Object)(_textsize)});
return "";
}
/**
 * Records the sender and answers SubNotFound for every name, so this method dispatches no sub
 * itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
