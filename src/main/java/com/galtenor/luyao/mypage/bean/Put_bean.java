/*
 * Holds a status code and a reason text as a flat pair with getters, setters and no checks. An
 * unset resultstatus reads as 0 and an unset reason as null.
 */
package com.galtenor.luyao.mypage.bean;

public class Put_bean {

    private String reason;
    private int resultstatus;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "Put_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }
}
