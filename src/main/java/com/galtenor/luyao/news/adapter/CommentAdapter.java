/*
 * Fills one list row per MessageList_bean.ResultBean. convert casts each item and passes it to
 * bindItem, which sets the time and title, splits the content into text and answer, shows an
 * unread dot and picks an icon from the type. getItem, getBean, appendBeans and updateStatus all
 * work on the list reference given to the constructor.
 */
package com.galtenor.luyao.news.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.news.bean.MessageList_bean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter {
    /**
     * Never reassigned after the constructor, so a null list makes getBean, appendBeans and
     * updateStatus throw.
     */
    private List<MessageList_bean.ResultBean> resultBeans;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
               bindItem(helper,(MessageList_bean.ResultBean) item);
    }

    /**
     * Positions index resultBeans, so getItem returns the same bean that getBean does.
     */
    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public CommentAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.resultBeans =list;
    }

    protected void bindItem(BaseViewHolder holder, MessageList_bean.ResultBean resultBean) {
        holder.setText(R.id.tv_time, resultBean.getUptime());
        holder.setText(R.id.tv_title, resultBean.getShowTitle());
        holder.setText(R.id.tv_title, resultBean.getShowTitle());
        TextView tv_answer =holder.getView(R.id.tv_answer);
        ImageView iv_type=holder.getView(R.id.iv_type);
        ImageView iv_red=holder.getView(R.id.iv_red);

        iv_red.setVisibility(View.GONE);
        try{
            String content = resultBean.getContent();
            // "[#]" splits on each '#'. "Nice#Thanks" gives two parts and shows "Thanks" as the
            // answer, while "a#b#c" or "Nice" clears it. A null content throws, is caught, and
            // leaves the recycled row's old texts.
            String[] splitStr = content.split("[#]");
            holder.setText(R.id.tv_context,splitStr[0]);
            if(splitStr.length ==2){
                holder.setText(R.id.tv_answer,splitStr[1]);
            }else {
                holder.setText(R.id.tv_answer,"");
            }
        }catch (Exception e){

        }

        // Only status 1 hides the dot.
        if (resultBean.getStatus() == 1) {
            iv_red.setVisibility(View.GONE);
        } else {
            iv_red.setVisibility(View.VISIBLE);
        }

        // 11 and 12 map to the comment icon, 21, 22 and 61 to the reply icon, and any unlisted
        // type to the push icon.
        int type = resultBean.getType();
        if (type == 12 || type == 11) {
            iv_type.setImageResource(R.mipmap.ic_mesg_comment);
        } else if (type == 21||type == 22) {
            iv_type.setImageResource(R.mipmap.ic_mesg_reply);
        } else if (type == 42) {
            iv_type.setImageResource(R.mipmap.ic_mesg_good);
        } else if (type == 41) {
            iv_type.setImageResource(R.mipmap.ic_mesg_stamp);
        } else if (type == 61){
            iv_type.setImageResource(R.mipmap.ic_mesg_reply);
        }else {
            iv_type.setImageResource(R.mipmap.ic_mesg_push);
        }
        // Routes taps on rl_message to the adapter's child-click listener.
        holder.addOnClickListener(R.id.rl_message);
    }

    public MessageList_bean.ResultBean getBean(int position) {
        return resultBeans.get(position);
    }
    /**
     * Does not notify, so the caller must refresh the list after appending.
     */
    public void appendBeans(List<MessageList_bean.ResultBean> beans) {
        resultBeans.addAll(beans);
    }

    /**
     * position must be inside the list; notifyDataSetChanged rebinds every row so the dot follows
     * the new status.
     */
    public void updateStatus(int status,int position) {
        resultBeans.get(position).setStatus(status);
        notifyDataSetChanged();
    }
}
