/*
 * Holds one member record nested as Answer, then ResultBean, then MemberInfoBean, with getters and
 * setters at each level and no checks on any value. Each level can only be built with its full
 * contents: Answer takes a ResultBean, ResultBean takes a MemberInfoBean, and MemberInfoBean takes
 * all thirty fields in one constructor. The toString methods chain downward, so printing an Answer
 * prints every nested field. Each level keeps the reference it is given rather than a copy.
 */
package com.galtenor.luyao.ask.bean;

public class Answer {

    private ResultBean result;


    @Override
    public String toString() {
        // String concatenation calls result's toString, so the output nests as
        // Answer{result=ResultBean{memberInfo=MemberInfoBean{...}}}; a null result prints as
        // result=null.
        return "Answer{" +
                "result=" + result +
                '}';
    }

    /**
     * The only constructor, so an Answer can't be created empty; result may be null, in which case
     * getResult returns null and a chained getResult().getMemberInfo() throws
     * NullPointerException.
     */
    public Answer(ResultBean result) {
        this.result = result;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the nested ResultBean; the old one is not altered, and any other holder of it keeps
     * its reference.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Middle level that only wraps the member record; like Answer it has no no-argument
     * constructor.
     */
    public static class ResultBean {

        private MemberInfoBean memberInfo;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "memberInfo=" + memberInfo +
                    '}';
        }

        /**
         * Stores memberInfo as given; null is accepted.
         */
        public ResultBean(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        /**
         * Swaps the whole member record at once; to change one value, call that field's setter on
         * getMemberInfo() instead.
         */
        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Flat record of thirty values mixing ints, Strings and two Object fields; every field is
         * set by the constructor and each can later be replaced through its own setter.
         */
        public static class MemberInfoBean {

            /**
             * androidCoin and iosCoin are separate int counters; nothing here relates or sums
             * them.
             */
            private int androidCoin;
            private int askPrice;
            /**
             * Id fields such as cityId and schoolId are ints while memberId and speechId are
             * Strings, so comparisons of the latter must use equals.
             */
            private int cityId;
            private String college;
            private String content;
            private int fanscnt;
            private int freeAskCount;
            private String goodAtQuest;
            private String grade;
            private String headImage;
            private int income;
            private String introduce;
            private int iosCoin;
            /**
             * isAuth and isFollow are ints, not booleans; any int is stored unchanged, so callers
             * decide which values count as set.
             */
            private int isAuth;
            private int isFollow;
            private String label;
            private String memberId;
            private String name;
            private String password;
            private String photos;
            /**
             * regtime and uptime are typed Object, so they hold whatever the caller passes and are
             * printed through that object's own toString.
             */
            private Object regtime;
            private int schoolId;
            private String schoolName;
            private int sex;
            private String speechId;
            private String tel;
            private String title;
            private int totalAmount;
            private int type;
            private Object uptime;

            /**
             * Lists every field in declaration order, so logging one instance writes out all
             * thirty values.
             */
            @Override
            public String toString() {
                // String fields are wrapped in single quotes while numbers and the Object fields
                // are not; a null String still gets the quotes, so college set to null prints as
                // college='null'.
                return "MemberInfoBean{" +
                        "androidCoin=" + androidCoin +
                        ", askPrice=" + askPrice +
                        ", cityId=" + cityId +
                        ", college='" + college + '\'' +
                        ", content='" + content + '\'' +
                        ", fanscnt=" + fanscnt +
                        ", freeAskCount=" + freeAskCount +
                        ", goodAtQuest='" + goodAtQuest + '\'' +
                        ", grade='" + grade + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", income=" + income +
                        ", introduce='" + introduce + '\'' +
                        ", iosCoin=" + iosCoin +
                        ", isAuth=" + isAuth +
                        ", isFollow=" + isFollow +
                        ", label='" + label + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", password='" + password + '\'' +
                        ", photos='" + photos + '\'' +
                        ", regtime=" + regtime +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", sex=" + sex +
                        ", speechId='" + speechId + '\'' +
                        ", tel='" + tel + '\'' +
                        ", title='" + title + '\'' +
                        ", totalAmount=" + totalAmount +
                        ", type=" + type +
                        ", uptime=" + uptime +
                        '}';
            }

            /**
             * Arguments must follow the declared field order; many neighbours share a type
             * (askPrice and cityId are both int, for example), so swapped arguments compile and
             * silently land in the wrong fields.
             */
            public MemberInfoBean(int androidCoin, int askPrice, int cityId, String college, String content, int fanscnt, int freeAskCount, String goodAtQuest, String grade, String headImage, int income, String introduce, int iosCoin, int isAuth, int isFollow, String label, String memberId, String name, String password, String photos, Object regtime, int schoolId, String schoolName, int sex, String speechId, String tel, String title, int totalAmount, int type, Object uptime) {
                // Each parameter is assigned straight to the field of the same name with no
                // conversion or validation.
                this.androidCoin = androidCoin;
                this.askPrice = askPrice;
                this.cityId = cityId;
                this.college = college;
                this.content = content;
                this.fanscnt = fanscnt;
                this.freeAskCount = freeAskCount;
                this.goodAtQuest = goodAtQuest;
                this.grade = grade;
                this.headImage = headImage;
                this.income = income;
                this.introduce = introduce;
                this.iosCoin = iosCoin;
                this.isAuth = isAuth;
                this.isFollow = isFollow;
                this.label = label;
                this.memberId = memberId;
                this.name = name;
                this.password = password;
                this.photos = photos;
                this.regtime = regtime;
                this.schoolId = schoolId;
                this.schoolName = schoolName;
                this.sex = sex;
                this.speechId = speechId;
                this.tel = tel;
                this.title = title;
                this.totalAmount = totalAmount;
                this.type = type;
                this.uptime = uptime;
            }

            public int getAndroidCoin() {
                return androidCoin;
            }

            /**
             * Setters like this one overwrite the value without range checks; negative coin counts
             * are stored as given.
             */
            public void setAndroidCoin(int androidCoin) {
                this.androidCoin = androidCoin;
            }

            public int getAskPrice() {
                return askPrice;
            }

            public void setAskPrice(int askPrice) {
                this.askPrice = askPrice;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getFanscnt() {
                return fanscnt;
            }

            public void setFanscnt(int fanscnt) {
                this.fanscnt = fanscnt;
            }

            /**
             * freeAskCount is stored as given; nothing here decrements it or keeps it at or above
             * zero.
             */
            public int getFreeAskCount() {
                return freeAskCount;
            }

            public void setFreeAskCount(int freeAskCount) {
                this.freeAskCount = freeAskCount;
            }

            public String getGoodAtQuest() {
                return goodAtQuest;
            }

            public void setGoodAtQuest(String goodAtQuest) {
                this.goodAtQuest = goodAtQuest;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getIncome() {
                return income;
            }

            /**
             * income, askPrice and totalAmount are ints and hold whole numbers only, so a
             * fractional value must be converted to int before it reaches the constructor or
             * setter.
             */
            public void setIncome(int income) {
                this.income = income;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getIosCoin() {
                return iosCoin;
            }

            public void setIosCoin(int iosCoin) {
                this.iosCoin = iosCoin;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(int isAuth) {
                this.isAuth = isAuth;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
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

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPhotos() {
                return photos;
            }

            public void setPhotos(String photos) {
                this.photos = photos;
            }

            /**
             * Returns the stored Object as is; callers must cast or check its runtime type before
             * use.
             */
            public Object getRegtime() {
                return regtime;
            }

            public void setRegtime(Object regtime) {
                this.regtime = regtime;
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

            /**
             * sex is a plain int with no mapping of its values defined here.
             */
            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSpeechId() {
                return speechId;
            }

            public void setSpeechId(String speechId) {
                this.speechId = speechId;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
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

            /**
             * type is an int here, while AskDetail_bean.ResultBean.AskBean.type is a String.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getUptime() {
                return uptime;
            }

            /**
             * Accepts any Object, including null, and replaces the previous uptime reference.
             */
            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }
        }
    }
}
