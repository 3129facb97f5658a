/*
 * Fills ListView rows with senior-ask search results through BaseAdapter, using the view-holder
 * pattern stored in each row's tag. The caller configures the adapter through setters, chiefly
 * homepage, myBuy and bannerImage, before rows bind. For each row, getView first works out type
 * from isReward, isWelfare and homepage. It then chooses one of three visibility layouts. The
 * choice follows myBuy matching AppConfig.maxCountU, then the app identity being "1", then type.
 * viewHolder, image, llImage and type are shared fields that every getView call overwrites.
 */
package com.galtenor.luyao.search.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;

import java.util.ArrayList;
import java.util.List;

public class SearchGaoAskAdapter extends BaseAdapter {
    private List<QueryAll_bean.ResultBean.SeniorAskListBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every getView call, so between calls it only refers to the holder of the row
     * bound last.
     */
    private AskViewHolder viewHolder;
    /**
     * After each getView, image and llImage point at the banner image and its container in the row
     * bound last.
     */
    public ImageView image;
    public LinearLayout llImage;
    public String url;
    /**
     * type is recomputed for every row inside getView, so getType read from outside reflects only
     * the row bound last. homepage must be set before rows are first inflated, because the layout
     * is chosen only when convertView is null.
     */
    public int type,homepage;
    public int getHomepage() {
        return homepage;
    }

    public void setHomepage(int homepage) {
        this.homepage = homepage;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the caller's list reference without copying it, so addItem appends to the caller's
     * list too.
     */
    public SearchGaoAskAdapter(List<QueryAll_bean.ResultBean.SeniorAskListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    private int urlId;
    private String bannerImage,shareContent;
    private int contentType,typeimage;

    private String title,weburl;
    private int myBuy;
    private int banner;

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getMyBuy() {
        return myBuy;
    }

    public void setMyBuy(int myBuy) {
        this.myBuy = myBuy;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }



    /**
     * One banner image for the whole adapter; getView loads it into every row's ivBanner, whether
     * or not that row's container is visible.
     */
    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }


    public int getTypeimage() {
        return typeimage;
    }

    public void setTypeimage(int typeimage) {
        this.typeimage = typeimage;
    }

    public int getUrlId() {
        return urlId;
    }

    public void setUrlId(int urlId) {
        this.urlId = urlId;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Appends without calling notifyDataSetChanged; the caller must do that for new rows to
     * appear.
     */
    public void addItem(List<QueryAll_bean.ResultBean.SeniorAskListBean> newsList) {
        list.addAll(newsList);
    }

    /**
     * Returns the bean at the position, like getItem but already typed; out-of-range positions
     * throw IndexOutOfBoundsException.
     */
    public QueryAll_bean.ResultBean.SeniorAskListBean getListId(int position){
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The layout is decided only here, when a fresh view is inflated. Recycled views keep
        // whichever layout they were created with.
        if (convertView == null) {
            if (getHomepage()==10){
                convertView = mLayoutInflater.inflate(R.layout.item_homeanswers, null);
            }else {
                convertView = mLayoutInflater.inflate(R.layout.item_answers, null);
            }

            viewHolder = new AskViewHolder();
            viewHolder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.ivAnswer = (ImageView) convertView.findViewById(R.id.iv_answer);
            viewHolder.ivBanner = (ImageView) convertView.findViewById(R.id.iv_banner);
            viewHolder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvSchoolName = (TextView) convertView.findViewById(R.id.tv_schoolname);
            viewHolder.tvAppreciation = (TextView) convertView.findViewById(R.id.tv_appreciation);
            viewHolder.tvInformation = (TextView) convertView.findViewById(R.id.tv_information);
            viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tvAlready = (TextView) convertView.findViewById(R.id.tv_already);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.rlInformation = (RelativeLayout) convertView.findViewById(R.id.rl_information);
            viewHolder.rlAlready = (RelativeLayout) convertView.findViewById(R.id.rl_already);
            viewHolder.rlAppreciation = (RelativeLayout) convertView.findViewById(R.id.rl_appreciation);
            viewHolder.rlAudio = (RelativeLayout) convertView.findViewById(R.id.rl_audio);
            viewHolder.llImage = (LinearLayout) convertView.findViewById(R.id.ll_image);
            // Captures the badge's default background and text colors once per inflated view. Rows
            // that are not welfare rows can then restore them after a welfare row on homepage 10
            // has replaced them.
            viewHolder.appreciationBackground = viewHolder.rlAppreciation.getBackground();
            viewHolder.appreciationColors = viewHolder.tvAppreciation.getTextColors();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AskViewHolder) convertView.getTag();
        }
        image=viewHolder.ivBanner;
        llImage=viewHolder.llImage;
        // outside the home page, the banner slot is shown only in the fourth row
        if (getHomepage()!=10){
            if (position == 3 ) {
                viewHolder.llImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llImage.setVisibility(View.GONE);
            }
        }



        // Circle-cropped head images with a placeholder, shared by every branch below that loads a
        // head image.
        RequestOptions myOptions2 = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        // isReward 1 or 4 sets type 12. Welfare rows then set 10 on homepage 10 and 11 elsewhere.
        // On homepage 10, isReward 0 or 3 sets 10; any other row gets 0. The badge branch further
        // down reads type.
        int isReward=list.get(position).getIsReward();

        // Resetting to 0 first stops the value from the previous row carrying over into this one.
        setType(0);
        if (isReward==1||isReward==4){
            setType(12);
        }
        // Example: a welfare row with isReward 1 on homepage 10 gets 12 and then 10. The same row
        // elsewhere ends with 11. A non-welfare row with isReward 3 on another homepage stays 0.
        if (list.get(position).getIsWelfare()==1){
            if (getHomepage()==10){
                setType(10);
                // Only welfare rows on homepage 10 restyle the badge. Welfare rows elsewhere get
                // type 11, and rlAppreciation stays hidden in every branch that can follow.
                viewHolder.rlAppreciation.setBackgroundResource(R.mipmap.bg2);
                viewHolder.tvAppreciation.setText("公益问题");
                viewHolder.tvAppreciation.setTextColor(Color.parseColor("#FF6FC7FF"));
            }else {
                setType(11);
            }
        }else {
            if (getHomepage()==10){
                if (isReward==0||isReward==3){
                	setType(10);
                }
            }
            // Restores the cached defaults, so a recycled view that last showed a welfare row
            // loses the welfare background and color.
            viewHolder.rlAppreciation.setBackgroundDrawable(viewHolder.appreciationBackground);
            viewHolder.tvAppreciation.setTextColor(viewHolder.appreciationColors);
            viewHolder.tvAppreciation.setText(list.get(position).getPrice()+"元悬赏中");

        }

        // Loads the adapter-level banner image, not a per-row field, so every row requests the
        // same image.
        Glide.with(mContext)
                .load(getBannerImage())
                .into(viewHolder.ivBanner);



        viewHolder.tvName.setText(list.get(position).getName());
        // Example: school "X" and name "Y" give "X-Y已回答".
        viewHolder.tvInformation.setText(list.get(position).getSchoolName()+"-"+list.get(position).getName()+"已回答");
        viewHolder.tvNumber.setText(list.get(position).getAnswerCount()+"个回答 · "+list.get(position).getPlayAmount()+"人围观");
        // tvSchoolName carries the answer count, not a school name.
        viewHolder.tvSchoolName.setText(list.get(position).getAnswerCount()+"人已回答");
        viewHolder.tvTitle.setText(list.get(position).getAskContent());

        viewHolder.tvContext.setText(list.get(position).getSupplement());
        // This only hides tvInformation. The myBuy branch and the last branch below keep it hidden
        // for an empty name.
        if (list.get(position).getName().equals("")){
            viewHolder.tvInformation.setVisibility(View.GONE);
        }



        // voiceTime is split into time/60 and time%60 with no zero padding, so "125" gives 2'5". A
        // non-numeric value throws NumberFormatException, which is caught, and the row binds with
        // tvTime empty.
        viewHolder.tvTime.setText("");
        try {
            // A null voiceTime passes this check, and parseInt(null) then throws
            // NumberFormatException, which is caught like any other parse failure.
            if (!"".equals(list.get(position).getVoiceTime())){
                int time = Integer.parseInt(list.get(position).getVoiceTime());
                String timeString = time / 60 + "'" + time % 60 + "\"";
                viewHolder.tvTime.setText(timeString);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only isReward 1 and 4 set tvAlready; other values leave its text as the view last had
        // it. rlAlready shows only in the identity-"1" branch when type is neither 10 nor 11.
        if (isReward==1){
            viewHolder.tvAlready.setText("已悬赏"+list.get(position).getPrice()+"元");
        }else if(isReward==4){
            viewHolder.tvAlready.setText("已平分"+list.get(position).getPrice()+"元");
        }

        // First layout: taken when myBuy equals AppConfig.maxCountU, whatever the app identity. It
        // shows tvNumber and the supplement text and hides all badges.
        if (getMyBuy()==AppConfig.maxCountU){
            viewHolder.tvInformation.setVisibility(list.get(position).getName().equals("")?View.GONE:View.VISIBLE);
            viewHolder.tvNumber.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.GONE);
            viewHolder.tvSchoolName.setVisibility(View.GONE);
            viewHolder.rlAppreciation.setVisibility(View.GONE);
            viewHolder.ivAnswer.setVisibility(View.GONE);
            viewHolder.rlAlready.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(list.get(position).getHeadImage())
                    .apply(myOptions2)
                    .into(viewHolder.ivHead);

            if (list.get(position).getSupplement().equals("")){
                viewHolder.tvContext.setVisibility(View.GONE);
            }else {
                viewHolder.tvContext.setVisibility(View.VISIBLE);

            }

        }else {
            // Second layout, for app identity "1": name and answer count are shown, and type alone
            // picks the badge.
            if (Myapp.getIdentity().equals("1")){
                viewHolder.tvInformation.setVisibility(View.GONE);
                viewHolder.tvNumber.setVisibility(View.GONE);
                viewHolder.tvName.setVisibility(View.VISIBLE);
                viewHolder.tvSchoolName.setVisibility(View.VISIBLE);
                // type 10 shows the appreciation badge and answer icon. type 11 shows only the
                // answer icon. Types 0 and 12 show rlAlready, for example the "已悬赏" text for
                // isReward 1.
                if (type==10){
                    viewHolder.rlAlready.setVisibility(View.GONE);
                    viewHolder.rlAppreciation.setVisibility(View.VISIBLE);
                    viewHolder.ivAnswer.setVisibility(View.VISIBLE);

                }else if (type==11){
                    viewHolder.rlAlready.setVisibility(View.GONE);
                    viewHolder.rlAppreciation.setVisibility(View.GONE);
                    viewHolder.ivAnswer.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.rlAlready.setVisibility(View.VISIBLE);
                    viewHolder.rlAppreciation.setVisibility(View.GONE);
                    viewHolder.ivAnswer.setVisibility(View.GONE);
                }

                viewHolder.tvContext.setVisibility(View.GONE);
                if (list.get(position).getIsAnonymous()==1){
                    // Cancels any pending head-image load for this recycled view before the
                    // anonymous image is set, so a late load cannot overwrite it.
                    Glide.with(mContext).clear(viewHolder.ivHead);
                    viewHolder.ivHead.setImageResource(R.mipmap.nimingimage);
                    viewHolder.tvName.setText("匿名");
                }else {
                    Glide.with(mContext)
                            .load(list.get(position).getHeadImage())
                            .apply(myOptions2)
                            .into(viewHolder.ivHead);
                }
            }else {
                // Third layout, for every other identity: it matches the myBuy layout, including
                // hiding tvContext when the supplement is empty.
                viewHolder.tvInformation.setVisibility(list.get(position).getName().equals("")?View.GONE:View.VISIBLE);
                viewHolder.tvNumber.setVisibility(View.VISIBLE);
                viewHolder.tvName.setVisibility(View.GONE);
                viewHolder.tvSchoolName.setVisibility(View.GONE);
                viewHolder.rlAppreciation.setVisibility(View.GONE);
                viewHolder.ivAnswer.setVisibility(View.GONE);
                viewHolder.rlAlready.setVisibility(View.GONE);
                if (list.get(position).getSupplement().equals("")){
                    viewHolder.tvContext.setVisibility(View.GONE);
                }else {
                    viewHolder.tvContext.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext)
                        .load(list.get(position).getHeadImage())
                        .apply(myOptions2)
                        .into(viewHolder.ivHead);
            }
        }


        return convertView;
    }
    /**
     * Caches the row's child views plus the badge's default drawable and colors. One instance is
     * created per inflated view and kept in its tag.
     */
    class AskViewHolder{
        ImageView ivHead,ivAnswer,ivBanner;
        TextView tvContext,tvTitle,tvName,tvSchoolName,tvAppreciation,tvInformation,tvNumber,tvAlready,tvTime;
        RelativeLayout rlInformation,rlAlready,rlAudio,rlAppreciation;
        LinearLayout llImage;
        Drawable appreciationBackground;
        ColorStateList appreciationColors;
    }
}
