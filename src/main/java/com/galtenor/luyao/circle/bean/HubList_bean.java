/*
 * Holds one reply made of a reason text, an integer status and a list of ResultBean entries. Each
 * entry is a flat record of hub and course data such as ids, names, phone numbers, image paths,
 * counts, int flags and several prices. Both classes are plain mutable holders: each field is
 * private and has a matching getter and setter, and no method checks, converts or copies what it
 * is given. Every key shown in the sample comments has a field of the same name, so renaming a
 * field breaks that match. The two toString methods only join field values into text for logs and
 * debugging.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

/**
 * No constructor is declared, so Java's implicit no-argument one is used; a new instance has
 * reason and result set to null and resultstatus set to 0 until the setters run.
 */
public class HubList_bean {
    /**
     * reason :
     * resultstatus : 1
     * result : [{...}]
     */

    private String reason;
    /**
     * An int, so a status that was never set reads as 0 and can't be told apart from an explicit
     * 0.
     */
    private int resultstatus;
    /**
     * Null until setResult is called, which is a different state from an empty list; code that
     * iterates it has to check for null first.
     */
    private List<ResultBean> result;

    /**
     * Joins the fields by string concatenation, so a null reason goes in as the text null. The
     * list is rendered through its own toString, which calls ResultBean.toString on each entry.
     * For reason "ok", status 1 and an empty ArrayList the output is HubList_bean{reason='ok',
     * resultstatus=1, result=[]}; with no list set it ends in result=null}.
     */
    @Override
    public String toString() {
        return "HubList_bean{" +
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

    /**
     * Hands back the stored list itself, not a copy, so adding or removing entries through the
     * returned list changes this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the given reference with no copy and no null check; passing null clears the entries,
     * and later changes to the caller's list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of the result list, declared static so it can be created without an outer
     * HubList_bean instance. Besides every key in the sample below, it has fields the sample
     * lacks, such as labels, treePrice, triHeadImage, uptime, hubType, roomNo, playType and
     * showMemCount. Its int and double fields read 0 or 0.0 and its String fields read null until
     * set.
     */
    public static class ResultBean {
        /**
         * schoolName :
         * thirdMemberId :
         * secondMemberId :
         * helperMemberId :
         * triSchoolName :
         * hubCourseId : 446
         * lookBackUrl :
         * sixPrice : -1.0
         * secTel :
         * tryDayCount : 0
         * ruleContent :
         * label :
         * classify : 0
         * courseTitle :
         * tel :
         * college :
         * twelvePrice : -1.0
         * talkCount : 0
         * effectiveData :
         * title :
         * ifLive : 1
         * secHeadImage :
         * status : 0
         * createTime :
         * headImage :
         * secName :
         * courseCount : 0
         * onePrice : -1.0
         * hubMem :
         * name :
         * hubGrade : 1
         * hubEndDate :
         * memberId :
         * begiCourse :
         * hubId : 586
         * triTel :
         * ifEnd : 0
         * payType : 2
         * coverImage :
         * subtitle :
         * materialCount : 0
         * subject :
         * ifMem : 0
         * introduce :
         * type : 1
         * seq : 1
         * originalPice : -1.0
         * introduceVideo :
         * price : 0.0
         * videoPhoto :
         * memshipCount : 1
         * triName :
         * secSchoolName :
         */


        private String schoolName;
        /**
         * Member ids here are Strings while hubId and hubCourseId are ints, so member ids must be
         * compared with equals, since == on two Strings compares references.
         */
        private String thirdMemberId;
        private String secondMemberId;
        private String helperMemberId;
        private String triSchoolName;
        /**
         * An int id, compared with ==; it and hubId are separate fields, and this class keeps no
         * link between them.
         */
        private int hubCourseId;
        private String lookBackUrl;
        /**
         * Prices are doubles and carry binary rounding: adding 0.1 and 0.2 gives
         * 0.30000000000000004, so totals shown to users need rounding or formatting first.
         */
        private double sixPrice;
        private String secTel;
        private int tryDayCount;
        private String ruleContent;
        private String label;
        /**
         * Kept beside label as a separate String; setting one leaves the other untouched, and
         * nothing here keeps them in step.
         */
        private String labels;
        private int classify;
        private String courseTitle;
        private String tel;
        private String college;
        private double twelvePrice;
        /**
         * Absent from the sample keys, so it stays 0.0 unless setTreePrice is called.
         */
        private double treePrice;
        private int talkCount;
        /**
         * Kept as a String exactly as given, like createTime, hubEndDate and uptime. Nothing in
         * this class parses or checks the date text, so any format or an empty string is accepted.
         */
        private String effectiveData;
        private String title;
        /**
         * An int flag rather than a boolean, so any integer is accepted; tests on it have to
         * compare with specific values instead of treating it as true or false.
         */
        private int ifLive;
        private String secHeadImage;
        private int status;
        private String createTime;
        private String headImage;
        private String secName;
        private String secSchoolName;
        private int courseCount;
        private double onePrice;
        private String hubMem;
        private String name;
        private int hubGrade;
        private String hubEndDate;
        private String memberId;
        private String begiCourse;
        private int hubId;
        private String triTel;
        private String triHeadImage;
        private int ifEnd;
        private String subtitle;
        private int materialCount;
        private int ifMem;
        private String introduce;
        /**
         * Separate from hubType, payType and playType; each is its own int and none is derived
         * from another here.
         */
        private int type;
        private String coverImage;
        private int seq;
        /**
         * The field, getter and setter all use this spelling, so changing it in one place and not
         * the others breaks the match with the sample key.
         */
        private double originalPice;
        private String introduceVideo;
        private double price;
        private int memshipCount;
        private String uptime;
        private String videoPhoto;
        /**
         * An unset value reads as 0, the first code in the note, so a record whose payType was
         * never set looks the same as one explicitly marked with that code.
         */
        private int payType; // 0免费，1固定金额，2节点支付


        /**
         * Lists fields sorted by name, with uppercase letters ordered before lowercase, which is
         * why secTel comes before secondMemberId. It reads roomNo, subject and triName even though
         * they are declared further down, which Java allows inside methods. Seven fields are not
         * in the text: helperMemberId, lookBackUrl, hubMem, begiCourse, hubType, playType and
         * showMemCount. A new field appears in log output only if it is added here by hand.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "classify=" + classify +
                    ", college='" + college + '\'' +
                    ", courseCount=" + courseCount +
                    ", courseTitle='" + courseTitle + '\'' +
                    ", coverImage='" + coverImage + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", effectiveData='" + effectiveData + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", hubCourseId=" + hubCourseId +
                    ", hubEndDate='" + hubEndDate + '\'' +
                    ", hubGrade=" + hubGrade +
                    ", hubId=" + hubId +
                    ", ifEnd=" + ifEnd +
                    ", ifLive=" + ifLive +
                    ", ifMem=" + ifMem +
                    ", introduce='" + introduce + '\'' +
                    ", introduceVideo='" + introduceVideo + '\'' +
                    ", label='" + label + '\'' +
                    ", labels='" + labels + '\'' +
                    ", materialCount=" + materialCount +
                    ", memberId='" + memberId + '\'' +
                    ", memshipCount=" + memshipCount +
                    ", name='" + name + '\'' +
                    ", onePrice=" + onePrice +
                    ", originalPice=" + originalPice +
                    ", payType=" + payType +
                    ", price=" + price +
                    ", roomNo='" + roomNo + '\'' +
                    ", ruleContent='" + ruleContent + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", secHeadImage='" + secHeadImage + '\'' +
                    ", secName='" + secName + '\'' +
                    ", secSchoolName='" + secSchoolName + '\'' +
                    ", secTel='" + secTel + '\'' +
                    ", secondMemberId='" + secondMemberId + '\'' +
                    ", seq=" + seq +
                    ", sixPrice=" + sixPrice +
                    ", status=" + status +
                    ", subject='" + subject + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", talkCount=" + talkCount +
                    ", tel='" + tel + '\'' +
                    ", thirdMemberId='" + thirdMemberId + '\'' +
                    ", title='" + title + '\'' +
                    ", treePrice=" + treePrice +
                    ", triHeadImage='" + triHeadImage + '\'' +
                    ", triName='" + triName + '\'' +
                    ", triSchoolName='" + triSchoolName + '\'' +
                    ", triTel='" + triTel + '\'' +
                    ", tryDayCount=" + tryDayCount +
                    ", twelvePrice=" + twelvePrice +
                    ", type=" + type +
                    ", uptime='" + uptime + '\'' +
                    ", videoPhoto='" + videoPhoto + '\'' +
                    '}';
        }

        /**
         * Placed above the playType declaration; Java resolves the name to the field declared a
         * few lines down, so moving either one does not change behaviour.
         */
        public int getPlayType() {
            return playType;
        }

        /**
         * Stores any int, with no check that it is one of the codes in the field's note.
         */
        public void setPlayType(int playType) {
            this.playType = playType;
        }

        /**
         * Not in the sample keys and not printed by toString, so its value shows up only through
         * getHubType.
         */
        private int hubType;
        private String roomNo;
        private String triName;
        private String subject;
        /**
         * An int, so a playType that was never set reads as 0, the first code in its note.
         */
        private int playType;//0 点播，1 直播，2 直播转点播
        /**
         * An unset value is 0, the first option in the note, so that option is what callers see
         * unless 1 is set.
         */
        private int showMemCount; //否显示报名人数，0：不显示 1:显示',

        public int getShowMemCount() {
            return showMemCount;
        }

        /**
         * Accepts any int; values other than the two in the field's note are stored without
         * complaint.
         */
        public void setShowMemCount(int showMemCount) {
            this.showMemCount = showMemCount;
        }

        public String getBegiCourse() {
            return begiCourse;
        }

        public void setBegiCourse(String begiCourse) {
            this.begiCourse = begiCourse;
        }

        public String getLookBackUrl() {
            return lookBackUrl;
        }

        public void setLookBackUrl(String lookBackUrl) {
            this.lookBackUrl = lookBackUrl;
        }

        public int getHubType() {
            return hubType;
        }

        public void setHubType(int hubType) {
            this.hubType = hubType;
        }

        public String getHelperMemberId() {
            return helperMemberId;
        }

        public void setHelperMemberId(String helperMemberId) {
            this.helperMemberId = helperMemberId;
        }

        public String getHubMem() {
            return hubMem;
        }

        public void setHubMem(String hubMem) {
            this.hubMem = hubMem;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getThirdMemberId() {
            return thirdMemberId;
        }

        public void setThirdMemberId(String thirdMemberId) {
            this.thirdMemberId = thirdMemberId;
        }

        public String getSecondMemberId() {
            return secondMemberId;
        }

        public void setSecondMemberId(String secondMemberId) {
            this.secondMemberId = secondMemberId;
        }

        public String getTriSchoolName() {
            return triSchoolName;
        }

        public void setTriSchoolName(String triSchoolName) {
            this.triSchoolName = triSchoolName;
        }

        public int getHubCourseId() {
            return hubCourseId;
        }

        public void setHubCourseId(int hubCourseId) {
            this.hubCourseId = hubCourseId;
        }

        public double getSixPrice() {
            return sixPrice;
        }

        public void setSixPrice(double sixPrice) {
            this.sixPrice = sixPrice;
        }

        public String getSecTel() {
            return secTel;
        }

        public void setSecTel(String secTel) {
            this.secTel = secTel;
        }

        public int getTryDayCount() {
            return tryDayCount;
        }

        public void setTryDayCount(int tryDayCount) {
            this.tryDayCount = tryDayCount;
        }

        public String getRuleContent() {
            return ruleContent;
        }

        public void setRuleContent(String ruleContent) {
            this.ruleContent = ruleContent;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public double getTwelvePrice() {
            return twelvePrice;
        }

        public void setTwelvePrice(double twelvePrice) {
            this.twelvePrice = twelvePrice;
        }

        public double getTreePrice() {
            return treePrice;
        }

        public void setTreePrice(double treePrice) {
            this.treePrice = treePrice;
        }

        public int getTalkCount() {
            return talkCount;
        }

        public void setTalkCount(int talkCount) {
            this.talkCount = talkCount;
        }

        public String getEffectiveData() {
            return effectiveData;
        }

        public void setEffectiveData(String effectiveData) {
            this.effectiveData = effectiveData;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIfLive() {
            return ifLive;
        }

        public void setIfLive(int ifLive) {
            this.ifLive = ifLive;
        }

        public String getSecHeadImage() {
            return secHeadImage;
        }

        public void setSecHeadImage(String secHeadImage) {
            this.secHeadImage = secHeadImage;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getSecName() {
            return secName;
        }

        public void setSecName(String secName) {
            this.secName = secName;
        }

        public String getSecSchoolName() {
            return secSchoolName;
        }

        public void setSecSchoolName(String secSchoolName) {
            this.secSchoolName = secSchoolName;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public double getOnePrice() {
            return onePrice;
        }

        public void setOnePrice(double onePrice) {
            this.onePrice = onePrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHubGrade() {
            return hubGrade;
        }

        public void setHubGrade(int hubGrade) {
            this.hubGrade = hubGrade;
        }

        public String getHubEndDate() {
            return hubEndDate;
        }

        public void setHubEndDate(String hubEndDate) {
            this.hubEndDate = hubEndDate;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public int getHubId() {
            return hubId;
        }

        public void setHubId(int hubId) {
            this.hubId = hubId;
        }

        public String getTriTel() {
            return triTel;
        }

        public void setTriTel(String triTel) {
            this.triTel = triTel;
        }

        public String getTriHeadImage() {
            return triHeadImage;
        }

        public void setTriHeadImage(String triHeadImage) {
            this.triHeadImage = triHeadImage;
        }

        public int getIfEnd() {
            return ifEnd;
        }

        public void setIfEnd(int ifEnd) {
            this.ifEnd = ifEnd;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getTriName() {
            return triName;
        }

        public void setTriName(String triName) {
            this.triName = triName;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getMaterialCount() {
            return materialCount;
        }

        public void setMaterialCount(int materialCount) {
            this.materialCount = materialCount;
        }

        public int getIfMem() {
            return ifMem;
        }

        public void setIfMem(int ifMem) {
            this.ifMem = ifMem;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public double getOriginalPice() {
            return originalPice;
        }

        public void setOriginalPice(double originalPice) {
            this.originalPice = originalPice;
        }

        public String getIntroduceVideo() {
            return introduceVideo;
        }

        public void setIntroduceVideo(String introduceVideo) {
            this.introduceVideo = introduceVideo;
        }

        /**
         * Returns the raw double with no rounding or currency formatting; see the rounding note on
         * the price fields.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getMemshipCount() {
            return memshipCount;
        }

        public void setMemshipCount(int memshipCount) {
            this.memshipCount = memshipCount;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getVideoPhoto() {
            return videoPhoto;
        }

        public void setVideoPhoto(String videoPhoto) {
            this.videoPhoto = videoPhoto;
        }

        public int getPayType() {
            return payType;
        }

        /**
         * Accepts any int, including codes not listed beside the field.
         */
        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
