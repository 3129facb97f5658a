/*
 * Holds one rate lookup reply as plain mutable fields: an int status, a reason string and a nested
 * ResultBean of three string values. Callers fill it through the setters and read it through the
 * getters, and nothing in between checks or converts the values.
 */
package com.galtenor.luyao.mypage.bean;

/**
 * 费率请求数据
 */
public class FindRatePrice_bean {

    /**
     * Stays null until setResult runs, so callers must null-check before reading the nested
     * values; an unset status reads 0.
     */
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

    public static class ResultBean {

        /**
         * The rate and both prices are kept as text, so any arithmetic on them must parse the
         * strings first, for example "0.6" into a number.
         */
        private String rate;
        private String servicePrice;
        private String ratePrice;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getRatePrice() {
            return ratePrice;
        }

        public void setRatePrice(String ratePrice) {
            this.ratePrice = ratePrice;
        }
    }
}
