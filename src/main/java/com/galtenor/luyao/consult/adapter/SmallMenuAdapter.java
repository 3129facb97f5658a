package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.SmallMenu_bean;

import java.util.List;

/**
 * Binds small menu entries to labelled icons, loading each icon URL with Glide over a placeholder,
 * and shows an extra image view only when menuType is 10. getItem and getMenuAt read the
 * constructor's list, so a child-click position maps directly to a SmallMenu_bean. Taps are
 * reported only from ll_label.
 */
public class SmallMenuAdapter extends BaseQuickAdapter {

    private List<SmallMenu_bean> menus;

    /**
     * Defaults to 0, which hides iv_image unless setMenuType(10) is called before binding.
     */
    private int menuType;

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public SmallMenuAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.menus = list;
    }

    protected void bindMenu(BaseViewHolder viewHolder, SmallMenu_bean menu) {
        viewHolder.setText(R.id.tv_name, menu.getMenuName());
        viewHolder.addOnClickListener(R.id.ll_label);
        View iv_view = viewHolder.getView(R.id.iv_image);
        Glide.with(mContext)
                .load(menu.getIcoURL())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_icon))
                .into((ImageView) viewHolder.getView(R.id.iv_icon));

        // Both branches set visibility, so changing menuType and then redrawing updates every row,
        // recycled ones included.
        if (getMenuType() == 10) {
            iv_view.setVisibility(View.VISIBLE);
        }else {
            iv_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        SmallMenu_bean item = (SmallMenu_bean)o;
        bindMenu(baseViewHolder, item);
    }

    public SmallMenu_bean getMenuAt(int position) {
        return menus.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getMenuAt(position);
    }

}
