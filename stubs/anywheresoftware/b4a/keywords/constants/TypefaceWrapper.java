// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.keywords.constants.TypefaceWrapper): fonts
// from the app's assets, the icon fonts among them.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("materialdesignicons.ttf");
    }

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fontawesome.ttf");
    }
}
