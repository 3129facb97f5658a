/*
 * Holds a status and one version entry. The entry has an int version code, a version name, update
 * text, an update address and a force-update flag, each with a getter, a setter and a place in
 * toString.
 */
package com.galtenor.luyao.bean;

public class Version_bean {

    private ResultBean result;
    /**
     * A primitive, so it reads 0 both when set to 0 and when never set.
     */
    private int resultstatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "Version_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    public static class ResultBean {

        /**
         * versionCode is an int and can be compared numerically, while versionName is a free
         * String.
         */
        private int versionCode;
        private String versionName;
        private String updateContent;
        private String updateAddress;
        /**
         * Kept as an int; nothing here checks or interprets its values.
         */
        private int forceUpdateFlg;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getUpdateAddress() {
            return updateAddress;
        }

        public void setUpdateAddress(String updateAddress) {
            this.updateAddress = updateAddress;
        }

        public int getForceUpdateFlg() {
            return forceUpdateFlg;
        }

        public void setForceUpdateFlg(int forceUpdateFlg) {
            this.forceUpdateFlg = forceUpdateFlg;
        }

        @Override
        public String toString() {
            // updateContent and updateAddress print inside quotes, so a null one prints as 'null'.
            return "ResultBean{" +
                    "versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", updateContent='" + updateContent + '\'' +
                    ", updateAddress='" + updateAddress + '\'' +
                    ", forceUpdateFlg=" + forceUpdateFlg +
                    '}';
        }
    }
}
