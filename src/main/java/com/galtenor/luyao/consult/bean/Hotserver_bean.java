/*
 * Holds a list of entries, each with a title, an int type, a pictureURL and a skipURL, exposed
 * through plain accessors with no top-level status.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

public class Hotserver_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Hotserver_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String title;
        /**
         * Stored as an int with no mapping in this class; any meaning per value lies outside it.
         */
        private int type;
        /**
         * Plain Strings with no format check here, so empty, null or relative values pass through
         * unchanged.
         */
        private String pictureURL;
        private String skipURL;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPictureURL() {
            return pictureURL;
        }

        public void setPictureURL(String pictureURL) {
            this.pictureURL = pictureURL;
        }

        public String getSkipURL() {
            return skipURL;
        }

        public void setSkipURL(String skipURL) {
            this.skipURL = skipURL;
        }

        @Override
        public String toString() {
            // With type 2 and skipURL unset, the output contains type=2 and skipURL='null'.
            return "ResultBean{" +
                    "title='" + title + '\'' +
                    ", type=" + type +
                    ", pictureURL='" + pictureURL + '\'' +
                    ", skipURL='" + skipURL + '\'' +
                    '}';
        }
    }
}
