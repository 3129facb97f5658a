/*
 * Holds a three-part reply made of a text reason, an int status and a result that nests two rank
 * records, one per member and one summed. Bang_bean owns a ResultBean, which owns one
 * MemberRankBean and one SumRankBean. Each level is a mutable holder created through its implicit
 * no-arg constructor and filled through setters, so any field never set stays null, or 0 for
 * resultstatus. The toString methods chain downward, so printing the outer object prints the whole
 * tree. Setters store references as given and getters return those same objects, so a change made
 * through a returned nested bean also shows in its parent.
 */
package com.galtenor.luyao.mypage.bean;

public class Bang_bean {

    /**
     * Null until setResult is called. getResult does not create an empty ResultBean, so a chain
     * such as getResult().getMemberRank() must check each level for null.
     */
    private ResultBean result;
    private String reason;
    /**
     * Defaults to 0 when never set, so an unset status cannot be told apart from an explicit 0.
     */
    private int resultstatus;

    @Override
    public String toString() {
        // Only reason is wrapped in single quotes, while resultstatus and result are printed bare.
        // result is rendered by ResultBean.toString, and a null result prints as result=null, e.g.
        // Bang_bean{result=null, reason='ok', resultstatus=0}.
        return "Bang_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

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
     * Static nested, so it can be created without an outer Bang_bean instance. It only groups the
     * member and sum rank records.
     */
    public static class ResultBean {

        private MemberRankBean memberRank;
        private SumRankBean sumRank;

        @Override
        public String toString() {
            // Delegates to the two nested toString methods, so one ResultBean's output contains
            // both full rank records inline, or null for either one that was never set.
            return "ResultBean{" +
                    "memberRank=" + memberRank +
                    ", sumRank=" + sumRank +
                    '}';
        }

        public MemberRankBean getMemberRank() {
            return memberRank;
        }

        public void setMemberRank(MemberRankBean memberRank) {
            this.memberRank = memberRank;
        }

        public SumRankBean getSumRank() {
            return sumRank;
        }

        public void setSumRank(SumRankBean sumRank) {
            this.sumRank = sumRank;
        }

        /**
         * Holds twelve String fields: the eight counters also found in SumRankBean, plus rank,
         * totalCount, headImage and name.
         */
        public static class MemberRankBean {

            private String interactSelf;
            private String publicGoodSelf;
            private String interactOther;
            /**
             * rank and totalCount are Strings, so they must be parsed before numeric ordering.
             * Compared as text, "10" sorts before "9", and a null or non-numeric value makes
             * Integer.parseInt throw.
             */
            private String rank;
            private String totalCount;
            private String headImage;
            private String name;
            private String fansOther;
            private String askOther;
            private String publicGoodOther;
            private String fansSelf;
            private String askSelf;

            @Override
            public String toString() {
                // Every field is a String and is printed inside quotes, so an unset field appears
                // as 'null' rather than as an empty value.
                return "MemberRankBean{" +
                        "interactSelf='" + interactSelf + '\'' +
                        ", publicGoodSelf='" + publicGoodSelf + '\'' +
                        ", interactOther='" + interactOther + '\'' +
                        ", rank='" + rank + '\'' +
                        ", totalCount='" + totalCount + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", name='" + name + '\'' +
                        ", fansOther='" + fansOther + '\'' +
                        ", askOther='" + askOther + '\'' +
                        ", publicGoodOther='" + publicGoodOther + '\'' +
                        ", fansSelf='" + fansSelf + '\'' +
                        ", askSelf='" + askSelf + '\'' +
                        '}';
            }

            public String getInteractSelf() {
                return interactSelf;
            }

            public void setInteractSelf(String interactSelf) {
                this.interactSelf = interactSelf;
            }

            public String getPublicGoodSelf() {
                return publicGoodSelf;
            }

            public void setPublicGoodSelf(String publicGoodSelf) {
                this.publicGoodSelf = publicGoodSelf;
            }

            public String getInteractOther() {
                return interactOther;
            }

            public void setInteractOther(String interactOther) {
                this.interactOther = interactOther;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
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

            public String getFansOther() {
                return fansOther;
            }

            public void setFansOther(String fansOther) {
                this.fansOther = fansOther;
            }

            public String getAskOther() {
                return askOther;
            }

            public void setAskOther(String askOther) {
                this.askOther = askOther;
            }

            public String getPublicGoodOther() {
                return publicGoodOther;
            }

            public void setPublicGoodOther(String publicGoodOther) {
                this.publicGoodOther = publicGoodOther;
            }

            public String getFansSelf() {
                return fansSelf;
            }

            public void setFansSelf(String fansSelf) {
                this.fansSelf = fansSelf;
            }

            public String getAskSelf() {
                return askSelf;
            }

            public void setAskSelf(String askSelf) {
                this.askSelf = askSelf;
            }
        }

        /**
         * Uses the same eight counter names as MemberRankBean but lacks rank, totalCount,
         * headImage and name. The two classes share no supertype, so code copying between them
         * must map each field by hand.
         */
        public static class SumRankBean {

            /**
             * Like the MemberRankBean fields, these counters are Strings, so summing or comparing
             * them requires parsing each one first and handling null.
             */
            private String interactSelf;
            private String publicGoodSelf;
            private String interactOther;
            private String fansOther;
            private String askOther;
            private String publicGoodOther;
            private String fansSelf;
            private String askSelf;

            @Override
            public String toString() {
                // Prints the eight fields in declaration order, each in single quotes, so an
                // instance with nothing set shows 'null' eight times.
                return "SumRankBean{" +
                        "interactSelf='" + interactSelf + '\'' +
                        ", publicGoodSelf='" + publicGoodSelf + '\'' +
                        ", interactOther='" + interactOther + '\'' +
                        ", fansOther='" + fansOther + '\'' +
                        ", askOther='" + askOther + '\'' +
                        ", publicGoodOther='" + publicGoodOther + '\'' +
                        ", fansSelf='" + fansSelf + '\'' +
                        ", askSelf='" + askSelf + '\'' +
                        '}';
            }

            public String getInteractSelf() {
                return interactSelf;
            }

            public void setInteractSelf(String interactSelf) {
                this.interactSelf = interactSelf;
            }

            public String getPublicGoodSelf() {
                return publicGoodSelf;
            }

            public void setPublicGoodSelf(String publicGoodSelf) {
                this.publicGoodSelf = publicGoodSelf;
            }

            public String getInteractOther() {
                return interactOther;
            }

            public void setInteractOther(String interactOther) {
                this.interactOther = interactOther;
            }

            public String getFansOther() {
                return fansOther;
            }

            public void setFansOther(String fansOther) {
                this.fansOther = fansOther;
            }

            public String getAskOther() {
                return askOther;
            }

            public void setAskOther(String askOther) {
                this.askOther = askOther;
            }

            public String getPublicGoodOther() {
                return publicGoodOther;
            }

            public void setPublicGoodOther(String publicGoodOther) {
                this.publicGoodOther = publicGoodOther;
            }

            public String getFansSelf() {
                return fansSelf;
            }

            public void setFansSelf(String fansSelf) {
                this.fansSelf = fansSelf;
            }

            public String getAskSelf() {
                return askSelf;
            }

            public void setAskSelf(String askSelf) {
                this.askSelf = askSelf;
            }
        }
    }
}
