// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.keywords.LayoutBuilder): loads a layout by
// name. It inflates res/layout/<name>.xml, takes each view's name from its tag, assigns the views to the module's
// fields of that name, gives each the click event <name>_click, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw;

        public ViewWrapperAndAnchor(View view) {
            vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place and size, and its text, by 1 + rate * (screen size / 750 dip - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> anchors) {
        double scale = 1 + scaleRate * ((width + height) / (double) Common.DipToCurrent(750) - 1);
        for (ViewWrapperAndAnchor a : anchors.values()) {
            ViewWrapper<View> v = a.vw;
            v.SetLayout((int) (v.getLeft() * scale), (int) (v.getTop() * scale), (int) (v.getWidth() * scale), (int) (v.getHeight() * scale));
            if (v.getObject() instanceof TextView) {
                TextView t = (TextView) v.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }

    /** Loads the layout into the parent (the activity's panel or any other) and returns the views by name. */
    public static Map<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        // Layouts come from res/layout here; B4A loads its own layout files from the app's assets.
        int id = ba.context().getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ba.context().getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context()).inflate(id, null, false);
        LinkedHashMap<String, ViewWrapperAndAnchor> anchors = new LinkedHashMap<>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
            collect(ba, v, anchors);
        }
        DisplayMetrics dm = ba.context().getResources().getDisplayMetrics();
        ViewWrapper<View> p = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent);
        width = p.getWidth() > 0 ? p.getWidth() : dm.widthPixels;
        height = p.getHeight() > 0 ? p.getHeight() : dm.heightPixels;
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = dm.density;
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        try {
            Method script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
                    .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
            script.invoke(null, ba, parent, lv, new java.util.HashMap<>(), anchors, width, height, dm.density);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        }
        return anchors;
    }

    private static void collect(BA ba, View v, Map<String, ViewWrapperAndAnchor> anchors) throws Exception {
        if (v.getTag() instanceof String) {
            String name = ((String) v.getTag()).toLowerCase(BA.cul);
            anchors.put(name, new ViewWrapperAndAnchor(v));
            ViewWrapper.setClickEvent(ba, v, name);
            Class<?> module = ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className);
            try {
                Field f = module.getField("_" + name);
                Object owner = ba.eventsTarget != null ? ba.eventsTarget : module.getField("mostCurrent").get(null);
                if (AbsObjectWrapper.class.isAssignableFrom(f.getType()))
                    f.set(owner, AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance(), v));
            } catch (NoSuchFieldException e) {
                // a view that the module has no field for
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(ba, ((ViewGroup) v).getChildAt(i), anchors);
    }
}
