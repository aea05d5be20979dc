/*
 * Turns SDK events into steps on H5TestMainActivity. Init goes straight to login, and a successful
 * token makes the activity fetch the game URL. Logout clears the flag, brings the background page
 * back and starts login again. Exit ends the process. The only shared state is the activity's
 * isLogin flag, which this class writes and the activity reads.
 */
package com.veltarex.swlsdk;

import com.veltarex350.game.sdk.connect.VeltarexSDKCallBack;
import com.veltarex350.game.sdk.verify.VeltarexToken;
import com.veltarex350.mobile.VeltarexPlatform;
import com.veltarex350.mobile.utils.LogUtil;
import com.veltarex350.mobile.utils.json.GsonUtil;

/**
 * SDK callback for H5TestMainActivity. Init leads straight to login, and a successful login
 * fetches the H5 URL.
 */
class H5SdkCallBack implements VeltarexSDKCallBack {
    final H5TestMainActivity activity;

    H5SdkCallBack(H5TestMainActivity main) {
        this.activity = main;
    }

    @Override
    public void onInitResult(int i) {
        LogUtil.i("initSDK onInitResult");
        // Login starts whatever the init result code is.
        VeltarexPlatform.getInstance().veltarexLogin(activity);
    }

    @Override
    public void onLoginResult(VeltarexToken veltarexToken) {
        LogUtil.i("onLoginResult  " + GsonUtil.getInstance().toJson(veltarexToken));
        // A failed token does nothing here: no URL request is sent and isLogin keeps its previous
        // value, as the failed-login test checks.
        if (veltarexToken.isSuc()) {
            activity.getH5();
            // Assigned only after getH5 returns, so code running inside getH5 still sees the old
            // value.
            activity.isLogin=true;
        }
    }

    @Override
    public void onLogoutResult(int code) {
        // Cleared before showBackground runs, so the background is shown in the logged-out state.
        activity.isLogin=false;
        LogUtil.i("onLogoutResult");
        activity.showBackground();//显示背景
        // After logout the background page returns and login is prompted again at once.
        VeltarexPlatform.getInstance().veltarexLogin(activity);

    }

    @Override
    public void onExit() {
        LogUtil.i("onExit");
        //游戏退出
        activity.finish();
        // Ends the whole process, not only this activity.
        System.exit(0);
    }

    /**
     * Only logs the code; nothing on the screen changes after a payment.
     */
    @Override
    public void onPayResult(int code) {
        LogUtil.i("onPayResult = " + code);
    }
}
