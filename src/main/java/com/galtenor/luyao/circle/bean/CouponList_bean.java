/*
 * Holds a list of coupon entries under result, each a plain set of fields with getters and setters
 * and a toString that prints every field.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class CouponList_bean {

    /**
     * Null until setResult is called, and then toString prints result=null.
     */
    private List<ResultBean> result;

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CouponList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * One coupon entry; nothing here checks or links its fields, and the ints and the double read
     * 0 until set.
     */
    public static class ResultBean {

        private int couponBindId;
        private int hubId;
        private int hubType;
        private String title;
        /**
         * Kept as a double, so any rounding for display has to happen where it is shown.
         */
        private double price;
        /**
         * Kept as text as given; nothing here parses or checks it.
         */
        private String effectiveData;
        private String couponDesc;

        public int getCouponBindId() {
            return couponBindId;
        }

        public void setCouponBindId(int couponBindId) {
            this.couponBindId = couponBindId;
        }

        public int getHubId() {
            return hubId;
        }

        public void setHubId(int hubId) {
            this.hubId = hubId;
        }

        public int getHubType() {
            return hubType;
        }

        public void setHubType(int hubType) {
            this.hubType = hubType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getEffectiveData() {
            return effectiveData;
        }

        public void setEffectiveData(String effectiveData) {
            this.effectiveData = effectiveData;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        @Override
        public String toString() {
            // String fields are printed in quotes even when null, for example title='null', while
            // numbers print bare.
            return "ResultBean{" +
                    "couponBindId=" + couponBindId +
                    ", hubId=" + hubId +
                    ", hubType=" + hubType +
                    ", title='" + title + '\'' +
                    ", price=" + price +
                    ", effectiveData='" + effectiveData + '\'' +
                    ", couponDesc='" + couponDesc + '\'' +
                    '}';
        }
    }
}
