/*
 * A fragment whose whole view is a WebView with JavaScript enabled, loading the url from its
 * arguments.
 */
package com.torbezo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the offer wall at its "url" argument. */
public class CPLeadCreditScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // Arguments holding a "url" string must be set before the fragment is shown; without any
        // arguments getArguments is null.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
