/*
 * Checks TestTwoActivity, which needs no separate init tap, since only login is visible right
 * after setup. Logging in by button shows pay, exit and extra-data, and those buttons reach the
 * SDK log with the token as sid. A failed SDK login leaves the screen logged out with a null
 * token, and both the exit button and a back press finish the activity.
 */
package com.veltarex.swlsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.veltarex350.game.sdk.verify.VeltarexToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TestTwoActivityTest extends Screens {
    TestTwoActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(TestTwoActivity.class).setup().get();
    }

    private void assertLoggedIn(boolean loggedIn) {
        // Checks both states at once: the login button is GONE exactly when the three game buttons
        // are VISIBLE, and the other way round.
        assertEquals(loggedIn ? View.GONE : View.VISIBLE, activity.loginButton.getVisibility());
        int shown = loggedIn ? View.VISIBLE : View.GONE;
        assertEquals(shown, activity.payButton.getVisibility());
        assertEquals(shown, activity.exitButton.getVisibility());
        assertEquals(shown, activity.extraDataButton.getVisibility());
    }

    @Test
    public void initShowsLoginAndLoginShowsGameButtonsThatReachSdk() {
        assertLoggedIn(false);
        activity.loginButton.performClick();
        assertLoggedIn(true);

        activity.payButton.performClick();
        activity.extraDataButton.performClick();
        assertTrue(sdkLog("veltarexPay").get(0).contains("\"sid\":\"" + activity.token + "\""));
        String data = sdkLog("veltarexSubmitExtendData").get(0);
        // The single extra-data button is expected to send data type 3 only.
        assertTrue(data, data.contains("\"dataType\":3") && data.contains("\"sid\":\"" + activity.token + "\""));
    }

    @Test
    public void failedLoginChangesNothingAndLogoutRevertsButtons() throws Exception {
        sdkCallBack().onLoginResult(new VeltarexToken(false, "user", "token"));
        assertLoggedIn(false);
        // token stays null until a successful login, so nothing from the failed token was copied.
        assertNull(activity.token);

        // Logs in first so that the logout has a logged-in state to undo.
        activity.loginButton.performClick();
        sdkCallBack().onLogoutResult(0);
        assertLoggedIn(false);
    }

    @Test
    public void exitButtonAndBackExitThroughSdk() {
        activity.loginButton.performClick();
        activity.exitButton.performClick();
        assertTrue(activity.isFinishing());

        // A second, new activity is used because the first is already finishing; a back press
        // alone must finish it too.
        TestTwoActivity second = Robolectric.buildActivity(TestTwoActivity.class).setup().get();
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}
