/*
 * Binds message rows with the same layout fields as the comment list, but with its own
 * type-to-icon table and an answer line that appears only when the content holds exactly one '#'.
 * convert casts each item for bindItem. The list given to the constructor backs getItem, getBean,
 * appendBeans and updateStatus, and the last of these changes one row's status and redraws every
 * row.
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

public class MessageAdapter extends BaseQuickAdapter {
    private List<MessageList_bean.ResultBean> resultBeans;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper,(MessageList_bean.ResultBean) item);
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public MessageAdapter(int layoutResId, @Nullable List list) {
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
        // Rows are recycled, so the answer is hidden first and shown again only below. Without
        // this, a reused row could keep another message's answer.
        tv_answer.setVisibility(View.GONE);
        // Status 1 hides the unread dot, and any other value shows it.
        if (resultBean.getStatus() == 1) {
            iv_red.setVisibility(View.GONE);
        } else {
            iv_red.setVisibility(View.VISIBLE);
        }

        int type = resultBean.getType();
        try{
            String content = resultBean.getContent();
            // For example, "Paid#See details" shows "See details", while "Paid", "Paid#" and
            // "a#b#c" leave the answer hidden. A null content throws and is caught, so tv_context
            // keeps its previous text.
            String[] splitStr = content.split("[#]");
            holder.setText(R.id.tv_context,splitStr[0]);
            if(splitStr.length ==2){
                tv_answer.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_answer,splitStr[1]);
            }
        }catch (Exception e){

        }
        // Types outside this table, such as 5, fall to the push icon, just like 8 and 9.
        if (type == 1) {// 粉丝
            iv_type.setImageResource(R.mipmap.ic_mesg_fans);
        } else if (type == 2|| type == 3) { // 系统问答
            iv_type.setImageResource(R.mipmap.ic_mesg_ask);
        } else if (type == 4 || type == 51 || type == 52) { // 红包记录\返现
            iv_type.setImageResource(R.mipmap.ic_mesg_money);
        }else if (type == 6) { // 助力追问\抢答成功
            iv_type.setImageResource(R.mipmap.ic_mesg_bang);
        }   else if (type == 71 || type == 72) { // 首次认证通过
            iv_type.setImageResource(R.mipmap.ic_mesg_check);
        }else if (type == 9) { // 推送
            iv_type.setImageResource(R.mipmap.ic_mesg_push);
        } else if (type == 10) { //尤一对一通知
            iv_type.setImageResource(R.mipmap.ic_yiduiyi);
        }else if (type == 111) { //充值
            iv_type.setImageResource(R.mipmap.ic_recharge);
        }else if (type == 8) { //普通信息
            iv_type.setImageResource(R.mipmap.ic_mesg_push);
        }else {
            iv_type.setImageResource(R.mipmap.ic_mesg_push);
        }
        // Taps on rl_message go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.rl_message);
    }

    public MessageList_bean.ResultBean getBean(int position) {
        return resultBeans.get(position);
    }
    /**
     * Adds to the backing list without notifying, so refresh afterwards.
     */
    public void appendBeans(List<MessageList_bean.ResultBean> beans) {
        resultBeans.addAll(beans);
    }

    /**
     * position must be inside the list; every row is rebound so the dot reflects the new status.
     */
    public void updateStatus(int status,int position) {
        resultBeans.get(position).setStatus(status);
        notifyDataSetChanged();
    }
}
