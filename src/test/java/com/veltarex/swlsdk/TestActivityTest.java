/*
 * Checks how TestActivity counts its opens in the SDK's shared-preference store. After a first
 * open, the expected stored deadline is next midnight and the stored frequency is 0. Each later
 * open raises the frequency, up to bind_phone_count. Once the deadline has passed, the next open
 * expects the count to start again at 1.
 */
package com.veltarex.swlsdk;

import static org.junit.Assert.assertEquals;

import com.veltarex350.game.sdk.VeltarexSDK;
import com.veltarex350.mobile.utils.sp.SpHelperUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private static SpHelperUtil store() {
        return SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication());
    }

    private static int open() {
        Robolectric.buildActivity(TestActivity.class).setup();
        // Opens the activity once, then returns the stored frequency, or -1 if none was stored.
        return store().get("bind_phone_frequency", -1);
    }

    @Test
    public void firstOpenStoresNextMidnightAndZeroCount() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Expected deadline: 00:00:00.000 tomorrow in the default time zone, in milliseconds,
        // which is stored and compared as a string.
        midnight.add(Calendar.DAY_OF_MONTH, 1);

        // With no bind_phone_count stored, the first open leaves the frequency at 0.
        assertEquals(0, open());
        assertEquals(String.valueOf(midnight.getTimeInMillis()), store().get("bind_phone_time", ""));
    }

    @Test
    public void opensCountUpToTheLimit() {
        // With a limit of 2, three opens are expected to give 1, then 2, then 2 again.
        store().put("bind_phone_count", 2);
        assertEquals(1, open());
        assertEquals(2, open());
        assertEquals(2, open());
    }

    @Test
    public void passedDeadlineResetsTheCount() {
        store().put("bind_phone_count", 5);
        store().put("bind_phone_frequency", 4);
        // The deadline is one second ago, so the stored frequency of 4 is expected to give way to
        // 1, even though the limit is 5.
        store().put("bind_phone_time", System.currentTimeMillis() - 1000);
        assertEquals(1, open());
    }
}
