/*
 * Wraps a native button that is inflated from the XML layout "btnmt" into the designer-supplied
 * panel. _initialize must run first to set up the context and store the callback and event name.
 * _designercreateview then inflates the layout, finds the button by resource id and hooks its
 * clicks to _btnmt_click. It also copies the designer label's text and size onto the button. From
 * then on, every getter and setter reaches the button through JavaObject reflection on
 * _nativebutton. Before _designercreateview those calls act on an empty JavaObject.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class material_button extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_button");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_button.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * For an event name of "Btn1", this looks for Btn1_click on the callback and, if found, queues it
 * with CallSubDelayed, so it runs after the current click handling returns and receives no
 * arguments. A missing sub is only logged, never raised as an error.
 */
public String _btnmt_click(Object sender) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413238273",_eventname+"Da clcik",0);
if (__c.SubExists(ba,_callback,_eventname+"_click")) {
__c.CallSubDelayed(ba,_callback,_eventname+"_click");
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("413238277","not exists sub",0);
 };
return "";
}
public String _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_eventname = "";
_buttoncolor = (int) (0xfff0f8ff);
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_nativebutton = new anywheresoftware.b4j.object.JavaObject();
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * The panel is made transparent so only the inflated button shows. The layout must be loaded
 * before _findnativeview, because findViewById searches only views already inside the panel.
 */
public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper Base,anywheresoftware.b4a.objects.LabelWrapper Lbl,anywheresoftware.b4a.objects.collections.Map Props) throws Exception{
_mbase = Base;
_mbase.setColor(__c.Colors.Transparent);
_layoutbuilder.LoadXmlLayout(ba,(android.view.ViewGroup)(_mbase.getObject()),"btnmt");
_nativebutton = _findnativeview(_layoutbuilder,_mbase,"btnmt");
// route clicks of the native button to btnmt_click
_reflection.Target = _nativebutton.getObject();
_reflection.SetOnClickListener(ba,"btnmt_click");
// Both calls go through the native button, so they need _nativebutton to be set by the line above.
_settext(Lbl.getText());
_settextsize(Lbl.getTextSize());
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public boolean  _getenabled() throws Exception{
return BA.ObjectToBoolean(_nativebutton.RunMethod("isEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public String  _gettext() throws Exception{
return BA.ObjectToString(_nativebutton.RunMethod("getText",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
// finds the view with the given resource id inside the panel
public anywheresoftware.b4j.object.JavaObject  _findnativeview(anywheresoftware.b4a.object.XmlLayoutBuilder _lb,anywheresoftware.b4a.objects.PanelWrapper _pl,String _name) throws Exception{
anywheresoftware.b4j.object.JavaObject _base = null;
anywheresoftware.b4j.object.JavaObject _target = null;
int _id = 0;
_base = new anywheresoftware.b4j.object.JavaObject();
_base = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _pl.getObject()));
_id = _lb.GetResourceId("id",_name);
_target = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _base.RunMethod("findViewById",new Object[]{(Object)(_id)})));
return _target;
}
/**
 * Any state other than INVISIBLE counts as visible, so a button set to GONE elsewhere still reads
 * true.
 */
public boolean  _getvisible() throws Exception{
// 4 is View.INVISIBLE
return ((int)(BA.ObjectToNumber(_nativebutton.RunMethod("getVisibility",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))!=4);
}
/**
 * The callback and event name are assigned after innerInitialize, which resets them through
 * class_globals.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._callback = _callback;
this._eventname = _eventname;
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_nativebutton.RunMethod("setEnabled",new Object[]{(Object)(_b)});
return "";
}
public String  _settext(String _txt) throws Exception{
// The text goes in as a one-element String array so the reflective lookup matches a setText
// overload by argument type.
_nativebutton.RunMethod("setText",(Object[]) new String[]{_txt});
return "";
}
public String  _settextsize(float _sdp) throws Exception{
// Passes a float, so the single-argument TextView.setTextSize(float) overload is matched, and it
// reads the value in scaled pixels.
_nativebutton.RunMethod("setTextSize",new Object[]{(Object)(_sdp)});
return "";
}
/**
 * Hiding uses INVISIBLE rather than GONE, so the button keeps its space in the panel.
 */
public String  _setvisible(boolean _b) throws Exception{
// 0 is View.VISIBLE, 4 is View.INVISIBLE
if (_b) { 
_nativebutton.RunMethod("setVisibility",new Object[]{(Object)(0)});}
else {
_nativebutton.RunMethod("setVisibility",new Object[]{(Object)(4)});};
return "";
}
/**
 * Records the sender for the current thread and answers SubNotFound for any sub name.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _buttoncolor = 0;
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
/**
 * Replaced in _designercreateview by the wrapper around the inflated native button; every accessor
 * goes through this field.
 */
public anywheresoftware.b4j.object.JavaObject _nativebutton = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
public dateutils _dateutils = null;
public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;
}
