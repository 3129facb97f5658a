/*
 * Holds a reply with a reason, an int resultstatus, and a result carrying one string, rCode. Every
 * field is set and read through plain accessors.
 */
package com.galtenor.luyao.login.bean;

public class SMS_bean {

    private String reason;
    private int resultstatus;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SMS_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Null until setRCode is called; toString then shows rCode='null'.
         */
        private String rCode;

        public String getRCode() {
            return rCode;
        }

        public void setRCode(String rCode) {
            this.rCode = rCode;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "rCode='" + rCode + '\'' +
                    '}';
        }
    }
}
