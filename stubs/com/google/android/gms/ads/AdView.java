// Stand-in for the Google Mobile Ads SDK: an ad service, not rebuilt. A banner that layouts can
// hold; it never fills by itself, so its listener only hears of a load that a test's own call
// reports through simulateLoaded().
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void simulateLoaded() {
        if (adListener != null) adListener.onAdLoaded();
    }
}
