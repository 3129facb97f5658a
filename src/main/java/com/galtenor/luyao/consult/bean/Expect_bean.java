/*
 * Minimal reply holder with a reason string and an int resultstatus; EvaluateActivity treats
 * resultstatus 0 as success and shows reason otherwise.
 */
package com.galtenor.luyao.consult.bean;

public class Expect_bean {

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
        return "Expect_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }
}
