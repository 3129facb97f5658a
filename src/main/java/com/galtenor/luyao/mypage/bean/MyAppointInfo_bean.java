/*
 * Holds a status, a reason and a list of ResultBean records, each describing one appointment entry
 * with ids, two people's display data, prices, level and read markers. The outer class is a plain
 * holder with no constructor or toString, while ResultBean implements Serializable. Every
 * ResultBean field is a primitive or a String, so a single record can be serialized by itself.
 * Getters and setters store and return values as given, with no checks.
 */
package com.galtenor.luyao.mypage.bean;

import java.io.Serializable;
import java.util.List;

public class MyAppointInfo_bean {

    private String reason;
    private int resultstatus;
    /**
     * Stays null until setResult runs; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<ResultBean> result;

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
     * Only this nested class is Serializable, so writing a whole MyAppointInfo_bean to an
     * ObjectOutputStream throws NotSerializableException; serialize individual records instead.
     */
    public static class ResultBean implements Serializable {

        /**
         * status, close and the other int markers are stored unchanged; no code here limits them
         * to a set of allowed values.
         */
        private int status;
        private int appointmentId;
        private int close;
        private String headImage;
        private String name;
        private String title;
        private String college;
        private String showDate;
        /**
         * memberId is text while appointmentId and consultId are ints, so comparing ids has to
         * respect the differing types.
         */
        private String memberId;
        private int consultId;
        private String label;
        private String consultMem;
        /**
         * fbRate stays a string, unlike the double price fields, so any numeric use needs parsing.
         */
        private String fbRate;
        private String refuseContent;

        private String schoolName;
        /**
         * Stored as text, so no unit or numeric form is enforced here.
         */
        private String apmLong;//约见时长
        /**
         * The gz-prefixed fields sit beside name, headImage and schoolName, so one record carries
         * two people's display data side by side.
         */
        private String gzName;//关注人名字
        private String gzSchoolName;//关注者学校
        private String gzHeadImage;//关注人头像

        private String description;//咨询描述

        private String feedback;//反馈
        private int isSubscribe;//是否订阅

        /**
         * payPrice and incomePrice are independent doubles, and neither is computed from the
         * other; binary doubles cannot hold every decimal amount exactly, for example 0.1 + 0.2
         * gives 0.30000000000000004, so format them before display.
         */
        private double payPrice; //实际交易金额
        private double incomePrice;//实际结算金额
        /**
         * Stored as supplied; nothing here counts records to produce it.
         */
        private int consultSumCount;

        private int level;//等级
        private int levelIntegral;//学分

        /**
         * gzRead and dxRead are two separate int markers; no code keeps them in step.
         */
        private int gzRead;
        private int dxRead;

        public int getGzRead() {
            return gzRead;
        }

        public void setGzRead(int gzRead) {
            this.gzRead = gzRead;
        }

        public int getDxRead() {
            return dxRead;
        }

        public void setDxRead(int dxRead) {
            this.dxRead = dxRead;
        }

        public String getGzSchoolName() {
            return gzSchoolName;
        }

        public void setGzSchoolName(String gzSchoolName) {
            this.gzSchoolName = gzSchoolName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevelIntegral() {
            return levelIntegral;
        }

        public void setLevelIntegral(int levelIntegral) {
            this.levelIntegral = levelIntegral;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public String getRefuseContent() {
            return refuseContent;
        }

        public void setRefuseContent(String refuseContent) {
            this.refuseContent = refuseContent;
        }

        public String getConsultMem() {
            return consultMem;
        }

        public void setConsultMem(String consultMem) {
            this.consultMem = consultMem;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getApmLong() {
            return apmLong;
        }

        public void setApmLong(String apmLong) {
            this.apmLong = apmLong;
        }

        public double getIncomePrice() {
            return incomePrice;
        }

        public void setIncomePrice(double incomePrice) {
            this.incomePrice = incomePrice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIsSend() {
            return isSend;
        }

        public void setIsSend(int isSend) {
            this.isSend = isSend;
        }

        /**
         * Declared after its accessors, which Java allows; it still reads 0 until setIsSend runs.
         */
        private int isSend;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public int getConsultSumCount() {
            return consultSumCount;
        }

        public void setConsultSumCount(int consultSumCount) {
            this.consultSumCount = consultSumCount;
        }

        public String getGzHeadImage() {
            return gzHeadImage;
        }

        public void setGzHeadImage(String gzHeadImage) {
            this.gzHeadImage = gzHeadImage;
        }

        public String getGzName() {
            return gzName;
        }

        public void setGzName(String gzName) {
            this.gzName = gzName;
        }

        public String getFbRate() {
            return fbRate;
        }

        public void setFbRate(String fbRate) {
            this.fbRate = fbRate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }
    }
}
