/*
 * Hides the H5 activity's background view when an animation ends, setting it to GONE so it also
 * stops taking layout space; start and repeat events are ignored.
 */
package com.veltarex.swlsdk;

import android.view.View;
import android.view.animation.Animation;

final class BackgroundHideListener implements Animation.AnimationListener {
    final H5TestMainActivity activity;

    BackgroundHideListener(H5TestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.background.setVisibility(View.GONE);
    }
}
