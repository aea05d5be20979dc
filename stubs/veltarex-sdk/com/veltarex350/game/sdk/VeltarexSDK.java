// Stand-in for the game SDK: holds the application that VeltarexApplication hands it.
package com.veltarex350.game.sdk;

import android.app.Application;

public class VeltarexSDK {
    private static final VeltarexSDK INSTANCE = new VeltarexSDK();

    Application application;

    public static VeltarexSDK getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }
}
