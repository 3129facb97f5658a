/*
 * Holds a response made of a status number, a reason string and one nested ResultBean record about
 * a room and its people, exposed only through getters and setters. Nothing is computed or checked:
 * each getter returns what its setter last stored, or null for objects and 0 for ints if no setter
 * ran. The outer bean and the nested record are filled and read independently, and the outer one
 * only keeps a reference to the nested instance.
 */
package com.galtenor.luyao.zhibo.tic.bean;

public class RoomNoClass_bean {

    /**
     * Stays null until setResult runs, so a caller must check getResult() for null before reading
     * any of the room fields.
     */
    private ResultBean result;
    private String reason;
    /**
     * Primitive int, so a status that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int resultstatus;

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
     * Static nested class, so it can be built on its own without an outer RoomNoClass_bean
     * instance and holds no link back to one.
     */
    public static class ResultBean {

        /**
         * The three time fields are raw strings; nothing here parses or checks their format, so a
         * caller that sorts or compares times must parse them first.
         */
        private String begClassTime;
        private int classHour;
        private String createTime;
        private String endClassTime;
        private String reportUrl;
        /**
         * roomId and roomNo are stored separately, and no code here keeps them consistent with
         * each other.
         */
        private int roomId;
        private String roomNo;
        private int status;
        /**
         * headImage and studeHeadImage are distinct fields; setting one leaves the other
         * unchanged.
         */
        private String headImage;
        private String studeMem;
        private String studeName;
        private String studeHeadImage;
        private String teachMem;
        private String teachName;
        private String schoolName;
        private String college;
        /**
         * Like classHour, roomId and status, this int reads as 0 when it was never set.
         */
        private int type;
        private String viewMem;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getStudeHeadImage() {
            return studeHeadImage;
        }

        public void setStudeHeadImage(String studeHeadImage) {
            this.studeHeadImage = studeHeadImage;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getBegClassTime() {
            return begClassTime;
        }

        public void setBegClassTime(String begClassTime) {
            this.begClassTime = begClassTime;
        }

        public int getClassHour() {
            return classHour;
        }

        public void setClassHour(int classHour) {
            this.classHour = classHour;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndClassTime() {
            return endClassTime;
        }

        public void setEndClassTime(String endClassTime) {
            this.endClassTime = endClassTime;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStudeMem() {
            return studeMem;
        }

        public void setStudeMem(String studeMem) {
            this.studeMem = studeMem;
        }

        public String getStudeName() {
            return studeName;
        }

        public void setStudeName(String studeName) {
            this.studeName = studeName;
        }

        public String getTeachMem() {
            return teachMem;
        }

        public void setTeachMem(String teachMem) {
            this.teachMem = teachMem;
        }

        public String getTeachName() {
            return teachName;
        }

        public void setTeachName(String teachName) {
            this.teachName = teachName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getViewMem() {
            return viewMem;
        }

        public void setViewMem(String viewMem) {
            this.viewMem = viewMem;
        }
    }
}
