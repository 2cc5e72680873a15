/*
 * Shows a scrolling three-column grid of 81 remote wallpaper images, with a sticky banner ad at
 * the bottom, a link to a developer store page, a link to an info page and a rate-the-app prompt.
 * onCreate sets everything up in this order: edge-to-edge insets, a one-shot layout listener that
 * loads the banner once its container has a width, the rate dialog, the two click handlers, and
 * finally the URL list handed to the grid adapter. Interstitial ads are kept in static fields of
 * MainActivity rather than here. showInterstitial bumps a shared click counter, and on every even
 * count it shows the shared ad and calls reloadInterstitialAds. That method replaces the shared
 * loader and then calls loadInterstitialAd. onDestroy releases the banner and sets the shared
 * loader to null.
 */
package com.Telsalor.giraffes;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.giraffes.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

/**
 * Only the URL list, the binding and the banner are instance state, so a recreated page starts
 * with an empty list and no banner, while the interstitial ad, loader and counter live in
 * MainActivity's statics and outlive this page.
 */
public class SecongPage extends AppCompatActivity {
   /**
    * Set in onCreate before any view is touched; every later access to views goes through it.
    */
   private ActivitySecongPageBinding mBinding;

    // Обьект ArrayList для хранение  UrlList.
    ArrayList<String> imgArrylist = new ArrayList<>();

    /**
     * Stays null until the first layout pass runs loadBannerAd, which is why onDestroy checks it
     * before destroying.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @SuppressLint("InvalidScrollViewFocus")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        // Because the binding's root is set as the content, the views reached through mBinding are
        // the ones on screen.
        setContentView(mBinding.getRoot());

        // Включаем поддержку Edge-to-Edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Устанавливаем обработчик инсетов
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            // The system bar sizes, in pixels, that the edge-to-edge content would otherwise draw
            // under.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Top inset only, so the header text starts below the status bar without shifting
            // sideways.
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            // Bottom inset only, so the frame's content clears the navigation bar.
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);
            // The insets are returned unchanged, so nothing is marked consumed here.
            return insets;
        });


        /////////YANDEX BANNER AD/////////////////////////////////////////
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure we only call this once to avoid multiple ad requests.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Load the banner ad once the container has been laid out.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // Устанавливаем размер вашего SpaceAds в размер адаптивного рекламного блока
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // This height comes from a getAdSize() call made before layout, when the container width
        // is still 0, so it is based on the full screen width rather than the container's final
        // width.
        mBinding.SpaceAdsSecondPage.requestLayout(); // запрашиваем перерисовку
        //////YANDEX BANNER END//////////////////////////////////////

        // Настройка AppRate
        AppRate.with(this)
                .setInstallDays(0) // Количество дней с момента установки
                .setLaunchTimes(3) // Количество запусков приложения
                .setRemindInterval(1) // Интервал напоминаний (в днях)
                .setShowLaterButton(true) // Показывать ли кнопку "Позже"
                .setDebug(false) // Отключить отладочные логи
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Logs the index of the rate-dialog button that was pressed, tagged with
                        // this class's name.
                        Log.d(SecongPage .class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Runs after monitor(), so the launch just recorded counts toward the thresholds above.
        // With 0 install days and 3 launches, each creation of this page counts as a launch, and
        // the dialog can appear from the third one.
        AppRate.showRateDialogIfMeetsConditions(this);
// Set an OnClickListener on the Button.
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the button is clicked.
            @Override
            public void onClick(View view) {
                // Open the developer page in the Play Store.
                Uri webpage = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                // ACTION_VIEW on a web URI, so either the store app or a browser can resolve it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(webpage);
                // With the package set, only the Play Store app can handle this intent; if it is
                // absent, the same page opens in a browser instead.
                intent.setPackage("com.android.vending"); // Опционально: принудительное открытие Play Store
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }


        });
// Set an OnClickListener on the Button.
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the button is clicked.
            @Override
            public void onClick(View view) {
                // Explicit intent to InfoPage. This page stays below it in the back stack, so Back
                // returns to the grid.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);

            }


        });

      // The 81 URLs are added in display order, so index n in the grid shows the nth entry.
      // Because the field is created fresh for each instance, recreating the page does not
      // duplicate entries.
      imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes1.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes2.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes3.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes4.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes5.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes6.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes7.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes8.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes9.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes10.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes11.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes12.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes13.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes14.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes15.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes16.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes17.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes18.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes19.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes20.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes21.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes22.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes23.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes24.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes25.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes26.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes27.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes28.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes29.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes30.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes31.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes32.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes33.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes34.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes35.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes36.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes37.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes38.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes39.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes40.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes41.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes42.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes43.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes44.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes45.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes46.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes47.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes48.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes49.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes50.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes51.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes52.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes53.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes54.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes55.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes56.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes57.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes58.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes59.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes60.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes61.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes62.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes63.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes64.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes65.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes66.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes67.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes68.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes69.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes70.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes71.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes72.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes73.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes74.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes75.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes76.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes77.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes78.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes79.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes80.jpg");
        imgArrylist.add("https://www.giraffe-wallpapers.example/giraffes/giraffes81.jpg");






        // RecyclerView.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this,3));
        // With three columns, the 81 entries fill exactly 27 rows. The adapter receives this page
        // as its context along with the list.
        RecyclerViewAdapter recyclerViewAdapter=new RecyclerViewAdapter(this,imgArrylist);
        mBinding.rcvMain.setAdapter(recyclerViewAdapter);

    }

    /**
     * super.onDestroy() runs first, so isDestroyed() is already true if a banner or interstitial
     * callback arrives afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A loaded banner and the shared loader, built with this page and holding its listener,
        // are released so the page can be freed.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        if (MainActivity.mInterstitialAdLoader != null) {
            MainActivity.mInterstitialAdLoader.setAdLoadListener(null);
            MainActivity.mInterstitialAdLoader = null;
        }
    }

    // Method to display the interstitial ad
    public void showInterstitial() {
        // The counter is static in MainActivity, so clicks on other screens also advance it.
        MainActivity.clickCounterAd++;  // Используем общий счетчик

        // Only even counts act. Starting from 0, the first call gives 1 and does nothing, and the
        // second gives 2, which shows the ad and reloads.
        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                // Shows whatever ad is currently stored, hosted by this page. If none has loaded
                // yet, the click is simply skipped.
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }

            // Runs whether or not an ad was shown, so a miss on count 2 still starts a load for
            // count 4.
            reloadInterstitialAds();
        }
    }


    /**
     * Builds a new loader tied to this page and stores it in MainActivity, replacing the previous
     * one. It then requests an ad through loadInterstitialAd.
     */
    public void reloadInterstitialAds() {
        // The loader is created with this page as its context, so no load is started once the page
        // is destroyed.
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Overwrites the shared ad, so the next even click uses this one, whichever
                    // screen triggers it.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");

                    // We can now use the mInterstitialAd.
                }

                @Override
                public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                    // Обработка ошибки
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());

                }
            });
            // By this point the loader has just been set, so the null check in loadInterstitialAd
            // passes unless another path clears it in between.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");

        }

    }

    /**
     * Does nothing when the shared loader is null, for example after onDestroy of this page has
     * cleared it.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit ID is read from string resources on every call.
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();

            // Asynchronous; the result arrives in the listener set in reloadInterstitialAds.
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Converts the container width from pixels to dp for a sticky banner. Before the first layout
     * pass the width is 0, so the screen width is used instead.
     */
    private BannerAdSize getAdSize() {
        // Get the display metrics to size the ad.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adViewWidth = mBinding.adContainerView.getWidth();
        if (adViewWidth == 0) {
            adViewWidth = displayMetrics.widthPixels;
        }
        final float density = displayMetrics.density;
        // For example, 1080 px at density 2.625 gives 411.43, which rounds to 411 dp. Dividing by
        // the float density keeps the fraction until Math.round.
        final int adWidthDp = Math.round(adViewWidth / density);
        // The height of the returned size is what both the spacer and the banner use.
        return BannerAdSize.stickySize(this, adWidthDp);
    }
    /**
     * Configures the layout's own container view as the banner and starts the load. The view it
     * returns is mBinding.adContainerView itself, so no new view is created.
     */
    private BannerAdView loadBannerAd(BannerAdSize adaptiveSize)
    {   // Initialize a BannerAdView with the specified size and ad unit ID.
        final BannerAdView adsContainerView = mBinding.adContainerView;
        // The size must be set before loadAd below, which requests a banner of this size.
        adsContainerView.setAdSize(adaptiveSize);
        adsContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adsContainerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Covers a load that finishes after the page is gone: the banner is destroyed
                // instead of being kept.
                if (isDestroyed() && mediation_banner_yandex!= null) {
                    mediation_banner_yandex.destroy();
                }
            }

            // Failures are ignored, so the banner stays empty while the spacer still reserves its
            // height.
            @Override
            public void onAdFailedToLoad(final AdRequestError error) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {

            }
        });
        // Build an ad request and load the banner ad.
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Returns immediately; the outcome is reported through the listener above.
        adsContainerView.loadAd(adRequest);

        // The caller stores this in mediation_banner_yandex so that onDestroy and onAdLoaded can
        // destroy it.
        return adsContainerView;

    }
}
