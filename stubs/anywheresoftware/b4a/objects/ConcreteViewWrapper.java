// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.ConcreteViewWrapper): any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
