/*
 * Holds a response made of a reason text, an integer status and a list of course entries. Each
 * entry carries ids, a title, several time values, two URLs and integer flags. Every setter only
 * assigns its value, and every getter returns it unchanged, with no validation or conversion.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class HubCourseList_bean {

    private String reason;
    private int resultstatus;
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

    /**
     * Returns the stored list reference, which stays null until setResult is called.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One course entry. Its int fields default to 0 when they are never set, and this class gives
     * no range or meaning to status, type, oneType or freeView.
     */
    public static class ResultBean {

        /**
         * begiCourse, createTime, showBegiCourTime, uptime and serviceTime are all kept as plain
         * Strings; nothing here parses them or enforces a format.
         */
        private String begiCourse;
        private String courseTitle;
        private String createTime;
        /**
         * hubCourseId and hubId are ints, while helperMemberId and hubMem are Strings, so
         * comparing them across these fields needs a conversion.
         */
        private int hubCourseId;
        private int hubId;
        private String hubMem;
        /**
         * liveUrl and lookBackUrl are stored exactly as set; this class neither checks them nor
         * builds them.
         */
        private String liveUrl;
        private String lookBackUrl;
        private String showBegiCourTime;
        private int status;
        private int type;
        private String uptime;
        private int oneType;
        private String serviceTime;
        private String helperMemberId;//助教ID
        private int freeView;

        public String getHelperMemberId() {
            return helperMemberId;
        }

        public void setHelperMemberId(String helperMemberId) {
            this.helperMemberId = helperMemberId;
        }

        public int getFreeView() {
            return freeView;
        }

        public void setFreeView(int freeView) {
            this.freeView = freeView;
        }

        public int getOneType() {
            return oneType;
        }

        public void setOneType(int oneType) {
            this.oneType = oneType;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getBegiCourse() {
            return begiCourse;
        }

        public void setBegiCourse(String begiCourse) {
            this.begiCourse = begiCourse;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHubCourseId() {
            return hubCourseId;
        }

        public void setHubCourseId(int hubCourseId) {
            this.hubCourseId = hubCourseId;
        }

        public int getHubId() {
            return hubId;
        }

        public void setHubId(int hubId) {
            this.hubId = hubId;
        }

        public String getHubMem() {
            return hubMem;
        }

        public void setHubMem(String hubMem) {
            this.hubMem = hubMem;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getLookBackUrl() {
            return lookBackUrl;
        }

        public void setLookBackUrl(String lookBackUrl) {
            this.lookBackUrl = lookBackUrl;
        }

        public String getShowBegiCourTime() {
            return showBegiCourTime;
        }

        public void setShowBegiCourTime(String showBegiCourTime) {
            this.showBegiCourTime = showBegiCourTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }
    }
}
