package com.veltarex.swlsdk;

import android.view.View;

import com.veltarex350.mobile.VeltarexPlatform;

/**
 * 初始化: inits the SDK with a TestMainActivity$10 callback for TestMainActivity.
 */
final class InitClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    InitClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TestMainActivity$10 callBack = new TestMainActivity$10();
        callBack.mainActivity = activity;
        VeltarexPlatform.getInstance().veltarexInitSDK(activity, null, callBack);
    }
}
