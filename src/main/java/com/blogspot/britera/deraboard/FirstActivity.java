package com.blogspot.britera.deraboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Shows the results page in a WebView, with a banner ad in each of the two banner containers.
 */
public class FirstActivity extends AppCompatActivity {
    private WebView myWebView;
    private AdView adView;
    private AdView adView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Must run after setContentView, because it looks up fbBanner1 and fbBanner2 in this
        // layout.
        ads();
        myWebView = (WebView) findViewById(R.id.webView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("http://www.bisedik.edu.pk/results.aspx");
        myWebView.setWebViewClient(new WebViewClient()); // navigate to new link without going outside your own app
        myWebView.getSettings().setBuiltInZoomControls(true);
    }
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
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView2.destroy();
        super.onDestroy();
    }
}
