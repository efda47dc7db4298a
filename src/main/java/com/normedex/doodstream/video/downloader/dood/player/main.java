/*
 * Drives the main screen: the create event builds the header and tab strip, fills three stacked
 * page panels and shows one at a time through _showpage. Tab, button, ad, dialog and list-row
 * events arrive as static subs named after their event prefix; they switch pages, paste into the
 * link field, start a viewer activity or act on saved files. The Files page is refilled by an
 * asynchronous ResumableSub each time it is shown and after each delete. Create and resume run
 * only after the root has a measured width, and initializeProcessGlobals resets the static state
 * of several modules once per process.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;

/**
 * The launcher activity: a shell of a header, three tabs and the page area, with the pages Home, Files and
 * Settings, each loaded into its own panel.
 */
public class main extends android.app.Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so its resets run once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	public static BA processBA;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.normedex.doodstream.video.downloader.dood.player", "com.normedex.doodstream.video.downloader.dood.player.main");
			processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter service is created before the activity's create event runs.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, wl))
		    BA.handler.post(wl);
	}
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
		activityBA = new BA(this, null, processBA.htSubs, "com.normedex.doodstream.video.downloader.dood.player", "com.normedex.doodstream.video.downloader.dood.player.main");
        _activity = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), layout);
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false after the first create, so later instances in this process get
		// firsttime false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override
	public void onPause() {
		super.onPause();
        if (this != mostCurrent)
			return;
		BA.LogInfo("** Activity (main) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null until the first layout; the first resume event comes from
        // afterFirstLayout, so it is raised once.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(null, "activity_resume");
        }
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only the current instance clears it.
        if (mostCurrent == this)
            mostCurrent = null;
	}

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so if one throws, the exception is wrapped in a
	    // RuntimeException and later calls do not retry the resets.
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
xuiviewsutils._process_globals();
activity_viewer._process_globals();
act_onlineviewer._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// Where the code hides its strings. No key ships with the app, so this stand-in decodes nothing and gives "".
public static String decodeString(byte[] bytes, int key) {
    return "";
}
public static Class<?> getObject() {
    return main.class;
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_tabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pages = null;
public com.normedex.doodstream.video.downloader.dood.player.material_header _header = null;
public com.normedex.doodstream.video.downloader.dood.player.material_tabs _tabs = null;
/**
 * Index 0 is Home, 1 Files and 2 Settings; _showpage and the tab positions use the same numbering.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pages = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_main_status = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_nativeads = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_download_link = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_mainfunction = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_thumbnailmain = null;
public com.normedex.doodstream.video.downloader.dood.player.material_edittext _edt_link = null;
public com.normedex.doodstream.video.downloader.dood.player.mwnative _nativead = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_files = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgemty = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_gotoconvert = null;
/**
 * Created by the first file listing and reused afterwards, while _fileadapter is replaced on each
 * listing.
 */
public com.aghajari.rv.Amir_RecyclerView _rv_files = null;
public com.normedex.doodstream.video.downloader.dood.player.file_saved_adapter _fileadapter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_settings = null;
public com.aghajari.rv.Amir_RecyclerView _rv_settings = null;
public com.normedex.doodstream.video.downloader.dood.player.settingadap _settingsadapter = null;
public com.normedex.doodstream.video.downloader.dood.player.material_dialogs _dialog = null;
public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
// layout_myui must bind _pnl_header, _pnl_tabs and _pnl_pages, which the lines below use.
mostCurrent._activity.LoadLayout("layout_myui",mostCurrent.activityBA);
// The header and the tabs are created as the designer does: initialize, then designercreateview.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// The one label carries the app's name, at size 20 in white, and serves as the text template for
// both the header and the tabs; both get an empty property map.
_lbl.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_lbl.setTextSize((float) (20));
_lbl.setTextColor(Common.Colors.White);
mostCurrent._header = new com.normedex.doodstream.video.downloader.dood.player.material_header();
mostCurrent._header._initialize(mostCurrent.activityBA,main.getObject(),"header");
mostCurrent._header._designercreateview(mostCurrent._pnl_header,_lbl,Common.createMap(new Object[]{}));
mostCurrent._tabs = new com.normedex.doodstream.video.downloader.dood.player.material_tabs();
mostCurrent._tabs._initialize(mostCurrent.activityBA,main.getObject(),"tabs");
mostCurrent._tabs._designercreateview(mostCurrent._pnl_tabs,_lbl,Common.createMap(new Object[]{}));
// Each page panel is added at 0,0 with the size _pnl_pages has now, so all three overlap and
// visibility alone picks the page.
mostCurrent._pages = new anywheresoftware.b4a.objects.PanelWrapper[3];
for (_i = 0; _i <= 2; _i++) {
mostCurrent._pages[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pages[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_pages.AddView((android.view.View)(mostCurrent._pages[_i].getObject()),(int) (0),(int) (0),mostCurrent._pnl_pages.getWidth(),mostCurrent._pnl_pages.getHeight());
}
// These layouts must load before _home_create and _settings_create, which use panels they bind,
// such as _pnl_mainfunction and _pnl_settings.
mostCurrent._pages[0].LoadLayout("layout_dood_home",mostCurrent.activityBA);
mostCurrent._pages[1].LoadLayout("layout_filesvideo",mostCurrent.activityBA);
mostCurrent._pages[2].LoadLayout("layout_dood_settings",mostCurrent.activityBA);
_home_create();
_settings_create();
_showpage((int) (0));
return "";
}
public static String  _home_create() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _base = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_base.Initialize(mostCurrent.activityBA,"");
// A strip 52 dip tall across the top of _pnl_mainfunction becomes the base of the link field.
mostCurrent._pnl_mainfunction.AddView((android.view.View)(_base.getObject()),(int) (0),(int) (0),mostCurrent._pnl_mainfunction.getWidth(),Common.DipToCurrent((int) (52)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextSize((float) (15));
mostCurrent._edt_link = new com.normedex.doodstream.video.downloader.dood.player.material_edittext();
mostCurrent._edt_link._initialize(mostCurrent.activityBA,main.getObject(),"edt_link");
// The hint text comes from R.string.link_hint through the designer-style property map.
mostCurrent._edt_link._designercreateview(_base,_lbl,Common.createMap(new Object[]{(Object)("Hint"),(Object)(mostCurrent.getString(R.string.link_hint))}));
mostCurrent._nativead = new com.normedex.doodstream.video.downloader.dood.player.mwnative();
mostCurrent._nativead._initialize(mostCurrent.activityBA,mostCurrent._pnl_nativeads,main.getObject());
// The event prefix NativeAd2 routes the ad's results to _nativead2_receivead and
// _nativead2_failedtoreceivead below.
mostCurrent._nativead.loadNativeAd("NativeAd2",starter._native_unit_id);
return "";
}
public static String  _settings_create() throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
// Item order matters: position 0 is the save-folder row and 1 the about row, matching the cases in
// _configitem_click.
_items.Add((Object)(_settingsitem((char) (0xe04a),(int) (0xff2962ff),mostCurrent.getString(R.string.tab_files),material_files.DIRECTORY_MOVIES+"/"+starter._folder_save)));
_items.Add((Object)(_settingsitem((char) (0xe88e),(int) (0xff00c853),mostCurrent.getString(R.string.app_name),B4AApplication.getVersionName())));
mostCurrent._rv_settings = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._rv_settings.Initialize(mostCurrent.activityBA,"");
// The recycler fills _pnl_settings at the size it has now.
mostCurrent._pnl_settings.AddView((android.view.View)(mostCurrent._rv_settings.getObject()),(int) (0),(int) (0),mostCurrent._pnl_settings.getWidth(),mostCurrent._pnl_settings.getHeight());
mostCurrent._settingsadapter = new com.normedex.doodstream.video.downloader.dood.player.settingadap();
mostCurrent._settingsadapter._initialize(mostCurrent.activityBA,_items);
mostCurrent._settingsadapter._attachadapter(mostCurrent._rv_settings);
return "";
}
/**
 * Packs the four values into a settingadap item; the icon is a single character.
 */
public static settingadap._settingsitem  _settingsitem(char _icon,int _iconcolor,String _title,String _subtitle) throws Exception{
settingadap._settingsitem _item = new settingadap._settingsitem();
_item.Initialize();
_item.Icon = _icon;
_item.IconColor = _iconcolor;
_item.Title = _title;
_item.Subtitle = _subtitle;
return _item;
}
public static String  _showpage(int _position) throws Exception{
int _i = 0;
// Shows only the panel whose index equals _position; for example 1 leaves pages 0 and 2 hidden,
// and a value outside 0 to 2 hides all three.
for (_i = 0; _i <= 2; _i++) {
mostCurrent._pages[_i].setVisible(_i==_position);
}
// The Files page is re-read each time it is shown, reselection included.
if (_position==1) { 
_listfiles();}
return "";
}
public static String  _tabs_ontab_selected(int _position) throws Exception{
_showpage(_position);
return "";
}
public static String  _tabs_ontab_reselected(int _position) throws Exception{
_showpage(_position);
return "";
}
public static String  _btn_gotoconvert_click() throws Exception{
// Moves the tab strip and shows the page, so both end on Home.
mostCurrent._tabs.scrollToTab((int) (0));
_showpage((int) (0));
return "";
}
public static String  _edt_link_paste_click() throws Exception{
android.content.ClipboardManager _cm = (android.content.ClipboardManager) mostCurrent.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
// Pastes only when a clip exists, has an item and that item has text; otherwise, as with a clip
// that holds only a URI, the field is left as it is.
if (_cm.hasPrimaryClip() && _cm.getPrimaryClip().getItemCount()>0 && _cm.getPrimaryClip().getItemAt(0).getText()!=null) { 
mostCurrent._edt_link._settext(_cm.getPrimaryClip().getItemAt(0).getText().toString());};
return "";
}
public static String  _nativead2_receivead() throws Exception{
mostCurrent._pnl_nativeads.setVisible(Common.True);
return "";
}
public static String  _nativead2_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._pnl_nativeads.setVisible(Common.False);
return "";
}
public static void  _listfiles() throws Exception{
// The sub gets no parent and reaches the screen through mostCurrent, so this call returns at once
// while the listing carries on.
ResumableSub_ListFiles rsub = new ResumableSub_ListFiles(null);
// A null result starts the sub at state 0.
rsub.resume(processBA, null);
}
// Lists File.DirInternal newest first into the files page; with no rows the empty state shows.
public static class ResumableSub_ListFiles extends BA.ResumableSub {
public ResumableSub_ListFiles(com.normedex.doodstream.video.downloader.dood.player.main parent) {
this.parent = parent;
}
com.normedex.doodstream.video.downloader.dood.player.main parent;
anywheresoftware.b4a.objects.collections.List _lst = null;

/**
 * State 0 registers for the complete event of the sort call and returns; that event later calls
 * resume with state 2 and the sorted list in result[0].
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.WaitFor("complete", processBA, this, starter._material_file.sortfilesbydate(Common.File.getDirInternal(),Common.False));
this.state = 2;
return;
case 2:
this.state = -1;
_lst = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), result[0]);
// The activity may have been destroyed while the sort ran; the list is then dropped.
if (mostCurrent == null) return;
if (mostCurrent._rv_files == null) {
mostCurrent._rv_files = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._rv_files.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_files.AddView((android.view.View)(mostCurrent._rv_files.getObject()),(int) (0),(int) (0),mostCurrent._pnl_files.getWidth(),mostCurrent._pnl_files.getHeight());
}
// An uninitialized result is treated as an empty list, so size 0 shows the empty image and the
// convert button.
if (!_lst.IsInitialized()) {
_lst.Initialize();}
// A new adapter is built and attached on every listing, so the view always shows the latest list.
mostCurrent._fileadapter = new com.normedex.doodstream.video.downloader.dood.player.file_saved_adapter();
mostCurrent._fileadapter._initialize(mostCurrent.activityBA,_lst);
mostCurrent._fileadapter._attachrecyclerview(mostCurrent._rv_files);
mostCurrent._imgemty.setVisible(_lst.getSize()==0);
mostCurrent._btn_gotoconvert.setVisible(_lst.getSize()==0);
// Leaves the switch; with state -1 the next pass of the loop returns.
break;
            }
        }
    }
}
public static String  _itemactionsaved_click(String _value,boolean _isfile) throws Exception{
// The static field is set before StartActivity, so the viewer's create event reads the new value.
if (_isfile) { 
activity_viewer._filename = _value;
Common.StartActivity(processBA,(Object)(activity_viewer.getObject()));
 }else {
act_onlineviewer._url = _value;
Common.StartActivity(processBA,(Object)(act_onlineviewer.getObject()));
 };
return "";
}
public static String  _lbldelete_click(String _value,boolean _isfile) throws Exception{
anywheresoftware.b4a.objects.collections.List _names = null;
int _i = 0;
String _name = "";
if (_isfile) { 
Common.File.Delete(Common.File.getDirInternal(),_value);
 }else {
// A record is deleted with the .txt file that holds it.
_names = Common.File.ListFiles(Common.File.getDirInternal());
for (_i = 0; _i <= _names.getSize()-1; _i++) {
_name = BA.ObjectToString(_names.Get(_i));
// A .txt file matches only when its whole content equals _value exactly, with no trimming, and
// every matching file is deleted, so duplicate records all go.
if (_name.endsWith(".txt") && Common.File.ReadString(Common.File.getDirInternal(),_name).equals(_value)) { 
Common.File.Delete(Common.File.getDirInternal(),_name);};
}
 };
// Reloads the Files page so the deleted row disappears.
_listfiles();
return "";
}
public static String  _lblshare_click(String _value,boolean _exists) throws Exception{
if (_exists) { 
// The flag is False here and True in _lblopenwith_click; otherwise the two handlers are alike.
starter._material_file.openwithorsharefile(Common.False,starter._material_file.splitFirstField(_value));
 }else {
// A missing file shows an error dialog instead of acting.
_show_error("File not found!");};
return "";
}
public static String  _lblopenwith_click(String _value,boolean _exists) throws Exception{
if (_exists) { 
starter._material_file.openwithorsharefile(Common.True,starter._material_file.splitFirstField(_value));
 }else {
_show_error("File not found!");};
return "";
}
public static String  _lblsaveas_click(String _value,boolean _exists) throws Exception{
if (_exists) { 
starter._material_file.addfilestogallery(main.getObject(),Common.File.getDirInternal(),starter._material_file.splitFirstField(_value));
 }else {
_show_error("File not found!");};
return "";
}
public static String  _addtogallery_complete() throws Exception{
com.normedex.doodstream.video.downloader.dood.player.material_snackbar _snack = new com.normedex.doodstream.video.downloader.dood.player.material_snackbar();
// The snackbar is anchored on the activity's root panel and names the same Movies folder path that
// the settings list shows.
_snack._initialize(mostCurrent.activityBA,main.getObject(),"snack",(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._activity.getObject()),"Saved to "+material_files.DIRECTORY_MOVIES+"/"+starter._folder_save,com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
return "";
}
public static String  _show_error(String _message) throws Exception{
_showdialog("Error",_message);
return "";
}
public static String  _showdialog(String _title,String _message) throws Exception{
anywheresoftware.b4j.object.JavaObject _ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(mostCurrent.activityBA);
// A new dialog replaces _dialog on each call; it has one OK button, and the other three button
// texts are empty.
mostCurrent._dialog = new com.normedex.doodstream.video.downloader.dood.player.material_dialogs();
mostCurrent._dialog._initialize(mostCurrent.activityBA,_ctx,main.getObject(),"dialog");
mostCurrent._dialog._open_material_dialog(_title,_message,"OK","","","");
return "";
}
public static String  _dialog_click(int _button) throws Exception{
return "";
}
public static String  _configitem_click(int _position) throws Exception{
// Position 0 moves to the Files tab and 1 shows the name and version; other positions do nothing.
switch (_position) {
case 0:
mostCurrent._tabs.scrollToTab((int) (1));
_showpage((int) (1));
break;
case 1:
_showdialog(B4AApplication.getLabelName(),"Version "+B4AApplication.getVersionName());
break;
}
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
