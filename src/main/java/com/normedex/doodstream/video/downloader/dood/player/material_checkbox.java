/*
 * Wraps a Material checkbox as a B4A custom view, inflating it from the "checkbox" XML layout.
 * _initialize sets up the runtime and stores the event target and prefix. _designercreateview then
 * loads the layout into the base panel, finds the checkbox, copies the label's text and size and
 * the "Checked" property onto it, and hooks its click listener. Each click reaches _btnmt_click,
 * which forwards the current checked state to the target's prefix_change sub. The getters and
 * setters call the native view by method name through RunMethod, so they need _checkbox set by
 * _designercreateview.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class material_checkbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only once. htSubs is static, so the first instance loads the sub
     * table by reflection and later instances reuse it. Either branch then runs class_globals,
     * which resets every field to its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_checkbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_checkbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _eventprefix = "";
    public Object _eventtarget = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public int _defaultcolor = 0;
    public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
    public anywheresoftware.b4j.object.JavaObject _checkbox = null;
    public anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
    public b4a.example.dateutils _dateutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
    public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;
/**
 * Click handler registered in _designercreateview; _tag is not used. The state is read after the
 * click, so it is the new one: with prefix "chk", checking the box queues chk_change(true) on the
 * target.
 */
public String  _btnmt_click(Object _tag) throws Exception{
// Without a handler the click only writes a log line and does not throw.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_change")) { 
// This is a delayed call, so the handler runs from the message queue after this click returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_eventtarget,_eventprefix+"_change",_ischecked());
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("413959172","not exists sub",0);
 };
return "";
}
public String  _class_globals() throws Exception{
_eventprefix = "";
_eventtarget = new Object();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolor = 0xfff0f8ff;
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_checkbox = new anywheresoftware.b4j.object.JavaObject();
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * Requires that _initialize has already run, so that ba is set. The label supplies text and text
 * size, and _props must hold a "Checked" entry.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
_panel.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
// Inflates the layout named "checkbox" into the panel; the next line finds the view whose id has
// the same name.
_layoutbuilder.LoadXmlLayout(ba,_panel.getObject(),"checkbox");
_checkbox = _findchildview(_layoutbuilder,_panel,"checkbox");
_reflection.Target = (Object)(_checkbox.getObject());
// Through the Reflection target set above, each click on the checkbox runs this class's
// btnmt_click sub.
_reflection.SetOnClickListener(ba,"btnmt_click");
_settext(_lbl.getText());
_settextsize((float) (_lbl.getTextSize()));
_setchecked(BA.ObjectToBoolean(_props.Get((Object)("Checked"))));
return "";
}
/**
 * Asks the native view on every call instead of caching, so the result follows the user's taps.
 */
public boolean  _ischecked() throws Exception{
return BA.ObjectToBoolean(_checkbox.RunMethod("isChecked",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _gettext() throws Exception{
return BA.ObjectToString(_checkbox.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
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
_result = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_p.RunMethod("findViewById",new Object[]{(Object)(_resource_id)})));
return _result;
}
/**
 * Must run before _designercreateview. _tag is the object whose prefix_change sub receives the
 * clicks.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tag,String _prefix) throws Exception{
innerInitialize(_ba);
_eventprefix = _prefix;
_eventtarget = _tag;
return "";
}
public String  _setchecked(boolean _checked) throws Exception{
_checkbox.RunMethod("setChecked",new Object[]{(Object)(_checked)});
return "";
}
public String  _settext(String _text) throws Exception{
_checkbox.RunMethod("setText",new String[]{_text});
return "";
}
public String  _settextsize(float _textsize) throws Exception{
_checkbox.RunMethod("setTextSize",new Object[]{(Object)(_textsize)});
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
