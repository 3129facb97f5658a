/*
 * Supplies ListView rows for speech search results through BaseAdapter, using a view holder stored
 * in each row's tag. For each position, getView loads a rounded cover image and a circle-cropped
 * avatar with Glide, then fills the title, author, school and counts. The favorite icon is chosen
 * from isFavorite and then hidden. mList holds the caller's own list, so addItemList appends to
 * that list. mType is held for callers through getType and setType.
 */
package com.galtenor.luyao.search.home.adapter;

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
import com.galtenor.luyao.search.home.bean.QueryAll_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class SearchVideoAdapter extends BaseAdapter {
    List<QueryAll_bean.ResultBean.SpeechListBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mType;

    public SearchVideoAdapter(List<QueryAll_bean.ResultBean.SpeechListBean> list, Context context){
        // Keeps the caller's reference rather than a copy, so outside changes to the list show up
        // on the next redraw.
        mList = list;
        mContext = context;
        mLayoutInflater =LayoutInflater.from(context);
        mType = 0;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public QueryAll_bean.ResultBean.SpeechListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Appends without notifyDataSetChanged; the caller must call it for new rows to appear.
     */
    public void addItemList(List<QueryAll_bean.ResultBean.SpeechListBean> itemList){
        mList.addAll(itemList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VideoViewHolder videoViewHolder;
        if (convertView == null) { // 如果convertView不为空，则表示为复用视图
            // Inflates with a null parent, and the holder lookups below run once per new view.
            convertView = mLayoutInflater.inflate(R.layout.item_speech_video, null);
            videoViewHolder = new VideoViewHolder();
            videoViewHolder.ivSpeech = (ImageView) convertView.findViewById(R.id.iv_speech);
            videoViewHolder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            videoViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            videoViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            videoViewHolder.tvSchoolName = (TextView) convertView.findViewById(R.id.tv_schoolname);
            videoViewHolder.tvCommentCount= (TextView) convertView.findViewById(R.id.tv_commentcnt);
            videoViewHolder.tvViewCount = (TextView) convertView.findViewById(R.id.tv_viewcnt);
            videoViewHolder.ivFav = (ImageView)convertView.findViewById(R.id.iv_fav);
            convertView.setTag(videoViewHolder);
        } else {
            videoViewHolder = (VideoViewHolder) convertView.getTag();
        }

        // RoundedBitmapTransform with radius 10 rounds the cover image; the placeholder shows
        // until the load completes.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_bitmap)
                .transform(new RoundedBitmapTransform(mContext, 10));
        Glide.with(mContext).load(mList.get(position).getSpeechPhoto()).apply(options).into(videoViewHolder.ivSpeech);
        RequestOptions myOptions2 = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(mList.get(position).getHeadImage()).apply(myOptions2).into(videoViewHolder.ivHead);
        videoViewHolder.tvTitle.setText(mList.get(position).getTitle());
        videoViewHolder.tvName.setText(mList.get(position).getName());
        // School and college are joined with no separator, so "X" plus "Y" gives "XY".
        videoViewHolder.tvSchoolName.setText(mList.get(position).getSchoolName() + mList.get(position).getCollege());
        // Prefixing "" makes the int a String. TextView.setText(int) would treat the number as a
        // string resource id.
        videoViewHolder.tvViewCount.setText("" + mList.get(position).getPlayAmount());
        videoViewHolder.tvCommentCount.setText("" + mList.get(position).getCommentAmount());

        // Sets the collected or normal icon so a recycled view never keeps the previous row's
        // state, even though the next step hides it.
        if (mList.get(position).getIsFavorite()==1){
            videoViewHolder.ivFav.setImageResource(R.mipmap.ic_shortvideo_collect_pressed);
        }else {
            videoViewHolder.ivFav.setImageResource(R.mipmap.ic_shortvideo_collect_normal);
        }
        videoViewHolder.ivFav.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * One instance is made per inflated view and cached in its tag.
     */
    class VideoViewHolder{
        ImageView ivSpeech,ivHead,ivFav;
        TextView tvTitle,tvName,tvSchoolName,tvViewCount,tvCommentCount;
    }
}
