// Stand-in for the game SDK: the SDK server's answer to the game-URL request.
package com.veltarex350.mobile.model;

public class CommonBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
