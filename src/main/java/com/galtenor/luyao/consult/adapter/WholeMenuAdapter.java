/*
 * Shows each top-level consult menu as a titled row with its own four-column grid of sub-menus,
 * drawn by a nested SmallMenuAdapter. Each bind rebuilds the grid list with a leading "全部" entry
 * followed by copies of the menu's sub-menus. A tap on a grid label starts ConsultDetailsActivity
 * with the parent title, the tapped entry's name, id and grid position, and the full sub-menu
 * list.
 */
package com.galtenor.luyao.consult.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.consult.activity.ConsultDetailsActivity;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;
import com.galtenor.luyao.consult.bean.SmallMenu_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WholeMenuAdapter extends BaseQuickAdapter {

    /**
     * Replaced by a new list on every bind; the nested adapter made in that bind keeps its own
     * reference to it.
     */
    private List<SmallMenu_bean> menus;

    public WholeMenuAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
    }

    protected void bindMenu(BaseViewHolder viewHolder, final ConsultMenu_bean.ResultBean smallMenu) {
        viewHolder.setText(R.id.tv_name, smallMenu.getMenuName());
        RecyclerView rv_menu = viewHolder.getView(R.id.rv_detailsmenu);
        // A new layout manager and adapter are set on each bind, because a recycled row may still
        // hold another menu's grid.
        rv_menu.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));

        final List<ConsultMenu_bean.ResultBean.MenusBean> subMenus = smallMenu.getMenus();
        menus = new ArrayList<>();
        // First entry stands for "all" sub-menus
        menus.add(new SmallMenu_bean(0, AppConfig.photoUrlEb, 0, "全部", 0, 0, 0, null));
        for (int i = 0; i < subMenus.size(); i++) {
            menus.add(new SmallMenu_bean(subMenus.get(i).getConsultMenuId(),
                    subMenus.get(i).getIcoURL(),
                    subMenus.get(i).getIsParentMenu(),
                    subMenus.get(i).getMenuName(),
                    subMenus.get(i).getParentMenuId(),
                    subMenus.get(i).getSeq(),
                    subMenus.get(i).getStatus(),
                    subMenus.get(i).getMenus()));
        }
        // menuType is never set on this adapter, so it stays 0 and each grid cell's iv_image is
        // hidden.
        final SmallMenuAdapter smallMenuAdapter = new SmallMenuAdapter(R.layout.item_smallmenu, menus);
        rv_menu.setAdapter(smallMenuAdapter);


        smallMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                intent.putExtra("title", smallMenu.getMenuName());
                // Grid positions are one higher than subMenus indexes because of the "全部" entry.
                // With sub-menus [A, B], tapping B sends position 2, while B is at index 1 of
                // subMenus.
                intent.putExtra("menuName", smallMenuAdapter.getMenuAt(position).getMenuName());
                intent.putExtra("smallClassify", smallMenuAdapter.getMenuAt(position).getConsultMenuId());
                intent.putExtra("position", position);
                Bundle bundle=new Bundle();
                // The cast succeeds only if the list returned by getMenus() is Serializable at run
                // time.
                bundle.putSerializable("tbItemBeanList",(Serializable) subMenus);
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        ConsultMenu_bean.ResultBean item = (ConsultMenu_bean.ResultBean)o;
        bindMenu(baseViewHolder, item);
    }

}
