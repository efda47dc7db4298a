/*
 * Hosts a Material toolbar inside a designer panel as a custom view. _initialize sets up the
 * runtime context and the event owner. _designercreateview then inflates the "header" XML layout
 * into the panel, finds the toolbar by its id name, and copies the designer label's text, size and
 * color onto the toolbar's title view. That title view is reached through the public Java method
 * getTitle, which is called by reflection via _utils; change_title edits the same view directly.
 * _designercreateview needs ba, which only exists after _initialize has run.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ToolbarUtils;

public class material_header extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance of this class. The first instance to initialize fills
     * it from the class, and later instances reuse it, so the reflective scan happens once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only when absent, so a second call keeps the existing context.
     * _class_globals still runs on every call and resets all fields. In shell mode it is invoked
     * directly by reflection; otherwise it is raised as the class_globals sub.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_header");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_header.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _eventtarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _defaultcolor = 0;
public anywheresoftware.b4j.object.JavaObject _toolbar = null;
public anywheresoftware.b4j.object.JavaObject _utils = null;
public anywheresoftware.b4a.objects.LabelWrapper _label = null;
public b4a.example.dateutils _dateutils = null;
public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;

public String  _class_globals() throws Exception{
_eventname = "";
_eventtarget = new Object();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolor = (int) (0xfff0f8ff);
_toolbar = new anywheresoftware.b4j.object.JavaObject();
_utils = new anywheresoftware.b4j.object.JavaObject();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
// Made transparent so only the inflated layout shows, not the base panel's own background.
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayout = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_xmllayout.LoadXmlLayout(ba,_panel.getObject(),"header");
// The wrapper holds the view with id topAppBar in the header layout. getTitle below expects that
// view to be a MaterialToolbar.
_toolbar = _findviewbyname(_xmllayout,_panel,"topAppBar");
// wraps this instance so that getTitle below can be called through RunMethod
_utils = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
// _label wraps the toolbar's own title TextView rather than a new view, so the three setters below
// change the visible title in place.
_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)(_utils.RunMethod("getTitle",new Object[]{(Object)(_toolbar.getObject())})));
_label.setText(BA.ObjectToCharSequence(_lbl.getText()));
_label.setTextSize(_lbl.getTextSize());
_label.setTextColor(_lbl.getTextColor());
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
/**
 * Resolves a view by its id name. The name is turned into an id resource number through the layout
 * builder; for example, "topAppBar" becomes the number the header layout uses. findViewById then
 * runs on the panel, so only that panel's view tree is searched.
 */
public JavaObject _findviewbyname(anywheresoftware.b4a.object.XmlLayoutBuilder _l,anywheresoftware.b4a.objects.PanelWrapper _p,String _id) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject());
int _resourceid = _l.GetResourceId("id",_id);
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("findViewById",new Object[]{(Object)(_resourceid)}));
}
/**
 * Must run before _designercreateview. The owner and event name are stored after innerInitialize
 * because _class_globals inside it resets both fields.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventsender,String _eventname2) throws Exception{
innerInitialize(_ba);
_eventname = _eventname2;
_eventtarget = _eventsender;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the sender for the current thread and returns SubNotFound, so no sub is dispatched by
// name here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Public so that _utils.RunMethod can reach it. The argument is the unwrapped object held by
 * _toolbar.
 */
public TextView getTitle(MaterialToolbar _v) {
return ToolbarUtils.getTitleTextView(_v);
}
/**
 * Fetches the title view fresh from the toolbar and sets its size before its text. The int size
 * widens to the float that TextView takes.
 */
public void change_title(MaterialToolbar _v,String _title_new,int _size) {
TextView _titleview = ToolbarUtils.getTitleTextView(_v);
_titleview.setTextSize(_size);
_titleview.setText(_title_new);
}
}
