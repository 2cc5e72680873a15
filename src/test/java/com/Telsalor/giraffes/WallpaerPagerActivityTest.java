/*
 * Tests WallpaerPagerActivity under Robolectric, fed the same extras the grid sends: a three-URL
 * "list" and an optional "pos". open builds that intent and runs the activity through setup. One
 * test checks one page per URL and the starting page; the other checks the store link, its browser
 * fallback and the back control.
 */
package com.Telsalor.giraffes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {
    private static WallpaerPagerActivity open(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(
                "https://www.giraffe-wallpapers.example/giraffes/giraffes1.jpg",
                "https://www.giraffe-wallpapers.example/giraffes/giraffes2.jpg",
                "https://www.giraffe-wallpapers.example/giraffes/giraffes3.jpg")));
        // A null pos leaves the extra out entirely, so the test covers the activity's handling of
        // a missing pos rather than an explicit 0.
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
    }

    @Test
    public void pagerHoldsPagePerUrlAndOpensAtPosOrFirst() {
        ViewPager pager = open(2).findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // With pos 2 the pager opens on the last of the three pages.
        assertEquals(2, pager.getCurrentItem());

        assertEquals(0, ((ViewPager) open(null).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backClosesScreenAndStoreLinkOpensDeveloperPage() {
        WallpaerPagerActivity activity = open(1);
        activity.findViewById(R.id.textButton2).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), store.getData());
        assertEquals("com.android.vending", store.getPackage());
        // Without the store app the same page opens in a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities was turned on just above, so the package-bound store intent now fails to
        // resolve; this browser resolver matches only the package-less view intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store.getData()),
                ShadowResolveInfo.newResolveInfo("Browser", "com.example.browser"));
        activity.findViewById(R.id.textButton2).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(store.getData(), browser.getData());
        assertNull(browser.getPackage());

        activity.findViewById(R.id.linerImageBack).performClick();
        // isFinishing turns true once finish() has been called, so tapping linerImageBack must
        // finish the activity.
        assertTrue(activity.isFinishing());
    }
}
