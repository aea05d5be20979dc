/*
 * Click handler bound to one TestMainActivity that always sends role data with the fixed type 2,
 * whatever view was tapped.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * 创建角色上传: uploads TestMainActivity's role data with data type 2.
 */
final class CreateRoleClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    CreateRoleClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitExtendData(2);
    }
}
