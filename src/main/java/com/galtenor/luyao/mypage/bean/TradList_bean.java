/*
 * Holds a list of entries, each carrying a title text, a creation time text and an int integral
 * value. Unlike Record_bean's trades, the amount here is an int, so fractional values cannot be
 * stored. Nothing is validated or copied, unset references stay null, and the int reads 0.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class TradList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TradList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String title;
        private String createTime;
        /**
         * Defaults to 0 and has no sign check, so negative amounts are kept. A fraction such as
         * 2.5 cannot be stored in this int field.
         */
        private int integral;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "title='" + title + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", integral=" + integral +
                    '}';
        }
    }
}
