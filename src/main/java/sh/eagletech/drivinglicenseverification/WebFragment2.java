/*
 * Loads the address held in Double.url2 into a WebView with id web2, found through the host
 * activity after it is created, with JavaScript and zoom controls enabled. A cancellable progress
 * dialog opens once the load is requested. The WebViewClient reshows the dialog on each page start
 * and hides it on each page finish. onDestroyView dismisses it when the fragment's view is torn
 * down.
 */
package sh.eagletech.drivinglicenseverification;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class WebFragment2 extends Fragment {
  android.webkit.WebView wb2;
    private ProgressDialog pDialog;
    public WebFragment2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_fragment2, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Found through the activity's views, not the inflated fragment view. This works because
        // that view is attached by this callback.
        wb2 = getActivity().findViewById(R.id.web2);
        wb2.setVisibility(View.VISIBLE);
        android.webkit.WebSettings settings = wb2.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(android.webkit.WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        wb2.canGoBack();
        wb2.loadUrl(Double.url2);
        pDialog = ProgressDialog.show(getActivity(),"", "Loading... Please Wait", true);
        // Cancelable, so the back key closes the dialog without stopping the load.
        pDialog.setCancelable(true);

        wb2.setWebViewClient(new android.webkit.WebViewClient(){
            public void onReceivedError(android.webkit.WebView view, int errorCode,
                                        String description, String failingUrl) {

                // An error can arrive after this fragment has left its activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT)
                            .show();
                }
            }
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                // Every navigation within web2 reopens the one shared dialog.
                pDialog.show();
            }
            public void onPageFinished(android.webkit.WebView view, String url) {
                pDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is shown in the activity's window, so it goes with this fragment's view.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroyView();
    }
}
