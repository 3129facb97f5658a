/*
 * Holds a response whose result is a list of message entries, each with numeric ids, an int type
 * and status, and display strings. The outer toString nests each entry's toString.
 */
package com.galtenor.luyao.news.bean;

import java.util.List;

public class MessageList_bean {

    /**
     * Null rather than empty when the response has no result key.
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
        return "MessageList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * messageId and contentId are separate ints; both read 0 when absent, so 0 can't show that
         * an id is missing.
         */
        private int messageId;
        private int contentId;
        /**
         * type and status are raw ints, passed through with no check on their range.
         */
        private int type;
        private String showTitle;
        private String content;
        /**
         * Stored as sent with no date parsing, so ordering by it compares text, not time.
         */
        private String uptime;
        private int status;

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "messageId=" + messageId +
                    ", contentId=" + contentId +
                    ", type=" + type +
                    ", showTitle='" + showTitle + '\'' +
                    ", content='" + content + '\'' +
                    ", uptime='" + uptime + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
