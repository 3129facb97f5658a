/*
 * Wraps a response whose result carries a single useSig string, next to the reason text and
 * integer resultstatus. Values are only stored and printed; nothing here checks them.
 */
package com.galtenor.luyao.consult.bean;

public class UseSig_bean {

    private ResultBean result;
    private String reason;
    private int resultstatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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


    /**
     * Payload holding only useSig, kept exactly as received; it may be null.
     */
    public static class ResultBean {

        private String useSig;

        @Override public String toString() {
            return "ResultBean{" +
                "useSig='" + useSig + '\'' +
                '}';
        }

        public String getUseSig() {
            return useSig;
        }

        public void setUseSig(String useSig) {
            this.useSig = useSig;
        }
    }

    /**
     * Concatenates the fields, printing result through ResultBean.toString and any null field as
     * the word null.
     */
    @Override public String toString() {
        return "UseSig_bean{" +
            "result=" + result +
            ", reason='" + reason + '\'' +
            ", resultstatus=" + resultstatus +
            '}';
    }
}
