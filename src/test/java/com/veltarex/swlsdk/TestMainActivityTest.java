/*
 * Drives TestMainActivity through its real buttons, found by position under the content view.
 * Setup taps init and then login, so every test starts logged in with a token from the SDK. One
 * test checks that pay and the four role-data buttons reach the SDK log with that token as sid,
 * that jump opens TestTwoActivity and that exit finishes the activity. The other checks that a
 * failed login changes nothing and that a logout restores the logged-out buttons.
 */
package com.veltarex.swlsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.veltarex350.game.sdk.verify.VeltarexToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TestMainActivityTest extends Screens {
    TestMainActivity activity;
    ViewGroup firstRow, roleRow;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        // Depends on layout order: the content's first child holds the rows; row 0 holds init,
        // login, jump, pay and exit, and row 1 the four role-data buttons. Reordering the layout
        // breaks these indexes.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        firstRow = (ViewGroup) rows.getChildAt(0);
        roleRow = (ViewGroup) rows.getChildAt(1);
        // Init must come before login, because the init tap creates and registers the callback
        // that later switches the buttons.
        firstRow.getChildAt(0).performClick(); // 初始化
        firstRow.getChildAt(1).performClick(); // 登录
    }

    @Test
    public void loginShowsGameButtonsAndEachButtonReachesSdk() {
        assertEquals(View.GONE, activity.loginButton.getVisibility());
        assertEquals(View.VISIBLE, activity.payButton.getVisibility());
        assertEquals(View.VISIBLE, activity.exitButton.getVisibility());
        assertEquals(View.VISIBLE, activity.extendDataButton.getVisibility());
        // A non-empty token shows that the login callback parsed the token JSON.
        assertFalse(activity.token.isEmpty());

        firstRow.getChildAt(3).performClick(); // 支付
        assertTrue(sdkLog("veltarexPay").get(0).contains("\"sid\":\"" + activity.token + "\""));
        // Taps i = 0 to 3 map to data types 1 to 4. For example, i = 2 is the enter-game button,
        // whose line must hold "dataType":3 and the token as sid.
        for (int i = 0; i < 4; i++) {
            roleRow.getChildAt(i).performClick(); // 选择区服, 创建角色, 进入游戏, 等级改变
            String data = sdkLog("veltarexSubmitExtendData").get(i);
            assertTrue(data, data.contains("\"dataType\":" + (i + 1)) && data.contains("\"sid\":\"" + activity.token + "\""));
        }

        firstRow.getChildAt(2).performClick(); // 跳转
        // Only the recorded intent's target class is checked, since no activity is actually
        // started.
        assertEquals(TestTwoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        firstRow.getChildAt(4).performClick(); // 退出
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoginChangesNothingAndLogoutRevertsButtons() throws Exception {
        String token = activity.token;
        // A failed token carrying other values must not overwrite the stored token or hide the
        // game buttons.
        sdkCallBack().onLoginResult(new VeltarexToken(false, "other", "other"));
        assertEquals(token, activity.token);
        assertEquals(View.GONE, activity.loginButton.getVisibility());
        assertEquals(View.VISIBLE, activity.payButton.getVisibility());

        // A logout with code 0 switches all four buttons back to the logged-out layout.
        sdkCallBack().onLogoutResult(0);
        assertEquals(View.VISIBLE, activity.loginButton.getVisibility());
        assertEquals(View.GONE, activity.payButton.getVisibility());
        assertEquals(View.GONE, activity.exitButton.getVisibility());
        assertEquals(View.GONE, activity.extendDataButton.getVisibility());
    }
}
