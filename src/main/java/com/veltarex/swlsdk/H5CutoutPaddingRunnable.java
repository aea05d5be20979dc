/*
 * Does the same cutout handling for the H5 activity's view: after a delayed post it reads the root
 * window insets, logs all four safe insets and applies only the top one as padding, with the other
 * sides set to zero.
 */
package com.veltarex.swlsdk;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.veltarex350.mobile.utils.LogUtil;

final class H5CutoutPaddingRunnable implements Runnable {
    final H5TestMainActivity activity;
    final View view;

    H5CutoutPaddingRunnable(H5TestMainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        WindowInsets windowInsets = view.getRootWindowInsets();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            Rect rect = new Rect(displayCutout.getSafeInsetLeft(),
                    displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(),
                    displayCutout.getSafeInsetBottom());
            LogUtil.i("SafeInsetBottom:" + rect.bottom);
            LogUtil.i("SafeInsetLeft:" + rect.left);
            LogUtil.i("SafeInsetRight:" + rect.right);
            LogUtil.i("SafeInsetTop:" + rect.top);
            view.setPadding(0, rect.top, 0, 0);
        } else {
            // With no cutout, nothing is padded; only this error is logged.
            LogUtil.e("postDelayed");
        }
    }
}
