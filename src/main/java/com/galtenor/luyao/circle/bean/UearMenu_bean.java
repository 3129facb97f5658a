/*
 * Pairs a menu id with a menu name, both Strings, given together to the constructor and changeable
 * later through the setters.
 */
package com.galtenor.luyao.circle.bean;

public class UearMenu_bean {
    private String hubMenuId;
    private String menuName;

    /**
     * The only constructor, so both values are needed at creation; nulls are stored as given.
     */
    public UearMenu_bean(String hubMenuId, String menuName) {
        this.hubMenuId = hubMenuId;
        this.menuName = menuName;
    }

    public String getHubMenuId() {
        return hubMenuId;
    }

    public void setHubMenuId(String hubMenuId) {
        this.hubMenuId = hubMenuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
