/*
 * A designer custom view that shows a centred label reading "Made with", a red heart icon and "in
 * B4X" across its whole base view. Call _initialize first: it sets up the runtime context and
 * resets the fields through class_globals, then stores the event name and callback.
 * _designercreateview then wraps the base view, saves its earlier tag and tags it with this
 * instance. It reuses the designer label, gives it the styled text and adds it as the base's only
 * child. _base_resize later resizes that child to new dimensions.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import b4a.example.dateutils;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only once per instance. The static htSubs method table is loaded
     * by reflection for the first instance and shared by later ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.madewithlove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals, which replaces every field, so calling _initialize
        // again after _designercreateview swaps _mbase for a fresh, empty wrapper.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.madewithlove.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Assumes the label is child 0 of the base, which holds once _designercreateview has added it; a
 * zero duration applies the new bounds at once, anchored at (0,0).
 */
public String _base_resize(double Width,double Height) throws Exception{
_mbase.GetView((int) (0)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (Width),(int) (Height));
 return "";
}
public String _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_tag = new Object();
 return "";
}
public String _designercreateview(Object Base,anywheresoftware.b4a.objects.LabelWrapper Lbl,anywheresoftware.b4a.objects.collections.Map Props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
anywheresoftware.b4a.objects.CSBuilder _cssb = null;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), Base));
// keep the designer's tag before the base view is tagged with this instance
_tag = _mbase.getTag();
_mbase.setTag(this);
// The fresh wrapper is replaced straight away by one around the designer's own TextView, so its
// designer font size and other settings stay in effect under the styled text.
_lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.TextView)(Lbl.getObject())));
// In the builder chain, Typeface and Color each open a style span that the two Pop calls close, so
// only the heart is red FontAwesome and " in B4X" returns to the label's normal style.
_cssb = new anywheresoftware.b4a.objects.CSBuilder();
// red FontAwesome heart (0xf004) between the two text parts
_cssb.Initialize().Append(BA.ObjectToCharSequence("Made with ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(__c.Colors.Red).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf004)))).Pop().Pop().Append(BA.ObjectToCharSequence(" in B4X")).PopAll();
_lbl1.setText(BA.ObjectToCharSequence(_cssb.getObject()));
_lbl1.SetTextAlignment("CENTER","CENTER");
// The label fills the base at creation; after that only _base_resize keeps it matching the base
// size.
_mbase.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Assigning the event name and callback after innerInitialize matters, because class_globals would
 * otherwise reset them to empty values.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
/**
 * Stores the sender for the current thread and reports SubNotFound for every sub name, so no sub
 * is served through this delegator.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * Holds whatever tag the designer gave the base view before _designercreateview overwrote it with
 * this instance.
 */
public Object _tag = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public dateutils _dateutils = null;
public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;
}
