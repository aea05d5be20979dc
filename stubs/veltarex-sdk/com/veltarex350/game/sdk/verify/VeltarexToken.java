// Stand-in for the game SDK: the login result. The screens read "token" and "userID" back from its
// Gson form, so the field names are part of its contract.
package com.veltarex350.game.sdk.verify;

public class VeltarexToken {
    private boolean suc;
    private String userID;
    private String token;

    public VeltarexToken(boolean suc, String userID, String token) {
        this.suc = suc;
        this.userID = userID;
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }
}
