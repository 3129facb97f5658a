/*
 * Pairs an outer int resultstatus with a result that holds an int status and a url string.
 */
package com.galtenor.luyao.consult.bean;

public class NewMem_bean {

    private int resultstatus;
    private ResultBean result;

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
        return "NewMem_bean{" +
                "resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * This status is separate from the outer resultstatus; both default to 0, so each must be
         * read on its own.
         */
        private int status;
        private String url;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // With status 1 and url "x", this prints ResultBean{status=1, url='x'}.
            return "ResultBean{" +
                    "status=" + status +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
