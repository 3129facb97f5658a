/*
 * Plain data holder for one answer's details. result wraps hubId, isConsult and a single answers
 * object, which carries the answer's text, picture, voice data, counters and flags. No setter
 * checks its input: unset ints stay 0, and unset strings and objects stay null. Each level's
 * toString appends the next level's, so one call gives a single line covering all of them.
 */
package com.galtenor.luyao.ask.bean;

public class AnsDetail_bean {

    /**
     * Null until setResult is called, and toString then prints result=null.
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
        return "AnsDetail_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * hubId, isConsult and answers describe the result as a whole; answers is one object here, not
     * a list as in AnswerList_bean.
     */
    public static class ResultBean {

        private int hubId;
        private int isConsult;
        /**
         * getAnswers returns null when this was never set, and calling any getter on that null
         * throws a NullPointerException.
         */
        private AnswersBean answers;

        public int getHubId() {
            return hubId;
        }

        public void setHubId(int hubId) {
            this.hubId = hubId;
        }

        public int getIsConsult() {
            return isConsult;
        }

        public void setIsConsult(int isConsult) {
            this.isConsult = isConsult;
        }

        public AnswersBean getAnswers() {
            return answers;
        }

        public void setAnswers(AnswersBean answers) {
            this.answers = answers;
        }

        /**
         * Prints answers through AnswersBean.toString, or answers=null when it is unset.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "hubId=" + hubId +
                    ", isConsult=" + isConsult +
                    ", answers=" + answers +
                    '}';
        }

        /**
         * The ids are typed differently: answerId is an int, while memberId is a String.
         */
        public static class AnswersBean {

            private int answerId;
            private String memberId;
            private String name;
            private String headImage;
            private String schoolName;
            private String showDate;
            private String ansContent;
            private String ansPicture;
            private String ansVoice;
            /**
             * ansVoiceTime is held as text, not a number, so a caller needing arithmetic must
             * parse it and handle text that does not parse.
             */
            private String ansVoiceTime;
            private String voiceContent;
            /**
             * The counters are ints, so a 0 can mean either a real zero or a field that was never
             * set; the bean cannot tell them apart.
             */
            private int likeCount;
            private int dislikeCount;
            private int commAmount;
            /**
             * isLike, isFollow and isFavorite are plain int flags; nothing here limits them to
             * particular values.
             */
            private int isLike;
            private int isFollow;
            private int isFavorite;

            public int getAnswerId() {
                return answerId;
            }

            public void setAnswerId(int answerId) {
                this.answerId = answerId;
            }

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

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public String getAnsContent() {
                return ansContent;
            }

            public void setAnsContent(String ansContent) {
                this.ansContent = ansContent;
            }

            public String getAnsPicture() {
                return ansPicture;
            }

            public void setAnsPicture(String ansPicture) {
                this.ansPicture = ansPicture;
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

            public String getVoiceContent() {
                return voiceContent;
            }

            public void setVoiceContent(String voiceContent) {
                this.voiceContent = voiceContent;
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

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            /**
             * String fields are wrapped in single quotes and ints are not. A null string prints as
             * name='null', exactly like the text null, so this output cannot tell the two apart.
             */
            @Override
            public String toString() {
                return "AnswersBean{" +
                        "answerId=" + answerId +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", showDate='" + showDate + '\'' +
                        ", ansContent='" + ansContent + '\'' +
                        ", ansPicture='" + ansPicture + '\'' +
                        ", ansVoice='" + ansVoice + '\'' +
                        ", ansVoiceTime='" + ansVoiceTime + '\'' +
                        ", voiceContent='" + voiceContent + '\'' +
                        ", likeCount=" + likeCount +
                        ", dislikeCount=" + dislikeCount +
                        ", commAmount=" + commAmount +
                        ", isLike=" + isLike +
                        ", isFollow=" + isFollow +
                        ", isFavorite=" + isFavorite +
                        '}';
            }
        }
    }
}
