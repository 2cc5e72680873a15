package com.Telsalor.giraffes;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.giraffes.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the URL list passed in the intent, opened at the position given by "pos".
 */
public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;

    // Обьект ArrayList для хранение  UrlList.
ArrayList<String> allImageList = new ArrayList<>();
  /**
   * Start page index from the "pos" extra; 0 when the extra is absent.
   */
  int pos;
    /**
     * Holds the same view as mBinding.adContainerView once loadBannerAd has returned.
     */
    private BannerAdView mediation_banner_yandex = null;
    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }
    @SuppressLint("InvalidScrollViewFocus")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Включаем поддержку Edge-to-Edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Устанавливаем обработчик инсетов
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Top inset moves the header below the status bar; bottom inset keeps the frame above
            // the navigation bar.
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });
        /////////YANDEX BANNER AD/////////////////////////////////////////
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs after layout, when the container has a width; the listener removes
                    // itself so only one banner request is made.
                    @Override
                    public void onGlobalLayout() {
                        // Ensure we only call this once to avoid multiple ad requests.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Load the banner ad once the container has been laid out.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // Устанавливаем размер вашего SpaceAds в размер адаптивного рекламного блока
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // Height set above is computed before layout, so getAdSize() falls back to the screen
        // width.
        mBinding.spaceAdFullWallpaper.requestLayout(); // запрашиваем перерисовку
        //////YANDEX BANNER END//////////////////////////////////////
        pos = getIntent().getIntExtra("pos",0);
        // Returns null when the "list" extra is absent, replacing the empty list the field started
        // with.
        allImageList = getIntent().getStringArrayListExtra("list");

        PagerAdapter pagerAdapter = new  PagerAdapter(this,allImageList);
       mBinding.viewPager.setAdapter(pagerAdapter);
       // The adapter is attached first so the pager has items to move to.
       mBinding.viewPager.setCurrentItem(pos);

        // Set an OnClickListener on the Button.
        mBinding.textButton2 .setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the button is clicked.
            @Override
            public void onClick(View view) {
                // Open the developer page in the Play Store.
                Uri webpage = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(webpage);
                // Restricts handling to the Play Store app; if it is absent, the same page opens in
                // a browser instead.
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
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the button is clicked.
            @Override
            public void onClick(View view) {
                // Acts the same as the system back action.
                onBackPressed();

            }


        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A loaded banner and its listener are released with the screen.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
    }

    /**
     * Pixel width to dp for a sticky banner; 1080 px at density 2.75 gives 393 dp.
     */
    private BannerAdSize getAdSize() {
        // Get the display metrics to size the ad.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adViewWidth = mBinding.adContainerView.getWidth();
        if (adViewWidth == 0) {
            adViewWidth = displayMetrics.widthPixels;
        }
        final float density = displayMetrics.density;
        final int adWidthDp = Math.round(adViewWidth / density);
        return BannerAdSize.stickySize(this, adWidthDp);
    }
    private BannerAdView loadBannerAd(BannerAdSize adaptiveSize)
    {   // Initialize a BannerAdView with the specified size and ad unit ID.
        final BannerAdView adsContainerView = mBinding.adContainerView;
        adsContainerView.setAdSize(adaptiveSize);
        adsContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adsContainerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Destroys the banner only if the activity was destroyed before the load
                // completed.
                if (isDestroyed() && mediation_banner_yandex!= null) {
                    mediation_banner_yandex.destroy();
                }
            }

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
        adsContainerView.loadAd(adRequest);

        return adsContainerView;

    }
}
