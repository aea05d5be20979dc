/*
 * Each tap builds a new TestMainSdkCallBack, links it to the activity before handing it to the
 * SDK, and passes null as init's second argument, so a second tap registers a second callback.
 */
package com.veltarex.swlsdk;

import android.view.View;

import com.veltarex350.mobile.VeltarexPlatform;

/**
 * 初始化: inits the SDK with a TestMainSdkCallBack for TestMainActivity.
 */
final class InitClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    InitClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TestMainSdkCallBack callBack = new TestMainSdkCallBack();
        callBack.mainActivity = activity;
        VeltarexPlatform.getInstance().veltarexInitSDK(activity, null, callBack);
    }
}
