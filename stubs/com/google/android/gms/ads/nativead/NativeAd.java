// A plain stand-in for the ad service's NativeAd (com.google.android.gms.ads.nativead): a plain ad with a headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getHeadline() {
        return "Ad";
    }
}
