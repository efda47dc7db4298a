// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.ViewWrapper): the base of the view
// wrappers. Position and size are read and set through the view's absolute layout params.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

    /** Builds the view; with an event name whose sub the module has, a click raises <event>_click. */
    public void Initialize(final BA ba, String eventName) {
        setObject(createView(ba));
        setClickEvent(ba, getObject(), eventName);
    }

    @SuppressWarnings("unchecked")
    protected T createView(BA ba) {
        return (T) new View(ba.context());
    }

    /**
     * Only <event>_click is wired here, while the library's views also raise other events, such as
     * LongClick, when the module has subs for them.
     */
    public static void setClickEvent(final BA ba, final View view, String eventName) {
        final String sub = eventName.toLowerCase(BA.cul) + "_click";
        if (eventName.length() > 0 && ba.subExists(sub)) view.setOnClickListener(v -> ba.raiseEvent(v, sub));
    }

    private AbsoluteLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams) return (AbsoluteLayout.LayoutParams) lp;
        AbsoluteLayout.LayoutParams a = new AbsoluteLayout.LayoutParams(getObject().getWidth(), getObject().getHeight(), getObject().getLeft(), getObject().getTop());
        if (lp == null) getObject().setLayoutParams(a);
        return a;
    }

    private void changed() {
        getObject().requestLayout();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        changed();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        changed();
    }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        changed();
    }

    public void SetLayout(int left, int top, int width, int height) {
        AbsoluteLayout.LayoutParams lp = params();
        lp.x = left;
        lp.y = top;
        lp.width = width;
        lp.height = height;
        changed();
    }

    /**
     * The duration is ignored and the new layout applies at once, while the library animates the
     * change over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void setElevation(float e) {
        getObject().setElevation(e);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
