/*
 * Models a ranking list: the result wraps a list of member entries, each with an int rank,
 * identity and school strings, a total string and a detail object. The detail holds four sub-rank
 * objects of the same two-string shape, plus two standalone strings. All classes are mutable
 * holders without checks. Unset references are null and the int rank is 0. Each toString embeds
 * its children's toString, so one call on the outer object prints the whole tree down to every
 * sub-rank.
 */
package com.galtenor.luyao.ranking.bean;

import java.util.List;

public class Data_bean {

    /**
     * Null until set, so a chain such as getResult().getData() throws NullPointerException on a
     * bean that was never filled.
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
        return "Data_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * Nothing here sorts entries by rank; the list keeps whatever order it was built in, so
         * entries with ranks 3, 1, 2 stay in that order.
         */
        private List<DataBean> data;

        /**
         * Returns the stored list reference, not a copy, so changes made through it show up in
         * this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "data=" + data +
                    '}';
        }

        /**
         * One ranked member: five identity and school strings, an int rank, a total kept as text
         * and a nested detail object.
         */
        public static class DataBean {

            private String memberId;
            /**
             * An int, unlike the String rank fields inside the detail sub-objects. If never set it
             * reads 0, which cannot be told apart from an explicit 0.
             */
            private int rank;
            private String name;
            private String headImage;
            private String schoolName;
            private String college;
            /**
             * Kept as text; no numeric form is derived from it in this class, so any arithmetic
             * needs parsing first.
             */
            private String totalStr;
            /**
             * May be null, in which case getDetail().getAskRank() throws NullPointerException;
             * each level of the chain can be null on its own.
             */
            private DetailBean detail;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public int getRank() {
                return rank;
            }

            /**
             * Stores the value as given. No range check is made, so zero, negative numbers and
             * ranks shared by several entries are all accepted.
             */
            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getCollege() {
                return college;
            }

            public void setCollege(String college) {
                this.college = college;
            }

            public String getTotalStr() {
                return totalStr;
            }

            public void setTotalStr(String totalStr) {
                this.totalStr = totalStr;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Strings are quoted and the int rank is not: with rank 2 and name "A" the text
             * contains rank=2, name='A', and an unset college shows as college='null'.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "memberId='" + memberId + '\'' +
                        ", rank=" + rank +
                        ", name='" + name + '\'' +
                        ", headImage='" + headImage + '\'' +
                        ", schoolName='" + schoolName + '\'' +
                        ", college='" + college + '\'' +
                        ", totalStr='" + totalStr + '\'' +
                        ", detail=" + detail +
                        '}';
            }

            /**
             * The four sub-rank types share the fields rank and core but are separate classes with
             * no common supertype. Code that handles all four must repeat itself for each type or
             * copy the values out.
             */
            public static class DetailBean {

                private PublicRankBean publicRank;
                private AskRankBean askRank;
                private FansRankBean fansRank;
                private InteractRankBean interactRank;
                /**
                 * The two standalone strings sit beside the sub-ranks and are not computed from
                 * them; setting a sub-rank leaves them unchanged.
                 */
                private String otherCore;
                private String selfCore;

                public PublicRankBean getPublicRank() {
                    return publicRank;
                }

                public void setPublicRank(PublicRankBean publicRank) {
                    this.publicRank = publicRank;
                }

                public AskRankBean getAskRank() {
                    return askRank;
                }

                public void setAskRank(AskRankBean askRank) {
                    this.askRank = askRank;
                }

                public FansRankBean getFansRank() {
                    return fansRank;
                }

                public void setFansRank(FansRankBean fansRank) {
                    this.fansRank = fansRank;
                }

                public InteractRankBean getInteractRank() {
                    return interactRank;
                }

                public void setInteractRank(InteractRankBean interactRank) {
                    this.interactRank = interactRank;
                }

                public String getOtherCore() {
                    return otherCore;
                }

                public void setOtherCore(String otherCore) {
                    this.otherCore = otherCore;
                }

                public String getSelfCore() {
                    return selfCore;
                }

                public void setSelfCore(String selfCore) {
                    this.selfCore = selfCore;
                }

                /**
                 * Sub-rank objects are embedded without quotes, for example
                 * publicRank=PublicRankBean{rank='1', core='80'}, while an unset one prints as
                 * publicRank=null and the two strings print quoted.
                 */
                @Override
                public String toString() {
                    return "DetailBean{" +
                            "publicRank=" + publicRank +
                            ", askRank=" + askRank +
                            ", fansRank=" + fansRank +
                            ", interactRank=" + interactRank +
                            ", otherCore='" + otherCore + '\'' +
                            ", selfCore='" + selfCore + '\'' +
                            '}';
                }

                /**
                 * Both values are strings, so rank "10" sorts before rank "9" unless it is parsed
                 * to a number first.
                 */
                public static class PublicRankBean {

                    private String rank;
                    private String core;

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getCore() {
                        return core;
                    }

                    public void setCore(String core) {
                        this.core = core;
                    }

                    /**
                     * With rank "1" and core "80" this yields PublicRankBean{rank='1', core='80'}.
                     */
                    @Override
                    public String toString() {
                        return "PublicRankBean{" +
                                "rank='" + rank + '\'' +
                                ", core='" + core + '\'' +
                                '}';
                    }
                }

                /**
                 * Same two string fields as PublicRankBean, but a distinct type, so an instance of
                 * one cannot be assigned to a field of the other.
                 */
                public static class AskRankBean {

                    private String rank;
                    private String core;

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getCore() {
                        return core;
                    }

                    public void setCore(String core) {
                        this.core = core;
                    }

                    @Override
                    public String toString() {
                        return "AskRankBean{" +
                                "rank='" + rank + '\'' +
                                ", core='" + core + '\'' +
                                '}';
                    }
                }

                /**
                 * Another two-string holder with the same layout; its toString differs from the
                 * others only in the class label it prints.
                 */
                public static class FansRankBean {

                    private String rank;
                    private String core;

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getCore() {
                        return core;
                    }

                    public void setCore(String core) {
                        this.core = core;
                    }

                    @Override
                    public String toString() {
                        return "FansRankBean{" +
                                "rank='" + rank + '\'' +
                                ", core='" + core + '\'' +
                                '}';
                    }
                }

                /**
                 * Last of the four sub-rank holders. Like the others, both fields stay null until
                 * set.
                 */
                public static class InteractRankBean {

                    private String rank;
                    private String core;

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getCore() {
                        return core;
                    }

                    public void setCore(String core) {
                        this.core = core;
                    }

                    @Override
                    public String toString() {
                        return "InteractRankBean{" +
                                "rank='" + rank + '\'' +
                                ", core='" + core + '\'' +
                                '}';
                    }
                }
            }
        }
    }
}
