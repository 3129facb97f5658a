/*
 * Shows notices in a quick-adapter list. convert casts each item and passes it to bindNotice,
 * which fills the title, the plain-text content and the update time, and makes the row's relative
 * layout clickable. The notices field is the same list given to the base adapter, so addNotices
 * and getNotice work on the rows it displays.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Notice_bean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter {
    private List<Notice_bean.ResultBean> notices;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNotice(helper, (Notice_bean.ResultBean) item);
    }

    //    构造器，初始化数据
    public NoticeAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.notices = data;
    }

    //    绑定数据
    protected void bindNotice(BaseViewHolder holder, Notice_bean.ResultBean notice) {
        holder.setText(R.id.tv_title,notice.getTitle());
        // Html.fromHtml parses the content as HTML and toString keeps only its text, so tags are
        // dropped and entities decoded before display.
        holder.setText(R.id.tv_name, Html.fromHtml(notice.getContent()).toString());
        holder.setText(R.id.text_time, notice.getUptime());
        holder.addOnClickListener(R.id.relative);
    }

    //    给集合添加数据
    public void addNotices(List<Notice_bean.ResultBean> notices) {
        // Changes the shared list without notifying the adapter, so callers refresh it themselves.
        this.notices.addAll(notices);
    }

    //    获取指定position的数据
    public Notice_bean.ResultBean getNotice(int position) {
        return notices.get(position);
    }
}
