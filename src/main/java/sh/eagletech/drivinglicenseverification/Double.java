/*
 * Only inflates activity_double in onCreate; the two pages load from views in that layout, and
 * url1 and url2 are package-visible so DoubleTest can compare them with the loaded addresses.
 */
package sh.eagletech.drivinglicenseverification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * KPK screen: WebFragment1 and WebFragment2, declared in its layout, show KPK's two verification
 * pages together. Its name hides java.lang.Double inside this package.
 */
public class Double extends AppCompatActivity {
    static final String url1 = "https://dlims.kp.gov.pk/";
    static final String url2 = "https://kppolice.gov.pk/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double);
    }
}
