/*
 * Carries only an int status code; an unset instance reports 0, which callers cannot tell apart
 * from a real 0.
 */
package com.galtenor.luyao.ask.bean;

public class Success_bean {

    private int resultstatus;

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "Success_bean{" +
                "resultstatus=" + resultstatus +
                '}';
    }
}
