// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: no network, no real ads.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/** Answers a load on the main thread, through the listener set before it. */
public final class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        InterstitialAdLoadListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            String adUnitId = configuration.getAdUnitId();
            if (adUnitId == null || adUnitId.isEmpty()) {
                target.onAdFailedToLoad(new AdRequestError("Ad unit id is empty"));
            } else {
                target.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
