// Stands in for the Amir_RV library's helpers (com.aghajari.rv.Amir_RVUtils).
package com.aghajari.rv;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class Amir_RVUtils {
    /** The height that the text takes in the view's font at the view's width. */
    public float GetTextHeight(TextView view, CharSequence text) {
        int width = Math.max(1, AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), view).getWidth() - view.getPaddingLeft() - view.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight() + view.getPaddingTop() + view.getPaddingBottom();
    }
}
