/*
 * Holds a list of entries that each carry a title, a cover image string, a video URL, a length
 * string, view and comment counters and an int isTry flag. Each field only stores what its setter
 * receives. Nested toString output names every field, so a logged list shows each entry in full.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class RealStuffList_bean {

    /**
     * Null until setResult is called; toString then prints result=null.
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
        return "RealStuffList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int realStuffId;
        private String title;
        private String coverImage;
        private String videoUrl;
        /**
         * A String, not a number, so sorting or summing by length needs parsing first.
         */
        private String timespan;
        /**
         * Plain ints set from outside; nothing here increments them or keeps them non-negative.
         */
        private int viewCount;
        private int commentCount;
        /**
         * Int flag; unset entries read 0 and any other value is stored unchanged.
         */
        private int isTry;

        public int getRealStuffId() {
            return realStuffId;
        }

        public void setRealStuffId(int realStuffId) {
            this.realStuffId = realStuffId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getTimespan() {
            return timespan;
        }

        public void setTimespan(String timespan) {
            this.timespan = timespan;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getIsTry() {
            return isTry;
        }

        public void setIsTry(int isTry) {
            this.isTry = isTry;
        }

        /**
         * Example: realStuffId 4, title "T", viewCount 10 print as ResultBean{realStuffId=4,
         * title='T', ... viewCount=10, ...}.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "realStuffId=" + realStuffId +
                    ", title='" + title + '\'' +
                    ", coverImage='" + coverImage + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", timespan='" + timespan + '\'' +
                    ", viewCount=" + viewCount +
                    ", commentCount=" + commentCount +
                    ", isTry=" + isTry +
                    '}';
        }
    }
}
