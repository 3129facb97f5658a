/*
 * Holds a list of result entries, each with an id, a title, an image address, a skip type with its
 * address, a content type and share text, plus plain getters, setters and a toString over every
 * field.
 */
package com.galtenor.luyao.bean;

import java.util.List;

public class ActiveList_bean {

    /**
     * Stays null until set. getResult returns this very list rather than a copy, so changes made
     * through it show in the bean.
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
        // The list prints through its own toString, which for the usual list types calls each
        // entry's toString. A null list prints as result=null.
        return "ActiveList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Primitive ints such as bannerId, skipType and contentType stay 0 until set, so a 0
         * cannot be told apart from a value that was never given.
         */
        private int bannerId;
        private String title;
        private String bannerImage;
        private int skipType;
        private String skipurl;
        private int contentType;
        private String shareContent;

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }

        public String getSkipurl() {
            return skipurl;
        }

        public void setSkipurl(String skipurl) {
            this.skipurl = skipurl;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "bannerId=" + bannerId +
                    ", title='" + title + '\'' +
                    ", bannerImage='" + bannerImage + '\'' +
                    ", skipType=" + skipType +
                    ", skipurl='" + skipurl + '\'' +
                    ", contentType=" + contentType +
                    ", shareContent='" + shareContent + '\'' +
                    '}';
        }
    }
}
