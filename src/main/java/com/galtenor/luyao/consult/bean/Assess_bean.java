/*
 * Holds an int status and a result with a name, a headImage string and a list of AssessesBean
 * entries, each made of an int type and a convertResult string. All three classes are mutable
 * holders: setters store values as given, getters return them without checks, and toString nests
 * the inner objects' own output.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

public class Assess_bean {

    /**
     * A primitive int, so it reads 0 until set and cannot express "no value".
     */
    private int resultstatus;
    private ResultBean result;

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // With resultstatus 1 and no result, this prints Assess_bean{resultstatus=1, result=null}.
        return "Assess_bean{" +
                "resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        private String name;
        private String headImage;
        /**
         * Null until set. The getter returns this same list reference, so callers that iterate it
         * must handle null, and any edits they make change this bean.
         */
        private List<AssessesBean> assesses;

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

        public List<AssessesBean> getAssesses() {
            return assesses;
        }

        public void setAssesses(List<AssessesBean> assesses) {
            this.assesses = assesses;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", assesses=" + assesses +
                    '}';
        }

        public static class AssessesBean {

            /**
             * Stored as a raw int; no range or meaning is checked here.
             */
            private int type;
            private String convertResult;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getConvertResult() {
                return convertResult;
            }

            public void setConvertResult(String convertResult) {
                this.convertResult = convertResult;
            }

            @Override
            public String toString() {
                return "AssessesBean{" +
                        "type=" + type +
                        ", convertResult='" + convertResult + '\'' +
                        '}';
            }
        }
    }
}
