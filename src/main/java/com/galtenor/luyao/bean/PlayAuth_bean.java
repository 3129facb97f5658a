/*
 * Carries a play-auth string, an integer status and a reason; with no constructor declared, a new
 * instance starts with null strings and status 0, and toString is Object's class-name-and-hash
 * form.
 */
package com.galtenor.luyao.bean;

public class PlayAuth_bean {

    private String playAuth;
    private int resultstatus;
    private String reason;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
