/*
 * Robolectric tests that build the app's activities, click their buttons and read each started
 * intent from the activity's shadow, without starting the target. Page activities are then built
 * directly to check their WebView and banners. Interstitial display is counted through the
 * InterstitialAd log tag that show() writes to. The last test also destroys each activity and
 * checks that its banners were destroyed.
 */
package com.blogspot.britera.deraboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

/** The app's jobs, through its activities as the manifest and the clicks join them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Ids of the two banner containers that every checked screen must hold; both assertBanners and
     * the post-destroy check loop over them.
     */
    private static final int[] BANNERS = {R.id.fbBanner1, R.id.fbBanner2};

    /**
     * setup() runs create, start, post-create, resume and makes the activity visible, so its views
     * and onCreate work are ready when it is returned.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * AdView.loadAd gives the banner a background colour, so a non-null background shows that the
     * single AdView in each container was loaded.
     */
    private static void assertBanners(Activity activity) {
        for (int id : BANNERS) {
            ViewGroup container = activity.findViewById(id);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
            assertNotNull(container.getChildAt(0).getBackground());
        }
    }

    /** Clicks the button and returns the intent that the click started. */
    private static Intent click(Activity activity, int buttonId) {
        // performClick returns true only if the view has a click listener. getNextStartedActivity
        // consumes the oldest recorded intent and gives null if the click started nothing.
        assertTrue(activity.findViewById(buttonId).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherStartsMenuWithButtonsAndBanners() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(packageName);
        assertEquals(MainpageActivity.class.getName(), launch.getComponent().getClassName());
        // Building with the launch intent gives the menu the same intent a launcher would deliver.
        MainpageActivity menu =
                Robolectric.buildActivity(MainpageActivity.class, launch).setup().get();
        assertNotNull(menu.getSupportActionBar());
        // Labels and ids are paired by index; both arrays hold six entries.
        String[] labels = {"Home", "9th Result", "10th Result", "1st Year Result",
                "2nd Year Result", "Help"};
        int[] ids = {R.id.home, R.id.nresult, R.id.tresult, R.id.fresult, R.id.secondResult,
                R.id.cus};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(labels[i], ((Button) menu.findViewById(ids[i])).getText().toString());
        }
        assertBanners(menu);
    }

    @Test
    public void settingsIsConsumedAndOtherItemsAreNot() {
        MainpageActivity menu = start(MainpageActivity.class);
        RoboMenu options = new RoboMenu(menu);
        // onCreateOptionsMenu must return true for the menu to be shown; it inflates its items
        // into this RoboMenu.
        assertTrue(menu.onCreateOptionsMenu(options));
        assertNotNull(options.findItem(R.id.action_settings));
        assertTrue(menu.onOptionsItemSelected(options.findItem(R.id.action_settings)));
        // The webView id serves only as an id that is not in the menu, so selecting it must not be
        // consumed.
        assertFalse(menu.onOptionsItemSelected(new RoboMenuItem(R.id.webView)));
    }

    @Test
    public void eachPageButtonStartsItsPageAndShowsAnInterstitial() {
        MainpageActivity menu = start(MainpageActivity.class);
        // Five page buttons; the Help button (cus) is covered by the next test.
        int[] ids = {R.id.home, R.id.nresult, R.id.tresult, R.id.fresult, R.id.secondResult};
        Class<?>[] pages = {HomeActivity.class, NineActivity.class, TenActivity.class,
                FirstActivity.class, SecondActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(pages[i].getName(), click(menu, ids[i]).getComponent().getClassName());
            // ShadowLog keeps entries across the loop, so each click must add exactly one shown
            // interstitial: after the third click (i = 2) the count is 3.
            assertEquals(i + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void helpLeadsToDeveloperAndPolicyPages() {
        Intent help = click(start(MainpageActivity.class), R.id.cus);
        assertEquals(CusActivity.class.getName(), help.getComponent().getClassName());
        // The help activity is built from the intent the click recorded, as Android would deliver
        // it.
        Activity cus = Robolectric.buildActivity(CusActivity.class, help).setup().get();
        assertEquals(DeveloperActivity.class.getName(),
                click(cus, R.id.developer).getComponent().getClassName());
        assertEquals(PpolicyActivity.class.getName(),
                click(cus, R.id.ppolicy).getComponent().getClassName());
    }

    @Test
    public void eachPageLoadsItsUrlWithBannersThatAreDestroyedWithIt() {
        String results = "http://www.bisedik.edu.pk/results.aspx";
        // Each row pairs an activity with the URL it must load; the four result pages share one
        // URL.
        Object[][] pages = {
            {HomeActivity.class, "http://www.bisedik.edu.pk"},
            {NineActivity.class, results},
            {TenActivity.class, results},
            {FirstActivity.class, results},
            {SecondActivity.class, results},
            {DeveloperActivity.class, "https://developer-site.example/p/make-offer.html"},
            {PpolicyActivity.class, "https://developer-site.example/p/software-policy.html"},
        };
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller =
                    Robolectric.buildActivity((Class<Activity>) page[0]).setup();
            Activity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webView);
            // Only the last loadUrl call is recorded, so a page that loads a second URL in setup
            // fails this check.
            assertEquals(page[1], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getBuiltInZoomControls());
            assertNotNull(shadowOf(webView).getWebViewClient());
            assertBanners(activity);
            // destroy() runs pause, stop and destroy, so the activity's onDestroy must destroy
            // each banner.
            controller.destroy();
            for (int id : BANNERS) {
                // AdView.destroy clears the background, so null here proves the banner was
                // destroyed; the views stay readable after the activity is destroyed.
                assertNull(((ViewGroup) activity.findViewById(id)).getChildAt(0).getBackground());
            }
        }
    }
}
