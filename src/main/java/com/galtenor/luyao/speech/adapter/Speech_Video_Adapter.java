/*
 * Binds Speech_bean.ResultBean items to item_speech_video rows: a cover image, a circle-cropped
 * author head, the title, name and school, and the play and comment counts. Each row is inflated
 * once, and its child views are looked up once into a ViewHolder kept in the view's tag, so later
 * binds only set data. The item list belongs to the caller and grows in place through addItemList,
 * and Speech_adapter reuses all of this unchanged.
 */
package com.galtenor.luyao.speech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.speech.bean.Speech_bean;

import java.util.List;

/**
 * ListView adapter for speech rows (item_speech_video). mList is the caller's list, so
 * addItemList changes it in place and the caller calls notifyDataSetChanged afterwards.
 */
public class Speech_Video_Adapter extends BaseAdapter {
    /**
     * The caller's list itself; getCount and getView read it on every call, so additions must be
     * followed by notifyDataSetChanged.
     */
    private List<Speech_bean.ResultBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The detail type the list was opened with (speech or video); callers pass the same value on
     * to SpeechDetailActivity.
     */
    private int mType;

    public Speech_Video_Adapter(List<Speech_bean.ResultBean> list, Context context) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Speech_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Appends after the current last row, so the positions of the rows already shown stay the
     * same.
     */
    public void addItemList(List<Speech_bean.ResultBean> itemList) {
        mList.addAll(itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // findViewById runs only here, on first inflate; reused rows skip straight to binding with
        // the cached holder.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_speech_video, parent, false);
            holder = new ViewHolder();
            holder.ivSpeech = (ImageView) convertView.findViewById(R.id.iv_speech);
            holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.ivFav = (ImageView) convertView.findViewById(R.id.iv_fav);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSchoolName = (TextView) convertView.findViewById(R.id.tv_schoolname);
            holder.tvViewCount = (TextView) convertView.findViewById(R.id.tv_viewcnt);
            holder.tvCommentCount = (TextView) convertView.findViewById(R.id.tv_commentcnt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Speech_bean.ResultBean item = mList.get(position);
        // The placeholder shows while the image loads, and because a recycled row's view is passed
        // to into() again, Glide replaces any load still pending for that view with this one.
        Glide.with(mContext).load(item.getSpeechPhoto())
                .apply(new RequestOptions().placeholder(R.mipmap.image_bitmap))
                .into(holder.ivSpeech);
        Glide.with(mContext).load(item.getHeadImage())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop())
                .into(holder.ivHead);
        holder.tvTitle.setText(item.getTitle());
        holder.tvName.setText(item.getName());
        holder.tvSchoolName.setText(item.getSchoolName());
        // "" + turns the counts into text; an int passed to setText would be read as a resource id.
        holder.tvViewCount.setText("" + item.getPlayAmount());
        holder.tvCommentCount.setText("" + item.getCommentAmount());
        // The list rows have no favourite toggle.
        holder.ivFav.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches one inflated row's child views so that binding avoids findViewById; there is one
     * instance per inflated row, stored as that row's tag.
     */
    static class ViewHolder {
        ImageView ivSpeech, ivHead, ivFav;
        TextView tvTitle, tvName, tvSchoolName, tvViewCount, tvCommentCount;
    }
}
