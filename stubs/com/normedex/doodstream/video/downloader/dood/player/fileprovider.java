// Stands in for the GUI builder's FileProvider class (fileprovider): shares files of its shared folder with other
// apps as content Uris, served by the provider declared in the manifest.
package com.normedex.doodstream.video.downloader.dood.player;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class fileprovider {
    public String _sharedfolder = "";

    public String _initialize(BA _ba) throws Exception {
        _sharedfolder = androidx.core.content.FileProvider.sharedFolder(BA.applicationContext).toString();
        return "";
    }

    public Object _getfileuri(String _filename) throws Exception {
        return androidx.core.content.FileProvider.getUriForFile(BA.applicationContext, BA.applicationContext.getPackageName() + ".provider", new java.io.File(_sharedfolder, _filename));
    }

    public String _setfileuriasintentdata(IntentWrapper _intent, String _filename) throws Exception {
        _intent.getObject().setData((Uri) _getfileuri(_filename));
        _intent.getObject().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return "";
    }
}
