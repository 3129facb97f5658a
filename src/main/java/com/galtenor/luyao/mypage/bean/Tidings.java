/*
 * Holds a list of content entries, each with an int id, a display title, body text and a time
 * text. It has the same shape as Notice_bean's entries but uses contentId and showTitle in place
 * of noticeId and title. Being a separate type, it cannot be passed where Notice_bean.ResultBean
 * is expected. Values are kept exactly as set, with no checks.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Tidings {

    /**
     * Null until set, and the setter stores the caller's list reference rather than a copy.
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
        return "Tidings{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int contentId;
        private String showTitle;
        private String content;
        /**
         * Kept as plain text with no parsing, so any comparison on it compares strings, not times.
         */
        private String uptime;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "contentId=" + contentId +
                    ", showTitle='" + showTitle + '\'' +
                    ", content='" + content + '\'' +
                    ", uptime='" + uptime + '\'' +
                    '}';
        }
    }
}
