/*
 * Carries a reason, an int resultstatus and a result whose only value is a tel string.
 */
package com.galtenor.luyao.consult.bean;

public class Tel_bean {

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
        // With reason null, resultstatus 0 and result null, this prints Tel_bean{reason='null',
        // resultstatus=0, result=null}.
        return "Tel_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Kept as a String, so characters such as '+' and leading zeros are preserved.
         */
        private String tel;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "tel='" + tel + '\'' +
                    '}';
        }
    }
}
