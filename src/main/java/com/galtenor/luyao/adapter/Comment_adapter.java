/*
 * Binds a list of comment beans to recycled ListView rows through a ViewHolder kept in each row's
 * tag, filling avatar, name, time and text. The first reply appears under a comment only while the
 * visable flag is on and that comment has at least one reply. Edits to the list go straight to the
 * list object the constructor received; setVisable and getEliminate refresh the view themselves,
 * while after addItemList, deleteList or deleteComreplyList the list view draws the old rows until
 * notifyDataSetChanged is called.
 */
package com.galtenor.luyao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.bean.Comment_bean;

import java.util.List;

/**
 * Text comment list (item_leavingmessage rows) with the first reply under each comment. mList is
 * the caller's list, so the add and delete methods change it in place and the caller calls
 * notifyDataSetChanged.
 */
public class Comment_adapter extends BaseAdapter {
    /**
     * The same list object the caller passed in, not a copy, so the caller's list and this adapter
     * always agree on size and order.
     */
    private List<Comment_bean.ResultBean> mList;
    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every row that getView inflates.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Whether the reply under a comment is shown.
     */
    private boolean visable;

    public Comment_adapter(List<Comment_bean.ResultBean> list, Context context) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Refreshes every visible row at once, because getView reads the flag each time it binds a
     * row.
     */
    public void setVisable(boolean visable) {
        this.visable = visable;
        notifyDataSetChanged();
    }

    /**
     * Appends a loaded page after the rows already present and does not refresh the view.
     */
    public void addItemList(List<Comment_bean.ResultBean> list) {
        mList.addAll(list);
    }

    /**
     * Empties the list, so the next page-0 load starts from nothing.
     */
    public void getEliminate() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * ArrayList-style removal shifts every later row down by one, so a position saved before the
     * call now points at the next comment; a position outside 0..getCount()-1 throws.
     */
    public void deleteList(int position) {
        mList.remove(position);
    }

    /**
     * Drops the replies of the comment at position; its comment stays.
     */
    public void deleteComreplyList(int position) {
        // Empties the bean's own reply list, so a list returned earlier by getComreplyList is
        // emptied too; a comment with no reply list is left as it is.
        List<Comment_bean.ResultBean.ComreplyListBean> replies = mList.get(position).getComreplyList();
        if (replies != null) {
            replies.clear();
        }
    }

    public int getCommentId(int position) {
        return mList.get(position).getCommentId();
    }

    public String getMemberId(int position) {
        return mList.get(position).getMemberId();
    }

    public List<Comment_bean.ResultBean.ComreplyListBean> getComreplyList(int position) {
        return mList.get(position).getComreplyList();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Comment_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever an earlier row is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attach false gives the row the parent's layout params
            // without adding it to the parent, which the ListView does itself.
            convertView = mLayoutInflater.inflate(R.layout.item_leavingmessage, parent, false);
            holder = new ViewHolder();
            holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            holder.rlReply = (RelativeLayout) convertView.findViewById(R.id.rl_reply);
            holder.tvReplyContent = (TextView) convertView.findViewById(R.id.tv_replycontent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Comment_bean.ResultBean comment = mList.get(position);
        // The placeholder shows while the image loads and also when the head image is missing;
        // circleCrop makes the avatar round.
        Glide.with(mContext).load(comment.getHeadImage())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop())
                .into(holder.ivHead);
        holder.tvName.setText(comment.getName());
        holder.tvTime.setText(comment.getCreateTime());
        holder.tvContext.setText(comment.getCommentText());
        List<Comment_bean.ResultBean.ComreplyListBean> replies = comment.getComreplyList();
        // Only the first reply is shown, as "name：reply".
        if (visable && replies != null && replies.size() > 0) {
            holder.tvReplyContent.setText(replies.get(0).getName() + "：" + replies.get(0).getReplayCont());
            holder.rlReply.setVisibility(View.VISIBLE);
        } else {
            // Recycled rows keep whatever their previous comment set, so the reply block has to be
            // hidden here explicitly; without this a comment with no reply could show another
            // comment's reply.
            holder.rlReply.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Static, so a holder keeps only its row's views and holds no reference to the adapter.
     */
    static class ViewHolder {
        ImageView ivHead;
        TextView tvName, tvTime, tvContext, tvReplyContent;
        RelativeLayout rlReply;
    }
}
