/*
 * Holds one result made of profile text fields and a list of card entries, each card carrying
 * three ints. The nesting runs from Privilege_bean to ResultBean to a list of CardBean. Each
 * level's toString calls the next, so printing the outer object shows the whole tree. No field is
 * checked, parsed or copied, and unset references stay null.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Privilege_bean {

    /**
     * Null until set, so a chained call such as getResult().getCard() throws NullPointerException
     * on a fresh object.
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
        return "Privilege_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String name;
        private String headImage;
        private String tel;
        /**
         * Stored as the text given, and nothing here parses or compares it as a date.
         */
        private String freeEndDate;
        /**
         * The setter keeps the caller's list reference as is, so a null list stays null and an
         * empty list prints as [].
         */
        private List<CardBean> card;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getFreeEndDate() {
            return freeEndDate;
        }

        public void setFreeEndDate(String freeEndDate) {
            this.freeEndDate = freeEndDate;
        }

        public List<CardBean> getCard() {
            return card;
        }

        public void setCard(List<CardBean> card) {
            this.card = card;
        }

        @Override
        public String toString() {
            // The card list is appended through List's own toString, which prints each CardBean's
            // toString inside brackets, or "null" if the list was never set.
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", tel='" + tel + '\'' +
                    ", freeEndDate='" + freeEndDate + '\'' +
                    ", card=" + card +
                    '}';
        }

        /**
         * A plain holder of three ints, each defaulting to 0 when not set, so a missing value
         * reads as 0 rather than failing.
         */
        public static class CardBean {

            private int priviCardId;
            private int dayCount;
            private int coin;

            public int getPriviCardId() {
                return priviCardId;
            }

            public void setPriviCardId(int priviCardId) {
                this.priviCardId = priviCardId;
            }

            public int getDayCount() {
                return dayCount;
            }

            public void setDayCount(int dayCount) {
                this.dayCount = dayCount;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            @Override
            public String toString() {
                return "CardBean{" +
                        "priviCardId=" + priviCardId +
                        ", dayCount=" + dayCount +
                        ", coin=" + coin +
                        '}';
            }
        }
    }
}
