// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.BALayout): a panel whose children
// sit at absolute positions (left, top, width, height), as the designer scripts and AddView expect.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends AbsoluteLayout.LayoutParams {
        public LayoutParams(int left, int top, int width, int height) {
            super(width, height, left, top);
        }
    }
}
