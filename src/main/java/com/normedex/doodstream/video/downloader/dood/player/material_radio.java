/*
 * Wraps a Material radio button placed on a designer panel and relays its clicks to the owning
 * module. _initialize records the owner and event name. _designercreateview inflates the "radio"
 * layout, finds the button, hooks its click listener through Reflection, and copies the text, text
 * size and Checked property from the designer. A click arrives at _btnmt_click, which reads the
 * current checked state and queues a call to <eventName>_change on the owner if that sub exists.
 * The getters and setters all act on the same _radiobutton wrapper, so they need
 * _designercreateview to have run.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class material_radio extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once, from the first instance's scan of the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only when absent. _class_globals still runs on each call and replaces
     * every field, including _reflection.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_radio");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_radio.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _eventtarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _defaultcolor = 0;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayout = null;
public anywheresoftware.b4j.object.JavaObject _radiobutton = null;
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
 * The target sub name is the event name plus _change; for example, event name Radio1 targets
 * Radio1_change. CallSubDelayed2 queues the call instead of running it inside the click handler.
 * If the sub does not exist, only a log line is written.
 */
public String  _btnmt_click(Object _v) throws Exception{
// forwards the click to the owner's <eventName>_change sub with the checked state
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventname+"_change")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_eventtarget,_eventname+"_change",(Object)(_ischecked()));}
else {
anywheresoftware.b4a.keywords.Common.LogImpl("419136518","not exists sub",0);};
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_eventtarget = new Object();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolor = (int) (0xfff0f8ff);
_xmllayout = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_radiobutton = new anywheresoftware.b4j.object.JavaObject();
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_xmllayout.LoadXmlLayout(ba,_panel.getObject(),"radio");
_radiobutton = _findviewbyname(_xmllayout,_panel,"radio");
// Target must point at the button before SetOnClickListener, because the listener is attached to
// whatever Target holds.
_reflection.Target = (Object)(_radiobutton.getObject());
// The listener raises btnmt_click through ba, which reaches _btnmt_click above.
_reflection.SetOnClickListener(ba,"btnmt_click");
_settext(_lbl.getText());
_settextsize(_lbl.getTextSize());
// Checked is a designer property read from _props. It is applied after the listener is installed.
_setchecked(BA.ObjectToBoolean(_props.Get((Object)("Checked"))));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public boolean  _ischecked() throws Exception{
// Null is passed as the argument array so that the no-argument isChecked is invoked.
return BA.ObjectToBoolean(_radiobutton.RunMethod("isChecked",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public boolean  _getenabled() throws Exception{
return BA.ObjectToBoolean(_radiobutton.RunMethod("isEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public String  _gettext() throws Exception{
return BA.ObjectToString(_radiobutton.RunMethod("getText",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Converts the id name to a resource number through the layout builder, then calls findViewById on
 * the panel; for example, "radio" finds the button inflated from the radio layout.
 */
public JavaObject _findviewbyname(anywheresoftware.b4a.object.XmlLayoutBuilder _l,anywheresoftware.b4a.objects.PanelWrapper _p,String _id) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject());
int _resourceid = _l.GetResourceId("id",_id);
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("findViewById",new Object[]{(Object)(_resourceid)}));
}
/**
 * The fields are assigned after innerInitialize because _class_globals inside it resets _eventname
 * and _eventtarget.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventsender,String _eventname2) throws Exception{
innerInitialize(_ba);
_eventname = _eventname2;
_eventtarget = _eventsender;
return "";
}
public String  _setchecked(boolean _ischecked) throws Exception{
// A programmatic change here is not a click, so it does not pass through _btnmt_click and no
// _change call follows.
_radiobutton.RunMethod("setChecked",new Object[]{(Object)(_ischecked)});
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
_radiobutton.RunMethod("setEnabled",new Object[]{(Object)(_enabled)});
return "";
}
public String  _settext(String _text) throws Exception{
_radiobutton.RunMethod("setText",(Object[]) new String[]{_text});
return "";
}
public String  _settextsize(float _size) throws Exception{
_radiobutton.RunMethod("setTextSize",new Object[]{(Object)(_size)});
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stores the sender for this thread and returns SubNotFound, so no sub is dispatched by name here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
