/*
 * A data holder for a list of chat entries, each with a member id, chat content and creation time,
 * all kept as strings. The outer object holds only the list. Both classes have plain getters and
 * setters and a toString that prints every field.
 */
package com.galtenor.luyao.zhibo.tic.bean;

import java.util.List;

public class HubChatList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "HubChatList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * One chat entry. It performs no checks or conversion, so any field can be null if it was
     * never set.
     */
    public static class ResultBean {

        private String memberId;
        private String chatContent;
        private String createTime;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getChatContent() {
            return chatContent;
        }

        public void setChatContent(String chatContent) {
            this.chatContent = chatContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "memberId='" + memberId + '\'' +
                    ", chatContent='" + chatContent + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
