/*
 * Holds a reply whose result is a list of ResultBean; each carries a lesson's id, member id, text
 * and image strings, a price, two counts, two int fields isBuy and isFavorite, and a list of
 * LevideoesBean, one per video. Every class only stores and returns values, and the toString
 * methods nest, so printing the top object prints every video.
 */
package com.galtenor.luyao.lesson.bean;

import java.util.List;

public class LessonDetail_bean {

    /**
     * A list even for one lesson, so reading it needs an index, and a null or empty list must be
     * checked before that.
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
        // With result unset this prints LessonDetail_bean{result=null}.
        return "LessonDetail_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * One lesson's detail; a default object has null strings and lists and 0 for the numbers.
     */
    public static class ResultBean {

        private int lessonId;
        /**
         * A String, unlike the int lessonId, so it is compared with equals, not ==.
         */
        private String memberId;
        private String title;
        private String summary;
        private String name;
        private String headImage;
        private String schoolName;
        private String college;
        private String image;
        private String lessonPhoto;
        /**
         * Held as a double; a value such as 0.1 is stored approximately, so a sum like 0.1 + 0.2
         * prints 0.30000000000000004.
         */
        private double price;
        private int totalAmount;
        private int playAmount;
        /**
         * isBuy and isFavorite are ints and 0 when unset; nothing here gives their values a
         * meaning.
         */
        private int isBuy;
        private int isFavorite;
        /**
         * Null when unset; the getter returns this same list, so changes made through it show
         * here.
         */
        private List<LevideoesBean> levideoes;

        public int getLessonId() {
            return lessonId;
        }

        public void setLessonId(int lessonId) {
            this.lessonId = lessonId;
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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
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

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLessonPhoto() {
            return lessonPhoto;
        }

        public void setLessonPhoto(String lessonPhoto) {
            this.lessonPhoto = lessonPhoto;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getPlayAmount() {
            return playAmount;
        }

        public void setPlayAmount(int playAmount) {
            this.playAmount = playAmount;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public List<LevideoesBean> getLevideoes() {
            return levideoes;
        }

        public void setLevideoes(List<LevideoesBean> levideoes) {
            this.levideoes = levideoes;
        }

        @Override
        public String toString() {
            // The levideoes part calls each LevideoesBean.toString, so the line grows with the
            // number of videos.
            return "ResultBean{" +
                    "lessonId=" + lessonId +
                    ", memberId='" + memberId + '\'' +
                    ", title='" + title + '\'' +
                    ", summary='" + summary + '\'' +
                    ", name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", college='" + college + '\'' +
                    ", image='" + image + '\'' +
                    ", lessonPhoto='" + lessonPhoto + '\'' +
                    ", price=" + price +
                    ", totalAmount=" + totalAmount +
                    ", playAmount=" + playAmount +
                    ", isBuy=" + isBuy +
                    ", isFavorite=" + isFavorite +
                    ", levideoes=" + levideoes +
                    '}';
        }

        /**
         * One video of a lesson: title, summary, image, a videoUrl string, a time kept as text and
         * an int isTry.
         */
        public static class LevideoesBean {

            private String vidTitle;
            private String summary;
            private String image;
            private String videoUrl;
            /**
             * Kept as a String, so no unit or format is enforced here; whatever text was set comes
             * back unchanged.
             */
            private String videoTime;
            /**
             * 0 when unset; the class gives no meaning to other values.
             */
            private int isTry;

            public String getVidTitle() {
                return vidTitle;
            }

            public void setVidTitle(String vidTitle) {
                this.vidTitle = vidTitle;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public int getIsTry() {
                return isTry;
            }

            public void setIsTry(int isTry) {
                this.isTry = isTry;
            }

            @Override
            public String toString() {
                // For vidTitle V and isTry 1 with the rest unset: LevideoesBean{vidTitle='V',
                // summary='null', image='null', videoUrl='null', videoTime='null', isTry=1}.
                return "LevideoesBean{" +
                        "vidTitle='" + vidTitle + '\'' +
                        ", summary='" + summary + '\'' +
                        ", image='" + image + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        ", videoTime='" + videoTime + '\'' +
                        ", isTry=" + isTry +
                        '}';
            }
        }
    }
}
