/*
 * Shows the app's start screen: a banner ad in the main_ad frame and seven region buttons. When
 * tapped, each button checks connectivity, then either starts a page activity carrying a short
 * "province" code or shows a "No Internet Connection" snackbar anchored on rLayout. The code
 * string is the only data passed on, and the receiving activity turns it into a title and an
 * address. The options menu sends share, rate, more-apps and exit to the helper methods below, and
 * onDestroy releases the banner.
 */
package sh.eagletech.drivinglicenseverification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity {
    private final String TAG = "MainActivity";
    /**
     * One button per region, and each listener below passes its own province code.
     */
    Button isb,nha,punjab,kpk,sindh,bl,ajk;
    RelativeLayout rLayout;
    /**
     * Frame that hosts the banner view created in onCreate.
     */
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Result of the latest connectivity check. Each click handler overwrites it and reads it at
     * once, so no value carries over between taps.
     */
    boolean isInternet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ad SDK is initialised before the first AdView is built from it.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the banner_main string resource, and the banner is fixed at
        // 50dp high.
        adView = new AdView(this, getString(R.string.banner_main), AdSize.BANNER_HEIGHT_50);
        adContainerView = findViewById(R.id.main_ad);
        adContainerView.addView(adView);
        // The banner is attached to its frame first, then loadAd requests content. The view is
        // released in onDestroy.
        adView.loadAd();
        // Root layout, used only as the anchor view for the offline snackbar.
        rLayout = findViewById(R.id.veh_det);
        isb = findViewById(R.id.islamabad);
        nha = findViewById(R.id.nha);
        punjab = findViewById(R.id.punjab);
        kpk = findViewById(R.id.kpk);
        sindh = findViewById(R.id.sindh);
        bl=findViewById(R.id.bl);
        ajk=findViewById(R.id.ajk);
        isb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked at tap time, not once at startup, so a network that
                // drops or comes back between taps is noticed.
                isInternet = checkInternetConnection();
                if (isInternet) {
                    Intent intent = new Intent(MainActivity.this,WebView.class);
                    // The code must match a case in WebView's switch, which handles isb, nha, pun,
                    // sin, bl and ajk. Without a match, no address is chosen there.
                    intent.putExtra("province","isb");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
        nha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternet = checkInternetConnection();
                if (isInternet) {
                    Intent intent = new Intent(MainActivity.this,WebView.class);
                    intent.putExtra("province","nha");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
        punjab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternet = checkInternetConnection();
                if (isInternet) {
                    // "pun" is the code WebView maps to the Punjab title and the punjabweb
                    // address.
                    Intent intent = new Intent(MainActivity.this,WebView.class);
                    intent.putExtra("province","pun");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
        kpk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternet = checkInternetConnection();
                if (isInternet) {
                    // Unlike the other buttons, this one starts Double rather than WebView, and
                    // WebView's switch has no kpk case.
                    Intent intent = new Intent(MainActivity.this,Double.class);
                    intent.putExtra("province","kpk");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
        sindh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternet = checkInternetConnection();
                if (isInternet) {
                    Intent intent = new Intent(MainActivity.this, WebView.class);
                    // "sin" selects the Sindh title and the sindhweb address in WebView.
                    intent.putExtra("province", "sin");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        bl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternet = checkInternetConnection();
                if (isInternet) {
                    Intent intent = new Intent(MainActivity.this, WebView.class);
                    intent.putExtra("province", "bl");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
        ajk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternet = checkInternetConnection();
                if (isInternet) {
                    Intent intent = new Intent(MainActivity.this, WebView.class);
                    intent.putExtra("province", "ajk");
                    startActivity(intent);
                }
                else{
                    Snackbar.make(rLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Frees the banner before the activity's own teardown in super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A listed id runs its action and then still reaches the superclass call below. An id not
        // listed does nothing here.
        switch (item.getItemId()){
            case R.id.share:
                pshareMethod();
                break;
            case R.id.like:
                plikeMethod();
                break;
            case R.id.more_app:
                pMoreApps();
                break;
            case R.id.exit:
                // Closes this activity. The menu call still returns through the superclass
                // afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private void pMoreApps(){
        // Opens the developer's store listing as an ordinary web address, handled by whatever app
        // claims it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(intent);
    }
    public void plikeMethod(){
        // The market: scheme is opened by whatever store app is installed. If nothing handles it,
        // the user stays here, as with a failed share.
        try {
            // The listing id is the running package name, so the link follows the installed
            // application id.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
    public void pshareMethod()
    {
        try {
            // Sends plain text through a chooser titled "choose one", so the user picks the target
            // app. Any exception is swallowed and the user stays on this screen.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Driving License Verification");
            String sAux = "\nClick On Below Link Install Drivinf License Verification APP to check details of Driving License\n";
            // The store link is appended after the message text and is built from
            // getPackageName().
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }
    private void hMoreApps(){
        // Same more-apps action as pMoreApps, but pointing at another store's web page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/#/tab/appdetailCommon%7CC000000000%7Cautomore%7Cdoublecolumncardwithstar%7C903547"));
        startActivity(intent);
    }
    public void hlikeMethod(){
        // Opens a fixed store web page whose address does not depend on the package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/#/app/C000000000"));
        startActivity(intent);
    }
    public void hshareMethod()
    {
        try {
            // Same share flow as pshareMethod. Only the appended store link differs.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Driving License Verification");
            String sAux = "\nClick On Below Link Install Drivinf License Verification APP to check details of Driving License\n";
            sAux = sAux + "https://appgallery.huawei.com/#/app/C000000000";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }
    public void slikeMethod(){
        // Store web page keyed by the package name, like plikeMethod but over https.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId="+getPackageName()));
        startActivity(intent);
    }
    public void sshareMethod()
    {
        try {
            // Same share flow as pshareMethod, with this store's package-keyed link.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Driving License Verification");
            String sAux = "\nClick On Below Link Install Drivinf License Verification APP to check details of Driving License\n";
            sAux = sAux + "https://apps.samsung.com/appquery/appDetail.as?appId="+getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }
    /**
     * Reports online when mobile (ConnectivityManager.TYPE_MOBILE) or Wi-Fi (TYPE_WIFI) is
     * connected or still connecting; every other combination of states yields false.
     * Because CONNECTING counts, a page can start loading before the link is up. Only these two
     * transports are inspected, so a device online only through another type, such as Ethernet, is
     * reported offline.
     */
    private boolean checkInternetConnection() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager) getBaseContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        // A device without a transport, such as a Wi-Fi-only tablet, has no NetworkInfo for it.
        if ((connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING ||
                connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED )) ||
                (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING ||
                        connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED))) {

            // if connected with internet

            return true;

        } else if (
                (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.DISCONNECTED) ||
                        (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED)   ) {

            return false;
        }
        return false;
    }
    }
