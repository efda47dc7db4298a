/*
 * Embeds a Material LinearProgressIndicator in a designer panel and exposes its progress,
 * indeterminate state and text through thin reflective calls. _initialize prepares the runtime
 * context and creates the layout builder and wrapper fields. _designercreateview then inflates the
 * "LinearProgressIndicator" layout into the panel, finds the indicator by the same id name, and
 * applies the designer properties. Every setter and getter goes through _progressbar.RunMethod, so
 * each one needs _designercreateview to have run first.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class material_linearprogress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once, by the first instance's scan of the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only when absent. _class_globals still runs on each call and replaces
     * every field, including _xmllayout and _progressbar.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_linearprogress");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_linearprogress.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _eventtarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _defaultcolor = 0;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayout = null;
public anywheresoftware.b4j.object.JavaObject _progressbar = null;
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
// The builder is created here rather than in _designercreateview, so _designercreateview depends
// on _initialize having run.
_xmllayout = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_progressbar = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The layout file and the view id share the name LinearProgressIndicator; _findviewbyname resolves
// the second one to an id resource.
_xmllayout.LoadXmlLayout(ba,_panel.getObject(),"LinearProgressIndicator");
_progressbar = _findviewbyname(_xmllayout,_panel,"LinearProgressIndicator");
// The indeterminate state is applied before progress. The three keys are designer property names
// read from _props.
_setindeterminate(BA.ObjectToBoolean(_props.Get((Object)("isindeterminate"))));
// The number is cast to int, which drops any fraction: a property value of 42.9 sets the progress
// to 42.
_setprogress((int)(BA.ObjectToNumber(_props.Get((Object)("progress")))),BA.ObjectToBoolean(_props.Get((Object)("isanimated"))));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _gettext() throws Exception{
// Null is passed as the argument array so that the no-argument getText is invoked.
return BA.ObjectToString(_progressbar.RunMethod("getText",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Converts the id name to a resource number through the layout builder, then calls findViewById on
 * the panel, so the search covers only that panel's views.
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
public String  _setindeterminate(boolean _state) throws Exception{
_progressbar.RunMethod("setIndeterminate",new Object[]{(Object)(_state)});
return "";
}
public String  _setprogress(int _progress,boolean _animated) throws Exception{
// setProgressCompat animates the bar to the new value when _animated is true; when it is false,
// the bar jumps straight to the value.
_progressbar.RunMethod("setProgressCompat",new Object[]{(Object)(_progress),(Object)(_animated)});
return "";
}
public String  _settext(String _text) throws Exception{
_progressbar.RunMethod("setText",(Object[]) new String[]{_text});
return "";
}
public String  _settextsize(float _size) throws Exception{
_progressbar.RunMethod("setTextSize",new Object[]{(Object)(_size)});
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stores the sender for this thread and returns SubNotFound, so no sub is dispatched by name here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
