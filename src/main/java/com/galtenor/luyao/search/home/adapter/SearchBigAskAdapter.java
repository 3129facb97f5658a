/*
 * Drives a ListView of question rows from search results, built on the platform BaseAdapter with a
 * hand-written view holder. Callers set display flags through the setters before rows are drawn.
 * homepage picks the row layout when a row view is first inflated and also gates the welfare badge
 * and fourth-row image rules. myBuy, compared with AppConfig.maxCountU, together with
 * Myapp.getIdentity() selects one of three visibility layouts, and bannerImage is loaded into each
 * row's banner view. getView recomputes the type for each row and writes it into the shared type
 * field, then reads it back to choose which badges show.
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
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;

import java.util.ArrayList;
import java.util.List;

public class SearchBigAskAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with its argument, so getCount, getView and addItem all work
     * on the passed list, which must be non-null.
     */
    private List<QueryAll_bean.ResultBean.UniervAskListBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * getView rewrites this for each row (0, 10, 11 or 12), so outside getView it holds the value
     * for the last row bound.
     */
    public int type;
    /**
     * The value 10 selects item_homeanswers and the home-page rules; any other value selects
     * item_answers.
     */
    public int homepage;
    private int myBuy, typeimage, urlId, banner, contentType;
    private String shareContent, title, weburl, bannerImage;
    /**
     * Holds the holder of the row currently being bound; getView reassigns it on each call before
     * using it.
     */
    private ViewHolder viewHolder;
    private LayoutInflater mLayoutInflater;
    /**
     * getView overwrites image and llImage on each call to point at that row's banner view and
     * image layout, so they refer to the most recently bound row.
     */
    public ImageView image;
    public LinearLayout llImage;
    public String url;

    /**
     * Keeps the given list and builds the inflater from the context once, for use in getView.
     */
    public SearchBigAskAdapter(List<QueryAll_bean.ResultBean.UniervAskListBean> list, Context context) {
        this.list = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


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

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id changes when rows are inserted before it.
        return position;
    }

    public void addItem(List<QueryAll_bean.ResultBean.UniervAskListBean> list) {
        // Appends to the held list; the ListView shows the new rows only after
        // notifyDataSetChanged is called.
        this.list.addAll(list);

    }

    /**
     * Same lookup as getItem, but typed, so callers need no cast.
     */
    public QueryAll_bean.ResultBean.UniervAskListBean getListId(int position) {
        return list.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row view is inflated only when the ListView has none to recycle. The layout depends on
        // homepage at that moment, so a recycled view keeps the layout it was built with.
        if (convertView == null) {

            if (getHomepage() == 10) {
                // Inflating with a null parent means the root layout parameters from the XML are
                // not applied.
                convertView = mLayoutInflater.inflate(R.layout.item_homeanswers, null);

            } else {
                convertView = mLayoutInflater.inflate(R.layout.item_answers, null);
            }
            viewHolder = new ViewHolder();
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.answerIcon = (ImageView) convertView.findViewById(R.id.iv_answer);
            viewHolder.bannerView = (ImageView) convertView.findViewById(R.id.iv_banner);
            viewHolder.contextView = (TextView) convertView.findViewById(R.id.tv_context);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.schoolView = (TextView) convertView.findViewById(R.id.tv_schoolname);
            viewHolder.appreciationView = (TextView) convertView.findViewById(R.id.tv_appreciation);
            viewHolder.informationView = (TextView) convertView.findViewById(R.id.tv_information);
            viewHolder.numberView = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.alreadyView = (TextView) convertView.findViewById(R.id.tv_already);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.informationLayout = (RelativeLayout) convertView.findViewById(R.id.rl_information);
            viewHolder.alreadyLayout = (RelativeLayout) convertView.findViewById(R.id.rl_already);
            viewHolder.appreciationLayout = (RelativeLayout) convertView.findViewById(R.id.rl_appreciation);
            viewHolder.audioLayout = (RelativeLayout) convertView.findViewById(R.id.rl_audio);
            viewHolder.imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_image);
            // The default badge background and text colors are captured from the freshly inflated
            // layout. Non-welfare rows then restore them after a recycled view was restyled for a
            // welfare row.
            viewHolder.appreciationBackground = viewHolder.appreciationLayout.getBackground();
            viewHolder.appreciationColors = viewHolder.appreciationView.getTextColors();

            // The holder is stored in the view tag and read back when the view is recycled.
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }
        this.image = viewHolder.bannerView;
        this.llImage = viewHolder.imageLayout;
        // On other pages the image block shows only on the fourth row (position 3); home-page rows
        // leave its visibility as inflated.
        if (getHomepage() != 10) {
            if (position == 3) {
                viewHolder.imageLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageLayout.setVisibility(View.GONE);
            }
        }

        // Circular crop with a head placeholder, used for each avatar load below.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();

        // The reward state is read once per row and drives both the type and the alreadyView text.
        int isReward = list.get(position).getIsReward();
        // Type order: reward 1 or 4 gives 12. Welfare rows then override with 10 on homepage 10,
        // or 11 elsewhere. A non-welfare row on homepage 10 with reward 0 or 3 gets 10. Any other
        // row gets 0.
        setType(0);
        if ((isReward == 1) || (isReward == 4)) {
            setType(12);
        }
        if (list.get(position).getIsWelfare() == 1) {
            if (getHomepage() == 10) {
                setType(10);
                // Welfare rows on the home page replace the badge background, text and color; the
                // non-welfare branch undoes these.
                viewHolder.appreciationLayout.setBackgroundResource(R.mipmap.bg2);
                viewHolder.appreciationView.setText("公益问题");
                viewHolder.appreciationView.setTextColor(Color.parseColor("#FF6FC7FF"));
            } else {
                setType(11);
            }
        } else {
            if (getHomepage() == 10) {
                if (isReward == 0 || isReward == 3) {
                    setType(10);
                }
            }
            // Restores the captured defaults and shows the price, so a price of 5 gives "5元悬赏中".
            viewHolder.appreciationLayout.setBackgroundDrawable(viewHolder.appreciationBackground);
            viewHolder.appreciationView.setTextColor(viewHolder.appreciationColors);
            viewHolder.appreciationView.setText(list.get(position).getPrice() + "元悬赏中");
        }
        // Each row loads the same adapter-wide banner image, whether or not its image block is
        // visible.
        Glide.with(mContext).load(getBannerImage()).into(viewHolder.bannerView);
        //姓名
        viewHolder.nameView.setText(list.get(position).getName());
        // For example, school A and name B give "A-B已回答".
        viewHolder.informationView.setText(list.get(position).getSchoolName() + "-" + list.get(position).getName() + "已回答");

        viewHolder.numberView.setText(list.get(position).getAnswerCount() + "个回答 · " + list.get(position).getPlayAmount() + "人围观");
        // The school view holds the answer count, so 4 answers give "4人已回答".
        viewHolder.schoolView.setText(list.get(position).getAnswerCount() + "人已回答");
        //提问内容
        viewHolder.titleView.setText(list.get(position).getAskContent());
        //补充消息
        viewHolder.contextView.setText(list.get(position).getSupplement());
        if (list.get(position).getName().equals("")) {
            viewHolder.informationView.setVisibility(View.GONE);
        }
        //时长
        viewHolder.timeView.setText("");
        try {
            // Voice time is a whole-second string, shown as minutes and seconds without zero
            // padding, e.g. "125" shows as 2'5". An empty or non-numeric value leaves the time
            // view blank.
            if (!"".equals(list.get(position).getVoiceTime())) {
                int totalSeconds = Integer.parseInt(list.get(position).getVoiceTime());
                String duration = totalSeconds / 60 + "'" + totalSeconds % 60 + "\"";
                viewHolder.timeView.setText(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only reward states 1 and 4 write this text; other states clear alreadyView.
        if (isReward == 1) {
            viewHolder.alreadyView.setText("已悬赏" + list.get(position).getPrice() + "元");
        } else if (isReward == 4) {
            viewHolder.alreadyView.setText("已平分" + list.get(position).getPrice() + "元");
        } else {
            viewHolder.alreadyView.setText("");
        }

        // In purchase mode, when myBuy equals AppConfig.maxCountU, each row uses the
        // count-and-information layout regardless of identity or type. It hides the badges, name,
        // school and answer icon.
        if (getMyBuy() == AppConfig.maxCountU) {
            viewHolder.informationView.setVisibility(list.get(position).getName().equals("") ? View.GONE : View.VISIBLE);
            viewHolder.numberView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setVisibility(View.GONE);
            viewHolder.schoolView.setVisibility(View.GONE);
            viewHolder.appreciationLayout.setVisibility(View.GONE);
            viewHolder.answerIcon.setVisibility(View.GONE);
            viewHolder.alreadyLayout.setVisibility(View.GONE);
            Glide.with(mContext).load(list.get(position).getHeadImage()).apply(options).into(viewHolder.avatar);
            // The supplement text shows only when it is non-empty.
            if (list.get(position).getSupplement().equals("")) {
                viewHolder.contextView.setVisibility(View.GONE);
            } else {
                viewHolder.contextView.setVisibility(View.VISIBLE);
            }
        } else {
            // Otherwise, identity "1" gets the name-and-school layout, with badges chosen by type.
            // Any other identity gets the same layout as the purchase mode.
            if (Myapp.getIdentity().equals("1")) {
                viewHolder.informationView.setVisibility(View.GONE);
                viewHolder.numberView.setVisibility(View.GONE);
                viewHolder.nameView.setVisibility(View.VISIBLE);
                viewHolder.schoolView.setVisibility(View.VISIBLE);
                // type was set earlier in this call. 10 shows the reward-in-progress badge and the
                // answer icon, 11 shows only the answer icon, and 0 or 12 show the
                // already-rewarded block instead.
                if (type == 10) {
                    viewHolder.alreadyLayout.setVisibility(View.GONE);
                    viewHolder.appreciationLayout.setVisibility(View.VISIBLE);
                    viewHolder.answerIcon.setVisibility(View.VISIBLE);
                } else if (type == 11) {
                    viewHolder.alreadyLayout.setVisibility(View.GONE);
                    viewHolder.appreciationLayout.setVisibility(View.GONE);
                    viewHolder.answerIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.alreadyLayout.setVisibility(View.VISIBLE);
                    viewHolder.appreciationLayout.setVisibility(View.GONE);
                    viewHolder.answerIcon.setVisibility(View.GONE);
                }
                // In this layout the supplement text is hidden for each row.
                viewHolder.contextView.setVisibility(View.GONE);
                if (list.get(position).getIsAnonymous() == 1) {//1 匿名
                    // Clearing the Glide request first stops an earlier avatar load for this
                    // recycled view from replacing the anonymous image.
                    Glide.with(mContext).clear(viewHolder.avatar);
                    viewHolder.avatar.setImageResource(R.mipmap.nimingimage);
                    viewHolder.nameView.setText("匿名");
                } else {
                    //头像
                    Glide.with(mContext).load(list.get(position).getHeadImage()).apply(options).into(viewHolder.avatar);
                }
            } else {
                // Mirrors the purchase-mode layout: the information line depends on the name, and
                // the supplement shows only when non-empty.
                viewHolder.informationView.setVisibility(list.get(position).getName().equals("") ? View.GONE : View.VISIBLE);
                viewHolder.numberView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setVisibility(View.GONE);
                viewHolder.schoolView.setVisibility(View.GONE);
                viewHolder.appreciationLayout.setVisibility(View.GONE);
                viewHolder.answerIcon.setVisibility(View.GONE);
                viewHolder.alreadyLayout.setVisibility(View.GONE);
                if (list.get(position).getSupplement().equals("")) {
                    viewHolder.contextView.setVisibility(View.GONE);
                } else {
                    viewHolder.contextView.setVisibility(View.VISIBLE);
                }
                //头像
                Glide.with(mContext).load(list.get(position).getHeadImage()).apply(options).into(viewHolder.avatar);
            }
        }
        return convertView;
    }

    /**
     * Caches the row's child views plus the default badge background and text colors, so getView
     * does not search the view tree again when a view is recycled.
     */
    class ViewHolder {
        ImageView avatar;//头像
        ImageView answerIcon;//是否回答
        ImageView bannerView;//广告图片

        TextView titleView;
        TextView nameView;//名字
        TextView informationView;//回答信息
        TextView schoolView;//已回答
        TextView numberView;
        TextView alreadyView;//悬赏
        TextView appreciationView;//悬赏中
        TextView timeView;
        TextView contextView;
        RelativeLayout informationLayout;
        RelativeLayout alreadyLayout;
        RelativeLayout audioLayout;
        RelativeLayout appreciationLayout;

        LinearLayout imageLayout;
        Drawable appreciationBackground;
        ColorStateList appreciationColors;

    }
}
