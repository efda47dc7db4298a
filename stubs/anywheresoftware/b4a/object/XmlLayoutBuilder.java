// Stands in for the GUI builder's XmlLayoutBuilder library (anywheresoftware.b4a.object.XmlLayoutBuilder): inflates
// a res/layout file into a panel and looks resources up by name.
package anywheresoftware.b4a.object;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** Resource file names are lower case, so a name given in mixed case finds its file. */
    public void LoadXmlLayout(BA ba, ViewGroup parent, String layoutFile) {
        LayoutInflater.from(ba.context()).inflate(GetResourceId("layout", layoutFile.toLowerCase(BA.cul)), parent, true);
    }

    public int GetResourceId(String type, String name) {
        return BA.applicationContext.getResources().getIdentifier(name, type, BA.applicationContext.getPackageName());
    }
}
