/*
 * Feeds a RecyclerView with answer cards, one for each Ask_bean.ResultBean in the given list.
 * onCreateViewHolder and onBindViewHolder hand off to createCardViewHolder and bindCardViewHolder.
 * These inflate item_card, cache its views in a CardViewHolder and fill them from the item at the
 * bound position. A CardAdapterHelper receives every new card view, and at bind time the position
 * and total count. Tapping a card's main image opens Free_Activity with that item's ids as extras.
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

public class AskCardAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that list
     * directly and its size is the card count.
     */
    private List<Ask_bean.ResultBean> asks = new ArrayList<>();
    private CardAdapterHelper itemHelper = new CardAdapterHelper();

    public AskCardAdapter(Context context, List<Ask_bean.ResultBean> up) {
        this.context = context;
        this.asks = up;
    }

    /**
     * Called from onCreateViewHolder. It inflates with attachToRoot false because the RecyclerView
     * attaches the view itself, then passes the parent and the new view to the helper before
     * wrapping the view.
     */
    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        itemHelper.onCreateViewHolder(parent, view);
        return new CardViewHolder(view);
    }

    public void bindCardViewHolder(CardViewHolder holder, int position) {
        // The helper gets this card's position together with getItemCount(), the total number of
        // cards.
        itemHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        holder.title.setText(asks.get(position).getAskContent());
        holder.name.setText(asks.get(position).getSchoolName()+" - "+asks.get(position).getName()+"的回答");
        // voiceTime is a number of seconds held as a string. An empty string blanks the label; any
        // other value must parse as an int, or parseInt throws.
        String voiceTime = asks.get(position).getVoiceTime();
        if ("".equals(voiceTime)){
            holder.timespan.setText("");
        }else {
            int voiceTimeInt = Integer.parseInt(voiceTime);
            // Splits the seconds into minutes and remainder: "75" gives 1 and 15, shown as 1'15''.
            // Seconds are not zero-padded, so "62" shows 1'2''.
            int minute = voiceTimeInt / 60;
            int second = voiceTimeInt % 60;
            String voiceTimeString = minute + "'" + second + "''";
            holder.timespan.setText(voiceTimeString);
        }
        holder.playAmount.setText(asks.get(position).getPlayAmount()+ "人听过");
        Glide.with(context).load(asks.get(position).getHeadImage()).into(holder.head);
        Glide.with(context).load(R.mipmap.mmexport).into(holder.cover);
        // Ten card backgrounds, chosen by position modulo 10 so they repeat every ten cards:
        // position 13 gets bg_ask03. The switch covers each remainder 0 to 9 of a non-negative
        // position.
        int[] icons_3 = new int[]{
                R.mipmap.bg_ask,
                R.mipmap.bg_ask01,
                R.mipmap.bg_ask02,
                R.mipmap.bg_ask03,
                R.mipmap.bg_ask04,
                R.mipmap.bg_ask05,
                R.mipmap.bg_ask06,
                R.mipmap.bg_ask07,
                R.mipmap.bg_ask08,
                R.mipmap.bg_ask09
        };
        switch (position%10) {
            case 0:holder.image.setImageResource(icons_3[0]);
                break;
            case 1:holder.image.setImageResource(icons_3[1]);
                break;
            case 2:holder.image.setImageResource(icons_3[2]);
                break;
            case 3:holder.image.setImageResource(icons_3[3]);
                break;
            case 4:holder.image.setImageResource(icons_3[4]);
                break;
            case 5:holder.image.setImageResource(icons_3[5]);
                break;
            case 6:holder.image.setImageResource(icons_3[6]);
                break;
            case 7:holder.image.setImageResource(icons_3[7]);
                break;
            case 8:holder.image.setImageResource(icons_3[8]);
                break;
            case 9:holder.image.setImageResource(icons_3[9]);
                break;
        }


        // The listener captures this bind's position, and a rebind replaces it. The item's ids are
        // read from asks only when the image is tapped.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Free_Activity.class);
                intent.putExtra("askId",asks.get(position).getAskId());
                intent.putExtra("memberInfo",asks.get(position).getAnsMemId());
                intent.putExtra("ansMemId",asks.get(position).getAnsMemId());
                intent.putExtra("memberId",asks.get(position).getMemberId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return asks.size();
    }

    /**
     * Looks up the card's seven views once, when the holder is created, so each bind can reuse
     * them without calling findViewById again.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView head;
        public TextView title;
        public TextView name;
        public TextView timespan;
        public TextView playAmount;
        public ImageView cover;

        public CardViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_image);
            head = (ImageView) view.findViewById(R.id.iv_head);
            title = (TextView) view.findViewById(R.id.tv_title);
            name = (TextView) view.findViewById(R.id.tv_name);
            timespan = (TextView) view.findViewById(R.id.tv_timespan);
            playAmount = (TextView) view.findViewById(R.id.tv_playamount);
            cover = (ImageView) view.findViewById(R.id.imageView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCardViewHolder((CardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }
}
