/*
 * Models a reply whose result holds two integer flags and a list of bound entries. Each entry has
 * a bind id, a name, a picture, tel, a familyCall text and four integer codes. Reading the entries
 * runs through getResult().getList(), and both result and list are null until set. The accessors
 * store values unchanged and check nothing.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class InviteList_bean {

    /**
     * A single object, not a list; it is null until set.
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
        return "InviteList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Static, so it can be built on its own.
     */
    public static class ResultBean {

        /**
         * isShare and isValid are stored as ints rather than booleans, and this class reads no
         * meaning into any value and accepts any number.
         */
        private int isShare;
        private int isValid;
        /**
         * Null until set; callers must check it before iterating.
         */
        private List<ListBean> list;

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "isShare=" + isShare +
                    ", isValid=" + isValid +
                    ", list=" + list +
                    '}';
        }

        /**
         * Declared inside ResultBean, so outside code names it
         * InviteList_bean.ResultBean.ListBean.
         */
        public static class ListBean {

            /**
             * A numeric id, unlike the text fields that follow.
             */
            private int bindId;
            private String name;
            private String headImage;
            /**
             * Kept as a String, so every character is kept as given, including leading zeros and
             * symbols.
             */
            private String tel;
            /**
             * Free text, stored unchanged.
             */
            private String familyCall;
            /**
             * isinvite, staust, isSharing and type are four independent ints, and nothing here
             * ties them together or limits their values.
             */
            private int isinvite;
            private int staust;
            private int isSharing;
            private int type;

            public int getBindId() {
                return bindId;
            }

            public void setBindId(int bindId) {
                this.bindId = bindId;
            }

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

            public String getFamilyCall() {
                return familyCall;
            }

            public void setFamilyCall(String familyCall) {
                this.familyCall = familyCall;
            }

            public int getIsinvite() {
                return isinvite;
            }

            public void setIsinvite(int isinvite) {
                this.isinvite = isinvite;
            }

            public int getStaust() {
                return staust;
            }

            public void setStaust(int staust) {
                this.staust = staust;
            }

            public int getIsSharing() {
                return isSharing;
            }

            public void setIsSharing(int isSharing) {
                this.isSharing = isSharing;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                // Fields print in declaration order, with strings in single quotes.
                return "ListBean{" +
                        "bindId=" + bindId +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", tel='" + tel + '\'' +
                        ", familyCall='" + familyCall + '\'' +
                        ", isinvite=" + isinvite +
                        ", staust=" + staust +
                        ", isSharing=" + isSharing +
                        ", type=" + type +
                        '}';
            }
        }
    }
}
