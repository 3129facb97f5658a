/*
 * Holds one response as a text reason, an integer status and a list of nested ResultBean records,
 * each a flat set of named values with a public getter and setter. Neither class computes,
 * validates or converts anything: every getter returns exactly what the matching setter last
 * stored, or the Java default (null for references, 0 for ints) when nothing was set. No state is
 * shared between instances and no call order is enforced, but callers reading result must allow
 * for null until setResult has run.
 */
package com.galtenor.luyao.search.home.bean;

import java.util.List;

/**
 * Outer holder whose three fields are independent of one another; nothing in this class keeps
 * reason, resultstatus and result consistent with each other.
 */
public class Study_bean {

    /**
     * Stays null until setReason is called; no rule links it to resultstatus, so a caller may see
     * a status with a null reason or the reverse.
     */
    private String reason;
    /**
     * Defaults to 0, so an object whose status was never set cannot be told apart from one
     * explicitly set to 0.
     */
    private int resultstatus;
    /**
     * May be null (never set) or empty (set to an empty list), and readers need to handle both
     * before iterating.
     */
    private List<ResultBean> result;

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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned list changes what this object holds and what the caller of setResult still sees.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the reference passed in without copying, so later changes to that list by the caller
     * appear here; passing null clears the result.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declared static, so instances can be created without an enclosing Study_bean; a ResultBean
     * is linked to a Study_bean only by being placed in its result list.
     */
    public static class ResultBean {

        private String schoolName;
        /**
         * Like every int field here, starts at 0 and keeps that value until its setter runs, so 0
         * may mean either "unset" or a real value.
         */
        private int sex;
        private String name;
        private int schoolId;
        private String seniorNum;
        private String album;
        private String indivIntroduce;
        private int cityId;
        private int isAuth;
        private int isEdit;
        private int freeAskCount;
        /**
         * regtime and uptime are typed Object, so they accept a value of any type; code reading
         * them must check the runtime type itself before treating the value as a number, string or
         * anything else.
         */
        private Object regtime;
        private Object uptime;
        private String tel;
        private int totalAmount;
        private String memberId;
        private int fanscnt;
        private String grade;
        private String constellation;
        private String photos;
        private String introduce;
        private int isFollow;
        private String title;
        private String indiviSign;
        private String content;
        private String home;
        /**
         * Held as a String even though isAuth, isEdit, isFollow and similar flags are ints, so any
         * text is stored as given and readers compare it as text rather than as a number.
         */
        private String isPoor;
        private int isConsult;
        private String sendWord;
        private int askPrice;
        private int income;
        private String college;
        private int iosCoin;
        private int androidCoin;
        private String password;
        private int type;
        private String speechId;
        private int schoolType;
        private String hobby;
        private int isAbroad;
        private String likeMusic;
        private String label;
        /**
         * Also a String flag, stored unchanged; there is no conversion between this and the
         * int-typed flags.
         */
        private String isWelfare;
        private String headImage;
        private String goodAtQuest;
        private String locationCity;
        private String locationProvince;
        private String likeMovie;
        private String homeCity;
        private String likeBook;
        private String homeProvince;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getSex() {
            return sex;
        }

        /**
         * Stores any int, including negative values; no setter in this class checks a range.
         */
        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getSeniorNum() {
            return seniorNum;
        }

        public void setSeniorNum(String seniorNum) {
            this.seniorNum = seniorNum;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public String getIndivIntroduce() {
            return indivIntroduce;
        }

        public void setIndivIntroduce(String indivIntroduce) {
            this.indivIntroduce = indivIntroduce;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public int getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(int isEdit) {
            this.isEdit = isEdit;
        }

        public int getFreeAskCount() {
            return freeAskCount;
        }

        public void setFreeAskCount(int freeAskCount) {
            this.freeAskCount = freeAskCount;
        }

        /**
         * Returns Object, so callers need a cast, and the result is null when setRegtime was never
         * called or was called with null.
         */
        public Object getRegtime() {
            return regtime;
        }

        /**
         * Accepts any object without a type check; a mismatch only surfaces later where a caller
         * casts the value.
         */
        public void setRegtime(Object regtime) {
            this.regtime = regtime;
        }

        public Object getUptime() {
            return uptime;
        }

        /**
         * Same contract as setRegtime: any object, no type check, null allowed.
         */
        public void setUptime(Object uptime) {
            this.uptime = uptime;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        /**
         * Returns the stored count unchanged; nothing here increments it or keeps it in line with
         * any other field.
         */
        public int getFanscnt() {
            return fanscnt;
        }

        /**
         * Overwrites the count outright; there is no add or subtract helper, so a caller changing
         * it must read, compute and set.
         */
        public void setFanscnt(int fanscnt) {
            this.fanscnt = fanscnt;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Flag stored as an int; setIsFollow accepts any int, not just 0 and 1.
         */
        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIndiviSign() {
            return indiviSign;
        }

        public void setIndiviSign(String indiviSign) {
            this.indiviSign = indiviSign;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(String isPoor) {
            this.isPoor = isPoor;
        }

        /**
         * Like isFollow, an int flag with no range check on the setter.
         */
        public int getIsConsult() {
            return isConsult;
        }

        public void setIsConsult(int isConsult) {
            this.isConsult = isConsult;
        }

        public String getSendWord() {
            return sendWord;
        }

        public void setSendWord(String sendWord) {
            this.sendWord = sendWord;
        }

        public int getAskPrice() {
            return askPrice;
        }

        /**
         * Any int is accepted, including negative values, and the getter returns it as stored.
         */
        public void setAskPrice(int askPrice) {
            this.askPrice = askPrice;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        /**
         * iosCoin and androidCoin are two separate fields with no shared total; updating one
         * leaves the other untouched.
         */
        public int getIosCoin() {
            return iosCoin;
        }

        public void setIosCoin(int iosCoin) {
            this.iosCoin = iosCoin;
        }

        public int getAndroidCoin() {
            return androidCoin;
        }

        public void setAndroidCoin(int androidCoin) {
            this.androidCoin = androidCoin;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSpeechId() {
            return speechId;
        }

        public void setSpeechId(String speechId) {
            this.speechId = speechId;
        }

        public int getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(int schoolType) {
            this.schoolType = schoolType;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public int getIsAbroad() {
            return isAbroad;
        }

        public void setIsAbroad(int isAbroad) {
            this.isAbroad = isAbroad;
        }

        public String getLikeMusic() {
            return likeMusic;
        }

        public void setLikeMusic(String likeMusic) {
            this.likeMusic = likeMusic;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Returns the String form of this flag, unlike the int-returning getters for isAuth or
         * isConsult; callers must not assume the same representation.
         */
        public String getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(String isWelfare) {
            this.isWelfare = isWelfare;
        }

        /**
         * Returns the stored string as given; no formatting or defaulting is applied, so null is
         * returned when unset.
         */
        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getGoodAtQuest() {
            return goodAtQuest;
        }

        public void setGoodAtQuest(String goodAtQuest) {
            this.goodAtQuest = goodAtQuest;
        }

        public String getLocationCity() {
            return locationCity;
        }

        public void setLocationCity(String locationCity) {
            this.locationCity = locationCity;
        }

        /**
         * locationProvince and locationCity are set independently, so nothing ensures they
         * describe the same place or are both present.
         */
        public String getLocationProvince() {
            return locationProvince;
        }

        public void setLocationProvince(String locationProvince) {
            this.locationProvince = locationProvince;
        }

        public String getLikeMovie() {
            return likeMovie;
        }

        public void setLikeMovie(String likeMovie) {
            this.likeMovie = likeMovie;
        }

        /**
         * homeCity and homeProvince are set independently of home, and nothing keeps the three
         * consistent.
         */
        public String getHomeCity() {
            return homeCity;
        }

        public void setHomeCity(String homeCity) {
            this.homeCity = homeCity;
        }

        public String getLikeBook() {
            return likeBook;
        }

        public void setLikeBook(String likeBook) {
            this.likeBook = likeBook;
        }

        /**
         * Last accessor pair in the class; like the others it stores and returns the reference
         * unchanged.
         */
        public String getHomeProvince() {
            return homeProvince;
        }

        public void setHomeProvince(String homeProvince) {
            this.homeProvince = homeProvince;
        }
    }
}
