/*
 * Click handler that passes the tapped view unchanged to TestMainActivity.onClick and keeps no
 * state beyond that activity.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * 支付: hands the tap to TestMainActivity.onClick, which sends the pay request.
 */
final class PayClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    PayClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
