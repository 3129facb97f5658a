/*
 * Holds a result string and an int status, which are only stored and printed by toString.
 */
package com.galtenor.luyao.bean;

public class Result_bean {

    private String result;
    /**
     * Reads 0 until set.
     */
    private int resultstatus;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "Result_bean{" +
                "result='" + result + '\'' +
                ", resultstatus=" + resultstatus +
                '}';
    }
}
