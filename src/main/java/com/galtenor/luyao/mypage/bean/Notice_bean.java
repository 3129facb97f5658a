/*
 * Holds a list of notice entries, each with an int id, a title, body text and a time text, as
 * plain mutable objects with no validation or copying. Each setter stores the exact reference it
 * is given, so a caller that later changes that list also changes this object. toString prints
 * every field and writes "null" for any reference that was never set.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Notice_bean {

    /**
     * Stays null until setResult is called, and getResult then returns null, so callers must check
     * it before iterating.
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
        return "Notice_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Defaults to 0 when never set, and that cannot be told apart from a real id of 0.
         */
        private int noticeId;
        private String title;
        private String content;
        /**
         * Kept as raw text, with no date parsing or format check here.
         */
        private String uptime;

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
                    "noticeId=" + noticeId +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", uptime='" + uptime + '\'' +
                    '}';
        }
    }
}
