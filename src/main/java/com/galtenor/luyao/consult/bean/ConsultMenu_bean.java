/*
 * Models a menu tree. The top list holds ResultBean items, each item's menus list holds MenusBean
 * children, and those children can hold further MenusBean lists to any depth. Both levels carry
 * the same seven values plus their child list. All three classes implement Serializable so the
 * whole tree can pass through Java serialization, and each toString prints its children
 * recursively.
 */
package com.galtenor.luyao.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds at runtime only if the List objects stored in the tree are serializable
 * too. No serialVersionUID is declared, so one is derived from the class structure and changes
 * whenever fields change.
 */
public class ConsultMenu_bean implements Serializable {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ConsultMenu_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Top-level menu entry. It matches MenusBean field for field but has only the implicit
     * no-argument constructor.
     */
    public static class ResultBean implements Serializable {

        private int consultMenuId;
        private String icoURL;
        private int isParentMenu;
        private String menuName;
        /**
         * Nothing here links parentMenuId to the consultMenuId of the entry that contains this
         * one; the tree shape comes only from the menus lists.
         */
        private int parentMenuId;
        /**
         * Only stored. Neither accessor sorts menus by seq, so list order is whatever order was
         * set.
         */
        private int seq;
        private int status;
        /**
         * Held by reference: getMenus returns this same list, so changes made through it change
         * the tree.
         */
        private List<MenusBean> menus;

        public int getConsultMenuId() {
            return consultMenuId;
        }

        public void setConsultMenuId(int consultMenuId) {
            this.consultMenuId = consultMenuId;
        }

        public String getIcoURL() {
            return icoURL;
        }

        public void setIcoURL(String icoURL) {
            this.icoURL = icoURL;
        }

        public int getIsParentMenu() {
            return isParentMenu;
        }

        public void setIsParentMenu(int isParentMenu) {
            this.isParentMenu = isParentMenu;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public int getParentMenuId() {
            return parentMenuId;
        }

        public void setParentMenuId(int parentMenuId) {
            this.parentMenuId = parentMenuId;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }

        @Override
        public String toString() {
            // Recurses into menus. A parent whose one child has no list prints ResultBean{...,
            // menus=[MenusBean{..., menus=null}]} when the list is an ArrayList.
            return "ResultBean{" +
                    "consultMenuId=" + consultMenuId +
                    ", icoURL='" + icoURL + '\'' +
                    ", isParentMenu=" + isParentMenu +
                    ", menuName='" + menuName + '\'' +
                    ", parentMenuId=" + parentMenuId +
                    ", seq=" + seq +
                    ", status=" + status +
                    ", menus=" + menus +
                    '}';
        }

        /**
         * Child node. Its own menus field makes the type recursive, so depth is limited only by
         * the data.
         */
        public static class MenusBean implements Serializable {

            private int consultMenuId;
            private String icoURL;
            private int isParentMenu;
            private String menuName;
            private int parentMenuId;
            private int seq;
            private int status;
            private List<MenusBean> menus;

            /**
             * Declared explicitly because adding the eight-argument constructor below removes
             * Java's implicit no-argument one; without it, new MenusBean() would not compile.
             */
            public MenusBean() {
            }

            /**
             * Arguments follow the field order. The menus list is stored as given, not copied, so
             * later edits by the caller show up in this node.
             */
            public MenusBean(int consultMenuId, String icoURL, int isParentMenu, String menuName, int parentMenuId, int seq, int status, List<MenusBean> menus) {
                this.consultMenuId = consultMenuId;
                this.icoURL = icoURL;
                this.isParentMenu = isParentMenu;
                this.menuName = menuName;
                this.parentMenuId = parentMenuId;
                this.seq = seq;
                this.status = status;
                this.menus = menus;
            }

            public int getConsultMenuId() {
                return consultMenuId;
            }

            public void setConsultMenuId(int consultMenuId) {
                this.consultMenuId = consultMenuId;
            }

            public String getIcoURL() {
                return icoURL;
            }

            public void setIcoURL(String icoURL) {
                this.icoURL = icoURL;
            }

            public int getIsParentMenu() {
                return isParentMenu;
            }

            public void setIsParentMenu(int isParentMenu) {
                this.isParentMenu = isParentMenu;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public int getParentMenuId() {
                return parentMenuId;
            }

            public void setParentMenuId(int parentMenuId) {
                this.parentMenuId = parentMenuId;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<MenusBean> getMenus() {
                return menus;
            }

            public void setMenus(List<MenusBean> menus) {
                this.menus = menus;
            }

            @Override
            public String toString() {
                // Prints nested children through their own toString, so the output grows with
                // every level and every child.
                return "MenusBean{" +
                        "consultMenuId=" + consultMenuId +
                        ", icoURL='" + icoURL + '\'' +
                        ", isParentMenu=" + isParentMenu +
                        ", menuName='" + menuName + '\'' +
                        ", parentMenuId=" + parentMenuId +
                        ", seq=" + seq +
                        ", status=" + status +
                        ", menus=" + menus +
                        '}';
            }
        }
    }
}
