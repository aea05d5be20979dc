// Stand-in for the game SDK: the Application that the manifest names, so that the SDK knows it.
package com.veltarex350.game.sdk;

import android.app.Application;

public class VeltarexApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VeltarexSDK.getInstance().application = this;
    }
}
