/*
 * Holds a ranking response whose result has a list of DataBean rows and one SelfBean for the
 * current member. The two nested types share name, headImage, schoolName, college and core. They
 * differ in two ways: only DataBean has memberId, and rank is an int in DataBean but a String in
 * SelfBean. toString nests from the outer bean down to each row.
 */
package com.galtenor.luyao.ranking.bean;

import java.util.List;

public class AskRank_bean {

    /**
     * Null when the response has no result key, so getResult().getData() needs a null check first.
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
        return "AskRank_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Null rather than empty when the key is missing; the order is kept as sent, and nothing
         * here sorts by rank.
         */
        private List<DataBean> data;
        /**
         * Separate from data, so the current member may also appear as a row in data; nothing here
         * links the two.
         */
        private SelfBean self;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public SelfBean getSelf() {
            return self;
        }

        public void setSelf(SelfBean self) {
            this.self = self;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "data=" + data +
                    ", self=" + self +
                    '}';
        }

        /**
         * One ranked row; unlike SelfBean it carries memberId.
         */
        public static class DataBean {

            /**
             * A String, so ids with leading zeros or non-digit characters are kept as sent.
             */
            private String memberId;
            /**
             * Primitive int, so a missing rank reads 0, which can't be told apart from a rank sent
             * as 0.
             */
            private int rank;
            private String name;
            private String headImage;
            private String schoolName;
            private String college;
            /**
             * A String in both nested types, so sorting by it compares text: "9" sorts after "10".
             */
            private String core;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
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

            public String getCore() {
                return core;
            }

            public void setCore(String core) {
                this.core = core;
            }

            @Override
            public String toString() {
                // Quotes the String fields; rank prints bare because it is an int here.
                return "DataBean{" +
                        "memberId='" + memberId + '\'' +
                        ", rank=" + rank +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", core='" + core + '\'' +
                        '}';
            }
        }

        /**
         * Same fields as DataBean except that memberId is missing and rank is a String.
         */
        public static class SelfBean {

            /**
             * As a String, a missing rank is null rather than 0, and it can hold text that isn't a
             * number.
             */
            private String rank;
            private String name;
            private String headImage;
            private String schoolName;
            private String college;
            private String core;

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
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

            public String getCore() {
                return core;
            }

            public void setCore(String core) {
                this.core = core;
            }

            @Override
            public String toString() {
                // Unlike DataBean.toString, this quotes rank, since rank is a String here.
                return "SelfBean{" +
                        "rank='" + rank + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", core='" + core + '\'' +
                        '}';
            }
        }
    }
}
