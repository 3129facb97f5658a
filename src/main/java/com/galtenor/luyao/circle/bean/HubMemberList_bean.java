/*
 * Holds a member-list reply: a reason text, an integer status and a single ResultBean. That
 * ResultBean carries three int counts and a list of HubMenListBean records, each holding a
 * member's ids, name, image, school and dates. All three classes are mutable holders with a getter
 * and setter per field and no checks. Callers reach the members through
 * getResult().getHubMenList(), and either step may return null when it was never set. Each
 * toString joins fields for logging and calls the next level's toString for nested values.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

/**
 * Unlike the list reply, result here is a single object, and the counts and member list sit one
 * level inside it. No constructor is declared, so a new instance starts with result and reason
 * null and resultstatus 0.
 */
public class HubMemberList_bean {
    /**
     * result : {"payMenCount":6,"feeMenCount":6,"tatalMenCount":6,"hubMenList":[{...}]}
     * reason : 请求成功！
     * resultstatus : 1
     */

    private ResultBean result;
    private String reason;
    /**
     * An int, so a status that was never set reads as 0.
     */
    private int resultstatus;

    /**
     * Builds the text by concatenation and embeds result through ResultBean.toString, which in
     * turn embeds the member list; a missing result prints as result=null.
     */
    @Override
    public String toString() {
        return "HubMemberList_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Returns null until setResult has been called, so chained calls such as
     * getResult().getHubMenList() need a null check at each step.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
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
     * Static, so it can be created on its own; its three counts are plain ints and read 0 until
     * set.
     */
    public static class ResultBean {
        /**
         * payMenCount : 6
         * feeMenCount : 6
         * tatalMenCount : 6
         * hubMenList : [{...}]
         */

        private int payMenCount;
        /**
         * The three counts are stored as given. Nothing here checks them against each other or
         * against hubMenList.size(), so they may differ from the number of entries actually held.
         */
        private int feeMenCount;
        private int tatalMenCount;
        /**
         * Null until set, which is a different state from an empty list.
         */
        private List<HubMenListBean> hubMenList;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "payMenCount=" + payMenCount +
                    ", feeMenCount=" + feeMenCount +
                    ", tatalMenCount=" + tatalMenCount +
                    ", hubMenList=" + hubMenList +
                    '}';
        }

        public int getPayMenCount() {
            return payMenCount;
        }

        public void setPayMenCount(int payMenCount) {
            this.payMenCount = payMenCount;
        }

        public int getFeeMenCount() {
            return feeMenCount;
        }

        public void setFeeMenCount(int feeMenCount) {
            this.feeMenCount = feeMenCount;
        }

        public int getTatalMenCount() {
            return tatalMenCount;
        }

        public void setTatalMenCount(int tatalMenCount) {
            this.tatalMenCount = tatalMenCount;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<HubMenListBean> getHubMenList() {
            return hubMenList;
        }

        public void setHubMenList(List<HubMenListBean> hubMenList) {
            this.hubMenList = hubMenList;
        }

        /**
         * One member record; effectiveData is not among the sample keys but is printed by toString
         * like the other ten fields.
         */
        public static class HubMenListBean {
            /**
             * memberId :
             * hubMemId : 4
             * createTime :
             * type : 1
             * hubId : 348
             * name :
             * headImage :
             * ifEnd : 0
             * schoolName : 未设置
             * hubMem :
             */

            private String memberId;
            /**
             * An int id, while memberId is a String, so the two are compared in different ways: ==
             * for this one, equals for memberId.
             */
            private int hubMemId;
            private String createTime;
            private String effectiveData;
            private int type;
            private int hubId;
            private String name;
            private String headImage;
            private int ifEnd;
            private String schoolName;
            private String hubMem;

            /**
             * Covers all eleven fields, sorted by name rather than in declaration order; null
             * Strings appear as 'null'.
             */
            @Override
            public String toString() {
                return "HubMenListBean{" +
                        "createTime='" + createTime + '\'' +
                        ", effectiveData='" + effectiveData + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", hubId=" + hubId +
                        ", hubMem='" + hubMem + '\'' +
                        ", hubMemId=" + hubMemId +
                        ", ifEnd=" + ifEnd +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", type=" + type +
                        '}';
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public int getHubMemId() {
                return hubMemId;
            }

            public void setHubMemId(int hubMemId) {
                this.hubMemId = hubMemId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEffectiveData() {
                return effectiveData;
            }

            public void setEffectiveData(String effectiveData) {
                this.effectiveData = effectiveData;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getHubId() {
                return hubId;
            }

            public void setHubId(int hubId) {
                this.hubId = hubId;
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

            public int getIfEnd() {
                return ifEnd;
            }

            public void setIfEnd(int ifEnd) {
                this.ifEnd = ifEnd;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getHubMem() {
                return hubMem;
            }

            public void setHubMem(String hubMem) {
                this.hubMem = hubMem;
            }
        }
    }
}
