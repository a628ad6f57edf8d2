/*
 * Main menu screen that opens the other screens and shows ads. onCreate inflates the layout, loads
 * two banners through ads(), and gives six buttons click handlers; each handler starts its own
 * screen and then asks the one shared interstitial to load. The interstitial's listener shows the
 * ad as soon as a load finishes, so every click can lead to a full-screen ad. onDestroy releases
 * both banners and the interstitial.
 */
package com.blogspot.britera.deraboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainpageActivity extends AppCompatActivity {
    Button fresult;
    private WebView myWebView;
    private AdView adView;
    private AdView adView2;
    /**
     * One instance is shared by all six click handlers; each click calls loadAd on it again, and
     * the listener below shows it once loaded.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        // This must come after setContentView, because ads() finds the banner containers by id in
        // the inflated layout.
        ads();
        Button home= (Button) findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(MainpageActivity.this, HomeActivity.class);
                startActivity(page);
                // The screen is started first and the ad load is only requested here; display
                // happens later, in onAdLoaded, once the load finishes.
                interstitialAd.loadAd();
            }
        });
        Button nresult= (Button) findViewById(R.id.nresult);
        nresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(MainpageActivity.this, NineActivity.class);
                startActivity(page);
                interstitialAd.loadAd();
            }
        });
        Button tresult= (Button) findViewById(R.id.tresult);
        tresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(MainpageActivity.this, TenActivity.class);
                startActivity(page);
                interstitialAd.loadAd();
            }
        });
        fresult= (Button) findViewById(R.id.fresult);
        fresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(MainpageActivity.this, FirstActivity.class);
                startActivity(page);
                interstitialAd.loadAd();
            }
        });
        Button secondResult= (Button) findViewById(R.id.secondResult);
        secondResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(MainpageActivity.this, SecondActivity.class);
                startActivity(page);
                interstitialAd.loadAd();
            }
        });
        Button custom=(Button)findViewById(R.id.cus);
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent help=new Intent(MainpageActivity.this, CusActivity.class);
                startActivity(help);
                interstitialAd.loadAd();
            }
        });
        // The interstitial is created after the click handlers are set, which works because the
        // handlers read the field only when clicked, after onCreate has assigned it.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }
            // Showing right inside onAdLoaded means each successful load is displayed at once;
            // when a load fails, onError runs instead and nothing is shown.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }
    /**
     * Builds two 50-height banners with the same placement ID, one in each of the containers
     * fbBanner1 and fbBanner2, and requests an ad for each. The views are kept in fields so that
     * onDestroy can release them.
     */
    public void ads() {
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.fbBanner1);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
        // The second banner has its own field, so that onDestroy can destroy both.
        adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer2 = (LinearLayout) findViewById(R.id.fbBanner2);
        // Add the ad view to your activity layout
        adContainer2.addView(adView2);
        // Request an ad
        adView2.loadAd();
    }
    /**
     * This relies on onCreate having run to the end, since all three ad fields are assigned there
     * and are used here without null checks.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mainpage, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled but does nothing else; every other item
            // goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
