/*
 * Holds the backend response that RongChatManager.fetchUserInfo reads when it looks up a member by
 * id. The response carries a status code, a reason string and a nested profile. The lookup uses
 * only the profile's name and headImage to build a RongIM UserInfo. Its bean-style getters and
 * setters let the JSON layer fill it.
 */
package com.galtenor.luyao.im;

public class User_bean {

    /**
     * May be null; the caller checks for this and skips the cache refresh.
     */
    private UserProfile result;
    private String reason;
    /**
     * This lookup never reads the status. It checks only whether the profile is present.
     */
    private int resultstatus;

    @Override
    public String toString() {
        return "User_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    public UserProfile getResult() {
        return result;
    }

    public void setResult(UserProfile result) {
        this.result = result;
    }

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

    /**
     * Nested profile holding the display name and the avatar image path for one member.
     */
    public static class UserProfile {

        /**
         * May be null; the caller turns null into a null avatar Uri and passes any other value to
         * Uri.parse.
         */
        private String headImage;
        private String name;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "headImage='" + headImage + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
