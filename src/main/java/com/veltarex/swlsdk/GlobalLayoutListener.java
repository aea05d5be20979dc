/*
 * Resizes the activity's content view as the soft keyboard shows or hides. On each global layout
 * pass it checks how much of the root view height the visible window frame leaves out. It reads
 * and writes the SoftKeyboardHelper's shared fields: the content view, its layout params and the
 * last visible height.
 */
package com.veltarex.swlsdk;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SoftKeyboardHelper helper;

    GlobalLayoutListener(SoftKeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        helper.contentView.getWindowVisibleDisplayFrame(r);
        // Work is done only when the height differs from the last recorded one; because the helper
        // starts at 0, the first pass with a nonzero frame always runs.
        int height = r.bottom - r.top;
        // 如果两次高度不一致
        if (height != helper.lastVisibleHeight) {
            // 被遮挡的高度超过视图高度的四分之一时，断定键盘弹出了。否则说明键盘收起
            int rootViewHeight = helper.contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - height;

            // Example: root 2000 px and visible 1200 px give a difference of 800, above 500, so
            // the content height becomes 1200; visible 1900 gives 100, which is treated as
            // keyboard hidden and resets to 2000.
            if (heightDifference > (rootViewHeight / 4)) {
                // 键盘弹出，重置内容区域高度
                helper.contentParams.height = rootViewHeight - heightDifference;
            } else {
                // 键盘收起，重置内容区域高度为根视图高度
                helper.contentParams.height = rootViewHeight;
                // Exceptions from the fullscreen flag calls are swallowed, so the relayout and
                // height record below still run.
                try {
                    //在这里再设置一次全屏
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                        View v = helper.activity.getWindow().getDecorView();
                        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //for new api versions.
                        View decorView = helper.activity.getWindow().getDecorView();
                        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        decorView.setSystemUiVisibility(uiOptions);
                    }
                } catch (Exception e) {
                }
            }
            // The layout params were changed in place, so a relayout is needed to apply the new
            // height.
            helper.contentView.requestLayout();
            helper.lastVisibleHeight = height;
        }
    }
}
