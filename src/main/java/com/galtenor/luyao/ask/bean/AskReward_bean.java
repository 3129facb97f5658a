/*
 * Carries a text reason, an int resultstatus and a result holding money; no method checks them or
 * combines them.
 */
package com.galtenor.luyao.ask.bean;

public class AskReward_bean {

    /**
     * reason is null until set, and toString then prints reason='null'.
     */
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
        return "AskReward_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * money is a String, so it is not rounded or converted here; any sum must parse it first.
         * toString prints it quoted, for example money='2.50'.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "money='" + money + '\'' +
                    '}';
        }
    }
}
