/*
 * Wraps a reply that has a reason text, an integer status and a nested result holding one code
 * string. The nested result may stay null, so getResult() must be checked before getCode() is
 * called.
 */
package com.galtenor.luyao.mypage.bean;

public class CodeByPut_bean {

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
        return "CodeByPut_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Kept as a String, so every character of the code is kept as sent, including any leading
         * zeros.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "code='" + code + '\'' +
                    '}';
        }
    }
}
