/*
 * Holds a list of price entries under result, each carrying a single askPrice string.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class Ask_Price {

    /**
     * Here result is a list, not an object as in the other beans. It is null until set and may be
     * empty, so callers check both before reading the first askPrice.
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
        return "Ask_Price{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String askPrice;

        public String getAskPrice() {
            return askPrice;
        }

        public void setAskPrice(String askPrice) {
            this.askPrice = askPrice;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "askPrice='" + askPrice + '\'' +
                    '}';
        }
    }
}
