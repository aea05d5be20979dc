/*
 * Click handler that starts TestTwoActivity from the given TestMainActivity with a plain explicit
 * intent that carries no extras.
 */
package com.veltarex.swlsdk;

import android.content.Intent;
import android.view.View;

final class OpenTwoActivityClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    OpenTwoActivityClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TestTwoActivity.class);
        activity.startActivity(intent);
    }
}
