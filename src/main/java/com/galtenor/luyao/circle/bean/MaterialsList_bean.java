/*
 * Holds a list of entries, each an int id, a title, a URL string and an int isTry flag, with
 * toString methods that print the list for logging.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class MaterialsList_bean {

    /**
     * Null until setResult is called.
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
        return "MaterialsList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int materialsId;
        private String title;
        /**
         * Stored as given; nothing here checks that it is a valid URL or not empty.
         */
        private String materUrl;
        /**
         * An int, not a boolean, so unset entries read 0 and any other value is kept as is.
         */
        private int isTry;

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMaterUrl() {
            return materUrl;
        }

        public void setMaterUrl(String materUrl) {
            this.materUrl = materUrl;
        }

        public int getIsTry() {
            return isTry;
        }

        public void setIsTry(int isTry) {
            this.isTry = isTry;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "materialsId=" + materialsId +
                    ", title='" + title + '\'' +
                    ", materUrl='" + materUrl + '\'' +
                    ", isTry=" + isTry +
                    '}';
        }
    }
}
