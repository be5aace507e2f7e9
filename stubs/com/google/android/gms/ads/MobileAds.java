// Stand-in for the Google Mobile Ads SDK: an ad service, not rebuilt. Nothing here reaches an ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
