/*
 * Plays the address in the static _url: the create event loads a layout, takes its video view and
 * calls setVideoPath and start on it. onCreate sets an empty BALayout and starts WaitForLayout,
 * which waits for a measured width before afterFirstLayout raises activity_create and then
 * activity_resume through the process-wide BA. mostCurrent names the live instance, and the
 * lifecycle methods check it so an older instance raises no events.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * Plays a video from its URL; main sets _url before it starts this activity.
 */
public class act_onlineviewer extends android.app.Activity {
	/**
	 * Set in onCreate and onResume and cleared in onDestroy; the static subs reach the live
	 * instance's views only through it.
	 */
	public static act_onlineviewer mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	BA activityBA;
	public static BA processBA;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.normedex.doodstream.video.downloader.dood.player", "com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer");
			processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, wl))
		    BA.handler.post(wl);
	}
	/**
	 * Re-posts itself every 5 ms while the layout's width is 0, so the create event sees real
	 * sizes; it stops once the first layout has run or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, null, processBA.htSubs, "com.normedex.doodstream.video.downloader.dood.player", "com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer");
        _activity = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), layout);
        BA.LogInfo("** Activity (act_onlineviewer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance in this process gets firsttime
		// false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_onlineviewer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override
	public void onPause() {
		super.onPause();
        if (this != mostCurrent)
			return;
		BA.LogInfo("** Activity (act_onlineviewer) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On a first start onResume runs before the layout is ready and activityBA is still null;
        // afterFirstLayout then raises that resume, so it comes only once.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_onlineviewer) Resume **");
		    processBA.raiseEvent(null, "activity_resume");
        }
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        if (mostCurrent == this)
            mostCurrent = null;
	}

public static Class<?> getObject() {
    return act_onlineviewer.class;
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
/**
 * Static, so the value outlives the activity; it is read only in the create event.
 */
public static String _url = "";
public anywheresoftware.b4a.objects.ConcreteViewWrapper _videoview1 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _player = null;
// The layout must bind _videoview1, since the next line calls getObject on it.
mostCurrent._activity.LoadLayout("layout_playeronline",mostCurrent.activityBA);
_player = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._videoview1.getObject());
// JavaObject runs these methods by reflection on the bound view, so its class must have
// setVideoPath(String) and start().
_player.RunMethod("setVideoPath",new Object[]{(Object)(_url)});
_player.RunMethod("start",(Object[]) Common.Null);
return "";
}
public static String  _process_globals() throws Exception{
_url = "";
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
}
