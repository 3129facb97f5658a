/*
 * Holds one parsed list response: a reason string, an integer status and a list of ResultBean
 * rows, each row carrying the fields of one ask record together with its answer, asker, answerer
 * and school details. The types only store values: every getter returns its field as set and every
 * setter replaces it, with no checks or copies, so a caller holding the list from getResult shares
 * it with this object. AlreadyFragment receives instances through its HttpClient callback, reads
 * getResult, and later reads getAskId on rows through its adapter.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

/**
 * Top-level response container; fields left unset keep Java defaults, so resultstatus reads 0 and
 * reason and result read null until a setter or the parser fills them.
 */
public class SeniorList_bean {

    private String reason;
    private int resultstatus;
    /**
     * Rows of the response in received order; AlreadyFragment uses its size to choose between the
     * no-data view, the end of paging and showing rows, and passes the list itself on to its
     * adapter.
     */
    private List<ResultBean> result;

    @Override
    public String toString() {
        // The list part of the text comes from the List's own toString, which calls
        // ResultBean.toString on each row.
        return "SeniorList_bean{" +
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

    /**
     * Returns the same List instance that was set, so changes made through it are seen here too.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replaces the whole list; nothing is merged with earlier rows here, and paged appends happen
     * in AlreadyFragment's adapter instead.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One row of the list, static so rows can be created without an enclosing SeniorList_bean.
     * Identifiers are of mixed types: askId, answerId and schoolId are ints, while askMemId,
     * ansMemId and memberId are Strings.
     */
    public static class ResultBean {

        private int answerId;
        private String ansMemId;
        private String ansTime;
        private String answerContent;
        private int answerCount;
        private String askContent;
        private int askId;
        private String askMemId;
        /**
         * Prices are held as double, so a value such as 0.1 is stored only approximately; sums
         * show this, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double askPrice;
        private String askVoice;
        private String college;
        private String goodAtQuest;
        private String headImage;
        /**
         * Fields starting with is are ints rather than booleans, so any integer received is kept
         * as it is; isVisible alone is a String.
         */
        private int isAnonymous;
        private int isBuy;
        private int isFavorite;
        private int isRefuse;
        private int isReward;
        private int isShow;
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
         * Typed as Object, so whatever the parser produces for this value is kept without
         * conversion, and toString prints it through its own toString.
         */
        private Object uptime;
        private String validTime;
        private String voiceTime;
        private String ansVoiceTime;

        @Override
        public String toString() {
            // Prints fields in declaration order but leaves out answerId, the first field, and
            // ansVoiceTime, the last; String values are wrapped in single quotes, while numbers
            // and uptime are not.
            return "ResultBean{" +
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
         * The getter and setter pairs from here on each read or replace one field with no
         * validation; null Strings and any int or double are accepted.
         */
        public String getAnsVoiceTime() {
            return ansVoiceTime;
        }

        public void setAnsVoiceTime(String ansVoiceTime) {
            this.ansVoiceTime = ansVoiceTime;
        }

        /**
         * answerId is kept apart from askId; AlreadyFragment opens AskDetailsActivity with
         * getAskId, not with this value.
         */
        public int getAnswerId() {
            return answerId;
        }

        public void setAnswerId(int answerId) {
            this.answerId = answerId;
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

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getAskContent() {
            return askContent;
        }

        public void setAskContent(String askContent) {
            this.askContent = askContent;
        }

        /**
         * Read by AlreadyFragment's item click to fill the askId extra for AskDetailsActivity; an
         * unset value reads 0.
         */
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

        /**
         * Returns a String, unlike the other is getters, so comparisons against it need equals
         * rather than ==.
         */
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

        /**
         * Returns the stored Object unchanged; a caller must check its runtime type before casting
         * it.
         */
        public Object getUptime() {
            return uptime;
        }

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

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }
    }
}
