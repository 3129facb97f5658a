/*
 * Shows one consultant member's profile page, identified by the "memberId" intent extra. initView
 * sets up the list layouts and then sends two separate POST requests: one callback fills the
 * header, tags, photo strip, service list, rating and follow icons, and the other fills the paged
 * comment list. Fields set by the profile callback (closeState, leaderName, schoolName,
 * headImageUrl, serveAdapter, moreServes) are read later by onViewClicked and share(), so those
 * actions act on whatever the last profile response left behind. Comment paging runs on
 * commentPage: pull-to-refresh resets it to 0, load-more increments it, and a failed load rolls it
 * back. Any child activity started with request code 100 (login or service details) makes the
 * profile reload when it returns.
 */
package com.galtenor.luyao.consult.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.CommentAdapter;
import com.galtenor.luyao.consult.adapter.MienAdapter;
import com.galtenor.luyao.consult.adapter.ServeListAdapter;
import com.galtenor.luyao.consult.adapter.ServiceTextAdapter;
import com.galtenor.luyao.consult.bean.CommentList_bean;
import com.galtenor.luyao.consult.bean.ConsultInfo_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.utils.layoutManager.LessonsLinearLayoutManager;
import com.galtenor.luyao.view.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领导详情页
 */
public class LeaderDetailsActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_fullname)
    TextView tvFullname;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_returnimage)
    ImageView ivReturnimage;
    @BindView(R.id.iv_image)
    RoundImageView ivImage;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.rv_mien)
    RecyclerView rvMien;
    @BindView(R.id.ll_mien)
    LinearLayout llMien;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_schoolname)
    TextView tvSchoolname;
    @BindView(R.id.ll_rate)
    LinearLayout llRate;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_haoping)
    TextView tvHaoping;
    @BindView(R.id.iv_heart)
    ImageView ivHeart;
    @BindView(R.id.rl_heart)
    RelativeLayout rlHeart;
    @BindView(R.id.tv_immediate)
    TextView tvImmediate;
    @BindView(R.id.rl_immediate)
    RelativeLayout rlImmediate;
    @BindView(R.id.tfl_popular)
    TagFlowLayout tflPopular;
    @BindView(R.id.tv_labelone)
    TextView tvLabelone;
    @BindView(R.id.tv_labeltwo)
    TextView tvLabeltwo;
    @BindView(R.id.tv_labelthree)
    TextView tvLabelthree;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.sl_view)
    NestedScrollView slView;
    @BindView(R.id.tv_hao)
    TextView tvHao;
    @BindView(R.id.refreshs)
    SmartRefreshLayout reFresh;
    @BindView(R.id.iv_advisory)
    ImageView ivAdvisory;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rv_servicetype)
    RecyclerView rvServicetype;
    @BindView(R.id.rl_window)
    RelativeLayout rlWindow;
    @BindView(R.id.iv_nofollow)
    ImageView ivNofollow;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_guanji)
    LinearLayout llGuanji;
    @BindView(R.id.tv_guanji)
    TextView tvGuanji;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    /**
     * Backs rvService. It starts with only the first three services, and the rl_service click
     * appends moreServes. It stays null until the first profile response arrives.
     */
    private ServeListAdapter serveAdapter;
    /**
     * Replaced with a new adapter whenever page 0 loads. Later pages are appended to it.
     */
    private CommentAdapter commentAdapter;
    private TagAdapter tagAdapter;
    //详情页编号
    private String memberId;
    /**
     * Copied from the close flag of the first service. In the click handler, 1 opens chat directly
     * and any other value opens the rl_window service picker. When the service list is empty it
     * keeps its previous value, which is 0 before any load.
     */
    private int closeState;
    private int isExpect;
    //讨论页页码
    private int commentPage = 0;
    //大学名称
    private String schoolName;
    //头像地址
    private String headImageUrl;
    //学长名字
    private String leaderName;
    private int intentCount;
    /**
     * One Bundle shared by every photo tap. Each tap overwrites its "tbItemBeanList" entry before
     * the bundle is copied into the intent.
     */
    private Bundle extras;
    /**
     * First three services, shown before the list is expanded. Rebuilt on every profile response.
     */
    List<ConsultInfo_bean.ResultBean.ConsultServeListBean> previewServes;
    /**
     * Services from index 3 onward. They are appended to serveAdapter only when the rl_service row
     * is tapped.
     */
    private List<ConsultInfo_bean.ResultBean.ConsultServeListBean> moreServes;

    @Override
    protected void initView() {
        // memberId is the key for every request on this page and for the share link.
        memberId = getIntent().getStringExtra("memberId");
        // Registers this activity with ApiClient as its ResultListener. The interface methods are
        // implemented at the end of the class.
        ApiClient.setCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvMien.setLayoutManager(layoutManager);
        // Scrolling is turned off in the service and comment lists' layout managers, so those
        // lists move with the page's slView instead of scrolling on their own.
        LessonsLinearLayoutManager manager = new LessonsLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rvService.setLayoutManager(manager);
        ColligateLayoutManager colligateLayoutManager = new ColligateLayoutManager(this);
        colligateLayoutManager.setScrollEnabled(false);
        rvComment.setLayoutManager(colligateLayoutManager);
        rvServicetype.setLayoutManager(new LinearLayoutManager(this));
        Log.e("memberId", memberId);
        // Created before any request so the photo click handler always has a bundle to fill.
        extras = new Bundle();
        // The profile and the first comment page are requested together. Neither request waits for
        // the other.
        getConsultInfo();
        getCommentList();
    }

    /**
     * 获取详情页数据
     */
    private void getConsultInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The same push alias is used elsewhere as the login check: an empty value sends the user
        // to LoginActivity.
        params.put("token", Myapp.getPushAlias());
        params.put("memberId", memberId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.membConsultInfoPath, params, new Callback2<ConsultInfo_bean>() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onSuccess(final ConsultInfo_bean consultInfo_bean) {
                final ConsultInfo_bean.ResultBean result = consultInfo_bean.getResult();
                // New lists on every response so that a reload from onActivityResult does not
                // append to the previous preview/more split.
                previewServes = new ArrayList<>();
                moreServes = new ArrayList<>();
                schoolName = result.getSchoolName();
                leaderName = result.getName();
//                标签
                String label = result.getLabel();
                // Labels arrive as one comma-separated string, e.g. "a,b,c" gives three tags. An
                // empty string hides the tag layout instead.
                if (!label.equals("")) {
                    final String[] tvLable = label.split("[,]");
                    List<String> arraylist = new ArrayList<>();
                    for (int i = 0; i < tvLable.length; i++) {
                        arraylist.add(tvLable[i]);
                    }
                    // Inflates one tv_label view per tag. The parent is passed only for layout
                    // params, with attachToRoot false, because TagFlowLayout adds the view itself.
                    tagAdapter = new TagAdapter<String>(tvLable) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(LeaderDetailsActivity.this).inflate(R.layout.tv_label,
                                    tflPopular, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    tflPopular.setAdapter(tagAdapter);
                } else {
                    tflPopular.setVisibility(View.GONE);
                }
                String album = result.getAlbum();
//                照片集
                final List<String> albums = new ArrayList<>();
                // The album is a comma-separated list of image URLs, e.g. "u1,u2" gives two
                // thumbnails. An empty string hides the whole photo section.
                if (!album.equals("")) {
                    String[] im = album.split("[,]");
                    for (int i = 0; i < im.length; i++) {
                        albums.add(im[i]);
                    }
                    final MienAdapter mienAdapter = new MienAdapter(R.layout.item_mien, albums);
                    mienAdapter.setHideDelete(true);
                    rvMien.setAdapter(mienAdapter);
                    mienAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Passes the adapter's full image list and the tapped index to
                            // PicassoSampleActivity, so the viewer can open at the tapped photo.
                            List<String> data = mienAdapter.getImages();
                            Intent intent = new Intent(LeaderDetailsActivity.this, PicassoSampleActivity.class);
                            extras.putSerializable("tbItemBeanList", (Serializable) data);
                            intent.putExtras(extras);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                } else {
                    llMien.setVisibility(View.GONE);
                }
//                展开更多
                if (result.getConsultServeList().size() < 4) {
                    rlService.setVisibility(View.GONE);
                } else {
                    rlService.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < result.getConsultServeList().size(); i++) {
                    if (i < 3) {
                        previewServes.add(result.getConsultServeList().get(i));
                    } else {
                        moreServes.add(result.getConsultServeList().get(i));
                    }

                }
                // Only the first service's close flag decides the page's button mode.
                if (!result.getConsultServeList().isEmpty()) {
                    closeState = result.getConsultServeList().get(0).getClose();
                }
                isExpect = result.getIsExpect();
                // closeState 0 shows the black-on-colorYeal "1对1咨询" button with the heart chat
                // entry. Any other value shows the red "留言预约" button and hides the heart.
                if (closeState == 0) {
                    tvImmediate.setText("1对1咨询");
                    tvImmediate.setTextColor(getResources().getColor(R.color.black));
                    rlImmediate.setBackgroundColor(getResources().getColor(R.color.colorYeal));
                    rlHeart.setVisibility(View.VISIBLE);
                    ivAdvisory.setImageResource(R.mipmap.ic_service_advisory);
                    ivAdvisory.setVisibility(View.VISIBLE);
                } else {
                    tvImmediate.setTextColor(getResources().getColor(R.color.white));
                    rlImmediate.setBackgroundColor(getResources().getColor(R.color.leaving_red));
                    tvImmediate.setText("留言预约");
                    rlHeart.setVisibility(View.GONE);
                    ivAdvisory.setImageResource(R.mipmap.ic_service_comment);
                    ivAdvisory.setVisibility(View.VISIBLE);
                }
                // Kept for share(), which uses it as the share image.
                headImageUrl = result.getHeadImage();
                // The same head image goes into both the large header avatar and the small one,
                // with ic_head shown while loading.
                Glide.with(LeaderDetailsActivity.this).load(result.getHeadImage()).apply(new RequestOptions().placeholder(R.mipmap.ic_head)).into(ivImage);
                Glide.with(LeaderDetailsActivity.this).load(result.getHeadImage()).apply(new RequestOptions().placeholder(R.mipmap.ic_head)).into(ivHead);
                tvHao.setText("Lv." + result.getLevel());
                tvFullname.setText(result.getName());
                tvName.setText(result.getName());
                tvIntroduce.setText(result.getIntroduce());
                tvSchool.setText(result.getSchoolName());
                // An empty home province hides its row. Otherwise the row is filled and made
                // visible again, which matters when a reload follows an earlier empty value.
                if (result.getHomeProvince().equals("")) {
                    llGuanji.setVisibility(View.GONE);
                } else {
                    tvGuanji.setText(result.getHomeProvince());
                    llGuanji.setVisibility(View.VISIBLE);
                }
                tvSchoolname.setText(result.getSchoolName() + " | " + result.getCollege());
//                好评率
                if (result.getFbRate().equals("")) {
                    tvRate.setText("0%");
                } else {
                    try {
                        String value = result.getFbRate();
                        if (Double.parseDouble(value) > 0) {
                            DecimalFormat df = new DecimalFormat("#.0");
                            String value2 = df.format(Double.parseDouble(value) * 100);
                            tvRate.setText(value2 + "%");
                        } else {
                            tvRate.setText("0%");
                        }
                    } catch (Exception e) {

                    }

                }
                tvNumber.setText("帮助过" + result.getConsultSumCount() + "人");
                intentCount = result.getIntentCount();
                // isFollow "0" shows the not-followed icons and any other value shows the followed
                // ones. onViewClicked later reads these icons back as the follow state.
                if (result.getIsFollow().equals("0")) {
                    ivNofollow.setImageResource(R.mipmap.ic_noguanzhu);
                    ivFollow.setImageResource(R.mipmap.ic_follow);
                } else {
                    ivNofollow.setImageResource(R.mipmap.ic_yiguanzhu);
                    ivFollow.setImageResource(R.mipmap.ic_already);
                }
//                服务列表
                serveAdapter = new ServeListAdapter(R.layout.item_service, previewServes);
                rvService.setAdapter(serveAdapter);
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(LeaderDetailsActivity.this, ServiceDetailsActivity.class);
                        // getServeAt reads the adapter's current list, which includes appended
                        // services after expansion. The consultId is sent as a string, and request
                        // code 100 makes this page reload on return.
                        intent.putExtra("consultId", "" + serveAdapter.getServeAt(position).getConsultId());
                        intent.putExtra("introduce", result.getIntroduce());
                        startActivityForResult(intent,100);
                    }
                });
                // This adapter gets the full service list and fills the rl_window picker that
                // rl_immediate opens when closeState is not 1.
                final ServiceTextAdapter serviceTextAdapter = new ServiceTextAdapter(R.layout.item_text, result.getConsultServeList());
                rvServicetype.setAdapter(serviceTextAdapter);
                serviceTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The picker is hidden before leaving, so it is closed when the user comes
                        // back.
                        rlWindow.setVisibility(View.GONE);
                        Intent intent = new Intent(LeaderDetailsActivity.this, ServiceDetailsActivity.class);
                        intent.putExtra("consultId", "" + ((ConsultInfo_bean.ResultBean.ConsultServeListBean) serviceTextAdapter.getItem(position)).getConsultId());
                        startActivityForResult(intent,100);
                    }
                });
            }

            @Override
            public void onFailure(String errorInfo) {

            }
        });
    }

    /**
     * 获取讨论页
     */
    private void getCommentList() {
        HashMap<String, String> params = new HashMap<>();
        // Comments are requested without a token, keyed only by memberId and the zero-based page.
        params.put("memberId", memberId);
        params.put("page", "" + commentPage);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCommentListPath, params, new Callback2<CommentList_bean>() {
            @Override
            public void onSuccess(CommentList_bean commentList_bean) {
                final List<CommentList_bean.ResultBean> commentList = commentList_bean.getResult();
                // An empty page after page 0 marks the list as finished and returns without
                // touching the adapter. An empty page 0 shows rl_more, and any non-empty page
                // hides it.
                if (commentList.size() == 0) {
                    if (commentPage > 0) {
                        reFresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        rlMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlMore.setVisibility(View.GONE);
                }

                // Page 0, or the first load, replaces the adapter, so a refresh drops older pages.
                // Later pages are appended, e.g. load-more on page 1 adds its items after page
                // 0's.
                if (commentAdapter == null || commentPage == 0) {
                    commentAdapter = new CommentAdapter(R.layout.item_popularcomment, commentList);
                    rvComment.setAdapter(commentAdapter);
                } else {
                    commentAdapter.addData(commentList);
                    commentAdapter.notifyDataSetChanged();
                }
                commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
            }


            @Override
            public void onFailure(String errorInfo) {
                // Rolls the page back so the next load-more asks for the same page again. Example:
                // page 2 fails, commentPage returns to 1, and the next load-more requests 2 again.
                if (commentPage > 0) {
                    commentPage--;
                }
            }
        });
    }

    /**
     * 预约提醒
     */
    private void setExpectRemind() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        // The member being reminded about is sent as cMemberId, with type "0".
        params.put("cMemberId", memberId);
        params.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultExpectPath, params, new Callback2<Expect_bean>() {

            @Override
            public void onSuccess(Expect_bean expect_bean) {
                // Only resultstatus 0 counts as success. It shows a toast and switches the
                // immediate button to the remind colour with "已设提醒".
                if (expect_bean.getResultstatus() == 0) {
                    Toast.makeText(LeaderDetailsActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    rlImmediate.setBackgroundColor(getResources().getColor(R.color.remind));
                    tvImmediate.setText("已设提醒");
                }

            }

            @Override
            public void onFailure(String errorInfo) {

            }
        });
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the RequiresApi annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initListener() {
        reFresh.setEnabled(false);
//        滑动监听
        slView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Converting dp to px and back returns about scrollY, so the title bar shows once
                // the scroll offset passes roughly 300 px. Example at density 3: scrollY 301 gives
                // 903 px, then 903/3 + 0.5 = 301.5, truncated to 301, which is above 300, so the
                // bar is visible.
                int px = dpToPx(LeaderDetailsActivity.this, scrollY);
                if (pxToDp(LeaderDetailsActivity.this, px) > 300) {
                    rlTitle.setVisibility(View.VISIBLE);
                } else {
                    rlTitle.setVisibility(View.GONE);
                }
            }
        });
//      下拉刷新监听
        reFresh.setEnableLoadMore(true);
        // Refresh clears the no-more-data flag, returns to page 0 and reloads comments. The
        // spinner is closed after 1000 ms whether or not the response has arrived.
        reFresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                reFresh.resetNoMoreData();
                commentPage = 0;
                getCommentList();
                reFresh.finishRefresh(1000);
            }
        });

//        上拉加载
        reFresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting. getCommentList undoes the
                // increment on failure and stops further loading when the page comes back empty.
                commentPage += 1;
                getCommentList();
                reFresh.finishLoadMore(1000);
            }
        });
    }

    // dp转为px
    public static int dpToPx(Context context, float dpVal) {
        // Adds 0.5 before truncating to int, which rounds non-negative values to the nearest
        // pixel, e.g. 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // px转为dp
    public static int pxToDp(Context context, float pxVal) {
        // Same rounding in the other direction, e.g. 28 px at density 2.75 is about 10.18 + 0.5,
        // which gives 10 dp.
        return (int) (pxVal / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_details;
    }

    @OnClick({R.id.iv_follow, R.id.iv_return, R.id.rl_heart, R.id.rl_service, R.id.ll_rate, R.id.iv_returnimage,
            R.id.rl_immediate, R.id.iv_nofollow, R.id.rl_cancel, R.id.rl_window, R.id.rl_share, 2131296816})
    public void onViewClicked(View v) {
        // Several branches send logged-out users (empty push alias) to LoginActivity with request
        // code 100 and stop. Returning from login then reloads the profile.
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_follow:
                if (Myapp.getPushAlias().equals("")) {
                    Intent intents = new Intent(LeaderDetailsActivity.this, LoginActivity.class);
                    startActivityForResult(intents,100);
                    return;
                }
                // The follow state is read from the drawable currently shown, by comparing
                // ConstantState with ic_follow. If it shows not-followed, both icons switch to
                // followed right away, the follow call is sent, and no dialog appears.
                if (ivFollow.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_follow).getConstantState())) {
                    ivFollow.setImageResource(R.mipmap.ic_already);
                    ivNofollow.setImageResource(R.mipmap.ic_yiguanzhu);
                    ApiClient.followMember(memberId, Myapp.getPushAlias());
                    return;
                }
                // Unfollowing needs confirmation. "确定" sends the unfollow call and switches both
                // icons to not-followed, while "取消" keeps the followed icons.
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("确定取消关注?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                ivFollow.setImageResource(R.mipmap.ic_follow);
                                ivNofollow.setImageResource(R.mipmap.ic_noguanzhu);

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ivFollow.setImageResource(R.mipmap.ic_already);
                                ivNofollow.setImageResource(R.mipmap.ic_yiguanzhu);
                            }
                        });
                builder.create().show();
                break;
            case R.id.rl_share:
                share();
                break;
            case R.id.rl_immediate:
                // With closeState 1 the button opens chat after a login check. Any other value
                // opens the rl_window service picker instead.
                if (closeState == 1) {
                    if (Myapp.getPushAlias().equals("")) {
                        Intent intents = new Intent(LeaderDetailsActivity.this, LoginActivity.class);
                        startActivityForResult(intents,100);
                        return;
                    }
                    RongChatManager rongChatManager = new RongChatManager(this);
                    rongChatManager.fetchTokenAndConnect(true, memberId, leaderName, Myapp.getAddress(), true);
                } else {
                    rlWindow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_rate:
                // Opens the member's profile through ApiClient, passing an empty string as the
                // first argument.
                ApiClient.openProfile("", memberId, this);
                break;
            case R.id.iv_returnimage:
                finish();
                break;
            case R.id.rl_heart:
                // The heart opens chat regardless of closeState. It is only visible when
                // closeState is 0.
                if (Myapp.getPushAlias().equals("")) {
                    Intent intents = new Intent(LeaderDetailsActivity.this, LoginActivity.class);
                    startActivityForResult(intents,100);
                    return;
                }
                RongChatManager rongChatManager = new RongChatManager(this);
                rongChatManager.fetchTokenAndConnect(true, memberId, leaderName, Myapp.getAddress(), true);
                break;
            case R.id.rl_cancel:
                rlWindow.setVisibility(View.GONE);
                break;
            case R.id.iv_nofollow:
                if (Myapp.getPushAlias().equals("")) {
                    Intent intents = new Intent(LeaderDetailsActivity.this, LoginActivity.class);
                    startActivityForResult(intents,100);
                    return;
                }
                // Mirrors the iv_follow branch but checks this icon against ic_noguanzhu. Every
                // branch updates both icons together, so either icon reflects the same state.
                if (ivNofollow.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_noguanzhu).getConstantState())) {
                    ivFollow.setImageResource(R.mipmap.ic_already);
                    ivNofollow.setImageResource(R.mipmap.ic_yiguanzhu);
                    ApiClient.followMember(memberId, Myapp.getPushAlias());
                    return;
                }
                AlertDialog.Builder builders = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("确定取消关注?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                ivFollow.setImageResource(R.mipmap.ic_follow);
                                ivNofollow.setImageResource(R.mipmap.ic_noguanzhu);

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ivFollow.setImageResource(R.mipmap.ic_already);
                                ivNofollow.setImageResource(R.mipmap.ic_yiguanzhu);
                            }
                        });
                builders.create().show();
                break;
            case R.id.rl_service:
                // Appends the hidden services and hides the expand row. A tap before the profile
                // has loaded finds serveAdapter null, and the catch turns that into a no-op.
                try{
                    serveAdapter.addServes(moreServes);
                    serveAdapter.notifyDataSetChanged();
                    rlService.setVisibility(View.GONE);
                }catch (Exception e){

                }
                break;
            case R.id.rl_window:
                // Tapping the picker's backdrop closes it, the same as rl_cancel.
                rlWindow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 分享详情页
     */
    private void share() {
        // The share text, image and link come from fields filled by the profile callback. The link
        // passes memberId as a query parameter.
        String childStr = "我是" + schoolName + leaderName + "，" + "学习/考试/升学，随时来问我";
        String doc = AppConfig.slogan;
        String headImage = headImageUrl;
        String url = AppConfig.seniorDetailUrl + "?memberId=" + memberId;
        ShareHelper shareHelper = new ShareHelper();
        // Permissions are requested on the helper before share is called on it.
        shareHelper.requestPermissions(this);
        shareHelper.share(this, childStr, url, headImage, doc, "", "1");
    }

    /**
     * ResultListener callbacks required by the interface. None of them takes any action here.
     */
    @Override
    public void onSuccess2(String resultStatus) {

    }

    @Override
    public void onWarning(String warningInfo) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccessWithKey(String key, String resultStatus) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                getConsultInfo();
                break;
            default:
                break;
        }
    }
}
