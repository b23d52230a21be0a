/*
 * Robolectric tests that drive the Splash activity through its on-screen views and check the
 * intents it starts and the state of its interstitial ad. JUnit makes a new test instance for each
 * method, so each test gets its own fully set-up Splash. click finds a view by text, asserts
 * through shown that it is fully visible, clicks it and returns the intent it started. The ad
 * counts as loaded while its request field is non-null, so tests clear or restore that field to
 * steer the activity.
 */
package com.zaldalor.appjok;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    private final InterstitialAd ad = splash.mInterstitialAd;

    private View shown(View view) {
        Rect rect = new Rect();
        // A fully visible view has a visible rect as tall as the view itself, and its top must sit
        // at or below the action bar's height so the bar hides none of it.
        assertTrue(view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight()
                && rect.top >= splash.getActionBar().getHeight());
        return view;
    }

    private Intent click(String text) {
        ArrayList<View> found = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first matching view; an empty list throws and fails the test.
        shown(found.get(0)).performClick();
        // Returns the oldest started intent not yet taken, or null when the click started none.
        return shadowOf(splash).getNextStartedActivity();
    }

    private void assertTilesOpen(String page) {
        int[] tiles = {R.id.app_1, R.id.app_2, R.id.app_3, R.id.app_4};
        String[] ids = {"com.wifiapp.newjok", "com.wifihacker.newprank", "com.wifihacker.approot", "com.zaldalor.appjok"};
        for (int i = 0; i < 4; i++) {
            shown(splash.findViewById(tiles[i])).performClick();
            assertEquals(page + ids[i], shadowOf(splash).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void launchLoadsTheBannerAndTheFirstInterstitial() {
        assertNotNull(((AdView) shown(splash.findViewById(R.id.adView))).request);
        assertEquals(splash.getString(R.string.admob_interstitial), ad.adUnitId);
        assertTrue(ad.isLoaded());
    }

    @Test
    public void tovButtonsOpenMain2ActivityAndTov1Tov3AndReviewShowTheLoadedInterstitial() {
        // From here on, a started intent must resolve to a declared activity, or starting it
        // fails.
        shadowOf(splash.getApplication()).checkActivities(true);
        for (String text : new String[] {"V1", "V2", "V3", "V4", "Review"}) {
            AdRequest ready = ad.request;
            // Clearing the request makes isLoaded() false, so the first click finds no ad to show.
            ad.request = null;
            click(text);
            assertFalse(ad.isLoaded());
            ad.request = ready;
            Intent intent = click(text);
            // show() clears the request and a later load sets a new one, so a changed request
            // means the ad was shown; V2 and V4 must leave it untouched.
            assertEquals(!text.equals("V2") && !text.equals("V4"), ready != ad.request);
            assertTrue(ad.isLoaded());
            assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
            assertFalse(Robolectric.buildActivity(Main2Activity.class, intent).setup().get().isFinishing());
        }
    }

    @Test
    public void appTilesOpenTheStoreAppOrElseTheStoreWebPage() {
        assertTilesOpen("market://details?id=");
        // Now the market intent no longer resolves, and registering Splash for https view intents
        // lets the web fallback resolve instead.
        shadowOf(splash.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(splash.getPackageManager()).addIntentFilterForActivity(splash.getComponentName(), web);
        assertTilesOpen("https://play.google.com/store/apps/details?id=");
    }

    @Test
    public void policyOpensThePolicyPage() {
        Intent intent = click("Policy");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://policy.example", intent.getDataString());
    }
}
