/*
 * Binds question rows into list items for a quick-adapter list. convert casts each item to
 * ResultBean, and bindItem fills in the title, time, school and name, the counts and a round
 * avatar loaded by Glide. It then shows or hides the context text, the voice icon and the ll_dxs
 * block according to type. addData appends to the list the base adapter renders, and getBean reads
 * from that same list by position, so the rows a caller looks up match the rows on screen.
 */
package com.galtenor.luyao.questions.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.SeniorList_bean;

import java.util.List;

public class AsksortAdapter extends BaseQuickAdapter {

    /**
     * Keeps the list the base adapter holds: the one given to the constructor, or its empty list
     * when that was null. addData and getBean work on this list.
     */
    private List<SeniorList_bean.ResultBean> data;
    /**
     * Selects the display mode in bindItem: 10 shows the supplement text, and any other value,
     * including the default 0, shows the answer block.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AsksortAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data =getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a ResultBean; any other type makes this cast throw
        // ClassCastException.
        bindItem(helper,(SeniorList_bean.ResultBean)item);
    }
    /**
     * Item views are reused, so each branch below sets the visibility of every view it touches
     * rather than relying on the XML defaults.
     */
    protected void bindItem(BaseViewHolder holder, SeniorList_bean.ResultBean bean) {
        holder.setText(R.id.tv_title,bean.getAskContent());
        TextView tv_context = (TextView) holder.getView(R.id.tv_context);
        ImageView iv_yuyin = (ImageView) holder.getView(R.id.iv_yuyin);
        LinearLayout ll_dxs = (LinearLayout) holder.getView(R.id.ll_dxs);
        holder.setText(R.id.tv_school,bean.getAnsTime());
        holder.setText(R.id.tv_dxschool,bean.getSchoolName()+" - "+bean.getName());
        // For example, 3 answers and 120 views give "3个回答 · 120人围观".
        holder.setText(R.id.tv_number,bean.getAnswerCount()+"个回答 · "+bean.getPlayAmount()+"人围观");
        //加载头像
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        // The placeholder shows while the image loads, and circleCrop crops the avatar to a
        // circle.
        Glide.with(mContext).load(bean.getHeadImage()).apply(options).into((ImageView) holder.getView(R.id.iv_head));

        if (getType()==10){
            ll_dxs.setVisibility(View.GONE);
            iv_yuyin.setVisibility(View.GONE);
            // The text is set before the emptiness check, so a hidden row still holds the current
            // supplement.
            holder.setText(R.id.tv_context,bean.getSupplement());
            if (bean.getSupplement().equals("")){
                tv_context.setVisibility(View.GONE);
            }else {
                tv_context.setVisibility(View.VISIBLE);
            }
        }else {
            ll_dxs.setVisibility(View.VISIBLE);
            // Answer text wins over voice; without answer text the voice icon shows only when
            // askVoice is non-empty, and with neither, both views are hidden.
            if (bean.getAnswerContent().equals("")){
                if (bean.getAskVoice().equals("")){
                    iv_yuyin.setVisibility(View.GONE);
                    tv_context.setVisibility(View.GONE);
                }else {
                    iv_yuyin.setVisibility(View.VISIBLE);
                    tv_context.setVisibility(View.GONE);
                }
            }else {
                holder.setText(R.id.tv_context,bean.getAnswerContent());
                iv_yuyin.setVisibility(View.GONE);
                tv_context.setVisibility(View.VISIBLE);
            }
        }
        // Clicks on rl_layout reach the item-child click listener, which the fragment uses to open
        // the detail page.
        holder.addOnClickListener(R.id.rl_layout);
    }

    /**
     * Nothing is redrawn here; the caller must call notifyDataSetChanged after appending, as
     * AsksortFragment does.
     */
    public void addData(List<SeniorList_bean.ResultBean> list) {
        this.data.addAll(list);
    }

    /**
     * position indexes the same list the adapter draws, so a position outside it throws
     * IndexOutOfBoundsException.
     */
    public SeniorList_bean.ResultBean getBean(int position){
        SeniorList_bean.ResultBean bean = data.get(position);
        return bean;
    }
}
