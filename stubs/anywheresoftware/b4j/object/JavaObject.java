// Stands in for the JavaObject library (anywheresoftware.b4j.object.JavaObject): calls Java members by name. A method
// is found by its name and the arguments' types, boxed numbers and booleans matching primitive parameters.
package anywheresoftware.b4j.object;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** A class by name; a nested class may be given with a dot before its own name. */
    private static Class<?> classForName(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0) throw e;
            return classForName(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classForName(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (java.lang.reflect.Constructor<?> c : classForName(className).getConstructors())
            if (matches(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args));
                return;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    public void InitializeContext(BA ba) {
        setObject(ba.context());
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) {
                if (t.isPrimitive()) return false;
            } else if (t.isPrimitive()) {
                Class<?> a = args[i].getClass();
                boolean ok = t == int.class ? a == Integer.class : t == float.class ? a == Float.class || a == Integer.class
                        : t == boolean.class ? a == Boolean.class : t == long.class ? a == Long.class || a == Integer.class
                        : t == double.class ? a == Double.class || a == Float.class || a == Integer.class : false;
                if (!ok) return false;
            } else if (!t.isInstance(args[i])) return false;
        }
        return true;
    }

    /** Calls the method on the object, or a static method of the class that InitializeStatic gave. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object target = getObject();
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && matches(m.getParameterTypes(), args) && (!isClass || Modifier.isStatic(m.getModifiers()))) {
                m.setAccessible(true);
                for (int i = 0; i < args.length; i++)
                    if (m.getParameterTypes()[i] == float.class && args[i] instanceof Integer) args[i] = ((Integer) args[i]).floatValue();
                try {
                    return m.invoke(isClass ? null : target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Field f = (target instanceof Class ? (Class<?>) target : target.getClass()).getField(name);
        return f.get(target instanceof Class ? null : target);
    }

    /**
     * A listener of the given interface whose calls raise <event>_event with the method's name and arguments,
     * on the main thread; the call returns the given value.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        final Object sender = getObject();
        Class<?> iface = classForName(interfaceName);
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                if (method.getName().equals("equals")) return proxy == args[0];
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            }
            Object[] params = {method.getName(), args == null ? new Object[0] : args};
            if (Looper.myLooper() == Looper.getMainLooper()) ba.raiseEvent(sender, event, params);
            else ba.raiseEventFromDifferentThread(sender, null, 0, event, false, params);
            return returnValue;
        });
    }
}
