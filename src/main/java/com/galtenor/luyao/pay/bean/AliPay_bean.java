/*
 * Holds a response with a reason text, an int resultstatus and a result of orderId plus an aliPay
 * string. Its resultstatus is an int, unlike the String resultStatus in PayResult, so the two
 * aren't compared directly.
 */
package com.galtenor.luyao.pay.bean;

public class AliPay_bean {

    private String reason;
    /**
     * An absent resultstatus reads 0, which can't be told apart from a status sent as 0.
     */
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
        return "AliPay_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        private String orderId;
        /**
         * Kept exactly as received; nothing here splits or checks it.
         */
        private String aliPay;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "orderId='" + orderId + '\'' +
                    ", aliPay='" + aliPay + '\'' +
                    '}';
        }
    }
}
