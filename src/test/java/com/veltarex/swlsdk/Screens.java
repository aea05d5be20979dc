/*
 * Base class for the screen tests. Each test gets a new local server on a free port that answers
 * GAME_URL, and veltarex.main.url is set to that server's address for the test's length. The
 * helpers step the main looper while waiting, pick SDK log lines by prefix and fetch the callback
 * the SDK holds. This lets tests send SDK events without the SDK.
 */
package com.veltarex.swlsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.veltarex350.game.sdk.connect.VeltarexSDKCallBack;
import com.veltarex350.mobile.VeltarexPlatform;
import com.veltarex350.mobile.utils.LogUtil;
import com.veltarex350.server.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The screens' tests run with the SDK server stand-in on this machine, answering GAME_URL.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    static final String GAME_URL = "https://game.test/index.html";
    static final String BACKGROUND_URL = "file:///android_asset/background.html";

    HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the OS choose a free port, so tests never clash over a fixed one; the chosen
        // port is read back on the next line.
        server = SdkServer.start(0, GAME_URL);
        System.setProperty("veltarex.main.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Stops at once with a delay of 0 and clears the property, so a later test cannot reuse a
        // stale address.
        server.stop(0);
        System.clearProperty("veltarex.main.url");
    }

    /** Runs the main looper until done holds or two seconds have passed. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Never fails on a timeout: it just returns, and the caller's own assertion then reports
        // the failure.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle runs only the tasks due now on the main looper, without moving its clock; work
            // on other threads progresses during the real sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The SDK log lines that start with prefix. */
    static List<String> sdkLog(String prefix) {
        // Only lines under the SDK's tag count, and they keep log order, so index i is the i-th
        // matching line.
        return ShadowLog.getLogsForTag(LogUtil.TAG).stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /** The callback that the last screen handed to the SDK, which the SDK alone calls. */
    static VeltarexSDKCallBack sdkCallBack() throws ReflectiveOperationException {
        // Reads the platform singleton's private callBack field, which holds whichever screen's
        // callback was handed over last.
        Field field = VeltarexPlatform.class.getDeclaredField("callBack");
        field.setAccessible(true);
        return (VeltarexSDKCallBack) field.get(VeltarexPlatform.getInstance());
    }
}
