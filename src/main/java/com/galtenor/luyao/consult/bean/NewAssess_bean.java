/*
 * Holds a reason string, an int resultstatus and a single ResultBean made of three int test
 * fields, each beside String fields such as abilityShow, careerShow and psychologShow. Every value
 * is set and read through its own setter and getter with no checks and no toString, so unset ints
 * read 0 and unset Strings read null.
 */
package com.galtenor.luyao.consult.bean;

public class NewAssess_bean {

    /**
     * A single object rather than a list; null until setResult runs, so callers check it before
     * reading nested values.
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

        private String abilityShow;
        /**
         * abilityTest, careerTest and psychologTest are ints stored apart from the matching Show
         * Strings; nothing here keeps a test value and its Show text in step.
         */
        private int abilityTest;
        private String careerShow;
        private int careerTest;
        /**
         * The convert fields are Strings separate from abilityShow and psychologShow; setting one
         * does not fill the other.
         */
        private String convertAbilityShow;
        private String convertPsychologShow;
        private String headImage;
        /**
         * A String, not a boolean or int, so code reading it has to compare text; null when never
         * set.
         */
        private String isAbnormal;
        private String name;
        private String psychologResult;
        private String psychologShow;
        private int psychologTest;

        public String getIsAbnormal() {
            return isAbnormal;
        }

        public void setIsAbnormal(String isAbnormal) {
            this.isAbnormal = isAbnormal;
        }

        public String getConvertAbilityShow() {
            return convertAbilityShow;
        }

        public void setConvertAbilityShow(String convertAbilityShow) {
            this.convertAbilityShow = convertAbilityShow;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public int getPsychologTest() {
            return psychologTest;
        }

        public void setPsychologTest(int psychologTest) {
            this.psychologTest = psychologTest;
        }

        public String getPsychologShow() {
            return psychologShow;
        }

        public void setPsychologShow(String psychologShow) {
            this.psychologShow = psychologShow;
        }

        public int getAbilityTest() {
            return abilityTest;
        }

        public void setAbilityTest(int abilityTest) {
            this.abilityTest = abilityTest;
        }
        public int getCareerTest() {
            return careerTest;
        }

        public void setCareerTest(int careerTest) {
            this.careerTest = careerTest;
        }

        public String getCareerShow() {
            return careerShow;
        }

        public void setCareerShow(String careerShow) {
            this.careerShow = careerShow;
        }

        public String getAbilityShow() {
            return abilityShow;
        }

        public void setAbilityShow(String abilityShow) {
            this.abilityShow = abilityShow;
        }

        public String getPsychologResult() {
            return psychologResult;
        }

        /**
         * psychologResult is another independent String; the order in which these setters run
         * makes no difference.
         */
        public void setPsychologResult(String psychologResult) {
            this.psychologResult = psychologResult;
        }

        public String getConvertPsychologShow() {
            return convertPsychologShow;
        }

        public void setConvertPsychologShow(String convertPsychologShow) {
            this.convertPsychologShow = convertPsychologShow;
        }
    }
}
