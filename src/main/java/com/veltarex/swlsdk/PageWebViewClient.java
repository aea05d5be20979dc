/*
 * Web client for the H5 activity: after each page finishes loading, it clears the activity's
 * first-load flag and hides the background if the activity is logged in; URL loading keeps the
 * default behavior.
 */
package com.veltarex.swlsdk;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageWebViewClient extends WebViewClient {
    final H5TestMainActivity activity;

    PageWebViewClient(H5TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.first) {
            activity.first = false;
        }
        if (activity.isLogin) {
            activity.hiddenBackground();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
