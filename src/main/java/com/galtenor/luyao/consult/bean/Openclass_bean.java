/*
 * Holds one server response made of result, reason and resultstatus, where result is a nested
 * ResultBean describing a single open class: its ids, times, images, stream addresses, counters
 * and int codes. Neither class checks, converts or parses anything. The accessors only store and
 * return values, so whatever fills these objects decides their contents. Each toString builds a
 * readable line for logging.
 */
package com.galtenor.luyao.consult.bean;

public class Openclass_bean {

    /**
     * Nested payload. It stays null until setResult is called; callers of getResult must check for
     * null, and toString then prints "result=null".
     */
    private ResultBean result;
    /**
     * Message text sent with the status, kept as given; it may be null.
     */
    private String reason;
    /**
     * Primitive status code that reads 0 until setResultstatus assigns it, so an unset status
     * cannot be told apart from an explicit 0.
     */
    private int resultstatus;

    /**
     * Built by string concatenation, so a null reason or result shows as the word null, and a
     * non-null result is rendered through ResultBean.toString.
     */
    @Override public String toString() {
        return "Openclass_bean{" +
            "result=" + result +
            ", reason='" + reason + '\'' +
            ", resultstatus=" + resultstatus +
            '}';
    }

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

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    /**
     * Describes one open class. Times, member ids, room number, images and URLs are kept as
     * strings exactly as received, while flags, counts and ids are ints. No value is checked
     * against a range or format here.
     */
    public static class ResultBean {

        private String college;
        /**
         * contentType, isConsult, isEnroll, playStatus, status and type are bare int codes whose
         * meanings are not defined in this class; each reads 0 until its setter runs.
         */
        private int contentType;
        /**
         * endTime and the other time fields are strings with no format enforced here, so any
         * parsing or comparing is left to the caller.
         */
        private String endTime;
        /**
         * Int counter that reads 0 when no value has been set.
         */
        private int enrollCount;
        private String headImage;
        private String headline;
        /**
         * String id held as received; it is stored without checks, like memberId.
         */
        private String helperMemberId;
        private int hubId;
        private String introdImage;
        private String introduc;
        private int isConsult;
        private int isEnroll;
        private String label;
        /**
         * liveUrl and lookBackUrl are stored verbatim; a null or empty value passes through
         * unchanged.
         */
        private String liveUrl;
        private String lookBackUrl;
        private String memberId;
        private String name;
        /**
         * Int id of the class that reads 0 until set.
         */
        private int openClassId;
        private int playStatus;
        /**
         * A String even when it holds digits. A caller converting it with Integer.parseInt gets a
         * NumberFormatException for null or non-numeric text.
         */
        private String roomNo;
        private String schoolName;
        private String serviceTime;
        private String shareTitle;
        private String showImage;
        private String showStartTime;
        private String showTime;
        private String startTime;
        private int status;
        /**
         * Duration as an int; this class does not fix its unit.
         */
        private int timeLong;
        private int type;

        /**
         * Covers every field except contentType and puts isConsult last instead of in declaration
         * order. Strings are wrapped in single quotes and ints are not, so a null string prints as
         * 'null'.
         */
        @Override public String toString() {
            return "ResultBean{" +
                "college='" + college + '\'' +
                ", endTime='" + endTime + '\'' +
                ", enrollCount=" + enrollCount +
                ", headImage='" + headImage + '\'' +
                ", headline='" + headline + '\'' +
                ", helperMemberId='" + helperMemberId + '\'' +
                ", hubId=" + hubId +
                ", introdImage='" + introdImage + '\'' +
                ", introduc='" + introduc + '\'' +
                ", isEnroll=" + isEnroll +
                ", label='" + label + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", lookBackUrl='" + lookBackUrl + '\'' +
                ", memberId='" + memberId + '\'' +
                ", name='" + name + '\'' +
                ", openClassId=" + openClassId +
                ", playStatus=" + playStatus +
                ", roomNo='" + roomNo + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", serviceTime='" + serviceTime + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", showImage='" + showImage + '\'' +
                ", showStartTime='" + showStartTime + '\'' +
                ", showTime='" + showTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", status=" + status +
                ", timeLong=" + timeLong +
                ", type=" + type +
                ", isConsult=" + isConsult +
                '}';
        }

        /**
         * contentType has accessors but is left out of toString, so log lines made from toString
         * will not show it.
         */
        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getIsConsult() {
            return isConsult;
        }

        public void setIsConsult(int isConsult) {
            this.isConsult = isConsult;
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
