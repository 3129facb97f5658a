/*
 * Models a reply nested two levels deep: a result object holds a list of trades. Each trade has a
 * title, content, a time as text, three integer type codes, a status and a price. A trade is
 * reached through getResult().getTrades().get(i), and both result and trades are null until set,
 * so each step needs a check. The accessors neither convert nor validate values.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Detailed_bean {

    /**
     * A single object rather than a list; it is null until set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Detailed_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class ResultBean {

        /**
         * Null until set; an empty reply and a missing one look different only through this null.
         */
        private List<TradesBean> trades;

        public List<TradesBean> getTrades() {
            return trades;
        }

        public void setTrades(List<TradesBean> trades) {
            this.trades = trades;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "trades=" + trades +
                    '}';
        }

        /**
         * Declared inside ResultBean, so outside code names it
         * Detailed_bean.ResultBean.TradesBean.
         */
        public static class TradesBean {

            private String showTitle;
            private String content;
            /**
             * Kept as text and not parsed, so ordering trades by time is left to callers.
             */
            private String tradeTime;
            /**
             * tradeType, payType and contentType are bare ints, and this class attaches no meaning
             * to any of their values.
             */
            private int tradeType;
            private int payType;
            private int contentType;
            /**
             * A bare int status that accepts any value.
             */
            private int status;
            /**
             * A double with no sign rule or rounding here; any formatting is left to callers.
             */
            private double price;

            public String getShowTitle() {
                return showTitle;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTradeTime() {
                return tradeTime;
            }

            public void setTradeTime(String tradeTime) {
                this.tradeTime = tradeTime;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            @Override
            public String toString() {
                // String fields are quoted and numbers are not, and the order follows the
                // declarations.
                return "TradesBean{" +
                        "showTitle='" + showTitle + '\'' +
                        ", content='" + content + '\'' +
                        ", tradeTime='" + tradeTime + '\'' +
                        ", tradeType=" + tradeType +
                        ", payType=" + payType +
                        ", contentType=" + contentType +
                        ", status=" + status +
                        ", price=" + price +
                        '}';
            }
        }
    }
}
