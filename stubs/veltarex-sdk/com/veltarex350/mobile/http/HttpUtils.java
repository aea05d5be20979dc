// Stand-in for the game SDK: posts to the SDK server on a thread of its own and answers on the
// main thread, never before post has returned.
package com.veltarex350.mobile.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.veltarex350.mobile.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public <T> void post(String tag, String url, IHttpCallBack callBack, Class<T> clazz) {
        LogUtil.d("post " + url);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    main.post(() -> callBack.onFailed(tag, "HTTP " + code));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                T bean = new Gson().fromJson(body.toString(StandardCharsets.UTF_8), clazz);
                main.post(() -> callBack.onSuccess(tag, bean));
            } catch (Exception e) {
                LogUtil.e("post failed " + e);
                main.post(() -> callBack.onFailed(tag, e.toString()));
            }
        }).start();
    }
}
