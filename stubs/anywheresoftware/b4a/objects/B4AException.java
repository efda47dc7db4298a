// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.B4AException): an exception wrapper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}
