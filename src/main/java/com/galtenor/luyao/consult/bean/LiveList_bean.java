/*
 * Holds a reason string, an int resultstatus and a list of ResultBean records, each a flat set of
 * private fields with one getter and one setter per field. Nothing is computed, parsed or
 * validated: time values such as startTime, endTime and showTime stay Strings exactly as set, and
 * ints such as status, playStatus and type carry no range. Neither class defines toString, so
 * printing an instance gives Object's default class name and hash. Unset ints read 0 and unset
 * references read null.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists; fields are filled through the setters in any
 * order.
 */
public class LiveList_bean {

    private String reason;
    private int resultstatus;
    /**
     * Null until setResult runs, and the setter keeps the caller's list object itself, so a null
     * list and an empty list are separate states that callers handle apart.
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
     * Static nested holder with no constructor logic; a new instance has every String null and
     * every int 0.
     */
    public static class ResultBean {

        private String college;
        /**
         * Time values are plain Strings with no format enforced; comparing them as text matches
         * time order only if every value uses one fixed layout, so ordering needs parsing outside
         * this class.
         */
        private String endTime;
        private int enrollCount;
        private String headImage;
        private String headline;
        private String helperMemberId;
        private int hubId;
        private String introdImage;
        private String introduc;
        /**
         * Plain int; nothing limits it to particular values.
         */
        private int isEnroll;
        private String label;
        private String liveImage;
        /**
         * liveUrl and lookBackUrl are separate Strings; setting one never changes the other, and
         * either may be null.
         */
        private String liveUrl;
        private String lookBackUrl;
        private String memberId;
        private String name;
        private int openClassId;
        /**
         * playStatus and status are distinct ints; setting one leaves the other as it was.
         */
        private int playStatus;
        /**
         * A String, so leading zeros or letters in the value are kept exactly as set.
         */
        private String roomNo;
        private String schoolName;
        private String serviceTime;
        private String showImage;
        private String showStartTime;
        private String showTime;
        private String startTime;
        private int status;
        /**
         * No unit is stated in this class; the int is stored and returned unchanged.
         */
        private int timeLong;
        private int type;
        private String shareTitle;

        /**
         * Declared apart from the fields above but handled the same way, as a plain int with a
         * getter and setter.
         */
        private int contentType;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getEnrollCount() {
            return enrollCount;
        }

        public void setEnrollCount(int enrollCount) {
            this.enrollCount = enrollCount;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getHeadline() {
            return headline;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public String getHelperMemberId() {
            return helperMemberId;
        }

        public void setHelperMemberId(String helperMemberId) {
            this.helperMemberId = helperMemberId;
        }

        public int getHubId() {
            return hubId;
        }

        public void setHubId(int hubId) {
            this.hubId = hubId;
        }

        public String getIntrodImage() {
            return introdImage;
        }

        public void setIntrodImage(String introdImage) {
            this.introdImage = introdImage;
        }

        public String getIntroduc() {
            return introduc;
        }

        public void setIntroduc(String introduc) {
            this.introduc = introduc;
        }

        public int getIsEnroll() {
            return isEnroll;
        }

        public void setIsEnroll(int isEnroll) {
            this.isEnroll = isEnroll;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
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

        public int getOpenClassId() {
            return openClassId;
        }

        public void setOpenClassId(int openClassId) {
            this.openClassId = openClassId;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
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

        /**
         * shareTitle is independent of headline; filling one does not fill the other.
         */
        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(String showStartTime) {
            this.showStartTime = showStartTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(int timeLong) {
            this.timeLong = timeLong;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
