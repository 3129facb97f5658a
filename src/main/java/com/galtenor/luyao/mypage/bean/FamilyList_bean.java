/*
 * Holds a reason string, an int status and a list of ResultBean entries, each pairing a familyCall
 * string with an int nexusId. All values come in through setters after the implicit no-arg
 * constructor.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class FamilyList_bean {

    private String reason;
    private int resultstatus;
    private List<ResultBean> result;

    @Override
    public String toString() {
        return "FamilyList_bean{" +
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

        private String familyCall;
        /**
         * Defaults to 0 when never set, so an entry whose id was never filled reads as 0.
         */
        private int nexusId;

        @Override
        public String toString() {
            // An entry with only familyCall set to "x" prints as ResultBean{familyCall='x',
            // nexusId=0}.
            return "ResultBean{" +
                    "familyCall='" + familyCall + '\'' +
                    ", nexusId=" + nexusId +
                    '}';
        }

        public String getFamilyCall() {
            return familyCall;
        }

        public void setFamilyCall(String familyCall) {
            this.familyCall = familyCall;
        }

        public int getNexusId() {
            return nexusId;
        }

        public void setNexusId(int nexusId) {
            this.nexusId = nexusId;
        }
    }
}
