/*
 * The process-wide Android service that starts the B4A runtime and holds app-level globals.
 * onCreate builds the single processBA only once per process, runs main's initializeProcessGlobals
 * by reflection, loads the sub table and raises service_create, which initializes the file
 * provider and material files helpers and the unit id fields. onStartCommand passes every start to
 * StarterHelper, which either runs handleStart right away or holds it until layouts are ready.
 * handleStart then raises service_start, with or without a wrapped intent depending on that sub's
 * signature. Static helpers shift character codes, format sizes and cut strings, and
 * _report_update sends one HTTP request through a resumable sub.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter  extends android.app.Service{
	/**
	 * Forwards any broadcast to this service, carrying the received intent under the
	 * "b4a_internal_intent" extra so the start handling can recover it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
        }

    }
    /**
     * Set on each onCreate; _service_start reads its _service, so it is only valid after the
     * service has been created.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public static com.normedex.doodstream.video.downloader.dood.player.fileprovider _fileprovider = null;
public static String _folder_save = "";
public static com.normedex.doodstream.video.downloader.dood.player.material_files _material_file = null;
public static String _native_unit_id = "";
public static String _inter_unit_id = "";
public static String _open_unit_id = "";
public b4a.example.dateutils _dateutils = null;
public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
// Shifts every character code of the text down by 7.
public static String  _decode(String _t) throws Exception{
// Walks the text with 1-based positions through _mid, one character at a time; for example "H"
// (code 72) becomes "A" (65), and an empty input returns an empty result because the loop never
// runs.
int _i = 0;
int _z = 0;
String _r = "";
{
final int step3 = 1;
final int limit3 = _t.length();
_i = (int) (1) ;
// With step3 fixed at 1, only the first clause matters, and the loop covers positions 1 through
// the length.
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = (int) (0 + _i + step3)) {
_z = Common.Asc(BA.ObjectToChar(_mid(_t,_i,(int) (1))));
_z = _z-7;
_r = _r+Common.Chr(_z);
 }
};
return _r;
}
// Shifts every character code of the text up by 7.
public static String  _encode(String _t) throws Exception{
// Mirror of _decode with +7, so _decode(_encode(t)) returns t; for example "A" (65) becomes "H"
// (72).
int _i = 0;
int _z = 0;
String _r = "";
{
final int step3 = 1;
final int limit3 = _t.length();
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = (int) (0 + _i + step3)) {
_z = Common.Asc(BA.ObjectToChar(_mid(_t,_i,(int) (1))));
_z = _z+7;
_r = _r+Common.Chr(_z);
 }
};
return _r;
}
public static String  _formatfilesize(float _fsize) throws Exception{
String[] _units = null;
int _df2 = 0;
_units = new String[]{"","","","","","","","",""};
// Zero returns early because the logarithm of 0 is undefined.
if (_fsize==0) { 
return "0 Bytes";}
// _df2 is the power of 1024 below the magnitude; for 1536 bytes, log base 1024 is about 1.06,
// which floors to 1, and 1536/1024 is formatted as "1.5" (at least one integer digit, at most two
// decimals) before _units[1] is appended. Abs drops the sign of negative sizes.
_df2 = (int) (Common.Floor(Common.Logarithm(Common.Abs(_fsize),1024)));
return Common.NumberFormat((Common.Abs(_fsize)/(double)Common.Power(1024,_df2)),(int) (1),(int) (2))+_units[_df2];
}

public static Class<?> getObject() {
    return starter.class;
}
	@Override
	public void onCreate() {
        super.onCreate();

		mostCurrent = this;
        // processBA is static, so a re-created service instance reuses the existing runtime and
        // skips this setup.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.normedex.doodstream.video.downloader.dood.player", "com.normedex.doodstream.video.downloader.dood.player.starter");

			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }

            try {
                // Any failure in main's process globals is rethrown unchecked, which aborts
                // service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

			processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // A new ServiceHelper is built for every instance, and processBA is pointed at this
        // instance, even when processBA already existed.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.normedex.doodstream.video.downloader.dood.player.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed to onStartCommand with zero flags and start id, so
		// both paths share one handling.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper cannot handle the start now, the work is queued until layouts are
    	// ready. The queued runnable raises service_create again before handleStart and then
    	// removes its wait entry.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}})) {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not recreate this service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent intent) {
        super.onTaskRemoved(intent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start sub exists nothing is raised. If it declares a parameter, the intent
    	// is wrapped into an IntentWrapper first, otherwise the event is raised with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; service_destroy is never raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _getfilename(String _path) throws Exception{
// lastIndexOf gives -1 when there is no slash, so the whole path is returned; "a/b/c.mp4" gives
// "c.mp4".
return _path.substring((int) (_path.lastIndexOf("/")+1));
}
public static String  _mid(String _t,int _start,int _len) throws Exception{
// Converts the 1-based start to Java's 0-based substring; _mid("abc",2,1) is "b", and a range past
// the end throws StringIndexOutOfBoundsException.
return _t.substring(_start-1,_start-1+_len);
}
public static String  _process_globals() throws Exception{
_fileprovider = new com.normedex.doodstream.video.downloader.dood.player.fileprovider();
_folder_save = main.decodeString(new byte[]{}, 771484);
_material_file = new com.normedex.doodstream.video.downloader.dood.player.material_files();
_native_unit_id = "";
_inter_unit_id = "";
_open_unit_id = "";
return "";
}
public static void  _report_update(String _content) throws Exception{
// Starts the state machine at state 0 with no parent instance, since everything it uses is static.
ResumableSub_Report_Update rsub = new ResumableSub_Report_Update(null,_content);
rsub.resume(processBA, null);
}
// Sends an HTTP request built from the app label, version code and content, then releases the job.
public static class ResumableSub_Report_Update extends BA.ResumableSub {
public ResumableSub_Report_Update(com.normedex.doodstream.video.downloader.dood.player.starter parent,String _content) {
this.parent = parent;
this._content = _content;
}
com.normedex.doodstream.video.downloader.dood.player.starter parent;
String _content;
String _linkreport = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run 0, then a suspend and 5, then 1, 3 only when the job succeeded, then 4 and
    // finally -1. Returning at state 5 suspends until the job's jobdone event resumes it with the
    // job in result[0].
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_linkreport = "";
// Label, version code and content are joined with nothing between them; label "App", version 12
// and content "x" give "App12x".
_linkreport = _linkreport+B4AApplication.getLabelName()+""+BA.NumberToString(B4AApplication.getVersionCode())+_content;
_j = new httpjob();
_j._initialize(starter.processBA,"",starter.getObject());
_j._download(_linkreport);
// Registers this sub to be resumed when _j raises jobdone; the return below is what actually
// suspends it.
Common.WaitFor("jobdone", starter.processBA, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("", "update this error",0);
break;

// Release runs on both the success and failure paths, because state 1 always leads here.
case 4:
this.state = -1;
_j._release();
break;

            }
        }
    }
}
public static void  _jobdone(httpjob _j) throws Exception{
}
public static String  _service_create() throws Exception{
// Runs from onCreate through the raised service_create, so both helpers get processBA before any
// activity uses them.
_fileprovider._initialize(processBA);
_material_file._initialize(processBA);
_inter_unit_id = _encode("");
_native_unit_id = _encode("");
_open_unit_id = _encode("");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Reaches the instance through mostCurrent, so this depends on onCreate having set it first.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
