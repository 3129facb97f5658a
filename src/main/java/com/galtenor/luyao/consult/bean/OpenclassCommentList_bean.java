/*
 * Holds a list of entries, each with a nickName, headImgurl, message and upTime, all Strings, with
 * plain accessors and no top-level status.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

public class OpenclassCommentList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "OpenclassCommentList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String nickName;
        /**
         * Spelled headImgurl rather than the headImage used by sibling beans, and the accessors
         * follow that spelling, so callers must use getHeadImgurl.
         */
        private String headImgurl;
        private String message;
        /**
         * Text exactly as set; no parsing or ordering is applied here.
         */
        private String upTime;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgurl() {
            return headImgurl;
        }

        public void setHeadImgurl(String headImgurl) {
            this.headImgurl = headImgurl;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        @Override
        public String toString() {
            // With only message "hi" set, this prints ResultBean{nickName='null',
            // headImgurl='null', message='hi', upTime='null'}.
            return "ResultBean{" +
                    "nickName='" + nickName + '\'' +
                    ", headImgurl='" + headImgurl + '\'' +
                    ", message='" + message + '\'' +
                    ", upTime='" + upTime + '\'' +
                    '}';
        }
    }
}
