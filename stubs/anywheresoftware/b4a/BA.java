// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.BA): a small working replacement,
// written from its callers. It keeps a module's subs by their lower-case names and raises events on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Parked resumable subs: {event, sender filter, BA, ResumableSub}. */
    static final ArrayList<Object[]> waiters = new ArrayList<>();

    public final Context context;
    public final Object eventsTarget;
    public final BA processBA;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Activity activity;
    public Service service;
    private boolean paused = true;
    private Exception lastException;

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can wait: state is where it goes on, catchState where an exception sends it. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, Object unused, HashMap<String, Method> htSubs, String packageName, String className) {
        applicationContext = context.getApplicationContext();
        this.context = context;
        this.eventsTarget = null;
        this.processBA = null;
        this.htSubs = htSubs;
        this.className = className;
        if (context instanceof Activity) activity = (Activity) context;
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.paused = false;
    }

    /** The activity if there is one, else the context the BA was made with. */
    public Context context() {
        return activity != null ? activity : context;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause is ignored, so events run even while paused; the GUI builder's runtime
     * instead drops an event raised on a paused activity unless this flag is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        try {
            if (resumeWaiter(this, event, sender, params)) return null;
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            senderHolder.set(sender);
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(eventsTarget, convertArgs(m, params));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Object[] convertArgs(Method m, Object[] params) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length && params != null && i < params.length; i++) {
            Object p = params[i];
            if (p != null && AbsObjectWrapper.class.isAssignableFrom(types[i]) && !types[i].isInstance(p))
                p = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper) types[i].getDeclaredConstructor().newInstance(), p);
            args[i] = p;
        }
        return args;
    }

    /** Resumes a sub parked by WaitFor on this event and sender, if there is one. */
    static boolean resumeWaiter(BA ba, String event, Object sender, Object[] params) throws Exception {
        Object[] w = null;
        synchronized (waiters) {
            for (Object[] x : waiters)
                if (x[0].equals(event) && (x[1] == null ? x[2] == ba : x[1] == sender)) {
                    w = x;
                    break;
                }
            if (w == null) return false;
            waiters.remove(w);
        }
        ((ResumableSub) w[3]).resume((BA) w[2], params);
        return true;
    }

    public static void addWaiter(String event, Object sender, BA ba, ResumableSub rs) {
        synchronized (waiters) {
            waiters.add(new Object[]{event, sender, ba, rs});
        }
    }

    /** Gives a finished resumable sub's value to the sub that waits for it. */
    public static void completeWaiter(ResumableSub rs, Object value) {
        try {
            resumeWaiter(null, "complete", rs, new Object[]{value});
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void runHook(String hook, Object target, Object[] args) {
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean isActivityPaused() {
        return paused;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        Log(message);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
