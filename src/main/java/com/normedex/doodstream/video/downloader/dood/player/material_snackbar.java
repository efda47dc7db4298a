/*
 * Shows a Material Snackbar from B4A code. _initialize sets up the BA, stores the event name and
 * callback, then at once calls showsnackbar on this same object through a JavaObject wrapper,
 * passing the raw Android view behind the given wrapper. showsnackbar builds the Snackbar on that
 * view with the message and duration and shows it, and each call replaces the reference kept in
 * mysnackbar with the newest one.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Method;
import java.util.HashMap;

public class material_snackbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    /**
     * Holds the most recent Snackbar; null until the first showsnackbar call.
     */
    public Snackbar mysnackbar;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_shareurl _act_shareurl = null;
    public activity_viewer _activity_viewer = null;
    public starter _starter = null;
    public act_onlineviewer _act_onlineviewer = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA only on the first call and loads the shared sub table once per class, then
     * resets the fields through _class_globals.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs,
                    "com.normedex.doodstream.video.downloader.dood.player.material_snackbar");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", material_snackbar.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = new Object();
        return "";
    }

    public String _initialize(BA ba, Object eventSender, String eventName, ConcreteViewWrapper view, String message, int Time) throws Exception {
        innerInitialize(ba);
        _eventname = eventName;
        _callback = eventSender;
        // JavaObject lets the B4A side reach the plain Java method, and view.getObject() unwraps
        // the View that Snackbar.make needs.
        AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this)
                .RunMethod("showsnackbar", new Object[]{view.getObject(), message, Time});
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void showsnackbar(View view, String message, int Time) {
        // Time goes straight to Snackbar.make as the duration, so it takes Snackbar's LENGTH_
        // constants or a length in milliseconds.
        mysnackbar = Snackbar.make(view, message, Time);

        mysnackbar.show();
    }
}
