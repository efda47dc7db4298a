// A plain stand-in for the native ad templates' TemplateView (com.google.android.ads.nativetemplates): shows a
// placeholder marked as an ad, with the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        // Shows just the headline, not the template's ad layout.
        removeAllViews();
        TextView v = new TextView(getContext());
        v.setText("[Ad] " + ad.getHeadline());
        v.setGravity(Gravity.CENTER);
        v.setTextColor(0xFF000000);
        v.setBackgroundColor(0xFFFFE082);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
