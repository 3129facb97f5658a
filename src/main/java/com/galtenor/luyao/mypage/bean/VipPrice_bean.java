/*
 * Holds a response whose single result object carries one integer price, reached through
 * getResult().getPrice(); when filled by Gson, field names must match the JSON keys.
 */
package com.galtenor.luyao.mypage.bean;

public class VipPrice_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VipPrice_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Being a primitive int, a price absent from the JSON reads 0, which looks the same as a
         * real zero price.
         */
        private int price;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "price=" + price +
                    '}';
        }
    }
}
