package com.galtenor.luyao.mypage.bean;

/**
 * Reply to feedbackPutPath. Callers only check that a reply arrived, so only the
 * status envelope is kept.
 */
public class Feedback_bean {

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
        return "Feedback_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }
}
