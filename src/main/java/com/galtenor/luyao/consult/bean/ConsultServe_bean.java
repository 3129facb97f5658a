/*
 * Holds a reason string, an int resultstatus and a list of ResultBean records, each a flat set of
 * private fields with one getter and one setter per field. Nothing here computes or validates:
 * each setter stores its argument and each getter returns the stored value. Until a setter runs,
 * ints read 0, doubles 0.0 and references null. The two toString methods nest: the outer one
 * prints the list, whose elements print through ResultBean.toString. No method depends on another
 * having run first.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with reason null,
 * resultstatus 0 and result null and is filled through the setters in any order.
 */
public class ConsultServe_bean {

    private String reason;
    /**
     * Plain int with no range check; it reads 0 both when never set and when set to 0, so the two
     * cases look the same from this field alone.
     */
    private int resultstatus;
    /**
     * Null until set; setResult keeps the caller's list object itself, so later adds or removes on
     * that list show through getResult and toString.
     */
    private List<ResultBean> result;

    /**
     * Built by string concatenation, so a null reason prints as reason='null' and a null result as
     * result=null instead of throwing. A non-null list is rendered by its own toString, which for
     * standard JDK lists gives brackets around each element's ResultBean.toString, e.g.
     * result=[ResultBean{bigClassify=0, ...}].
     */
    @Override
    public String toString() {
        return "ConsultServe_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer ConsultServe_bean instance; nothing
     * checks values or links one field to another.
     */
    public static class ResultBean {

        private int bigClassify;
        private int close;
        private String college;
        private int commentCount;
        private int consultId;
        /**
         * Declared as Object, so any runtime type can be stored; getCreatTime returns it uncast,
         * and callers must check its type before casting.
         */
        private Object creatTime;
        private String details;
        private int discountCount;
        /**
         * Stored as a double but set through an int parameter, so only whole values arrive through
         * the setter, e.g. 30 reads back as 30.0; price follows the same pattern.
         */
        private double discountPrice;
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
         * These four fields are the only ones toString leaves out, so they never appear in the
         * printed form even when set.
         */
        private int level;
        private int levelIntegral;
        private String label;
        private int isSubscribe;

        /**
         * Prints bigClassify through title in declaration order; String fields are wrapped in
         * single quotes and numbers are not, so a null String shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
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

        /**
         * An int rather than a boolean; any value is accepted and stored.
         */
        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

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

        public double getDiscountPrice() {
            return discountPrice;
        }

        /**
         * The int argument is widened to double on assignment; a caller holding 12.5 must cast it
         * to int first, which drops the fraction to 12.
         */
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

        public double getPrice() {
            return price;
        }

        /**
         * Same int-to-double widening as setDiscountPrice, so setPrice(199) reads back from
         * getPrice as 199.0.
         */
        public void setPrice(int price) {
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

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
