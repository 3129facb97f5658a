/*
 * Holds a member profile, a reason and an integer status, plus fansCount, patternCount, ifGetCard
 * and a freeEndDate string, in three nested types: Star_bean owns a ResultBean, which owns a
 * MemberInfoBean. The outer and innermost types declare only all-argument constructors, so neither
 * can be built empty, while ResultBean is built empty and filled through setters. MemberInfoBean's
 * constructor and toString cover its first 25 fields; its other 14 fields can only be filled
 * through setters. Printing a Star_bean does not reach the member profile, since ResultBean keeps
 * Object's toString.
 */
package com.galtenor.luyao.bean;

public class Star_bean {

    private ResultBean result;
    private String reason;
    private int resultstatus;

    @Override
    public String toString() {
        // result prints as class name and hash code, because Star_bean.ResultBean does not
        // override toString; to see member data, print getResult().getMemberInfo() directly.
        return "Star_bean{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every Star_bean must be
     * given all three values; a null result or reason is stored as is.
     */
    public Star_bean(ResultBean result, String reason, int resultstatus) {
        this.result = result;
        this.reason = reason;
        this.resultstatus = resultstatus;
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
     * A separate type from AskPrice_bean.ResultBean despite the same simple name, so code that
     * uses both must qualify one. It declares no constructor, so it starts with null memberInfo
     * and freeEndDate and zero counts.
     */
    public static class ResultBean {

        /**
         * Stays null until setMemberInfo runs, so calling a method on getMemberInfo() before then
         * throws NullPointerException.
         */
        private MemberInfoBean memberInfo;
        private int fansCount;
        private int patternCount;
        /**
         * An int, not a boolean, so any value can be stored; no value is given a meaning or
         * checked here.
         */
        private int ifGetCard;
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        private String freeEndDate;

        public int getIfGetCard() {
            return ifGetCard;
        }

        public void setIfGetCard(int ifGetCard) {
            this.ifGetCard = ifGetCard;
        }

        public String getFreeEndDate() {
            return freeEndDate;
        }

        public void setFreeEndDate(String freeEndDate) {
            this.freeEndDate = freeEndDate;
        }

        public int getPatternCount() {
            return patternCount;
        }

        public void setPatternCount(int patternCount) {
            this.patternCount = patternCount;
        }

        /**
         * Returns the stored reference, so changes made through it alter this ResultBean's profile
         * as well.
         */
        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        /**
         * Static nested, so it needs no ResultBean instance to exist; its only constructor takes
         * 25 arguments, so it has no empty form.
         */
        public static class MemberInfoBean {

            private int androidCoin;
            private int askPrice;
            private int cityId;
            private String college;
            private String content;
            private int freeAskCount;
            private String goodAtQuest;
            private String grade;
            private String headImage;
            private double income;
            private String introduce;
            private int iosCoin;
            /**
             * isAuth, sex and type are plain ints with no defined or checked values.
             */
            private int isAuth;
            private String label;
            private String memberId;
            private String name;
            /**
             * Stored and returned exactly as set; only toString hides it.
             */
            private String password;
            private String photos;
            /**
             * regtime and uptime are typed Object, so they take any value, and callers must check
             * the runtime type before treating them as anything specific.
             */
            private Object regtime;
            private int schoolId;
            private String schoolName;
            private int sex;
            private String tel;
            private int type;
            private Object uptime;
            /**
             * Fields from here through locationCity are outside the constructor and toString; a
             * new instance holds null in all of them until their setters run.
             */
            private String indiviSign;
            private String indivIntroduce;
            private String constellation;
            private String hobby;
            private String likeBook;
            private String likeMovie;
            private String likeMusic;
            private String sendWord;
            private String home;
            private String homeProvince;
            private String homeCity;
            private String seniorNum;
            private String locationProvince;
            private String locationCity;


            /**
             * Prints the 25 constructor fields in declaration order and none of the 14 later ones;
             * string fields are wrapped in single quotes and a null one prints as 'null'.
             */
            @Override
            public String toString() {
                // For password, a non-null value, even an empty string, prints as '***', while
                // null prints as 'null', so the output shows whether one is set but not its
                // content.
                return "MemberInfoBean{" +
                        "androidCoin=" + androidCoin +
                        ", askPrice=" + askPrice +
                        ", cityId=" + cityId +
                        ", college='" + college + '\'' +
                        ", content='" + content + '\'' +
                        ", freeAskCount=" + freeAskCount +
                        ", goodAtQuest='" + goodAtQuest + '\'' +
                        ", grade='" + grade + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", income=" + income +
                        ", introduce='" + introduce + '\'' +
                        ", iosCoin=" + iosCoin +
                        ", isAuth=" + isAuth +
                        ", label='" + label + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", password='" + (password == null ? null : "***") + '\'' +
                        ", photos='" + photos + '\'' +
                        ", regtime=" + regtime +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", sex=" + sex +
                        ", tel='" + tel + '\'' +
                        ", type=" + type +
                        ", uptime=" + uptime +
                        '}';
            }

            /**
             * Assigns each argument to the same-named field; arguments match by position only, so
             * two same-typed ones such as cityId and schoolId given in the other order still
             * compile. regtime and uptime are stored without any type check.
             */
            public MemberInfoBean(int androidCoin, int askPrice, int cityId, String college, String content, int freeAskCount, String goodAtQuest, String grade, String headImage, double income, String introduce, int iosCoin, int isAuth, String label, String memberId, String name, String password, String photos, Object regtime, int schoolId, String schoolName, int sex, String tel, int type, Object uptime) {
                this.androidCoin = androidCoin;
                this.askPrice = askPrice;
                this.cityId = cityId;
                this.college = college;
                this.content = content;
                this.freeAskCount = freeAskCount;
                this.goodAtQuest = goodAtQuest;
                this.grade = grade;
                this.headImage = headImage;
                this.income = income;
                this.introduce = introduce;
                this.iosCoin = iosCoin;
                this.isAuth = isAuth;
                this.label = label;
                this.memberId = memberId;
                this.name = name;
                this.password = password;
                this.photos = photos;
                this.regtime = regtime;
                this.schoolId = schoolId;
                this.schoolName = schoolName;
                this.sex = sex;
                this.tel = tel;
                this.type = type;
                this.uptime = uptime;
            }

            /**
             * Each accessor from here reads or writes one field directly with no checks, so
             * setters accept negative counts, null strings and any Object.
             */
            public int getAndroidCoin() {
                return androidCoin;
            }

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

            /**
             * income is a double while androidCoin and iosCoin are ints; the class keeps them
             * separate and computes nothing from them.
             */
            public double getIncome() {
                return income;
            }

            public void setIncome(double income) {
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

            /**
             * Returns the stored value unmasked, unlike toString.
             */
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
             * Returns the last object stored, with its runtime type unchanged; callers need a cast
             * or an instanceof check.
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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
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
             * From here on, accessors serve the fields the constructor leaves null; a value set
             * here is kept but never shows in toString.
             */
            public String getIndiviSign() {
                return indiviSign;
            }

            public void setIndiviSign(String indiviSign) {
                this.indiviSign = indiviSign;
            }

            public String getIndivIntroduce() {
                return indivIntroduce;
            }

            public void setIndivIntroduce(String indivIntroduce) {
                this.indivIntroduce = indivIntroduce;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getHobby() {
                return hobby;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public String getLikeBook() {
                return likeBook;
            }

            public void setLikeBook(String likeBook) {
                this.likeBook = likeBook;
            }

            public String getLikeMovie() {
                return likeMovie;
            }

            public void setLikeMovie(String likeMovie) {
                this.likeMovie = likeMovie;
            }

            public String getLikeMusic() {
                return likeMusic;
            }

            public void setLikeMusic(String likeMusic) {
                this.likeMusic = likeMusic;
            }

            public String getSendWord() {
                return sendWord;
            }

            public void setSendWord(String sendWord) {
                this.sendWord = sendWord;
            }

            /**
             * home, homeProvince and homeCity are independent fields; setting one does not update
             * the others.
             */
            public String getHome() {
                return home;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public String getHomeProvince() {
                return homeProvince;
            }

            public void setHomeProvince(String homeProvince) {
                this.homeProvince = homeProvince;
            }

            public String getHomeCity() {
                return homeCity;
            }

            public void setHomeCity(String homeCity) {
                this.homeCity = homeCity;
            }

            public String getSeniorNum() {
                return seniorNum;
            }

            public void setSeniorNum(String seniorNum) {
                this.seniorNum = seniorNum;
            }

            /**
             * locationProvince and locationCity likewise stand alone and are never derived from
             * cityId or schoolId.
             */
            public String getLocationProvince() {
                return locationProvince;
            }

            public void setLocationProvince(String locationProvince) {
                this.locationProvince = locationProvince;
            }

            public String getLocationCity() {
                return locationCity;
            }

            /**
             * Like the other setters it overwrites without checking, and passing null clears the
             * field.
             */
            public void setLocationCity(String locationCity) {
                this.locationCity = locationCity;
            }

        }
    }
}
