/*
 * Holds a menu list as a result list of entries, each an int id and a name, with toString methods
 * that print the whole list for logging.
 */
package com.galtenor.luyao.circle.bean;

import java.util.List;

public class HubMenuList_bean {

    /**
     * Null until setResult is called; toString then prints result=null instead of throwing.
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
        return "HubMenuList_bean{" +
                "result=" + result +
                '}';
    }

    /**
     * Each entry only stores what its setters receive: an unset id reads 0 and an unset name reads
     * null. Example: id 3 and name "A" print as ResultBean{hubMenuId=3, menuName='A'}.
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

        @Override
        public String toString() {
            return "ResultBean{" +
                    "hubMenuId=" + hubMenuId +
                    ", menuName='" + menuName + '\'' +
                    '}';
        }
    }
}
