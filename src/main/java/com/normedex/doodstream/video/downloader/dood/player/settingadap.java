/*
 * Binds a list of settings rows to a RecyclerView through an Amir_RVAdapter whose event prefix is
 * "Amir", so the adapter's events arrive at the _amir_ subs in this class. _initialize must run
 * first. It builds the BA context, creates the list, adapter and root view through _class_globals,
 * loads the caller's items and initializes the adapter. _attachadapter then hands the adapter to a
 * recycler view. Each row panel gets three labels in _amir_oncreateviewholder, which
 * _amir_onbindviewholder later fills by child index, and a click is forwarded to main's
 * configitem_click with the row position.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class settingadap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded from the first instance's class and then shared by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates ba only when this instance has none yet, then runs _class_globals either by
     * reflection (shell mode) or as a raised event, so the fields below exist before _initialize
     * touches them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.settingadap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", settingadap.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Value record for one row: Icon is a single character drawn with the Material Icons typeface set
 * in _amir_oncreateviewholder, and IconColor is an Android color int.
 */
public static class _settingsitem{
public boolean IsInitialized;
public char Icon;
public int IconColor;
public String Title;
public String Subtitle;
public void Initialize() {
IsInitialized = true;
Icon = '\0';
IconColor = 0;
Title = "";
Subtitle = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.collections.List _items = null;
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _rootview = null;
public b4a.example.dateutils _dateutils = null;
public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;

/**
 * The count comes from the same list that _amir_onbindviewholder indexes, so every position the
 * adapter asks for is in range of _items.
 */
public int  _amir_getitemcount() throws Exception{
 return _getitems().getSize();
}
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
 // Position is a zero-based index into _items, and the cast expects every element to be a
 // _settingsitem.
 _settingsitem _item = (_settingsitem)(_getitems().Get(_position));
anywheresoftware.b4a.objects.LabelWrapper _lbl_icon = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl_sub = new anywheresoftware.b4a.objects.LabelWrapper();
// Child indexes 0, 1 and 2 follow the AddView order in _amir_oncreateviewholder (icon, title,
// subtitle), so reordering those calls would put the wrong text in each label or make these casts
// fail.
_lbl_icon = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject())));
_lbl_title = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject())));
_lbl_sub = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (2)).getObject())));
_lbl_icon.setText(BA.ObjectToCharSequence(__c.Chr(_item.Icon)));
_lbl_icon.setTextColor(_item.IconColor);
_lbl_title.setText(BA.ObjectToCharSequence(_item.Title));
_lbl_sub.setText(BA.ObjectToCharSequence(_item.Subtitle));
// 67dip matches the icon label's height, so the row is exactly as tall as the icon column.
_panel.setHeight(__c.DipToCurrent((int) (67)));
return "";
}
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_icon.Initialize(ba,"");
// Icon column fills the left 76dip and the full 67dip row height; title and subtitle start at
// x=76dip to sit beside it.
_panel.AddView((android.view.View)(_lbl_icon.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (76)),__c.DipToCurrent((int) (67)));
_lbl_icon.setTypeface(__c.Typeface.getMATERIALICONS());
_lbl_icon.setTextSize((float) (35));
_lbl_icon.setGravity(__c.Gravity.CENTER);
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title.Initialize(ba,"");
// Width is the full screen width minus 94dip, which is the 76dip icon column plus an 18dip right
// margin; on a 360dip-wide screen the title gets 266dip.
_panel.AddView((android.view.View)(_lbl_title.getObject()),__c.DipToCurrent((int) (76)),__c.DipToCurrent((int) (14)),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (94))),__c.DipToCurrent((int) (22)));
_lbl_title.setTextColor(__c.Colors.White);
_lbl_title.setSingleLine(__c.True);
_lbl_title.setEllipsize("END");
_lbl_title.setTextSize((float) (16));
_lbl_title.setTypeface(__c.Typeface.LoadFromAssets("euclid_circular_b_regular.ttf"));
_lbl_title.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT));
anywheresoftware.b4a.objects.LabelWrapper _lbl_sub = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_sub.Initialize(ba,"");
// Placed at y=36dip, directly under the title (14dip top + 22dip height), with the same width rule
// as the title.
_panel.AddView((android.view.View)(_lbl_sub.getObject()),__c.DipToCurrent((int) (76)),__c.DipToCurrent((int) (36)),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (94))),__c.DipToCurrent((int) (18)));
_lbl_sub.setTextColor(__c.Colors.LightGray);
_lbl_sub.setTextSize((float) (15));
_lbl_sub.setTypeface(__c.Typeface.LoadFromAssets("euclid_circular_b_regular.ttf"));
_lbl_sub.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT));
_lbl_sub.setSingleLine(__c.True);
_lbl_sub.setEllipsize("END");
return "";
}
public String  _amir_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
// CallSubDelayed2 queues the call rather than running it now, so main's configitem_click receives
// the position after this event has returned.
__c.CallSubDelayed2(ba,(Object)(main.getObject()),"configitem_click",(Object)(_position));
return "";
}
public String  _class_globals() throws Exception{
// These objects start empty; _initialize then loads _items and initializes _adapter, so neither is
// usable before that call.
_items = new anywheresoftware.b4a.objects.collections.List();
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_rootview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public anywheresoftware.b4a.objects.collections.List  _getitems() throws Exception{
return _items;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _sourceitems) throws Exception{
innerInitialize(_ba);
// Items are loaded before the adapter is initialized, so the count is ready by the first time the
// adapter asks for it.
_items.Initialize2(_sourceitems);
_adapter.Initialize(ba,"Amir",_adapter.LOOP_NEVER);
return "";
}
public String  _attachadapter(com.aghajari.rv.Amir_RecyclerView _recyclerview) throws Exception{
// Passes the underlying RecyclerView.Adapter, which only exists after _initialize has run.
_recyclerview.setAdapter((RecyclerView.Adapter)(_getadapter().getObject()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
