// Stands in for the GUI builder's HttpUtils2 class (httpjob): one HTTP request. _download sends a GET through
// httputils2service; when it ends, the event jobdone is raised on the target with the job.
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public String _link = "";
    public byte[] _response = null;

    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        ba = new BA(_ba, this, null, getClass().getName());
        this._jobname = _name;
        this._target = _target;
        return "";
    }

    public String _download(String _link) throws Exception {
        this._link = _link;
        httputils2service._submitjob(this);
        return "";
    }

    /** Lets go of the response. */
    public String _release() throws Exception {
        // Real HttpJob deletes its temp response file; this stub only drops the in-memory body.
        _response = null;
        return "";
    }

    /** Called by httputils2service on the main thread when the request has ended. */
    public void _complete(boolean success, byte[] response, String error) {
        _success = success;
        _response = response;
        _errormessage = error;
        BA target = anywheresoftware.b4a.keywords.Common.targetBA(_target);
        if (target != null) target.raiseEvent(this, "jobdone", this);
    }
}
