// Stand-in for the game SDK: the callback that the screens hand to VeltarexPlatform.veltarexInitSDK.
package com.veltarex350.game.sdk.connect;

import com.veltarex350.game.sdk.verify.VeltarexToken;

public interface VeltarexSDKCallBack {
    void onInitResult(int code);

    void onLoginResult(VeltarexToken token);

    void onLogoutResult(int code);

    void onExit();

    void onPayResult(int code);
}
