/*
 * Wraps a list of Integer ids under result; nothing else is carried.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class AskIdList_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AskIdList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * The elements are boxed Integers, so one may be null, and unboxing it to int would throw;
         * setIdList stores the given list itself, without copying it.
         */
        private List<Integer> idList;

        public List<Integer> getIdList() {
            return idList;
        }

        public void setIdList(List<Integer> idList) {
            this.idList = idList;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "idList=" + idList +
                    '}';
        }
    }
}
