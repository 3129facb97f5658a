/*
 * Holds a text reason, an integer status and a list of ResultBean entries, each entry carrying 31
 * plain fields of strings, ints, doubles, one long and one untyped Object. Neither level declares
 * a no-argument constructor, so both are built in one step through their all-argument
 * constructors, and afterwards any field can be read or replaced through its getter and setter.
 * The list is held by reference, so the outer object and whoever supplied the list share it.
 * toString on the outer object prints the list through List.toString, which for standard lists
 * calls ResultBean.toString on each entry and so yields one nested string.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

/**
 * Mutable holder with no validation: any null, negative or empty value passed in is stored exactly
 * as given.
 */
public class Ask_bean {

    private String reason;
    private int resultstatus;
    /**
     * Shared by reference with whoever passed it in, so adding to or clearing that list changes
     * what getResult returns and what toString prints; when null, toString prints result=null.
     */
    private List<ResultBean> result;

    /**
     * As the only constructor declared, it stops Java from supplying an implicit no-argument one,
     * so every instance must be given all three values up front even if setters overwrite them
     * later.
     */
    public Ask_bean(String reason, int resultstatus, List<ResultBean> result) {
        this.reason = reason;
        this.resultstatus = resultstatus;
        this.result = result;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not: with reason "ok", resultstatus
        // 1 and an empty list the output is Ask_bean{reason='ok', resultstatus=1, result=[]},
        // while a null reason still prints as reason='null' with the quotes.
        return "Ask_bean{" +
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
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replaces the reference only; the previous list is neither cleared nor copied.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so entries can be created without an enclosing Ask_bean instance.
     */
    public static class ResultBean {
        @Override
        public String toString() {
            // Lists the fields in the same order as the constructor parameters, String fields in
            // single quotes, numeric fields bare and uptime through its own toString; for example
            // askId 7, askPrice 3 and countDown 120 print as askId=7, askPrice=3.0 and
            // countDown=120, since a double always shows its decimal part.
            return "ResultBean{" +
                    "ansMemId='" + ansMemId + '\'' +
                    ", ansTime='" + ansTime + '\'' +
                    ", askContent='" + askContent + '\'' +
                    ", askId=" + askId +
                    ", askMemId='" + askMemId + '\'' +
                    ", askPrice=" + askPrice +
                    ", askVoice='" + askVoice + '\'' +
                    ", college='" + college + '\'' +
                    ", goodAtQuest='" + goodAtQuest + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", isBuy=" + isBuy +
                    ", isFavorite=" + isFavorite +
                    ", isRefuse=" + isRefuse +
                    ", isShow=" + isShow +
                    ", isVisible='" + isVisible + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", playAmount=" + playAmount +
                    ", price=" + price +
                    ", refuseContent='" + refuseContent + '\'' +
                    ", schoolId=" + schoolId +
                    ", schoolName='" + schoolName + '\'' +
                    ", showDate='" + showDate + '\'' +
                    ", status=" + status +
                    ", type='" + type + '\'' +
                    ", uptime=" + uptime +
                    ", voiceTime='" + voiceTime + '\'' +
                    ", countDown=" + countDown +
                    ", serviceTime='" + serviceTime + '\'' +
                    ", validTime='" + validTime + '\'' +
                    ", timeStatus='" + timeStatus + '\'' +
                    '}';
        }

        /**
         * Takes all 31 values positionally in field order. Many neighbouring parameters share a
         * type, such as the first three Strings or isBuy through isShow as ints, so swapping two
         * of them still compiles and silently stores each value in the other field. Like the outer
         * class, this type has no no-argument constructor.
         */
        public ResultBean(String ansMemId, String ansTime, String askContent, int askId, String askMemId, double askPrice, String askVoice, String college, String goodAtQuest, String headImage, int isBuy, int isFavorite, int isRefuse, int isShow, String isVisible, String memberId, String name, int playAmount, double price, String refuseContent, int schoolId, String schoolName, String showDate, int status, String type, Object uptime, String voiceTime, long countDown, String serviceTime, String validTime, String timeStatus) {
            this.ansMemId = ansMemId;
            this.ansTime = ansTime;
            this.askContent = askContent;
            this.askId = askId;
            this.askMemId = askMemId;
            this.askPrice = askPrice;
            this.askVoice = askVoice;
            this.college = college;
            this.goodAtQuest = goodAtQuest;
            this.headImage = headImage;
            this.isBuy = isBuy;
            this.isFavorite = isFavorite;
            this.isRefuse = isRefuse;
            this.isShow = isShow;
            this.isVisible = isVisible;
            this.memberId = memberId;
            this.name = name;
            this.playAmount = playAmount;
            this.price = price;
            this.refuseContent = refuseContent;
            this.schoolId = schoolId;
            this.schoolName = schoolName;
            this.showDate = showDate;
            this.status = status;
            this.type = type;
            // uptime is typed Object, so any value, including null, a number or a string, is
            // accepted here and later printed via its own toString.
            this.uptime = uptime;
            this.voiceTime = voiceTime;
            this.countDown = countDown;
            this.serviceTime = serviceTime;
            this.validTime = validTime;
            this.timeStatus = timeStatus;
        }

        private String ansMemId;
        private String ansTime;
        private String askContent;
        private int askId;
        private String askMemId;
        /**
         * askPrice and price are two independent doubles; nothing in this class keeps them in
         * step.
         */
        private double askPrice;
        private String askVoice;
        private String college;
        private String goodAtQuest;
        private String headImage;
        /**
         * isBuy, isFavorite, isRefuse and isShow are plain ints with no range check, so any int
         * value is kept.
         */
        private int isBuy;
        private int isFavorite;
        private int isRefuse;
        private int isShow;
        /**
         * Unlike the four is-fields before it, isVisible is a String, so it is stored and compared
         * as text and appears in quotes in toString.
         */
        private String isVisible;
        private String memberId;
        private String name;
        private int playAmount;
        private double price;
        private String refuseContent;
        private int schoolId;
        private String schoolName;
        private String showDate;
        private int status;
        private String type;
        private Object uptime;
        private String voiceTime;
        /**
         * The only long field; the constructor and setter pass it through unchanged, so it can
         * hold values beyond the int range.
         */
        private long countDown;
        private String serviceTime;
        private String validTime;
        private String timeStatus;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored Object as is; callers must check its runtime type before casting it.
         */
        public Object getUptime() {
            return uptime;
        }

        public void setUptime(Object uptime) {
            this.uptime = uptime;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public long getCountDown() {
            return countDown;
        }

        /**
         * Takes a long, so an int argument widens automatically while a double needs an explicit
         * cast by the caller.
         */
        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getTimeStatus() {
            return timeStatus;
        }

        /**
         * Like every setter here, stores the value with no check or conversion, so null and empty
         * strings are kept and later printed by toString as 'null' and '' respectively.
         */
        public void setTimeStatus(String timeStatus) {
            this.timeStatus = timeStatus;
        }
    }
}
