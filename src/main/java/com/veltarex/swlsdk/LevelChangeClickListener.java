/*
 * Click handler bound to one TestMainActivity that always sends role data with the fixed type 4,
 * whatever view was tapped.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * 等级改变上传: uploads TestMainActivity's role data with data type 4.
 */
final class LevelChangeClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    LevelChangeClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitExtendData(4);
    }
}
