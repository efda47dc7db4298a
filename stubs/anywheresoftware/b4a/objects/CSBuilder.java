// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.CSBuilder): builds styled text.
// Typeface and Color open a span that Pop closes; PopAll closes every open span.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Typeface(Typeface typeface) {
        open.push(new Object[]{new TypefaceSpan(typeface), getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) {
        open.push(new Object[]{new ForegroundColorSpan(color), getObject().length()});
        return this;
    }

    public CSBuilder Pop() {
        Object[] span = open.pop();
        getObject().setSpan(span[0], (Integer) span[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }
}
