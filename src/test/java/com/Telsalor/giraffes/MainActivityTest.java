/*
 * Tests the launcher screen's click counting and interstitial reload under Robolectric. The
 * activity starts from the package's launch intent, and idling the main looper delivers the ad
 * load that the loader posted there.
 */
package com.Telsalor.giraffes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * MainActivity's counter, ad and loader are static and outlive activities, so each test has to
     * start them from zero.
     */
    @Before
    public void resetSharedAdState() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    @Test
    public void launcherLoadsInterstitialAndOpensGridCountingClicks() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Telsalor.giraffes");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.mInterstitialAd);

        InterstitialAdLoader first = MainActivity.mInterstitialAdLoader;
        // The first click makes the count odd, so no ad is shown, but SecongPage is still started.
        activity.findViewById(R.id.buttonOpen).performClick();
        assertEquals(1, MainActivity.clickCounterAd);
        assertEquals(SecongPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The second click makes the count even, which shows the ad and builds a new loader, so
        // the saved loader no longer matches.
        activity.findViewById(R.id.buttonOpen).performClick();
        assertEquals(2, MainActivity.clickCounterAd);
        assertNotSame(first, MainActivity.mInterstitialAdLoader);
    }
}
