/*
 * Loads the address held in Double.url1 into a WebView with id web1. That view is found through
 * the host activity once the activity is created, and JavaScript and zoom controls are turned on
 * for it. A cancellable progress dialog opens right after the load is requested. The WebViewClient
 * shows the dialog again when each page starts and dismisses it when each page finishes.
 * onDestroyView dismisses it once more as the view goes away.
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

public class WebFragment1 extends Fragment {
    android.webkit.WebView wb1;
    private ProgressDialog pDialog;
    public WebFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_fragment1, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The search runs in the activity's view hierarchy, not the returned fragment view. By
        // onActivityCreated the fragment view is attached, so web1 is found there.
        wb1 = getActivity().findViewById(R.id.web1);
        wb1.setVisibility(View.VISIBLE);
        android.webkit.WebSettings settings = wb1.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(android.webkit.WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        wb1.canGoBack();
        wb1.loadUrl(Double.url1);
        pDialog = ProgressDialog.show(getActivity(),"", "Loading... Please Wait", true);
        // Cancelable, so the back key can close the dialog while the page keeps loading.
        pDialog.setCancelable(true);

        wb1.setWebViewClient(new android.webkit.WebViewClient(){
            public void onReceivedError(android.webkit.WebView view, int errorCode,
                                        String description, String failingUrl) {

                // An error can arrive after this fragment has left its activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT)
                            .show();
                }
            }
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                // The same dialog is reused for every navigation inside this view, link taps
                // included.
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
