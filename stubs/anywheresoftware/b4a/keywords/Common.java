// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.keywords.Common): the language's keywords,
// calls between modules (CallSubDelayed, SubExists, IsPaused) and resumable subs (WaitFor, ReturnFromResumableSub).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.text.NumberFormat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final Bit Bit = new Bit();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final B4AApplication Application = new B4AApplication();
    public static float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;

    public static void LogImpl(String line, String message, int color) {
        BA.Log(message);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density + 0.5f);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context().getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Logarithm(double number, double base) {
        return Math.log(number) / Math.log(base);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        NumberFormat f = NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    /**
     * The format is ignored and the value printed as is; the GUI builder's runtime applies the
     * format, such as a number of decimals, in smart strings.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return String.valueOf(value);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
    }

    /** The BA of a class instance, or of a module given by its class (its static processBA). */
    public static BA targetBA(Object target) {
        if (target instanceof B4AClass) return ((B4AClass) target).getBA();
        if (!(target instanceof Class)) return null;
        try {
            Field f = ((Class<?>) target).getField("processBA");
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        BA t = targetBA(target);
        return t != null && t.subExists(sub);
    }

    public static boolean IsPaused(BA ba, Object component) {
        BA t = targetBA(component);
        return t == null || t.isActivityPaused();
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        post(target, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        post(target, sub, new Object[]{arg});
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        post(target, sub, new Object[]{arg1, arg2});
    }

    /**
     * A target with no BA makes the call vanish here; the GUI builder's runtime instead starts the
     * target activity or service and delivers the call once it runs.
     */
    private static void post(Object target, String sub, Object[] args) {
        BA.handler.post(() -> {
            BA t = targetBA(target);
            if (t != null) t.raiseEvent(null, sub, args);
        });
    }

    /** Starts an activity given by its module class or by an intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent in = activity instanceof Class ? new Intent(ba.context(), (Class<?>) activity) : (Intent) activity;
        if (!(ba.context() instanceof Activity)) in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context().startActivity(in);
    }

    /** Parks the sub until the event is raised by that sender (any sender on this BA when null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        if (sender instanceof AbsObjectWrapper) sender = ((AbsObjectWrapper<?>) sender).getObject();
        BA.addWaiter(event.toLowerCase(BA.cul), sender, ba, rs);
    }

    /** Completes the sub: its waiter gets the value with the event "complete". */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> BA.completeWaiter(rs, value));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }
}
