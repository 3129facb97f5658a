/*
 * Wraps one result that holds a list of trade entries, each with a title text, a time text and a
 * double price. toString nests through all three levels, printing each trade in list order.
 * Nothing is validated, sorted or copied.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Record_bean {

    /**
     * Null until set, so getResult().getTrades() throws NullPointerException on a fresh object.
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
        return "Record_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Keeps whatever list order the caller set, and this class neither sorts nor filters it.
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

        public static class TradesBean {

            private String showTitle;
            private String tradeTime;
            /**
             * Defaults to 0.0 when unset, and as a binary double a value such as 0.1 is not stored
             * exactly. toString uses Double's text form, so 3 prints as "3.0" and 12.5 as "12.5".
             */
            private double price;

            public String getShowTitle() {
                return showTitle;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public String getTradeTime() {
                return tradeTime;
            }

            public void setTradeTime(String tradeTime) {
                this.tradeTime = tradeTime;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            @Override
            public String toString() {
                return "TradesBean{" +
                        "showTitle='" + showTitle + '\'' +
                        ", tradeTime='" + tradeTime + '\'' +
                        ", price=" + price +
                        '}';
            }
        }
    }
}
