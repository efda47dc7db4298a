// Stands in for the Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection): here its Target and
// SetOnClickListener, which raises the named sub with the view's tag when the view is clicked.
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public void SetOnClickListener(final BA ba, final String sub) {
        ((View) Target).setOnClickListener(v -> ba.raiseEvent2(v, false, sub, false, v.getTag()));
    }
}
