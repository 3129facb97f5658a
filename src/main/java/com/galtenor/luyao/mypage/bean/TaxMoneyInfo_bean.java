/*
 * Holds a status, a reason and a nested ResultBean of three amount strings, with getters, setters
 * and toString at both levels. Nothing here calculates the figures; they are stored and returned
 * as given.
 */
package com.galtenor.luyao.mypage.bean;

/**
 * 计算税后金额
 */
public class TaxMoneyInfo_bean {

    private ResultBean result;
    private String reason;
    private int resultstatus;

    @Override
    public String toString() {
        // Calls ResultBean.toString for the result part and prints any unset field as null rather
        // than throwing.
        return "TaxMoneyInfo_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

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
        @Override
        public String toString() {
            return "ResultBean{" +
                    "realMoney='" + realMoney + '\'' +
                    ", withdrawMoney='" + withdrawMoney + '\'' +
                    ", taxes='" + taxes + '\'' +
                    '}';
        }

        /**
         * All three amounts are strings, and this class checks no relationship between them; a
         * value such as "80.00" stays that exact text, so arithmetic needs parsing first, for
         * example with BigDecimal to keep decimal cents exact.
         */
        private String realMoney;
        private String withdrawMoney;
        private String taxes;

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(String withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public String getTaxes() {
            return taxes;
        }

        public void setTaxes(String taxes) {
            this.taxes = taxes;
        }
    }
}
