/*
 * Pairs a resultstatus code with a result that holds one askId; nothing here interprets the
 * status.
 */
package com.galtenor.luyao.ask.bean;

public class AskPut_bean {

    private ResultBean result;
    /**
     * This is an int, so a status that was never set reads as 0.
     */
    private int resultstatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "AskPut_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    public static class ResultBean {

        /**
         * askId is also 0 when unset. result itself is null until set, so getResult().getAskId()
         * needs a null check first.
         */
        private int askId;

        public int getAskId() {
            return askId;
        }

        public void setAskId(int askId) {
            this.askId = askId;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "askId=" + askId +
                    '}';
        }
    }
}
