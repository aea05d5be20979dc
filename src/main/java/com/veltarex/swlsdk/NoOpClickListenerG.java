package com.veltarex.swlsdk;

import android.view.View;

/**
 * Click listener for TestMainActivity that ignores every tap.
 */
final class NoOpClickListenerG implements View.OnClickListener {
    final TestMainActivity activity;

    NoOpClickListenerG(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // no-op
    }
}
