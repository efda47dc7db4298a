/*
 * Static view helpers: padding a custom list's leftover space with a coloured panel, and building
 * a preset image view or a label wrapped as a cross-platform view. Other helpers set a view's
 * alpha, bitmap or text, or trigger haptic feedback. Alpha and haptics are called by method name
 * through JavaObject. Shared state is static: _process_globals resets _initialized and creates
 * _xui, and _initialize sets the flag once.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
    private static xuiviewsutils mostCurrent = new xuiviewsutils();
    /**
     * Set by the first _initialize call and cleared by _process_globals.
     */
    public static boolean _initialized = false;
    public static B4XViewWrapper.XUI _xui;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_shareurl _act_shareurl = null;
    public activity_viewer _activity_viewer = null;
    public starter _starter = null;
    public act_onlineviewer _act_onlineviewer = null;
    public httputils2service _httputils2service = null;

    /**
     * Always throws; callers use the static methods instead.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Appends a coloured stub panel so the list's content reaches the bottom of its visible area;
     * returns an empty string in every case.
     */
    public static String _fillremainingspace(BA ba, customlistview _parentlist, int _clr) throws Exception{
customlistview._clvitem _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
int _height = 0;
// An empty list has no last item to measure, so nothing is added.
if (_parentlist._getsize()==0) { 
if (true) return "";};
_item = _parentlist._getrawlistitem((int) (_parentlist._getsize()-1));
// If the last item already reaches or passes the view's bottom, no filler is needed.
if (_item.Offset+_item.Panel.getHeight()>=_parentlist._asview().getHeight()) { 
if (true) return "";};
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba.processBA == null ? ba : ba.processBA,"stub");
_xpnl.setColor(_clr);
// Fill the gap below the last item, leaving 3dip spare
_height = _parentlist._asview().getHeight()-_item.Offset-_item.Panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
// With view height 800, last offset 600, item height 100 and 3dip equal to 3 pixels, the filler is
// 97 pixels, or 102 on B4J.
if (anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getIsB4J()) { 
_height = _height+5;};
// The stub spans the list view's full width.
_xpnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_parentlist._asview().getWidth(),_height);
_parentlist._add(_xpnl,"");
// The content height drops by one divider after the add, e.g. 900 becomes 898 with a 2-pixel
// divider.
_parentlist._sv.setScrollViewContentHeight((int) (_parentlist._sv.getScrollViewContentHeight()-_parentlist._getdividersize()));
return "";
}
/**
 * Builds an image view on a fresh 100x100dip panel and applies designer properties directly: not
 * round, FIT resize, grey background, zero corner radius, with a null label wrapper.
 */
public static b4ximageview _createroundimageview(anywheresoftware.b4a.BA _ba) throws Exception{
b4ximageview _result = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
_result = new b4ximageview();
_result._initialize(_ba,anywheresoftware.b4a.keywords.Common.Null,"");
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
_xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_result._designercreateview((Object)(_xview.getObject()),(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Round"),(Object)(false),(Object)("ResizeMode"),(Object)("FIT"),(Object)("BackgroundColor"),(Object)(0xffaaaaaa),(Object)("CornersRadius"),(Object)(0)}));
return _result;
}
/**
 * Creates a label with an empty event name and returns it wrapped as a B4XView, not attached to
 * any parent.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper _createlabelview(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xlabel = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(_ba,"");
_xlabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlabel = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_l.getObject())));
return _xlabel;
}
/**
 * Later calls return at once until _process_globals clears the flag.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (_initialized) { 
if (true) return "";};
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Calls performHapticFeedback by name on the wrapped object, so that object must have the method;
 * _initialize runs first.
 */
public static String  _performhapticfeedback(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _xview) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_initialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_xview.getObject())));
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
return "";
}
/**
 * Clears the flag so the next _initialize sets it again, and creates a new XUI object.
 */
public static String  _process_globals() throws Exception{
_initialized = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Calls setAlpha by name; Android views take 0 as fully transparent and 1 as opaque.
 */
public static String  _setviewalpha(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _xview,float _a) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_xview.getObject())));
_jo.RunMethod("setAlpha",new Object[]{(Object)(_a)});
return "";
}
/**
 * After setting the bitmap, the same view is cast to ImageView and given FILL gravity, so a view
 * that is not an ImageView makes the cast throw.
 */
public static String  _setviewbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _xview,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_xview.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_xview.getObject())));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Accepts any object, converting it to a CharSequence through BA.ObjectToCharSequence before
 * setting it.
 */
public static String  _setviewtext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _xview,Object _txt) throws Exception{
_xview.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_txt));
return "";
}
}
