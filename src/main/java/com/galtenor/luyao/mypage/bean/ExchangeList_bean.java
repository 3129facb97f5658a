/*
 * Carries a list of exchange entries, each a name, a picture string and an integer studyBean
 * amount. Plain accessors leave the list and the string fields null until set.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class ExchangeList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ExchangeList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String name;
        private String picture;
        /**
         * An int, so it cannot hold fractions; it defaults to zero when unset.
         */
        private int studyBean;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getStudyBean() {
            return studyBean;
        }

        public void setStudyBean(int studyBean) {
            this.studyBean = studyBean;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", picture='" + picture + '\'' +
                    ", studyBean=" + studyBean +
                    '}';
        }
    }
}
