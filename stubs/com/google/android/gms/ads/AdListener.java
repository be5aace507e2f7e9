// Stand-in for the Google Mobile Ads SDK: an ad service, not rebuilt. The callbacks do nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
