/*
 * Holds one result with a name and a head image address; the result and both strings stay null
 * until set.
 */
package com.galtenor.luyao.bean;

public class Information_bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Information_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Nested in the outer bean, so a reader goes through getResult first and must check it for
     * null.
     */
    public static class ResultBean {

        private String name;
        private String headImage;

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

        @Override
        public String toString() {
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    '}';
        }
    }
}
