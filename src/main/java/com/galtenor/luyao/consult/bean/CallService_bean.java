/*
 * Carries a reason text, an int resultstatus and a result that describes one entry through name,
 * headImage, title and roomNo, all kept as strings. It has no logic beyond accessors and a
 * toString that quotes each string field and nests result.
 */
package com.galtenor.luyao.consult.bean;

public class CallService_bean {

    private String reason;
    private int resultstatus;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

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
        // With reason "ok", resultstatus 0 and result null, this prints
        // CallService_bean{reason='ok', resultstatus=0, result=null}.
        return "CallService_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        private String name;
        private String headImage;
        private String title;
        /**
         * Kept as a String, so values keep leading zeros or letters: "007" stays "007" and is
         * never turned into 7.
         */
        private String roomNo;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", title='" + title + '\'' +
                    ", roomNo='" + roomNo + '\'' +
                    '}';
        }
    }
}
