/*
 * Click handler that calls finish on its TestMainActivity directly, without going through the
 * SDK's exit callback.
 */
package com.veltarex.swlsdk;

import android.view.View;

/**
 * Finishes TestMainActivity on click and returns to the screen below.
 */
final class ExitClickListener implements View.OnClickListener {
    final TestMainActivity activity;

    ExitClickListener(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
