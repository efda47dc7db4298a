/*
 * Wraps a Material text input as a B4A custom view: a TextInputLayout whose start icon acts as a
 * paste button, with an inner edit field. _designercreateview loads the "material_editext" layout
 * into the base panel and finds the container and the inner field. It copies the hint, text size
 * and text onto them, then hands the native BA, the container and the prefix to set_pastelistener.
 * Tapping the icon raises paste_click, and _paste_click forwards it to main's prefix_paste_click
 * sub. _initialize must run first, because the prefix passed to the listener is read at design
 * time.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.google.android.material.textfield.TextInputLayout;

public class material_edittext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only once. The static htSubs is loaded by reflection just for the
     * first instance. class_globals then resets the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_edittext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_edittext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _eventprefix = "";
    public Object _eventtarget = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public int _defaultcolor = 0;
    public anywheresoftware.b4j.object.JavaObject _editcontainer = null;
    public anywheresoftware.b4j.object.JavaObject _edittext = null;
    public anywheresoftware.b4j.object.JavaObject _nativehelper = null;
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
_editcontainer = new anywheresoftware.b4j.object.JavaObject();
_edittext = new anywheresoftware.b4j.object.JavaObject();
_nativehelper = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _lb = null;
_panel = _base;
_panel.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
// Wraps this instance, so the Java method set_pastelistener below can be reached by name through
// RunMethod.
_nativehelper = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_lb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_lb.LoadXmlLayout(ba,_panel.getObject(),"material_editext");
// set_pastelistener takes a TextInputLayout, so the "mainedittext" view is the container and
// "mainedittext_main" is the field inside it.
_editcontainer = _findchildview(_lb,_panel,"mainedittext");
_edittext = _findchildview(_lb,_panel,"mainedittext_main");
// The hint comes from the designer's "Hint" property.
_edittext.RunMethod("setHint",new String[]{BA.ObjectToString(_props.Get((Object)("Hint")))});
_edittext.RunMethod("setTextSize",new Object[]{(Object)(_lbl.getTextSize())});
_settext(_lbl.getText());
// Reads _eventprefix, so it needs the value stored by _initialize. Tapping the icon later delivers
// this prefix to _paste_click.
_nativehelper.RunMethod("set_pastelistener",new Object[]{_getnativeba(),_editcontainer.getObject(),(Object)(_eventprefix)});
return "";
}
/**
 * Gets this instance's BA by calling getBA on itself through JavaObject. This gives
 * set_pastelistener a BA to raise events on.
 */
public Object  _getnativeba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
return _jo.RunMethod("getBA",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _gettext() throws Exception{
return BA.ObjectToString(_edittext.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
}
// Finds a child view of the loaded layout by its id name.
public anywheresoftware.b4j.object.JavaObject  _findchildview(anywheresoftware.b4a.object.XmlLayoutBuilder _lb,anywheresoftware.b4a.objects.PanelWrapper _base,String _id) throws Exception{
anywheresoftware.b4j.object.JavaObject _p = null;
anywheresoftware.b4j.object.JavaObject _result = null;
int _resource_id = 0;
_p = new anywheresoftware.b4j.object.JavaObject();
_p = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (Object)(_base.getObject()));
// Turns the id name into its numeric resource id of type "id".
_resource_id = _lb.GetResourceId("id",_id);
_result = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_p.RunMethod("findViewById",new Object[]{(Object)(_resource_id)})));
return _result;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tag,String _prefix) throws Exception{
innerInitialize(_ba);
_eventprefix = _prefix;
_eventtarget = _tag;
return "";
}
/**
 * Sends to the main module, not to _eventtarget. A prefix of "txtUrl" queues main's
 * txtUrl_paste_click, which runs after this returns.
 */
public String  _paste_click(String _panelname) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(main.getObject()),_panelname+"_paste_click");
return "";
}
public String  _settext(String _text) throws Exception{
_edittext.RunMethod("setText",new Object[]{(Object)(_text)});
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
// Invoked through nativeHelper.RunMethod; the start icon raises paste_click with the event name.
public void set_pastelistener(BA ba, TextInputLayout layout, String eventname) {
// Every tap on the start icon raises paste_click on the BA passed in, which hides the field of the
// same name. The eventname captured here becomes _paste_click's argument.
layout.setStartIconOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        ba.raiseEventFromDifferentThread(null, null, 0, "paste_click", false, new Object[]{eventname});
    }
});
}
}
