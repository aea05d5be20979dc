/*
 * Shows a full-screen WebView with a local background page and image, then swaps in a game page
 * whose address comes from the server. onCreate configures the WebView first, loads the background
 * page into it, and starts the platform SDK with an H5SdkCallBack bound to this activity. getH5
 * asks for the game URL; onSuccess stores it and loads it only while isLogin is true, and onFailed
 * schedules another request under the same condition. Back presses go to the platform exit flow
 * instead of finishing the activity.
 */
package com.veltarex.swlsdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.veltarex350.mobile.VeltarexPlatform;
import com.veltarex350.mobile.http.HttpUtils;
import com.veltarex350.mobile.http.IHttpCallBack;
import com.veltarex350.mobile.http.ReqMsgUtil;
import com.veltarex350.mobile.model.CommonBean;
import com.veltarex350.mobile.ui.activity.BaseActvity;
import com.veltarex350.mobile.ui.activity.pay.VeltarexJSInterface;
import com.veltarex350.mobile.utils.AssetsUtil;
import com.veltarex350.mobile.utils.LogUtil;
import com.zfwm.cthy1.R;

/**
 * Hosts the H5 game in a WebView and forwards every lifecycle event to VeltarexPlatform. The game URL
 * is loaded only after a successful login and a returned H5 URL; until then the local background
 * page is shown.
 */
public class H5TestMainActivity extends BaseActvity implements IHttpCallBack {


    /**
     * Overwritten by every non-null response; onSuccess loads it only if isLogin is already true
     * at that moment.
     */
    private String h5Url;
    private WebView webView;

    ImageView background;

    boolean first=true;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Called right after super so the platform receives the same base context the activity has
        // just attached.
        VeltarexPlatform.getInstance().chituattachBaseContext(newBase);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this precedes
        // super.onCreate and setContentView; Android throws if it is requested afterwards.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.veltarex_fragment_pay_webview, null);
        setContentView(v);
        webView = findViewById(R.id.update_schedule_pg);
        background=findViewById(R.id.base_ll);

        // If the asset cannot be read, getBitmap returns null and the image view keeps whatever
        // the layout gave it.
        Bitmap bg= AssetsUtil.getBitmap(this,"veltarex_bg_h5.png");
        if(bg!=null){
            background.setImageBitmap(bg);
        }

        // Must run before showBackground, because showBackground loads a page into the WebView and
        // that load should already use these settings and clients.
        initWebView();


        showBackground();




        // A null bundle is passed, so the SDK does not receive savedInstanceState even when the
        // activity is recreated.
        initSDK(null);

        SoftKeyboardHelper.install(this);

        //对刘海屏手机适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets the window draw into the cutout on the short screen edges;
            // H5CutoutPaddingRunnable is then posted on the root view with a 100 ms delay, after
            // the content view has been set.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            v.postDelayed(new H5CutoutPaddingRunnable(this,v),100);
        }
    }
    /**
     * Gates both the URL load in onSuccess and the retry in onFailed; it is false by default, so
     * neither happens until some code sets it.
     */
    boolean isLogin;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        VeltarexPlatform.getInstance().veltarexOnNewIntent(intent);
    }

    public void showBackground() {
        // Loads the bundled asset page and makes the image visible, so the background shows while
        // no game URL has been loaded.
        webView.loadUrl("file:///android_asset/background.html");
        background.setVisibility(View.VISIBLE);
    }

    public void hiddenBackground() {

        // Fades the image from fully opaque to fully transparent over 600 ms; the animation alone
        // does not change the view's visibility, so anything done after the fade is left to
        // BackgroundHideListener.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(600);
        animation.setAnimationListener(new BackgroundHideListener(this));
        background.startAnimation(animation);
    }

    // 初始化SDK
    private void initSDK(final Bundle savedInstanceState) {
        VeltarexPlatform.getInstance().veltarexInitSDK(this, savedInstanceState, new H5SdkCallBack(this));
    }

    final void getH5() {
        // The first argument is an empty string; the response is parsed as CommonBean and
        // delivered to this activity's onSuccess or onFailed.
        HttpUtils.getInstance().post("", ReqMsgUtil.getInstance().getH5URL(), this, CommonBean.class);
    }





    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webView.requestFocus();
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and goes to
        // the network only on a cache miss, so changed game files may keep coming from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //支持DOM storage API，用于标准的DOM 存储机制―sessionStorage、localStorage、及本地数据库的使用
        webSettings.setDomStorageEnabled(true);
        // WebView是否有权限访问Content Provider
        webSettings.setAllowContentAccess(true);
        // 是否阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 是否允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // The bridge object is built with this activity and the WebView and is not kept in a field
        // here.
        new VeltarexJSInterface(this, webView);
        // setAcceptThirdPartyCookies exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        // Downloads and page loading are handed to H5DownloadListener and PageWebViewClient, each
        // holding this activity.
        webView.setDownloadListener(new H5DownloadListener(this));
        webView.setWebViewClient(new PageWebViewClient(this));



    }


    @Override
    public <T> void onSuccess(String apiTag, T t) {
        // The generic result is cast to CommonBean; a null result is ignored and h5Url keeps its
        // previous value.
        CommonBean url = (CommonBean) t;
        if (url != null) {
            h5Url = url.getUrl();
            Log.i("350SDK", "h5Url = " + h5Url);
            LogUtil.i("h5Url = " + h5Url);
            if (isLogin){
                webView.loadUrl(h5Url);
            }
        }
    }

    /**
     * The background page stays, and while logged in the H5 URL is asked for again after three
     * seconds.
     */
    @Override
    public <T> void onFailed(String apiTag, T t) {
        if (isLogin) {
            // Posted on the WebView, so getH5 runs on the main thread; each failure schedules
            // exactly one new request, so the loop stops once a request succeeds or isLogin is
            // false.
            webView.postDelayed(this::getH5, 3000);
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        VeltarexPlatform.getInstance().veltarexOnStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VeltarexPlatform.getInstance().veltarexOnResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        VeltarexPlatform.getInstance().veltarexOnStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VeltarexPlatform.getInstance().veltarexOnPause();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish the activity; closing is left
        // to the platform exit flow.
        VeltarexPlatform.getInstance().veltarexExit(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VeltarexPlatform.getInstance().veltarexOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("=================權限111111111postDelayed");
    }
}
