/*
 * Holds a reason string, an int resultstatus and a single ResultBean, which pairs one
 * ConsultServeBean with a money String. Values go in and out only through per-field setters and
 * getters at each of the three levels, so reaching a nested value means walking
 * getResult().getConsultServe(), where either step returns null if its setter never ran.
 * ConsultServeBean repeats most fields of ConsultServe_bean.ResultBean and adds bigName, introduce
 * and smallName. None of the three classes defines toString or checks values.
 */
package com.galtenor.luyao.consult.bean;

/**
 * Only the implicit no-argument constructor exists; result starts null, so getResult needs a null
 * check before use.
 */
public class MenMoney_bean {

    /**
     * A single object, not a list as in ConsultServe_bean and LiveList_bean, so the only empty
     * state is null.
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
     * Static nested, so it can be built on its own and passed to setResult.
     */
    public static class ResultBean {

        private ConsultServeBean consultServe;
        /**
         * Kept as a String rather than a number, so arithmetic needs parsing first; a value such
         * as "12.50" keeps its exact text, trailing zero included.
         */
        private String money;

        public ConsultServeBean getConsultServe() {
            return consultServe;
        }

        public void setConsultServe(ConsultServeBean consultServe) {
            this.consultServe = consultServe;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Nested two levels deep; it holds values only, with no constructor logic and no toString,
         * so printing it gives Object's default form.
         */
        public static class ConsultServeBean {

            private int bigClassify;
            private String bigName;
            private int close;
            private String college;
            private int commentCount;
            private int consultId;
            /**
             * Declared as Object, so any runtime type can be stored; getCreatTime returns it
             * uncast.
             */
            private Object creatTime;
            private String details;
            private int discountCount;
            /**
             * Stored as double and, unlike ConsultServe_bean.ResultBean, set through a double
             * parameter, so a value such as 12.5 keeps its fraction.
             */
            private double discountPrice;
            private int duration;
            private String fbRate;
            private String headImage;
            private int intentCount;
            /**
             * introduce, bigName and smallName are the fields beyond those in
             * ConsultServe_bean.ResultBean; nothing ties bigName to bigClassify or smallName to
             * smallClassify, so each pair must be set separately to stay in step.
             */
            private String introduce;
            private int isIntent;
            private int isSubscribe;
            private String label;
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

            public int getBigClassify() {
                return bigClassify;
            }

            public void setBigClassify(int bigClassify) {
                this.bigClassify = bigClassify;
            }

            public String getBigName() {
                return bigName;
            }

            public void setBigName(String bigName) {
                this.bigName = bigName;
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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getIsIntent() {
                return isIntent;
            }

            public void setIsIntent(int isIntent) {
                this.isIntent = isIntent;
            }

            public int getIsSubscribe() {
                return isSubscribe;
            }

            public void setIsSubscribe(int isSubscribe) {
                this.isSubscribe = isSubscribe;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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

            public double getPrice() {
                return price;
            }

            /**
             * Takes a double, so setPrice(99.9) keeps 99.9, whereas the int-parameter setter in
             * ConsultServe_bean.ResultBean needs a cast that would drop it to 99.
             */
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

            public String getSmallName() {
                return smallName;
            }

            public void setSmallName(String smallName) {
                this.smallName = smallName;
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
             * title, name and details are set independently, and any of them may be null.
             */
            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
