/*
 * Holds a result whose outer object carries reason, resultstatus and one ResultBean; that
 * ResultBean carries descriptive strings and counts plus two lists, one of ConsultServeListBean
 * service records and one of ConsultCommentListBean comment records. Every member is a plain field
 * with a getter and a setter that keep values as given, with no validation, and the lists are
 * stored and returned by reference. Data is reached through getResult() and then
 * getConsultServeList() or getConsultCommentList(), and each of these can be null. Printing the
 * outer object walks both lists through their elements' toString methods, but each toString names
 * its fields explicitly and skips any field it does not list.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

/**
 * Same outer shape as ConsultDetail_bean, but its ResultBean holds lists of services and comments
 * instead of a single service.
 */
public class ConsultInfo_bean{

    /**
     * With nothing set this yields ConsultInfo_bean{result=null, reason='null', resultstatus=0};
     * fields that are set print their values in the same positions.
     */
    @Override
    public String toString() {
        return "ConsultInfo_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Holds one ResultBean by reference; replacing it through setResult drops the previous one
     * from this bean.
     */
    private ResultBean result;
    private String reason;
    /**
     * An int that reads 0 until setResultstatus runs, so a default-built object cannot be told
     * apart from one that stored 0.
     */
    private int resultstatus;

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
     * Static nested, so it can be constructed on its own, without an enclosing ConsultInfo_bean.
     */
    public static class ResultBean {

        /**
         * Lists picture through consultCommentList in a fixed order, so a field added to the class
         * appears here only if it is added to this chain by hand. Each list prints as [elem, elem]
         * using its elements' toString; for example, a one-service list prints
         * consultServeList=[ConsultServeListBean{...}].
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "picture='" + picture + '\'' +
                    ", intentCount=" + intentCount +
                    ", isFollow='" + isFollow + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", name='" + name + '\'' +
                    ", college='" + college + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", isExpect=" + isExpect +
                    ", fbRate='" + fbRate + '\'' +
                    ", consultServeList=" + consultServeList +
                    ", consultCommentList=" + consultCommentList +
                    '}';
        }

        private String picture;
        /**
         * intentCount is an int that also appears on each ConsultServeListBean; this class holds
         * the values separately and never sums or syncs them.
         */
        private int intentCount;
        /**
         * isFollow is a String, while isExpect here and isIntent on the service beans are ints, so
         * each flag must be compared according to its declared type, for example with equals for
         * the String rather than ==.
         */
        private String isFollow;
        private String schoolName;
        private String headImage;
        private String name;
        private String college;
        private String introduce;
        private int isExpect;
        /**
         * fbRate is a String here and on both service beans, so any numeric use requires the
         * caller to parse it.
         */
        private String fbRate;
        private int consultSumCount;
        /**
         * Both lists are kept as the caller's own List objects, so adding to or clearing a list
         * returned by a getter alters this bean, and either list may be null until its setter
         * runs.
         */
        private List<ConsultServeListBean> consultServeList;
        private List<ConsultCommentListBean> consultCommentList;

        /**
         * consultSumCount and these five fields are not in toString, so their values show only
         * through the getters below.
         */
        private int level;
        private int levelIntegral;
        private String label;
        private String homeProvince;
        private String album;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevelIntegral() {
            return levelIntegral;
        }

        public void setLevelIntegral(int levelIntegral) {
            this.levelIntegral = levelIntegral;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getHomeProvince() {
            return homeProvince;
        }

        public void setHomeProvince(String homeProvince) {
            this.homeProvince = homeProvince;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public int getConsultSumCount() {
            return consultSumCount;
        }

        public void setConsultSumCount(int consultSumCount) {
            this.consultSumCount = consultSumCount;
        }


        /**
         * The getters from here down return exactly what their setters stored, with nothing
         * derived or defaulted beyond Java's null and 0.
         */
        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getIntentCount() {
            return intentCount;
        }

        public void setIntentCount(int intentCount) {
            this.intentCount = intentCount;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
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

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIsExpect() {
            return isExpect;
        }

        public void setIsExpect(int isExpect) {
            this.isExpect = isExpect;
        }

        public String getFbRate() {
            return fbRate;
        }

        public void setFbRate(String fbRate) {
            this.fbRate = fbRate;
        }


        /**
         * Returns the stored list itself, so an element changed through it is changed in this bean
         * as well.
         */
        public List<ConsultServeListBean> getConsultServeList() {
            return consultServeList;
        }

        public void setConsultServeList(List<ConsultServeListBean> consultServeList) {
            this.consultServeList = consultServeList;
        }

        /**
         * May return null before setConsultCommentList runs; an empty list and an unset one print
         * differently in toString, as [] versus null.
         */
        public List<ConsultCommentListBean> getConsultCommentList() {
            return consultCommentList;
        }

        public void setConsultCommentList(List<ConsultCommentListBean> consultCommentList) {
            this.consultCommentList = consultCommentList;
        }

        /**
         * Copying from ConsultDetail_bean's ConsultServeBean into this class widens the int
         * discountPrice to a double, which Java does implicitly; the reverse needs an explicit
         * cast that drops any fraction, so 9.5 becomes 9.
         */
        public static class ConsultServeListBean {

            /**
             * Prints twenty-five fields, while bigName, smallName and isSubscribe are declared but
             * not printed; creatTime prints unquoted because it is an Object.
             */
            @Override
            public String toString() {
                return "ConsultServeListBean{" +
                        "bigClassify=" + bigClassify +
                        ", close=" + close +
                        ", college='" + college + '\'' +
                        ", commentCount=" + commentCount +
                        ", consultId=" + consultId +
                        ", creatTime=" + creatTime +
                        ", details='" + details + '\'' +
                        ", discountCount=" + discountCount +
                        ", discountPrice=" + discountPrice +
                        ", duration=" + duration +
                        ", fbRate='" + fbRate + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", intentCount=" + intentCount +
                        ", isIntent=" + isIntent +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", price=" + price +
                        ", realAppoiCount=" + realAppoiCount +
                        ", schoolName='" + schoolName + '\'' +
                        ", selfReco=" + selfReco +
                        ", showAppoiCount=" + showAppoiCount +
                        ", smallClassify=" + smallClassify +
                        ", starCount=" + starCount +
                        ", status=" + status +
                        ", title='" + title + '\'' +
                        '}';
            }

            private int bigClassify;
            /**
             * bigName and smallName are Strings next to the int bigClassify and smallClassify; the
             * class keeps no link between each pair, so setting one never updates the other.
             */
            private String bigName;
            private int close;
            private String college;
            private int commentCount;
            private int consultId;
            /**
             * Object-typed like its counterpart in ConsultDetail_bean; getCreatTime returns the
             * stored object unchanged, and callers cast it to the type they expect.
             */
            private Object creatTime;
            private String details;
            private int discountCount;
            /**
             * A double here, so setDiscountPrice(9.5) keeps the fraction and toString prints
             * discountPrice=9.5; an int 10 passed in widens and prints as 10.0.
             */
            private double discountPrice;
            private int duration;
            private String fbRate;
            private String headImage;
            private int intentCount;
            private int isIntent;
            /**
             * An int that reads 0 until set and appears only through its getter.
             */
            private int isSubscribe;
            private String memberId;
            private String name;
            private double price;
            private int realAppoiCount;
            private String schoolName;
            private int selfReco;
            private int showAppoiCount;
            private int smallClassify;
            private String smallName;
            private int starCount;
            private int status;
            private String title;

            public int getIsSubscribe() {
                return isSubscribe;
            }

            public void setIsSubscribe(int isSubscribe) {
                this.isSubscribe = isSubscribe;
            }

            public String getBigName() {
                return bigName;
            }

            public void setBigName(String bigName) {
                this.bigName = bigName;
            }

            public String getSmallName() {
                return smallName;
            }

            public void setSmallName(String smallName) {
                this.smallName = smallName;
            }

            public int getBigClassify() {
                return bigClassify;
            }

            public void setBigClassify(int bigClassify) {
                this.bigClassify = bigClassify;
            }

            /**
             * close, isIntent, selfReco and status are ints with no range checks, so any value a
             * setter receives, negatives included, is kept as is.
             */
            public int getClose() {
                return close;
            }

            public void setClose(int close) {
                this.close = close;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getConsultId() {
                return consultId;
            }

            public void setConsultId(int consultId) {
                this.consultId = consultId;
            }

            public Object getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(Object creatTime) {
                this.creatTime = creatTime;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public int getDiscountCount() {
                return discountCount;
            }

            public void setDiscountCount(int discountCount) {
                this.discountCount = discountCount;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getFbRate() {
                return fbRate;
            }

            public void setFbRate(String fbRate) {
                this.fbRate = fbRate;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getIntentCount() {
                return intentCount;
            }

            public void setIntentCount(int intentCount) {
                this.intentCount = intentCount;
            }

            public int getIsIntent() {
                return isIntent;
            }

            public void setIsIntent(int isIntent) {
                this.isIntent = isIntent;
            }

            /**
             * memberId is a String on each bean here that has it, while consultId is an int, so
             * ids of the two kinds are compared differently.
             */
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

            /**
             * price and discountPrice are both doubles in this class, so any sum or difference of
             * them is subject to binary rounding; for example, 0.3 - 0.1 gives
             * 0.19999999999999998.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * realAppoiCount and showAppoiCount are kept as two independent ints, and nothing here
             * ties one to the other.
             */
            public int getRealAppoiCount() {
                return realAppoiCount;
            }

            public void setRealAppoiCount(int realAppoiCount) {
                this.realAppoiCount = realAppoiCount;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getSelfReco() {
                return selfReco;
            }

            public void setSelfReco(int selfReco) {
                this.selfReco = selfReco;
            }

            public int getShowAppoiCount() {
                return showAppoiCount;
            }

            public void setShowAppoiCount(int showAppoiCount) {
                this.showAppoiCount = showAppoiCount;
            }

            public int getSmallClassify() {
                return smallClassify;
            }

            public void setSmallClassify(int smallClassify) {
                this.smallClassify = smallClassify;
            }

            public int getStarCount() {
                return starCount;
            }

            public void setStarCount(int starCount) {
                this.starCount = starCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Carries the same fields as CommentHomeList_bean's ResultBean minus dxHame, dxHeadImage
         * and dxSchoolName, with creatTime as a String; converting between the two means copying
         * the fourteen shared fields one setter at a time.
         */
        public static class ConsultCommentListBean {

            /**
             * Prints all fourteen fields in declaration order, with Strings in single quotes; a
             * comment with only starLevel set to 5 prints college='null' first and starLevel=5
             * near the end.
             */
            @Override
            public String toString() {
                return "ConsultCommentListBean{" +
                        "college='" + college + '\'' +
                        ", commentContent='" + commentContent + '\'' +
                        ", commentLabelId=" + commentLabelId +
                        ", consultCommentId=" + consultCommentId +
                        ", consultId=" + consultId +
                        ", consultMem='" + consultMem + '\'' +
                        ", creatTime='" + creatTime + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", starLevel=" + starLevel +
                        ", status=" + status +
                        ", titel='" + title + '\'' +
                        '}';
            }

            private String college;
            private String commentContent;
            private int commentLabelId;
            private int consultCommentId;
            private int consultId;
            private String consultMem;
            /**
             * A String, so unlike the Object creatTime in ConsultServeListBean above, it prints in
             * quotes and needs no cast.
             */
            private String creatTime;
            private String headImage;
            private String memberId;
            private String name;
            private String schoolName;
            /**
             * Both are ints that read 0 until set, so a 0 star level is indistinguishable from one
             * that was never assigned.
             */
            private int starLevel;
            private int status;
            private String title;

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public int getCommentLabelId() {
                return commentLabelId;
            }

            public void setCommentLabelId(int commentLabelId) {
                this.commentLabelId = commentLabelId;
            }

            /**
             * consultCommentId and consultId are separate int fields, each 0 until set; the class
             * never checks consultId against any service record's consultId.
             */
            public int getConsultCommentId() {
                return consultCommentId;
            }

            public void setConsultCommentId(int consultCommentId) {
                this.consultCommentId = consultCommentId;
            }

            public int getConsultId() {
                return consultId;
            }

            public void setConsultId(int consultId) {
                this.consultId = consultId;
            }

            public String getConsultMem() {
                return consultMem;
            }

            public void setConsultMem(String consultMem) {
                this.consultMem = consultMem;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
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

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(int starLevel) {
                this.starLevel = starLevel;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the title last set, or null; it is printed as the final entry of toString.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
