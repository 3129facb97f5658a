/*
 * Wraps a result object holding a list of lessons, each with an int id, title, image and label
 * strings, and a double price. Callers reach the entries through getResult().getLessons(), and
 * both levels stay null until set. Printing the outer bean prints every lesson.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class LessonList_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LessonList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * The list is stored as given, not copied. An empty list and a null list are both possible
         * and must be handled as different cases.
         */
        private List<LessonsBean> lessons;

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "lessons=" + lessons +
                    '}';
        }

        public static class LessonsBean {

            private int lessonId;
            private String title;
            private String image;
            private String label;
            /**
             * price is a double, so a sum such as 0.1 + 0.2 comes out as 0.30000000000000004;
             * round or format before showing or summing money.
             */
            private double price;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            @Override
            public String toString() {
                // Concatenating a double prints it in Java's default form, for example price=9.9
                // or price=100.0, not with a fixed two decimals.
                return "LessonsBean{" +
                        "lessonId=" + lessonId +
                        ", title='" + title + '\'' +
                        ", image='" + image + '\'' +
                        ", label='" + label + '\'' +
                        ", price=" + price +
                        '}';
            }
        }
    }
}
