/*
 * Displays one region's license-check page, chosen by the "province" extra sent from MainActivity.
 * onCreate starts loading an interstitial ad whose listener only logs, and adds a banner to
 * web_container. It then maps the code to a title and a string-resource address and loads that
 * address in the sindView WebView, with JavaScript, zoom and DOM storage on. A progress dialog
 * follows page start and finish through the WebViewClient. Pressing back shows the interstitial if
 * it has finished loading, and onDestroy releases both ads and the dialog.
 */
package sh.eagletech.drivinglicenseverification;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The class name shadows android.webkit.WebView, so the widget type is always written out in full
 * in this file.
 */
public class WebView extends AppCompatActivity {

    /**
     * Set only by the province switch. It stays null when the code matches no case, such as kpk.
     */
    String url;
    /**
     * Loaded in onCreate, shown from onBackPressed and destroyed in onDestroy.
     */
    InterstitialAd interstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The placement id comes from the kpdl_interstitial string resource.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.kpdl_interstitial));
        // Every callback only logs under the tag ContentValues. Nothing here shows the ad when it
        // loads.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("ContentValues", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("ContentValues", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("ContentValues", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("ContentValues", "Interstitial ad impression logged!");
            }
        };
        // Loading is asynchronous, so onBackPressed checks isAdLoaded before showing the ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        adContainerView = findViewById(R.id.web_container);
        adView = new AdView(this, getString(R.string.banner_web), AdSize.BANNER_HEIGHT_50);
        adContainerView.addView(adView);
        adView.loadAd();
        Intent intent = getIntent();
        // Example: "pun" sets the title Punjab Driving License and reads the punjabweb string as
        // the address.
        String province = intent.getStringExtra("province");
        switch (province){
            case "pun":
                setTitle("Punjab Driving License");
                url=getResources().getString(R.string.punjabweb);
                break;
            case "sin":
                url=getResources().getString(R.string.sindhweb);
                setTitle("Sindh Driving License");
                break;
            case "bl":
                url=getResources().getString(R.string.blweb);
                setTitle("Balochistan Driving License");
                break;
            case "isb":
                setTitle("Islamabad Driving License Verification");
                url=getResources().getString(R.string.isbweb);
                break;
            case "nha":
                setTitle("NHA Driving License");
                url=getResources().getString(R.string.nhaweb);
                break;
            case "ajk":
                setTitle("AJK Driving License");
                url=getResources().getString(R.string.ajkweb);
                break;

        }
        // The same WebView id serves every region.
        android.webkit.WebView webView = findViewById(R.id.sindView);
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(android.webkit.WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        // DOM storage is enabled here, unlike in the two fragment pages.
        settings.setDomStorageEnabled(true);
        webView.canGoBack();
        webView.loadUrl(url);
        // Cancelable, so the back key can close the dialog while loading continues.
        pDialog = ProgressDialog.show(this,"", "Loading... Please Wait", true);
        pDialog.setCancelable(true);

        webView.setWebViewClient(new android.webkit.WebViewClient(){
            public void onReceivedError(android.webkit.WebView view, int errorCode,
                                        String description, String failingUrl) {

                    // Shows the WebView's error description as a short toast.
                    Toast.makeText(WebView.this, description, Toast.LENGTH_SHORT)
                            .show();
            }
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                pDialog.show();
            }
            public void onPageFinished(android.webkit.WebView view, String url) {
                pDialog.dismiss();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        // show() is called before super.onBackPressed finishes this activity. If the ad has not
        // loaded yet, back simply closes the page.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();

    }
    @Override
    public void onDestroy() {
        // Releases the banner, the interstitial and the loading dialog before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        // Created unconditionally in onCreate, so no null check is made before releasing it.
        interstitialAd.destroy();
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();

    }

}
