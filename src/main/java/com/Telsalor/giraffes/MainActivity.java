package com.Telsalor.giraffes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher screen: requests the first interstitial and opens SecongPage. Owns the interstitial
 * state that SecongPage shares.
 */
public class MainActivity extends AppCompatActivity {
    // Clicks on this screen and on SecongPage; every second one shows the interstitial.
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadInterstitialAd();
        findViewById(R.id.buttonOpen).setOnClickListener(view -> {
            clickCounterAd++;
            if (clickCounterAd % 2 == 0) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                }
                loadInterstitialAd();
            }
            startActivity(new Intent(this, SecongPage.class));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared loader, built with this screen and holding its listener, is released so the
        // screen can be freed.
        if (mInterstitialAdLoader != null) {
            mInterstitialAdLoader.setAdLoadListener(null);
            mInterstitialAdLoader = null;
        }
    }

    private void loadInterstitialAd() {
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(
                getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());
    }
}
