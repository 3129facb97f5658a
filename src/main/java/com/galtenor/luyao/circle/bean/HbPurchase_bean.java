/*
 * One purchase record of time, price and pay type, set at construction and changeable through
 * setters; being Serializable, it can travel as a Serializable extra in an Intent or Bundle.
 */
package com.galtenor.luyao.circle.bean;

import java.io.Serializable;

public class HbPurchase_bean implements Serializable {

    /**
     * Stored as given; no format is checked here.
     */
    private String time;
    private double price;
    private String payType;

    public HbPurchase_bean(String time, double price, String payType) {
        this.time = time;
        this.price = price;
        this.payType = payType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public String toString() {
        // A null time or payType prints as 'null' inside the quotes.
        return "HbPurchase_bean{" +
                "time='" + time + '\'' +
                ", price=" + price +
                ", payType='" + payType + '\'' +
                '}';
    }
}
