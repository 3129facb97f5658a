/*
 * Holds a list of keyword entries, each wrapping one string. Unlike the other beans, the result
 * field is itself a list rather than a single object.
 */
package com.galtenor.luyao.search.home.bean;

import java.util.List;

public class Keyword_bean {

    /**
     * Null until set, which toString prints as result=null; an empty list prints as result=[].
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
        return "Keyword_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Single string holder; nothing trims the keyword or removes duplicates across entries.
     */
    public static class ResultBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "keyword='" + keyword + '\'' +
                    '}';
        }
    }
}
