// Stand-in for the game SDK: the SDK server's addresses. The system property veltarex.main.url
// points them at another server than BuildConfig.MAIN_URL.
package com.veltarex350.mobile.http;

import com.veltarex.a350gamesdk.BuildConfig;

public class ReqMsgUtil {
    private static final ReqMsgUtil INSTANCE = new ReqMsgUtil();

    public static ReqMsgUtil getInstance() {
        return INSTANCE;
    }

    public String getH5URL() {
        return System.getProperty("veltarex.main.url", BuildConfig.MAIN_URL) + "game/h5url?channel=" + BuildConfig.CHANNEL;
    }
}
