/*
 * Click handler that passes the tapped view unchanged to TestMainActivity.onClick and keeps no
 * state beyond that activity.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * 登录: hands the tap to TestMainActivity.onClick, which logs in.
 */
final class LoginClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    LoginClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
