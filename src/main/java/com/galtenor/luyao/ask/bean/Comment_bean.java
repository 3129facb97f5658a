/*
 * Holds a list of comment records, each with an integer id and string fields for member, name,
 * head image, text and creation time, and can render the whole tree as text. The outer class only
 * wraps the list: callers read getResult() and walk the entries. Every field stays 0 or null until
 * its setter runs.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class Comment_bean {

    /**
     * Null until setResult is called. The setter stores the caller's list reference without
     * copying it, so later changes to that list show up here.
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
        // List.toString calls each ResultBean.toString, so one call prints every entry; a null
        // list prints as result=null.
        return "Comment_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int commentId;
        private String memberId;
        private String name;
        private String headImage;
        private String commentText;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String createTime;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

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

        public String getCommentText() {
            return commentText;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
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
                    "commentId=" + commentId +
                    ", memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", commentText='" + commentText + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
