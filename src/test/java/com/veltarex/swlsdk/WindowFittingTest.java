/*
 * Tests how the screens fit their window. On TestTwoActivity, a global-layout listener on the
 * content view shrinks it to the visible display height when more than a quarter of the root
 * height is covered, and otherwise restores the root height and the immersive-sticky flag. On
 * TestTwoActivity and H5TestMainActivity, a delayed runnable for display cutouts must leave the
 * padding alone when there is no cutout.
 */
package com.veltarex.swlsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.List;

public class WindowFittingTest extends Screens {
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void keyboardCoveringOverAQuarterShrinksContentElseRestoresRootHeight() {
        TestTwoActivity activity = Robolectric.buildActivity(TestTwoActivity.class).setup().get();
        View content = content(activity);
        int rootHeight = content.getRootView().getHeight();
        ShadowDisplay display = Shadow.extract(ShadowDisplay.getDefaultDisplay());

        // Worked numbers: with rootHeight 1000, covered is 251, more than a quarter, so content
        // becomes 749 high. Below, covering exactly 250 leaves 750 visible, which is not more than
        // a quarter, so the height goes back to 1000.
        int covered = rootHeight / 4 + 1;
        display.setHeight(rootHeight - covered);
        // Changing the display height alone triggers nothing here, so the global layout is
        // dispatched by hand.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(rootHeight - covered, content.getLayoutParams().height);

        display.setHeight(rootHeight - rootHeight / 4);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(rootHeight, content.getLayoutParams().height);
        // The mask tests that single bit, whatever other system UI flags are set.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Test
    public void cutoutRunnablesLeavePaddingWithoutCutout() {
        for (Class<? extends Activity> screen : List.of(TestTwoActivity.class, H5TestMainActivity.class)) {
            View content = content(Robolectric.buildActivity(screen).setup().get());
            // Four different values would show if any side were overwritten; top and right are the
            // ones checked.
            content.setPadding(1, 2, 3, 4);
            // 100 ms of looper time lets the screen's delayed runnable run after the padding was
            // set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(2, content.getPaddingTop());
            assertEquals(3, content.getPaddingRight());
        }
        // Both activities are created within this one test, so two postDelayed lines show that
        // each screen posted its runnable.
        assertEquals(2, sdkLog("postDelayed").size());
    }
}
