/*
 * Data holder for a registration reply, with the same outer shape as Login_bean: a reason, an int
 * resultstatus and a result. Its result has the first six fields of Login_bean.ResultBean but no
 * isConsult or isjump. The two types therefore cannot stand in for each other without losing those
 * two values.
 */
package com.galtenor.luyao.login.bean;

public class Register {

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
        return "Register{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    /**
     * Plain fields with no validation: setters overwrite, and getters return exactly what was last
     * set.
     */
    public static class ResultBean {

        private String memberId;
        private String token;
        private String type;
        /**
         * A string flag beside int flags, so it must be compared as text, not as a number.
         */
        private String isAuth;
        private int isPoor;
        private int isWelfare;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public int getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(int isPoor) {
            this.isPoor = isPoor;
        }

        public int getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(int isWelfare) {
            this.isWelfare = isWelfare;
        }

        /**
         * Quotes the four string fields and prints the two ints bare, so an unset isPoor shows
         * isPoor=0.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "memberId='" + memberId + '\'' +
                    ", token='" + token + '\'' +
                    ", type='" + type + '\'' +
                    ", isAuth='" + isAuth + '\'' +
                    ", isPoor=" + isPoor +
                    ", isWelfare=" + isWelfare +
                    '}';
        }
    }
}
