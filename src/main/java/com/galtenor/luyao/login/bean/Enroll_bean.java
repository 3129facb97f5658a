/*
 * Holds a reply whose result carries a single int type. Unset, the type reads 0, and result stays
 * null until setResult is called.
 */
package com.galtenor.luyao.login.bean;

public class Enroll_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Enroll_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * toString prints type as a bare number, as in ResultBean{type=2}.
     */
    public static class ResultBean {

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "type=" + type +
                    '}';
        }
    }
}
