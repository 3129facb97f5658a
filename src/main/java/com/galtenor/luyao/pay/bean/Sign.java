/*
 * Holds a response whose result carries one sign string, reached through getResult().getSign();
 * either level is null when missing.
 */
package com.galtenor.luyao.pay.bean;

public class Sign {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Sign{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Stored as received, without trimming or decoding.
         */
        private String sign;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "sign='" + sign + '\'' +
                    '}';
        }
    }
}
