/*
 * Plain data holder for a list of answers. result carries an isReward value and a data list with
 * one DataBean per answer, each holding a name, head image and school, the content, voice data,
 * date, counters and flags. No setter checks its input: unset ints stay 0, and unset strings,
 * objects and the list stay null.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class AnswerList_bean {

    /**
     * Both result and its data are null until set, so a chain like getResult().getData() needs a
     * null check at each step.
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
        return "AnswerList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * isReward sits on both ResultBean and each DataBean; these are separate fields, and
         * setting one never changes the other.
         */
        private int isReward;
        /**
         * setData keeps the given list and getData returns that same list, so changes made through
         * either reference show up in the bean.
         */
        private List<DataBean> data;

        public int getIsReward() {
            return isReward;
        }

        public void setIsReward(int isReward) {
            this.isReward = isReward;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * List.toString prints each DataBean's toString inside brackets: an empty list gives
         * data=[], and a missing one gives data=null.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "isReward=" + isReward +
                    ", data=" + data +
                    '}';
        }

        /**
         * Compared with AnsDetail_bean.AnswersBean, DataBean adds isDislike and isReward but has
         * no memberId, picture, voiceContent, or follow and favorite flags.
         */
        public static class DataBean {

            private int answerId;
            private String name;
            private String headImage;
            private String schoolName;
            private String ansContent;
            private String ansVoice;
            /**
             * ansVoiceTime is text, not a number, so callers must parse it before any arithmetic.
             */
            private String ansVoiceTime;
            private String showDate;
            /**
             * The counts default to 0 when never set, which cannot be told apart from a real zero.
             */
            private int likeCount;
            private int dislikeCount;
            private int commAmount;
            private int isLike;
            /**
             * isLike and isDislike are independent int fields; the bean keeps no relation between
             * them.
             */
            private int isDislike;
            private int isReward;

            public int getAnswerId() {
                return answerId;
            }

            public void setAnswerId(int answerId) {
                this.answerId = answerId;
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

            public String getAnsContent() {
                return ansContent;
            }

            public void setAnsContent(String ansContent) {
                this.ansContent = ansContent;
            }

            public String getAnsVoice() {
                return ansVoice;
            }

            public void setAnsVoice(String ansVoice) {
                this.ansVoice = ansVoice;
            }

            public String getAnsVoiceTime() {
                return ansVoiceTime;
            }

            public void setAnsVoiceTime(String ansVoiceTime) {
                this.ansVoiceTime = ansVoiceTime;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getDislikeCount() {
                return dislikeCount;
            }

            public void setDislikeCount(int dislikeCount) {
                this.dislikeCount = dislikeCount;
            }

            public int getCommAmount() {
                return commAmount;
            }

            public void setCommAmount(int commAmount) {
                this.commAmount = commAmount;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsDislike() {
                return isDislike;
            }

            public void setIsDislike(int isDislike) {
                this.isDislike = isDislike;
            }

            public int getIsReward() {
                return isReward;
            }

            public void setIsReward(int isReward) {
                this.isReward = isReward;
            }

            /**
             * Strings appear in single quotes and numbers appear bare. For example, answerId 7
             * with a null name prints DataBean{answerId=7, name='null', and so on.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "answerId=" + answerId +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", ansContent='" + ansContent + '\'' +
                        ", ansVoice='" + ansVoice + '\'' +
                        ", ansVoiceTime='" + ansVoiceTime + '\'' +
                        ", showDate='" + showDate + '\'' +
                        ", likeCount=" + likeCount +
                        ", dislikeCount=" + dislikeCount +
                        ", commAmount=" + commAmount +
                        ", isLike=" + isLike +
                        ", isDislike=" + isDislike +
                        ", isReward=" + isReward +
                        '}';
            }
        }
    }
}
