/*
 * Mirrors a server reply to a member search: a reason text, a numeric status and a list of
 * ResultBean member records, each a flat set of profile fields with getters and setters.
 * SeekAdapter reads name, schoolName, headImage and isFollow from each record, and writes isFollow
 * back through setIsFollow after a follow change. Both classes print their fields in toString,
 * except that the password is masked.
 */
package com.galtenor.luyao.seek.bean;

import java.util.List;

public class Seek_bean {

    /**
     * reason : 获取同校同学成功
     * resultstatus : 200
     */

    private String reason;
    /**
     * A plain int copied from the reply; nothing in this class checks it, so callers must test it
     * before using result.
     */
    private int resultstatus;
    /**
     * Returned by getResult exactly as stored; it stays null if never set.
     */
    private List<ResultBean> result;

    @Override
    public String toString() {
        // Prints result through each ResultBean's toString, so passwords stay masked in this
        // output too.
        return "Seek_bean{" +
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
     * One member record whose field names match the keys in the sample below. Fields missing from
     * the sample, such as headImage, name, schoolName and tel, still have getters and setters.
     */
    public static class ResultBean {
        /**
         * androidCoin : 0
         * askPrice : 0
         * cityId : 0
         * college : 无
         * constellation : 无
         * content : 12
         * fanscnt : 1
         * freeAskCount : 5
         * goodAtQuest :
         * grade : 大学一年级
         * hobby : 乐于助人
         * homeCity :
         * homeProvince :
         * income : 0
         * indivIntroduce :
         * iosCoin : 0
         * isAuth : 1
         * isEdit : 0
         * isFollow : 0
         * isPoor : 否
         * label :
         * likeBook :
         * likeMovie :
         * likeMusic :
         * locationCity :
         * locationProvince :
         * memberId : 1
         * regtime : null
         * schoolId : 9
         * schoolType : 1
         * sendWord :
         * seniorNum :
         * sex : 1
         * speechId :
         * title :
         * totalAmount : 48
         * type : 0
         * uptime : null
         */

        private int androidCoin;
        /**
         * Number fields hold 0 until set, while String and Object fields hold null.
         */
        private int askPrice;
        private int cityId;
        private String college;
        private String constellation;
        private String content;
        private int fanscnt;
        private int freeAskCount;
        private String goodAtQuest;
        private String grade;
        /**
         * Loaded by SeekAdapter into the round head image of each row.
         */
        private String headImage;
        private String hobby;
        private String home;
        private String homeCity;
        private String homeProvince;
        private int income;
        private String indivIntroduce;
        private String indiviSign;
        private String introduce;
        private int iosCoin;
        private int isAuth;
        private int isEdit;
        /**
         * SeekAdapter reads 1 as followed and any other value as not followed when it picks the
         * icon. updateFollow overwrites this field.
         */
        private int isFollow;
        /**
         * Kept as text rather than as a numeric flag, as the sample shows.
         */
        private String isPoor;
        private String label;
        private String likeBook;
        private String likeMovie;
        private String likeMusic;
        private String locationCity;
        private String locationProvince;
        /**
         * Kept as a String, although the sample shows a number.
         */
        private String memberId;
        /**
         * Shown as the first text line of each SeekAdapter row.
         */
        private String name;
        /**
         * Masked in toString, so printing a record never shows its value.
         */
        private String password;
        private String photos;
        /**
         * Typed Object because the sample only shows null and gives no fixed type; uptime is typed
         * the same way.
         */
        private Object regtime;
        private int schoolId;
        /**
         * Shown as the school line of each SeekAdapter row.
         */
        private String schoolName;
        private int schoolType;
        private String sendWord;
        private String seniorNum;
        private int sex;
        private String speechId;
        private String tel;
        private String title;
        private int totalAmount;
        private int type;
        private Object uptime;

        @Override
        public String toString() {
            // Prints every field as stored except password, which appears as *** when set and as
            // null when unset.
            return "ResultBean{" +
                    "androidCoin=" + androidCoin +
                    ", askPrice=" + askPrice +
                    ", cityId=" + cityId +
                    ", college='" + college + '\'' +
                    ", constellation='" + constellation + '\'' +
                    ", content='" + content + '\'' +
                    ", fanscnt=" + fanscnt +
                    ", freeAskCount=" + freeAskCount +
                    ", goodAtQuest='" + goodAtQuest + '\'' +
                    ", grade='" + grade + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", hobby='" + hobby + '\'' +
                    ", home='" + home + '\'' +
                    ", homeCity='" + homeCity + '\'' +
                    ", homeProvince='" + homeProvince + '\'' +
                    ", income=" + income +
                    ", indivIntroduce='" + indivIntroduce + '\'' +
                    ", indiviSign='" + indiviSign + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", iosCoin=" + iosCoin +
                    ", isAuth=" + isAuth +
                    ", isEdit=" + isEdit +
                    ", isFollow=" + isFollow +
                    ", isPoor='" + isPoor + '\'' +
                    ", label='" + label + '\'' +
                    ", likeBook='" + likeBook + '\'' +
                    ", likeMovie='" + likeMovie + '\'' +
                    ", likeMusic='" + likeMusic + '\'' +
                    ", locationCity='" + locationCity + '\'' +
                    ", locationProvince='" + locationProvince + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", password='" + (password == null ? null : "***") + '\'' +
                    ", photos='" + photos + '\'' +
                    ", regtime=" + regtime +
                    ", schoolId=" + schoolId +
                    ", schoolName='" + schoolName + '\'' +
                    ", schoolType=" + schoolType +
                    ", sendWord='" + sendWord + '\'' +
                    ", seniorNum='" + seniorNum + '\'' +
                    ", sex=" + sex +
                    ", speechId='" + speechId + '\'' +
                    ", tel='" + tel + '\'' +
                    ", title='" + title + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", type=" + type +
                    ", uptime=" + uptime +
                    '}';
        }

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

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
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

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getHomeCity() {
            return homeCity;
        }

        public void setHomeCity(String homeCity) {
            this.homeCity = homeCity;
        }

        public String getHomeProvince() {
            return homeProvince;
        }

        public void setHomeProvince(String homeProvince) {
            this.homeProvince = homeProvince;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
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

        public int getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(int isEdit) {
            this.isEdit = isEdit;
        }

        public int getIsFollow() {
            return isFollow;
        }

        /**
         * Called by SeekAdapter.updateFollow; it only changes the field and refreshes no view.
         */
        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(String isPoor) {
            this.isPoor = isPoor;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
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

        public String getLocationCity() {
            return locationCity;
        }

        public void setLocationCity(String locationCity) {
            this.locationCity = locationCity;
        }

        public String getLocationProvince() {
            return locationProvince;
        }

        public void setLocationProvince(String locationProvince) {
            this.locationProvince = locationProvince;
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
         * Returns the raw value, unlike toString, which masks it.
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
         * Returns an Object, so callers must cast it to whatever type the reply actually held;
         * getUptime works the same way.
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

        public int getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(int schoolType) {
            this.schoolType = schoolType;
        }

        public String getSendWord() {
            return sendWord;
        }

        public void setSendWord(String sendWord) {
            this.sendWord = sendWord;
        }

        public String getSeniorNum() {
            return seniorNum;
        }

        public void setSeniorNum(String seniorNum) {
            this.seniorNum = seniorNum;
        }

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
    }
}
