/*
 * Carries an int status and a list of strings side by side. Nothing ties the status to whether the
 * list is filled, so callers must check both.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class LexicalAnalysis_bean {

    private int resultstatus;
    private List<String> result;

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LexicalAnalysis_bean{" +
                "resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }
}
