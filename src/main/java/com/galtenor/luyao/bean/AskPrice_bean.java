/*
 * Holds a result made of a coin count and a list of id/price pairs, along with a reason string and
 * an integer status, in three nested mutable types. An AskPrice_bean owns one ResultBean, which
 * owns a list of AskPriceBean entries. Nothing validates or copies, so every getter returns
 * exactly what its setter stored. Unset fields stay null or zero. toString follows the same chain,
 * so printing the outer object also prints each entry.
 */
package com.galtenor.luyao.bean;

import java.util.List;

public class AskPrice_bean  {

    private ResultBean result;
    private String reason;
    private int resultstatus;

    @Override
    public String toString() {
        // The concatenation calls result.toString(), which prints the list through each
        // AskPriceBean.toString; a null result or null list prints as "null" instead of throwing.
        return "AskPrice_bean{" +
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

    public static class ResultBean {

        private double coinCount;
        private List<AskPriceBean> askPrice;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "coinCount=" + coinCount +
                    ", askPrice=" + askPrice +
                    '}';
        }

        public double getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(double coinCount) {
            this.coinCount = coinCount;
        }

        public List<AskPriceBean> getAskPrice() {
            return askPrice;
        }

        /**
         * The list reference is kept as given, so later changes to the caller's list show up
         * through getAskPrice and in toString.
         */
        public void setAskPrice(List<AskPriceBean> askPrice) {
            this.askPrice = askPrice;
        }

        public static class AskPriceBean {

            private int askPriceId;
            private int price;

            @Override
            public String toString() {
                return "AskPriceBean{" +
                        "askPriceId=" + askPriceId +
                        ", price=" + price +
                        '}';
            }

            public int getAskPriceId() {
                return askPriceId;
            }

            public void setAskPriceId(int askPriceId) {
                this.askPriceId = askPriceId;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
