/*
 * Holds a serializable list of result entries that carry the same seven fields as the
 * ActiveList_bean entries, plus a type and a countdown, with getters, setters and a toString over
 * every field.
 */
package com.galtenor.luyao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a Banner_bean also writes its list and every entry in it. It succeeds only
 * when the list class is itself serializable, as ArrayList is.
 */
public class Banner_bean implements Serializable {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null result prints as result=null; otherwise each entry prints through
        // ResultBean.toString.
        return "Banner_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Also Serializable, since each entry in result is written along with the outer bean.
     */
    public static class ResultBean implements Serializable {

        private int bannerId;
        private String title;
        private String bannerImage;
        private int skipType;
        private String skipurl;
        private int contentType;
        private String shareContent;
        /**
         * type and countdown, like the other ints, read 0 until set, so a missing value looks the
         * same as 0.
         */
        private int type;
        private int countdown;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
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
                    ", type=" + type +
                    ", countdown=" + countdown +
                    '}';
        }
    }
}
