/*
 * Builds a fresh home screen before each test and drives it through clicks, menu items and direct
 * method calls, reading back the intent each action started. Network state is faked per transport
 * through the shadow ConnectivityManager and must be set before tapping. The app's own WebView
 * activity is built from captured intents, which is why android.webkit.WebView is written out in
 * full.
 */
package sh.eagletech.drivinglicenseverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The home screen's jobs: the authority buttons online and offline, the menu, the ads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PACKAGE = "sh.eagletech.drivinglicenseverification";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the menu and banner already exist when a test
        // begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void setNetwork(NetworkInfo.State mobile, NetworkInfo.State wifi) {
        ConnectivityManager connectivity = (ConnectivityManager)
                activity.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Type 0 is ConnectivityManager.TYPE_MOBILE and type 1 is TYPE_WIFI; both entries are
        // replaced on every call, so a later call fully overrides an earlier one.
        shadowOf(connectivity).setNetworkInfo(0, network(0, mobile));
        shadowOf(connectivity).setNetworkInfo(1, network(1, wifi));
    }

    /** A null state stands for a device without that transport, such as a Wi-Fi-only tablet. */
    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // The DetailedState is looked up by the State's name, which works for CONNECTED,
        // CONNECTING and DISCONNECTED because both enums define them; the network is marked
        // available, with subtype 0.
        return state == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
    }

    private Intent tap(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idling lets anything the click posted run; getNextStartedActivity removes the intent it
        // returns, so each tap sees only its own start, or null if nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onlineTapOpensTheAuthorityPage() {
        setNetwork(NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTED);
        // Each row is button id, expected province extra, expected screen title and the string
        // resource of the expected URL. KPK is left out because it opens Double instead, which
        // DoubleTest covers.
        Object[][] pages = {
                {R.id.islamabad, "isb", "Islamabad Driving License Verification", R.string.isbweb},
                {R.id.nha, "nha", "NHA Driving License", R.string.nhaweb},
                {R.id.punjab, "pun", "Punjab Driving License", R.string.punjabweb},
                {R.id.sindh, "sin", "Sindh Driving License", R.string.sindhweb},
                {R.id.bl, "bl", "Balochistan Driving License", R.string.blweb},
                {R.id.ajk, "ajk", "AJK Driving License", R.string.ajkweb},
        };
        for (Object[] page : pages) {
            Intent started = tap((Integer) page[0]);
            assertEquals(WebView.class.getName(), started.getComponent().getClassName());
            assertEquals(page[1], started.getStringExtra("province"));

            // Built from the captured intent, so the province extra alone decides the title, URL
            // and banner checked below.
            WebView screen = Robolectric.buildActivity(WebView.class, started).setup().get();
            assertEquals(page[2], screen.getTitle().toString());
            // The same sindView id holds the page for every province.
            android.webkit.WebView web = screen.findViewById(R.id.sindView);
            assertEquals(screen.getString((Integer) page[3]), shadowOf(web).getLastLoadedUrl());
            assertTrue(((ViewGroup) screen.findViewById(R.id.web_container)).getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void offlineTapShowsSnackbarAndOpensNothing() {
        setNetwork(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        int[] buttons = {R.id.islamabad, R.id.nha, R.id.punjab, R.id.kpk, R.id.sindh, R.id.bl, R.id.ajk};
        // With both transports disconnected, every button, KPK included, must start nothing.
        for (int button : buttons) {
            assertNull(tap(button));
        }
        // Only the last Snackbar's text is read, found through Material's snackbar_text id in the
        // decor view.
        TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No Internet Connection", text.getText().toString());
    }

    @Test
    public void eitherTransportConnectingOrConnectedCountsAsOnline() {
        // CONNECTING on mobile alone is enough; the second case shows that Wi-Fi alone is enough
        // too.
        setNetwork(NetworkInfo.State.CONNECTING, NetworkInfo.State.DISCONNECTED);
        assertEquals(WebView.class.getName(), tap(R.id.islamabad).getComponent().getClassName());
        setNetwork(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
        assertEquals(WebView.class.getName(), tap(R.id.islamabad).getComponent().getClassName());
    }

    @Test
    public void deviceWithoutMobileRadioGoesByWifiAlone() {
        // A null mobile entry means the home screen's check must cope with a missing mobile
        // NetworkInfo and decide by Wi-Fi.
        setNetwork(null, NetworkInfo.State.CONNECTED);
        assertEquals(WebView.class.getName(), tap(R.id.islamabad).getComponent().getClassName());
        setNetwork(null, NetworkInfo.State.DISCONNECTED);
        assertNull(tap(R.id.islamabad));
    }

    /**
     * Unwraps a share chooser: the ACTION_SEND intent travels in its EXTRA_INTENT, and callers
     * read the shared text from it.
     */
    private Intent shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void shareMenuOffersTheStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent send = shared(shadowOf(activity).getNextStartedActivity());
        // endsWith allows any message text before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void rateMenuOpensTheMarketPage() {
        shadowOf(activity).clickMenuItem(R.id.like);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + PACKAGE, intent.getDataString());
    }

    @Test
    public void moreAppsMenuOpensTheDeveloperPage() {
        shadowOf(activity).clickMenuItem(R.id.more_app);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", intent.getDataString());
    }

    @Test
    public void exitMenuFinishesTheHomeScreen() {
        shadowOf(activity).clickMenuItem(R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherStoresMethodsStartTheirIntents() {
        // Called directly, not through the menu; each getNextStartedActivity takes the intent the
        // preceding call started.
        activity.hlikeMethod();
        assertEquals("https://appgallery.huawei.com/#/app/C000000000",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.slikeMethod();
        assertEquals("https://apps.samsung.com/appquery/appDetail.as?appId=" + PACKAGE,
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.hshareMethod();
        assertTrue(shared(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://appgallery.huawei.com/#/app/C000000000"));
        activity.sshareMethod();
        assertTrue(shared(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://apps.samsung.com/appquery/appDetail.as?appId=" + PACKAGE));
    }

    @Test
    public void adsLoadIntoBothScreensAndGoWithThem() {
        ViewGroup mainAd = activity.findViewById(R.id.main_ad);
        assertTrue(mainAd.getChildAt(0) instanceof AdView);
        // main_ad is held from before destroy; with the stub AdView it empties only if the screen
        // destroys its banner, since the stub's destroy removes the view from its parent.
        controller.pause().stop().destroy();
        assertEquals(0, mainAd.getChildCount());

        ActivityController<WebView> page = Robolectric.buildActivity(WebView.class,
                new Intent(activity, WebView.class).putExtra("province", "nha")).setup();
        ViewGroup webAd = page.get().findViewById(R.id.web_container);
        assertTrue(webAd.getChildAt(0) instanceof AdView);
        boolean interstitialReported = false;
        // The stub InterstitialAd always reports an error on load, so the page screen must log
        // that failure under the ContentValues tag; one matching entry is enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            interstitialReported |= item.msg.startsWith("Interstitial ad failed to load: ");
        }
        assertTrue(interstitialReported);
        // As on the home screen, destroying the page screen must take its banner out of
        // web_container.
        page.pause().stop().destroy();
        assertEquals(0, webAd.getChildCount());
    }
}
