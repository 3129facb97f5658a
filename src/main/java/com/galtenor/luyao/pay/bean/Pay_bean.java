/*
 * Holds a response with an int resultstatus and a result holding only an orderId string.
 */
package com.galtenor.luyao.pay.bean;

public class Pay_bean {

    /**
     * An absent resultstatus reads 0, the same as a status sent as 0.
     */
    private int resultstatus;
    private ResultBean result;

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
        return "Pay_bean{" +
                "resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Null when the response has no result or no orderId, so callers must check each level.
         */
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "orderId='" + orderId + '\'' +
                    '}';
        }
    }
}
