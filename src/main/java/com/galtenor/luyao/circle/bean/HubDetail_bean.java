/*
 * Models a hub detail response: an int status next to a result that holds the hub's descriptive
 * record, its list of courses and several counters. The classes are static nested types, so each
 * can be built without an outer instance. Every member is a plain getter or setter with no checks,
 * and each toString prints all of its fields, nesting the toString of its children. Numeric fields
 * read 0 and object fields read null until set, so callers must handle a missing result, detail or
 * course list.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class HubDetail_bean {

    /**
     * Null until set, so getResult().getHubDetail() needs a null check first.
     */
    private ResultBean result;
    /**
     * An int that reads 0 when never set, so 0 cannot be told apart from a missing status.
     */
    private int resultstatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        // Printing nests ResultBean.toString, which in turn prints the detail record and every
        // course entry, so the output can be long.
        return "HubDetail_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * The hub's detail record, its course list and counters that are read and written
     * independently.
     */
    public static class ResultBean {

        /**
         * May be null; nothing here creates a default record.
         */
        private HubDetailBean hubDetail;
        /**
         * Held by reference: the setter stores the caller's list and the getter hands the same
         * list back.
         */
        private List<HubCoursesListBean> hubCoursesList;
        private int hubTalkId;
        /**
         * This field, isHaveUnionHub and isTry are plain ints, not booleans, and no range is
         * enforced on them.
         */
        private int isConsult;
        private int isHaveUnionHub;
        private int isTry;
        /**
         * These three counters are independent of the list sizes; nothing here compares materCount
         * or realStuffCount with any list.
         */
        private int materCount;
        private int realStuffCount;
        private int totalLikeCount;

        public HubDetailBean getHubDetail() {
            return hubDetail;
        }

        public void setHubDetail(HubDetailBean hubDetail) {
            this.hubDetail = hubDetail;
        }

        public List<HubCoursesListBean> getHubCoursesList() {
            // Returns the stored list, so adding or removing entries through it changes this bean.
            return hubCoursesList;
        }

        public void setHubCoursesList(List<HubCoursesListBean> hubCoursesList) {
            // No copy is made, so later changes to the passed list also show here.
            this.hubCoursesList = hubCoursesList;
        }

        public int getHubTalkId() {
            return hubTalkId;
        }

        public void setHubTalkId(int hubTalkId) {
            this.hubTalkId = hubTalkId;
        }

        public int getIsConsult() {
            return isConsult;
        }

        public void setIsConsult(int isConsult) {
            this.isConsult = isConsult;
        }

        public int getIsHaveUnionHub() {
            return isHaveUnionHub;
        }

        public void setIsHaveUnionHub(int isHaveUnionHub) {
            this.isHaveUnionHub = isHaveUnionHub;
        }

        public int getIsTry() {
            return isTry;
        }

        public void setIsTry(int isTry) {
            this.isTry = isTry;
        }

        public int getMaterCount() {
            return materCount;
        }

        public void setMaterCount(int materCount) {
            this.materCount = materCount;
        }

        public int getRealStuffCount() {
            return realStuffCount;
        }

        public void setRealStuffCount(int realStuffCount) {
            this.realStuffCount = realStuffCount;
        }

        public int getTotalLikeCount() {
            return totalLikeCount;
        }

        public void setTotalLikeCount(int totalLikeCount) {
            this.totalLikeCount = totalLikeCount;
        }

        @Override
        public String toString() {
            // The course list prints through List.toString as brackets around each entry's own
            // toString, or as null when unset.
            return "ResultBean{" +
                    "hubDetail=" + hubDetail +
                    ", hubCoursesList=" + hubCoursesList +
                    ", hubTalkId=" + hubTalkId +
                    ", isConsult=" + isConsult +
                    ", isHaveUnionHub=" + isHaveUnionHub +
                    ", isTry=" + isTry +
                    ", materCount=" + materCount +
                    ", realStuffCount=" + realStuffCount +
                    ", totalLikeCount=" + totalLikeCount +
                    '}';
        }

        /**
         * Descriptive record of one hub: 22 text fields, 8 int fields and 6 price fields, each
         * with its own getter and setter.
         */
        public static class HubDetailBean {

            /**
             * Member ids are kept as strings, and nothing here ties an id to the name, image or
             * school fields beside it.
             */
            private String memberId;
            private String name;
            private String headImage;
            private String schoolName;
            /**
             * helperMemberId, secondMemberId and thirdMemberId are separate strings; any of them
             * may be null.
             */
            private String helperMemberId;
            private String secondMemberId;
            private String secName;
            private String secHeadImage;
            private String secSchoolName;
            private String thirdMemberId;
            private String triName;
            private String triHeadImage;
            private String triSchoolName;
            private String title;
            private String subtitle;
            private String coverImage;
            /**
             * introduce and ruleContent are kept as given and printed in full by toString.
             */
            private String introduce;
            private String ruleContent;
            /**
             * A single string; nothing here splits it into separate labels.
             */
            private String labels;
            /**
             * URLs and image addresses are plain strings, not checked or parsed.
             */
            private String tryVideoUrl;
            private String tryVideoPicture;
            /**
             * roomNo is a string, so an id with leading zeros or letters keeps its form.
             */
            private String roomNo;
            /**
             * These counts read 0 when unset and are not checked against the course list.
             */
            private int showMemCount;
            private int talkCount;
            private int courseCount;
            private int materialCount;
            /**
             * ifLive and ifMem are ints rather than booleans; any value is accepted.
             */
            private int ifLive;
            private int ifMem;
            /**
             * payType and playType are plain ints, not checked against any set of codes.
             */
            private int payType;
            private int playType;
            /**
             * The six price fields are independent doubles; none is derived from another, and each
             * reads 0.0 when unset.
             */
            private double price;
            private double originalPice;
            /**
             * onePrice, treePrice, sixPrice and twelvePrice are set and read only one by one;
             * nothing here picks between them.
             */
            private double onePrice;
            private double treePrice;
            private double sixPrice;
            private double twelvePrice;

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

            public String getHelperMemberId() {
                return helperMemberId;
            }

            public void setHelperMemberId(String helperMemberId) {
                this.helperMemberId = helperMemberId;
            }

            public String getSecondMemberId() {
                return secondMemberId;
            }

            public void setSecondMemberId(String secondMemberId) {
                this.secondMemberId = secondMemberId;
            }

            public String getSecName() {
                return secName;
            }

            public void setSecName(String secName) {
                this.secName = secName;
            }

            public String getSecHeadImage() {
                return secHeadImage;
            }

            public void setSecHeadImage(String secHeadImage) {
                this.secHeadImage = secHeadImage;
            }

            public String getSecSchoolName() {
                return secSchoolName;
            }

            public void setSecSchoolName(String secSchoolName) {
                this.secSchoolName = secSchoolName;
            }

            public String getThirdMemberId() {
                return thirdMemberId;
            }

            public void setThirdMemberId(String thirdMemberId) {
                this.thirdMemberId = thirdMemberId;
            }

            public String getTriName() {
                return triName;
            }

            public void setTriName(String triName) {
                this.triName = triName;
            }

            public String getTriHeadImage() {
                return triHeadImage;
            }

            public void setTriHeadImage(String triHeadImage) {
                this.triHeadImage = triHeadImage;
            }

            public String getTriSchoolName() {
                return triSchoolName;
            }

            public void setTriSchoolName(String triSchoolName) {
                this.triSchoolName = triSchoolName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getRuleContent() {
                return ruleContent;
            }

            public void setRuleContent(String ruleContent) {
                this.ruleContent = ruleContent;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public String getTryVideoUrl() {
                return tryVideoUrl;
            }

            public void setTryVideoUrl(String tryVideoUrl) {
                this.tryVideoUrl = tryVideoUrl;
            }

            public String getTryVideoPicture() {
                return tryVideoPicture;
            }

            public void setTryVideoPicture(String tryVideoPicture) {
                this.tryVideoPicture = tryVideoPicture;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public int getShowMemCount() {
                return showMemCount;
            }

            public void setShowMemCount(int showMemCount) {
                this.showMemCount = showMemCount;
            }

            public int getTalkCount() {
                return talkCount;
            }

            public void setTalkCount(int talkCount) {
                this.talkCount = talkCount;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }

            public int getMaterialCount() {
                return materialCount;
            }

            public void setMaterialCount(int materialCount) {
                this.materialCount = materialCount;
            }

            public int getIfLive() {
                return ifLive;
            }

            public void setIfLive(int ifLive) {
                this.ifLive = ifLive;
            }

            public int getIfMem() {
                return ifMem;
            }

            public void setIfMem(int ifMem) {
                this.ifMem = ifMem;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getOriginalPice() {
                return originalPice;
            }

            public void setOriginalPice(double originalPice) {
                this.originalPice = originalPice;
            }

            public double getOnePrice() {
                return onePrice;
            }

            public void setOnePrice(double onePrice) {
                this.onePrice = onePrice;
            }

            public double getTreePrice() {
                return treePrice;
            }

            public void setTreePrice(double treePrice) {
                this.treePrice = treePrice;
            }

            public double getSixPrice() {
                return sixPrice;
            }

            public void setSixPrice(double sixPrice) {
                this.sixPrice = sixPrice;
            }

            public double getTwelvePrice() {
                return twelvePrice;
            }

            public void setTwelvePrice(double twelvePrice) {
                this.twelvePrice = twelvePrice;
            }

            @Override
            public String toString() {
                // Prints all 36 fields in declared order; a fresh instance shows memberId='null'
                // and price=0.0.
                return "HubDetailBean{" +
                        "memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", helperMemberId='" + helperMemberId + '\'' +
                        ", secondMemberId='" + secondMemberId + '\'' +
                        ", secName='" + secName + '\'' +
                        ", secHeadImage='" + secHeadImage + '\'' +
                        ", secSchoolName='" + secSchoolName + '\'' +
                        ", thirdMemberId='" + thirdMemberId + '\'' +
                        ", triName='" + triName + '\'' +
                        ", triHeadImage='" + triHeadImage + '\'' +
                        ", triSchoolName='" + triSchoolName + '\'' +
                        ", title='" + title + '\'' +
                        ", subtitle='" + subtitle + '\'' +
                        ", coverImage='" + coverImage + '\'' +
                        ", introduce='" + introduce + '\'' +
                        ", ruleContent='" + ruleContent + '\'' +
                        ", labels='" + labels + '\'' +
                        ", tryVideoUrl='" + tryVideoUrl + '\'' +
                        ", tryVideoPicture='" + tryVideoPicture + '\'' +
                        ", roomNo='" + roomNo + '\'' +
                        ", showMemCount=" + showMemCount +
                        ", talkCount=" + talkCount +
                        ", courseCount=" + courseCount +
                        ", materialCount=" + materialCount +
                        ", ifLive=" + ifLive +
                        ", ifMem=" + ifMem +
                        ", payType=" + payType +
                        ", playType=" + playType +
                        ", price=" + price +
                        ", originalPice=" + originalPice +
                        ", onePrice=" + onePrice +
                        ", treePrice=" + treePrice +
                        ", sixPrice=" + sixPrice +
                        ", twelvePrice=" + twelvePrice +
                        '}';
            }
        }

        /**
         * One course entry in the hub's course list.
         */
        public static class HubCoursesListBean {

            private int hubCourseId;
            /**
             * A plain int; which values occur is not checked here.
             */
            private int type;
            private String courseTitle;
            /**
             * Kept as text, not parsed as a date or time.
             */
            private String begiCourse;
            /**
             * Stored as given and may be null.
             */
            private String lookBackUrl;
            /**
             * A string, unlike the int flags on the parent result.
             */
            private String hubMem;

            public int getHubCourseId() {
                return hubCourseId;
            }

            public void setHubCourseId(int hubCourseId) {
                this.hubCourseId = hubCourseId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getBegiCourse() {
                return begiCourse;
            }

            public void setBegiCourse(String begiCourse) {
                this.begiCourse = begiCourse;
            }

            public String getLookBackUrl() {
                return lookBackUrl;
            }

            public void setLookBackUrl(String lookBackUrl) {
                this.lookBackUrl = lookBackUrl;
            }

            public String getHubMem() {
                return hubMem;
            }

            public void setHubMem(String hubMem) {
                this.hubMem = hubMem;
            }

            @Override
            public String toString() {
                // A fresh instance prints as HubCoursesListBean{hubCourseId=0, type=0,
                // courseTitle='null', begiCourse='null', lookBackUrl='null', hubMem='null'}.
                return "HubCoursesListBean{" +
                        "hubCourseId=" + hubCourseId +
                        ", type=" + type +
                        ", courseTitle='" + courseTitle + '\'' +
                        ", begiCourse='" + begiCourse + '\'' +
                        ", lookBackUrl='" + lookBackUrl + '\'' +
                        ", hubMem='" + hubMem + '\'' +
                        '}';
            }
        }
    }
}
