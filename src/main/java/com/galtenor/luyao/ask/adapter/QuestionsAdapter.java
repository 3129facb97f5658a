/*
 * Fills the rows of a ListView of SeniorList_bean.ResultBean questions and drives a banner that
 * can appear inside one row. getView inflates item_homeanswers only when no recycled view is
 * given, keeps its views in a QuestionHolder stored as the view tag, and picks one of two layouts
 * from the type field. Type 10 shows the asker's head, name, school and the question's supplement;
 * any other value shows the answerer's head, school, name, answer time and answer text or voice
 * marker. The banner's image and click target come from fields set through the setters, and a
 * click reads them at that moment to start the matching activity. initData fetches a banner over
 * HTTP and writes straight into the holder that getView bound last.
 */
package com.galtenor.luyao.ask.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.web.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionsAdapter extends BaseAdapter {

    Context mContext;
    private List<SeniorList_bean.ResultBean> list = new ArrayList<SeniorList_bean.ResultBean>();
    private LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every getView call, so outside getView it points to the holder of the most
     * recently bound row; initData writes through it.
     */
    QuestionHolder viewHolder;

    /**
     * Starts empty, which keeps the banner hidden (TextUtils.isEmpty) until setBannerImage
     * supplies a source Glide can load.
     */
    private String bannerImage = "";
    private String weburl;
    private String shareContent;
    public int homepage;
    /**
     * A value of 0 routes a banner click inside the app by contentType and urlId. Any other value
     * opens weburl in WebActivity with title and shareContent.
     */
    private int typeimage;
    /**
     * When typeimage is 0 this picks the target: 1 speech, 2 lesson, 3 question details, 4 login
     * or privileges page, 5 leader details, 7 live class, 8 circle, 10 union hub. Any other value
     * makes the click do nothing.
     */
    private int contentType;
    /**
     * Sent as the memberId string extra when contentType is 5; the other in-app targets take urlId
     * instead.
     */
    public String url;
    private int urlId;
    private String title;
    private int banner;
    /**
     * Read only in the non-10 layout. A value of 10 leaves the banner block's visibility
     * untouched; any other value lets the banner appear at position 3.
     */
    public int homeType;
    private int myBuy;
    /**
     * Picks the row layout in getView: 10 gives the asker layout with the banner hidden, and any
     * other value gives the answerer layout. Rows already on screen change only after a redraw
     * such as notifyDataSetChanged.
     */
    public  int type = 0;

    /**
     * Point at the banner views of the most recently bound row; each getView call reassigns them.
     */
    public ImageView image;
    public LinearLayout llImage;


    /**
     * Keeps a reference to the caller's list, not a copy, so changes made on either side reach the
     * adapter.
     */
    public QuestionsAdapter(List<SeniorList_bean.ResultBean> list, Context context) {
        this.list = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts when rows are inserted before it.
        return position;
    }

    /**
     * Appends to the same list the constructor received. The ListView shows the new rows only
     * after notifyDataSetChanged.
     */
    public void addItem(List<SeniorList_bean.ResultBean> infos) {
        this.list.addAll(infos);
    }

    /**
     * Returns the same element as getItem, but already typed.
     */
    public SeniorList_bean.ResultBean getListId(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is available for reuse, so views are inflated and cached
        // in a new holder on the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_homeanswers, null);
            viewHolder = new QuestionHolder();
            viewHolder.banner = (ImageView) convertView.findViewById(R.id.iv_banner);
            viewHolder.head = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.dxsHead = (ImageView) convertView.findViewById(R.id.iv_dxshead);
            viewHolder.voice = (ImageView) convertView.findViewById(R.id.iv_yuyin);
            viewHolder.dxSchool = (TextView) convertView.findViewById(R.id.tv_dxschool);
            viewHolder.content = (TextView) convertView.findViewById(R.id.tv_context);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.schoolName = (TextView) convertView.findViewById(R.id.tv_schoolname);
            viewHolder.school = (TextView) convertView.findViewById(R.id.tv_school);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_image);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
            viewHolder.dxsLayout = (LinearLayout) convertView.findViewById(R.id.ll_dxs);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QuestionHolder) convertView.getTag();
        }

        // Head images get pic_edit_head as placeholder and are cropped to a circle; the options
        // are rebuilt for each row.
        RequestOptions requestOption = new RequestOptions();
        RequestOptions options = requestOption.placeholder(R.mipmap.pic_edit_head).circleCrop();

        image = viewHolder.banner;
        llImage = viewHolder.imageLayout;
        // Each branch resets the visibilities it relies on, because a recycled row keeps whatever
        // state the row it showed before left behind.
        if (getType() == 10){
            viewHolder.head.setVisibility(View.VISIBLE);
            viewHolder.dxsLayout.setVisibility(View.GONE);
            viewHolder.voice.setVisibility(View.GONE);
            viewHolder.content.setText(list.get(position).getSupplement());
            viewHolder.imageLayout.setVisibility(View.GONE);
            // Anonymous asks (isAnonymous 1) use the fixed nimingimage head and show 匿名 in place
            // of the name. With no school name that label stands alone in schoolName; otherwise it
            // sits beside the school in layout.
            if (list.get(position).getIsAnonymous() == 1){//是否匿名
                Glide.with(mContext).load(R.mipmap.nimingimage).apply(options).into(viewHolder.head);
                if (list.get(position).getSchoolName().equals("")){//是否填写学校名称
                    viewHolder.schoolName.setText("匿名");
                    viewHolder.schoolName.setVisibility(View.VISIBLE);
                    viewHolder.layout.setVisibility(View.GONE);
                }else {
                    viewHolder.school.setText(list.get(position).getSchoolName());
                    viewHolder.name.setText("匿名");
                    viewHolder.schoolName.setVisibility(View.GONE);
                    viewHolder.layout.setVisibility(View.VISIBLE);
                }
            }else {
                // Named askers follow the same split: an empty school shows only the name in
                // schoolName, and otherwise school and name go into the paired layout. The head
                // image comes from the item.
                if (list.get(position).getSchoolName().equals("")){
                    viewHolder.schoolName.setText(list.get(position).getName());
                    viewHolder.schoolName.setVisibility(View.VISIBLE);
                    viewHolder.layout.setVisibility(View.GONE);
                }else {
                    viewHolder.school.setText(list.get(position).getSchoolName());
                    viewHolder.name.setText(list.get(position).getName());
                    viewHolder.schoolName.setVisibility(View.GONE);
                    viewHolder.layout.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(list.get(position).getHeadImage()).apply(options).into(viewHolder.head);
            }
            // Hides the supplement line when the item has none.
            if (list.get(position).getSupplement().equals("")){
                viewHolder.content.setVisibility(View.GONE);
            }else {
                viewHolder.content.setVisibility(View.VISIBLE);
            }
        }else {
            // Answerer layout: schoolName carries the answer time and dxSchool shows "school -
            // name". The supplement set just below is then either replaced or hidden.
            viewHolder.layout.setVisibility(View.GONE);
            viewHolder.head.setVisibility(View.GONE);
            viewHolder.dxsLayout.setVisibility(View.VISIBLE);
            viewHolder.schoolName.setText(list.get(position).getAnsTime());
            viewHolder.content.setText(list.get(position).getSupplement());
            viewHolder.dxSchool.setText(list.get(position).getSchoolName()+" - "+list.get(position).getName());
            // Text wins: a non-empty answerContent replaces content and hides the voice marker.
            // With no text, a non-empty askVoice shows only the voice marker, and if both are
            // empty both are hidden.
            if (list.get(position).getAnswerContent().equals("")){
                if (list.get(position).getAskVoice().equals("")){
                    viewHolder.voice.setVisibility(View.GONE);
                    viewHolder.content.setVisibility(View.GONE);
                }else {
                    viewHolder.voice.setVisibility(View.VISIBLE);
                    viewHolder.content.setVisibility(View.GONE);
                }
            }else {
                viewHolder.content.setText(list.get(position).getAnswerContent());
                viewHolder.voice.setVisibility(View.GONE);
                viewHolder.content.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(list.get(position).getHeadImage()).apply(options).into(viewHolder.dxsHead);
            // With homeType 10 this block is skipped, so ll_image keeps whatever visibility the
            // recycled row already had.
            if (getHomeType() != 10) {
                // the banner is only shown in the row at position 3
                if (position == 3) {
                    // At position 3 the banner appears only once bannerImage holds a source.
                    if (TextUtils.isEmpty(bannerImage)) {
                        viewHolder.imageLayout.setVisibility(View.GONE);
                    } else {
                        Glide.with(mContext).load(bannerImage).into(viewHolder.banner);
                        viewHolder.imageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.imageLayout.setVisibility(View.GONE);
                }
            }
        }

        // Footer shared by both layouts: 5 answers and 120 plays give "5个回答 · 120人围观".
        viewHolder.number.setText(list.get(position).getAnswerCount() + "个回答" + " · " + list.get(position).getPlayAmount() + "人围观");
        viewHolder.title.setText(list.get(position).getAskContent());

        // Registered again at every bind. The handler reads typeimage, contentType, urlId, url,
        // weburl, title and shareContent only at click time, so setters called after binding still
        // change where a click leads.
        viewHolder.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getTypeimage() == 0){
                    if (getContentType() == 1){
                        Intent intent = new Intent(mContext, SpeechDetailActivity.class);
                        intent.putExtra("type", AppConfig.speechType);
                        intent.putExtra("videoClipId", getUrlId());
                        mContext.startActivity(intent);
                    }else if (getContentType() == 2){
                        Intent intent = new Intent(mContext, LessonDetailActivity.class);
                        intent.putExtra("type",0);
                        intent.putExtra("lessonId", getUrlId());
                        mContext.startActivity(intent);
                    }else if (getContentType() == 3){
                        Intent intent =  new Intent(mContext,AskDetailsActivity.class);
                        intent.putExtra("askId",getUrlId());
                        mContext.startActivity(intent);
                    }else if (getContentType() == 4) {
                        // An empty push alias from Myapp sends the user to login; otherwise the
                        // privileges page opens.
                        if (Myapp.getPushAlias().equals("")){
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, PrivilegedActivity.class);
                            mContext.startActivity(intent);
                        }
                    } else if (contentType == 5) {
                        Intent intent = new Intent(mContext, LeaderDetailsActivity.class);
                        intent.putExtra("memberId", url);
                        mContext.startActivity(intent);
                    } else if (contentType == 7) {
                        Intent intent = new Intent(mContext, LiveActivity.class);
                        intent.putExtra("openClassId", getUrlId());
                        mContext.startActivity(intent);
                    } else if (contentType == 8) {
                        Intent intent = new Intent(mContext, CircleDetailsActivity.class);
                        intent.putExtra("hubId", getUrlId());
                        mContext.startActivity(intent);
                    }else if (contentType == 10) {
                        Intent intent = new Intent(mContext, UnionHubDetailActivity.class);
                        intent.putExtra("hubId", getUrlId());
                        mContext.startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", getWeburl());
                    intent.putExtra("title",getTitle());
                    intent.putExtra("shareContent",getShareContent());
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }


    /**
     * Requests the banner list with bigType "0" and type "3" and, on success, uses only the first
     * entry. It loads that entry's image into the holder field's banner and gives ll_image its own
     * click routing in place of the one set in getView. It leaves bannerImage and the other fields
     * unchanged, so a later getView of that row resets visibility and listener from them.
     */
    private void initData(){
        HashMap<String, String> bannermap = new HashMap<>();
        bannermap.put("bigType", "0");
        bannermap.put("type", "3");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, bannermap, new Callback2<Banner_bean>() {
            @Override
            public void onSuccess(Banner_bean data) {
                List<Banner_bean.ResultBean> mBanner = data.getResult();
                if (mBanner.size() > 0){
                    String bannerImages = mBanner.get(0).getBannerImage();
                    String skipurl = mBanner.get(0).getSkipurl();
                    String title = mBanner.get(0).getTitle();
                    String shareImg = mBanner.get(0).getShareContent();
                    int skipType = mBanner.get(0).getSkipType();
                    int contentType = mBanner.get(0).getContentType();
                    Glide.with(mContext).load(bannerImages).into(viewHolder.banner);
                    viewHolder.imageLayout.setVisibility(View.VISIBLE);
                    // skipurl is parsed as an id for in-app targets. A non-numeric value throws,
                    // the exception is ignored and the id stays 0.
                    int skipId = 0;
                    try {

                        skipId = Integer.parseInt(skipurl);
                    }catch (Exception e){}
                    final int finalSkipId = skipId;
                    viewHolder.imageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // skipType 0 picks an in-app screen from contentType, using the codes
                            // 1, 2, 3, 4, 5 and 7 as getView does but passing the member id as an
                            // int. Any other skipType opens skipurl in WebActivity.
                            if (skipType == 0){
                                if (contentType == 1){
                                    Intent intent = new Intent(mContext, SpeechDetailActivity.class);
                                    intent.putExtra("type", AppConfig.speechType);
                                    intent.putExtra("videoClipId", finalSkipId);
                                    mContext.startActivity(intent);
                                }else if (contentType == 2){
                                    Intent intent = new Intent(mContext, LessonDetailActivity.class);
                                    intent.putExtra("type",0);
                                    intent.putExtra("lessonId", finalSkipId);
                                    mContext.startActivity(intent);
                                }else if (contentType == 3){
                                    Intent intent =  new Intent(mContext,AskDetailsActivity.class);
                                    intent.putExtra("askId",finalSkipId);
                                    mContext.startActivity(intent);
                                }else if (contentType == 4) {
                                    if (Myapp.getPushAlias().equals("")){
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        mContext.startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(mContext, PrivilegedActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                } else if (contentType == 5) {
                                    Intent intent = new Intent(mContext, LeaderDetailsActivity.class);
                                    intent.putExtra("memberId", finalSkipId);
                                    mContext.startActivity(intent);
                                } else if (contentType == 7) {
                                    Intent intent = new Intent(mContext, LiveActivity.class);
                                    intent.putExtra("openClassId", finalSkipId);
                                    mContext.startActivity(intent);
                                }
                            }else {
                                Intent intent = new Intent(mContext, WebActivity.class);
                                intent.putExtra("url",skipurl);
                                intent.putExtra("title",title);
                                intent.putExtra("shareContent",shareImg);
                                mContext.startActivity(intent);
                            }

                        }
                    });
                }else {
                    // An empty result hides ll_image.
                    viewHolder.imageLayout.setVisibility(View.GONE);
                }
            }

            // On failure nothing changes, so the row keeps its previous banner state.
            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Holds one row's views so a recycled row skips findViewById; getView stores it as the row
     * view's tag.
     */
    class QuestionHolder {
        ImageView head;
        ImageView voice;
        ImageView dxsHead;
        TextView name;
        TextView content;
        TextView title;
        TextView number;
        TextView school;
        TextView schoolName;
        TextView dxSchool;
        TextView spare;
        ImageView banner;
        LinearLayout imageLayout;
        LinearLayout layout;
        LinearLayout dxsLayout;
    }


}
