/*
 * Click handler bound to one TestMainActivity that always sends role data with the fixed type 1,
 * whatever view was tapped.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * 选择区服上传: uploads TestMainActivity's role data with data type 1.
 */
final class SelectServerClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    SelectServerClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitExtendData(1);
    }
}
