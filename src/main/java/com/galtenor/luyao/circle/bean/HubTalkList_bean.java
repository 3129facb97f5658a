/*
 * Holds a list of talk entries, each with two int ids, author fields, text, a picture string, a
 * time string, three counters and two int flags. Both the outer class and its entries implement
 * Serializable, so the whole list can be written with Java serialization, provided the List object
 * placed in result is itself serializable, as ArrayList is. toString walks the list, and each
 * entry prints all fourteen of its fields.
 */
package com.galtenor.luyao.circle.bean;

import java.io.Serializable;
import java.util.List;

public class HubTalkList_bean implements Serializable {

    /**
     * May be null; toString then prints result=null.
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
        return "HubTalkList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Static nested, so serializing an entry does not pull in an outer instance; it must stay
     * Serializable itself, or writing the outer object throws NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        /**
         * Entry id kept apart from hubId; the detail type has hubId but no hubTalkId.
         */
        private int hubTalkId;
        private int hubId;
        private String hubMem;
        private String memberId;
        private String name;
        private String headImage;
        private String content;
        private String picture;
        /**
         * Stored as a raw string; no parsing or format check happens here.
         */
        private String uptime;
        /**
         * Counters are plain ints holding whatever the setter gets; unset ones read 0.
         */
        private int readCount;
        private int commentCount;
        private int likeCount;
        /**
         * isLike and ifTop are ints, not booleans; any value is kept unchanged and unset ones read
         * 0.
         */
        private int isLike;
        private int ifTop;

        public int getHubTalkId() {
            return hubTalkId;
        }

        public void setHubTalkId(int hubTalkId) {
            this.hubTalkId = hubTalkId;
        }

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

        public int getIfTop() {
            return ifTop;
        }

        public void setIfTop(int ifTop) {
            this.ifTop = ifTop;
        }

        /**
         * Prints every field in declaration order, with strings in single quotes. Example:
         * hubTalkId 7, ifTop 1 give ResultBean{hubTalkId=7, ... ifTop=1}.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "hubTalkId=" + hubTalkId +
                    ", hubId=" + hubId +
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
                    ", ifTop=" + ifTop +
                    '}';
        }
    }
}
