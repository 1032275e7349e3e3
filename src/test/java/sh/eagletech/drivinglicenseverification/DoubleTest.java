/*
 * Follows the KPK button from the home screen: the click is captured as an intent instead of
 * starting anything, and that same intent then builds the Double screen. Both WebViews must be
 * shown with Double's two URLs, and each is paired with a dialog for WebViewTest's shared loading
 * check.
 */
package sh.eagletech.drivinglicenseverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** KPK opens the screen with its two pages, each with its own loading feedback. */
@RunWith(RobolectricTestRunner.class)
public class DoubleTest {
    @Test
    public void kpkTapShowsBothPages() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.kpk).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Double.class.getName(), started.getComponent().getClassName());

        Double screen = Robolectric.buildActivity(Double.class, started).setup().get();
        // Runs the main-looper work queued during setup, so page loads and dialogs exist before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView web1 = screen.findViewById(R.id.web1);
        android.webkit.WebView web2 = screen.findViewById(R.id.web2);
        assertTrue(web1.isShown() && web2.isShown());
        assertEquals(Double.url1, shadowOf(web1).getLastLoadedUrl());
        assertEquals(Double.url2, shadowOf(web2).getLastLoadedUrl());

        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dialogs are paired by show order, so web1's dialog must be shown before web2's.
        Dialog dialog1 = dialogs.get(0);
        Dialog dialog2 = dialogs.get(1);
        WebViewTest.assertLoadingFeedback(web1, dialog1);
        WebViewTest.assertLoadingFeedback(web2, dialog2);
    }
}
