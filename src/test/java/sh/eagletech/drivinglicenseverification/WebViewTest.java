/*
 * Builds a Punjab page screen before each test and checks its loading dialog, back and Up.
 * assertLoadingFeedback is static so DoubleTest can run the same check on each of its two pages;
 * it calls the WebViewClient's callbacks directly instead of loading anything.
 */
package sh.eagletech.drivinglicenseverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The page screen's loading feedback, back and up. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private WebView activity;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebView.class).putExtra("province", "pun");
        activity = Robolectric.buildActivity(WebView.class, intent).setup().get();
    }

    /** The loading feedback of one page: its dialog follows the page's start and finish, an error shows a toast. */
    static void assertLoadingFeedback(android.webkit.WebView web, Dialog dialog) {
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // Finish comes before start, so the dialog must hide and then show again; the URL passed
        // is never loaded.
        client.onPageFinished(web, "https://example.org/");
        assertFalse(dialog.isShowing());
        client.onPageStarted(web, "https://example.org/", null);
        assertTrue(dialog.isShowing());
        // The toast must carry the description argument as given.
        client.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.org/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogFollowsThePage() {
        // The latest dialog is the one the page screen showed during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Loading... Please Wait", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertLoadingFeedback(activity.findViewById(R.id.sindView), dialog);
    }

    @Test
    public void backClosesThePageScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upLeadsToTheHomeScreen() {
        // Selecting android.R.id.home stands for tapping Up; true means it was handled, and the
        // parent intent must lead to MainActivity.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
