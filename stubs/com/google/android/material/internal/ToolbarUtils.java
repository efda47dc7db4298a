// Stands in for Material Components' ToolbarUtils: finds the view that shows a toolbar's title.
package com.google.android.material.internal;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toolbar;

public class ToolbarUtils {
    public static TextView getTitleTextView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof TextView && TextUtils.equals(((TextView) toolbar.getChildAt(i)).getText(), toolbar.getTitle()))
                return (TextView) toolbar.getChildAt(i);
        return null;
    }
}
