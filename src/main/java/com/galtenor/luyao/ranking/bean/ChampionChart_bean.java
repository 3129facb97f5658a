/*
 * Holds one result that pairs an image URL string with two lists of period entries: week entries
 * and month entries, each a small holder of three strings. Every class here is a mutable holder
 * with no constructor logic and no checks. Fields start as null, setters store what they are
 * given, and getters hand back the same references. The toString methods nest, so printing the
 * outer object prints the result, both lists and every entry in them.
 */
package com.galtenor.luyao.ranking.bean;

import java.util.List;

public class ChampionChart_bean {

    /**
     * Starts null and stays null until setResult is called; toString then prints "result=null"
     * rather than throwing.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ChampionChart_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * The week and month lists are independent of each other. Nothing here ties their lengths
     * together, sorts their entries or removes duplicate periods.
     */
    public static class ResultBean {

        private String championImageUrl;
        private List<WeekBean> week;
        private List<MonthBean> month;

        public String getChampionImageUrl() {
            return championImageUrl;
        }

        public void setChampionImageUrl(String championImageUrl) {
            this.championImageUrl = championImageUrl;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or clearing the returned
         * list changes this bean's contents.
         */
        public List<WeekBean> getWeek() {
            return week;
        }

        public void setWeek(List<WeekBean> week) {
            this.week = week;
        }

        public List<MonthBean> getMonth() {
            return month;
        }

        public void setMonth(List<MonthBean> month) {
            this.month = month;
        }

        /**
         * Embeds each list's own toString, which for standard JDK lists prints each element's
         * toString in brackets; an unset list prints as null without quotes.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "championImageUrl='" + championImageUrl + '\'' +
                    ", week=" + week +
                    ", month=" + month +
                    '}';
        }

        /**
         * Year and week are kept as strings, not numbers, so sorting or comparing by them needs
         * parsing by the caller. As strings, "10" sorts before "9".
         */
        public static class WeekBean {

            private String year;
            private String week;
            private String desc;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Each value is printed inside single quotes, so week "3" appears as week='3' and an
             * unset desc appears as desc='null'.
             */
            @Override
            public String toString() {
                return "WeekBean{" +
                        "year='" + year + '\'' +
                        ", week='" + week + '\'' +
                        ", desc='" + desc + '\'' +
                        '}';
            }
        }

        /**
         * Mirrors WeekBean field for field, with month in place of week. The two are separate
         * types with no common supertype, so a list of one cannot hold the other.
         */
        public static class MonthBean {

            private String year;
            private String month;
            private String desc;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            @Override
            public String toString() {
                return "MonthBean{" +
                        "year='" + year + '\'' +
                        ", month='" + month + '\'' +
                        ", desc='" + desc + '\'' +
                        '}';
            }
        }
    }
}
