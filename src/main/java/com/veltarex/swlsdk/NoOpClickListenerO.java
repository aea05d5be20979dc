package com.veltarex.swlsdk;

import android.view.View;

/**
 * Click listener for TestMainActivity that ignores every tap.
 */
final class NoOpClickListenerO implements View.OnClickListener {
    final TestMainActivity activity;

    NoOpClickListenerO(TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // no-op
    }
}
