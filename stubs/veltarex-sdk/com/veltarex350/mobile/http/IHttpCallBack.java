// Stand-in for the game SDK: the answer to an HttpUtils request, always on the main thread.
package com.veltarex350.mobile.http;

public interface IHttpCallBack {
    <T> void onSuccess(String apiTag, T t);

    <T> void onFailed(String apiTag, T t);
}
