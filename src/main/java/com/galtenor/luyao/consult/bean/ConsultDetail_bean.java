/*
 * Holds a detail result on three nested levels: the outer object carries reason, resultstatus and
 * one ResultBean; that ResultBean carries two classification strings, an exam name and one
 * ConsultServeBean; the ConsultServeBean carries ids, counts, prices, flags and descriptive text.
 * Every member is a plain field with a getter and a setter that store and return values as given,
 * with no checks or conversion. Service data is reached through getResult().getConsultServe(), and
 * each step yields null until its setter has run, so callers must check both levels. Each level's
 * toString prints the level below it.
 */
package com.galtenor.luyao.consult.bean;

/**
 * Unlike CommentHomeList_bean, result here is a single object rather than a list.
 */
public class ConsultDetail_bean{

    /**
     * Declared before the fields it reads, which Java allows because fields are visible throughout
     * the class body. The nested result prints through ResultBean.toString, or as result=null when
     * it is unset.
     */
    @Override
    public String toString() {
        return "ConsultDetail_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Holds at most one ResultBean; setResult replaces it whole, and the getter returns the same
     * reference, so edits made through the getter reach this object.
     */
    private ResultBean result;
    private String reason;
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
     * Static nested, so it can be instantiated on its own. smallClassify and bigClassify are
     * Strings here, while the fields with the same names on ConsultServeBean below are ints, so a
     * value cannot be assigned from one level to the other without conversion.
     */
    public static class ResultBean {
        /**
         * Prints consultServe through ConsultServeBean.toString, so one call on the outer bean
         * emits all three levels.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "consultServe=" + consultServe +
                    ", smallClassify='" + smallClassify + '\'' +
                    ", bigClassify='" + bigClassify + '\'' +
                    ", examName='" + examName + '\'' +
                    '}';
        }

        /**
         * Null until setConsultServe runs; getConsultServe then returns the same instance that was
         * passed in.
         */
        private ConsultServeBean consultServe;
        private String smallClassify;
        private String bigClassify;
        private String examName;

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public ConsultServeBean getConsultServe() {
            return consultServe;
        }

        public void setConsultServe(ConsultServeBean consultServe) {
            this.consultServe = consultServe;
        }

        public String getSmallClassify() {
            return smallClassify;
        }

        public void setSmallClassify(String smallClassify) {
            this.smallClassify = smallClassify;
        }

        public String getBigClassify() {
            return bigClassify;
        }

        public void setBigClassify(String bigClassify) {
            this.bigClassify = bigClassify;
        }

        /**
         * Shares most field names with ConsultInfo_bean's ConsultServeListBean, but discountPrice
         * is an int here and a double there. This class alone has introduce, and it lacks bigName,
         * smallName and isSubscribe.
         */
        public static class ConsultServeBean {

            /**
             * Prints creatTime without quotes because it is typed Object, so its text comes from
             * whatever object was stored, or is null. introduce is printed last even though it is
             * declared after the accessor block.
             */
            @Override
            public String toString() {
                return "ConsultServeBean{" +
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
                        ", introduce='" + introduce + '\'' +
                        '}';
            }

            /**
             * Every int field reads 0 until set, so a zero count, id or flag may be either a
             * stored 0 or a field that was never assigned.
             */
            private int bigClassify;
            private int close;
            private String college;
            private int commentCount;
            private int consultId;
            /**
             * Typed Object, so any value can be stored; getCreatTime hands it back with no
             * conversion, and callers must cast it to the runtime type they expect.
             */
            private Object creatTime;
            private String details;
            private int discountCount;
            /**
             * An int, so a setter call cannot carry a fractional amount, unlike price below, which
             * is a double; a price of 10 prints as price=10.0, while a discountPrice of 10 prints
             * as discountPrice=10.
             */
            private int discountPrice;
            private int duration;
            private String fbRate;
            private String headImage;
            private int intentCount;
            private int isIntent;
            private String memberId;
            private String name;
            private double price;
            private int realAppoiCount;
            private String schoolName;
            private int selfReco;
            private int showAppoiCount;
            private int smallClassify;
            private int starCount;
            private int status;
            private String title;

            /**
             * The accessors for introduce sit above the field itself; Java resolves the name
             * regardless of declaration order, so moving either block changes nothing.
             */
            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            private String introduce;


            public int getBigClassify() {
                return bigClassify;
            }

            public void setBigClassify(int bigClassify) {
                this.bigClassify = bigClassify;
            }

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

            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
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
             * Returns the double exactly as stored; a price set to 0.1 + 0.2 prints as
             * 0.30000000000000004 in toString, so formatting for display is left to the caller.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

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

            /**
             * Last accessor pair; title prints in quotes as the second-to-last entry of toString,
             * before introduce.
             */
            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
