/*
 * Holds a text reason, an integer status and a list of ResultBean entries with ten fields each. No
 * constructor is declared, so objects start at Java defaults and are filled through setters; the
 * list is stored and returned by reference. toString on the outer object prints the list through
 * List.toString, which for standard lists calls each entry's toString, giving one nested string.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

/**
 * 咨询列表 bean
 */
public class ConsultList_bean {

    private String reason;
    private int resultstatus;
    /**
     * Null on a new instance and printed as result=null by toString until setResult supplies a
     * list.
     */
    private List<ResultBean> result;

    @Override
    public String toString() {
        // With reason "ok", status 1 and a list holding one entry left at defaults, the output
        // begins ConsultList_bean{reason='ok', resultstatus=1, result=[ResultBean{adminReco=0,
        // college='null', consultSumCount=0, creatTime=null, ...
        return "ConsultList_bean{" +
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

    public static class ResultBean {
        @Override
        public String toString() {
            // creatTime is an Object and is printed without quotes, while the String fields get
            // single quotes, so an unset creatTime prints creatTime=null but an unset name prints
            // name='null'.
            return "ResultBean{" +
                    "adminReco=" + adminReco +
                    ", college='" + college + '\'' +
                    ", consultSumCount=" + consultSumCount +
                    ", creatTime=" + creatTime +
                    ", headImage='" + headImage + '\'' +
                    ", memConsultId=" + memConsultId +
                    ", memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", pgImage='" + pgImage + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    '}';
        }

        /**
         * adminReco, consultSumCount and memConsultId are plain ints with no range check and start
         * at 0.
         */
        private int adminReco;
        private String college;
        private int consultSumCount;
        private Object creatTime;
        private String headImage;
        private int memConsultId;
        private String memberId;
        private String name;
        private String pgImage;
        private String schoolName;

        public int getAdminReco() {
            return adminReco;
        }

        public void setAdminReco(int adminReco) {
            this.adminReco = adminReco;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public int getConsultSumCount() {
            return consultSumCount;
        }

        public void setConsultSumCount(int consultSumCount) {
            this.consultSumCount = consultSumCount;
        }

        public Object getCreatTime() {
            return creatTime;
        }

        /**
         * Accepts any Object, including null; its runtime type is whatever the caller supplies.
         */
        public void setCreatTime(Object creatTime) {
            this.creatTime = creatTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getMemConsultId() {
            return memConsultId;
        }

        public void setMemConsultId(int memConsultId) {
            this.memConsultId = memConsultId;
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

        public String getPgImage() {
            return pgImage;
        }

        public void setPgImage(String pgImage) {
            this.pgImage = pgImage;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            // Stores the value unchecked; null and empty strings are kept as given.
            this.schoolName = schoolName;
        }
    }
}
