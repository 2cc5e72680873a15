// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: no network, no real ads.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner of a fixed height. */
public final class BannerAdSize {
    private static final int HEIGHT_DP = 50;

    private BannerAdSize() {
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize();
    }

    public int getHeightInPixels(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
