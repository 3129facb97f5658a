/*
 * Holds one ask-detail response: a status int and a reason String around a ResultBean, which
 * carries three ints and an AskBean of thirty-seven fields. Unlike Answer, no constructors are
 * declared, so each class has only the default no-argument one and is filled field by field
 * through setters; unset fields stay null, 0 or 0.0. toString at each level chains into the next,
 * so printing the outer object prints the nested ones. Getters return the stored references
 * directly.
 */
package com.galtenor.luyao.ask.bean;

public class AskDetail_bean {

    /**
     * Null until setResult is called, since no constructor fills it.
     */
    private ResultBean result;
    private String reason;
    /**
     * resultstatus is an int stored as given; no status values are defined or checked here.
     */
    private int resultstatus;

    @Override
    public String toString() {
        // reason is quoted and result is expanded through its own toString; with nothing set the
        // output is AskDetail_bean{result=null, reason='null', resultstatus=0}.
        return "AskDetail_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Returns the stored ResultBean itself, so changes made through it show up in this object too.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    /**
     * Wraps the AskBean with three int values; the ints start at 0 and ask starts null when unset.
     */
    public static class ResultBean {

        /**
         * selfAnswerId, isSelf and isAnswer are ints rather than booleans, so any int can be
         * stored and callers choose how to read them.
         */
        private int selfAnswerId;
        private int isSelf;
        private AskBean ask;
        private int isAnswer;

        @Override
        public String toString() {
            // Lists isSelf, ask and isAnswer; selfAnswerId is not part of this string.
            return "ResultBean{" +
                    "isSelf=" + isSelf +
                    ", ask=" + ask +
                    ", isAnswer=" + isAnswer +
                    '}';
        }

        public int getSelfAnswerId() {
            return selfAnswerId;
        }

        public void setSelfAnswerId(int selfAnswerId) {
            this.selfAnswerId = selfAnswerId;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        /**
         * Returns the stored AskBean, which is null if setAsk was never called, so chained getters
         * on it need a null check first.
         */
        public AskBean getAsk() {
            return ask;
        }

        public void setAsk(AskBean ask) {
            this.ask = ask;
        }

        public int getIsAnswer() {
            return isAnswer;
        }

        /**
         * Setting isAnswer does not touch selfAnswerId or ask.
         */
        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }

        /**
         * Flat record of thirty-seven values; ints and doubles default to 0 and 0.0, Strings and
         * uptime to null, until their setters run.
         */
        public static class AskBean {
            private String picture;
            private String ansMemId;
            private String ansTime;
            private String answerContent;
            private int answerCount;
            private String askContent;
            /**
             * askId and contentId are ints while askMemId, ansMemId and memberId are Strings, so
             * the latter are compared with equals.
             */
            private int askId;
            private String askMemId;
            /**
             * askPrice and price are doubles, unlike the int askPrice in Answer's member record,
             * so a value such as 9.9 keeps its fraction.
             */
            private double askPrice;
            private String askVoice;
            private String college;
            private int contentId;
            private String goodAtQuest;
            private String headImage;
            private int isAnonymous;
            private int isBuy;
            private int isFavorite;
            private int isRefuse;
            private int isReward;
            private int isShow;
            /**
             * isVisible is a String while the other is-prefixed fields are ints, so it is compared
             * with equals, not ==.
             */
            private String isVisible;
            private int isWelfare;
            private String memberId;
            private String name;
            private int playAmount;
            private double price;
            private String refuseContent;
            private int schoolId;
            private String schoolName;
            private String serviceTime;
            private String showDate;
            private int status;
            private String supplement;
            private String type;
            /**
             * uptime is typed Object and holds whatever is set, printed through its own toString.
             */
            private Object uptime;
            private String validTime;
            private String voiceTime;

            @Override
            public String toString() {
                // The string starts at ansMemId and does not include picture; doubles print in
                // Java's default form, so price 10 appears as price=10.0 and askPrice 9.9 as
                // askPrice=9.9.
                return "AskBean{" +
                        "ansMemId='" + ansMemId + '\'' +
                        ", ansTime='" + ansTime + '\'' +
                        ", answerContent='" + answerContent + '\'' +
                        ", answerCount=" + answerCount +
                        ", askContent='" + askContent + '\'' +
                        ", askId=" + askId +
                        ", askMemId='" + askMemId + '\'' +
                        ", askPrice=" + askPrice +
                        ", askVoice='" + askVoice + '\'' +
                        ", college='" + college + '\'' +
                        ", contentId=" + contentId +
                        ", goodAtQuest='" + goodAtQuest + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", isAnonymous=" + isAnonymous +
                        ", isBuy=" + isBuy +
                        ", isFavorite=" + isFavorite +
                        ", isRefuse=" + isRefuse +
                        ", isReward=" + isReward +
                        ", isShow=" + isShow +
                        ", isVisible='" + isVisible + '\'' +
                        ", isWelfare=" + isWelfare +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", playAmount=" + playAmount +
                        ", price=" + price +
                        ", refuseContent='" + refuseContent + '\'' +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", serviceTime='" + serviceTime + '\'' +
                        ", showDate='" + showDate + '\'' +
                        ", status=" + status +
                        ", supplement='" + supplement + '\'' +
                        ", type='" + type + '\'' +
                        ", uptime=" + uptime +
                        ", validTime='" + validTime + '\'' +
                        ", voiceTime='" + voiceTime + '\'' +
                        '}';
            }

            /**
             * Returns null until setPicture runs, since no constructor sets it.
             */
            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getAnsMemId() {
                return ansMemId;
            }

            public void setAnsMemId(String ansMemId) {
                this.ansMemId = ansMemId;
            }

            public String getAnsTime() {
                return ansTime;
            }

            public void setAnsTime(String ansTime) {
                this.ansTime = ansTime;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            /**
             * answerCount is stored as given and is not derived from answerContent or any other
             * field.
             */
            public void setAnswerCount(int answerCount) {
                this.answerCount = answerCount;
            }

            public String getAskContent() {
                return askContent;
            }

            /**
             * askContent and askVoice are separate fields; either may be null while the other is
             * set.
             */
            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public int getAskId() {
                return askId;
            }

            public void setAskId(int askId) {
                this.askId = askId;
            }

            public String getAskMemId() {
                return askMemId;
            }

            public void setAskMemId(String askMemId) {
                this.askMemId = askMemId;
            }

            public double getAskPrice() {
                return askPrice;
            }

            /**
             * Stores the double unchanged; no rounding or range check is applied.
             */
            public void setAskPrice(double askPrice) {
                this.askPrice = askPrice;
            }

            public String getAskVoice() {
                return askVoice;
            }

            public void setAskVoice(String askVoice) {
                this.askVoice = askVoice;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public String getGoodAtQuest() {
                return goodAtQuest;
            }

            public void setGoodAtQuest(String goodAtQuest) {
                this.goodAtQuest = goodAtQuest;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(int isAnonymous) {
                this.isAnonymous = isAnonymous;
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

            /**
             * isFavorite changes only through this setter; nothing else in the class writes it.
             */
            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getIsRefuse() {
                return isRefuse;
            }

            /**
             * isRefuse is an int kept apart from refuseContent; setting one does not change the
             * other.
             */
            public void setIsRefuse(int isRefuse) {
                this.isRefuse = isRefuse;
            }

            public int getIsReward() {
                return isReward;
            }

            public void setIsReward(int isReward) {
                this.isReward = isReward;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(String isVisible) {
                this.isVisible = isVisible;
            }

            public int getIsWelfare() {
                return isWelfare;
            }

            public void setIsWelfare(int isWelfare) {
                this.isWelfare = isWelfare;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            /**
             * name is returned as stored; isAnonymous is a separate int, so this getter returns
             * the name whatever isAnonymous holds.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPlayAmount() {
                return playAmount;
            }

            /**
             * playAmount is stored as given; nothing here increments it.
             */
            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getRefuseContent() {
                return refuseContent;
            }

            public void setRefuseContent(String refuseContent) {
                this.refuseContent = refuseContent;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            /**
             * status is an int with no values defined here; it is separate from the outer
             * resultstatus.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSupplement() {
                return supplement;
            }

            public void setSupplement(String supplement) {
                this.supplement = supplement;
            }

            public String getType() {
                return type;
            }

            /**
             * Takes a String type, unlike the int type in Answer's member record.
             */
            public void setType(String type) {
                this.type = type;
            }

            public Object getUptime() {
                return uptime;
            }

            /**
             * Accepts any Object, including null; callers reading it back through getUptime must
             * cast it.
             */
            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public String getVoiceTime() {
                return voiceTime;
            }

            /**
             * voiceTime, like ansTime, serviceTime, showDate and validTime, is a String, so no
             * time parsing or format check happens here.
             */
            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
            }
        }
    }
}
