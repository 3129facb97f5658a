/*
 * Holds a list of video clips as plain data with getters and setters, one ResultBean per clip with
 * its id, title, cover image, author name, head image, school and two counters. getResult hands
 * back the stored list, not a copy, and returns null until setResult is called. toString prints
 * every field and quotes the strings, for logs.
 */
package com.galtenor.luyao.speech.bean;

import java.util.List;

public class Video_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Video_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Has the same shape as Speech_bean.ResultBean but no speechId, and the cover is called image
     * rather than speechPhoto, so code that reads one kind cannot be pointed at the other
     * unchanged.
     */
    public static class ResultBean {

        private int videoClipId;
        private String title;
        private String image;
        private String name;
        private String headImage;
        private String schoolName;
        /**
         * The counters are ints, so an unset or missing one reads 0, never null.
         */
        private int playAmount;
        private int commentAmount;

        public int getVideoClipId() {
            return videoClipId;
        }

        public void setVideoClipId(int videoClipId) {
            this.videoClipId = videoClipId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getPlayAmount() {
            return playAmount;
        }

        public void setPlayAmount(int playAmount) {
            this.playAmount = playAmount;
        }

        public int getCommentAmount() {
            return commentAmount;
        }

        public void setCommentAmount(int commentAmount) {
            this.commentAmount = commentAmount;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "videoClipId=" + videoClipId +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", playAmount=" + playAmount +
                    ", commentAmount=" + commentAmount +
                    '}';
        }
    }
}
