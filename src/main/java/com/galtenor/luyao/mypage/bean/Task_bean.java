/*
 * Holds a status, a reason and a list of ResultBean records, each describing one question entry
 * with asker and answerer ids, content, voice, pricing, school and display markers. Both classes
 * are built through all-argument constructors and also expose setters for every field, so a record
 * can be created whole and then changed field by field. Both override toString, so printing the
 * outer object lists every nested field.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Task_bean {

    @Override
    public String toString() {
        // The list part uses the list's own toString, which for standard lists calls each
        // ResultBean.toString in order; a null list prints as null.
        return "Task_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    private String reason;
    private int resultstatus;
    private List<ResultBean> result;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every Task_bean is
     * created with all three values; the list is kept by reference, not copied.
     */
    public Task_bean(String reason, int resultstatus, List<ResultBean> result) {
        this.reason = reason;
        this.resultstatus = resultstatus;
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
     * Static nesting lets records be built alone, without an outer Task_bean instance.
     */
    public static class ResultBean {
        @Override
        public String toString() {
            // Quoted entries are the string fields; an unset string prints as 'null' inside
            // quotes, which looks the same as the literal text null.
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
                    '}';
        }

        /**
         * Assigns its 27 parameters one-to-one, in order, to the fields. Because neighbouring
         * parameters often share a type, for example isBuy, isFavorite, isRefuse and isShow are
         * all int, swapping two at a call site still compiles. This constructor also removes the
         * implicit no-argument one, and price is taken as a double here, so 4.5 is kept as 4.5.
         */
        public ResultBean(String ansMemId, String ansTime, String askContent, int askId, String askMemId, int askPrice, String askVoice, String college, String goodAtQuest, String headImage, int isBuy, int isFavorite, int isRefuse, int isShow, String isVisible, String memberId, String name, int playAmount, double price, String refuseContent, int schoolId, String schoolName, String showDate, int status, String type, Object uptime, String voiceTime) {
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
            this.uptime = uptime;
            this.voiceTime = voiceTime;
        }

        private String ansMemId;
        /**
         * Stored as text, not parsed dates, so ordering or comparing times needs parsing first.
         */
        private String ansTime;
        private String askContent;
        private int askId;
        private String askMemId;
        /**
         * askPrice is an int and price a double; they are separate values and neither is computed
         * from the other.
         */
        private int askPrice;
        private String askVoice;
        private String college;
        private String goodAtQuest;
        private String headImage;
        private int isBuy;
        private int isFavorite;

        private int isRefuse;
        private int isShow;

        /**
         * isVisible is a String while the other is-prefixed markers are ints, so it must be
         * compared as text, for example with equals.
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

        /**
         * Typed Object, so it accepts any value, null included; callers must check its runtime
         * type before casting, and toString relies on that object's own toString.
         */
        private Object uptime;
        /**
         * Kept as text, so no unit or numeric length is enforced.
         */
        private String voiceTime;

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

        /**
         * Returns the double field, so a value set through setPrice(5) reads back as 5.0.
         */
        public double getPrice() {
            return price;
        }

        /**
         * Takes an int that Java widens to double on assignment, so through this setter price only
         * receives whole numbers, for example 5 becomes 5.0; a value such as 4.5 can be supplied
         * only through the constructor.
         */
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
         * Returns the stored object as is; casting it to a type it does not have throws
         * ClassCastException.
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
    }
}
