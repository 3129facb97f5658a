/*
 * Holds one count inside a nested result object, reached as getResult().getCount().
 */
package com.galtenor.luyao.bean;

public class Unread_bean {

    /**
     * Null until set, so getResult() must be checked before the count is read.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Unread_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "count=" + count +
                    '}';
        }
    }
}
