/*
 * Carries one talk record wrapped two levels deep, result and then hubTalk, next to an int status
 * code. Callers reach the record through getResult().getHubTalk(), so either level can be null and
 * each needs a check before use. The nested types only store values passed to their setters. Each
 * toString calls the next level's toString, so printing the outer object prints every field of the
 * record.
 */
package com.galtenor.luyao.circle.bean;

public class HubTalkDetail_bean {

    /**
     * Null until set; the record is reachable only through this wrapper.
     */
    private ResultBean result;
    /**
     * Stays 0 when never set, so an unset status cannot be told apart from an explicit 0.
     */
    private int resultstatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "HubTalkDetail_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Single-field wrapper level; unlike the list type's entries, neither it nor the record
     * implements Serializable.
     */
    public static class ResultBean {

        private HubTalkBean hubTalk;

        public HubTalkBean getHubTalk() {
            return hubTalk;
        }

        public void setHubTalk(HubTalkBean hubTalk) {
            this.hubTalk = hubTalk;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "hubTalk=" + hubTalk +
                    '}';
        }

        /**
         * Has the list entry's fields except hubTalkId and ifTop, so code moving between list and
         * detail cannot copy those two from here.
         */
        public static class HubTalkBean {

            private int hubId;
            private String hubMem;
            private String memberId;
            private String name;
            private String headImage;
            private String content;
            private String picture;
            /**
             * Kept as a raw string; nothing here parses it or checks its format.
             */
            private String uptime;
            /**
             * Counters are plain ints set from outside; nothing here increments them, bounds them
             * or keeps them non-negative.
             */
            private int readCount;
            private int commentCount;
            private int likeCount;
            /**
             * An int flag rather than a boolean, so any integer value is stored as given and an
             * unset one reads 0.
             */
            private int isLike;

            public int getHubId() {
                return hubId;
            }

            public void setHubId(int hubId) {
                this.hubId = hubId;
            }

            public String getHubMem() {
                return hubMem;
            }

            public void setHubMem(String hubMem) {
                this.hubMem = hubMem;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getUptime() {
                return uptime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            /**
             * Strings are wrapped in single quotes and a null one prints as 'null', so in logs a
             * null field and the literal text null look the same. Example: name null and readCount
             * 5 give name='null' and readCount=5.
             */
            @Override
            public String toString() {
                return "HubTalkBean{" +
                        "hubId=" + hubId +
                        ", hubMem='" + hubMem + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", content='" + content + '\'' +
                        ", picture='" + picture + '\'' +
                        ", uptime='" + uptime + '\'' +
                        ", readCount=" + readCount +
                        ", commentCount=" + commentCount +
                        ", likeCount=" + likeCount +
                        ", isLike=" + isLike +
                        '}';
            }
        }
    }
}
