/*
 * Models a profile reply: an integer status plus a result that bundles one member's info object
 * with counters, flags and date strings. MemberInfoBean carries that member's identity, school,
 * level, balances and free-text profile fields. A profile field is read through
 * getResult().getMemberInfo() and then its getter, and both links are null until set, so each
 * needs a check. The accessors copy nothing and enforce nothing. toString chains downward, so
 * printing the outer object prints every nested field too.
 */
package com.galtenor.luyao.mypage.bean;

public class Myinfo_bean {

    /**
     * Null until set; check it before reaching into memberInfo.
     */
    private ResultBean result;
    /**
     * Defaults to zero when the reply carries no status.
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
        return "Myinfo_bean{" +
                "result=" + result +
                ", resultstatus=" + resultstatus +
                '}';
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class ResultBean {

        /**
         * Null until set; the member's own fields live only in this object.
         */
        private MemberInfoBean memberInfo;
        /**
         * fansCount through consulteCount are plain int counters that default to zero and have no
         * lower bound, so negative values pass through.
         */
        private int fansCount;
        private int patternCount;
        private int helpCount;
        private int couponCount;
        private int consulteCount;
        /**
         * An int with no range limit in this class.
         */
        private int perComplet;
        /**
         * ifGetCard, isOpenHub and isIdentity are int flags; this class assigns no meaning to
         * their values.
         */
        private int ifGetCard;
        private int isOpenHub;
        private int isIdentity;
        /**
         * A String, separate from the isPoor field in MemberInfoBean; setting one never changes
         * the other.
         */
        private String isPoor;
        /**
         * poorEffeData and freeEndDate are plain strings, and no date parsing or comparison
         * happens here.
         */
        private String poorEffeData;
        private String freeEndDate;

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

        public int getPatternCount() {
            return patternCount;
        }

        public void setPatternCount(int patternCount) {
            this.patternCount = patternCount;
        }

        public int getHelpCount() {
            return helpCount;
        }

        public void setHelpCount(int helpCount) {
            this.helpCount = helpCount;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public int getConsulteCount() {
            return consulteCount;
        }

        public void setConsulteCount(int consulteCount) {
            this.consulteCount = consulteCount;
        }

        public int getPerComplet() {
            return perComplet;
        }

        public void setPerComplet(int perComplet) {
            this.perComplet = perComplet;
        }

        public int getIfGetCard() {
            return ifGetCard;
        }

        public void setIfGetCard(int ifGetCard) {
            this.ifGetCard = ifGetCard;
        }

        public int getIsOpenHub() {
            return isOpenHub;
        }

        public void setIsOpenHub(int isOpenHub) {
            this.isOpenHub = isOpenHub;
        }

        public int getIsIdentity() {
            return isIdentity;
        }

        public void setIsIdentity(int isIdentity) {
            this.isIdentity = isIdentity;
        }

        public String getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(String isPoor) {
            this.isPoor = isPoor;
        }

        public String getPoorEffeData() {
            return poorEffeData;
        }

        public void setPoorEffeData(String poorEffeData) {
            this.poorEffeData = poorEffeData;
        }

        public String getFreeEndDate() {
            return freeEndDate;
        }

        public void setFreeEndDate(String freeEndDate) {
            this.freeEndDate = freeEndDate;
        }

        @Override
        public String toString() {
            // All 13 fields are printed, and memberInfo appears through its own toString inside
            // the braces.
            return "ResultBean{" +
                    "memberInfo=" + memberInfo +
                    ", fansCount=" + fansCount +
                    ", patternCount=" + patternCount +
                    ", helpCount=" + helpCount +
                    ", couponCount=" + couponCount +
                    ", consulteCount=" + consulteCount +
                    ", perComplet=" + perComplet +
                    ", ifGetCard=" + ifGetCard +
                    ", isOpenHub=" + isOpenHub +
                    ", isIdentity=" + isIdentity +
                    ", isPoor='" + isPoor + '\'' +
                    ", poorEffeData='" + poorEffeData + '\'' +
                    ", freeEndDate='" + freeEndDate + '\'' +
                    '}';
        }

        /**
         * Declared inside ResultBean, so outside code names it
         * Myinfo_bean.ResultBean.MemberInfoBean.
         */
        public static class MemberInfoBean {

            /**
             * A String id, which differs from the int ids in the other reply classes of this
             * package.
             */
            private String memberId;
            private String name;
            /**
             * headImage and album are plain strings; album is one string, not a list.
             */
            private String headImage;
            private String album;
            /**
             * type, isAuth, isConsult and isEdit are ints, and this class gives none of their
             * values a meaning.
             */
            private int type;
            private int isAuth;
            private int isConsult;
            private int isEdit;
            /**
             * Independent of ResultBean's isPoor; nothing keeps the two in step.
             */
            private String isPoor;
            /**
             * An int code with no mapping defined here.
             */
            private int sex;
            /**
             * tel and seniorNum are kept as text, so every character of each value is kept as
             * given.
             */
            private String tel;
            private String seniorNum;
            /**
             * schoolName, college, grade and label are free strings with no checks.
             */
            private String schoolName;
            private String college;
            private String grade;
            private String label;
            /**
             * level and levelIntegral are separate ints; nothing here derives the level from the
             * integral or keeps them consistent.
             */
            private int level;
            private int levelIntegral;
            /**
             * An int, while income below is a double, so the two amounts cannot be mixed without a
             * conversion.
             */
            private int studyBeanIntegral;
            /**
             * Defaults to 0.0 when unset and prints with a decimal part, so 5 shows as 5.0.
             */
            private double income;
            /**
             * introduce, indivIntroduce and indiviSign are three independent free-text fields, and
             * none of them falls back to another.
             */
            private String introduce;
            private String indivIntroduce;
            private String indiviSign;
            /**
             * goodAtQuest through sendWord are free strings stored unchanged, with no length or
             * format rule.
             */
            private String goodAtQuest;
            private String constellation;
            private String hobby;
            private String likeBook;
            private String likeMovie;
            private String likeMusic;
            private String sendWord;
            /**
             * home is not built from homeProvince and homeCity; the three are set and read
             * separately.
             */
            private String home;
            private String homeProvince;
            private String homeCity;
            /**
             * locationProvince and locationCity are independent of the home fields, so they can
             * differ from them.
             */
            private String locationProvince;
            private String locationCity;

            /**
             * Getters return the stored reference as is, and setters replace it without any check.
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

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getAlbum() {
                return album;
            }

            public void setAlbum(String album) {
                this.album = album;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(int isAuth) {
                this.isAuth = isAuth;
            }

            public int getIsConsult() {
                return isConsult;
            }

            public void setIsConsult(int isConsult) {
                this.isConsult = isConsult;
            }

            public int getIsEdit() {
                return isEdit;
            }

            public void setIsEdit(int isEdit) {
                this.isEdit = isEdit;
            }

            public String getIsPoor() {
                return isPoor;
            }

            public void setIsPoor(String isPoor) {
                this.isPoor = isPoor;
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

            public String getSeniorNum() {
                return seniorNum;
            }

            public void setSeniorNum(String seniorNum) {
                this.seniorNum = seniorNum;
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

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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

            public int getStudyBeanIntegral() {
                return studyBeanIntegral;
            }

            public void setStudyBeanIntegral(int studyBeanIntegral) {
                this.studyBeanIntegral = studyBeanIntegral;
            }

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

            public String getIndivIntroduce() {
                return indivIntroduce;
            }

            public void setIndivIntroduce(String indivIntroduce) {
                this.indivIntroduce = indivIntroduce;
            }

            public String getIndiviSign() {
                return indiviSign;
            }

            public void setIndiviSign(String indiviSign) {
                this.indiviSign = indiviSign;
            }

            public String getGoodAtQuest() {
                return goodAtQuest;
            }

            public void setGoodAtQuest(String goodAtQuest) {
                this.goodAtQuest = goodAtQuest;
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

            public String getLocationProvince() {
                return locationProvince;
            }

            public void setLocationProvince(String locationProvince) {
                this.locationProvince = locationProvince;
            }

            public String getLocationCity() {
                return locationCity;
            }

            public void setLocationCity(String locationCity) {
                this.locationCity = locationCity;
            }

            @Override
            public String toString() {
                // Prints all 35 fields in declaration order, with strings single-quoted and
                // numbers bare.
                return "MemberInfoBean{" +
                        "memberId='" + memberId + '\'' +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", album='" + album + '\'' +
                        ", type=" + type +
                        ", isAuth=" + isAuth +
                        ", isConsult=" + isConsult +
                        ", isEdit=" + isEdit +
                        ", isPoor='" + isPoor + '\'' +
                        ", sex=" + sex +
                        ", tel='" + tel + '\'' +
                        ", seniorNum='" + seniorNum + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", grade='" + grade + '\'' +
                        ", label='" + label + '\'' +
                        ", level=" + level +
                        ", levelIntegral=" + levelIntegral +
                        ", studyBeanIntegral=" + studyBeanIntegral +
                        ", income=" + income +
                        ", introduce='" + introduce + '\'' +
                        ", indivIntroduce='" + indivIntroduce + '\'' +
                        ", indiviSign='" + indiviSign + '\'' +
                        ", goodAtQuest='" + goodAtQuest + '\'' +
                        ", constellation='" + constellation + '\'' +
                        ", hobby='" + hobby + '\'' +
                        ", likeBook='" + likeBook + '\'' +
                        ", likeMovie='" + likeMovie + '\'' +
                        ", likeMusic='" + likeMusic + '\'' +
                        ", sendWord='" + sendWord + '\'' +
                        ", home='" + home + '\'' +
                        ", homeProvince='" + homeProvince + '\'' +
                        ", homeCity='" + homeCity + '\'' +
                        ", locationProvince='" + locationProvince + '\'' +
                        ", locationCity='" + locationCity + '\'' +
                        '}';
            }
        }
    }
}
