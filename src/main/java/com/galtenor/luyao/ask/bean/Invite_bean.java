/*
 * Wraps a result object, which in turn wraps a list of members who can be invited. Each member has
 * a string id, name, head image, school and college, and an int inviteFlag. Reaching an entry
 * takes two steps, getResult().getInviteList(), and either level may be null if it was never set.
 * toString prints the nesting, so one call shows every entry.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class Invite_bean {

    /**
     * The extra ResultBean level holds only the list, so code reading it must check both the
     * wrapper and the list for null.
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
        return "Invite_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Held by reference, so changing an entry's inviteFlag through this list changes the same
         * object the caller holds.
         */
        private List<InviteListBean> inviteList;

        public List<InviteListBean> getInviteList() {
            return inviteList;
        }

        public void setInviteList(List<InviteListBean> inviteList) {
            this.inviteList = inviteList;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "inviteList=" + inviteList +
                    '}';
        }

        /**
         * One invitee row; its fields are independent and none is derived from another.
         */
        public static class InviteListBean {

            private String memberId;
            private String name;
            private String headImage;
            private String schoolName;
            private String college;
            /**
             * An unchecked int; the default 0 also appears for entries whose setter was never
             * called.
             */
            private int inviteFlag;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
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

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getInviteFlag() {
                return inviteFlag;
            }

            public void setInviteFlag(int inviteFlag) {
                this.inviteFlag = inviteFlag;
            }

            @Override
            public String toString() {
                // Strings are wrapped in quotes and inviteFlag is printed bare, for example
                // inviteFlag=1.
                return "InviteListBean{" +
                        "memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", inviteFlag=" + inviteFlag +
                        '}';
            }
        }
    }
}
