/*
 * Plain data holder for a reply whose result carries a list of type strings and a list of lessons.
 * Nothing is computed: each getter returns the stored field and each setter replaces it, and the
 * nested static classes can be built and filled on their own. Unset objects and lists stay null
 * and unset numbers read 0, so readers must check result, type and lessons for null before walking
 * them.
 */
package com.galtenor.luyao.lesson.bean;

import java.util.List;

public class NoFree_bean {

    /**
     * Null until setResult is called; toString then prints result=null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "NoFree_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Static nested, so it needs no enclosing NoFree_bean instance. It holds the two lists side by
     * side, and nothing here links their sizes or orders.
     */
    public static class ResultBean {

        private List<String> type;
        private List<LessonsBean> lessons;

        /**
         * Returns the stored list itself, not a copy, so a change made through it is seen by every
         * holder of this bean.
         */
        public List<String> getType() {
            return type;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        /**
         * Keeps the given reference; a null argument makes getLessons return null.
         */
        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "type=" + type +
                    ", lessons=" + lessons +
                    '}';
        }

        /**
         * One lesson entry: an id, text and picture fields, two prices and two counts, each set on
         * its own with no check between them.
         */
        public static class LessonsBean {

            private int lessonId;
            private String title;
            private String summary;
            private String image;
            private String name;
            private String headImage;
            private String schoolName;
            /**
             * Both prices are plain doubles, and no rule here ties one to the other: 9.9 and 19.9
             * are stored exactly as given, in either order.
             */
            private double price;
            private double originPrice;
            private int totalAmount;
            private int playAmount;

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(double originPrice) {
                this.originPrice = originPrice;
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

            /**
             * Joins every field, with string fields in single quotes. A null string prints as
             * 'null' and an unset count as 0, so lessonId 7 with title A starts
             * LessonsBean{lessonId=7, title='A'.
             */
            @Override
            public String toString() {
                return "LessonsBean{" +
                        "lessonId=" + lessonId +
                        ", title='" + title + '\'' +
                        ", summary='" + summary + '\'' +
                        ", image='" + image + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", price=" + price +
                        ", originPrice=" + originPrice +
                        ", totalAmount=" + totalAmount +
                        ", playAmount=" + playAmount +
                        '}';
            }
        }
    }
}
