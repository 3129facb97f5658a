/*
 * Holds a two-level menu. Each top-level entry has an int id, a name, an int isFree and a list of
 * child MenusBean entries. Each child repeats the id, name and isFree fields and adds a
 * parentmenuId. A parent and its children are linked both by nesting and by each child's
 * parentmenuId, but no code here checks that the two agree. toString walks both levels.
 */
package com.galtenor.luyao.ask.bean;

import java.util.List;

public class MenuList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "MenuList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private int lessonMenuId;
        private String menuName;
        private int isFree;
        /**
         * Children are held by reference in the order given; a null list and an empty list are
         * distinct cases for any loop over them.
         */
        private List<MenusBean> menus;

        public int getLessonMenuId() {
            return lessonMenuId;
        }

        public void setLessonMenuId(int lessonMenuId) {
            this.lessonMenuId = lessonMenuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "lessonMenuId=" + lessonMenuId +
                    ", menuName='" + menuName + '\'' +
                    ", isFree=" + isFree +
                    ", menus=" + menus +
                    '}';
        }

        public static class MenusBean {

            private int lessonMenuId;
            /**
             * parentmenuId is stored, not filled in from the enclosing entry. For example, a child
             * nested under lessonMenuId 3 keeps whatever parentmenuId was set, even 0.
             */
            private int parentmenuId;
            private String menuName;
            /**
             * Each child has its own isFree and does not inherit the parent's value, so a parent
             * and a child can hold different isFree values.
             */
            private int isFree;

            public int getLessonMenuId() {
                return lessonMenuId;
            }

            public void setLessonMenuId(int lessonMenuId) {
                this.lessonMenuId = lessonMenuId;
            }

            public int getParentmenuId() {
                return parentmenuId;
            }

            public void setParentmenuId(int parentmenuId) {
                this.parentmenuId = parentmenuId;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            @Override
            public String toString() {
                return "MenusBean{" +
                        "lessonMenuId=" + lessonMenuId +
                        ", parentmenuId=" + parentmenuId +
                        ", menuName='" + menuName + '\'' +
                        ", isFree=" + isFree +
                        '}';
            }
        }
    }
}
