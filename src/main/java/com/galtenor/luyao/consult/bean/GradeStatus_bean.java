/*
 * Wraps one result that carries a single int status, with no top-level status code or reason.
 */
package com.galtenor.luyao.consult.bean;

public class GradeStatus_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GradeStatus_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Defaults to 0 when never set, so here 0 cannot be told apart from an unset field.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "status=" + status +
                    '}';
        }
    }
}
