// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.TextViewWrapper): a view with text.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    @SuppressWarnings("unchecked")
    @Override
    protected T createView(BA ba) {
        return (T) new TextView(ba.context());
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    /** In scaled pixels, as TextView.setTextSize takes it. */
    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    /**
     * NONE throws here, as TruncateAt has no such value; B4A takes NONE to turn ellipsizing off.
     */
    public void setEllipsize(String where) {
        getObject().setEllipsize(TextUtils.TruncateAt.valueOf(where));
    }
}
