/*
 * Shows a Material alert dialog from B4A code and reports which button was tapped. _initialize
 * wraps this instance in a JavaObject and passes a context to init_dialog_material.
 * _open_material_dialog turns the icon's drawable name into a resource id and calls the Java
 * open_material_dialog. That method builds a non-cancelable dialog with three buttons. Each button
 * raises dialog_click with a code, and dialog_click forwards the code to the target's prefix_click
 * sub. _initialize must come first, because the builder uses the stored context.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class material_dialogs extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only once. The static htSubs is loaded by reflection just for the
     * first instance. class_globals then resets the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_dialogs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_dialogs.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Set by init_dialog_material and read by open_material_dialog when it builds each dialog.
     */
    Context context;
    public Dialog dialogloading;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.object.JavaObject _dialog_native = null;
    public String _eventprefix = "";
    public Object _eventtarget = null;
    public b4a.example.dateutils _dateutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
    public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_dialog_native = new anywheresoftware.b4j.object.JavaObject();
_eventprefix = "";
_eventtarget = new Object();
return "";
}
/**
 * Receives the button code from the native listeners. With prefix "dlg", tapping the negative
 * button queues dlg_click(2) on the target.
 */
public String  _dialog_click(int _dialog) throws Exception{
// Without a handler the tap only writes a log line and does not throw.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_eventtarget,_eventprefix+"_click",_dialog);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("416777221","not exists sub",0);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _ctx,Object _tag,String _prefix) throws Exception{
innerInitialize(_ba);
_eventprefix = _prefix;
_eventtarget = _tag;
// Wraps this Java instance, so the B4A side can call init_dialog_material and open_material_dialog
// by name.
_dialog_native = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_dialog_native.RunMethod("init_dialog_material",new Object[]{_ctx.getObject()});
return "";
}
public String  _open_material_dialog(String _title,String _message,String _btn1,String _btn2,String _btn3,String _icon) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _lb = null;
_lb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
// The icon is looked up by name as a drawable. All three button labels are passed in the order
// positive, neutral, negative.
_dialog_native.RunMethod("open_material_dialog",new Object[]{(Object)(_title),(Object)(_message),(Object)(_btn1),(Object)(_btn2),(Object)(_btn3),(Object)(_lb.GetResourceId("drawable",_icon)),(Object)(_eventprefix)});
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
// Invoked through dialog_native.RunMethod.
public void init_dialog_material(Context context) {
this.context = context;
}
// Button clicks raise dialog_click with 1 (positive), 0 (neutral) or 2 (negative).
public void open_material_dialog(String title, String message, String positiveText, String neutralText, String negativeText, int iconId, String eventName) {
// setCancelable(false) stops the back key and outside taps from dismissing the dialog, so it is
// closed through one of the buttons.
new MaterialAlertDialogBuilder(context).setTitle(title).setCancelable(false).setMessage(message).setIcon(iconId)
        .setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The event is raised through the BA and not by calling dialog_click directly, so the B4A
        // sub runs in the B4A event flow.
        material_dialogs.this.ba.raiseEventFromDifferentThread(this, null, 0, "dialog_click", false, new Object[]{0});
    }
}).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        material_dialogs.this.ba.raiseEventFromDifferentThread(this, null, 0, "dialog_click", false, new Object[]{2});
    }
}).setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        material_dialogs.this.ba.raiseEventFromDifferentThread(this, null, 0, "dialog_click", false, new Object[]{1});
    }
}).show();
}
}
