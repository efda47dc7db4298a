// Stands in for the GUI builder's B4XImageView library class (b4ximageview): an image view that fills its base
// panel, with the resize mode, background colour and round or cornered shape that its props give.
package com.normedex.doodstream.video.downloader.dood.player;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class b4ximageview extends B4AClass.ImplB4AClass {
    public Object _callback = null;
    public String _eventname = "";
    public B4XViewWrapper _mbase = null;
    public ImageViewWrapper _iv = null;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this, null, getClass().getName());
        this._callback = _callback;
        this._eventname = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        _iv = new ImageViewWrapper();
        _iv.Initialize(ba, "");
        String mode = BA.ObjectToString(_props.Get("ResizeMode"));
        // Modes other than these three, such as the library's FILL_WIDTH or FILL_HEIGHT, fall back
        // to fitting the whole image.
        _iv.getObject().setScaleType(mode.equals("FILL") ? ImageView.ScaleType.FIT_XY : mode.equals("FILL_NO_DISTORTIONS") ? ImageView.ScaleType.CENTER_CROP : mode.equals("NONE") ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
        _mbase.setColor((int) BA.ObjectToNumber(_props.Get("BackgroundColor")));
        final boolean round = BA.ObjectToBoolean(_props.Get("Round"));
        final float radius = (float) BA.ObjectToNumber(_props.Get("CornersRadius"));
        _mbase.getObject().setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float r = round ? Math.min(view.getWidth(), view.getHeight()) / 2f : radius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        _mbase.getObject().setClipToOutline(round || radius > 0);
        // Sized once here; this stub has no resize handler, so the image view keeps this size when
        // the base changes.
        _mbase.AddView(_iv.getObject(), 0, 0, _mbase.getWidth(), _mbase.getHeight());
        return "";
    }
}
