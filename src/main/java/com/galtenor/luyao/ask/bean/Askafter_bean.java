/*
 * Holds a text reason, an integer status and a list of ResultBean entries, where each entry has
 * four fields of its own, its own askPrice and a nested AskBean record of 25 fields. No
 * constructor is declared at any level, so each object starts from Java defaults (null references,
 * 0 and 0.0) and is filled only through setters. The result list and the nested AskBean are stored
 * and returned by reference, so callers share them with this object. None of the three types
 * overrides toString, so printing one shows the class name and hash code from Object.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so until setters run, reason and result are
 * null and resultstatus is 0.
 */
public class Askafter_bean {

    private String reason;
    private int resultstatus;


    /**
     * Null until setResult is called, so iterating getResult on a fresh instance throws a
     * NullPointerException.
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
     * Returns the same list instance that was set, not a copy.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * These four field names start with an upper-case letter; code outside the class reaches
         * them only through the getters and setters that follow.
         */
        private String AnsHeadImage;
        private String AnsName;
        private String AnsSchoolName;
        private int AnschoolId;



        /**
         * Null until setAsk is called, so code reading through getAsk must handle a missing nested
         * record.
         */
        private AskBean ask;
        /**
         * Separate from the askPrice inside AskBean; setting one never changes the other.
         */
        private double askPrice;

        public String getAnsSchoolName() {
            return AnsSchoolName;
        }

        /**
         * The parameter differs from the field only in letter case, and Java identifiers are
         * case-sensitive, so the bare assignment reaches the field without needing this.
         */
        public void setAnsSchoolName(String ansSchoolName) {
            AnsSchoolName = ansSchoolName;
        }

        public String getAnsHeadImage() {
            return AnsHeadImage;
        }

        /**
         * Here the parameter has exactly the field's name and shadows it, so the this qualifier is
         * what makes the assignment reach the field; without it the parameter would be assigned to
         * itself and the field would keep its old value.
         */
        public void setAnsHeadImage(String AnsHeadImage) {
            this.AnsHeadImage = AnsHeadImage;
        }



        public AskBean getAsk() {
            return ask;
        }

        /**
         * Stores the reference only, so later changes to the passed AskBean are visible through
         * getAsk.
         */
        public void setAsk(AskBean ask) {
            this.ask = ask;
        }

        public double getAskPrice() {
            return askPrice;
        }

        public void setAskPrice(double askPrice) {
            this.askPrice = askPrice;
        }
        public String getAnsName() {
            return AnsName;
        }

        /**
         * Same shadowing as in setAnsHeadImage: the this qualifier is required for the field to be
         * written.
         */
        public void setAnsName(String AnsName) {
            this.AnsName = AnsName;
        }

        public int getAnschoolId() {
            return AnschoolId;
        }

        /**
         * The parameter differs from the field only in case, so this is used here though not
         * required.
         */
        public void setAnschoolId(int anschoolId) {
            this.AnschoolId = anschoolId;
        }


        /**
         * Static nested class, so an AskBean can be created on its own and then attached to an
         * entry with setAsk.
         */
        public static class AskBean {

            private String ansMemId;
            private String ansTime;
            private String askContent;
            private int askId;
            private String askMemId;
            /**
             * askPrice here is a double while price below is an int, so the two fields accept
             * different ranges of values.
             */
            private double askPrice;
            private String askVoice;
            private String college;
            private String goodAtQuest;
            private String headImage;
            private int isBuy;
            private int isFavorite;
            private int isRefuse;
            /**
             * isVisible is text, while isBuy, isFavorite and isRefuse are ints.
             */
            private String isVisible;
            private String memberId;
            private String name;
            private int playAmount;
            /**
             * Because price is an int, only whole numbers can be stored; a fractional amount must
             * be converted by the caller before calling setPrice.
             */
            private int price;
            private String refuseContent;
            private int schoolId;
            private String schoolName;
            private String showDate;
            private int status;
            /**
             * Typed Object, so any value is accepted and the caller must check its runtime type
             * before using it.
             */
            private Object uptime;
            private String voiceTime;

            public String getAnsMemId() {
                return ansMemId;
            }

            public void setAnsMemId(String ansMemId) {
                this.ansMemId = ansMemId;
            }

            public String getAnsTime() {
                return ansTime;
            }

            public void setAnsTime(String ansTime) {
                this.ansTime = ansTime;
            }

            public String getAskContent() {
                return askContent;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public int getAskId() {
                return askId;
            }

            public void setAskId(int askId) {
                this.askId = askId;
            }

            public String getAskMemId() {
                return askMemId;
            }

            public void setAskMemId(String askMemId) {
                this.askMemId = askMemId;
            }

            public double getAskPrice() {
                return askPrice;
            }

            public void setAskPrice(double askPrice) {
                this.askPrice = askPrice;
            }

            public String getAskVoice() {
                return askVoice;
            }

            public void setAskVoice(String askVoice) {
                this.askVoice = askVoice;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getGoodAtQuest() {
                return goodAtQuest;
            }

            public void setGoodAtQuest(String goodAtQuest) {
                this.goodAtQuest = goodAtQuest;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getIsRefuse() {
                return isRefuse;
            }

            public void setIsRefuse(int isRefuse) {
                this.isRefuse = isRefuse;
            }

            public String getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(String isVisible) {
                this.isVisible = isVisible;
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

            public int getPlayAmount() {
                return playAmount;
            }

            public void setPlayAmount(int playAmount) {
                this.playAmount = playAmount;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getRefuseContent() {
                return refuseContent;
            }

            public void setRefuseContent(String refuseContent) {
                this.refuseContent = refuseContent;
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

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getUptime() {
                return uptime;
            }

            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }

            public String getVoiceTime() {
                return voiceTime;
            }

            /**
             * As with every setter in this file, the value is stored unchecked, and null or empty
             * strings are kept as given.
             */
            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
            }
        }
    }
}
