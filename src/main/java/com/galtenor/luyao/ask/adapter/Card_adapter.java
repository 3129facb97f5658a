/*
 * Binds a list of answer records into card-style RecyclerView items, with CardAdapterHelper hooked
 * into both view creation and binding. Each bind fills the question text, the school and answerer
 * line, a minutes-and-seconds voice length and a play count. It loads the avatar with Glide and
 * picks one of ten backgrounds by position. Tapping the background starts Free_Activity with the
 * record's ids.
 */
package com.galtenor.luyao.ask.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.Free_Activity;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.view.jameson.library.CardAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class Card_adapter extends RecyclerView.Adapter<Card_adapter.ViewHolder> {
    /**
     * Replaced by the caller's list in the constructor, so the adapter shows whatever that list
     * holds and reads its size live in getItemCount.
     */
    private List<Ask_bean.ResultBean> mList = new ArrayList<>();
    private Context context;


    //辅助类
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();

    /**
     * The context is kept for Glide loads and for starting activities on click; the list reference
     * itself is stored, not copied.
     */
    public Card_adapter(Context context,List<Ask_bean.ResultBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        // Lets the helper prepare each new item view with its parent; its bind counterpart runs in
        // onBindViewHolder.
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Gives the helper the position and the current total on every bind, so its per-item
        // handling follows the list size at bind time.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        holder.tv_title.setText(mList.get(position).getAskContent());
        // Shown as school, a dash, then the name with the answer suffix.
        holder.tv_name.setText(mList.get(position).getSchoolName() + " - "+mList.get(position).getName()+"的回答");

        String time = mList.get(position).getVoiceTime();

        // An empty voice time leaves the label blank; any other value must be whole seconds, since
        // Integer.parseInt throws otherwise and nothing here catches it.
        if ("".equals(time)) {
            holder.tv_timespan.setText("");
        } else {
            // For example "135" gives 135 / 60 = 2 and 135 % 60 = 15, shown as 2'15''.
            int g = Integer.parseInt(time);

            // 秒数转换为 分'秒'' 格式
            String s1 = g / 60 + "'" + g % 60 + "''";

            holder.tv_timespan.setText(s1);
        }

        holder.tv_playamount.setText(mList.get(position).getPlayAmount() + "人听过");
        //头像
        Glide.with(context).load(mList.get(position).getHeadImage()).into(holder.iv_head);
        //语音样式
        Glide.with(context).load(R.mipmap.mmexport).into(holder.imageView);
        // Ten backgrounds indexed by position % 10 below; position 23 uses pics[3], so the pattern
        // repeats every ten cards.
        int[] pics = {R.mipmap.bg_ask, R.mipmap.bg_ask01, R.mipmap.bg_ask02, R.mipmap.bg_ask03,
                R.mipmap.bg_ask04, R.mipmap.bg_ask05, R.mipmap.bg_ask06, R.mipmap.bg_ask07, R.mipmap.bg_ask08, R.mipmap.bg_ask09};
        //背景按位置循环使用十张图片
        switch (position % 10) {
            case 0:
                holder.iv_image.setImageResource(pics[0]);
                break;
            case 1:
                holder.iv_image.setImageResource(pics[1]);
                break;
            case 2:
                holder.iv_image.setImageResource(pics[2]);
                break;
            case 3:
                holder.iv_image.setImageResource(pics[3]);
                break;
            case 4:
                holder.iv_image.setImageResource(pics[4]);
                break;
            case 5:
                holder.iv_image.setImageResource(pics[5]);
                break;
            case 6:
                holder.iv_image.setImageResource(pics[6]);
                break;
            case 7:
                holder.iv_image.setImageResource(pics[7]);
                break;
            case 8:
                holder.iv_image.setImageResource(pics[8]);
                break;
            case 9:
                holder.iv_image.setImageResource(pics[9]);
                break;
        }
        // The listener captures the position from this bind and reads the record at that index
        // when tapped; only the background image is clickable.
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Free_Activity.class);
                // Free_Activity gets askId, memberInfo and ansMemId (both from getAnsMemId) and
                // memberId as extras.
                intent.putExtra("askId",mList.get(position).getAskId());
                intent.putExtra("memberInfo",mList.get(position).getAnsMemId());

                intent.putExtra("ansMemId",mList.get(position).getAnsMemId());
                intent.putExtra("memberId",mList.get(position).getMemberId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once per holder so binds only set content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_image, iv_head;
        public TextView tv_title, tv_name, tv_timespan, tv_playamount;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_timespan = itemView.findViewById(R.id.tv_timespan);
            tv_playamount = itemView.findViewById(R.id.tv_playamount);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
