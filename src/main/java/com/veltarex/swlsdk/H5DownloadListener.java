/*
 * Download hook installed on the H5 screen's WebView. It ignores the user agent, content
 * disposition, MIME type and length, and starts an ACTION_VIEW intent on the parsed URL, so the
 * system chooses which activity opens it.
 */
package com.veltarex.swlsdk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started from the game page to the system as a VIEW intent for its URL.
 */
final class H5DownloadListener implements DownloadListener {
    final H5TestMainActivity activity;

    H5DownloadListener(H5TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
