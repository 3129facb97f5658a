/*
 * Holds one result made of an int coin count and three lists of entries: asks, lessons and
 * speeches. All three entry kinds carry name, headImage and schoolName fields, but they are
 * separate classes with no common parent. Code that handles them together must therefore call each
 * type's getters on its own. Each level's toString calls into the next and prints the full tree.
 * Values are stored as given, with no checks or copies.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Share_bean {

    /**
     * Null until set, so getResult().getAsks() throws NullPointerException on a fresh object.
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
        return "Share_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Defaults to 0 when never set, and any int is kept as given, negative values included.
         */
        private int coinCount;
        /**
         * The three lists are independent: any of them may be null, empty or of a different size
         * from the others. Each setter keeps the caller's reference, so later changes to that list
         * show up here.
         */
        private List<AsksBean> asks;
        private List<LessonsBean> lessons;
        private List<SpeechsBean> speechs;

        public int getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(int coinCount) {
            this.coinCount = coinCount;
        }

        public List<AsksBean> getAsks() {
            return asks;
        }

        public void setAsks(List<AsksBean> asks) {
            this.asks = asks;
        }

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        public List<SpeechsBean> getSpeechs() {
            return speechs;
        }

        public void setSpeechs(List<SpeechsBean> speechs) {
            this.speechs = speechs;
        }

        @Override
        public String toString() {
            // Each list is printed with List's own toString, which calls every element's toString,
            // and an unset list prints as "null".
            return "ResultBean{" +
                    "coinCount=" + coinCount +
                    ", asks=" + asks +
                    ", lessons=" + lessons +
                    ", speechs=" + speechs +
                    '}';
        }

        /**
         * One ask entry holds an int id that reads 0 until set, plus four text fields.
         */
        public static class AsksBean {

            private int askId;
            private String askContent;
            private String name;
            private String headImage;
            private String schoolName;

            public int getAskId() {
                return askId;
            }

            public void setAskId(int askId) {
                this.askId = askId;
            }

            public String getAskContent() {
                return askContent;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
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

            @Override
            public String toString() {
                // String fields are wrapped in single quotes, so a null field prints as 'null' and
                // looks much like the literal text null.
                return "AsksBean{" +
                        "askId=" + askId +
                        ", askContent='" + askContent + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        '}';
            }
        }

        /**
         * One lesson entry, which, unlike SpeechsBean, has an int type and no summary field.
         */
        public static class LessonsBean {

            private int lessonId;
            /**
             * Kept as a bare int that defaults to 0, and nothing in this class maps it to a
             * meaning.
             */
            private int type;
            private String title;
            /**
             * Separate from headImage, and both stay null when unset, so a caller must check each
             * one on its own.
             */
            private String image;
            private String name;
            private String headImage;
            private String schoolName;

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

            @Override
            public String toString() {
                return "LessonsBean{" +
                        "lessonId=" + lessonId +
                        ", type=" + type +
                        ", title='" + title + '\'' +
                        ", image='" + image + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        '}';
            }
        }

        /**
         * One speech entry with a summary but no type field, and otherwise the same text fields as
         * LessonsBean.
         */
        public static class SpeechsBean {

            private int speechId;
            private String title;
            /**
             * Stored in full as given, with no trimming or length limit applied here.
             */
            private String summary;
            private String image;
            private String name;
            private String headImage;
            private String schoolName;

            public int getSpeechId() {
                return speechId;
            }

            public void setSpeechId(int speechId) {
                this.speechId = speechId;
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

            @Override
            public String toString() {
                return "SpeechsBean{" +
                        "speechId=" + speechId +
                        ", title='" + title + '\'' +
                        ", summary='" + summary + '\'' +
                        ", image='" + image + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        '}';
            }
        }
    }
}
