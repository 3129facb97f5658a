/*
 * Binds menu entries to rows that show only the menu name. The list library calls convert, which
 * casts each item to MenusBean and sets tv_context. Clicks on ll_text are routed to the
 * child-click listener. getItem returns the typed bean from the list held by the adapter.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;

import java.util.List;

public class ConsultDetalisAdapter extends BaseQuickAdapter {
    private List<ConsultMenu_bean.ResultBean.MenusBean> beans;

    public ConsultDetalisAdapter(int layoutResId, @Nullable List beans) {
        super(layoutResId, beans);
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be MenusBean, or this cast throws.
        final ConsultMenu_bean.ResultBean.MenusBean bean = (ConsultMenu_bean.ResultBean.MenusBean) item;
        bindBean(helper, bean);
    }

    protected void bindBean(BaseViewHolder helper, ConsultMenu_bean.ResultBean.MenusBean bean) {
        helper.setText(R.id.tv_context,bean.getMenuName());
        // Child-click on ll_text lets the caller react to the whole text area.
        helper.addOnClickListener(R.id.ll_text);
    }

    /**
     * A position outside the held list throws.
     */
    public ConsultMenu_bean.ResultBean.MenusBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    class DetalisViewHolder{
        TextView text;
    }
}
