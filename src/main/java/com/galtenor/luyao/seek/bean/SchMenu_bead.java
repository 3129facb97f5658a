/*
 * Plain data holder for a reply whose result is a list of schools, each with an integer id, a name
 * and an integer type; it has no logic beyond getters, setters and toString, which prints the
 * nested list through each ResultBean's own toString.
 */
package com.galtenor.luyao.seek.bean;

import java.util.List;

public class SchMenu_bead {

    /**
     * Null until set; getResult hands it back as is, so callers must check for null.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SchMenu_bead{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int schoolId;
        private String schoolName;
        private int schoolType;

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(int schoolType) {
            this.schoolType = schoolType;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "schoolId=" + schoolId +
                    ", schoolName='" + schoolName + '\'' +
                    ", schoolType=" + schoolType +
                    '}';
        }
    }
}
