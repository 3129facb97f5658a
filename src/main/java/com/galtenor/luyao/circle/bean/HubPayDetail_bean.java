/*
 * Holds a nested set of mutable value objects. An outer holder carries an int status, a reason
 * string and a ResultBean, and that ResultBean carries one UnionhubBean, one HubDetailBean and a
 * list of UnionSubHublistBean. The three inner bean classes declare the same 64 fields with the
 * same names and types, but they share no supertype, so moving data between them means copying
 * field by field. No method computes, validates or converts anything: every getter returns the
 * stored value or reference, and every setter overwrites it. Objects are built with the implicit
 * no-arg constructor and filled through setters, so reads before any set see Java defaults: null
 * for references, 0 for int and 0.0 for double.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

/**
 * Top-level holder. No constructor is declared, so Java supplies a public no-arg one, and a fresh
 * instance has result and reason null and resultstatus 0. There is no equals, hashCode or toString
 * override. Two holders with the same content are therefore unequal under equals, and printing one
 * shows the class name plus an identity hash code rather than its fields.
 */
public class HubPayDetail_bean {

    /**
     * Stays null until setResult is called. A chain such as getResult().getHubDetail().getTitle()
     * on a fresh holder throws NullPointerException at the first step, so callers walking down the
     * nesting need a null check at each level.
     */
    private ResultBean result;
    /**
     * Plain text slot that nothing here parses or checks. It reads back null when never set, which
     * is distinct from an empty string that was set on purpose.
     */
    private String reason;
    /**
     * Primitive int, so it can never be null. An unset status and an explicit 0 both read back as
     * 0 and cannot be told apart from this object alone.
     */
    private int resultstatus;

    /**
     * Returns the stored ResultBean itself rather than a copy. Setters called on the returned
     * object change what this holder carries, and two holders given the same ResultBean see each
     * other's changes.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole ResultBean, including its list, in one assignment; nothing is merged with
     * the previous value. Passing null is accepted, and getResult then returns null again.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Returns exactly the reference last passed to setReason, or null if that setter was never
     * called.
     */
    public String getReason() {
        return reason;
    }

    /**
     * Any string, including an empty one or null, is stored unchanged; no trimming or length limit
     * applies.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns 0 on a fresh holder, so a caller testing for a particular status value must not
     * treat 0 as proof that a status was ever set.
     */
    public int getResultstatus() {
        return resultstatus;
    }

    /**
     * Accepts the full int range, from -2147483648 to 2147483647, with no check. Which values
     * count as success is not decided anywhere in this class.
     */
    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    /**
     * Static nested class, so it needs no outer instance: new HubPayDetail_bean.ResultBean() works
     * on its own. It pairs two single objects with a list, and all three start null. Nothing ties
     * their contents together; for example, hubId in unionhub and hubId in hubDetail may hold
     * different numbers.
     */
    public static class ResultBean {

        /**
         * A single UnionhubBean, not a list; null until setUnionhub runs.
         */
        private UnionhubBean unionhub;
        /**
         * Has the same field layout as unionhub but a distinct type, so an UnionhubBean instance
         * cannot be assigned here without copying each value across into a new HubDetailBean.
         */
        private HubDetailBean hubDetail;
        /**
         * Declared as the List interface, and whatever implementation the setter receives is kept.
         * Whether add or remove works therefore depends on that caller-supplied list; for example,
         * a list from Collections.unmodifiableList throws UnsupportedOperationException on add.
         */
        private List<UnionSubHublistBean> unionSubHublist;

        /**
         * Returns the stored reference; with no setter call it is null.
         */
        public UnionhubBean getUnionhub() {
            return unionhub;
        }

        /**
         * Keeps the given object by reference, so later changes the caller makes to that same
         * object are seen through getUnionhub.
         */
        public void setUnionhub(UnionhubBean unionhub) {
            this.unionhub = unionhub;
        }

        /**
         * Returns null until setHubDetail runs; no empty placeholder object is created on demand.
         */
        public HubDetailBean getHubDetail() {
            return hubDetail;
        }

        public void setHubDetail(HubDetailBean hubDetail) {
            this.hubDetail = hubDetail;
        }

        /**
         * Returns the list object itself, so adding or removing through it edits this bean's
         * contents directly. Null (never set) and an empty list are different states: a loop such
         * as for (UnionSubHublistBean b : getUnionSubHublist()) throws NullPointerException on
         * null but simply runs zero times on an empty list.
         */
        public List<UnionSubHublistBean> getUnionSubHublist() {
            return unionSubHublist;
        }

        /**
         * Stores the argument without copying, so order and duplicates are whatever that list
         * holds. The element class does not override equals, so two elements with identical field
         * values still count as distinct. For example, list.contains(new UnionSubHublistBean()) is
         * false even when an all-default element is already in the list.
         */
        public void setUnionSubHublist(List<UnionSubHublistBean> unionSubHublist) {
            this.unionSubHublist = unionSubHublist;
        }

        /**
         * Flat record of 64 private fields: 41 String, 17 int and 6 double. Each field is read and
         * written through a getter and setter named after it. Its declarations list college before
         * classify, while the other two beans list classify first; declaration order has no effect
         * on the getters, setters or defaults.
         */
        public static class UnionhubBean {

            private String college;
            /**
             * Primitive int, like the other counters and codes in this class. Values are stored as
             * given, and this class enforces no range or meaning for them.
             */
            private int classify;

            /**
             * A count held as int with no lower bound: a negative value is stored as readily as a
             * positive one. Nothing keeps it in step with the size of any list.
             */
            private int courseCount;
            private String courseTitle;
            private String coverImage;
            /**
             * The time values in this class (createTime, hubEndDate and uptime) are plain Strings.
             * No parsing or format check happens, so comparing two of them with compareTo compares
             * text, and "9" sorts after "10".
             */
            private String createTime;
            private String effectiveData;
            private String headImage;
            private String helperMemberId;
            private String helperName;
            private String helperTel;
            /**
             * Identifiers here come in two kinds: hubId and hubCourseId are int, while memberId,
             * secondMemberId, thirdMemberId and helperMemberId are String. Comparing across the
             * two kinds needs String.valueOf or Integer.parseInt, and parseInt throws
             * NumberFormatException on text that is not a decimal integer.
             */
            private int hubCourseId;
            private String hubEndDate;
            private int hubGrade;
            private int hubId;
            private String hubMem;
            private int hubType;
            /**
             * ifEnd, ifLive and ifMem are int rather than boolean, so any integer is accepted.
             * Code reading them decides what each value means, and an unset one reads as 0.
             */
            private int ifEnd;
            private int ifLive;
            private int ifMem;
            private String introduce;
            private String introduceVideo;
            /**
             * label and labels are separate fields, so setting one leaves the other untouched. No
             * splitting or joining of text happens between them.
             */
            private String label;
            private String labels;
            private int materialCount;
            private String memberId;
            private int memshipCount;
            private String name;
            /**
             * The six price fields are double, so decimal amounts are stored in binary floating
             * point: 0.1 + 0.2 evaluates to 0.30000000000000004, and exact equality between a
             * computed sum and a stored price can fail. No field is derived from another, so price
             * and originalPice stay independent of each other.
             */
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
            private int seq;
            private double sixPrice;
            private String smsCode;
            private int status;
            /**
             * subHubOne and subHubOneName, like the Two pair, are set separately. Nothing checks
             * that a name accompanies its value or that the two pairs differ.
             */
            private String subHubOne;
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
            private int tryDayCount;
            private double twelvePrice;
            private int type;
            private String uptime;
            private String videoPhoto;


            /**
             * Returns 0 for an object built with new and never filled, the same value an explicit
             * setClassify(0) would leave.
             */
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

            /**
             * Returns the string exactly as set. No Date or time object is built, so any parsing
             * happens at the caller and fails there if the text does not match the expected
             * pattern.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEffectiveData() {
                return effectiveData;
            }

            /**
             * Stored verbatim as a String; the class draws no meaning from its content.
             */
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

            public void setHubId(int hubId) {
                this.hubId = hubId;
            }

            /**
             * A String despite sitting among the int hub fields, so it can hold null, whereas
             * hubId and hubType cannot.
             */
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

            /**
             * Returns the stored String reference; since Strings are immutable, the caller cannot
             * alter this field through the returned value.
             */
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

            public double getOnePrice() {
                return onePrice;
            }

            public void setOnePrice(double onePrice) {
                this.onePrice = onePrice;
            }

            /**
             * The property name follows the accessor exactly: getOriginalPice and setOriginalPice
             * expose a property called originalPice. Code that resolves properties by JavaBeans
             * naming must use that spelling, and renaming the field or its accessors changes the
             * property name it sees.
             */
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
             * Reads back the exact double last set, or 0.0 if none was set, so a price of zero and
             * a missing price look the same.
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

            /**
             * Returned exactly as set, with no masking or transformation; null when never set.
             */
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
             * type and hubType are separate int fields, so setting one never changes the other.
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

            public String getVideoPhoto() {
                return videoPhoto;
            }

            /**
             * Last accessor pair in this class. A field added here needs its own getter and setter
             * named as get or set plus the capitalised field name, or JavaBeans naming will not
             * expose it as a property.
             */
            public void setVideoPhoto(String videoPhoto) {
                this.videoPhoto = videoPhoto;
            }
        }

        /**
         * Has the same 64 fields, types and names as UnionhubBean, declared with classify first.
         * The two classes are unrelated types, so a method accepting one will not accept the
         * other. Copying between them takes one getter-to-setter call per field, and any field
         * left out of such a copy keeps its default.
         */
        public static class HubDetailBean {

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
            /**
             * An int id, so values beyond 2147483647 cannot be held. setHubId(Integer.MAX_VALUE +
             * 1) stores -2147483648, because the addition wraps before the call is made.
             */
            private int hubId;
            private String hubMem;
            private int hubType;
            private int ifEnd;
            private int ifLive;
            private int ifMem;
            private String introduce;
            private String introduceVideo;
            private String label;
            private String labels;
            private int materialCount;
            private String memberId;
            /**
             * A counter held as int with no link to any collection in this object; it changes only
             * through setMemshipCount.
             */
            private int memshipCount;
            private String name;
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
            private int seq;
            private double sixPrice;
            private String smsCode;
            /**
             * Separate from the outer resultstatus; the two ints are never compared or kept in
             * step here.
             */
            private int status;
            private String subHubOne;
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
             * A day count held as int; no date arithmetic is done with it in this class.
             */
            private int tryDayCount;
            private double twelvePrice;
            private int type;
            private String uptime;
            private String videoPhoto;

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

            /**
             * Returns null if never set, so string operations on the result need a null check
             * first.
             */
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
             * Returns the raw double. Formatting for display is not done here;
             * String.format("%.2f", 19.9) in an English locale, for example, gives 19.90.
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

            /**
             * Returns the int last given to setStatus, or 0 if that setter was never called.
             */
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

            /**
             * Stores the string as passed, including spaces or an empty string; no format check is
             * made.
             */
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

            /**
             * Closes HubDetailBean's accessor pairs. Like every setter in this document it returns
             * void, so calls cannot be chained builder-style and each must be its own statement.
             */
            public void setVideoPhoto(String videoPhoto) {
                this.videoPhoto = videoPhoto;
            }
        }

        /**
         * Element type of ResultBean's list, with the same 64-field layout as the other two beans.
         * Elements do not share field storage, so setting hubId on one leaves the others
         * untouched. The exception is the same object added to the list twice: both positions then
         * show the change.
         */
        public static class UnionSubHublistBean {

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
            /**
             * No uniqueness across list elements is enforced; two elements may carry the same
             * hubId. Finding one means scanning the list, e.g. stream().filter(b -> b.getHubId()
             * == id).findFirst().
             */
            private int hubId;
            private String hubMem;
            private int hubType;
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
            private String name;
            private double onePrice;
            private double originalPice;
            private int payType;
            /**
             * Defaults to 0.0 in an element built with new and never set, so summing prices over
             * the list counts such entries as zero.
             */
            private double price;
            private String roomNo;
            private String ruleContent;
            private String schoolName;
            private String secHeadImage;
            private String secName;
            private String secSchoolName;
            private String secTel;
            private String secondMemberId;
            /**
             * Plain int, and nothing in this class sorts by it. Any ordering by seq is up to the
             * caller, e.g. list.sort(Comparator.comparingInt(UnionSubHublistBean::getSeq)).
             */
            private int seq;
            private double sixPrice;
            private String smsCode;
            private int status;
            private String subHubOne;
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
            private int tryDayCount;
            private double twelvePrice;
            private int type;
            private String uptime;
            private String videoPhoto;

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }

            /**
             * Returns null on an unfilled element, so code building text from several list entries
             * can end up with the word null through string concatenation.
             */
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

            /**
             * Returns 0 on an element never given a hubId, which can collide with a lookup that
             * also uses 0.
             */
            public int getHubId() {
                return hubId;
            }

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

            /**
             * Returns 0 for elements never given a seq, so an ascending sort puts them ahead of
             * positive values: seqs 3, unset and 1 sort to 0, 1, 3.
             */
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

            /**
             * Null when unset. getTitle().equals(x) throws on such an element, while
             * Objects.equals(getTitle(), x) does not.
             */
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

            /**
             * Final setter of the list element type. Filling an element does not place it in any
             * ResultBean; it appears in the list only once the caller adds it to the list passed
             * to setUnionSubHublist.
             */
            public void setVideoPhoto(String videoPhoto) {
                this.videoPhoto = videoPhoto;
            }
        }
    }
}
