// Stand-in for the Google Mobile Ads SDK: an ad service, not rebuilt. It never fills by itself:
// isLoaded() answers false until a test's own call to simulateLoaded(). show() stands for an ad
// that the user has seen and closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void show() {
        loaded = false;
        if (adListener != null) adListener.onAdClosed();
    }

    public void simulateLoaded() {
        loaded = true;
        if (adListener != null) adListener.onAdLoaded();
    }
}
