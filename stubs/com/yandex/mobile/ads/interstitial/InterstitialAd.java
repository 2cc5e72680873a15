// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: no network, no real ads.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Shows no real ad: only logs that it was called. */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "show " + adUnitId + " on " + activity.getLocalClassName());
    }
}
