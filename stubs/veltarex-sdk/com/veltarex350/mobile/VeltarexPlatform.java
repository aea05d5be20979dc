// Stand-in for the game SDK: its face to the screens. Sign-in and billing are not rebuilt: login
// always succeeds with a new user and token, and pay always answers unpaid. Every other call is
// logged with its arguments.
package com.veltarex350.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veltarex350.game.sdk.VeltarexPayParams;
import com.veltarex350.game.sdk.VeltarexUserExtraData;
import com.veltarex350.game.sdk.connect.VeltarexSDKCallBack;
import com.veltarex350.game.sdk.verify.VeltarexToken;
import com.veltarex350.mobile.utils.LogUtil;
import com.veltarex350.mobile.utils.json.GsonUtil;

import java.util.Arrays;
import java.util.UUID;

public class VeltarexPlatform {
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;

    private static final VeltarexPlatform INSTANCE = new VeltarexPlatform();

    private VeltarexSDKCallBack callBack;

    public static VeltarexPlatform getInstance() {
        return INSTANCE;
    }

    public void veltarexInitSDK(Activity activity, Bundle savedInstanceState, VeltarexSDKCallBack callBack) {
        LogUtil.i("veltarexInitSDK " + activity.getClass().getSimpleName());
        this.callBack = callBack;
        callBack.onInitResult(SUCCESS);
    }

    public void veltarexLogin(Activity activity) {
        LogUtil.i("veltarexLogin " + activity.getClass().getSimpleName());
        if (callBack != null) {
            callBack.onLoginResult(new VeltarexToken(true, UUID.randomUUID().toString(), UUID.randomUUID().toString()));
        }
    }

    public void veltarexPay(Activity activity, VeltarexPayParams params) {
        LogUtil.i("veltarexPay " + GsonUtil.getInstance().toJson(params));
        if (callBack != null) {
            callBack.onPayResult(FAILURE);
        }
    }

    public void veltarexSubmitExtendData(Activity activity, VeltarexUserExtraData data) {
        LogUtil.i("veltarexSubmitExtendData " + GsonUtil.getInstance().toJson(data));
    }

    public void veltarexExit(Activity activity) {
        LogUtil.i("veltarexExit " + activity.getClass().getSimpleName());
        if (callBack != null) {
            callBack.onExit();
        }
    }

    public void chituattachBaseContext(Context context) {
        LogUtil.i("chituattachBaseContext " + context);
    }

    public void veltarexOnNewIntent(Intent intent) {
        LogUtil.i("veltarexOnNewIntent " + intent);
    }

    public void veltarexOnStart() {
        LogUtil.i("veltarexOnStart");
    }

    public void veltarexOnResume() {
        LogUtil.i("veltarexOnResume");
    }

    public void veltarexOnPause() {
        LogUtil.i("veltarexOnPause");
    }

    public void veltarexOnStop() {
        LogUtil.i("veltarexOnStop");
    }

    public void veltarexOnActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("veltarexOnActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void veltarexOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.i("veltarexOnRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                + " " + Arrays.toString(grantResults));
    }
}
