/*
 * Holds one menu entry for SchMenuAdapter: a display name, a numeric id and a type, with a
 * toString for logging. SchMenuAdapter also compares the name against fixed labels to decide which
 * list to load.
 */
package com.galtenor.luyao.seek.bean;

public class School_bean {

    /**
     * schoolname : 同济大学
     * schoolid : 1
     * schoolType : 1
     */

    private String schoolname;
    private int schoolid;
    private int schoolType;

    @Override
    public String toString() {
        return "School_bean{" +
                "schoolname='" + schoolname + '\'' +
                ", schoolid=" + schoolid +
                ", schoolType=" + schoolType +
                '}';
    }

    /**
     * This is the only constructor, so every entry must be given all three values when it is
     * created.
     */
    public School_bean(String schoolname, int schoolid, int schoolType) {
        this.schoolname = schoolname;
        this.schoolid = schoolid;
        this.schoolType = schoolType;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public int getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(int schoolid) {
        this.schoolid = schoolid;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }
}
