/*
 * Wraps a single result that holds two int flags, isConsult and close, with no status code or
 * reason of its own.
 */
package com.galtenor.luyao.consult.bean;

public class CloseStatus_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CloseStatus_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Both fields are plain ints that default to 0; this class gives no meaning to any
         * particular value.
         */
        private int isConsult;
        private int close;

        public int getIsConsult() {
            return isConsult;
        }

        public void setIsConsult(int isConsult) {
            this.isConsult = isConsult;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "isConsult=" + isConsult +
                    ", close=" + close +
                    '}';
        }
    }
}
