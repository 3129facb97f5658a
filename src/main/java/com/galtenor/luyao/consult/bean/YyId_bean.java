/*
 * Wraps a response whose result carries one appointmentId, next to the reason text and integer
 * resultstatus. The classes store and print values and check nothing.
 */
package com.galtenor.luyao.consult.bean;

public class YyId_bean {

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

        /**
         * Primitive int, so it reads 0 both when it was never set and when the response held 0.
         */
        private int appointmentId;

        @Override public String toString() {
            return "ResultBean{" +
                "appointmentId=" + appointmentId +
                '}';
        }

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }
    }

    /**
     * Concatenates the fields. result is printed through ResultBean.toString, and a null result or
     * reason prints as null.
     */
    @Override public String toString() {
        return "YyId_bean{" +
            "result=" + result +
            ", reason='" + reason + '\'' +
            ", resultstatus=" + resultstatus +
            '}';
    }
}
