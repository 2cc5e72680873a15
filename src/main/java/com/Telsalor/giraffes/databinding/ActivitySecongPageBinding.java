/*
 * Gives typed access to the views of activity_secong_page. inflate inflates that layout with no
 * parent, casts the root to LinearLayout and hands it to the constructor, which looks up each id
 * once so callers read fields instead of searching the tree. A root of another type makes inflate
 * throw ClassCastException, and an id missing from the layout leaves its field null. Nothing is
 * attached, so callers must pass getRoot() to setContentView themselves.
 */
package com.Telsalor.giraffes.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.giraffes.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Written by hand as view binding would generate it from res/layout/activity_secong_page.xml.
 */
public final class ActivitySecongPageBinding {
    private final LinearLayout rootView;
    public final TextView textMore1;
    public final RecyclerView rcvMain;
    public final TextView textGoMarketSecondPage;
    public final TextView PrivacyClick;
    public final FrameLayout frame1;
    public final BannerAdView adContainerView;
    public final Space SpaceAdsSecondPage;

    private ActivitySecongPageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        textMore1 = rootView.findViewById(R.id.textMore1);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        frame1 = rootView.findViewById(R.id.frame1);
        adContainerView = rootView.findViewById(R.id.adContainerView);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
    }

    public static ActivitySecongPageBinding inflate(LayoutInflater inflater) {
        return new ActivitySecongPageBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
