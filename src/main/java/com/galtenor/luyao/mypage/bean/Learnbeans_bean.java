/*
 * Holds a status, a reason and a nested ResultBean of picture strings and integer counters and
 * flags, all exposed through getters and setters that do no checking. It has no toString override,
 * so printing it shows Object's default class-name-and-hash form.
 */
package com.galtenor.luyao.mypage.bean;

public class Learnbeans_bean {

    /**
     * Null until setResult is called, so calls such as getResult().getSigninCount() throw
     * NullPointerException on an unfilled object.
     */
    private ResultBean result;
    private String reason;
    private int resultstatus;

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

    public static class ResultBean {

        private String rulePicture;
        /**
         * studyBeanIntegral and todayStudybean are separate ints; nothing here derives one from
         * the other or keeps them in step.
         */
        private int studyBeanIntegral;
        private String statementPicture;
        private int todayStudybean;
        /**
         * ifSignin is an int rather than a boolean, so any value, not just 0 or 1, is stored
         * unchanged and callers decide what each value means.
         */
        private int ifSignin;
        private int signinCount;

        public String getRulePicture() {
            return rulePicture;
        }

        public void setRulePicture(String rulePicture) {
            this.rulePicture = rulePicture;
        }

        public int getIfSignin() {
            return ifSignin;
        }

        public void setIfSignin(int ifSignin) {
            this.ifSignin = ifSignin;
        }

        public int getStudyBeanIntegral() {
            return studyBeanIntegral;
        }

        public void setStudyBeanIntegral(int studyBeanIntegral) {
            this.studyBeanIntegral = studyBeanIntegral;
        }

        public String getStatementPicture() {
            return statementPicture;
        }

        public void setStatementPicture(String statementPicture) {
            this.statementPicture = statementPicture;
        }

        public int getTodayStudybean() {
            return todayStudybean;
        }

        public void setTodayStudybean(int todayStudybean) {
            this.todayStudybean = todayStudybean;
        }

        public int getSigninCount() {
            return signinCount;
        }

        public void setSigninCount(int signinCount) {
            this.signinCount = signinCount;
        }
    }
}
