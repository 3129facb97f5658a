/*
 * Carries an int status and one result holding a question id and an isfree value. isfree is a
 * String here, unlike the int isFree in the menu beans, so comparisons must use string equality.
 * Both levels default to 0 or null.
 */
package com.galtenor.luyao.ask.bean;

public class Quiz_bean {

    private int resultstatus;
    /**
     * Stays null until it is set, even when resultstatus already has a value.
     */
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
        return "Quiz_bean{" +
                "resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        private int askId;
        /**
         * Compare it with equals, not ==; a null isfree prints as isfree='null'.
         */
        private String isfree;

        public int getAskId() {
            return askId;
        }

        public void setAskId(int askId) {
            this.askId = askId;
        }

        public String getIsfree() {
            return isfree;
        }

        public void setIsfree(String isfree) {
            this.isfree = isfree;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "askId=" + askId +
                    ", isfree='" + isfree + '\'' +
                    '}';
        }
    }
}
