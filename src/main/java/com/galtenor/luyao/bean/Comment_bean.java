/*
 * Holds a list of comments. Each comment has an int id, the writer's member id, name and head
 * image, its text, a voice address and length, a creation time and a list of replies. Each reply
 * has an id, a name and its text. DrycargoDetailsActivity receives this bean as the reply to the
 * hub comment list request for one page.
 */
package com.galtenor.luyao.bean;

import java.util.List;

public class Comment_bean {

    /**
     * DrycargoDetailsActivity drops the reply when this is null. An empty list on page 0 shows the
     * no-data view, and an empty later page ends load-more.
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
        return "Comment_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Stored as an int, unlike memberId, which is kept as a String.
         */
        private int commentId;
        private String memberId;
        private String name;
        private String headImage;
        private String commentText;
        private String voiceUrl;
        /**
         * voiceTime and createTime are kept as Strings; nothing here parses or checks them.
         */
        private String voiceTime;
        private String createTime;
        /**
         * Can be null as well as empty, so code that reads the replies must allow for both.
         */
        private List<ComreplyListBean> comreplyList;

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

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<ComreplyListBean> getComreplyList() {
            return comreplyList;
        }

        public void setComreplyList(List<ComreplyListBean> comreplyList) {
            this.comreplyList = comreplyList;
        }

        @Override
        public String toString() {
            // comreplyList prints through the list's toString, so each reply appears via
            // ComreplyListBean.toString, and a null list prints as null.
            return "ResultBean{" +
                    "commentId=" + commentId +
                    ", memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", commentText='" + commentText + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", voiceTime='" + voiceTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", comreplyList=" + comreplyList +
                    '}';
        }

        /**
         * One reply under a comment, carrying its own id, the replier's name and the reply text.
         */
        public static class ComreplyListBean {

            private int comreplyId;
            private String name;
            private String replayCont;

            public int getComreplyId() {
                return comreplyId;
            }

            public void setComreplyId(int comreplyId) {
                this.comreplyId = comreplyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReplayCont() {
                return replayCont;
            }

            public void setReplayCont(String replayCont) {
                this.replayCont = replayCont;
            }

            @Override
            public String toString() {
                return "ComreplyListBean{" +
                        "comreplyId=" + comreplyId +
                        ", name='" + name + '\'' +
                        ", replayCont='" + replayCont + '\'' +
                        '}';
            }
        }
    }
}
