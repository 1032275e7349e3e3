/*
 * Starts the app the way the launcher does and checks the home screen it lands on. The launch
 * intent comes from the package manager, so a manifest pointing at another class fails the class
 * check before anything is built. The activity is then built from that same intent, and its
 * toolbar, banner and seven authority buttons are checked.
 */
package sh.eagletech.drivinglicenseverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as a user starts it, from the launcher entry of its manifest. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherEntryOpensHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> entry =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(MainActivity.class, entry);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(entry, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Driving License Verification", activity.getSupportActionBar().getTitle());
        assertEquals("Driving License Verification", toolbar.getTitle());
        // Four items in total; only Share and Exit are checked by title.
        assertEquals(4, toolbar.getMenu().size());
        assertEquals("Share", toolbar.getMenu().findItem(R.id.share).getTitle());
        assertEquals("Exit", toolbar.getMenu().findItem(R.id.exit).getTitle());

        ViewGroup banner = activity.findViewById(R.id.main_ad);
        // The stub AdView shows nothing, but its presence proves the home screen added a banner.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        String[] labels = {"Islamabad", "NHA", "Punjab", "KPK", "Sindh", "Balochistan", "AJK"};
        ViewGroup buttons = activity.findViewById(R.id.veh_det);
        // Checking the count first catches a missing or extra button; the loop then fixes the
        // order and requires each button to be visible.
        assertEquals(labels.length, buttons.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.isShown());
        }
    }
}
