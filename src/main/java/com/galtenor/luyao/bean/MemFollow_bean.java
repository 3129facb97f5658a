/*
 * Holds a single follow flag nested three levels deep, reached as result.memberInfo.isFollow, with
 * getters, setters and toString at each level.
 */
package com.galtenor.luyao.bean;

public class MemFollow_bean {

    /**
     * Either this or memberInfo may be null, so reading isFollow needs a null check at both
     * levels.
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
        return "MemFollow_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private MemberInfoBean memberInfo;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "memberInfo=" + memberInfo +
                    '}';
        }

        public static class MemberInfoBean {

            /**
             * An int that reads 0 until set; no values beyond that are given a meaning here.
             */
            private int isFollow;

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            @Override
            public String toString() {
                return "MemberInfoBean{" +
                        "isFollow=" + isFollow +
                        '}';
            }
        }
    }
}
