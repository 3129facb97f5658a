/*
 * Holds a reason string, an int status and a list of ResultBean records, each a flat profile of
 * twenty-five values that mix ints, Strings and two Object fields. Unlike the setter-only holders,
 * both the outer class and ResultBean declare an all-argument constructor and no no-arg
 * constructor. Every instance must therefore be built with all values at once and can afterwards
 * be changed through setters. The outer toString prints the list through the list's own toString,
 * which for the standard list classes calls ResultBean.toString on each element. The list
 * reference passed in is stored and returned unchanged, so the bean and its caller share one list.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Example_bean {

    private String reason;
    private int resultstatus;
    /**
     * Stored exactly as passed to the constructor or to setResult. A null list stays null and
     * prints as result=null.
     */
    private List<ResultBean> result;

    @Override
    public String toString() {
        // With reason "ok", status 1 and an empty ArrayList this yields Example_bean{reason='ok',
        // resultstatus=1, result=[]}.
        return "Example_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    /**
     * Declaring this constructor removes the implicit no-arg one, so code that creates instances
     * through a no-arg constructor cannot build this class. Any caller must supply all three
     * values.
     */
    public Example_bean(String reason, int resultstatus, List<ResultBean> result) {
        this.reason = reason;
        this.resultstatus = resultstatus;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested with twenty-five fields. Apart from the constructor, each field is reachable
     * only through its own getter and setter, and none of the setters validates or converts its
     * value.
     */
    public static class ResultBean {

        private int androidCoin;
        private int askPrice;
        private int cityId;
        private String college;
        private String content;
        private int freeAskCount;
        private String goodAtQuest;
        private String grade;
        private String headImage;
        private int income;
        private String introduce;
        private int iosCoin;
        /**
         * isAuth is an int, not a boolean, so any int value is accepted and nothing here limits it
         * to particular codes.
         */
        private int isAuth;
        private String label;
        private String memberId;
        private String name;
        private String password;
        private String photos;
        /**
         * regtime and uptime are typed Object, so whatever value is supplied is kept as is, and
         * callers must check its runtime type before casting.
         */
        private Object regtime;
        private int schoolId;
        private String schoolName;
        /**
         * sex and type are plain ints with no range check in either the constructor or the
         * setters.
         */
        private int sex;
        private String tel;
        private int type;
        private Object uptime;

        @Override
        public String toString() {
            // ints are printed bare and Strings in single quotes. The two Object fields go through
            // their own toString, or print null when unset.
            return "ResultBean{" +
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
                    ", password='" + password + '\'' +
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
         * Arguments are positional and follow field declaration order. Several ints sit side by
         * side (androidCoin, askPrice, cityId), so swapping two still compiles and silently stores
         * values in the wrong fields: passing 5, 3 first sets askPrice to 3, while 3, 5 sets it to
         * 5, with no error either way. The same holds for adjacent Strings such as goodAtQuest,
         * grade and headImage, or label, memberId and name. Every argument is assigned directly,
         * with no copy or check, so a null String or Object argument is stored as null.
         */
        public ResultBean(int androidCoin, int askPrice, int cityId, String college, String content, int freeAskCount, String goodAtQuest, String grade, String headImage, int income, String introduce, int iosCoin, int isAuth, String label, String memberId, String name, String password, String photos, Object regtime, int schoolId, String schoolName, int sex, String tel, int type, Object uptime) {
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

        public int getIncome() {
            return income;
        }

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
         * Returns the stored Object without conversion. Its runtime type is whatever was passed
         * in, so a cast must be guarded with instanceof.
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
    }
}
