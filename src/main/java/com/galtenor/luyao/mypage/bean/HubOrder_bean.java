/*
 * Holds a list of hub order rows. Each row has a numeric id and type, a title, a cover image
 * string, an order price and an uptime text. The accessors add no checks, so a row with missing
 * fields keeps null strings and zero numbers.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class HubOrder_bean {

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
        return "HubOrder_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int hubId;
        /**
         * A bare int type code with no meaning given in this class.
         */
        private int hubType;
        private String title;
        private String coverImage;
        /**
         * A double with no rounding here, so 12 prints as 12.0 through toString.
         */
        private double orderPrice;
        /**
         * Kept as a string and never parsed, so callers that sort or compare by time must parse it
         * themselves.
         */
        private String uptime;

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

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "hubId=" + hubId +
                    ", hubType=" + hubType +
                    ", title='" + title + '\'' +
                    ", coverImage='" + coverImage + '\'' +
                    ", orderPrice=" + orderPrice +
                    ", uptime='" + uptime + '\'' +
                    '}';
        }
    }
}
