/*
 * Keeps a per-day counter in shared preferences on each launch of this screen. When the stored
 * reset time has passed, or none is stored, it sets the next reset to the coming local midnight
 * and zeroes the counter. It then adds one to the counter if the counter is below the stored
 * limit.
 */
package com.veltarex.swlsdk;

import android.app.Activity;
import android.os.Bundle;

import com.veltarex350.game.sdk.VeltarexSDK;
import com.veltarex350.mobile.utils.sp.SpHelperUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 每天重置绑定手机界面的弹出次数，并在未达上限时累加一次
 */
public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取当前时间
        long currentTimeMillis = System.currentTimeMillis();

        //存本地的时间
        String itemTime = SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication()).get("bind_phone_time", "0");

        //存本地的时间转型
        Long time = Long.valueOf(itemTime);
        // A missing value reads as "0", so the first run always resets; once now reaches the
        // stored midnight, for example 1000 ms past it, the reset runs again.
        if (currentTimeMillis >= time || time == 0) {
            SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication()).put("bind_phone_time", getTomorrowMillis());
            SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication()).put("bind_phone_frequency", 0);
        }

        //弹绑定手机界面次数上限
        int bind_phone_count = SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication()).get("bind_phone_count", 0);
        //已弹绑定手机界面次数
        int bind_phone_frequency = SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication()).get("bind_phone_frequency", 0);

        // With a limit of 3 and a count of 2 the count becomes 3, and at 3 it stays; a missing
        // limit reads as 0, so nothing is ever added.
        if (bind_phone_frequency < bind_phone_count) {
            SpHelperUtil.getInstance(VeltarexSDK.getInstance().getApplication()).put("bind_phone_frequency", ++bind_phone_frequency);
        }
    }

    private static long getTomorrowMillis() {
        long todayTimeInMillis = System.currentTimeMillis();
        // Formatting as yyyy-MM-dd in the default time zone and parsing back drops the time of
        // day, giving today's local midnight; adding 86,400,000 ms gives the next midnight, and 0
        // is returned if parsing fails, which makes the next launch reset again.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(todayTimeInMillis);
        try {
            Date parse = simpleDateFormat.parse(date);
            return parse.getTime() + 24 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
