/*
 * Plain data holder for a nested result: an outer object wraps one ResultBean, which carries two
 * coin balances and a list of ChargeitemsBean entries, each pairing an id with a luyaoCoin amount
 * and a price. Every type exposes matching getters and setters, and the two nested types override
 * toString to print all of their fields.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Wallet_bean {

    /**
     * Stays null until setResult is called; getResult returns it as is.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        @Override
        public String toString() {
            // The chargeitems list is concatenated directly, so each entry prints through
            // ChargeitemsBean.toString, and a null list prints as null.
            return "ResultBean{" +
                    "iosCoin=" + iosCoin +
                    ", androidCoin=" + androidCoin +
                    ", chargeitems=" + chargeitems +
                    '}';
        }

        /**
         * Both balances are doubles, unlike the int amounts in each charge item.
         */
        private double iosCoin;
        private double androidCoin;
        private List<ChargeitemsBean> chargeitems;

        public double getIosCoin() {
            return iosCoin;
        }

        public void setIosCoin(double iosCoin) {
            this.iosCoin = iosCoin;
        }

        public double getAndroidCoin() {
            return androidCoin;
        }

        public void setAndroidCoin(double androidCoin) {
            this.androidCoin = androidCoin;
        }

        public List<ChargeitemsBean> getChargeitems() {
            return chargeitems;
        }

        public void setChargeitems(List<ChargeitemsBean> chargeitems) {
            this.chargeitems = chargeitems;
        }

        public static class ChargeitemsBean {
            @Override
            public String toString() {
                return "ChargeitemsBean{" +
                        "chargeitemId=" + chargeitemId +
                        ", luyaoCoin=" + luyaoCoin +
                        ", price=" + price +
                        '}';
            }

            /**
             * All three values are ints and default to 0 when never set.
             */
            private int chargeitemId;
            private int luyaoCoin;
            private int price;

            public int getChargeitemId() {
                return chargeitemId;
            }

            public void setChargeitemId(int chargeitemId) {
                this.chargeitemId = chargeitemId;
            }

            public int getLuyaoCoin() {
                return luyaoCoin;
            }

            public void setLuyaoCoin(int luyaoCoin) {
                this.luyaoCoin = luyaoCoin;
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
