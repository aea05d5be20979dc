/*
 * Click handler that passes the tapped view unchanged to TestMainActivity.onClick, which picks the
 * action from that view; it holds only the activity it was given.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * 进入游戏上传: hands the tap to TestMainActivity.onClick, which uploads the role data with data
 * type 3.
 */
final class EnterGameClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    EnterGameClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
