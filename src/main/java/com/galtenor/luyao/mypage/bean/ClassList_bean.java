/*
 * Carries a list of class sessions. Each session has teacher fields, school and room, begin and
 * end times, an hour count, a status and a report link. The accessors add no checks or conversion,
 * and times stay strings, so any parsing, sorting or duration maths belongs to callers. The outer
 * toString prints each session through the list's own toString.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class ClassList_bean {

    /**
     * Null until set; callers must check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ClassList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * teachMem and teachName are separate strings, and nothing here links or validates them
         * together.
         */
        private String teachMem;
        private String teachName;
        /**
         * The picture is kept as a plain string, not loaded or checked.
         */
        private String headImage;
        private String schoolName;
        /**
         * roomNo is text, so values that are not numbers are kept exactly as given.
         */
        private String roomNo;
        /**
         * The begin and end times are independent strings, and nothing enforces that the end comes
         * after the begin.
         */
        private String begClassTime;
        private String endClassTime;
        /**
         * A whole number with no range check, so zero or negative values pass through unchanged.
         */
        private int classHour;
        /**
         * A bare int code with no meaning attached in this class.
         */
        private int status;
        /**
         * Stays null when absent, so callers that open it need to check it first.
         */
        private String reportUrl;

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

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getBegClassTime() {
            return begClassTime;
        }

        public void setBegClassTime(String begClassTime) {
            this.begClassTime = begClassTime;
        }

        public String getEndClassTime() {
            return endClassTime;
        }

        public void setEndClassTime(String endClassTime) {
            this.endClassTime = endClassTime;
        }

        public int getClassHour() {
            return classHour;
        }

        public void setClassHour(int classHour) {
            this.classHour = classHour;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        @Override
        public String toString() {
            // Fields print in declaration order, with strings quoted and the two ints unquoted.
            return "ResultBean{" +
                    "teachMem='" + teachMem + '\'' +
                    ", teachName='" + teachName + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", roomNo='" + roomNo + '\'' +
                    ", begClassTime='" + begClassTime + '\'' +
                    ", endClassTime='" + endClassTime + '\'' +
                    ", classHour=" + classHour +
                    ", status=" + status +
                    ", reportUrl='" + reportUrl + '\'' +
                    '}';
        }
    }
}
