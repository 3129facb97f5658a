/*
 * Binds category entries to rows that show a name and an icon loaded by Glide from a URL. convert
 * casts each item to ConsultUser and passes it to bindUser. Clicks on ll_classification go to the
 * child-click listener. getItem returns the typed user from the adapter's held list.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultUser;

import java.util.List;

public class ConsulthomeAdapter extends BaseQuickAdapter {
    private List<ConsultUser> users;
    public ConsulthomeAdapter(int layoutResId, @Nullable List users) {
        super(layoutResId, users);
        this.users = users;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be ConsultUser, or this cast throws ClassCastException.
        final ConsultUser user = (ConsultUser) item;
        bindUser(helper, user);
    }

    protected void bindUser(BaseViewHolder helper, final ConsultUser user) {
        helper.setText(R.id.tv_name,user.getMenuName());
        Glide.with(mContext).load(user.getIcoURL()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.addOnClickListener(R.id.ll_classification);
    }

    /**
     * Reads the held list by position; an index outside its range throws.
     */
    public ConsultUser getUser(int position) {
        return users.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }
}
