/*
 * Holds a nested result record as plain mutable data. An outer object carries a status number, a
 * reason text and one ResultBean, and that ResultBean carries up to three independent parts: a
 * OneLessonBean, a LessonBean and an AskBean. No method computes, validates or converts anything:
 * every getter returns the field as stored and every setter overwrites it, so callers can fill the
 * tree in any order. Each class relies on the implicit no-argument constructor, so a fresh
 * instance has every int and double at zero and every String, Object, List and nested bean at
 * null. The toString overrides chain downward, so printing the outer object renders the whole tree
 * as one string.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

/**
 * Nothing ties the three fields together, so result may be null whatever resultstatus holds.
 * Readers must null-check getResult() before calling into it.
 */
public class Recommend_bean {
    /**
     * Null until setResult is called. getResult then returns that same instance, not a copy, so
     * changes made through either reference are seen by both.
     */
    private ResultBean result;
    /**
     * Free text kept exactly as given. Null and the empty string are both accepted and remain
     * distinct.
     */
    private String reason;
    /**
     * Primitive int, so a value never set cannot be told apart from an explicit zero; both read
     * back as 0.
     */
    private int resultstatus;

    /**
     * Concatenation turns a null reference into the text null, even inside the quotes. An empty
     * instance therefore prints as Recommend_bean{result=null, reason='null', resultstatus=0}, and
     * a set result is rendered by calling its own toString.
     */
    @Override
    public String toString() {
        return "Recommend_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null, which clears the result; no check is made.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Stores the reference as given, with no trimming or null check.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    /**
     * Any int is stored as is, negatives included; the bean gives no meaning to particular values.
     */
    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    /**
     * Groups three optional parts that do not depend on each other: any of them may be set, left
     * null or replaced on its own. Being static, it holds no hidden reference to a Recommend_bean
     * and can be built by itself.
     */
    public static class ResultBean {
        /**
         * Has exactly the same fields as LessonBean but is a separate type, so neither can be
         * assigned to the other. Moving data between them means copying field by field.
         */
        private OneLessonBean oneLesson;
        private LessonBean lesson;
        /**
         * Its fields share some names with the lesson beans (college, headImage, schoolId and
         * others), but some shared names carry different types, such as price and type.
         */
        private AskBean ask;

        /**
         * Renders the three parts through their own toString. OneLessonBean and AskBean override
         * it with field listings, but LessonBean does not, so a set lesson appears in Object form:
         * the class name, then @ and a hexadecimal hash code, rather than its fields.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "oneLesson=" + oneLesson +
                    ", lesson=" + lesson +
                    ", ask=" + ask +
                    '}';
        }

        public OneLessonBean getOneLesson() {
            return oneLesson;
        }

        /**
         * Replaces the part outright; passing null removes it, and the other two parts are
         * untouched.
         */
        public void setOneLesson(OneLessonBean oneLesson) {
            this.oneLesson = oneLesson;
        }

        public LessonBean getLesson() {
            return lesson;
        }

        /**
         * Same as setOneLesson: stores the reference as given, null included.
         */
        public void setLesson(LessonBean lesson) {
            this.lesson = lesson;
        }

        public AskBean getAsk() {
            return ask;
        }

        /**
         * Stores the reference as given; the lesson parts are unaffected.
         */
        public void setAsk(AskBean ask) {
            this.ask = ask;
        }

        /**
         * Flat record of one lesson: counts, prices, identifiers, texts and flags. Everything is
         * stored exactly as set with no range or consistency checks, so price may exceed
         * originPrice or playAmount may be negative.
         */
        public static class OneLessonBean {
            private int bigClassify;
            private String college;
            private int commentAmount;
            /**
             * Plain int; the bean checks no range or scale for it.
             */
            private int divideRatio;
            private String headImage;
            private String image;
            private String introduce;
            /**
             * Stored as an int, not a boolean, and nothing here limits it to 0 and 1. Code reading
             * it must decide how to treat any other value; the same holds for isFavorite.
             */
            private int isBuy;
            private int isFavorite;
            private String label;
            private int lessonId;
            private String lessonPhoto;
            /**
             * Identifier held as text, while lessonId and schoolId are ints, so it must be parsed
             * before any numeric comparison.
             */
            private String memberId;
            private String name;
            /**
             * A double, so amounts such as 0.1 are held in binary floating point and may not be
             * exact. toString prints a whole amount with a trailing .0; for example, 10 prints as
             * 10.0.
             */
            private double originPrice;
            private int playAmount;
            /**
             * Independent of originPrice; no relation between the two is enforced.
             */
            private double price;
            private int recordAmount;
            private int schoolId;
            private String schoolName;
            private int schoolType;
            private int seq;
            /**
             * Kept as text and never parsed, so no format is checked, and comparing two values
             * compares strings rather than points in time.
             */
            private String showDate;
            private int smallClassify;
            private int status;
            private String summary;
            private String title;
            private int totalAmount;
            private int type;
            /**
             * Declared as Object, so any value fits and toString shows it through its runtime
             * class's own toString. Readers must cast to the type they expect, and a mismatch
             * throws ClassCastException.
             */
            private Object uptime;
            /**
             * The element type is unknown (List<?>), so elements can be read only as Object, and
             * nothing but null can be added through this reference.
             */
            private List<?> levideoes;

            /**
             * Lists every field in declaration order. Strings are wrapped in single quotes while
             * numbers, uptime and levideoes are not, so a null title prints as title='null' but a
             * null uptime prints as uptime=null. The list prints through its own toString; for the
             * usual java.util lists that is a bracketed, comma-separated rendering of the
             * elements.
             */
            @Override
            public String toString() {
                return "OneLessonBean{" +
                        "bigClassify=" + bigClassify +
                        ", college='" + college + '\'' +
                        ", commentAmount=" + commentAmount +
                        ", divideRatio=" + divideRatio +
                        ", headImage='" + headImage + '\'' +
                        ", image='" + image + '\'' +
                        ", introduce='" + introduce + '\'' +
                        ", isBuy=" + isBuy +
                        ", isFavorite=" + isFavorite +
                        ", label='" + label + '\'' +
                        ", lessonId=" + lessonId +
                        ", lessonPhoto='" + lessonPhoto + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", originPrice=" + originPrice +
                        ", playAmount=" + playAmount +
                        ", price=" + price +
                        ", recordAmount=" + recordAmount +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", schoolType=" + schoolType +
                        ", seq=" + seq +
                        ", showDate='" + showDate + '\'' +
                        ", smallClassify=" + smallClassify +
                        ", status=" + status +
                        ", summary='" + summary + '\'' +
                        ", title='" + title + '\'' +
                        ", totalAmount=" + totalAmount +
                        ", type=" + type +
                        ", uptime=" + uptime +
                        ", levideoes=" + levideoes +
                        '}';
            }

            public int getBigClassify() {
                return bigClassify;
            }

            public void setBigClassify(int bigClassify) {
                this.bigClassify = bigClassify;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getCommentAmount() {
                return commentAmount;
            }

            public void setCommentAmount(int commentAmount) {
                this.commentAmount = commentAmount;
            }

            public int getDivideRatio() {
                return divideRatio;
            }

            public void setDivideRatio(int divideRatio) {
                this.divideRatio = divideRatio;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
            }

            public String getLessonPhoto() {
                return lessonPhoto;
            }

            public void setLessonPhoto(String lessonPhoto) {
                this.lessonPhoto = lessonPhoto;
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
             * Returned as stored with no rounding, so formatting for display is left to callers.
             */
            public double getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(double originPrice) {
                this.originPrice = originPrice;
            }

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getRecordAmount() {
                return recordAmount;
            }

            public void setRecordAmount(int recordAmount) {
                this.recordAmount = recordAmount;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(int schoolType) {
                this.schoolType = schoolType;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public int getSmallClassify() {
                return smallClassify;
            }

            public void setSmallClassify(int smallClassify) {
                this.smallClassify = smallClassify;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returns the same reference that was set, whatever its runtime type.
             */
            public Object getUptime() {
                return uptime;
            }

            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }

            /**
             * Hands out the stored list itself, so a caller that adds to or clears it changes this
             * bean's contents.
             */
            public List<?> getLevideoes() {
                return levideoes;
            }

            /**
             * Keeps the caller's list by reference, with no copy and no null check. Later edits by
             * the caller show up here, and passing null makes getLevideoes return null.
             */
            public void setLevideoes(List<?> levideoes) {
                this.levideoes = levideoes;
            }

        }

        /**
         * Declares the same fields, types and accessors as OneLessonBean, but separately, so a
         * change to one field list is not mirrored in the other. Unlike OneLessonBean, it does not
         * override toString.
         */
        public static class LessonBean {
            private int bigClassify;
            private String college;
            private int commentAmount;
            private int divideRatio;
            private String headImage;
            private String image;
            private String introduce;
            private int isBuy;
            private int isFavorite;
            private String label;
            private int lessonId;
            private String lessonPhoto;
            private String memberId;
            private String name;
            /**
             * Same double type as OneLessonBean.originPrice; the two lesson types agree on the
             * type of every field they share.
             */
            private double originPrice;
            private int playAmount;
            private double price;
            private int recordAmount;
            private int schoolId;
            private String schoolName;
            private int schoolType;
            private int seq;
            private String showDate;
            private int smallClassify;
            private int status;
            private String summary;
            private String title;
            private int totalAmount;
            private int type;
            /**
             * Object as in OneLessonBean, so a cast is needed on read.
             */
            private Object uptime;
            /**
             * Unknown element type, as in OneLessonBean: elements are read as Object and only null
             * can be added.
             */
            private List<?> levideoes;

            public int getBigClassify() {
                return bigClassify;
            }

            public void setBigClassify(int bigClassify) {
                this.bigClassify = bigClassify;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getCommentAmount() {
                return commentAmount;
            }

            public void setCommentAmount(int commentAmount) {
                this.commentAmount = commentAmount;
            }

            public int getDivideRatio() {
                return divideRatio;
            }

            public void setDivideRatio(int divideRatio) {
                this.divideRatio = divideRatio;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
            }

            public String getLessonPhoto() {
                return lessonPhoto;
            }

            public void setLessonPhoto(String lessonPhoto) {
                this.lessonPhoto = lessonPhoto;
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

            public double getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(double originPrice) {
                this.originPrice = originPrice;
            }

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getRecordAmount() {
                return recordAmount;
            }

            public void setRecordAmount(int recordAmount) {
                this.recordAmount = recordAmount;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(int schoolType) {
                this.schoolType = schoolType;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public int getSmallClassify() {
                return smallClassify;
            }

            public void setSmallClassify(int smallClassify) {
                this.smallClassify = smallClassify;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getUptime() {
                return uptime;
            }

            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }

            /**
             * Returns the live list, not a copy, so mutations through the result alter this bean.
             */
            public List<?> getLevideoes() {
                return levideoes;
            }

            /**
             * Stores the reference as given, null included; no copy is taken.
             */
            public void setLevideoes(List<?> levideoes) {
                this.levideoes = levideoes;
            }

        }

        /**
         * Record of one question and its answer, held as flat fields: texts for both sides,
         * identifiers, counters, flags and times. Nothing is checked when a value is set.
         */
        public static class AskBean {
            private String ansContent;
            private String ansMemId;
            /**
             * ansShowDate, ansTime, ansVoiceTime, serviceTime, showDate, validTime and voiceTime
             * are all plain Strings, so this class does no date or duration parsing.
             */
            private String ansShowDate;
            private String ansTime;
            private String ansVoice;
            private String ansVoiceTime;
            private String answerContent;
            /**
             * Kept separately from answerContent and ansContent, and nothing here derives it from
             * them, so the count and the texts can disagree.
             */
            private int answerCount;
            private String askContent;
            private int askId;
            private String askMemId;
            /**
             * An int, unlike the double prices of the lesson beans, so it cannot hold fractions.
             * Assigning a double needs an explicit cast, which truncates toward zero; for example,
             * 9.9 becomes 9.
             */
            private int askPrice;
            private String askVoice;
            private String college;
            private int contentId;
            private int dislikeCount;
            private String goodAtQuest;
            private String headImage;
            /**
             * Flag held as an int with no limit on its values. The same holds for isBuy,
             * isFavorite, isRefuse, isReward, isShow and isWelfare below.
             */
            private int isAnonymous;
            private int isBuy;
            private int isFavorite;
            private int isRefuse;
            private int isReward;
            private int isShow;
            /**
             * The only is* field typed as String, so it is compared as text, and toString wraps it
             * in quotes unlike the int flags.
             */
            private String isVisible;
            private int isWelfare;
            private int likeCount;
            private String memberId;
            private String name;
            private int playAmount;
            /**
             * An int, while the lesson beans use double for price, so a value copied from one of
             * them must be converted explicitly.
             */
            private int price;
            private String refuseContent;
            private int schoolId;
            private String schoolName;
            private String serviceTime;
            private String showDate;
            private int status;
            private String supplement;
            /**
             * A String here, whereas the lesson beans declare type as int. Compare it with equals,
             * since == on Strings compares references.
             */
            private String type;
            /**
             * Object as in the lesson beans, so a cast is needed on read.
             */
            private Object uptime;
            private String validTime;
            private String voiceTime;

            /**
             * Prints all fields in declaration order. Strings, including isVisible and type,
             * appear in single quotes (null ones as 'null'), while int fields and uptime appear
             * bare. An instance with only askId set to 7 prints AskBean{ansContent='null', ...,
             * askId=7, ...} with every other int at 0.
             */
            @Override
            public String toString() {
                return "AskBean{" +
                        "ansContent='" + ansContent + '\'' +
                        ", ansMemId='" + ansMemId + '\'' +
                        ", ansShowDate='" + ansShowDate + '\'' +
                        ", ansTime='" + ansTime + '\'' +
                        ", ansVoice='" + ansVoice + '\'' +
                        ", ansVoiceTime='" + ansVoiceTime + '\'' +
                        ", answerContent='" + answerContent + '\'' +
                        ", answerCount=" + answerCount +
                        ", askContent='" + askContent + '\'' +
                        ", askId=" + askId +
                        ", askMemId='" + askMemId + '\'' +
                        ", askPrice=" + askPrice +
                        ", askVoice='" + askVoice + '\'' +
                        ", college='" + college + '\'' +
                        ", contentId=" + contentId +
                        ", dislikeCount=" + dislikeCount +
                        ", goodAtQuest='" + goodAtQuest + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", isAnonymous=" + isAnonymous +
                        ", isBuy=" + isBuy +
                        ", isFavorite=" + isFavorite +
                        ", isRefuse=" + isRefuse +
                        ", isReward=" + isReward +
                        ", isShow=" + isShow +
                        ", isVisible='" + isVisible + '\'' +
                        ", isWelfare=" + isWelfare +
                        ", likeCount=" + likeCount +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", playAmount=" + playAmount +
                        ", price=" + price +
                        ", refuseContent='" + refuseContent + '\'' +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", serviceTime='" + serviceTime + '\'' +
                        ", showDate='" + showDate + '\'' +
                        ", status=" + status +
                        ", supplement='" + supplement + '\'' +
                        ", type='" + type + '\'' +
                        ", uptime=" + uptime +
                        ", validTime='" + validTime + '\'' +
                        ", voiceTime='" + voiceTime + '\'' +
                        '}';
            }

            public String getAnsContent() {
                return ansContent;
            }

            public void setAnsContent(String ansContent) {
                this.ansContent = ansContent;
            }

            public String getAnsMemId() {
                return ansMemId;
            }

            public void setAnsMemId(String ansMemId) {
                this.ansMemId = ansMemId;
            }

            public String getAnsShowDate() {
                return ansShowDate;
            }

            public void setAnsShowDate(String ansShowDate) {
                this.ansShowDate = ansShowDate;
            }

            public String getAnsTime() {
                return ansTime;
            }

            public void setAnsTime(String ansTime) {
                this.ansTime = ansTime;
            }

            public String getAnsVoice() {
                return ansVoice;
            }

            public void setAnsVoice(String ansVoice) {
                this.ansVoice = ansVoice;
            }

            public String getAnsVoiceTime() {
                return ansVoiceTime;
            }

            public void setAnsVoiceTime(String ansVoiceTime) {
                this.ansVoiceTime = ansVoiceTime;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public void setAnswerCount(int answerCount) {
                this.answerCount = answerCount;
            }

            public String getAskContent() {
                return askContent;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public int getAskId() {
                return askId;
            }

            public void setAskId(int askId) {
                this.askId = askId;
            }

            public String getAskMemId() {
                return askMemId;
            }

            public void setAskMemId(String askMemId) {
                this.askMemId = askMemId;
            }

            public int getAskPrice() {
                return askPrice;
            }

            public void setAskPrice(int askPrice) {
                this.askPrice = askPrice;
            }

            public String getAskVoice() {
                return askVoice;
            }

            public void setAskVoice(String askVoice) {
                this.askVoice = askVoice;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public int getDislikeCount() {
                return dislikeCount;
            }

            public void setDislikeCount(int dislikeCount) {
                this.dislikeCount = dislikeCount;
            }

            public String getGoodAtQuest() {
                return goodAtQuest;
            }

            public void setGoodAtQuest(String goodAtQuest) {
                this.goodAtQuest = goodAtQuest;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(int isAnonymous) {
                this.isAnonymous = isAnonymous;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getIsRefuse() {
                return isRefuse;
            }

            public void setIsRefuse(int isRefuse) {
                this.isRefuse = isRefuse;
            }

            public int getIsReward() {
                return isReward;
            }

            public void setIsReward(int isReward) {
                this.isReward = isReward;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(String isVisible) {
                this.isVisible = isVisible;
            }

            public int getIsWelfare() {
                return isWelfare;
            }

            public void setIsWelfare(int isWelfare) {
                this.isWelfare = isWelfare;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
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

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            /**
             * Returns the stored int unchanged; callers needing a decimal amount must convert it
             * themselves.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getRefuseContent() {
                return refuseContent;
            }

            public void setRefuseContent(String refuseContent) {
                this.refuseContent = refuseContent;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSupplement() {
                return supplement;
            }

            public void setSupplement(String supplement) {
                this.supplement = supplement;
            }

            /**
             * Returns the text form. Comparing it with a lesson bean's int type needs a conversion
             * first, and Integer.parseInt throws NumberFormatException when the text is not a
             * decimal integer, so check for null before parsing.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the same reference that was set, whatever its runtime type.
             */
            public Object getUptime() {
                return uptime;
            }

            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            /**
             * Returns the text as set, unparsed, or null if it was never set.
             */
            public String getVoiceTime() {
                return voiceTime;
            }

            /**
             * Stores the text as given; no format is checked.
             */
            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
            }

        }
    }
}
