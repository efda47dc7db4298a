/*
 * Gives the app's other modules file helpers: publishing a stored file to the device's shared
 * media collections, opening or sharing a file through an intent, listing a folder's files sorted
 * by name or date, and turning file names into MIME types and byte counts into readable text. The
 * three long tasks run as state machines whose resume method advances a state field, returns while
 * an async copy, listing or media scan is pending, and continues when the runtime calls resume
 * again with that event's parameters. _initialize must run first, because the state machines and
 * the error paths use the BA it creates. getMimeType feeds both the gallery insert and the
 * intents, and the static Environment copies are read back through getEnvironmentField to build
 * target folders.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can offer sub calls to callSub first; each resumable
 * sub class below keeps a parent reference to reach these helpers.
 */
public class material_files
extends B4AClass.ImplB4AClass
implements BA.SubDelegator {
    /**
     * Method map shared by every instance: it is filled on the first innerInitialize and handed to
     * each later BA, so the reflection scan of this class runs once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Copied from File.separator and, like the DIRECTORY_ constants, kept in a static field so
     * getEnvironmentField can fetch it by its field name.
     */
    public static final String separator;
    public static final String DIRECTORY_MUSIC;
    public static final String DIRECTORY_PODCASTS;
    public static final String DIRECTORY_RINGTONES;
    public static final String DIRECTORY_ALARMS;
    public static final String DIRECTORY_NOTIFICATIONS;
    public static final String DIRECTORY_PICTURES;
    public static final String DIRECTORY_MOVIES;
    public static final String DIRECTORY_DOWNLOADS;
    public static final String DIRECTORY_DCIM;
    public static final String DIRECTORY_DOCUMENTS;
    public Common __c = null;
    /**
     * JavaObject wrapper around this instance; getEnvironmentField rewraps it on every call before
     * reading a field, and class_globals resets it.
     */
    public JavaObject _self = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_shareurl _act_shareurl = null;
    public activity_viewer _activity_viewer = null;
    public starter _starter = null;
    public act_onlineviewer _act_onlineviewer = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA only once per instance; a second call keeps the existing BA but still reruns
     * class_globals, which resets _self. In shell mode class_globals is invoked by reflection,
     * otherwise it is raised as an event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_files");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", material_files.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Starts the gallery copy and returns at once; the caller learns of the end only through its
     * AddToGallery_Complete sub. _folder and _filename locate the source file, and _filename is
     * also used as the published name.
     */
    public void addfilestogallery(Object _sourceobj, String _folder, String _filename) throws Exception {
        new ResumableSub_AddFilesToGallery(this, _sourceobj, _folder, _filename).resume(this.ba, null);
    }

    public String _class_globals() throws Exception {
        this._self = new JavaObject();
        return "";
    }

    // Reads one of this class's public static fields by name.
    public String getEnvironmentField(String _fieldname) throws Exception {
        // Wrapping this instance lets GetField reach the static fields set in the static block,
        // e.g. "DIRECTORY_MOVIES" yields the Environment.DIRECTORY_MOVIES value and "separator"
        // yields File.separator; a name with no such field makes GetField throw.
        this._self = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        return BA.ObjectToString(this._self.GetField(_fieldname));
    }

    public String getMimeType(String _path) throws Exception {
        if (_path.toLowerCase().endsWith(".zip")) {
            return "application/zip";
        }
        if (_path.toLowerCase().endsWith(".ppt")) {
            return "application/vnd.ms-powerpoint";
        }
        if (_path.toLowerCase().endsWith(".pptx")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        }
        if (_path.toLowerCase().endsWith(".gif")) {
            return "image/gif";
        }
        if (_path.toLowerCase().endsWith(".doc")) {
            return "application/msword";
        }
        if (_path.toLowerCase().endsWith(".txt")) {
            return "text/plain";
        }
        if (_path.toLowerCase().endsWith(".xps")) {
            return "application/vnd.ms-xpsdocument";
        }
        if (_path.toLowerCase().endsWith(".epub")) {
            return "application/epub+zip";
        }
        if (_path.toLowerCase().endsWith(".mobi")) {
            return "application/x-mobipocket-ebook";
        }
        if (_path.toLowerCase().endsWith(".azw3")) {
            return "application/vnd.amazon.mobi8-ebook";
        }
        if (_path.toLowerCase().endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        if (_path.toLowerCase().endsWith(".pdf")) {
            return "application/pdf";
        }
        if (_path.toLowerCase().endsWith(".jpg") || _path.toLowerCase().endsWith(".png") || _path.toLowerCase().endsWith(".gif") || _path.toLowerCase().endsWith(".bmp")) {
            return "image/*";
        }
        if (_path.toLowerCase().endsWith(".mp4") || _path.toLowerCase().endsWith(".ts")) {
            return "video/*";
        }
        if (_path.toLowerCase().endsWith(".mp3") || _path.toLowerCase().endsWith(".m4a")) {
            return "audio/*";
        }
        return "*/*";
    }

    /**
     * Splits on the literal two-character separator "||", with both bars escaped for the regex,
     * and keeps the first piece, e.g. "video.mp4||extra" gives "video.mp4". Any exception is
     * stored as the last exception, logged, and turned into an empty string.
     */
    public String splitFirstField(String _url) throws Exception {
        try {
            return Common.Regex.Split("\\|\\|", _url)[0];
        }
        catch (Exception e6) {
            this.ba.setLastException(e6);
            Common.LogImpl("415794180", BA.ObjectToString(Common.LastException(this.getActivityBA())), 0);
            return "";
        }
    }

    /**
     * Must be called before any other method, because it builds this.ba, which the resumable subs,
     * error logging and raised events all use.
     */
    public String _initialize(BA ba) throws Exception {
        this.innerInitialize(ba);
        return "";
    }

    /**
     * Divides by 1000, not 1024, until the value drops under 1000 or the TB unit is reached,
     * counting the steps in _magnitude. Example: 1,500,000 becomes 1,500 and then 1.5 after two
     * steps, so the unit is " MB"; 5e15 stops at index 4 and shows 5000 with " TB".
     */
    public String formatFileSize(double i) throws Exception {
        int _magnitude;
        // Negative sizes are formatted as their absolute value behind a minus sign, so -2048
        // becomes "-" followed by the result for 2048.
        if (i < 0.0) {
            return "-" + this.formatFileSize(-i);
        }
        String[] sizes = new String[]{" b", " KB", " MB", " GB", " TB"};
        // The loop body is empty; the header's update clause both counts the step and divides.
        for (_magnitude = 0; i >= 1000.0 && _magnitude < sizes.length - 1; ++_magnitude, i /= 1000.0) {
        }
        // Values under 1000 come back as a bare number, so the " b" entry is never appended.
        if (_magnitude == 0) {
            return Common.NumberFormat2(i, 1, 2, 2, false);
        }
        return Common.NumberFormat2(i, 1, 0, 2, false) + sizes[_magnitude];
    }

    /**
     * The copy into the shared folder and the intent launch happen later, on resume; failures
     * reach the user only through a show_error call to main.
     */
    public void openwithorsharefile(boolean _open, String _filename) throws Exception {
        new ResumableSub_OpenWithOrShareFile(this, _open, _filename).resume(this.ba, null);
    }

    /**
     * Returns a wrapper the caller can wait on; its result is a List of _fullinfofilenameanddate
     * entries, or the raw listing when that listing is not initialized.
     */
    public Common.ResumableSubWrapper sortfilesbydate(String _folder, boolean _sortnametext) throws Exception {
        ResumableSub_SortFilesByDate res = new ResumableSub_SortFilesByDate(this, _folder, _sortnametext);
        res.resume(this.ba, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean _success) throws Exception {
    }

    public void _scancompleted_event(String _methodname, Object[] _args) throws Exception {
    }

    static {
        // These values come from the platform when the class loads and never change afterwards.
        separator = File.separator;
        DIRECTORY_MUSIC = Environment.DIRECTORY_MUSIC;
        DIRECTORY_PODCASTS = Environment.DIRECTORY_PODCASTS;
        DIRECTORY_RINGTONES = Environment.DIRECTORY_RINGTONES;
        DIRECTORY_ALARMS = Environment.DIRECTORY_ALARMS;
        DIRECTORY_NOTIFICATIONS = Environment.DIRECTORY_NOTIFICATIONS;
        DIRECTORY_PICTURES = Environment.DIRECTORY_PICTURES;
        DIRECTORY_MOVIES = Environment.DIRECTORY_MOVIES;
        DIRECTORY_DOWNLOADS = Environment.DIRECTORY_DOWNLOADS;
        DIRECTORY_DCIM = Environment.DIRECTORY_DCIM;
        DIRECTORY_DOCUMENTS = Environment.DIRECTORY_DOCUMENTS;
    }

    /**
     * One listing entry built by SortFilesByDate, holding the file name and its File.LastModified
     * value so SortType can order by either field. SortFilesByDate sets filename and time directly
     * and leaves isDirectory at false.
     */
    public static class _fullinfofilenameanddate {
        public boolean IsInitialized;
        public String filename;
        public boolean isDirectory;
        public long time;

        public void Initialize() {
            this.IsInitialized = true;
            this.filename = "";
            this.time = 0;
            this.isDirectory = false;
        }

        @Override
        public String toString() {
            // BA.TypeToString renders the fields as text for logs.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * State machine behind addfilestogallery. state picks the next block and catchState is the
     * block an exception jumps to, 0 meaning rethrow. SDK 29 and later insert through MediaStore;
     * older versions write under the external root and run the media scanner; both meet at block
     * 29.
     */
    public static class ResumableSub_AddFilesToGallery
    extends BA.ResumableSub {
        material_files parent;
        Object _sourceobj;
        String _folder;
        String _filename;
        Phone _p = null;
        JavaObject _ctxt = null;
        ContentResolverWrapper _cr = null;
        ContentResolverWrapper.ContentValuesWrapper _values = null;
        String _mimetype = "";
        JavaObject _mediastore = null;
        ContentResolverWrapper.UriWrapper _external_content_uri = null;
        JavaObject _imageuri = null;
        OutputStreamWrapper _out = null;
        boolean _success = false;
        String _filepath = "";
        JavaObject _mediascannerconnection = null;
        Object _interface = null;
        String _methodname = "";
        Object[] _args = null;

        public ResumableSub_AddFilesToGallery(material_files parent, Object _sourceobj, String _folder, String _filename) {
            this.parent = parent;
            this._sourceobj = _sourceobj;
            this._folder = _folder;
            this._filename = _filename;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one block and then continues or returns to wait; WaitFor registers
            // this object so the runtime calls resume again with the awaited event's parameters in
            // result.
            while (true) {
                try {
                    switch (this.state) {
                        case -1: {
                            return;
                        }
                        case 0: {
                            this.state = 1;
                            continue;
                        }
                        case 1: {
                            // From here on every exception, including one from the MediaStore
                            // insert, the stream open or the copy, is routed to block 31 by the
                            // catch below.
                            this.state = 32;
                            this.catchState = 31;
                            this.state = 3;
                            continue;
                        }
                        case 3: {
                            this.state = 4;
                            this.catchState = 31;
                            this._p = new Phone();
                            this._ctxt = new JavaObject();
                            // Context wrapper used later for getContentResolver and the media
                            // scanner call.
                            this._ctxt.InitializeContext(ba);
                            continue;
                        }
                        case 4: {
                            this.state = 29;
                            // relative_path in MediaStore applies from API 29, so older devices
                            // take the direct file path starting at block 18.
                            if (Phone.getSdkVersion() >= 29) {
                                this.state = 6;
                                continue;
                            }
                            this.state = 18;
                            continue;
                        }
                        case 6: {
                            this.state = 7;
                            this._cr = new ContentResolverWrapper();
                            this._cr.Initialize("cr");
                            this._values = new ContentResolverWrapper.ContentValuesWrapper();
                            this._values.Initialize();
                            this._mimetype = "";
                            // The type comes from the file name alone; the file's contents are
                            // never inspected.
                            this._mimetype = this.parent.getMimeType(this._filename);
                            // _display_name and mime_type are MediaStore column names; the same
                            // display name is used later to delete earlier entries.
                            this._values.PutString("_display_name", this._filename);
                            this._values.PutString("mime_type", this._mimetype);
                            this._mediastore = new JavaObject();
                            continue;
                        }
                        case 7: {
                            this.state = 16;
                            if (this._mimetype.toLowerCase().contains("image/")) {
                                this.state = 9;
                                continue;
                            }
                            if (this._mimetype.toLowerCase().contains("video/")) {
                                this.state = 11;
                                continue;
                            }
                            if (this._mimetype.toLowerCase().contains("audio/")) {
                                this.state = 13;
                                continue;
                            }
                            this.state = 15;
                            continue;
                        }
                        case 9: {
                            this.state = 16;
                            this._mediastore.InitializeStatic("android.provider.MediaStore.Images$Media");
                            // relative_path is the standard folder, the separator and
                            // starter._folder_save, e.g. the Pictures folder followed by that
                            // folder name for a ".png".
                            this._values.PutString("relative_path", this.parent.getEnvironmentField("DIRECTORY_PICTURES") + this.parent.getEnvironmentField("separator") + starter._folder_save);
                            continue;
                        }
                        case 11: {
                            this.state = 16;
                            this._mediastore.InitializeStatic("android.provider.MediaStore.Video$Media");
                            this._values.PutString("relative_path", this.parent.getEnvironmentField("DIRECTORY_MOVIES") + this.parent.getEnvironmentField("separator") + starter._folder_save);
                            continue;
                        }
                        case 13: {
                            this.state = 16;
                            this._mediastore.InitializeStatic("android.provider.MediaStore.Audio$Media");
                            this._values.PutString("relative_path", this.parent.getEnvironmentField("DIRECTORY_MUSIC") + this.parent.getEnvironmentField("separator") + starter._folder_save);
                            continue;
                        }
                        case 15: {
                            this.state = 16;
                            // MediaStore.Downloads has no Media inner class, so the Downloads
                            // class itself supplies EXTERNAL_CONTENT_URI.
                            this._mediastore.InitializeStatic("android.provider.MediaStore.Downloads");
                            this._values.PutString("relative_path", this.parent.getEnvironmentField("DIRECTORY_DOWNLOADS") + this.parent.getEnvironmentField("separator") + starter._folder_save);
                            continue;
                        }
                        case 16: {
                            this.state = 29;
                            this._external_content_uri = new ContentResolverWrapper.UriWrapper();
                            // The chosen collection's EXTERNAL_CONTENT_URI is the table that both
                            // the delete and the insert act on.
                            this._external_content_uri = AbsObjectWrapper.ConvertToWrapper(new ContentResolverWrapper.UriWrapper(), (Uri)this._mediastore.GetField("EXTERNAL_CONTENT_URI"));
                            // Deleting rows with the same display name first means re-adding a
                            // file replaces the earlier entry instead of adding a second one; the
                            // match is on display name alone, across the whole collection, not
                            // only inside relative_path.
                            this._cr.Delete(this._external_content_uri.getObject(), "_display_name = ?", new String[]{this._filename});
                            this._imageuri = new JavaObject();
                            // Insert returns the new row's content URI, which openOutputStream
                            // below turns into the stream the copy writes to.
                            this._imageuri = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this._cr.Insert(this._external_content_uri, this._values.getObject()).getObject());
                            this._out = new OutputStreamWrapper();
                            this._out = AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(), (OutputStream)this._ctxt.RunMethodJO("getContentResolver", (Object[])Common.Null).RunMethod("openOutputStream", new Object[]{this._imageuri.getObject()}));
                            // Copy2Async runs in the background from _folder/_filename; resume
                            // stops here, and block 33 runs once the "complete" event arrives with
                            // its success flag.
                            this.parent.__c.WaitFor("complete", ba, this, this.parent.__c.File.Copy2Async(ba, this.parent.__c.File.OpenInput(this._folder, this._filename).getObject(), this._out.getObject()));
                            this.state = 33;
                            return;
                        }
                        case 18: {
                            this.state = 19;
                            this._mimetype = "";
                            this._mimetype = this.parent.getMimeType(this._filename);
                            continue;
                        }
                        case 19: {
                            this.state = 28;
                            // Same grouping as the newer path, but the file lands directly in the
                            // standard folder under the external root, without
                            // starter._folder_save.
                            if (this._mimetype.toLowerCase().contains("image/")) {
                                this.state = 21;
                                continue;
                            }
                            if (this._mimetype.toLowerCase().contains("video/")) {
                                this.state = 23;
                                continue;
                            }
                            if (this._mimetype.toLowerCase().contains("audio/")) {
                                this.state = 25;
                                continue;
                            }
                            // Anything outside the three media groups is written to the Downloads
                            // folder.
                            this.state = 27;
                            continue;
                        }
                        case 21: {
                            this.state = 28;
                            this._out = new OutputStreamWrapper();
                            // OpenOutput with append false overwrites an existing file of that
                            // name; _filepath keeps the full path for the media scanner.
                            this._out = this.parent.__c.File.OpenOutput(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_PICTURES") + "/" + this._filename, false);
                            this._filepath = this.parent.__c.File.Combine(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_PICTURES") + "/" + this._filename);
                            continue;
                        }
                        case 23: {
                            this.state = 28;
                            this._out = new OutputStreamWrapper();
                            this._out = this.parent.__c.File.OpenOutput(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_MOVIES") + "/" + this._filename, false);
                            this._filepath = this.parent.__c.File.Combine(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_MOVIES") + "/" + this._filename);
                            continue;
                        }
                        case 25: {
                            this.state = 28;
                            this._out = new OutputStreamWrapper();
                            this._out = this.parent.__c.File.OpenOutput(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_MUSIC") + "/" + this._filename, false);
                            this._filepath = this.parent.__c.File.Combine(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_MUSIC") + "/" + this._filename);
                            continue;
                        }
                        case 27: {
                            this.state = 28;
                            this._out = new OutputStreamWrapper();
                            this._out = this.parent.__c.File.OpenOutput(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_DOWNLOADS") + "/" + this._filename, false);
                            this._filepath = this.parent.__c.File.Combine(this.parent.__c.File.getDirRootExternal(), this.parent.getEnvironmentField("DIRECTORY_DOWNLOADS") + "/" + this._filename);
                            continue;
                        }
                        case 28: {
                            this.state = 29;
                            // Copy2 is synchronous on this path, so the stream is closed before
                            // the scanner is asked to read the file.
                            this.parent.__c.File.Copy2(this.parent.__c.File.OpenInput(this._folder, this._filename).getObject(), this._out.getObject());
                            this._out.Close();
                            this._mediascannerconnection = new JavaObject();
                            this._mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
                            // CreateEventFromUI builds a listener whose onScanCompleted call is
                            // raised as the ScanCompleted_Event event on the UI thread, which the
                            // WaitFor below waits for.
                            this._interface = this._mediascannerconnection.CreateEventFromUI(ba, "android.media.MediaScannerConnection.OnScanCompletedListener", "ScanCompleted", this.parent.__c.Null);
                            // scanFile takes parallel arrays of paths and MIME types; a single
                            // file is passed with its type so the scanner indexes it into the
                            // media collections.
                            this._mediascannerconnection.RunMethod("scanFile", new Object[]{this._ctxt.getObject(), new String[]{this._filepath}, new String[]{this._mimetype}, this._interface});
                            this.parent.__c.WaitFor("scancompleted_event", ba, this, null);
                            this.state = 34;
                            return;
                        }
                        case 29: {
                            this.state = 32;
                            // Posted with CallSubDelayed, so the source object's
                            // AddToGallery_Complete runs after this resume returns; the success
                            // path of both SDK branches and the error block all end with this
                            // call.
                            this.parent.__c.CallSubDelayed(ba, this._sourceobj, "AddToGallery_Complete");
                            continue;
                        }
                        case 31: {
                            this.state = 32;
                            this.catchState = 0;
                            // A failed open or copy skips the stream's close, so it is closed here.
                            if (this._out != null && this._out.IsInitialized()) this._out.Close();
                            // The error only sets the last exception and still reports completion,
                            // so the caller cannot tell failure from success by this call alone.
                            this.parent.__c.CallSubDelayed(ba, this._sourceobj, "AddToGallery_Complete");
                            continue;
                        }
                        // Block 32 clears the handler and moves to -1, which ends the sub on the
                        // next pass.
                        case 32: {
                            this.state = -1;
                            this.catchState = 0;
                            continue;
                        }
                        case 33: {
                            this.state = 29;
                            // result[0] is the success flag of the Copy2Async "complete" event; it
                            // is only logged, and completion is reported either way.
                            this._success = (Boolean)result[0];
                            this.parent.__c.LogImpl("416121890", "Success: " + BA.ObjectToString(this._success), 0);
                            this._out.Close();
                            this.parent.__c.LogImpl("416121892", "finito SDK >=29", 0);
                            continue;
                        }
                        case 34: {
                            this.state = 29;
                            // OnScanCompletedListener passes the scanned path and the new content
                            // URI, which arrive here as _args[0] and _args[1] and are only logged.
                            this._methodname = (String)result[0];
                            this._args = (Object[])result[1];
                            this.parent.__c.LogImpl("416121918", BA.ObjectToString(this._args[0]), 0);
                            this.parent.__c.LogImpl("416121919", BA.ObjectToString(this._args[1]), 0);
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception leaves
                    // resume.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind openwithorsharefile: it copies the file from File.DirInternal into the
     * file provider's shared folder, then launches a VIEW or SEND intent for it.
     */
    public static class ResumableSub_OpenWithOrShareFile
    extends BA.ResumableSub {
        material_files parent;
        boolean _open;
        String _filename;
        boolean _success = false;
        IntentWrapper _in = null;

        public ResumableSub_OpenWithOrShareFile(material_files parent, boolean _open, String _filename) {
            this.parent = parent;
            this._open = _open;
            this._filename = _filename;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1: {
                            return;
                        }
                        case 0: {
                            this.state = 1;
                            // The copy result does not gate what follows: block 27 only logs the
                            // flag, so the intent is built and launched even when the copy failed.
                            this.parent.__c.WaitFor("complete", ba, this, this.parent.__c.File.CopyAsync(ba, this.parent.__c.File.getDirInternal(), this._filename, this.parent._starter._fileprovider._sharedfolder, this._filename));
                            this.state = 27;
                            return;
                        }
                        case 1: {
                            this.state = 26;
                            if (this._open) {
                                this.state = 3;
                                continue;
                            }
                            this.state = 15;
                            continue;
                        }
                        case 3: {
                            this.state = 4;
                            this._in = new IntentWrapper();
                            this._in.Initialize("android.intent.action.VIEW", "");
                            this.parent._starter._fileprovider._setfileuriasintentdata(this._in, this._filename);
                            this._in.SetType(this.parent.getMimeType(this._filename));
                            continue;
                        }
                        case 4: {
                            this.state = 13;
                            // A failed StartActivity, e.g. when no installed app handles the type,
                            // jumps to block 8 instead of aborting the sub.
                            this.catchState = 8;
                            this.state = 6;
                            continue;
                        }
                        case 6: {
                            this.state = 13;
                            this.catchState = 8;
                            this.parent.__c.StartActivity(ba, this._in.getObject());
                            continue;
                        }
                        case 8: {
                            this.state = 9;
                            this.catchState = 0;
                            continue;
                        }
                        case 9: {
                            this.state = 12;
                            // The error message goes to main only while main is not paused;
                            // otherwise the failure passes without a message.
                            if (!this.parent.__c.IsPaused(ba, this.parent._main.getObject())) {
                                this.state = 11;
                                continue;
                            }
                            this.state = 12;
                            continue;
                        }
                        case 11: {
                            this.state = 12;
                            // CallSubDelayed2 posts show_error to main with the message as its
                            // single argument.
                            this.parent.__c.CallSubDelayed2(ba, main.getObject(), "show_error", "Error when open file!" + "\n" + "Please install a suitable reader to view it!");
                            continue;
                        }
                        case 12: {
                            this.state = 13;
                            continue;
                        }
                        case 13: {
                            this.state = 26;
                            this.catchState = 0;
                            continue;
                        }
                        case 15: {
                            this.state = 16;
                            this._in = new IntentWrapper();
                            this._in.Initialize("android.intent.action.SEND", "");
                            this._in.SetType(this.parent.getMimeType(this._filename));
                            // EXTRA_STREAM carries the provider URI for the copied file rather
                            // than a direct file path.
                            this._in.PutExtra("android.intent.extra.STREAM", this.parent._starter._fileprovider._getfileuri(this._filename));
                            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets
                            // the receiving app read the provider URI.
                            this._in.setFlags(1);
                            continue;
                        }
                        case 16: {
                            this.state = 25;
                            this.catchState = 20;
                            this.state = 18;
                            continue;
                        }
                        case 18: {
                            this.state = 25;
                            this.catchState = 20;
                            this.parent.__c.StartActivity(ba, this._in.getObject());
                            continue;
                        }
                        case 20: {
                            this.state = 21;
                            this.catchState = 0;
                            continue;
                        }
                        case 21: {
                            this.state = 24;
                            if (!this.parent.__c.IsPaused(ba, this.parent._main.getObject())) {
                                this.state = 23;
                                continue;
                            }
                            this.state = 24;
                            continue;
                        }
                        case 23: {
                            this.state = 24;
                            this.parent.__c.CallSubDelayed2(ba, main.getObject(), "show_error", "Error when share file!" + "\n" + "Please install a suitable app to share it!");
                            continue;
                        }
                        case 24: {
                            this.state = 25;
                            continue;
                        }
                        case 25: {
                            this.state = 26;
                            this.catchState = 0;
                            continue;
                        }
                        case 26: {
                            this.state = -1;
                            continue;
                        }
                        case 27: {
                            this.state = 1;
                            this._success = (Boolean)result[0];
                            this.parent.__c.LogImpl("415990788", "Success: " + BA.ObjectToString(this._success), 0);
                            continue;
                        }
                    }
                } catch (Exception e) {
                    // Outside the two StartActivity blocks catchState is 0, so other exceptions,
                    // e.g. from building the intent, leave resume.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind sortfilesbydate: it lists _folder asynchronously, keeps entries with
     * selected suffixes, and hands them back sorted through ReturnFromResumableSub.
     */
    public static class ResumableSub_SortFilesByDate
    extends BA.ResumableSub {
        material_files parent;
        String _folder;
        boolean _sortnametext;
        List _lstfiles = null;
        boolean _success = false;
        List _files = null;
        List _sortedfilebynameanddate = null;
        /**
         * step8 and limit8 drive the For loop spread over blocks 31 and 32, with _i running from 0
         * to size - 1 in steps of 1.
         */
        int step8;
        int limit8;
        int _i = 0;
        _fullinfofilenameanddate _fstatus = null;

        public ResumableSub_SortFilesByDate(material_files parent, String _folder, boolean _sortnametext) {
            this.parent = parent;
            this._folder = _folder;
            this._sortnametext = _sortnametext;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // This machine has no try block, so any exception, such as File.ReadString failing
                // on a .txt entry, propagates out of resume.
                switch (this.state) {
                    case -1: {
                        this.parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    }
                    case 0: {
                        this.state = 1;
                        // This placeholder list is replaced by the actual listing in block 30.
                        this._lstfiles = new List();
                        this._lstfiles.Initialize();
                        this.parent.__c.WaitFor("complete", ba, this, this.parent.__c.File.ListFilesAsync(ba, this._folder));
                        this.state = 30;
                        return;
                    }
                    case 1: {
                        this.state = 29;
                        // If the listing came back uninitialized, block 28 returns that list
                        // unchanged instead of entries.
                        if (this._lstfiles.IsInitialized()) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 28;
                        continue;
                    }
                    case 3: {
                        this.state = 4;
                        this._sortedfilebynameanddate = new List();
                        this._sortedfilebynameanddate.Initialize();
                        continue;
                    }
                    case 4: {
                        this.state = 21;
                        this.step8 = 1;
                        // With an empty listing limit8 is -1, so the loop test in block 31 fails
                        // at once and an empty list is sorted and returned.
                        this.limit8 = this._lstfiles.getSize() - 1;
                        this._i = 0;
                        this.state = 31;
                        continue;
                    }
                    case 6: {
                        this.state = 7;
                        this._fstatus = new _fullinfofilenameanddate();
                        this._fstatus.filename = BA.ObjectToString(this._lstfiles.Get(this._i));
                        // The time is read from _folder, the same folder that was listed.
                        this._fstatus.time = this.parent.__c.File.LastModified(this._folder, this._fstatus.filename);
                        continue;
                    }
                    case 7: {
                        this.state = 20;
                        // The suffix filter lower-cases the name, so "A.MP4" is kept, while other
                        // types such as ".mp3" or ".pdf" are dropped.
                        if (this._fstatus.filename.toLowerCase().endsWith(".mp4") || this._fstatus.filename.toLowerCase().endsWith(".jpg") || this._fstatus.filename.toLowerCase().endsWith(".png") || this._fstatus.filename.toLowerCase().endsWith(".gif") || this._fstatus.filename.toLowerCase().endsWith(".txt")) {
                            this.state = 9;
                            continue;
                        }
                        this.state = 20;
                        continue;
                    }
                    case 9: {
                        this.state = 10;
                        continue;
                    }
                    case 10: {
                        this.state = 19;
                        // This check is case-sensitive: "notes.TXT" passes the filter above but
                        // takes block 18 and is always added.
                        if (this._fstatus.filename.endsWith(".txt")) {
                            this.state = 12;
                            continue;
                        }
                        this.state = 18;
                        continue;
                    }
                    case 12: {
                        this.state = 13;
                        continue;
                    }
                    case 13: {
                        // A .txt entry is listed only while the file named in its first field is missing.
                        this.state = 16;
                        // The .txt file is read from File.DirInternal, not from _folder, and its
                        // first "||" field is looked up as a name in File.DirInternal.
                        if (!this.parent.__c.File.Exists(this.parent.__c.File.getDirInternal(), this.parent.splitFirstField(this.parent.__c.File.ReadString(this.parent.__c.File.getDirInternal(), this._fstatus.filename)))) {
                            this.state = 15;
                        }
                        continue;
                    }
                    case 15: {
                        this.state = 16;
                        this._sortedfilebynameanddate.Add(this._fstatus);
                        continue;
                    }
                    case 16: {
                        this.state = 19;
                        continue;
                    }
                    case 18: {
                        this.state = 19;
                        this._sortedfilebynameanddate.Add(this._fstatus);
                        continue;
                    }
                    case 19: {
                        this.state = 20;
                        continue;
                    }
                    case 20: {
                        this.state = 32;
                        continue;
                    }
                    case 21: {
                        this.state = 26;
                        if (this._sortnametext) {
                            this.state = 23;
                            continue;
                        }
                        this.state = 25;
                        continue;
                    }
                    case 23: {
                        this.state = 26;
                        // Ascending by file name, with SortType comparing the field named by the
                        // string.
                        this._sortedfilebynameanddate.SortType("filename", true);
                        continue;
                    }
                    case 25: {
                        this.state = 26;
                        // Otherwise newest first: descending by time, so a file modified later
                        // comes before older ones.
                        this._sortedfilebynameanddate.SortType("time", false);
                        continue;
                    }
                    case 26: {
                        this.state = 29;
                        // Hands the sorted list to whoever waits on the wrapper returned by
                        // sortfilesbydate.
                        this.parent.__c.ReturnFromResumableSub(this, this._sortedfilebynameanddate);
                        return;
                    }
                    case 28: {
                        this.state = 29;
                        this.parent.__c.ReturnFromResumableSub(this, this._lstfiles);
                        return;
                    }
                    case 29: {
                        this.state = -1;
                        continue;
                    }
                    case 30: {
                        this.state = 1;
                        // result carries the ListFilesAsync "complete" parameters, a success flag
                        // and the listing; only the listing is used.
                        this._success = (Boolean)result[0];
                        this._files = (List)result[1];
                        this._lstfiles = this._files;
                        continue;
                    }
                    case 31: {
                        this.state = 21;
                        // The test handles either step sign; step8 is 1 here, so the loop
                        // continues while _i <= limit8.
                        if (this.step8 > 0 && this._i <= this.limit8 || this.step8 < 0 && this._i >= this.limit8) {
                            this.state = 6;
                        }
                        continue;
                    }
                    case 32: {
                        this.state = 31;
                        // Advances the index and returns to the test in block 31.
                        this._i = this._i + 0 + this.step8;
                    }
                }
            }
        }
    }
}
