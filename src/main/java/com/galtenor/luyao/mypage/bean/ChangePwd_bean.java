/*
 * Keeps only the integer status of a reply, which stays zero if it is never set.
 */
package com.galtenor.luyao.mypage.bean;

public class ChangePwd_bean {

    private int resultstatus;

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "ChangePwd_bean{" +
                "resultstatus=" + resultstatus +
                '}';
    }
}
