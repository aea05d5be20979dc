/*
 * install builds a helper that holds the content view, its layout params and the last visible
 * height, then registers a GlobalLayoutListener that updates them; the listener's reference keeps
 * the helper alive.
 */
package com.veltarex.swlsdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class SoftKeyboardHelper {
    Activity activity;
    int lastVisibleHeight;
    View contentView;
    FrameLayout.LayoutParams contentParams;

    public static void install(Activity activity) {
        new SoftKeyboardHelper(activity);
    }

    private SoftKeyboardHelper(Activity activity) {
        // 获取Activity的根视图
        this.activity = activity;
        // setContentView must have run first, because the first child of the content frame is the
        // view that gets resized.
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // 监听视图树中全局布局位置改变
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
