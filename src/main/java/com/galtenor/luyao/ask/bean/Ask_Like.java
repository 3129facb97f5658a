/*
 * Data holder whose result carries two lesson records side by side, oneLesson and lesson. Each
 * record has an id, title, summary, image, name, headImage, schoolName, two prices and a play
 * count. LessonBean adds an int type that OneLessonBean lacks; otherwise their fields match. No
 * setter checks its input: unset numbers are 0 or 0.0, and unset strings and objects are null.
 * toString follows both branches, so one call shows everything that is set.
 */
package com.galtenor.luyao.ask.bean;

public class Ask_Like {

    /**
     * Null until setResult is called; readers reach either lesson through getResult, so that
     * getter has to be checked first.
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
        return "Ask_Like{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Either record may be null on its own; a result with only lesson set prints
         * oneLesson=null in toString.
         */
        private OneLessonBean oneLesson;
        private LessonBean lesson;

        public OneLessonBean getOneLesson() {
            return oneLesson;
        }

        public void setOneLesson(OneLessonBean oneLesson) {
            this.oneLesson = oneLesson;
        }

        public LessonBean getLesson() {
            return lesson;
        }

        public void setLesson(LessonBean lesson) {
            this.lesson = lesson;
        }

        /**
         * Each branch prints through its own toString, so a single call logs both lessons in full.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "oneLesson=" + oneLesson +
                    ", lesson=" + lesson +
                    '}';
        }

        /**
         * Same fields as LessonBean except type, but the two classes are unrelated, so copying
         * from one to the other means going field by field.
         */
        public static class OneLessonBean {

            /**
             * lessonId is an int and reads 0 when it was never set.
             */
            private int lessonId;
            private String title;
            private String summary;
            private String image;
            private String name;
            private String headImage;
            private String schoolName;
            /**
             * price and originPrice are binary doubles: adding 0.1 and 0.2 gives
             * 0.30000000000000004, so totals built from them need rounding before display or exact
             * comparison.
             */
            private double price;
            private double originPrice;
            /**
             * playAmount is an int, so above 2147483647 it wraps to a negative value instead of
             * growing.
             */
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

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            /**
             * Doubles use Java's default formatting, so a price of 10 shows as price=10.0 and 9.9
             * shows as price=9.9; strings are quoted.
             */
            @Override
            public String toString() {
                return "OneLessonBean{" +
                        "lessonId=" + lessonId +
                        ", title='" + title + '\'' +
                        ", summary='" + summary + '\'' +
                        ", image='" + image + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", price=" + price +
                        ", originPrice=" + originPrice +
                        ", playAmount=" + playAmount +
                        '}';
            }
        }

        public static class LessonBean {

            private int lessonId;
            /**
             * type is a bare int with no constants defined here; whatever its values mean is
             * decided by callers.
             */
            private int type;
            private String title;
            private String summary;
            private String image;
            private String name;
            private String headImage;
            private String schoolName;
            /**
             * These doubles behave the same as in OneLessonBean: whole prices print with a
             * trailing .0, and sums carry binary rounding error.
             */
            private double price;
            private double originPrice;
            /**
             * An int counter that defaults to 0 when it was never set.
             */
            private int playAmount;

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            /**
             * Prints type right after lessonId; otherwise the layout matches
             * OneLessonBean.toString.
             */
            @Override
            public String toString() {
                return "LessonBean{" +
                        "lessonId=" + lessonId +
                        ", type=" + type +
                        ", title='" + title + '\'' +
                        ", summary='" + summary + '\'' +
                        ", image='" + image + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", price=" + price +
                        ", originPrice=" + originPrice +
                        ", playAmount=" + playAmount +
                        '}';
            }
        }
    }
}
