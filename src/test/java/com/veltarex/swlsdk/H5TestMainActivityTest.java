/*
 * Runs H5TestMainActivity against the local server that Screens starts for each test. Start-up and
 * SDK login lead the WebView to GAME_URL, and the background fades once the page reports finished.
 * Logout returns to the background page and loads the game URL again, and a server that cannot be
 * reached is retried. A failed login sends no request, and downloads go to the system. Tests call
 * the SDK callback and the page-finished hook themselves, since no real SDK or browser engine
 * calls them.
 */
package com.veltarex.swlsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.veltarex350.game.sdk.verify.VeltarexToken;
import com.zfwm.cthy1.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

public class H5TestMainActivityTest extends Screens {
    H5TestMainActivity activity;
    ShadowWebView webView;

    private void start() {
        activity = Robolectric.buildActivity(H5TestMainActivity.class).setup().get();
        // The view under R.id.update_schedule_pg is cast to WebView, and its shadow records the
        // loaded URLs, the client and the download listener that the activity installed.
        webView = shadowOf((WebView) activity.findViewById(R.id.update_schedule_pg));
    }

    private void pageFinished() {
        // Tells the activity's WebViewClient that the last loaded URL finished, then gives the
        // looper one second of time so any delayed work that follows, such as hiding the
        // background, can run.
        webView.getWebViewClient().onPageFinished(activity.findViewById(R.id.update_schedule_pg), webView.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void loadsServedUrlAfterLoginAndFadesBackgroundWhenItFinishes() throws Exception {
        start();
        waitFor(() -> GAME_URL.equals(webView.getLastLoadedUrl()));
        assertEquals(GAME_URL, webView.getLastLoadedUrl());
        // The background stays visible until the page reports finished.
        assertEquals(View.VISIBLE, activity.background.getVisibility());

        pageFinished();
        assertEquals(View.GONE, activity.background.getVisibility());
    }

    @Test
    public void logoutShowsBackgroundThenLoadsServedUrlAgain() throws Exception {
        start();
        waitFor(() -> GAME_URL.equals(webView.getLastLoadedUrl()));
        pageFinished();

        // Reports a logout with code 0 through the H5SdkCallBack that the SDK holds.
        sdkCallBack().onLogoutResult(0);
        // The background page is already loaded before any wait, and the login that logout
        // restarts then fetches GAME_URL again.
        assertEquals(BACKGROUND_URL, webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.background.getVisibility());
        waitFor(() -> GAME_URL.equals(webView.getLastLoadedUrl()));
        assertEquals(GAME_URL, webView.getLastLoadedUrl());
    }

    @Test
    public void unreachableServerLeavesBackgroundPageUntilRetryReachesIt() throws Exception {
        // The server Screens started is stopped, so the first URL request fails.
        server.stop(0);
        start();
        waitFor(() -> !sdkLog("post failed").isEmpty());
        assertFalse(sdkLog("post failed").isEmpty());
        assertEquals(BACKGROUND_URL, webView.getLastLoadedUrl());

        // Starts a new server on a fresh free port and points veltarex.main.url at it.
        startServer();
        Thread.sleep(100);
        // The real sleep gives the new server time to come up, then three seconds of looper time
        // let a delayed retry fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> GAME_URL.equals(webView.getLastLoadedUrl()));
        assertEquals(GAME_URL, webView.getLastLoadedUrl());
    }

    @Test
    public void failedLoginWhileLoggedOutSendsNoRequestAndKeepsBackground() throws Exception {
        start();
        waitFor(() -> GAME_URL.equals(webView.getLastLoadedUrl()));
        // Puts the activity back into the logged-out state by hand after a successful start.
        activity.isLogin = false;
        activity.showBackground();

        // VeltarexToken(false, null, null) is a failed login, so H5SdkCallBack neither fetches the
        // URL nor sets isLogin.
        sdkCallBack().onLoginResult(new VeltarexToken(false, null, null));
        // Real time for any request the failed login might have started to show up in the log.
        Thread.sleep(300);
        pageFinished();
        // Only one line starting with "post ", the fetch at start-up, shows that the failed login
        // added no request.
        assertEquals(1, sdkLog("post ").size());
        assertEquals(BACKGROUND_URL, webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.background.getVisibility());
    }

    @Test
    public void downloadIsHandedToSystemAsView() {
        start();
        // Calls the installed listener directly; H5DownloadListener uses only the URL from these
        // arguments.
        webView.getDownloadListener().onDownloadStart("https://game.test/app.apk", "agent", "", "application/octet-stream", 10);
        // Robolectric records the intent passed to startActivity instead of launching anything,
        // and this reads it back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://game.test/app.apk"), intent.getData());
    }
}
