/*
 * Holds a list of articles as plain data; each ResultBean carries one article's id, author id,
 * title, picture, author name and head image, its read and comment counts, and its creation time.
 * getResult returns the stored list itself, not a copy, and null until setResult runs. The
 * toString methods print every field and quote the strings, which makes a logged response easy to
 * read.
 */
package com.galtenor.luyao.spot.bean;

import java.util.List;

public class ArticleList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ArticleList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * The int fields start at 0 and the string fields at null until a setter fills them.
     */
    public static class ResultBean {

        private int articleId;
        /**
         * A String here while articleId is an int, the same as memberId in
         * Speaker_bean.ResultBean.
         */
        private String memberId;
        private String title;
        private String picture;
        private String name;
        private String headImage;
        private int readCount;
        private int commentCount;
        /**
         * Kept as text; nothing here parses it as a date, so any formatting or sorting by time
         * must parse it first.
         */
        private String createTime;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            // A null string field prints as 'null' inside the quotes, so it looks the same as the
            // text null.
            return "ResultBean{" +
                    "articleId=" + articleId +
                    ", memberId='" + memberId + '\'' +
                    ", title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    ", name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", readCount=" + readCount +
                    ", commentCount=" + commentCount +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
