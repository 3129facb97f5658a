/*
 * Holds a response made of a reason text, an integer status and a list of menu entries, each with
 * a numeric id and a name. Every accessor just stores or returns its field, with no checks.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class GradeMenuList_bean {

    private String reason;
    private int resultstatus;
    private List<ResultBean> result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    /**
     * Returns the stored list reference, which stays null until setResult is called.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One menu entry: an int id paired with its display name.
     */
    public static class ResultBean {

        private int hubMenuId;
        private String menuName;

        public int getHubMenuId() {
            return hubMenuId;
        }

        public void setHubMenuId(int hubMenuId) {
            this.hubMenuId = hubMenuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }
}
