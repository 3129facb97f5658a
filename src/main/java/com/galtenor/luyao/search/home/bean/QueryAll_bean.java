/*
 * Holds a combined search response: an int status beside one result that carries seven separate
 * lists. Those are members, consults, lessons, two kinds of ask entries, articles and speeches.
 * Every class is a mutable holder with no logic beyond getters, setters and toString. Unset
 * references read null and unset numbers read 0. The lists are independent, so any one can be
 * null, empty or filled regardless of the others. Calling toString on the outer bean walks every
 * list and prints every element's fields, which can give a very long string when the lists are
 * large.
 */
package com.galtenor.luyao.search.home.bean;

import java.util.List;

public class QueryAll_bean {

    /**
     * Null until set. A chain such as getResult().getLessonList() throws NullPointerException when
     * it is null.
     */
    private ResultBean result;
    /**
     * A plain int that defaults to 0 when never set. Nothing in this class reads it, and nothing
     * checks it before result is used.
     */
    private int resultstatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Returns the stored int; a bean that was never filled and one explicitly set to 0 give the
     * same answer.
     */
    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "QueryAll_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Seven independent lists. A list that was never set is null, which differs from an empty
     * list: toString prints null for the first and [] for the second, and calling size() on the
     * null one throws.
     */
    public static class ResultBean {

        /**
         * Members are the only entries here whose id is a String; the ids of the other entry types
         * are ints.
         */
        private List<MemberListBean> memberList;
        private List<ConsultListBean> consultList;
        private List<LessonListBean> lessonList;
        /**
         * Both ask lists use element types with identical fields, but the lists are kept apart and
         * their element types are not interchangeable.
         */
        private List<SeniorAskListBean> seniorAskList;
        private List<UniervAskListBean> uniervAskList;
        private List<ArticleListBean> articleList;
        private List<SpeechListBean> speechList;

        /**
         * Returns the stored list itself rather than a copy, so sorting or filtering the returned
         * list changes this bean. The other list getters below behave the same way.
         */
        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            this.memberList = memberList;
        }

        public List<ConsultListBean> getConsultList() {
            return consultList;
        }

        public void setConsultList(List<ConsultListBean> consultList) {
            this.consultList = consultList;
        }

        public List<LessonListBean> getLessonList() {
            return lessonList;
        }

        public void setLessonList(List<LessonListBean> lessonList) {
            this.lessonList = lessonList;
        }

        public List<SeniorAskListBean> getSeniorAskList() {
            return seniorAskList;
        }

        public void setSeniorAskList(List<SeniorAskListBean> seniorAskList) {
            this.seniorAskList = seniorAskList;
        }

        public List<UniervAskListBean> getUniervAskList() {
            return uniervAskList;
        }

        public void setUniervAskList(List<UniervAskListBean> uniervAskList) {
            this.uniervAskList = uniervAskList;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        public List<SpeechListBean> getSpeechList() {
            return speechList;
        }

        public void setSpeechList(List<SpeechListBean> speechList) {
            this.speechList = speechList;
        }

        /**
         * Lists are joined in declaration order, each through its own toString, so one call prints
         * every element of all seven lists.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "memberList=" + memberList +
                    ", consultList=" + consultList +
                    ", lessonList=" + lessonList +
                    ", seniorAskList=" + seniorAskList +
                    ", uniervAskList=" + uniervAskList +
                    ", articleList=" + articleList +
                    ", speechList=" + speechList +
                    '}';
        }

        /**
         * Five string fields and no numbers, so two members with equal text can only be told apart
         * by comparing values, not by an int id.
         */
        public static class MemberListBean {

            /**
             * A String, so comparisons need equals rather than ==, since two equal ids can be
             * different String objects.
             */
            private String memberId;
            private String name;
            private String headImage;
            private String schoolName;
            private String college;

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

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            /**
             * Every field is quoted, so an unset headImage prints as headImage='null' rather than
             * being left out.
             */
            @Override
            public String toString() {
                return "MemberListBean{" +
                        "memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        '}';
            }
        }

        /**
         * The largest entry type: sixteen fields mixing ints, doubles and strings, with an int id
         * alongside a String member id.
         */
        public static class ConsultListBean {

            /**
             * Int id, defaulting to 0 when unset, so 0 cannot be told apart from a missing value.
             */
            private int consultId;
            private String memberId;
            private String name;
            private String headImage;
            private String title;
            private String schoolName;
            private String college;
            /**
             * Int counter with no range check; negative values are stored as given.
             */
            private int showAppoiCount;
            private int level;
            /**
             * A String while the neighbouring numeric values are ints and doubles, so it is
             * printed quoted and must be parsed before any arithmetic.
             */
            private String fbRate;
            /**
             * Stored as a double; a whole amount such as 10 prints through toString as 10.0, and
             * 9.9 prints as 9.9.
             */
            private double price;
            /**
             * Nothing relates this to price. Neither a check that it is lower nor any derivation
             * from price or discountCount is made here.
             */
            private double discountPrice;
            /**
             * Stored independently of both prices; setting it changes no other field.
             */
            private int discountCount;
            private String label;
            /**
             * Kept as an int rather than a boolean, so any value, not just 0 or 1, can be stored
             * and will print as a number.
             */
            private int close;
            /**
             * Another int flag with no mapping to boolean in this class; callers decide what each
             * value means.
             */
            private int isSubscribe;

            public int getConsultId() {
                return consultId;
            }

            public void setConsultId(int consultId) {
                this.consultId = consultId;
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

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getShowAppoiCount() {
                return showAppoiCount;
            }

            public void setShowAppoiCount(int showAppoiCount) {
                this.showAppoiCount = showAppoiCount;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getFbRate() {
                return fbRate;
            }

            public void setFbRate(String fbRate) {
                this.fbRate = fbRate;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getDiscountCount() {
                return discountCount;
            }

            public void setDiscountCount(int discountCount) {
                this.discountCount = discountCount;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getClose() {
                return close;
            }

            /**
             * Stores the int as given, with no range check and no effect on other fields.
             */
            public void setClose(int close) {
                this.close = close;
            }

            public int getIsSubscribe() {
                return isSubscribe;
            }

            public void setIsSubscribe(int isSubscribe) {
                this.isSubscribe = isSubscribe;
            }

            /**
             * Numbers print bare and strings quoted: with consultId 5, price 10 and discountPrice
             * 8.5 the text contains consultId=5, price=10.0, discountPrice=8.5, and an unset label
             * appears as label='null'.
             */
            @Override
            public String toString() {
                return "ConsultListBean{" +
                        "consultId=" + consultId +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", title='" + title + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", showAppoiCount=" + showAppoiCount +
                        ", level=" + level +
                        ", fbRate='" + fbRate + '\'' +
                        ", price=" + price +
                        ", discountPrice=" + discountPrice +
                        ", discountCount=" + discountCount +
                        ", label='" + label + '\'' +
                        ", close=" + close +
                        ", isSubscribe=" + isSubscribe +
                        '}';
            }
        }

        /**
         * Five fields: an int id, three strings and a double price; no member or school data is
         * carried, unlike most other entry types.
         */
        public static class LessonListBean {

            private int lessonId;
            private String title;
            /**
             * The image field here is named image; articles use picture and speeches use
             * speechPhoto for their own picture strings.
             */
            private String image;
            private String label;
            /**
             * A double like the consult prices; unset it reads 0.0, which toString prints as
             * price=0.0.
             */
            private double price;

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * With lessonId 3 and price 19.9 the text starts LessonListBean{lessonId=3 and ends
             * with price=19.9}.
             */
            @Override
            public String toString() {
                return "LessonListBean{" +
                        "lessonId=" + lessonId +
                        ", title='" + title + '\'' +
                        ", image='" + image + '\'' +
                        ", label='" + label + '\'' +
                        ", price=" + price +
                        '}';
            }
        }

        /**
         * Seventeen fields describing one ask entry with its answer, the asker's display data and
         * several int flags.
         */
        public static class SeniorAskListBean {

            /**
             * Separate int ids for the ask and the answer, each 0 when unset; nothing here links
             * or checks one against the other.
             */
            private int askId;
            private int answerId;
            private String askContent;
            private String supplement;
            /**
             * Voice data and its length are both kept as strings, so voiceTime has to be parsed
             * before any arithmetic.
             */
            private String askVoice;
            private String voiceTime;
            private String answerContent;
            /**
             * An int count stored independently of answerContent; setting one never updates the
             * other.
             */
            private int answerCount;
            /**
             * A string time; no parsing or formatting is done in this class.
             */
            private String ansTime;
            /**
             * Int counter with no range check.
             */
            private int playAmount;
            private double price;
            /**
             * These three flags are ints, not booleans, and are printed as numbers by toString;
             * this class gives no meaning to any value.
             */
            private int isReward;
            private int isWelfare;
            private int isAnonymous;
            private String name;
            private String headImage;
            private String schoolName;

            public int getAskId() {
                return askId;
            }

            public void setAskId(int askId) {
                this.askId = askId;
            }

            public int getAnswerId() {
                return answerId;
            }

            public void setAnswerId(int answerId) {
                this.answerId = answerId;
            }

            public String getAskContent() {
                return askContent;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public String getSupplement() {
                return supplement;
            }

            public void setSupplement(String supplement) {
                this.supplement = supplement;
            }

            public String getAskVoice() {
                return askVoice;
            }

            public void setAskVoice(String askVoice) {
                this.askVoice = askVoice;
            }

            public String getVoiceTime() {
                return voiceTime;
            }

            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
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

            public String getAnsTime() {
                return ansTime;
            }

            public void setAnsTime(String ansTime) {
                this.ansTime = ansTime;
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

            public int getIsReward() {
                return isReward;
            }

            public void setIsReward(int isReward) {
                this.isReward = isReward;
            }

            public int getIsWelfare() {
                return isWelfare;
            }

            public void setIsWelfare(int isWelfare) {
                this.isWelfare = isWelfare;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(int isAnonymous) {
                this.isAnonymous = isAnonymous;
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

            /**
             * With askId 4, answerCount 2 and price 0 the text contains askId=4, answerCount=2 and
             * price=0.0, and unset strings appear as 'null'.
             */
            @Override
            public String toString() {
                return "SeniorAskListBean{" +
                        "askId=" + askId +
                        ", answerId=" + answerId +
                        ", askContent='" + askContent + '\'' +
                        ", supplement='" + supplement + '\'' +
                        ", askVoice='" + askVoice + '\'' +
                        ", voiceTime='" + voiceTime + '\'' +
                        ", answerContent='" + answerContent + '\'' +
                        ", answerCount=" + answerCount +
                        ", ansTime='" + ansTime + '\'' +
                        ", playAmount=" + playAmount +
                        ", price=" + price +
                        ", isReward=" + isReward +
                        ", isWelfare=" + isWelfare +
                        ", isAnonymous=" + isAnonymous +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        '}';
            }
        }

        /**
         * Has the same seventeen fields in the same order as SeniorAskListBean but is a separate
         * type, so a field added to one is not present in the other and neither can be passed
         * where the other is expected.
         */
        public static class UniervAskListBean {

            /**
             * Int ids defaulting to 0, as in the other ask type.
             */
            private int askId;
            private int answerId;
            private String askContent;
            private String supplement;
            private String askVoice;
            private String voiceTime;
            private String answerContent;
            private int answerCount;
            private String ansTime;
            private int playAmount;
            /**
             * A double, so an unset price reads 0.0.
             */
            private double price;
            private int isReward;
            private int isWelfare;
            private int isAnonymous;
            private String name;
            private String headImage;
            private String schoolName;

            public int getAskId() {
                return askId;
            }

            public void setAskId(int askId) {
                this.askId = askId;
            }

            public int getAnswerId() {
                return answerId;
            }

            public void setAnswerId(int answerId) {
                this.answerId = answerId;
            }

            public String getAskContent() {
                return askContent;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public String getSupplement() {
                return supplement;
            }

            public void setSupplement(String supplement) {
                this.supplement = supplement;
            }

            public String getAskVoice() {
                return askVoice;
            }

            public void setAskVoice(String askVoice) {
                this.askVoice = askVoice;
            }

            public String getVoiceTime() {
                return voiceTime;
            }

            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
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

            public String getAnsTime() {
                return ansTime;
            }

            public void setAnsTime(String ansTime) {
                this.ansTime = ansTime;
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

            public int getIsReward() {
                return isReward;
            }

            public void setIsReward(int isReward) {
                this.isReward = isReward;
            }

            public int getIsWelfare() {
                return isWelfare;
            }

            public void setIsWelfare(int isWelfare) {
                this.isWelfare = isWelfare;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(int isAnonymous) {
                this.isAnonymous = isAnonymous;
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

            /**
             * The same layout as the other ask type's toString except for the class label, so only
             * that label tells the two apart in log output.
             */
            @Override
            public String toString() {
                return "UniervAskListBean{" +
                        "askId=" + askId +
                        ", answerId=" + answerId +
                        ", askContent='" + askContent + '\'' +
                        ", supplement='" + supplement + '\'' +
                        ", askVoice='" + askVoice + '\'' +
                        ", voiceTime='" + voiceTime + '\'' +
                        ", answerContent='" + answerContent + '\'' +
                        ", answerCount=" + answerCount +
                        ", ansTime='" + ansTime + '\'' +
                        ", playAmount=" + playAmount +
                        ", price=" + price +
                        ", isReward=" + isReward +
                        ", isWelfare=" + isWelfare +
                        ", isAnonymous=" + isAnonymous +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        '}';
            }
        }

        /**
         * Eight fields for one article entry: an int id, two int counters and strings for text,
         * images and time.
         */
        public static class ArticleListBean {

            private int articleId;
            private String title;
            /**
             * Named picture here, while the lesson and speech entries use image and speechPhoto
             * for their picture strings.
             */
            private String picture;
            private String name;
            private String headImage;
            /**
             * The counters here are readCount and commentCount, whereas speeches name theirs
             * playAmount and commentAmount.
             */
            private int readCount;
            private int commentCount;
            /**
             * Kept as a string; it is never parsed, so ordering by it compares text, not time.
             */
            private String createTime;

            public int getArticleId() {
                return articleId;
            }

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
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

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * With articleId 8 and readCount 120 the text contains articleId=8 and readCount=120,
             * with the title shown quoted.
             */
            @Override
            public String toString() {
                return "ArticleListBean{" +
                        "articleId=" + articleId +
                        ", title='" + title + '\'' +
                        ", picture='" + picture + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", readCount=" + readCount +
                        ", commentCount=" + commentCount +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }

        /**
         * Ten fields for one speech entry: an int id, two int counters, an int flag and six
         * strings.
         */
        public static class SpeechListBean {

            private int speechId;
            private String title;
            private String speechPhoto;
            private String name;
            private String headImage;
            private String schoolName;
            private String college;
            /**
             * Int counters with no range check; each defaults to 0 when never set.
             */
            private int playAmount;
            private int commentAmount;
            /**
             * An int rather than a boolean. It is stored and printed as a number, and no other
             * field depends on it.
             */
            private int isFavorite;

            public int getSpeechId() {
                return speechId;
            }

            public void setSpeechId(int speechId) {
                this.speechId = speechId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSpeechPhoto() {
                return speechPhoto;
            }

            public void setSpeechPhoto(String speechPhoto) {
                this.speechPhoto = speechPhoto;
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

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            public int getCommentAmount() {
                return commentAmount;
            }

            public void setCommentAmount(int commentAmount) {
                this.commentAmount = commentAmount;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            /**
             * With speechId 6, playAmount 30 and isFavorite 1 the text contains speechId=6,
             * playAmount=30 and isFavorite=1, while unset strings print as 'null'.
             */
            @Override
            public String toString() {
                return "SpeechListBean{" +
                        "speechId=" + speechId +
                        ", title='" + title + '\'' +
                        ", speechPhoto='" + speechPhoto + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", playAmount=" + playAmount +
                        ", commentAmount=" + commentAmount +
                        ", isFavorite=" + isFavorite +
                        '}';
            }
        }
    }
}
