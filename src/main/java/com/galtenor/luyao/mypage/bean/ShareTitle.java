/*
 * Wraps one result that holds a single title string, with getters, setters and toString at both
 * levels. An unset result is null, so getResult().getTitle() fails until setResult has stored a
 * ResultBean.
 */
package com.galtenor.luyao.mypage.bean;

public class ShareTitle {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ShareTitle{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "title='" + title + '\'' +
                    '}';
        }
    }
}
