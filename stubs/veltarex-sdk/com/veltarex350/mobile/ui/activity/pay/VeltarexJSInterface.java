// Stand-in for the game SDK: the bridge that the game page reaches as window.veltarex.
package com.veltarex350.mobile.ui.activity.pay;

import android.app.Activity;
import android.webkit.WebView;

public class VeltarexJSInterface {
    public VeltarexJSInterface(Activity activity, WebView webView) {
        webView.addJavascriptInterface(this, "veltarex");
    }
}
