package com.galtenor.luyao.consult.bean;

import java.util.List;

/**
 * One entry of the small consult menu grid: a menu with its child menus. It carries the same
 * eight values as ConsultUser, whose fields and accessors it reuses.
 */
public class SmallMenu_bean extends ConsultUser {

    public SmallMenu_bean(int consultMenuId, String icoURL, int isParentMenu, String menuName, int parentMenuId, int seq, int status, List<ConsultMenu_bean.ResultBean.MenusBean> menus) {
        super(consultMenuId, icoURL, isParentMenu, menuName, parentMenuId, seq, status, menus);
    }
}
