/*
 * Holds a list of member profiles. Each has a string id, name, head image, school, college and
 * goodAtQuest text, plus an int totalAmount and an int isFollow flag. The outer class only wraps
 * and prints the list; entries are read through getters and changed through setters, with no
 * checks on either.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class Interlocution_bean {

    /**
     * Null until setResult is called. The list passed in is kept by reference, so the caller and
     * this bean see the same entries.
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
        return "Interlocution_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * memberId is a String, unlike the int ids used for comments and questions in the other
         * beans.
         */
        private String memberId;
        private String name;
        private String headImage;
        private String schoolName;
        private String college;
        private String goodAtQuest;
        /**
         * totalAmount is a stored int, not computed here; 0 is both the default and a possible
         * real value.
         */
        private int totalAmount;
        /**
         * isFollow accepts any int; nothing here restricts it to two states.
         */
        private int isFollow;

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

        public String getGoodAtQuest() {
            return goodAtQuest;
        }

        public void setGoodAtQuest(String goodAtQuest) {
            this.goodAtQuest = goodAtQuest;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        @Override
        public String toString() {
            // goodAtQuest is printed whole and quoted, so a null value prints as
            // goodAtQuest='null'.
            return "ResultBean{" +
                    "memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", college='" + college + '\'' +
                    ", goodAtQuest='" + goodAtQuest + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", isFollow=" + isFollow +
                    '}';
        }
    }
}
