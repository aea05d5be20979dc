package com.veltarex.swlsdk;

import android.view.View;

/**
 * Finishes TestMainActivity on click and returns to the screen below.
 */
final class FinishClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    FinishClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
