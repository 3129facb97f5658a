/*
 * Holds a status, a reason and a nested ResultBean of income figures and account-binding markers.
 * Each value has a plain getter and setter, with no validation and no toString.
 */
package com.galtenor.luyao.mypage.bean;

public class Profit_bean {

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
         * Every income amount, including the total and the withdrawable remainder, is a String,
         * and nothing here keeps totalIncome equal to the sum of the others; summing hub "1.00",
         * lesson "2.00", ask "3.00" and other "0" needs each parsed first to give 6.00.
         */
        private String hubIncome;//轻枢收益
        private String lessonIncome;//课程收益
        private String askIncome;//问答收益
        private String totalIncome;//累计收益
        private String otherIncome;//其他收益
        /**
         * The authentication and binding markers are ints, not booleans, so callers compare them
         * against numeric codes that this class does not define.
         */
        private int isAuthent;//实名认证
        private int isAaliPay;//绑定支付宝
        private int isWX;//微信支付绑定
        /**
         * Stored independently of totalIncome and the per-source amounts; no method here derives
         * it.
         */
        private String surplusIncome;//剩余收益(可提现金额)

        public String getHubIncome() {
            return hubIncome;
        }

        public void setHubIncome(String hubIncome) {
            this.hubIncome = hubIncome;
        }

        public String getLessonIncome() {
            return lessonIncome;
        }

        public void setLessonIncome(String lessonIncome) {
            this.lessonIncome = lessonIncome;
        }

        public String getAskIncome() {
            return askIncome;
        }

        public void setAskIncome(String askIncome) {
            this.askIncome = askIncome;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getOtherIncome() {
            return otherIncome;
        }

        public void setOtherIncome(String otherIncome) {
            this.otherIncome = otherIncome;
        }

        public int getIsAuthent() {
            return isAuthent;
        }

        public void setIsAuthent(int isAuthent) {
            this.isAuthent = isAuthent;
        }

        public int getIsAaliPay() {
            return isAaliPay;
        }

        public void setIsAaliPay(int isAaliPay) {
            this.isAaliPay = isAaliPay;
        }

        public int getIsWX() {
            return isWX;
        }

        public void setIsWX(int isWX) {
            this.isWX = isWX;
        }

        public String getSurplusIncome() {
            return surplusIncome;
        }

        public void setSurplusIncome(String surplusIncome) {
            this.surplusIncome = surplusIncome;
        }
    }
}
