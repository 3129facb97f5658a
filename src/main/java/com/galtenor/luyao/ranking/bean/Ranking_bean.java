/*
 * Holds a ranking result as a tree of plain objects filled and read through setters and getters.
 * The top level carries result, reason and resultstatus. ResultBean holds one MemberRankBean, the
 * yestoday and isAuthLogin values, and five lists of entries, which the shown adapters read one
 * element per row. The five entry classes declare the same ten fields, and the two adapters depend
 * on rank, headImage, name, schoolName, college and totalStr. No class validates or converts
 * anything, so each getter returns whatever was last set, or null, or 0 for an int that was never
 * set.
 */
package com.galtenor.luyao.ranking.bean;

import java.util.List;

/**
 * Top-level holder. It has no constructor of its own, so every field starts as null or 0 until a
 * setter runs.
 */
public class Ranking_bean {

    /**
     * Carries the member's own rank data and all five ranking lists. It stays null until setResult
     * is called, so callers must check it before reading the lists.
     */
    private ResultBean result;
    /**
     * Plain text kept beside resultstatus. Nothing in these classes reads it.
     */
    private String reason;
    /**
     * Stored as an int with no range check. It is 0 if never set.
     */
    private int resultstatus;

    /**
     * Builds its text from result through ResultBean.toString, which nests the member entry and
     * every list, so one call prints the whole tree.
     */
    @Override
    public String toString() {
        return "Ranking_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }
    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the given reference as is. A null argument clears the result.
     */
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
     * Groups the signed-in member's own entry with five ranking lists. The lists are returned and
     * stored by reference, never copied, so an adapter given one of them shares it with this bean.
     */
    public static class ResultBean {

        /**
         * This is the member's own entry. It uses MemberRankBean, whose fields are all strings,
         * unlike the list entries.
         */
        private MemberRankBean memberRank;
        /**
         * An int flag that is 0 if never set. Nothing in these classes interprets its value.
         */
        private int isAuthLogin;
        /**
         * Kept as a plain string with no parsing.
         */
        private String yestoday;
        /**
         * These are the entries shown by SyntheticalRankAdapter, one per row. A null list here
         * stays null until set.
         */
        private List<SyntheticalRankListBean> syntheticalRankList;
        private List<FansRankListBean> fansRankList;
        /**
         * These are the entries shown by PublicGoodRankAdapter, one per row.
         */
        private List<PublicGoodRankListBean> publicGoodRankList;
        private List<AskRankListBean> askRankList;
        private List<InteractRankListBean> interactRankList;

        /**
         * Prints every list through its elements' toString. PublicGoodRankListBean and
         * InteractRankListBean do not override toString, so their elements print as the class name
         * and hash code rather than their fields.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "memberRank=" + memberRank +
                    ", isAuthLogin=" + isAuthLogin +
                    ", yestoday='" + yestoday + '\'' +
                    ", syntheticalRankList=" + syntheticalRankList +
                    ", fansRankList=" + fansRankList +
                    ", publicGoodRankList=" + publicGoodRankList +
                    ", askRankList=" + askRankList +
                    ", interactRankList=" + interactRankList +
                    '}';
        }
        /**
         * Returns null when no member entry was set.
         */
        public MemberRankBean getMemberRank() {
            return memberRank;
        }

        public void setMemberRank(MemberRankBean memberRank) {
            this.memberRank = memberRank;
        }

        public int getIsAuthLogin() {
            return isAuthLogin;
        }

        public void setIsAuthLogin(int isAuthLogin) {
            this.isAuthLogin = isAuthLogin;
        }

        public String getYestoday() {
            return yestoday;
        }

        public void setYestoday(String yestoday) {
            this.yestoday = yestoday;
        }

        /**
         * Returns the same list object that was set. Adding to or removing from it changes what
         * this bean holds.
         */
        public List<SyntheticalRankListBean> getSyntheticalRankList() {
            return syntheticalRankList;
        }

        /**
         * The list is kept by reference. If it is later given to an adapter, changes on either
         * side are seen by both.
         */
        public void setSyntheticalRankList(List<SyntheticalRankListBean> syntheticalRankList) {
            this.syntheticalRankList = syntheticalRankList;
        }

        public List<FansRankListBean> getFansRankList() {
            return fansRankList;
        }

        public void setFansRankList(List<FansRankListBean> fansRankList) {
            this.fansRankList = fansRankList;
        }

        /**
         * Returns the same list object that was set, so callers and this bean share it.
         */
        public List<PublicGoodRankListBean> getPublicGoodRankList() {
            return publicGoodRankList;
        }

        public void setPublicGoodRankList(List<PublicGoodRankListBean> publicGoodRankList) {
            this.publicGoodRankList = publicGoodRankList;
        }

        public List<AskRankListBean> getAskRankList() {
            return askRankList;
        }

        public void setAskRankList(List<AskRankListBean> askRankList) {
            this.askRankList = askRankList;
        }

        public List<InteractRankListBean> getInteractRankList() {
            return interactRankList;
        }

        public void setInteractRankList(List<InteractRankListBean> interactRankList) {
            this.interactRankList = interactRankList;
        }

        /**
         * Holds the member's own figures. Every field is a String, including rank and totalCount,
         * so a caller that needs a number must parse it and handle a null or non-numeric value
         * itself.
         */
        public static class MemberRankBean {

            /**
             * The four categories interact, publicGood, fans and ask each come as a Self and Other
             * pair of strings. These classes do not check or combine them.
             */
            private String interactSelf;
            private String publicGoodSelf;
            private String college;
            private String interactOther;
            /**
             * Unlike the int rank of the list entries, this value is text. An adapter that
             * compares it with 1, 2 or 3 as the list adapters do would first need to parse it.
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

            /**
             * college is declared but not included in this output, so it never appears in logs
             * printed through toString.
             */
            @Override
            public String toString() {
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
            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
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

            /**
             * Returns the text as stored. It is null if never set, and no numeric conversion is
             * done here.
             */
            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            /**
             * Returns the text as stored, with no numeric conversion.
             */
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
         * One row of the list that SyntheticalRankAdapter shows. It has the same ten fields as the
         * other four entry classes, so code written for one reads the same fields from the others.
         */
        public static class SyntheticalRankListBean {

            /**
             * Passed unchanged to Glide as the load source for the row's head image.
             */
            private String headImage;
            private String memberId;
            private String name;
            private String otherCountStr;
            /**
             * An int that defaults to 0. The adapter gives badges only to 1, 2 and 3, so 0 and any
             * larger value show no badge.
             */
            private int rank;
            /**
             * Appended directly before college in the row's school text, with no separator.
             */
            private String schoolName;
            private String selfCountStr;
            private String college;
            private String statisticsDate;
            /**
             * Shown with a score suffix appended, as the text stands, so it can hold any format.
             */
            private String totalStr;

            /**
             * Prints every field except college.
             */
            @Override
            public String toString() {
                return "SyntheticalRankListBean{" +
                        "headImage='" + headImage + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", otherCountStr='" + otherCountStr + '\'' +
                        ", rank=" + rank +
                        ", schoolName='" + schoolName + '\'' +
                        ", selfCountStr='" + selfCountStr + '\'' +
                        ", statisticsDate='" + statisticsDate + '\'' +
                        ", totalStr='" + totalStr + '\'' +
                        '}';
            }
            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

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

            public String getOtherCountStr() {
                return otherCountStr;
            }

            public void setOtherCountStr(String otherCountStr) {
                this.otherCountStr = otherCountStr;
            }

            /**
             * Read by SyntheticalRankAdapter to choose between the first, second and third badge
             * images or to clear the badge.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSelfCountStr() {
                return selfCountStr;
            }

            public void setSelfCountStr(String selfCountStr) {
                this.selfCountStr = selfCountStr;
            }

            public String getStatisticsDate() {
                return statisticsDate;
            }

            public void setStatisticsDate(String statisticsDate) {
                this.statisticsDate = statisticsDate;
            }

            /**
             * Returned unchanged. A null value is displayed as null followed by the score suffix.
             */
            public String getTotalStr() {
                return totalStr;
            }

            public void setTotalStr(String totalStr) {
                this.totalStr = totalStr;
            }
        }

        /**
         * Has the same ten fields as SyntheticalRankListBean. No adapter for this list appears
         * here.
         */
        public static class FansRankListBean {

            private String headImage;
            private String memberId;
            private String name;
            private String otherCountStr;
            /**
             * Defaults to 0 when never set, as in the other entry classes.
             */
            private int rank;
            private String schoolName;
            private String selfCountStr;
            private String college;
            private String statisticsDate;
            private String totalStr;

            /**
             * Lists every field except college, in the same order as the other entry classes'
             * toString.
             */
            @Override
            public String toString() {
                return "FansRankListBean{" +
                        "headImage='" + headImage + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", otherCountStr='" + otherCountStr + '\'' +
                        ", rank=" + rank +
                        ", schoolName='" + schoolName + '\'' +
                        ", selfCountStr='" + selfCountStr + '\'' +
                        ", statisticsDate='" + statisticsDate + '\'' +
                        ", totalStr='" + totalStr + '\'' +
                        '}';
            }
            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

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

            public String getOtherCountStr() {
                return otherCountStr;
            }

            public void setOtherCountStr(String otherCountStr) {
                this.otherCountStr = otherCountStr;
            }

            /**
             * Returns the int rank, or 0 if it was never set.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSelfCountStr() {
                return selfCountStr;
            }

            public void setSelfCountStr(String selfCountStr) {
                this.selfCountStr = selfCountStr;
            }

            public String getStatisticsDate() {
                return statisticsDate;
            }

            public void setStatisticsDate(String statisticsDate) {
                this.statisticsDate = statisticsDate;
            }

            public String getTotalStr() {
                return totalStr;
            }

            public void setTotalStr(String totalStr) {
                this.totalStr = totalStr;
            }
        }

        /**
         * One row of the list that PublicGoodRankAdapter shows. It has no toString override, so
         * printing it gives the class name and hash code only.
         */
        public static class PublicGoodRankListBean {

            /**
             * Loaded by Glide into the row's head image view.
             */
            private String headImage;
            private String memberId;
            private String name;
            private String otherCountStr;
            /**
             * Checked against 1, 2 and 3 by the adapter. Any other value clears the row's badge
             * image.
             */
            private int rank;
            private String schoolName;
            private String selfCountStr;
            /**
             * The adapter concatenates schoolName and this field directly, so both should already
             * contain the intended spacing.
             */
            private String college;
            private String statisticsDate;
            /**
             * Displayed with the score suffix appended.
             */
            private String totalStr;

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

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

            public String getOtherCountStr() {
                return otherCountStr;
            }

            public void setOtherCountStr(String otherCountStr) {
                this.otherCountStr = otherCountStr;
            }

            /**
             * Read once per bound row to pick or clear the badge.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSelfCountStr() {
                return selfCountStr;
            }

            public void setSelfCountStr(String selfCountStr) {
                this.selfCountStr = selfCountStr;
            }

            public String getStatisticsDate() {
                return statisticsDate;
            }

            public void setStatisticsDate(String statisticsDate) {
                this.statisticsDate = statisticsDate;
            }

            /**
             * Returned unchanged. The adapter adds the suffix itself.
             */
            public String getTotalStr() {
                return totalStr;
            }

            public void setTotalStr(String totalStr) {
                this.totalStr = totalStr;
            }
        }

        /**
         * Has the same ten fields and the same toString layout as FansRankListBean, and college is
         * also left out of its output.
         */
        public static class AskRankListBean {

            private String headImage;
            private String memberId;
            private String name;
            private String otherCountStr;
            /**
             * Defaults to 0 until setRank is called.
             */
            private int rank;
            private String schoolName;
            private String selfCountStr;
            private String college;
            private String statisticsDate;
            private String totalStr;

            /**
             * Prints all fields except college.
             */
            @Override
            public String toString() {
                return "AskRankListBean{" +
                        "headImage='" + headImage + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", otherCountStr='" + otherCountStr + '\'' +
                        ", rank=" + rank +
                        ", schoolName='" + schoolName + '\'' +
                        ", selfCountStr='" + selfCountStr + '\'' +
                        ", statisticsDate='" + statisticsDate + '\'' +
                        ", totalStr='" + totalStr + '\'' +
                        '}';
            }
            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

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

            public String getOtherCountStr() {
                return otherCountStr;
            }

            public void setOtherCountStr(String otherCountStr) {
                this.otherCountStr = otherCountStr;
            }

            /**
             * Returns the int rank, which is 0 when never set.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSelfCountStr() {
                return selfCountStr;
            }

            public void setSelfCountStr(String selfCountStr) {
                this.selfCountStr = selfCountStr;
            }

            public String getStatisticsDate() {
                return statisticsDate;
            }

            public void setStatisticsDate(String statisticsDate) {
                this.statisticsDate = statisticsDate;
            }

            public String getTotalStr() {
                return totalStr;
            }

            public void setTotalStr(String totalStr) {
                this.totalStr = totalStr;
            }
        }

        /**
         * Has the same ten fields as the other entry classes but no toString override.
         * ResultBean.toString therefore prints its entries as the class name and hash code.
         */
        public static class InteractRankListBean {

            private String headImage;
            private String memberId;
            private String name;
            private String otherCountStr;
            /**
             * Like the other list entries, this rank is an int and defaults to 0.
             */
            private int rank;
            private String schoolName;
            private String selfCountStr;
            private String college;
            private String statisticsDate;
            private String totalStr;

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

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

            public String getOtherCountStr() {
                return otherCountStr;
            }

            public void setOtherCountStr(String otherCountStr) {
                this.otherCountStr = otherCountStr;
            }

            /**
             * Returns the stored int rank with no range check, so 0 or negative values pass
             * through unchanged.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSelfCountStr() {
                return selfCountStr;
            }

            public void setSelfCountStr(String selfCountStr) {
                this.selfCountStr = selfCountStr;
            }

            public String getStatisticsDate() {
                return statisticsDate;
            }

            public void setStatisticsDate(String statisticsDate) {
                this.statisticsDate = statisticsDate;
            }

            /**
             * Returned exactly as set, with no formatting.
             */
            public String getTotalStr() {
                return totalStr;
            }

            public void setTotalStr(String totalStr) {
                this.totalStr = totalStr;
            }
        }
    }
}
