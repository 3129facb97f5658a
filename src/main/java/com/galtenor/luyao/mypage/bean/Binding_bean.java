/*
 * Holds a reason string, an int status and a result list whose element type is left open, all
 * filled through setters.
 */
package com.galtenor.luyao.mypage.bean;

import java.util.List;

public class Binding_bean {

    private String reason;
    private int resultstatus;
    /**
     * Because the type is List<?>, elements can only be read as Object, and setResult accepts a
     * list of any element type.
     */
    private List<?> result;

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

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }
}
