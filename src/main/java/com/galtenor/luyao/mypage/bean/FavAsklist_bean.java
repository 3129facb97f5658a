/*
 * Holds a reason string, an int status and a list of ResultBean records, each a flat set of
 * forty-two values mixing Strings, int counters, int flags and one Object field. Both classes have
 * only the implicit no-arg constructor, so instances start with nulls and zeros and are filled
 * field by field through setters. The outer toString prints the list through the list's own
 * toString, which for the standard list classes calls ResultBean.toString on each element.
 * References are stored and returned without copying, so the list handed to setResult is the same
 * list later returned by getResult.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class FavAsklist_bean {

    private String reason;
    private int resultstatus;
    /**
     * Null until setResult runs. No empty list is created here, so check for null before
     * iterating.
     */
    private List<ResultBean> result;

    @Override
    public String toString() {
        return "FavAsklist_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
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

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so lists of it can be built without an outer instance. It only stores values
     * and performs no checks or conversions.
     */
    public static class ResultBean {

        /**
         * ansContent, answerContent and askContent are three independent fields, so setting one
         * leaves the others unchanged and each must be read on its own.
         */
        private String ansContent;
        private String ansMemId;
        private String ansShowDate;
        /**
         * Every time and date value in this class (ansTime, ansShowDate, ansVoiceTime,
         * serviceTime, showDate, validTime, voiceTime) is a String, so ordering or arithmetic
         * needs parsing first. As text, "9" sorts after "10".
         */
        private String ansTime;
        private String ansVoice;
        private String ansVoiceTime;
        private String answerContent;
        /**
         * answerCount, likeCount, dislikeCount and playAmount are ints that default to 0 when
         * unset. No setter here guards them against negative values.
         */
        private int answerCount;
        private String askContent;
        private int askId;
        private String askMemId;
        /**
         * askPrice and price are separate ints, and neither setter relates one to the other.
         */
        private int askPrice;
        private String askVoice;
        private String college;
        private int contentId;
        private int dislikeCount;
        private String goodAtQuest;
        private String headImage;
        /**
         * The is-prefixed flags are ints rather than booleans, so any int is accepted and an unset
         * flag reads as 0. isVisible is the exception: it is a String and defaults to null.
         */
        private int isAnonymous;
        private int isBuy;
        private int isFavorite;
        private int isRefuse;
        private int isReward;
        private int isShow;
        /**
         * Because it is a String, unlike its sibling flags, a check written as getIsVisible() == 1
         * will not compile. A comparison must use equals, and calling equals on a null value
         * throws NullPointerException.
         */
        private String isVisible;
        private int isWelfare;
        private int likeCount;
        private String memberId;
        private String name;
        private int playAmount;
        private int price;
        private String refuseContent;
        private int schoolId;
        private String schoolName;
        private String serviceTime;
        private String showDate;
        private int status;
        private String supplement;
        /**
         * type is a String in this class, so it is compared with equals rather than ==.
         */
        private String type;
        /**
         * Object-typed, so any value is kept as given, and callers must check its runtime type
         * before casting.
         */
        private Object uptime;
        private String validTime;
        private String voiceTime;

        @Override
        public String toString() {
            // ints print bare, Strings in single quotes, and uptime through its own toString. For
            // example, an untouched instance prints ansContent='null' for each String field, 0 for
            // each int and uptime=null. Because isVisible is a String, it prints quoted while
            // every other is-flag prints unquoted.
            return "ResultBean{" +
                    "ansContent='" + ansContent + '\'' +
                    ", ansMemId='" + ansMemId + '\'' +
                    ", ansShowDate='" + ansShowDate + '\'' +
                    ", ansTime='" + ansTime + '\'' +
                    ", ansVoice='" + ansVoice + '\'' +
                    ", ansVoiceTime='" + ansVoiceTime + '\'' +
                    ", answerContent='" + answerContent + '\'' +
                    ", answerCount=" + answerCount +
                    ", askContent='" + askContent + '\'' +
                    ", askId=" + askId +
                    ", askMemId='" + askMemId + '\'' +
                    ", askPrice=" + askPrice +
                    ", askVoice='" + askVoice + '\'' +
                    ", college='" + college + '\'' +
                    ", contentId=" + contentId +
                    ", dislikeCount=" + dislikeCount +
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
                    ", likeCount=" + likeCount +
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

        public String getAnsContent() {
            return ansContent;
        }

        public void setAnsContent(String ansContent) {
            this.ansContent = ansContent;
        }

        public String getAnsMemId() {
            return ansMemId;
        }

        public void setAnsMemId(String ansMemId) {
            this.ansMemId = ansMemId;
        }

        public String getAnsShowDate() {
            return ansShowDate;
        }

        public void setAnsShowDate(String ansShowDate) {
            this.ansShowDate = ansShowDate;
        }

        public String getAnsTime() {
            return ansTime;
        }

        public void setAnsTime(String ansTime) {
            this.ansTime = ansTime;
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

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getAskContent() {
            return askContent;
        }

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

        public int getAskPrice() {
            return askPrice;
        }

        public void setAskPrice(int askPrice) {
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

        public int getDislikeCount() {
            return dislikeCount;
        }

        public void setDislikeCount(int dislikeCount) {
            this.dislikeCount = dislikeCount;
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

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public int getIsRefuse() {
            return isRefuse;
        }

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

        /**
         * Accepts any String, including null, so the value read back may be null even after a call
         * to this setter.
         */
        public void setIsVisible(String isVisible) {
            this.isVisible = isVisible;
        }

        public int getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(int isWelfare) {
            this.isWelfare = isWelfare;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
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

        public int getPlayAmount() {
            return playAmount;
        }

        public void setPlayAmount(int playAmount) {
            this.playAmount = playAmount;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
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

        public void setType(String type) {
            this.type = type;
        }

        public Object getUptime() {
            return uptime;
        }

        /**
         * Accepts any object, including null, and stores it without conversion. getUptime returns
         * the same reference.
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
         * voiceTime and ansVoiceTime are separate fields, so setting one leaves the other
         * unchanged.
         */
        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }
    }
}
