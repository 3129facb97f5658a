/*
 * Wraps a single result string from a reply; it stays null when none is set.
 */
package com.galtenor.luyao.mypage.bean;

public class Image {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Image{" +
                "result='" + result + '\'' +
                '}';
    }
}
