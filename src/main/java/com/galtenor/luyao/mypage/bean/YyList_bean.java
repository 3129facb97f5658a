/*
 * Holds a response whose result is a list of entries, each a flat set of strings plus one int
 * status. The outer toString prints the list, and each entry's toString nests inside that output.
 * When filled by Gson, each field is matched to the JSON key of the same name, and a missing key
 * leaves a String null.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class YyList_bean {

    /**
     * Null, not empty, when the response has no result key, so callers iterating it must check for
     * null first.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "YyList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * One list entry. The name/headImage pair and the gzName/gzHeadImage pair are separate fields,
     * and each pair is read on its own.
     */
    public static class ResultBean {

        private String name;
        private String headImage;
        private String gzName;
        private String gzHeadImage;
        /**
         * Kept as a String so leading zeros or a leading plus sign survive; no format check is
         * made.
         */
        private String tel;
        private String title;
        private String description;
        private String apmTime;
        /**
         * apmTime and showTime are both stored as sent, with no date parsing, so any formatting or
         * comparison of them is up to the caller.
         */
        private String showTime;
        /**
         * Primitive int, so an absent status reads 0 and can't be told apart from a status sent as
         * 0.
         */
        private int status;
        private String feedback;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getGzName() {
            return gzName;
        }

        public void setGzName(String gzName) {
            this.gzName = gzName;
        }

        public String getGzHeadImage() {
            return gzHeadImage;
        }

        public void setGzHeadImage(String gzHeadImage) {
            this.gzHeadImage = gzHeadImage;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getApmTime() {
            return apmTime;
        }

        public void setApmTime(String apmTime) {
            this.apmTime = apmTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        @Override
        public String toString() {
            // String fields print wrapped in single quotes, so a null field appears as 'null' in
            // the quotes, while status prints bare.
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", gzName='" + gzName + '\'' +
                    ", gzHeadImage='" + gzHeadImage + '\'' +
                    ", tel='" + tel + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", apmTime='" + apmTime + '\'' +
                    ", showTime='" + showTime + '\'' +
                    ", status=" + status +
                    ", feedback='" + feedback + '\'' +
                    '}';
        }
    }
}
