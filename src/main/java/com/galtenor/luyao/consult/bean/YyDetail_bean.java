/*
 * Wraps one result that describes a single record with twenty values: ids and names, images,
 * title, description, grade, tel, several time texts, a double payPrice, a long payValidTime,
 * roomNo, an int status and refuseContent. The holder does no parsing, checking or conversion.
 * Each setter stores its argument, each getter returns it, and toString lists every field in
 * declaration order.
 */
package com.galtenor.luyao.consult.bean;

public class YyDetail_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "YyDetail_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * A String, so ids compare as text: "12" and "012" are different values.
         */
        private String memberId;
        private String consultMem;
        private String name;
        private String aptName;
        private String headImage;
        private String gzName;
        private String gzHeadImage;
        private String title;
        private String description;
        /**
         * Text, not a number, so no numeric range applies here.
         */
        private String grade;
        private String tel;
        /**
         * apmTime, apmLong, progressDate and serviceTime are all kept as the strings set on them;
         * any date or duration arithmetic must parse them first.
         */
        private String apmTime;
        private String apmLong;
        private String progressDate;
        private String serviceTime;
        /**
         * A double in binary floating point: toString prints 30 as 30.0 and adds no currency
         * formatting.
         */
        private double payPrice;
        /**
         * A long with no unit stated in this class; it reads 0 until set.
         */
        private long payValidTime;
        private String roomNo;
        /**
         * An int with no defined values here; it reads 0 when never set.
         */
        private int status;
        /**
         * May be null, in which case toString shows refuseContent='null'.
         */
        private String refuseContent;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getConsultMem() {
            return consultMem;
        }

        public void setConsultMem(String consultMem) {
            this.consultMem = consultMem;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAptName() {
            return aptName;
        }

        public void setAptName(String aptName) {
            this.aptName = aptName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getGzName() {
            return gzName;
        }

        public void setGzName(String gzName) {
            this.gzName = gzName;
        }

        public String getGzHeadImage() {
            return gzHeadImage;
        }

        public void setGzHeadImage(String gzHeadImage) {
            this.gzHeadImage = gzHeadImage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getApmTime() {
            return apmTime;
        }

        public void setApmTime(String apmTime) {
            this.apmTime = apmTime;
        }

        public String getApmLong() {
            return apmLong;
        }

        public void setApmLong(String apmLong) {
            this.apmLong = apmLong;
        }

        public String getProgressDate() {
            return progressDate;
        }

        public void setProgressDate(String progressDate) {
            this.progressDate = progressDate;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public long getPayValidTime() {
            return payValidTime;
        }

        public void setPayValidTime(long payValidTime) {
            this.payValidTime = payValidTime;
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

        public String getRefuseContent() {
            return refuseContent;
        }

        public void setRefuseContent(String refuseContent) {
            this.refuseContent = refuseContent;
        }

        @Override
        public String toString() {
            // A bean with only status 2 set prints every string field as 'null', along with
            // payPrice=0.0, payValidTime=0 and status=2.
            return "ResultBean{" +
                    "memberId='" + memberId + '\'' +
                    ", consultMem='" + consultMem + '\'' +
                    ", name='" + name + '\'' +
                    ", aptName='" + aptName + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", gzName='" + gzName + '\'' +
                    ", gzHeadImage='" + gzHeadImage + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", grade='" + grade + '\'' +
                    ", tel='" + tel + '\'' +
                    ", apmTime='" + apmTime + '\'' +
                    ", apmLong='" + apmLong + '\'' +
                    ", progressDate='" + progressDate + '\'' +
                    ", serviceTime='" + serviceTime + '\'' +
                    ", payPrice=" + payPrice +
                    ", payValidTime=" + payValidTime +
                    ", roomNo='" + roomNo + '\'' +
                    ", status=" + status +
                    ", refuseContent='" + refuseContent + '\'' +
                    '}';
        }
    }
}
