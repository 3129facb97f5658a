/*
 * Binds each talk post in a circle's detail screen through BaseQuickAdapter: avatar, author, time,
 * counters, text, like state, a pin icon and a nine-grid of pictures. Whether the pin icon shows
 * depends on shared state outside the item, the push alias and IM user id from Myapp and the
 * hubDetail held by the CircleDetailsActivity instance. mList is the list given to the
 * constructor; addItem, deleteList, getItem and getList all act on that one list.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.bean.HubTalkList_bean;
import com.galtenor.luyao.utils.circleoffriends.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

//圈子详情---圈圈界面界面
public class SayAdapter extends BaseQuickAdapter<HubTalkList_bean.ResultBean,BaseViewHolder> {

    private List<HubTalkList_bean.ResultBean> mList;

    public SayAdapter(int layoutResId, @Nullable List<HubTalkList_bean.ResultBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HubTalkList_bean.ResultBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext).load(item.getHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,item.getUptime());
        // A read count of 12 shows as "12阅读".
        helper.setText(R.id.tv_number,item.getReadCount()+"阅读");
        // Prefixing "" turns the int into a String, so setText does not take the count as a string
        // resource id.
        helper.setText(R.id.tv_commentnumber, "" + item.getCommentCount());
        helper.setText(R.id.tv_likenumber,"" + item.getLikeCount());
        // These four views report taps as child clicks, and the host tells them apart by view id.
        helper.addOnClickListener(R.id.ll_layout);
        helper.addOnClickListener(R.id.ll_like);//点赞
        helper.addOnClickListener(R.id.iv_placement);//置顶
        helper.addOnClickListener(R.id.iv_head);
        TextView textView = helper.getView(R.id.tv_title);
        // An empty content string hides the text view, so posts with only pictures leave no blank
        // line.
        if (item.getContent().equals("")){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,item.getContent());
        }
        // An isLike of 0 gives the outline heart; any other value gives the selected heart.
        if (item.getIsLike() == 0){//未点赞
            Glide.with(mContext).load(R.mipmap.ic_circle_like).into((ImageView) helper.getView(R.id.iv_like));
        }else {//已点赞
            Glide.with(mContext).load(R.mipmap.ic_like_selected).into((ImageView)  helper.getView(R.id.iv_like));
        }
        //设置置顶图标
        final ImageView imageView = helper.getView(R.id.iv_placement);
        // An empty push alias hides the pin icon before any role check runs.
        if (Myapp.getPushAlias().equals("")){
            imageView.setVisibility(View.GONE);
        }else {
            // The role checks below read hubDetail, so the pin icon stays hidden until it is loaded.
            if (CircleDetailsActivity.instance.hubDetail == null){
                imageView.setVisibility(View.GONE);
            }else if (item.getHubMem().equals(Myapp.getImUserId())){//圈主
                imageView.setVisibility(View.VISIBLE);
                if (item.getIfTop() == 0){
                    Glide.with(mContext).load(R.mipmap.ic_roof_placement).into((ImageView) helper.getView(R.id.iv_placement));
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_no_roof_placement).into((ImageView) helper.getView(R.id.iv_placement));
                }
            }else if (CircleDetailsActivity.instance.hubDetail.getSecondMemberId().equals(Myapp.getImUserId())){//副圈主
                imageView.setVisibility(View.VISIBLE);
                if (item.getIfTop() == 0){
                    Glide.with(mContext).load(R.mipmap.ic_roof_placement).into((ImageView) helper.getView(R.id.iv_placement));
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_no_roof_placement).into((ImageView) helper.getView(R.id.iv_placement));
                }
            }else if (CircleDetailsActivity.instance.hubDetail.getThirdMemberId().equals(Myapp.getImUserId())){//副圈主
                imageView.setVisibility(View.VISIBLE);
                if (item.getIfTop() == 0){
                    Glide.with(mContext).load(R.mipmap.ic_roof_placement).into((ImageView) helper.getView(R.id.iv_placement));
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_no_roof_placement).into((ImageView) helper.getView(R.id.iv_placement));
                }
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
        String str = item.getPicture();
        NineGridTestLayout layout = helper.getView(R.id.friends_circle_item_image_layout);
        if (!str.equals("")) {
            // The picture field is a comma-separated URL list, so "a.jpg,b.jpg" yields two grid
            // entries.
            String[] split = str.split("[,]");
            ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                urlList.add(split[i]);
            }
            if (urlList.size() > 0) {
                layout.setUrlList(urlList);
                // The grid is set to its collapsed form rather than showing every image.
                layout.setIsShowAll(false);
                layout.setVisibility(View.VISIBLE);
            }
        }else {
            // Both branches set the grid's visibility, so a reused row that showed pictures does
            // not keep them.
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载更多数据
     */
    public void addItem(List<HubTalkList_bean.ResultBean> moreData) {
        mList.addAll(moreData);
    }

    @Override
    public HubTalkList_bean.ResultBean getItem(int position){
        return mList.get(position);
    }

    /**
     * Removes each post whose hubTalkId matches, then refreshes the whole list with
     * notifyDataSetChanged.
     */
    public void deleteList(int huntalkid){
        for (int i = 0;i<mList.size();i++){
            if (mList.get(i).getHubTalkId() == huntalkid){
                mList.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    public List<HubTalkList_bean.ResultBean> getList(){
        // Returns the list the adapter binds from, so changes made through it affect the rows on
        // the next refresh.
        return mList;
    }

}
