/*
 * Holds a three-level tree of plain values with no behaviour beyond field access. The outer object
 * carries a status int, a reason string and one ResultBean. ResultBean carries one HubDetailBean,
 * an isBuy int and a list of SubHublistBean entries. Every type relies on the implicit no-argument
 * constructor and public setters, so an instance is built empty and then filled field by field,
 * with no required order between setters. Nothing validates, copies or derives values: each getter
 * returns exactly what the matching setter last stored, or the Java default (null, 0 or 0.0) if
 * that setter was never called.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

/**
 * Top of the tree. It declares no constructor, equals or hashCode of its own, so equals falls back
 * to identity: two instances holding identical field values still compare unequal, and checking
 * whether two results match means comparing their fields explicitly.
 */
public class UnionHubDetail_bean {

    /**
     * Stays null until setResult is called. A chain such as getResult().getHubDetail().getTitle()
     * on a fresh instance throws NullPointerException at the first level, so callers must check
     * each level of the tree before reaching into it.
     */
    private ResultBean result;
    private String reason;
    /**
     * A primitive int, so an instance whose status was never set reads 0, which cannot be told
     * apart from a status explicitly set to 0.
     */
    private int resultstatus;

    /**
     * Returns the stored reference itself, not a copy. Changes made through it, for example
     * calling setIsBuy on the returned ResultBean, alter this instance's tree as well.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null and stores it as given. The previous ResultBean is simply dropped from this
     * object, while any other code still holding that ResultBean keeps it unchanged.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * May return null when nothing was set, so a call like getReason().isEmpty() needs a null
     * check first.
     */
    public String getReason() {
        return reason;
    }

    /**
     * No trimming or null check is done, so an empty string and null are both stored unchanged and
     * remain different values for later comparisons.
     */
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
     * Declared static, so it can be created with new UnionHubDetail_bean.ResultBean() without an
     * outer instance. It holds no link back to the UnionHubDetail_bean that references it, and one
     * ResultBean can be shared by several outer objects at once.
     */
    public static class ResultBean {

        /**
         * Exactly one detail object per ResultBean, unlike subHublist, which holds any number of
         * entries. The detail and the entries are separate objects, so setting a value on one
         * never changes the other.
         */
        private HubDetailBean hubDetail;
        /**
         * Stored as an int, not a boolean, so any value is accepted, including negatives. An unset
         * field reads 0.
         */
        private int isBuy;
        /**
         * Null until set. An empty list and a null list are distinct states, so code that loops
         * over it or calls size() must guard against null first.
         */
        private List<SubHublistBean> subHublist;

        /**
         * Returns whatever int was last stored, with no mapping to a boolean. A check written as
         * getIsBuy() == 1 treats 2, -1 and an unset 0 all the same way.
         */
        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        /**
         * Returns null until setHubDetail runs. The HubDetailBean is handed out by reference, so
         * edits made through the returned object show up in this ResultBean.
         */
        public HubDetailBean getHubDetail() {
            return hubDetail;
        }

        public void setHubDetail(HubDetailBean hubDetail) {
            this.hubDetail = hubDetail;
        }

        /**
         * Returns the live list. Adding or removing entries through the returned reference changes
         * what later calls see. If the list passed to setSubHublist is also held elsewhere, edits
         * from either side are shared.
         */
        public List<SubHublistBean> getSubHublist() {
            return subHublist;
        }

        /**
         * Keeps the caller's List object rather than a copy, so that list's own mutability decides
         * whether later add calls work. A list from Collections.emptyList() or Arrays.asList
         * throws UnsupportedOperationException on add.
         */
        public void setSubHublist(List<SubHublistBean> subHublist) {
            this.subHublist = subHublist;
        }

        /**
         * A flat record of one hub's detail. It declares every field of SubHublistBean except
         * begiCourse, playType and lookBackUrl, and adds tryVideoUrl, tryVideoPicture, note,
         * campShowPicture and introPicture. The two classes share no supertype, so copying values
         * from one to the other means calling each getter and setter by hand.
         */
        public static class HubDetailBean {

            private int classify;
            private String college;
            /**
             * courseCount, materialCount, memshipCount and talkCount are plain ints set directly.
             * The class never recomputes them, so courseCount need not match any list size, and
             * none of them can hold a value above Integer.MAX_VALUE.
             */
            private int courseCount;
            private String courseTitle;
            private String coverImage;
            /**
             * createTime, hubEndDate and uptime are plain strings that are neither parsed nor
             * checked for format. Comparing them as strings orders them correctly only if every
             * value uses the same zero-padded layout; for example, "9" sorts after "10".
             */
            private String createTime;
            private String effectiveData;
            private String headImage;
            /**
             * helperMemberId, helperName and helperTel are independent strings. Nothing keeps the
             * three consistent, so setting one neither clears nor updates the others.
             */
            private String helperMemberId;
            private String helperName;
            private String helperTel;
            /**
             * Identifiers are split by type: hubId and hubCourseId are ints, while memberId and
             * the other member id fields are Strings. Mixing the two kinds needs an explicit
             * conversion such as String.valueOf.
             */
            private int hubCourseId;
            private String hubEndDate;
            private int hubGrade;
            /**
             * hubId is a primitive int in both HubDetailBean and SubHublistBean, so values from
             * the two classes can be compared with ==. An unset id reads 0, so two objects whose
             * ids were never set compare equal.
             */
            private int hubId;
            private String hubMem;
            private int hubType;
            /**
             * ifEnd, ifLive and ifMem are ints, and no setter limits them to 0 and 1. A test such
             * as getIfLive() == 1 treats 2 or -1 the same as 0.
             */
            private int ifEnd;
            private int ifLive;
            private int ifMem;
            private String introduce;
            private String introduceVideo;
            /**
             * label and labels are separate fields with separate accessors. Setting one leaves the
             * other as it was, and this class neither splits nor joins either string.
             */
            private String label;
            private String labels;
            private int materialCount;
            private String memberId;
            private int memshipCount;
            private String name;
            /**
             * The price fields are doubles. Binary floating point cannot store most decimal
             * fractions exactly, so 0.1 + 0.2 evaluates to 0.30000000000000004. Sums and ==
             * comparisons can therefore differ from the decimal figures, and display needs
             * explicit rounding; for example, String.format("%.2f", 19.9) gives "19.90".
             */
            private double onePrice;
            private double originalPice;
            private int payType;
            private double price;
            private String roomNo;
            private String ruleContent;
            private String schoolName;
            /**
             * The helper, sec and tri groups each repeat a name and a tel field, and sec and tri
             * also each have a head image and a school name. They sit side by side with no shared
             * type, so code handling all three groups must read each set of getters separately.
             */
            private String secHeadImage;
            private String secName;
            private String secSchoolName;
            private String secTel;
            private String secondMemberId;
            /**
             * A plain int that this class never uses for ordering. If subHublist entries must
             * appear by seq, the sorting happens outside this class, for example with
             * Comparator.comparingInt(SubHublistBean::getSeq).
             */
            private int seq;
            private double sixPrice;
            private String smsCode;
            /**
             * This status is independent of the outer resultstatus. The two are stored in
             * different objects and are never compared or kept in step by this code.
             */
            private int status;
            private String subHubOne;
            /**
             * subHubOne and subHubOneName are separate fields, as are subHubTwo and subHubTwoName.
             * Setting either member of a pair leaves its partner unchanged.
             */
            private String subHubOneName;
            private String subHubTwo;
            private String subHubTwoName;
            private String subject;
            private String subtitle;
            private int talkCount;
            private String tel;
            private String thirdMemberId;
            private String title;
            private double treePrice;
            private String triHeadImage;
            private String triName;
            private String triSchoolName;
            private String triTel;
            /**
             * tryDayCount is a plain int with no bounds check. It reads 0 when unset, and a
             * negative value is stored as given.
             */
            private int tryDayCount;
            private double twelvePrice;
            /**
             * type and hubType are separate ints. This code never relates them, so setting one
             * leaves the other unchanged.
             */
            private int type;
            private String uptime;
            private String videoPhoto;
            private String tryVideoUrl;
            private String tryVideoPicture;
            private String note;
            private String campShowPicture;
            private String introPicture;



            /**
             * These five accessors come before the rest but work the same way: plain field reads
             * and writes, returning null for any field whose setter was never called.
             */
            public String getCampShowPicture() {
                return campShowPicture;
            }

            public void setCampShowPicture(String campShowPicture) {
                this.campShowPicture = campShowPicture;
            }

            public String getIntroPicture() {
                return introPicture;
            }

            public void setIntroPicture(String introPicture) {
                this.introPicture = introPicture;
            }

            /**
             * This accessor pair, together with getTryVideoPicture, exists only on HubDetailBean.
             * Code that takes a SubHublistBean instead cannot read these values.
             */
            public String getTryVideoUrl() {
                return tryVideoUrl;
            }

            public void setTryVideoUrl(String tryVideoUrl) {
                this.tryVideoUrl = tryVideoUrl;
            }

            public String getTryVideoPicture() {
                return tryVideoPicture;
            }

            public void setTryVideoPicture(String tryVideoPicture) {
                this.tryVideoPicture = tryVideoPicture;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEffectiveData() {
                return effectiveData;
            }

            public void setEffectiveData(String effectiveData) {
                this.effectiveData = effectiveData;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getHelperMemberId() {
                return helperMemberId;
            }

            public void setHelperMemberId(String helperMemberId) {
                this.helperMemberId = helperMemberId;
            }

            public String getHelperName() {
                return helperName;
            }

            public void setHelperName(String helperName) {
                this.helperName = helperName;
            }

            public String getHelperTel() {
                return helperTel;
            }

            public void setHelperTel(String helperTel) {
                this.helperTel = helperTel;
            }

            public int getHubCourseId() {
                return hubCourseId;
            }

            public void setHubCourseId(int hubCourseId) {
                this.hubCourseId = hubCourseId;
            }

            public String getHubEndDate() {
                return hubEndDate;
            }

            public void setHubEndDate(String hubEndDate) {
                this.hubEndDate = hubEndDate;
            }

            public int getHubGrade() {
                return hubGrade;
            }

            public void setHubGrade(int hubGrade) {
                this.hubGrade = hubGrade;
            }

            public int getHubId() {
                return hubId;
            }

            /**
             * Overwrites the field without checks, so zero or a negative id is stored as given.
             */
            public void setHubId(int hubId) {
                this.hubId = hubId;
            }

            public String getHubMem() {
                return hubMem;
            }

            public void setHubMem(String hubMem) {
                this.hubMem = hubMem;
            }

            public int getHubType() {
                return hubType;
            }

            public void setHubType(int hubType) {
                this.hubType = hubType;
            }

            public int getIfEnd() {
                return ifEnd;
            }

            public void setIfEnd(int ifEnd) {
                this.ifEnd = ifEnd;
            }

            public int getIfLive() {
                return ifLive;
            }

            public void setIfLive(int ifLive) {
                this.ifLive = ifLive;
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

            public String getIntroduceVideo() {
                return introduceVideo;
            }

            public void setIntroduceVideo(String introduceVideo) {
                this.introduceVideo = introduceVideo;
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

            public int getMaterialCount() {
                return materialCount;
            }

            public void setMaterialCount(int materialCount) {
                this.materialCount = materialCount;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public int getMemshipCount() {
                return memshipCount;
            }

            public void setMemshipCount(int memshipCount) {
                this.memshipCount = memshipCount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored double unchanged; no rounding or currency scaling is applied when
             * reading.
             */
            public double getOnePrice() {
                return onePrice;
            }

            public void setOnePrice(double onePrice) {
                this.onePrice = onePrice;
            }

            public double getOriginalPice() {
                return originalPice;
            }

            public void setOriginalPice(double originalPice) {
                this.originalPice = originalPice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Accepts any double, including negatives and NaN. NaN compares unequal to itself, so
             * after setPrice(Double.NaN) the test getPrice() == getPrice() is false.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getRuleContent() {
                return ruleContent;
            }

            public void setRuleContent(String ruleContent) {
                this.ruleContent = ruleContent;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSecHeadImage() {
                return secHeadImage;
            }

            public void setSecHeadImage(String secHeadImage) {
                this.secHeadImage = secHeadImage;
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

            public String getSecTel() {
                return secTel;
            }

            public void setSecTel(String secTel) {
                this.secTel = secTel;
            }

            public String getSecondMemberId() {
                return secondMemberId;
            }

            public void setSecondMemberId(String secondMemberId) {
                this.secondMemberId = secondMemberId;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public double getSixPrice() {
                return sixPrice;
            }

            public void setSixPrice(double sixPrice) {
                this.sixPrice = sixPrice;
            }

            public String getSmsCode() {
                return smsCode;
            }

            public void setSmsCode(String smsCode) {
                this.smsCode = smsCode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSubHubOne() {
                return subHubOne;
            }

            public void setSubHubOne(String subHubOne) {
                this.subHubOne = subHubOne;
            }

            public String getSubHubOneName() {
                return subHubOneName;
            }

            public void setSubHubOneName(String subHubOneName) {
                this.subHubOneName = subHubOneName;
            }

            public String getSubHubTwo() {
                return subHubTwo;
            }

            public void setSubHubTwo(String subHubTwo) {
                this.subHubTwo = subHubTwo;
            }

            public String getSubHubTwoName() {
                return subHubTwoName;
            }

            public void setSubHubTwoName(String subHubTwoName) {
                this.subHubTwoName = subHubTwoName;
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

            public int getTalkCount() {
                return talkCount;
            }

            public void setTalkCount(int talkCount) {
                this.talkCount = talkCount;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getThirdMemberId() {
                return thirdMemberId;
            }

            public void setThirdMemberId(String thirdMemberId) {
                this.thirdMemberId = thirdMemberId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getTreePrice() {
                return treePrice;
            }

            public void setTreePrice(double treePrice) {
                this.treePrice = treePrice;
            }

            public String getTriHeadImage() {
                return triHeadImage;
            }

            public void setTriHeadImage(String triHeadImage) {
                this.triHeadImage = triHeadImage;
            }

            public String getTriName() {
                return triName;
            }

            public void setTriName(String triName) {
                this.triName = triName;
            }

            public String getTriSchoolName() {
                return triSchoolName;
            }

            public void setTriSchoolName(String triSchoolName) {
                this.triSchoolName = triSchoolName;
            }

            public String getTriTel() {
                return triTel;
            }

            public void setTriTel(String triTel) {
                this.triTel = triTel;
            }

            public int getTryDayCount() {
                return tryDayCount;
            }

            /**
             * No lower bound is enforced; a negative count is stored and later returned unchanged.
             */
            public void setTryDayCount(int tryDayCount) {
                this.tryDayCount = tryDayCount;
            }

            public double getTwelvePrice() {
                return twelvePrice;
            }

            public void setTwelvePrice(double twelvePrice) {
                this.twelvePrice = twelvePrice;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
        }


        /**
         * One element of ResultBean.subHublist. It holds its own copy of the hub-style fields
         * rather than a reference to a HubDetailBean, so an entry's values stay as set on that
         * entry even if the ResultBean's HubDetailBean changes. Being static, it can be created
         * alone with new UnionHubDetail_bean.ResultBean.SubHublistBean(). It does not override
         * equals or hashCode, so subHublist.contains or remove(Object) matches only the same
         * instance, not another entry with equal fields.
         */
        public static class SubHublistBean {
            /**
             * begiCourse, playType and lookBackUrl appear only in this class. The accessor names
             * follow the field spelling exactly, so renaming an accessor breaks every caller that
             * uses the current name.
             */
            private String begiCourse;
            private int hubId;
            private int seq;
            private int hubType;
            private int status;
            private String name;
            private String subHubOne;
            private String subtitle;
            /**
             * An int with no range check. An entry whose playType was never set reads 0.
             */
            private int playType;
            /**
             * Stored as a plain String. No URL parsing or validation happens here, so a malformed,
             * empty or null value is returned exactly as it was set.
             */
            private String lookBackUrl;
            private int classify;
            private String college;
            private int courseCount;
            private String courseTitle;
            private String coverImage;
            private String createTime;
            private String effectiveData;
            private String headImage;
            private String helperMemberId;
            private String helperName;
            private String helperTel;
            private int hubCourseId;
            private String hubEndDate;
            private int hubGrade;
            private String hubMem;
            private int ifEnd;
            private int ifLive;
            private int ifMem;
            private String introduce;
            private String introduceVideo;
            private String label;
            private String labels;
            private int materialCount;
            private String memberId;
            private int memshipCount;
            private double onePrice;
            private double originalPice;
            private int payType;
            private double price;
            private String roomNo;
            private String ruleContent;
            private String schoolName;
            private String secHeadImage;
            private String secName;
            private String secSchoolName;
            private String secTel;
            private String secondMemberId;
            private double sixPrice;
            private String smsCode;
            private String subHubOneName;
            private String subHubTwo;
            private String subHubTwoName;
            private String subject;
            private int talkCount;
            private String tel;
            private String thirdMemberId;
            private String title;
            private double treePrice;
            private String triHeadImage;
            private String triName;
            private String triSchoolName;
            private String triTel;
            private int tryDayCount;
            private double twelvePrice;
            private int type;
            private String uptime;
            private String videoPhoto;


            /**
             * Returns null when the setter was never called, like every String getter in this
             * class.
             */
            public String getBegiCourse() {
                return begiCourse;
            }

            public void setBegiCourse(String begiCourse) {
                this.begiCourse = begiCourse;
            }

            public int getHubId() {
                return hubId;
            }

            public void setHubId(int hubId) {
                this.hubId = hubId;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public int getHubType() {
                return hubType;
            }

            public void setHubType(int hubType) {
                this.hubType = hubType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubHubOne() {
                return subHubOne;
            }

            public void setSubHubOne(String subHubOne) {
                this.subHubOne = subHubOne;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Reads the int stored by setPlayType. Because it is primitive, an unset entry and one
             * explicitly set to 0 return the same value.
             */
            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public String getLookBackUrl() {
                return lookBackUrl;
            }

            public void setLookBackUrl(String lookBackUrl) {
                this.lookBackUrl = lookBackUrl;
            }

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEffectiveData() {
                return effectiveData;
            }

            public void setEffectiveData(String effectiveData) {
                this.effectiveData = effectiveData;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getHelperMemberId() {
                return helperMemberId;
            }

            public void setHelperMemberId(String helperMemberId) {
                this.helperMemberId = helperMemberId;
            }

            public String getHelperName() {
                return helperName;
            }

            public void setHelperName(String helperName) {
                this.helperName = helperName;
            }

            public String getHelperTel() {
                return helperTel;
            }

            public void setHelperTel(String helperTel) {
                this.helperTel = helperTel;
            }

            public int getHubCourseId() {
                return hubCourseId;
            }

            public void setHubCourseId(int hubCourseId) {
                this.hubCourseId = hubCourseId;
            }

            public String getHubEndDate() {
                return hubEndDate;
            }

            public void setHubEndDate(String hubEndDate) {
                this.hubEndDate = hubEndDate;
            }

            public int getHubGrade() {
                return hubGrade;
            }

            public void setHubGrade(int hubGrade) {
                this.hubGrade = hubGrade;
            }

            public String getHubMem() {
                return hubMem;
            }

            public void setHubMem(String hubMem) {
                this.hubMem = hubMem;
            }

            public int getIfEnd() {
                return ifEnd;
            }

            public void setIfEnd(int ifEnd) {
                this.ifEnd = ifEnd;
            }

            public int getIfLive() {
                return ifLive;
            }

            public void setIfLive(int ifLive) {
                this.ifLive = ifLive;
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

            public String getIntroduceVideo() {
                return introduceVideo;
            }

            public void setIntroduceVideo(String introduceVideo) {
                this.introduceVideo = introduceVideo;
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

            public int getMaterialCount() {
                return materialCount;
            }

            public void setMaterialCount(int materialCount) {
                this.materialCount = materialCount;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public int getMemshipCount() {
                return memshipCount;
            }

            public void setMemshipCount(int memshipCount) {
                this.memshipCount = memshipCount;
            }

            public double getOnePrice() {
                return onePrice;
            }

            public void setOnePrice(double onePrice) {
                this.onePrice = onePrice;
            }

            public double getOriginalPice() {
                return originalPice;
            }

            public void setOriginalPice(double originalPice) {
                this.originalPice = originalPice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            /**
             * Same double semantics as the detail's price: stored and returned exactly, with
             * floating-point rounding in any arithmetic done on it.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getRuleContent() {
                return ruleContent;
            }

            public void setRuleContent(String ruleContent) {
                this.ruleContent = ruleContent;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSecHeadImage() {
                return secHeadImage;
            }

            public void setSecHeadImage(String secHeadImage) {
                this.secHeadImage = secHeadImage;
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

            public String getSecTel() {
                return secTel;
            }

            public void setSecTel(String secTel) {
                this.secTel = secTel;
            }

            public String getSecondMemberId() {
                return secondMemberId;
            }

            public void setSecondMemberId(String secondMemberId) {
                this.secondMemberId = secondMemberId;
            }

            public double getSixPrice() {
                return sixPrice;
            }

            public void setSixPrice(double sixPrice) {
                this.sixPrice = sixPrice;
            }

            public String getSmsCode() {
                return smsCode;
            }

            public void setSmsCode(String smsCode) {
                this.smsCode = smsCode;
            }

            public String getSubHubOneName() {
                return subHubOneName;
            }

            public void setSubHubOneName(String subHubOneName) {
                this.subHubOneName = subHubOneName;
            }

            public String getSubHubTwo() {
                return subHubTwo;
            }

            public void setSubHubTwo(String subHubTwo) {
                this.subHubTwo = subHubTwo;
            }

            public String getSubHubTwoName() {
                return subHubTwoName;
            }

            public void setSubHubTwoName(String subHubTwoName) {
                this.subHubTwoName = subHubTwoName;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public int getTalkCount() {
                return talkCount;
            }

            public void setTalkCount(int talkCount) {
                this.talkCount = talkCount;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getThirdMemberId() {
                return thirdMemberId;
            }

            public void setThirdMemberId(String thirdMemberId) {
                this.thirdMemberId = thirdMemberId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getTreePrice() {
                return treePrice;
            }

            public void setTreePrice(double treePrice) {
                this.treePrice = treePrice;
            }

            public String getTriHeadImage() {
                return triHeadImage;
            }

            public void setTriHeadImage(String triHeadImage) {
                this.triHeadImage = triHeadImage;
            }

            public String getTriName() {
                return triName;
            }

            public void setTriName(String triName) {
                this.triName = triName;
            }

            public String getTriSchoolName() {
                return triSchoolName;
            }

            public void setTriSchoolName(String triSchoolName) {
                this.triSchoolName = triSchoolName;
            }

            public String getTriTel() {
                return triTel;
            }

            public void setTriTel(String triTel) {
                this.triTel = triTel;
            }

            /**
             * Returns 0 for an entry whose try-day count was never set, so 0 alone cannot show
             * whether a value was supplied.
             */
            public int getTryDayCount() {
                return tryDayCount;
            }

            public void setTryDayCount(int tryDayCount) {
                this.tryDayCount = tryDayCount;
            }

            public double getTwelvePrice() {
                return twelvePrice;
            }

            public void setTwelvePrice(double twelvePrice) {
                this.twelvePrice = twelvePrice;
            }

            /**
             * Independent of getHubType on the same entry; the two ints are stored separately and
             * never cross-checked.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUptime() {
                return uptime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            /**
             * The last accessor of the tree. Like the others it only reads the field, with nothing
             * derived from sibling fields or from the parent ResultBean.
             */
            public String getVideoPhoto() {
                return videoPhoto;
            }

            public void setVideoPhoto(String videoPhoto) {
                this.videoPhoto = videoPhoto;
            }
        }
    }
}
