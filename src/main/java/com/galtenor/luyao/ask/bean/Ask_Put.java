/*
 * Carries only an int resultstatus, which reads 0 if never set; toString then prints
 * Ask_Put{resultstatus=0}.
 */
package com.galtenor.luyao.ask.bean;

public class Ask_Put {

    private int resultstatus;

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    @Override
    public String toString() {
        return "Ask_Put{" +
                "resultstatus=" + resultstatus +
                '}';
    }
}
