/*
 * Pairs an int resultstatus with a result that holds a single token string.
 */
package com.galtenor.luyao.consult.bean;

public class Token_bean {

    private ResultBean result;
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
        return "Token_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    public static class ResultBean {

        /**
         * toString includes this value in full; for example, token "abc" prints
         * ResultBean{token='abc'}.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }
}
