/*
 * Holds a reply whose result is a list of appointment records. Each record is a flat set of an id,
 * display strings, two amounts and a status code. The getters and setters store and return values
 * unchanged and check nothing, so any unset string or list stays null and any unset number stays
 * zero. toString prints every field, quoting the strings, which makes the object readable in logs.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class AppointRecord_bean {

    /**
     * Null until set, so code that loops over the result needs a null check when a reply carries
     * no list.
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
        return "AppointRecord_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Static, so records can be created and filled without an outer instance.
     */
    public static class ResultBean {

        /**
         * A numeric id, while memberId below is kept as text.
         */
        private int appointmentId;
        private String memberId;
        private String title;
        private String showTime;
        /**
         * Kept as a string and never parsed here.
         */
        private String apmLong;
        /**
         * payPrice and incomePrice are separate doubles, and nothing in this class ties one to the
         * other.
         */
        private double payPrice;
        private double incomePrice;
        /**
         * A bare int status; this class gives its values no meaning and accepts any number.
         */
        private int status;
        private String feedback;

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getApmLong() {
            return apmLong;
        }

        public void setApmLong(String apmLong) {
            this.apmLong = apmLong;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getIncomePrice() {
            return incomePrice;
        }

        public void setIncomePrice(double incomePrice) {
            this.incomePrice = incomePrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so an unset one prints as 'null' and
            // stays distinguishable from the numeric fields.
            return "ResultBean{" +
                    "appointmentId=" + appointmentId +
                    ", memberId='" + memberId + '\'' +
                    ", title='" + title + '\'' +
                    ", showTime='" + showTime + '\'' +
                    ", apmLong='" + apmLong + '\'' +
                    ", payPrice=" + payPrice +
                    ", incomePrice=" + incomePrice +
                    ", status=" + status +
                    ", feedback='" + feedback + '\'' +
                    '}';
        }
    }
}
