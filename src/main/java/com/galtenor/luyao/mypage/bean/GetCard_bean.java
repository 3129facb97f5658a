/*
 * Carries a status, a reason and a nested ResultBean holding an int flag and an end-date string,
 * each with a getter and setter. Both levels override toString, so printing the outer object shows
 * the inner fields rather than an identity hash.
 */
package com.galtenor.luyao.mypage.bean;

/**
 * 获得是否领取了体验卡数据返回
 */
public class GetCard_bean {

    private ResultBean result;
    private String reason;
    private int resultstatus;

    @Override
    public String toString() {
        // String concatenation prints an unset reason or result as the text null instead of
        // throwing, and the result part calls ResultBean.toString.
        return "GetCard_bean{" +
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

        private int ifGetCard;
        /**
         * The end date is stored as the given text; nothing here parses it or checks its format.
         */
        private String freeEndDate;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "ifGetCard=" + ifGetCard +
                    ", freeEndDate='" + freeEndDate + '\'' +
                    '}';
        }

        public int getIfGetCard() {
            return ifGetCard;
        }

        public void setIfGetCard(int ifGetCard) {
            this.ifGetCard = ifGetCard;
        }

        public String getFreeEndDate() {
            return freeEndDate;
        }

        public void setFreeEndDate(String freeEndDate) {
            this.freeEndDate = freeEndDate;
        }
    }
}
