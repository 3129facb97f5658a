/*
 * Holds one menu entry built in a single step: the only constructor takes all eight values and
 * stores them, and each field then has a plain getter and setter. The menus field links the entry
 * to a list of ConsultMenu_bean.ResultBean.MenusBean items by reference.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

public class ConsultUser {

    private int consultMenuId;
    private String icoURL;
    private int isParentMenu;
    private String menuName;
    private int parentMenuId;
    private int seq;
    private int status;
    private List<ConsultMenu_bean.ResultBean.MenusBean> menus;

    /**
     * No no-argument constructor exists, so every instance needs all eight values up front; menus
     * is assigned, not copied, so later changes the caller makes to that list stay visible through
     * getMenus.
     */
    public ConsultUser(int consultMenuId, String icoURL, int isParentMenu, String menuName, int parentMenuId, int seq, int status, List<ConsultMenu_bean.ResultBean.MenusBean> menus) {
        this.consultMenuId = consultMenuId;
        this.icoURL = icoURL;
        this.isParentMenu = isParentMenu;
        this.menuName = menuName;
        this.parentMenuId = parentMenuId;
        this.seq = seq;
        this.status = status;
        this.menus = menus;
    }

    public List<ConsultMenu_bean.ResultBean.MenusBean> getMenus() {
        return menus;
    }

    /**
     * Replaces the list reference outright; null is accepted and read back as null by getMenus.
     */
    public void setMenus(List<ConsultMenu_bean.ResultBean.MenusBean> menus) {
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
}
