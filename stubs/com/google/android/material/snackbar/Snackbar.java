// Stands in for Material Components' Snackbar (com.google.android.material.snackbar.Snackbar): a message shown at
// the bottom of the view's window for a while.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup root;
    private final TextView message;
    private final int duration;

    private Snackbar(View view, CharSequence text, int duration) {
        root = (ViewGroup) view.getRootView();
        message = new TextView(view.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(0xFF323232);
        message.setPadding(32, 28, 32, 28);
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    /** Shows the message; it goes after the time that the duration gives (a length constant or milliseconds). */
    public void show() {
        // Goes on the window's root view; Material's Snackbar looks for the nearest
        // CoordinatorLayout or content frame.
        root.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE)
            message.postDelayed(() -> root.removeView(message), duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }
}
