/*
 * Holds a response listing, for each bigType string, an integer count; nothing here dedupes
 * repeated bigType entries.
 */
package com.galtenor.luyao.news.bean;

import java.util.List;

public class GetRedDot_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetRedDot_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String bigType;
        /**
         * Primitive int, so an entry without a count reads 0, the same as an empty count.
         */
        private int count;

        public String getBigType() {
            return bigType;
        }

        public void setBigType(String bigType) {
            this.bigType = bigType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "bigType='" + bigType + '\'' +
                    ", count=" + count +
                    '}';
        }
    }
}
