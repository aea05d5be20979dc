/*
 * Pads a view by the display cutout's top safe inset, and is meant to run after a delayed post so
 * the view is attached and has root window insets. All four safe insets are logged, but only the
 * top one is applied. With no cutout, it just logs an error.
 */
package com.veltarex.swlsdk;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.veltarex350.mobile.utils.LogUtil;

final class CutoutPaddingRunnable implements Runnable {
    final TestTwoActivity activity;
    final View view;

    CutoutPaddingRunnable(TestTwoActivity activity, View view) {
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
            // The other sides are set to zero, so a top inset of 80 px gives padding (0, 80, 0,
            // 0).
            view.setPadding(0, rect.top, 0, 0);
        } else {
            LogUtil.e("postDelayed");
        }
    }
}
