/*
 * Holds the list of article menus as plain data, each ResultBean pairing a numeric menu id with
 * its display name; getResult returns the stored list, which is null until it is set.
 */
package com.galtenor.luyao.spot.bean;

import java.util.List;

public class ArticleMenuList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ArticleMenuList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * An int id, so an unset entry reads 0; toString prints it unquoted, while menuName is
         * quoted.
         */
        private int articleMenuId;
        private String menuName;

        public int getArticleMenuId() {
            return articleMenuId;
        }

        public void setArticleMenuId(int articleMenuId) {
            this.articleMenuId = articleMenuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "articleMenuId=" + articleMenuId +
                    ", menuName='" + menuName + '\'' +
                    '}';
        }
    }
}
