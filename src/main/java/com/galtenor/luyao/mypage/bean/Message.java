/*
 * Holds a status, a reason and a list of ResultBean entries, each a set of five int counters. The
 * only constructor takes all three outer values, so Java supplies no no-argument constructor for
 * Message.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Message {

    @Override
    public String toString() {
        // The list part uses the list's own toString; ResultBean does not override toString, so
        // each entry prints in Object's default class-name-and-hash form.
        return "Message{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    private String reason;
    private int resultstatus;
    private List<ResultBean> result;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getResult; a null list is accepted.
     */
    public Message(String reason, int resultstatus, List<ResultBean> result) {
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
     * Unlike its outer class, this nested class keeps the implicit no-argument constructor, and
     * each int field reads 0 until its setter runs.
     */
    public static class ResultBean {

        private int ask;
        private int incomeRoRefund;
        private int lesson;
        private int speech;
        private int system;

        public int getIncomeRoRefund() {
            return incomeRoRefund;
        }

        public void setIncomeRoRefund(int incomeRoRefund) {
            this.incomeRoRefund = incomeRoRefund;
        }

        public int getSpeech() {
            return speech;
        }

        public void setSpeech(int speech) {
            this.speech = speech;
        }

        public int getLesson() {
            return lesson;
        }

        public void setLesson(int lesson) {
            this.lesson = lesson;
        }

        public int getAsk() {
            return ask;
        }

        public void setAsk(int ask) {
            this.ask = ask;
        }

        public int getSystem() {
            return system;
        }

        public void setSystem(int system) {
            this.system = system;
        }
    }
}
