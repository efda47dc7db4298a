// Stands in for Material Components' TextInputLayout: a container for a text field, with a start icon (a plain
// "Paste" label here) whose clicks go to the listener that setStartIconOnClickListener gives.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView startIcon;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        startIcon = new TextView(context);
        startIcon.setText("Paste");
        startIcon.setTextColor(0xFFFFFFFF);
        startIcon.setBackgroundColor(0xFF2962FF);
        startIcon.setGravity(Gravity.CENTER);
        startIcon.setPadding(16, 0, 16, 0);
        addView(startIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setStartIconOnClickListener(View.OnClickListener listener) {
        startIcon.setOnClickListener(listener);
    }
}
