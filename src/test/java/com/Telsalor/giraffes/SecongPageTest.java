/*
 * Tests SecongPage under Robolectric: grid taps with interstitial counting, the store and privacy
 * links, the rating dialog and the banner's lifetime. Each test first runs MainActivity so the
 * shared static loader and ad exist. open() then starts a fresh SecongPage and idles the main
 * looper so posted ad loads finish. Interstitial shows are counted through the log lines
 * InterstitialAd.show writes under its tag.
 */
package com.Telsalor.giraffes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowResolveInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {
    /**
     * The counter and ad are reset but the loader is not, since building MainActivity replaces the
     * loader anyway.
     */
    @Before
    public void startFromLauncher() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SecongPage open() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static Intent tap(SecongPage page, RecyclerView grid, int position) {
        // Scrolling first makes the grid create a holder for the target; otherwise
        // findViewHolderForAdapterPosition returns null for an off-screen cell such as 40.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void gridTapsOpenPagerAtCellAndEverySecondTapShowsInterstitial() {
        SecongPage page = open();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        assertEquals(81, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;

        Intent first = tap(page, grid, 0);
        assertEquals(WallpaerPagerActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(0, first.getIntExtra("pos", -1));
        assertEquals(1, MainActivity.clickCounterAd);
        // Tap one leaves the count odd, so nothing is logged under InterstitialAd and the loader
        // is still the one MainActivity built.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertSame(loader, MainActivity.mInterstitialAdLoader);

        Intent second = tap(page, grid, 40);
        assertEquals(40, second.getIntExtra("pos", -1));
        ArrayList<String> list = second.getStringArrayListExtra("list");
        assertEquals(81, list.size());
        // Index 40 holds giraffes41.jpg, so the file numbers start at 1.
        assertTrue(list.get(40).endsWith("/giraffes41.jpg"));
        assertEquals(2, MainActivity.clickCounterAd);
        // Tap two makes the count even: one show is logged, and a new loader replaces the saved
        // one.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNotSame(loader, MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void storeLinkOpensDeveloperPageAndPrivacyLinkOpensInfoPage() {
        SecongPage page = open();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), store.getData());
        assertEquals("com.android.vending", store.getPackage());
        // Without the store app the same page opens in a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store.getData()),
                ShadowResolveInfo.newResolveInfo("Browser", "com.example.browser"));
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(store.getData(), browser.getData());
        assertNull(browser.getPackage());

        page.findViewById(R.id.PrivacyClick).performClick();
        Intent privacy = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), privacy.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, privacy).setup().get();
        ViewGroup content = info.findViewById(android.R.id.content);
        // InfoPage's content is read through android.R.id.content; its first child must be a
        // TextView holding privacy_text.
        assertEquals(info.getString(R.string.privacy_text), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void ratingDialogAppearsOnThirdLaunchOnly() {
        // Clearing AppRate's stored settings restarts its launch count, so earlier tests cannot
        // shift the third-open threshold.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        open();
        open();
        assertNull(ShadowDialog.getLatestDialog());
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void bannerLoadsOnLiveScreenAndIsDestroyedWhenScreenClosedFirst() {
        // open() idles the looper, so the banner's posted load has already added its single grey
        // child.
        BannerAdView live = open().findViewById(R.id.adContainerView);
        assertEquals(1, live.getChildCount());

        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).create();
        BannerAdView closed = controller.get().findViewById(R.id.adContainerView);
        // Only create() has run and no layout pass happens, so the global-layout callback is fired
        // by hand before the screen is destroyed.
        closed.getViewTreeObserver().dispatchOnGlobalLayout();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // BannerAdView's posted load returns early once its listener is null, and destroy also
        // removes children, so zero children shows the banner was destroyed with the screen.
        assertEquals(0, closed.getChildCount());
    }
}
