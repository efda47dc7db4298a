/*
 * Feeds a RecyclerView with rows for downloaded or saved items held in a list of file records,
 * each row built by the create callback and refilled by the bind callback. The create step adds a
 * fixed set of child views in a set order, and the bind step finds them again by child index, so
 * the two must change together. A row is either a ".txt" metadata record, whose "||"-separated
 * fields give the file name, title, thumbnail link, timestamp and link, or any other file read
 * straight from internal storage. Icon and overlay clicks read the tag that bind put on the view
 * and forward the request to main with CallSubDelayed3, passing a flag that tells main which kind
 * of tag or file state it got.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * B4A class whose callbacks are reached by name, through the static htSubs table and the callSub
 * dispatcher below.
 */
public class file_saved_adapter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled from the first instance's class by loadHtSubs and reused
     * after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is made once per instance, so a second call keeps the existing one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.file_saved_adapter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run the class globals step, which creates the adapter and the list that
        // _initialize uses right after this call.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.file_saved_adapter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * RecyclerView adapter; its event prefix "Amir", set in _initialize, routes the item count, create
 * and bind callbacks to the _amir_ methods below.
 */
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _sectionholderview = null;
/**
 * Backing list; bind reads each element as a _fullinfofilenameanddate record, and its size is the
 * item count.
 */
public anywheresoftware.b4a.objects.collections.List _list_download = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Target module for every click forwarded with CallSubDelayed3.
 */
public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
/**
 * Its _material_file formats file sizes for the description line.
 */
public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;

 public int _amir_getitemcount() throws Exception{
// Same list that bind indexes by position, so count and positions stay in step; an empty list
// shows no rows.
return _getlist().getSize();
}
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// The cast throws ClassCastException if the list holds anything other than a
// _fullinfofilenameanddate.
_bindItemView(_holder,(com.normedex.doodstream.video.downloader.dood.player.material_files._fullinfofilenameanddate)(_list_download.Get(_position)));
return "";
}
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sectionholder = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bgd = null;
android.graphics.drawable.GradientDrawable.Orientation _direction1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _description = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrename = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshare = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _lblopenwith = null;
anywheresoftware.b4a.objects.PanelWrapper _itemaction = null;
// Starting sizes only: bind recomputes the heights of the holder, the card and every child view
// from the card width.
_parent.setHeight(__c.DipToCurrent((int) (124)));
_sectionholder = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionholder.Initialize(ba,"SectionHolder");
// The card is inset 2dip on each side, so its width is the parent width minus 4dip; bind finds it
// again as child 0 of the holder.
_parent.AddView((android.view.View)(_sectionholder.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_parent.getWidth()-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (112)));
_bgd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_direction1 = (android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"));
// Both gradient stops use the same color, so the card is a solid fill with the 4dip rounded
// corners set on the next line.
_bgd.Initialize(_direction1,new int[]{__c.Colors.RGB((int) (18),(int) (23),(int) (26)),__c.Colors.RGB((int) (18),(int) (23),(int) (26))});
_bgd.setCornerRadius(__c.DipToCurrent((int) (4)));
_sectionholder.setBackground(_bgd.getObject());
_sectionholder.setElevation(__c.DipToCurrent((int) (2)));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(ba,"Image");
_image.setGravity(__c.Gravity.FILL);
// Child index 0; the 6x6dip size is only a seed, as bind resizes the image to a square nearly as
// wide as the card.
_sectionholder.AddView((android.view.View)(_image.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (6)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"Title");
_title.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_title.setTextColor(__c.Colors.White);
_title.setTypeface(__c.Typeface.LoadFromAssets("euclid_circular_b_regular.ttf"));
_title.setTextSize((float) (13));
// Child index 1; starts right of the image with an 8dip gap, e.g. with a 300dip card the left is
// 8+6+8 = 22 and the width 300-(8+6+16) = 270.
_sectionholder.AddView((android.view.View)(_title.getObject()),(int) (_image.getLeft()+_image.getWidth()+__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (8)),(int) (_sectionholder.getWidth()-(_image.getLeft()+_image.getWidth()+__c.DipToCurrent((int) (16)))),__c.DipToCurrent((int) (32)));
_description = new anywheresoftware.b4a.objects.LabelWrapper();
_description.Initialize(ba,"Description");
_description.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_description.setTextColor(__c.Colors.White);
_description.setTypeface(__c.Typeface.LoadFromAssets("euclid_circular_b_regular.ttf"));
_description.setTextSize((float) (12));
_description.setEllipsize("END");
// Child index 2; indented 20dip from the title and placed just under it.
_sectionholder.AddView((android.view.View)(_description.getObject()),(int) (_title.getLeft()+__c.DipToCurrent((int) (20))),(int) (_title.getTop()+_title.getHeight()),_title.getWidth(),__c.DipToCurrent((int) (32)));
_lblrename = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrename.Initialize(ba,"lblrename");
_lblrename.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_lblrename.setTextColor(__c.Colors.White);
_lblrename.setTextSize((float) (25));
_lblrename.setTypeface(__c.Typeface.getMATERIALICONS());
// Each icon is a single glyph from the Material Icons font, so its character code and typeface
// must change together; this label is child index 3.
_lblrename.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe89e))));
_lblrename.setEllipsize("END");
_lblrename.setVisible(__c.True);
// Icons sit in one row 50dip above the card bottom, counted from the right edge: lblopenwith at
// -160, lblrename at -120, lblshare at -80 and lbldelete at -40dip.
_sectionholder.AddView((android.view.View)(_lblrename.getObject()),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (120))),(int) (_sectionholder.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (32)));
_lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshare.Initialize(ba,"lblshare");
_lblshare.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_lblshare.setTextColor(__c.Colors.White);
_lblshare.setTextSize((float) (25));
_lblshare.setTypeface(__c.Typeface.getMATERIALICONS());
_lblshare.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe80d))));
_lblshare.setEllipsize("END");
_lblshare.setVisible(__c.True);
// Child index 4.
_sectionholder.AddView((android.view.View)(_lblshare.getObject()),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (80))),(int) (_sectionholder.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (32)));
_lbldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldelete.Initialize(ba,"lbldelete");
_lbldelete.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_lbldelete.setTextColor(__c.Colors.Red);
_lbldelete.setTextSize((float) (25));
_lbldelete.setTypeface(__c.Typeface.getMATERIALICONS());
_lbldelete.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe92b))));
_lbldelete.setEllipsize("END");
// Child index 5, the only icon colored red.
_sectionholder.AddView((android.view.View)(_lbldelete.getObject()),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (40))),(int) (_sectionholder.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (32)));
_lblopenwith = new anywheresoftware.b4a.objects.LabelWrapper();
_lblopenwith.Initialize(ba,"lblopenwith");
_lblopenwith.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_lblopenwith.setTextColor(__c.Colors.White);
_lblopenwith.setTextSize((float) (25));
_lblopenwith.setTypeface(__c.Typeface.getMATERIALICONS());
_lblopenwith.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe161))));
_lblopenwith.setEllipsize("END");
_lblopenwith.setVisible(__c.True);
// Child index 6.
_sectionholder.AddView((android.view.View)(_lblopenwith.getObject()),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (160))),(int) (_sectionholder.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (32)));
 // Transparent overlay that catches clicks on the whole item
_itemaction = new anywheresoftware.b4a.objects.PanelWrapper();
_itemaction.Initialize(ba,"ItemActionSaved");
_itemaction.setColor(__c.Colors.Transparent);
// Added last, so it is child 7 and lies above the other children, getting touches first wherever
// it overlaps them.
_sectionholder.AddView((android.view.View)(_itemaction.getObject()),(int) (0),(int) (0),_sectionholder.getWidth(),_sectionholder.getHeight());
return "";
}
public String  _class_globals() throws Exception{
// Runs from innerInitialize, so the adapter and list exist but stay uninitialized until
// _initialize continues.
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_sectionholderview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_list_download = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
 // Saved metadata is a "||"-separated record; field 4 holds the timestamp.
public long  _gettimestamp(String _thumbmeta) throws Exception{
try { 
// Example: the record "v.mp4||a||T||U||1500.0||L" splits into fields 0 to 5, and field 4 "1500.0"
// parses to 1500; fewer than five fields or a non-number field falls into the catch.
return (long) Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_thumbmeta)[(int) (4)]);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
// Zero is returned without logging, so a broken record shows timestamp 0 instead of failing the
// bind.
return (long) (0);
 }
}
public anywheresoftware.b4a.objects.collections.List  _getlist() throws Exception{
return _list_download;
}
public String  _geturl(String _thumbmeta) throws Exception{
try { 
// Field 5, percent-decoded as UTF-8; for the example record above it returns "L", while a short
// record logs the error and yields an empty string.
return new anywheresoftware.b4a.objects.StringUtils().DecodeUrl(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_thumbmeta)[(int) (5)],"UTF8");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("410878981",BA.ObjectToString(__c.LastException(ba)),(int) (0));
return "";
 }
}
public String  _getfilename(String _thumbmeta) throws Exception{
try { 
// Field 0 is returned as stored, without decoding; a string with no "||" comes back whole, which
// lets the click handlers pass a bare file name through here.
return anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_thumbmeta)[(int) (0)];
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("410551300",BA.ObjectToString(__c.LastException(ba)),(int) (0));
return "";
 }
}
public float  _gettextheight(anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
// Measures the label's current text at its current width, so the text and layout must already be
// set.
float _newratio = new com.aghajari.rv.Amir_RVUtils().GetTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()));
return _newratio;
}
public String  _getthumbnailurl(String _thumbmeta) throws Exception{
try { 
// Field 3, percent-decoded; bind loads it as the thumbnail when the file is not in internal
// storage.
return new anywheresoftware.b4a.objects.StringUtils().DecodeUrl(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_thumbmeta)[(int) (3)],"UTF8");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("410747909",BA.ObjectToString(__c.LastException(ba)),(int) (0));
return "";
 }
}
public String  _gettitle(String _thumbmeta) throws Exception{
try { 
// Field 2, percent-decoded, shown as the row title.
return new anywheresoftware.b4a.objects.StringUtils().DecodeUrl(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_thumbmeta)[(int) (2)],"UTF8");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("410682373",BA.ObjectToString(__c.LastException(ba)),(int) (0));
return "";
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _listfiledownloader) throws Exception{
// Must run first: it creates ba and runs the class globals, without which the list and adapter
// below are null.
innerInitialize(_ba);
// Wraps the caller's list, which then backs the item count and bind.
_list_download.Initialize2(_listfiledownloader);
// The "Amir" prefix names the adapter events, matching the _amir_ methods of this class.
_adapter.Initialize(ba,"Amir",_adapter.LOOP_NEVER);
return "";
}
public String  _attachrecyclerview(com.aghajari.rv.Amir_RecyclerView _rv) throws Exception{
// The adapter must already be set up by _initialize before a RecyclerView is attached.
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_getadapter().getObject()));
return "";
}
public String  _itemactionsaved_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sen = null;
_sen = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the overlay panel that raised the click; callSub stores it through senderHolder before
// this runs.
_sen = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
__c.LogImpl("411075586",BA.ObjectToString(_sen.getTag()),(int) (0));
// A record object marks a plain file and sends its file name with True; any other tag is a
// metadata string and sends its decoded link from field 5 with False. CallSubDelayed3 queues the
// call, so main runs it after this handler returns.
if (_sen.getTag() instanceof com.normedex.doodstream.video.downloader.dood.player.material_files._fullinfofilenameanddate) { 
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"itemactionsaved_click",(Object)(((com.normedex.doodstream.video.downloader.dood.player.material_files._fullinfofilenameanddate)(_sen.getTag())).filename),(Object)(__c.True));
 }else {
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"itemactionsaved_click",(Object)(_geturl(BA.ObjectToString(_sen.getTag()))),(Object)(__c.False));
 };
return "";
}
public String  _lbldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sen = null;
_sen = new anywheresoftware.b4a.objects.LabelWrapper();
_sen = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
// Plain files tag this icon with the record object, so its file name goes with True; a metadata
// row sends the whole record string with False.
if (_sen.getTag() instanceof com.normedex.doodstream.video.downloader.dood.player.material_files._fullinfofilenameanddate) { 
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lbldelete_click",(Object)(((com.normedex.doodstream.video.downloader.dood.player.material_files._fullinfofilenameanddate)(_sen.getTag())).filename),(Object)(__c.True));
 }else {
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lbldelete_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.False));
 };
return "";
}
public String  _lblopenwith_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sen = null;
_sen = new anywheresoftware.b4a.objects.LabelWrapper();
_sen = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
// The tag is either a file name or a metadata record, and in both cases field 0 is the file name,
// so the flag tells main whether that file is in internal storage.
if (__c.File.Exists(__c.File.getDirInternal(),_getfilename(BA.ObjectToString(_sen.getTag())))) { 
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lblsaveas_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.True));
 }else {
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lblsaveas_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.False));
 };
return "";
}
public String  _lblrename_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sen = null;
_sen = new anywheresoftware.b4a.objects.LabelWrapper();
_sen = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
// Same existence flag as the other text-tagged icons; the tag goes to main unchanged as a string.
if (__c.File.Exists(__c.File.getDirInternal(),_getfilename(BA.ObjectToString(_sen.getTag())))) { 
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lblopenwith_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.True));
 }else {
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lblopenwith_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.False));
 };
return "";
}
public String  _lblshare_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sen = null;
_sen = new anywheresoftware.b4a.objects.LabelWrapper();
_sen = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
// For metadata rows bind shows this icon only when the file exists in internal storage.
if (__c.File.Exists(__c.File.getDirInternal(),_getfilename(BA.ObjectToString(_sen.getTag())))) { 
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lblshare_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.True));
 }else {
__c.CallSubDelayed3(ba,(Object)(_main.getObject()),"lblshare_click",(Object)(BA.ObjectToString(_sen.getTag())),(Object)(__c.False));
 };
return "";
}
public String  _loadimageonline_thumbnail(anywheresoftware.b4a.objects.ImageViewWrapper _image1,String _url) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _ag = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_ag = new ir.aghajari.retrofitglide.Amir_Glide();
// A fresh Glide wrapper per call, with the asset loading image decoded each time to serve as
// placeholder.
_ag.Initializer(ba).Default();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bw.Initialize(__c.File.getDirAssets(),"adv_loading.png");
_bd.Initialize((android.graphics.Bitmap)(_bw.getObject()));
// The parameter is a remote link; the image is fit-centered, cached with the "RESOURCE" disk
// strategy, and the placeholder shows until it arrives.
_ag.LoadWith().URL(_url).Apply(_ag.getRO().FitCenter().DiskCacheStrategy("RESOURCE")).Apply(_ag.getRO().Placeholder(_bd.getObject())).Into(_image1.getObject());
return "";
}
public String  _loadthumbnail(anywheresoftware.b4a.objects.ImageViewWrapper _image1,String _url) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _ag = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_ag = new ir.aghajari.retrofitglide.Amir_Glide();
_ag.Initializer(ba).Default();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bw.Initialize(__c.File.getDirAssets(),"adv_loading.png");
_bd.Initialize((android.graphics.Bitmap)(_bw.getObject()));
 // Videos show their cached ".thumbnail" image when one exists
if (_url.toLowerCase().endsWith(".mp4")) { 
if (__c.File.Exists(__c.File.getDirInternal(),_url+".thumbnail")) { 
_ag.LoadWith().File(__c.File.getDirInternal(),_url+".thumbnail").Apply(_ag.getRO().FitCenter().DiskCacheStrategy("RESOURCE")).Apply(_ag.getRO().Placeholder(_bd.getObject())).Into(_image1.getObject());
 }else {
// No cached thumbnail, so Glide is handed the video file itself.
_ag.LoadWith().File(__c.File.getDirInternal(),_url).Apply(_ag.getRO().FitCenter().DiskCacheStrategy("RESOURCE")).Apply(_ag.getRO().Placeholder(_bd.getObject())).Into(_image1.getObject());
 };
 }else {
// Any other extension loads the file directly.
_ag.LoadWith().File(__c.File.getDirInternal(),_url).Apply(_ag.getRO().FitCenter().DiskCacheStrategy("RESOURCE")).Apply(_ag.getRO().Placeholder(_bd.getObject())).Into(_image1.getObject());
 };
return "";
}
public String  _bindItemView(final anywheresoftware.b4a.objects.PanelWrapper _holder,final com.normedex.doodstream.video.downloader.dood.player.material_files._fullinfofilenameanddate _item) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sectionholder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image1 = null;
anywheresoftware.b4a.objects.LabelWrapper _title1 = null;
anywheresoftware.b4a.objects.LabelWrapper _description1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrename1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshare1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelete1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblopenwith1 = null;
anywheresoftware.b4a.objects.PanelWrapper _itemactionsaved = null;
boolean _issavedfile = false;
String _thumbmeta = "";
long _timestampval = 0L;
String _sizeformated = "";
_sectionholder = new anywheresoftware.b4a.objects.PanelWrapper();
// Child positions follow the AddView order in _amir_oncreateviewholder: the card is child 0 of the
// holder, and inside it image 0, title 1, description 2, rename 3, share 4, delete 5, open-with 6,
// overlay 7.
_sectionholder = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_sectionholder.GetView((int) (0)).getObject()));
_title1 = new anywheresoftware.b4a.objects.LabelWrapper();
_title1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sectionholder.GetView((int) (1)).getObject()));
_description1 = new anywheresoftware.b4a.objects.LabelWrapper();
_description1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sectionholder.GetView((int) (2)).getObject()));
_lblrename1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrename1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sectionholder.GetView((int) (3)).getObject()));
_lblshare1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshare1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sectionholder.GetView((int) (4)).getObject()));
_lbldelete1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldelete1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sectionholder.GetView((int) (5)).getObject()));
_lblopenwith1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblopenwith1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sectionholder.GetView((int) (6)).getObject()));
_itemactionsaved = new anywheresoftware.b4a.objects.PanelWrapper();
_itemactionsaved = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_sectionholder.GetView((int) (7)).getObject()));
// DateTime formats are global settings, so they are set before the Date and Time calls below; the
// description shows day.month.year then 24-hour time.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
_issavedfile = __c.False;
// A recycled row may come from a record without its file, which hid these icons and changed the share glyph.
_lblshare1.setVisible(__c.True);
_lblshare1.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe80d))));
_lblrename1.setVisible(__c.True);
_lblopenwith1.setVisible(__c.True);
// Reset on each bind so values from a previous item never carry into this one.
_thumbmeta = "";
_timestampval = (long) (0);
 // ".txt" entries hold the metadata record of a saved item
if (_item.filename.endsWith(".txt")) { 
_issavedfile = __c.True;
// The metadata file itself is read from internal storage; its field 0 names the downloaded file.
_thumbmeta = __c.File.ReadString(__c.File.getDirInternal(),_item.filename);
_title1.setText(BA.ObjectToCharSequence(_gettitle(_thumbmeta)));
_timestampval = _gettimestamp(_thumbmeta);
 }else {
if (_item.filename.endsWith(".mp4")) { 
_title1.setText(BA.ObjectToCharSequence(_item.filename));
// For plain ".mp4" files the title is the file name and the time comes from the record.
_timestampval = _item.time;
 };
 };
// Layout trace for a 300dip card at 1dip = 1px: image 296x296 at (2,2), then title top 2+296+4 =
// 302 and width 300-24 = 276.
_image1.SetLayout(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (4))),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (4))));
_title1.SetLayout(__c.DipToCurrent((int) (8)),(int) (_image1.getTop()+_image1.getHeight()+__c.DipToCurrent((int) (4))),(int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (24))),__c.DipToCurrent((int) (32)));
// Height becomes the measured text plus 10dip; with 20dip of text the title is 30dip tall.
_title1.setHeight((int) (_gettextheight(_title1)+__c.DipToCurrent((int) (10))));
// Continuing the trace: description top 302+30+4 = 336 and height 296+76-302-30 = 40, so the next
// line makes the card 336+40+8 = 384.
_description1.SetLayout(_title1.getLeft(),(int) (_title1.getTop()+_title1.getHeight()+__c.DipToCurrent((int) (4))),_title1.getWidth(),(int) (_image1.getWidth()+__c.DipToCurrent((int) (76))-_title1.getTop()-_title1.getHeight()));
_sectionholder.setHeight((int) (_description1.getTop()+_description1.getHeight()+__c.DipToCurrent((int) (8))));
// Once the card height is set, the description takes its measured text height, and the icon row
// starts where it ends.
_description1.setHeight((int) (_gettextheight(_description1)));
// The four icons share one row under the description as 40dip squares, counted from the right edge
// at -160, -120, -80 and -40dip.
_lblopenwith1.SetLayout((int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (160))),(int) (_description1.getTop()+_description1.getHeight()),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lblrename1.SetLayout((int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (120))),(int) (_description1.getTop()+_description1.getHeight()),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lblshare1.SetLayout((int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (80))),(int) (_description1.getTop()+_description1.getHeight()),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lbldelete1.SetLayout((int) (_sectionholder.getWidth()-__c.DipToCurrent((int) (40))),(int) (_description1.getTop()+_description1.getHeight()),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// Metadata rows tag their views with the raw record string. Plain files tag delete and the overlay
// with the item object, which those click handlers tell apart with instanceof, and the other icons
// with the file name, which their handlers read as text.
if (_issavedfile) { 
_lblopenwith1.setTag((Object)(_thumbmeta));
_lbldelete1.setTag((Object)(_thumbmeta));
_lblshare1.setTag((Object)(_thumbmeta));
_lblrename1.setTag((Object)(_thumbmeta));
_itemactionsaved.setTag((Object)(_thumbmeta));
// Field 0 names the downloaded file; whether it exists picks a local thumbnail with size or a
// remote thumbnail without it.
if (__c.File.Exists(__c.File.getDirInternal(),_getfilename(_thumbmeta))) { 
_loadthumbnail(_image1,_getfilename(_thumbmeta));
// Size in bytes of the internal file, formatted by starter's material file helper.
_sizeformated = _starter._material_file.formatFileSize((long)(__c.File.Size(__c.File.getDirInternal(),_getfilename(_thumbmeta))));
_description1.setText(BA.ObjectToCharSequence(_sizeformated+", "+anywheresoftware.b4a.keywords.DateTime.Date(_timestampval)+"-"+anywheresoftware.b4a.keywords.DateTime.Time(_timestampval)));
 }else {
 // The file is not downloaded: only delete stays available
_lblshare1.setVisible(__c.False);
// Changed while hidden; the reset near the top of this method restores the usual glyph when the
// row is reused.
_lblshare1.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe2c4))));
_lblrename1.setVisible(__c.False);
_lblopenwith1.setVisible(__c.False);
// The thumbnail comes from the percent-decoded link in field 3.
_loadimageonline_thumbnail(_image1,_getthumbnailurl(_thumbmeta));
_description1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.DateTime.Date(_timestampval)+"-"+anywheresoftware.b4a.keywords.DateTime.Time(_timestampval)));
 };
 }else {
_lblopenwith1.setTag((Object)(_item.filename));
_lbldelete1.setTag((Object)(_item));
_lblshare1.setTag((Object)(_item.filename));
_lblrename1.setTag((Object)(_item.filename));
_itemactionsaved.setTag((Object)(_item));
// Plain rows read the thumbnail and size straight from the internal file named by the record.
_loadthumbnail(_image1,_item.filename);
_sizeformated = _starter._material_file.formatFileSize((long)(__c.File.Size(__c.File.getDirInternal(),_item.filename)));
_description1.setText(BA.ObjectToCharSequence(_sizeformated+", "+anywheresoftware.b4a.keywords.DateTime.Date(_timestampval)+"-"+anywheresoftware.b4a.keywords.DateTime.Time(_timestampval)));
 };
// The card ends at the bottom of the icon row; in the trace, 20dip of description text puts the
// icons at 336+20 = 356, giving a card of 356+40 = 396.
_sectionholder.setHeight((int) (_lbldelete1.getTop()+_lbldelete1.getHeight()));
// The overlay stops where the icon row starts, so taps on the icons reach them instead of the
// overlay lying above them.
_itemactionsaved.setHeight(_lblshare1.getTop());
// Holder height adds the card's 2dip top offset and 6dip below it: 2+396+6 = 404 in the trace.
_holder.setHeight((int) (_sectionholder.getTop()+_sectionholder.getHeight()+__c.DipToCurrent((int) (6))));
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stored before dispatch so Sender(ba) inside each handler returns the clicked view.
BA.senderHolder.set(_sender);
// Compared against upper-case names; only these four are dispatched here, and any other name
// returns SubNotFound.
if (BA.fastSubCompare(_sub, "ITEMACTIONSAVED_CLICK"))
	return _itemactionsaved_click();
if (BA.fastSubCompare(_sub, "LBLDELETE_CLICK"))
	return _lbldelete_click();
if (BA.fastSubCompare(_sub, "LBLOPENWITH_CLICK"))
	return _lblopenwith_click();
if (BA.fastSubCompare(_sub, "LBLSHARE_CLICK"))
	return _lblshare_click();
return BA.SubDelegator.SubNotFound;
}
}
