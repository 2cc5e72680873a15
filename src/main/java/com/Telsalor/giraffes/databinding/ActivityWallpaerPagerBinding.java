/*
 * Gives typed access to the views of activity_wallpaer_pager. inflate inflates that layout with no
 * parent, casts the root to LinearLayout and passes it to the constructor, which finds each id
 * once so callers read fields rather than search the view tree. A root of any other type makes
 * inflate throw ClassCastException, and an id absent from the layout leaves its field null.
 * Nothing is attached, so the caller passes getRoot() to setContentView.
 */
package com.Telsalor.giraffes.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Telsalor.giraffes.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Written by hand as view binding would generate it from res/layout/activity_wallpaer_pager.xml.
 */
public final class ActivityWallpaerPagerBinding {
    private final LinearLayout rootView;
    public final TextView textMore2;
    public final LinearLayout linerImageBack;
    public final ViewPager viewPager;
    public final TextView textButton2;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;
    public final Space spaceAdFullWallpaper;

    private ActivityWallpaerPagerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.textMore2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        viewPager = rootView.findViewById(R.id.viewPager);
        textButton2 = rootView.findViewById(R.id.textButton2);
        frame2 = rootView.findViewById(R.id.frame2);
        adContainerView = rootView.findViewById(R.id.adContainerView);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        return new ActivityWallpaerPagerBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
