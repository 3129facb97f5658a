/*
 * Shows one circle, selected by the hubId extra: a header with host cards and prices, a banner,
 * and a pager of content tabs whose set depends on membership. initView reads saved unread
 * counters and starts four independent requests. The success callback of loadDetail fills the
 * header, decides ifMember, builds purchaseList and the fragment arguments, and only then calls
 * initFragments, so the pager does not exist until details arrive. Members get four tabs and
 * non-members five, with an introduce page first, so every tab index in onPageSelected, refresh
 * and load-more is shifted by one between the two cases. Paging, filter and category state is
 * shared across tabs and handed to the fragments through their static instance fields.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.circle.adapter.HorizontalMenuAdapter;
import com.galtenor.luyao.circle.bean.HbPurchase_bean;
import com.galtenor.luyao.circle.bean.HubDetail_bean;
import com.galtenor.luyao.circle.bean.HubMenuList_bean;
import com.galtenor.luyao.circle.bean.HubPayDetail_bean;
import com.galtenor.luyao.circle.bean.UearMenu_bean;
import com.galtenor.luyao.circle.fragment.DataFragment;
import com.galtenor.luyao.circle.fragment.DriedfoodFragment;
import com.galtenor.luyao.circle.fragment.LeaderIntroduceFragment;
import com.galtenor.luyao.circle.fragment.LivebroadcastFragment;
import com.galtenor.luyao.circle.fragment.SayFragment;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.PriceFormatter;
import com.galtenor.luyao.utils.RoundedBitmapTransform;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.H5WebActivity;
import com.galtenor.luyao.web.WebActivity;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 圈子详情
 */
public class CircleDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_share)
    TextView ivShare;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_say)
    TextView tvSay;
    @BindView(R.id.tv_labelone)
    TextView tvLabelone;
    @BindView(R.id.tv_labeltwo)
    TextView tvLabeltwo;
    @BindView(R.id.tv_labelthree)
    TextView tvLabelthree;
    @BindView(R.id.rl_labelone)
    RelativeLayout rlLabelone;
    @BindView(R.id.rl_labelthree)
    RelativeLayout rlLabelthree;
    @BindView(R.id.rl_labeltwo)
    RelativeLayout rlLabeltwo;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_zuidi)
    TextView tvZuidi;
    @BindView(R.id.tv_skyrises)
    TextView tvSkyrises;
    @BindView(R.id.iv_headone)
    ImageView ivHeadone;
    @BindView(R.id.tv_nameone)
    TextView tvNameone;
    @BindView(R.id.tv_schoolone)
    TextView tvSchoolone;
    @BindView(R.id.iv_headtwo)
    ImageView ivHeadtwo;
    @BindView(R.id.tv_nametwo)
    TextView tvNametwo;
    @BindView(R.id.tv_schooltwo)
    TextView tvSchooltwo;
    @BindView(R.id.iv_headthree)
    ImageView ivHeadthree;
    @BindView(R.id.tv_namethree)
    TextView tvNamethree;
    @BindView(R.id.tv_schoolthree)
    TextView tvSchoolthree;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.ll_dibu)
    LinearLayout llDibu;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_ontrial)
    LinearLayout llOntrial;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.iv_connection)
    ImageView ivConnection;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.tv_con)
    TextView tv_con;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.iv_jie)
    ImageView ivJie;
    @BindView(R.id.ll_selection)
    LinearLayout llSelection;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_say)
    LinearLayout llSay;
    @BindView(R.id.lv_menu)
    RecyclerView lv_menu;

    /**
     * Index of the selected pager page. Its meaning depends on ifMember, because the member pager
     * has no introduce page at index 0. Reset to 0 when details are reloaded after result code
     * 111.
     */
    public int currentTab = 0;
    /**
     * Zero-based page of the list being paged. One counter is shared by all tabs: it is reset to 0
     * on tab change, pull-to-refresh, filter change or menu pick, and incremented by each
     * load-more.
     */
    private int pageNo = 0;
    private Intent intent;
    /**
     * Detail from the last successful loadDetail. It is null until then, which is why the click
     * handlers and dialogs check it before use.
     */
    public HubDetail_bean.ResultBean.HubDetailBean hubDetail = null;
    /**
     * Taken from the live course that raised the live dialog and passed unchanged to
     * LivePlayerLauncher.
     */
    private String hubMem;
    /**
     * One Bundle shared by LivebroadcastFragment, DriedfoodFragment, DataFragment and SayFragment:
     * hubId, playType, roomNo and, when courses exist, hubCourseId.
     */
    private Bundle fragmentArgs;
    /**
     * Arguments for LeaderIntroduceFragment only: introduce text, rule content, trial video URL
     * and its picture.
     */
    private Bundle introduceArgs;
    private RequestOptions requestOptions;
    private String title;   //圈子名字
    /**
     * Total like count from the detail response. showPraisedDialog shows it as the number in the
     * likes dialog.
     */
    private int totalLikeCountUnused = 0;
    /**
     * Member id that filters the discussion list. It is empty for all posts, leaderId for the
     * host's posts, or the current member's id for the user's own posts.
     */
    private String talkMemberId = "";
    /**
     * talkId, stuffCount and materCount hold the latest values from the server. The saved fields
     * hold the values persisted on the previous visit. initFragments marks a tab unread when a
     * pair differs.
     */
    private int talkId = 0;
    private int savedTalkId = 0;
    private int stuffCount = 0;
    private int savedStuffCount = 0;
    private int materCount = 0;
    private int savedMaterCount = 0;
    private String leaderId;    //圈子的咨询师id
    /**
     * Pull-to-refresh container. Load-more is switched on only for the tabs that page, in
     * onPageSelected.
     */
    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;
    /**
     * Circle id from the launching intent, 0 if the extra is absent. Every request made here sends
     * it.
     */
    public int hubId;
    private int playType;
    /**
     * 1 when the viewer counts as a member. It starts from the ifMem extra, but loadDetail
     * overwrites it: it is forced to 1 for the host and the two co-hosts, and otherwise taken from
     * the server. It chooses the tab layout and what the dialog buttons do.
     */
    public int ifMember;
    private int isTry;
    private String courseTitle; //正在直播课程名称
    private String beginCourse; //正在直播课程开始时间
    private String lookBackUrl; //正在直播课程回看
    private int hubCourseId;    //圈子课程id
    /**
     * Parsed from the detail's room number string. It is passed to the fragments and to
     * LivePlayerLauncher.
     */
    public int roomNo;
    /**
     * Single price from the detail. It is forwarded to the purchase and member screens, and the
     * header shows it only for payType 1.
     */
    private double price;
    private String coverImage;
    private boolean isSinglePay = true; //是否单圈 or 联盟
    public static CircleDetailsActivity instance = null;
    /**
     * Banner entries from the last loadBanner response. A click position indexes this list, which
     * stays aligned because the banner images are built from it in the same order.
     */
    private List<Banner_bean.ResultBean> bannerList;
    private PopupWindow popupWindow;
    /**
     * Built by showUnionChoice only when a non-member opens a circle that has a union. ll_ontrial
     * shows it in a popup.
     */
    private View unionView; //联盟圈布局
    private int isHaveUnionHub; //是否开启联盟圈
    private int unionType = 0;
    /**
     * 1 shows a fixed price, 2 shows the free label, and any other value shows the twelve-month
     * price with a per-year original price. It sets the join button text and the first purchase
     * option.
     */
    private int payType;
    /**
     * Purchase options passed to CirclePurchaseActivity and MemberActivity. loadDetail rebuilds it
     * on every success.
     */
    private ArrayList<HbPurchase_bean> purchaseList;
    /**
     * Chooses the iv_connection icon for single-host circles. When tapped, 1 opens
     * LeaderDetailsActivity and any other value opens the host's profile.
     */
    private int isConsult;
    private int filterType;
    /**
     * Set after SayFragment, DriedfoodFragment or DataFragment was reloaded from here with a
     * filter, category or page. Selecting that tab again reloads its default first page once and
     * clears the flag.
     */
    private boolean needRefreshData = false;
    private boolean needRefreshSay = false;
    private boolean needRefreshDataFragment = false;
    /**
     * 1 when the menu strip holds topMenus for DriedfoodFragment, 2 when it holds subMenus for
     * DataFragment. The strip's item click listener reads it.
     */
    private int menuType;
    /**
     * Filled asynchronously by loadMenus(1) and loadMenus(2). Each gets a leading entry with an
     * empty id, which reloads a list without a category.
     */
    private List<UearMenu_bean> topMenus = new ArrayList<>();
    private List<UearMenu_bean> subMenus = new ArrayList<>();
    /**
     * Id of the last picked menu item. Pull-to-refresh and load-more use it for the
     * DriedfoodFragment and DataFragment tabs.
     */
    private String menuId;

    /**
     * Reads the launch extras and saved counters, prepares the header, then starts the detail,
     * banner and two menu requests. Their callbacks may return in any order, and only the detail
     * callback builds the pager.
     */
    @Override
    protected void initView() {
        instance = this;
        refreshLayout = findViewById(R.id.refresh);
        footer = findViewById(R.id.clf);
        // Shared by every avatar load: a placeholder while loading and a circular crop.
        requestOptions = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        intent = getIntent();
        hubId = intent.getIntExtra("hubId", 0);
        ifMember = intent.getIntExtra("ifMem", 0);
        unionType = intent.getIntExtra("unionType", 0);
        // Each saved counter defaults to 0 when its preference is empty. Keys are a prefix plus
        // hubId, so counters are kept per circle; for example hub 12 reads prefHubTalkId + 12.
        // loadDetail and refreshHubTalkId write the values back.
        if (!SpUtils.getString(getApplicationContext(), AppConfig.prefHubTalkId + hubId).equals("")) savedTalkId = Integer.parseInt(SpUtils.getString(getApplicationContext(), AppConfig.prefHubTalkId + hubId));
        if (!SpUtils.getString(getApplicationContext(), AppConfig.prefRealStuffCount + hubId).equals("")) savedStuffCount = Integer.parseInt(SpUtils.getString(getApplicationContext(), AppConfig.prefRealStuffCount + hubId));
        if (!SpUtils.getString(getApplicationContext(), AppConfig.prefMaterCount + hubId).equals("")) savedMaterCount = Integer.parseInt(SpUtils.getString(getApplicationContext(), AppConfig.prefMaterCount + hubId));
        fragmentArgs = new Bundle();
        introduceArgs = new Bundle();
        // Horizontal strip for the category menus that setMenus fills.
        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lv_menu.setLayoutManager(manager3);
        // Strike-through paint for tvZuidi, which shows the original price next to the current
        // one.
        tvZuidi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvZuidi.getPaint().setAntiAlias(true);
        // loadDetail must succeed before any tab exists. The other three requests only fill the
        // banner and the menu lists.
        loadDetail();
        loadBanner();
        loadMenus(1);
        loadMenus(2);
        // Routes a banner tap by its skip type. 0 opens an in-app screen chosen by contentType;
        // any other value opens skipurl in H5WebActivity with the token, title and hubId appended.
        mBanner.setOnBannerListener(new OnBannerListener() {
            // Kept on the listener, so when skipurl is not an integer the id from the previous
            // tap, or 0, is reused.
            private int contentId;

            @Override
            public void OnBannerClick(int position) {
                int skipType = bannerList.get(position).getSkipType();
                String skipurl = bannerList.get(position).getSkipurl();
                if (skipType == 0) {
                    int contentType = bannerList.get(position).getContentType();
                    // Only the numeric id is parsed here; for example skipurl "88" gives contentId
                    // 88. contentType 5 and 6 use skipurl as raw text instead.
                    try {
                        contentId = Integer.parseInt(skipurl);
                    } catch (Exception e) {}
                    if (contentType == 1) {
                        Intent intent = new Intent(CircleDetailsActivity.this, SpeechDetailActivity.class);
                        intent.putExtra("type", AppConfig.stateQ);
                        intent.putExtra("videoClipId", contentId);
                        startActivity(intent);
                    } else if (contentType == 2) {
                        Intent intent = new Intent(CircleDetailsActivity.this, LessonDetailActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("lessonId", contentId);
                        startActivity(intent);
                    } else if (contentType == 3) {
                        Intent intent = new Intent(CircleDetailsActivity.this, AskDetailsActivity.class);
                        intent.putExtra("askId", contentId);
                        startActivity(intent);
                    } else if (contentType == 4) {
                        // contentType 4 needs a token; without one the login screen opens instead.
                        if (Myapp.getToken().equals("")) {
                            Intent intent = new Intent(CircleDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CircleDetailsActivity.this, PrivilegedActivity.class);
                            startActivity(intent);
                        }
                    } else if (contentType == 5) {
                        Intent intent = new Intent(CircleDetailsActivity.this, WebActivity.class);
                        // The article page gets the article id, the member id and the token as
                        // query parameters.
                        intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + skipurl + "&memberId=" + Myapp.getMemberId() + "&token=" + Myapp.getToken());
                        intent.putExtra("title", "文章详情");
                        startActivity(intent);
                    } else if (contentType == 6) {
                        Intent intent = new Intent(CircleDetailsActivity.this, LeaderDetailsActivity.class);
                        intent.putExtra("memberId", skipurl);
                        startActivity(intent);
                    } else if (contentType == 7) {
                        Intent intent = new Intent(CircleDetailsActivity.this, LiveActivity.class);
                        intent.putExtra("openClassId", contentId);
                        startActivity(intent);
                    }
                } else {
                    // H5 pages need a token. Login is started with request 100, but
                    // onActivityResult tests only result codes.
                    if (Myapp.getToken().equals("")) {
                        startActivityForResult(new Intent(CircleDetailsActivity.this, LoginActivity.class), 100);
                        return;
                    }
                    Intent intent = new Intent(CircleDetailsActivity.this, H5WebActivity.class);
                    intent.putExtra("url", skipurl + "?token=" + Myapp.getToken() + "&title=" + title + "&hubId=" + hubId);
                    startActivity(intent);
                }
            }
        });
    }

    private void loadBanner() {
        HashMap<String, String> map = new HashMap<>();
        map.put("hubId", hubId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubBannerListPath, map, new Callback2<Banner_bean>() {
            // The outline calls at the end of this callback need Lollipop, which @RequiresApi
            // records.
            @Override
            @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
            public void onSuccess(Banner_bean bannerBean) {
                // An empty list hides the banner; otherwise it is shown and restarted with the new
                // images.
                bannerList = bannerBean.getResult();
                if (bannerList.size() < 1) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    mBanner.setVisibility(View.VISIBLE);
                }
                // Image URLs are kept in bannerList order, so banner position i maps back to
                // bannerList.get(i) in the click listener.
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    imageList.add(bannerList.get(i).getBannerImage());
                }
                mBanner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        loadImage(context, path, imageView);
                    }

                    // Placeholder while loading. The corners of the whole banner are rounded by
                    // the outline set further down.
                    public void loadImage(Context context, Object path, final ImageView imageView) {
                        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_circlebanner)
                                .transform(new RoundedBitmapTransform(CircleDetailsActivity.this, 0));
                        Glide.with(context).load(path).apply(options).into(imageView);
                    }
                });
                mBanner.setImages(imageList);
                mBanner.setIndicatorGravity(BannerConfig.CENTER);
                mBanner.start();

                // Rounded outline with a 15 px radius over the banner's current size.
                // setClipToOutline makes the content draw inside it.
                mBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                    }
                });
                mBanner.setClipToOutline(true); //圆角
            }

            @Override
            public void onFailure(String message) {}
        });
    }

    /**
     * Requests the menu list of the given type, 1 for topMenus and 2 for subMenus. The result is
     * appended to the matching list after an entry with an empty id. An empty result leaves the
     * list empty, which makes setMenus hide the strip. Failures are ignored.
     */
    private void loadMenus(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("hubId", hubId + "");
        map.put("type", type + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubMenuListPath, map, new Callback2<HubMenuList_bean>() {
            @Override
            public void onSuccess(HubMenuList_bean listBean) {
                List<HubMenuList_bean.ResultBean> result = listBean.getResult();
                // type is the captured method parameter, so each of the two callbacks knows which
                // list to fill.
                if (type == 1 && result.size() > 0) {
                    topMenus.add(new UearMenu_bean("", "全部"));
                    for (int i = 0; i < result.size(); i++) {
                        topMenus.add(new UearMenu_bean(result.get(i).getHubMenuId() + "", result.get(i).getMenuName()));
                    }
                }
                if (type == 2 && result.size() > 0) {
                    subMenus.add(new UearMenu_bean("", "全部"));
                    for (int i = 0; i < result.size(); i++) {
                        subMenus.add(new UearMenu_bean(result.get(i).getHubMenuId() + "", result.get(i).getMenuName()));
                    }
                }
            }

            @Override
            public void onFailure(String message) {}
        });
    }

    /**
     * Shows menus in the horizontal strip, or hides it when the list is empty, and records
     * menuType for the click listener. Each call creates a new adapter. onPageSelected calls it
     * for the DriedfoodFragment and DataFragment tabs.
     */
    private void setMenus(int type, List<UearMenu_bean> menus) {
        menuType = type;
        if (menus.size() == 0 || menus == null) {
            lv_menu.setVisibility(View.GONE);
            return;
        }
        HorizontalMenuAdapter adapter = new HorizontalMenuAdapter(CircleDetailsActivity.this, menus);
        lv_menu.setAdapter(adapter);
        lv_menu.setVisibility(View.VISIBLE);
        // Picking an item stores its id in menuId, resets paging and reloads the first page of
        // that category through the fragment's static instance. The flag makes the next selection
        // of the tab reload without a category.
        adapter.setOnItemClickListener(new HorizontalMenuAdapter.OnItemClickListener() {
            @Override
            public void playVideo(int position) {
                // Moves the adapter's highlight to the tapped item before the reload starts.
                adapter.setCurrentItem(position);

                menuId = adapter.getItem(position).getHubMenuId();
                pageNo = 0;
                refreshLayout.resetNoMoreData();
                if (menuType == 1) {
                    DriedfoodFragment.instance.reloadCategory(menuId, 0);
                    needRefreshData = true;
                } else {
                    DataFragment.instance.changeCategory(menuId, 0);
                    needRefreshDataFragment = true;
                }
            }
        });
    }

    /**
     * 刷新圈子详情
     */
    public void loadDetail() {
        // Posts hubId and the token. On success it fills the header, recomputes ifMember, saves
        // the counters, builds purchaseList and the fragment arguments, and finally calls
        // initFragments. It runs from initView and after result code 111, so each success rebuilds
        // the pager.
        HashMap<String, String> map = new HashMap<>();
        map.put("hubId", hubId + "");
        map.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myHubDetailPath, map, new Callback2<HubDetail_bean>() {
            @Override
            public void onSuccess(HubDetail_bean detail_bean) {
                // A non-zero result status leaves every field and view unchanged and builds no
                // pager.
                if (detail_bean.getResultstatus() != 0) {
                    return;
                }
                HubDetail_bean.ResultBean result = detail_bean.getResult();
                materCount = result.getMaterCount();
                stuffCount = result.getRealStuffCount();
                talkId = result.getHubTalkId();
                hubDetail = result.getHubDetail();
                playType = hubDetail.getPlayType();
                // The helper member id and the title are also stored on Myapp, the title through
                // setHubTitle.
                Myapp.setHelperMemberId(hubDetail.getHelperMemberId());
                title = hubDetail.getTitle();
                Myapp.setHubTitle(title);
                // The same title appears in the top bar and later in the share text and the H5
                // banner URL.
                tvReturn.setText(title);
                isTry = result.getIsTry();
                coverImage = hubDetail.getCoverImage();
                // The host's member id. It drives the profile links, the host-only checks and the
                // host filter of the discussion tab.
                leaderId = hubDetail.getMemberId();
                price = hubDetail.getPrice();
                Glide.with(CircleDetailsActivity.this).load(hubDetail.getHeadImage())
                        .apply(requestOptions).into(ivHead);
                tvName.setText(hubDetail.getName());
                // Counts are shown as plain numbers with a unit suffix; for example showMemCount
                // 35 gives "35人".
                tvMember.setText(hubDetail.getShowMemCount() + "人");
                totalLikeCountUnused = result.getTotalLikeCount();
                tvClass.setText(result.getTotalLikeCount() + "个");
                tvSay.setText(hubDetail.getTalkCount() + "");
                isConsult = result.getIsConsult();
                tvLabelone.setText(hubDetail.getSchoolName());
                String labels = hubDetail.getLabels();

                // labels is comma separated and only its first two entries are shown. For "a,b,c",
                // tvLabeltwo gets "a", tvLabelthree gets "b" and "c" is dropped. The first label
                // box shows the school name.
                if (!labels.equals("")) {
                    String[] split = labels.split("[,]");
                    tvLabeltwo.setText(split[0]);
                    rlLabeltwo.setVisibility(View.VISIBLE);
                    if (split.length > 1) {
                        tvLabelthree.setText(split[1]);
                        rlLabelthree.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlLabeltwo.setVisibility(View.GONE);
                }
                // Guests take membership from the server flag. A logged-in viewer whose id matches
                // the host, second or third member counts as a member regardless of the server and
                // loses tvLeader, the host filter; anyone else uses the server flag. This replaces
                // the ifMem extra read in initView.
                if (Myapp.getToken().equals("")) {
                    tvLeader.setVisibility(View.VISIBLE); //显示他的话题
                    ifMember = hubDetail.getIfMem();
                } else {
                    if (Myapp.getMemberId().equals(leaderId)) {
                        tvLeader.setVisibility(View.GONE);
                        ifMember = 1;
                    } else if (Myapp.getMemberId().equals(hubDetail.getSecondMemberId())) {
                        tvLeader.setVisibility(View.GONE);
                        ifMember = 1;
                    } else if (Myapp.getMemberId().equals(hubDetail.getThirdMemberId())) {
                        tvLeader.setVisibility(View.GONE);
                        ifMember = 1;
                    } else {
                        tvLeader.setVisibility(View.VISIBLE);
                        ifMember = hubDetail.getIfMem();
                    }
                }
                // With no co-host names the single-host header is used: the icon depends on
                // isConsult, and ivJie appears only for members. Otherwise the card area lists up
                // to three hosts and the icon switches to the introduce image. This matches the
                // iv_connection click, which opens CircleIntroduceActivity when a co-host name is
                // present.
                if (hubDetail.getSecName().equals("") && hubDetail.getTriName().equals("")) {
                    if (isConsult == 0) {
                        ivConnection.setImageResource(R.mipmap.ic_circle_homepage);
                    } else {
                        ivConnection.setImageResource(R.mipmap.ic_circle_advisory);
                    }

                    if (ifMember == 1) {
                        ivJie.setVisibility(View.VISIBLE);
                    } else {
                        ivJie.setVisibility(View.GONE);
                    }
                } else {
                    //卡片
                    ivConnection.setImageResource(R.mipmap.ic_circle_introduce);
                    rlCard.setVisibility(View.GONE);
                    llCircle.setVisibility(View.VISIBLE);
                    ivJie.setVisibility(View.GONE);
                    Glide.with(CircleDetailsActivity.this).load(hubDetail.getHeadImage())
                            .apply(requestOptions).into(ivHeadone);
                    tvNameone.setText(hubDetail.getName());
                    tvSchoolone.setText(hubDetail.getSchoolName());

                    if (!hubDetail.getSecName().equals("")) {
                        llTwo.setVisibility(View.VISIBLE);
                        Glide.with(CircleDetailsActivity.this).load(hubDetail.getSecHeadImage())
                                .apply(requestOptions).into(ivHeadtwo);
                        tvNametwo.setText(hubDetail.getSecName());
                        tvSchooltwo.setText(hubDetail.getSecSchoolName());
                    }
                    if (!hubDetail.getTriName().equals("")) {
                        llThree.setVisibility(View.VISIBLE);
                        Glide.with(CircleDetailsActivity.this).load(hubDetail.getTriHeadImage())
                                .apply(requestOptions).into(ivHeadthree);
                        tvNamethree.setText(hubDetail.getTriName());
                        tvSchoolthree.setText(hubDetail.getTriSchoolName());
                    }
                }

                // Counters are persisted only for logged-in users. The saved fields were read in
                // initView and are not updated here, so initFragments, later in this callback,
                // still compares against the previous visit.
                if (!Myapp.getToken().equals("")) {
                    SpUtils.putString(getApplicationContext(), AppConfig.prefHubTalkId + hubId, "" + talkId);
                }
                if (!Myapp.getToken().equals("")) {
                    SpUtils.putString(getApplicationContext(), AppConfig.prefRealStuffCount + hubId, "" + stuffCount);
                }
                if (!Myapp.getToken().equals("")) {
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMaterCount + hubId, "" + materCount);
                }
                isHaveUnionHub = result.getIsHaveUnionHub();
                // For a non-member of a circle that has a union, the union popup is prepared now.
                // It is shown when ll_ontrial is tapped.
                if (ifMember == 0 && result.getIsHaveUnionHub() == 1) {
                    showUnionChoice();
                }
                final List<HubDetail_bean.ResultBean.HubCoursesListBean> hubCoursesList = result.getHubCoursesList();
                // Looks for type-1 courses only when the circle is live and the server flag says
                // member; this is the server flag, not the recomputed ifMember. Each match shows a
                // dialog and overwrites the course fields, so they end up holding the last match,
                // which the confirm button passes to LivePlayerLauncher.
                if (hubCoursesList.size() > 0 && hubDetail.getIfLive() == 1 && hubDetail.getIfMem() == 1) {
                    for (int i = 0; i < hubCoursesList.size(); i++) {
                        if (hubCoursesList.get(i).getType() == 1) {
                            courseTitle = hubCoursesList.get(i).getCourseTitle();
                            hubCourseId = hubCoursesList.get(i).getHubCourseId();
                            lookBackUrl = hubCoursesList.get(i).getLookBackUrl();
                            beginCourse = hubCoursesList.get(i).getBegiCourse();
                            hubMem = hubCoursesList.get(i).getHubMem();

                            showTipsDialog("取消", "进入直播", "正在直播中\n" + hubCoursesList.get(i).getCourseTitle());
                        }
                    }
                }
                // Options are added in a fixed order. payType 1 or 2 first adds a zero-priced
                // 24-month entry with an empty key. Then come 12, 1, 3 and 6 months, each only
                // when its price is non-zero. Example: payType 0 with twelvePrice 199, onePrice 0
                // and treePrice 69 gives two entries, 12 months at 199 and 3 months at 69.
                purchaseList = new ArrayList<>();
                payType = hubDetail.getPayType();
                // Fixed price: tvPrice shows price, and the struck-through original price appears
                // only when it is above 0.
                if (payType == 1) {
                    tvJoin.setText("立即报名");
                    tvSkyrises.setVisibility(View.GONE);
                    tvPrice.setText("￥" + PriceFormatter.format(price));

                    if (hubDetail.getOriginalPice() > 0) {
                        tvZuidi.setText("原价:￥" + PriceFormatter.format(hubDetail.getOriginalPice()));
                        tvZuidi.setVisibility(View.VISIBLE);
                    } else {
                        tvZuidi.setVisibility(View.GONE);
                    }
                    purchaseList.add(new HbPurchase_bean("24个月", 0, ""));
                } else if (payType == 2) {
                    // Free circle: no original price. Only this branch and the fixed-price branch
                    // hide tvSkyrises; period pricing leaves it as laid out.
                    tvJoin.setText("立即加入");
                    tvZuidi.setVisibility(View.GONE);
                    tvSkyrises.setVisibility(View.GONE);
                    tvPrice.setText("免费");
                    purchaseList.add(new HbPurchase_bean("24个月", 0, ""));
                } else {
                    tvJoin.setText("立即报名");
                    // Period pricing shows the twelve-month price, and tvZuidi adds a per-year
                    // suffix to the original price.
                    tvPrice.setText("￥" + PriceFormatter.format(hubDetail.getTwelvePrice()));

                    if (hubDetail.getOriginalPice() > 0) {
                        tvZuidi.setText("原价:￥" + PriceFormatter.format(hubDetail.getOriginalPice()) + "/年");
                        tvZuidi.setVisibility(View.VISIBLE);
                    } else {
                        tvZuidi.setVisibility(View.GONE);
                    }
                }

                if (hubDetail.getTwelvePrice() != 0)
                    purchaseList.add(new HbPurchase_bean("12个月", hubDetail.getTwelvePrice(), "twelvePrice"));
                if (hubDetail.getOnePrice() != 0)
                    purchaseList.add(new HbPurchase_bean("1个月", hubDetail.getOnePrice(), "onePrice"));
                if (hubDetail.getTreePrice() != 0)
                    purchaseList.add(new HbPurchase_bean("3个月", hubDetail.getTreePrice(), "treePrice"));
                if (hubDetail.getSixPrice() != 0)
                    purchaseList.add(new HbPurchase_bean("6个月", hubDetail.getSixPrice(), "sixPrice"));

                // The room number arrives as a string and is parsed to an int for the fragments
                // and the live player.
                roomNo = Integer.parseInt(hubDetail.getRoomNo());
                introduceArgs.putString("introduce", hubDetail.getIntroduce());
                introduceArgs.putString("ruleContent", hubDetail.getRuleContent());
                introduceArgs.putString("url", hubDetail.getTryVideoUrl());
                introduceArgs.putString("showImage", hubDetail.getTryVideoPicture());
                fragmentArgs.putInt("hubId", hubId);
                fragmentArgs.putInt("playType", playType);
                fragmentArgs.putInt("roomNo", roomNo);
                // hubCourseId is the first course's id whatever its type, unlike the live dialog,
                // which uses type-1 courses.
                if (hubCoursesList.size() > 0)
                    fragmentArgs.putInt("hubCourseId", hubCoursesList.get(0).getHubCourseId());
                // Called last so the fragments get the arguments filled above and the final
                // ifMember.
                initFragments();
            }

            @Override
            public void onFailure(String message) {
                // Shows the server message. The pager is not built, so no tabs appear.
                Toast.makeText(CircleDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wires the pager, pull-to-refresh and load-more handlers. Load-more starts disabled and is
     * enabled per tab in onPageSelected.
     */
    @Override
    protected void initListener() {
        refreshLayout.setEnableLoadMore(false);
        footer.setVisibility(View.GONE);
        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            // Selecting a tab clears its badge, resets paging and the discussion filter, then sets
            // the release button, filter row, menu strip and load-more for that page. Each branch
            // follows the page order that initFragments builds for the current ifMember.
            @Override
            public void onPageSelected(int i) {
                tabLayout.hideMsg(i);
                currentTab = i;
                pageNo = 0;
                talkMemberId = "";
                refreshLayout.resetNoMoreData();
                lv_menu.setVisibility(View.GONE);
                // Member pages are: 0 LivebroadcastFragment, 1 DriedfoodFragment, 2 SayFragment, 3
                // DataFragment.
                if (ifMember == 1) { //会员
                    if (i == 2) {
                        ivRelease.setVisibility(View.VISIBLE);
                        llSelection.setVisibility(View.VISIBLE);
                        lv_menu.setVisibility(View.GONE);
                        // After a filtered, paged or refreshed view of the discussion list, the
                        // first page of all posts is reloaded once.
                        if (needRefreshSay) {
                            SayFragment.instance.refresh("", 0, pageNo);
                            needRefreshSay = false;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        footer.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        setMenus(1, topMenus);
                        ivRelease.setVisibility(View.GONE);
                        llSelection.setVisibility(View.GONE);
                        if (needRefreshData) {
                            DriedfoodFragment.instance.reloadCategory("", pageNo); //干货列表刷新,只有打开过一次才刷新
                            needRefreshData = false;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        footer.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        setMenus(2, subMenus);
                        ivRelease.setVisibility(View.GONE);
                        llSelection.setVisibility(View.GONE);
                        if (needRefreshDataFragment) {
                            DataFragment.instance.changeCategory("", pageNo);
                            needRefreshDataFragment = false;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        footer.setVisibility(View.VISIBLE);
                    } else {
                        lv_menu.setVisibility(View.GONE);
                        ivRelease.setVisibility(View.GONE);
                        llSelection.setVisibility(View.GONE);
                        footer.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Non-member pages are shifted by one: 0 LeaderIntroduceFragment, 1
                    // LivebroadcastFragment, 2 DriedfoodFragment, 3 SayFragment, 4 DataFragment.
                    // The non-member discussion tab shows the release button but keeps load-more
                    // off and the filter row hidden.
                    llSelection.setVisibility(View.GONE);
                    if (i == 3) {
                        refreshLayout.setEnableLoadMore(false);
                        lv_menu.setVisibility(View.GONE);
                        ivRelease.setVisibility(View.VISIBLE);
                        footer.setVisibility(View.GONE);
                        if (needRefreshSay) {
                            SayFragment.instance.refresh("", 0, pageNo); //刷新comments列表,只有打开过一次才刷新
                            needRefreshSay = false;
                        }
                    } else if (i == 2) {
                        setMenus(1, topMenus);
                        refreshLayout.setEnableLoadMore(true);
                        if (needRefreshData) {
                            DriedfoodFragment.instance.reloadCategory("", pageNo); //干货列表刷新,只有打开过一次才刷新
                            needRefreshData = false;
                        }
                        ivRelease.setVisibility(View.GONE);
                        footer.setVisibility(View.VISIBLE);
                    } else if (i == 4) {
                        setMenus(2, subMenus);
                        refreshLayout.setEnableLoadMore(true);
                        if (needRefreshDataFragment) {
                            DataFragment.instance.changeCategory("", pageNo);
                            needRefreshDataFragment = false;
                        }
                        ivRelease.setVisibility(View.GONE);
                        footer.setVisibility(View.VISIBLE);
                        ivRelease.setVisibility(View.GONE);
                    } else if (i == 1) {
                        lv_menu.setVisibility(View.GONE);
                        ivRelease.setVisibility(View.GONE);
                        footer.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        lv_menu.setVisibility(View.GONE);
                        ivRelease.setVisibility(View.GONE);
                        footer.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                tvWhole.setBackgroundResource(R.drawable.shape_circleselection);  //每次切换tab时，仅选中全部动态
                tvLeader.setBackgroundResource(R.drawable.shape_circlenoselection);
                tvMy.setBackgroundResource(R.drawable.shape_circlenoselection);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //刷新
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads page 0 of the selected tab, keeping the current discussion
        // filter and menu category. Tab indices follow the same member/non-member shift as
        // onPageSelected.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                refreshLayout.resetNoMoreData(); //下拉刷新默认从第一页开始刷新
                pageNo = 0;
                if (ifMember == 1) {
                    if (currentTab == 2) {
                        // Passes 1 only when the filter is the host's id, as tv_leader does. The
                        // own-posts and all-posts filters pass 0.
                        if (talkMemberId.equals(leaderId)) {  //刷新前,是否是筛选状态
                            SayFragment.instance.refresh(talkMemberId, 1, pageNo);
                        } else {
                            SayFragment.instance.refresh(talkMemberId, 0, pageNo);
                        }
                        // Marks the list as changed, so the next selection of this tab reloads the
                        // default list.
                        needRefreshSay = true;
                    } else if (currentTab == 0) {
                        // The schedule page reloads its courses with no page number.
                        LivebroadcastFragment.instance.loadCourses();
                    } else if (currentTab == 1) {
                        DriedfoodFragment.instance.reloadCategory(menuId, pageNo);
                        needRefreshData = true;
                    } else if (currentTab == 3) {
                        DataFragment.instance.changeCategory(menuId, pageNo);
                        needRefreshDataFragment = true;
                    }
                } else {
                    if (currentTab == 3) {
                        if (talkMemberId.equals(leaderId)) {  //刷新前,是否是筛选状态
                            SayFragment.instance.refresh(talkMemberId, 1, pageNo);
                        } else {
                            SayFragment.instance.refresh(talkMemberId, 0, pageNo);
                        }
                        needRefreshSay = true;
                    } else if (currentTab == 1) {
                        LivebroadcastFragment.instance.loadCourses();
                    } else if (currentTab == 2) {
                        DriedfoodFragment.instance.reloadCategory(menuId, pageNo);
                        needRefreshData = true;
                    } else if (currentTab == 4) {
                        DataFragment.instance.changeCategory(menuId, pageNo);
                        needRefreshDataFragment = true;
                    }
                }

                // Ends the refresh animation after a fixed 1000 ms delay, independent of when the
                // fragment's request finishes.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Load-more requests the next page of the selected tab with the current filter or
        // category. Tabs with load-more disabled never reach this listener.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {

                pageNo++; // 加载更多时分页往后调用

                // Example: after two load-mores on DriedfoodFragment pageNo is 2; switching tab or
                // refreshing sets it back to 0 before the next request.
                if (ifMember == 1) {
                    if (currentTab == 2) {
                        if (talkMemberId.equals(leaderId)) {  //刷新前,是否是筛选状态
                            SayFragment.instance.refresh(talkMemberId, 1, pageNo);
                        } else {
                            SayFragment.instance.refresh(talkMemberId, 0, pageNo);
                        }
                    } else if (currentTab == 0) {
                        LivebroadcastFragment.instance.loadCourses();
                    } else if (currentTab == 1) {
                        DriedfoodFragment.instance.reloadCategory(menuId, pageNo);
                        needRefreshData = true;
                    } else if (currentTab == 3) {
                        DataFragment.instance.changeCategory(menuId, pageNo);
                    }
                } else {
                    // There is no SayFragment branch here, because the non-member discussion tab
                    // turns load-more off when it is selected.
                    if (currentTab == 1) {
                        LivebroadcastFragment.instance.loadCourses();
                    } else if (currentTab == 2) {
                        DriedfoodFragment.instance.reloadCategory(menuId, pageNo);
                        needRefreshData = true;
                    } else if (currentTab == 4) {
                        DataFragment.instance.changeCategory(menuId, pageNo);
                    }
                }

                // Same fixed 1000 ms delay as the refresh.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Builds the pager for the current ifMember and marks unread tabs. Fragments are created anew
     * on each call, so a reload of the details replaces every page.
     */
    private void initFragments() {
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        LeaderIntroduceFragment introduceFragment = new LeaderIntroduceFragment();
        LivebroadcastFragment livebroadcastFragment = new LivebroadcastFragment();
        DriedfoodFragment driedfoodFragment = new DriedfoodFragment();
        DataFragment dataFragment = new DataFragment();
        SayFragment sayFragment = new SayFragment();
        // Only LeaderIntroduceFragment gets introduceArgs; the other four share the single
        // fragmentArgs Bundle.
        introduceFragment.setArguments(introduceArgs);
        livebroadcastFragment.setArguments(fragmentArgs);
        driedfoodFragment.setArguments(fragmentArgs);
        dataFragment.setArguments(fragmentArgs);
        sayFragment.setArguments(fragmentArgs);
        // Members get no introduce page, and the bottom join bar is hidden.
        if (ifMember == 1) { //隐藏第一个Tab
            tabs.add("课表");
            tabs.add("干货");
            tabs.add("讨论");
            tabs.add("资料");
            fragments.add(livebroadcastFragment);
            fragments.add(driedfoodFragment);
            fragments.add(sayFragment);
            fragments.add(dataFragment);

            llDibu.setVisibility(View.GONE);

            LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, tabs);
            vpPager.setAdapter(lessonPagerAdapter);
            // currentTab is 0 after a result-code 111 reload. An offscreen limit of 4 covers every
            // page of a pager of at most five, so each page is created and kept while switching
            // tabs.
            vpPager.setCurrentItem(currentTab);
            vpPager.setOffscreenPageLimit(4);
            tabLayout.setViewPager(vpPager);

            // Logged-in members get a plain dot on each tab whose counter changed since the last
            // visit. Example: savedTalkId 40 and talkId 42 put a dot on tab 2, the SayFragment
            // page.
            if (!Myapp.getToken().equals("")) { //设置通知
                if (talkId != savedTalkId) {
                    tabLayout.showDot(2);
                    tabLayout.setMsgMargin(2, 0f, 5);
                    setTabUnread(tabLayout, 2);
                }
                if (stuffCount != savedStuffCount) {
                    tabLayout.showDot(1);
                    tabLayout.setMsgMargin(1, 0f, 5);
                    setTabUnread(tabLayout, 1);
                }
                if (materCount != savedMaterCount) {
                    tabLayout.showDot(3);
                    tabLayout.setMsgMargin(3, 0f, 5);
                    setTabUnread(tabLayout, 3);
                }
            }
        } else {
            llDibu.setVisibility(View.VISIBLE);
            tabs.add("介绍");
            tabs.add("课表");
            tabs.add("干货");
            tabs.add("讨论");
            tabs.add("资料");
            //添加fragment
            fragments.add(introduceFragment);
            fragments.add(livebroadcastFragment);
            fragments.add(driedfoodFragment);
            fragments.add(sayFragment);
            fragments.add(dataFragment);

            LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, tabs);
            vpPager.setAdapter(lessonPagerAdapter);
            vpPager.setCurrentItem(currentTab);
            vpPager.setOffscreenPageLimit(4);
            tabLayout.setViewPager(vpPager);

            // Same comparison for logged-in non-members, with each dot one tab later:
            // DriedfoodFragment is tab 2, SayFragment tab 3 and DataFragment tab 4.
            if (!Myapp.getToken().equals("")) {
                if (talkId != savedTalkId) {
                    tabLayout.showDot(3);
                    tabLayout.setMsgMargin(3, 0f, 5);
                    setTabUnread(tabLayout, 3);
                }
                if (stuffCount != savedStuffCount) {
                    tabLayout.showDot(2);
                    tabLayout.setMsgMargin(2, 0f, 5);
                    setTabUnread(tabLayout, 2);
                }
                if (materCount != savedMaterCount) {
                    tabLayout.showDot(4);
                    tabLayout.setMsgMargin(4, 0f, 5);
                    setTabUnread(tabLayout, 4);
                }
            } else {
                // Guests see numbers instead of dots. Tab 1 shows courseCount minus
                // realStuffCount, so 10 courses and 4 give 6. Tabs 2 to 4 show their raw counts
                // when non-zero.
                if (hubDetail != null) {
                    if (hubDetail.getCourseCount() - stuffCount != 0) {    //课表
                        tabLayout.showMsg(1, hubDetail.getCourseCount() - stuffCount);
                        tabLayout.setMsgMargin(1, 0f, 8);
                        setTabUnreadSize(1);
                    }
                    if (stuffCount != 0) {  //干货
                        tabLayout.showMsg(2, stuffCount);
                        tabLayout.setMsgMargin(2, 0f, 8);
                        setTabUnreadSize(2);
                    }
                    if (hubDetail.getTalkCount() != 0) {   //讨论
                        tabLayout.showMsg(3, hubDetail.getTalkCount());
                        tabLayout.setMsgMargin(3, 0f, 8);
                        setTabUnreadSize(3);
                    }
                    if (hubDetail.getMaterialCount() != 0) {   //资料
                        tabLayout.showMsg(4, hubDetail.getMaterialCount());
                        tabLayout.setMsgMargin(4, 0f, 8);
                        setTabUnreadSize(4);
                    }
                }
            }
        }
    }

    /**
     * One handler for every header, footer and filter click, dispatched on the view id.
     */
    @OnClick({R.id.tv_return, R.id.iv_share, R.id.ll_class, R.id.ll_member, R.id.ll_pay, R.id.ll_one,
            R.id.ll_two, R.id.ll_three, R.id.iv_release, R.id.tv_whole, R.id.tv_leader, R.id.tv_my,
            R.id.ll_ontrial, R.id.iv_head, R.id.iv_connection, R.id.rl_service, R.id.ll_dibu, R.id.iv_jie,
            R.id.image_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls just finish the activity.
            case R.id.image_return:
            case R.id.tv_return:
                finish();
                break;
            case R.id.iv_head:
                ApiClient.openProfile("", leaderId, CircleDetailsActivity.this);
                break;
            case R.id.iv_connection:
                // Same co-host test as the header. With a co-host the icon opens
                // CircleIntroduceActivity. Otherwise isConsult 1 opens LeaderDetailsActivity, and
                // any other value opens the host's profile.
                if (hubDetail != null && (!TextUtils.isEmpty(hubDetail.getSecName()) || !TextUtils.isEmpty(hubDetail.getTriName()))) {
                    intent = new Intent(this, CircleIntroduceActivity.class);
                    intent.putExtra("introduce", hubDetail.getIntroduce());
                    intent.putExtra("ruleContent", hubDetail.getRuleContent());
                    intent.putExtra("url", hubDetail.getTryVideoUrl());
                    intent.putExtra("showImage", hubDetail.getTryVideoPicture());
                    startActivity(intent);
                    return;
                }
                if (isConsult == 1) {
                    intent = new Intent(this, LeaderDetailsActivity.class);
                    intent.putExtra("memberId", leaderId);
                    startActivity(intent);
                    return;
                } else {
                    ApiClient.openProfile("", leaderId, CircleDetailsActivity.this); //主播的memberId
                }
                break;
            case R.id.iv_jie:  //圈子介绍
                if (hubDetail == null) return;
                intent = new Intent(this, CircleIntroduceActivity.class);
                intent.putExtra("introduce", hubDetail.getIntroduce());
                intent.putExtra("ruleContent", hubDetail.getRuleContent());
                intent.putExtra("url", hubDetail.getTryVideoUrl());
                intent.putExtra("showImage", hubDetail.getTryVideoPicture());
                startActivity(intent);
                break;
            // Posting needs a token and membership. A non-member gets the join dialog, whose
            // confirm opens the purchase screen. ReleaseCircleActivity starts with request 99, and
            // onActivityResult reacts to result code 99.
            case R.id.iv_release:
                if (Myapp.getToken().equals("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                    return;
                }
                if (ifMember != 1) {
                    showTipsDialog("以后再说", "马上加入", "你还没有加入圈子哦");
                    return;
                }
                intent = new Intent(this, ReleaseCircleActivity.class);
                intent.putExtra("memberId", leaderId);
                intent.putExtra("hubId", hubId);
                startActivityForResult(intent, 99);
                break;
            // Join button: guests go to login. Circles with a union show the popup prepared by
            // showUnionChoice; the rest go straight to goPurchase.
            case R.id.ll_ontrial:
                if (Myapp.getToken().equals("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                    return;
                }
                if (isHaveUnionHub == 1) {
                    showPopup(view, unionView);
                    return;
                }
                goPurchase();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.ll_class:
                showPraisedDialog();
                break;
            // Only the host or the two co-hosts reach MemberActivity. Anyone else, anyone without
            // a token, and any tap before the details load get no response.
            case R.id.ll_member: //会员详情
                if (TextUtils.isEmpty(Myapp.getToken()) || hubDetail == null) return;
                if (Myapp.getMemberId().equals(leaderId) || Myapp.getMemberId().equals(hubDetail.getSecondMemberId()) || Myapp.getMemberId().equals(hubDetail.getThirdMemberId())) {
                    intent = new Intent(this, MemberActivity.class);
                    intent.putExtra("memberId", leaderId); //主播的memberId
                    intent.putExtra("ifMem", ifMember);
                    // MemberActivity gets the same purchase data as the purchase screen, plus the
                    // co-host ids and the recomputed ifMember.
                    intent.putExtra("tbItemBeanList", purchaseList);
                    intent.putExtra("head", hubDetail.getCoverImage());
                    intent.putExtra("title", hubDetail.getTitle());
                    intent.putExtra("subtitle", hubDetail.getSubtitle());
                    intent.putExtra("ruleContent", hubDetail.getRuleContent());
                    intent.putExtra("secondMemberId", hubDetail.getSecondMemberId());
                    intent.putExtra("thirdMemberId", hubDetail.getThirdMemberId());

                    intent.putExtra("hubId", hubId);
                    intent.putExtra("price", price);
                    intent.putExtra("payType", payType);
                    startActivity(intent);
                }
                break;
            case R.id.ll_one: //主播详情
                ApiClient.openProfile("", leaderId, CircleDetailsActivity.this);
                break;
            case R.id.ll_two:
                ApiClient.openProfile("", hubDetail.getSecondMemberId(), CircleDetailsActivity.this);
                break;
            case R.id.ll_three:
                ApiClient.openProfile("", hubDetail.getThirdMemberId(), CircleDetailsActivity.this);
                break;
            case R.id.rl_service:
                if (Myapp.getToken().equals("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                    return;
                }
                // Opens the customer-service chat through RongChatManager with AppConfig.partnerId
                // and the current chat user. It needs a token.
                new RongChatManager(this).fetchTokenAndConnect(true, AppConfig.partnerId, "官方客服", Myapp.getChatUser(), true);
                break;
            // The three filter chips set talkMemberId, reset paging and reload SayFragment from
            // page 0. Only the host filter passes 1 as the second argument. needRefreshSay makes
            // the next selection of the discussion tab reload all posts.
            case R.id.tv_leader:  //查询TA的话题
                talkMemberId = leaderId;
                filterType = 1;
                pageNo = 0;
                refreshLayout.resetNoMoreData();
                tvWhole.setBackgroundResource(R.drawable.shape_circlenoselection);
                tvLeader.setBackgroundResource(R.drawable.shape_circleselection);
                tvMy.setBackgroundResource(R.drawable.shape_circlenoselection);
                SayFragment.instance.refresh(talkMemberId, 1, pageNo);
                needRefreshSay = true;
                break;
            case R.id.tv_my:  //查询我的话题
                talkMemberId = Myapp.getMemberId();
                filterType = 1;
                pageNo = 0;
                refreshLayout.resetNoMoreData();
                tvWhole.setBackgroundResource(R.drawable.shape_circlenoselection);
                tvLeader.setBackgroundResource(R.drawable.shape_circlenoselection);
                tvMy.setBackgroundResource(R.drawable.shape_circleselection);
                SayFragment.instance.refresh(talkMemberId, 0, pageNo);
                needRefreshSay = true;
                break;
            case R.id.tv_whole:  //查询所有话题
                talkMemberId = "";
                filterType = 0;
                pageNo = 0;
                refreshLayout.resetNoMoreData();
                tvWhole.setBackgroundResource(R.drawable.shape_circleselection);
                tvLeader.setBackgroundResource(R.drawable.shape_circlenoselection);
                tvMy.setBackgroundResource(R.drawable.shape_circlenoselection);
                SayFragment.instance.refresh(talkMemberId, 0, pageNo);
                needRefreshSay = true;
                break;
        }
    }

    /**
     * Branches on the result code, not the request code. 111 reloads everything and goes back to
     * the first tab. 99 resets the discussion filter to all posts, reloads SayFragment and stores
     * the latest talk id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111) {
            pageNo = 0;
            currentTab = 0;
            loadDetail();
        } else if (resultCode == 99) { //讨论返回
            tvWhole.setBackgroundResource(R.drawable.shape_circleselection);  //仅选中全部动态
            tvLeader.setBackgroundResource(R.drawable.shape_circlenoselection);
            tvMy.setBackgroundResource(R.drawable.shape_circlenoselection);
            talkMemberId = "";
            pageNo = 0;
            if (SayFragment.instance != null) {
                SayFragment.instance.refresh(talkMemberId, 0, pageNo);
                // Keeps the saved talk id in step with the server after returning from a post. The
                // next visit then compares against the value fetched now, not the one saved when
                // the page opened.
                refreshHubTalkId();
            }
        }
    }

    /**
     * Repeats the detail request but only persists hubTalkId for this circle; views, fields and
     * the pager are left as they are. Unlike loadDetail, it writes without checking for a token.
     */
    private void refreshHubTalkId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("hubId", hubId + "");
        map.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myHubDetailPath, map, new Callback2<HubDetail_bean>() {
            @Override
            public void onSuccess(HubDetail_bean detail_bean) {
                if (detail_bean.getResultstatus() != 0) {
                    return;
                }
                HubDetail_bean.ResultBean result = detail_bean.getResult();
                // Same key as the one initView reads: prefHubTalkId followed by hubId.
                SpUtils.putString(getApplicationContext(), AppConfig.prefHubTalkId + hubId, "" + result.getHubTalkId());
            }

            @Override
            public void onFailure(String message) {}
        });
    }

    /**
     * 提示弹窗，确定后进入直播间或购买
     */
    public void showTipsDialog(String left, String right, String content) {
        // Used for the live-course notice from loadDetail and for the join prompt from iv_release.
        // left, right and content only set the texts; the confirm action is chosen by ifMember
        // when tapped.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tipscircle, null);
        RelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        RelativeLayout rlDetermine = view.findViewById(R.id.rl_determine);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDetermine = view.findViewById(R.id.tv_determine);
        tvCancel.setText(left);
        tvDetermine.setText(right);
        tvContent.setText(content);
        //取消
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog through the shared AppDialog instance.
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        //确定
        rlDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the login screen opens and the dialog stays up, because the
                // return skips the dismiss at the end.
                if (Myapp.getToken().equals("")) {
                    startActivityForResult(new Intent(CircleDetailsActivity.this, LoginActivity.class), 100);
                    return;
                }
                if (hubDetail == null) return;
                // Members enter the live room with the course fields that loadDetail captured from
                // the type-1 course.
                if (ifMember == 1) {
                    Myapp.setHelperMemberId(hubDetail.getHelperMemberId()); //进入直播间(会员)
                    LivePlayerLauncher livePlayerLauncher = new LivePlayerLauncher(CircleDetailsActivity.this);
                    livePlayerLauncher.launch(roomNo, hubMem, courseTitle, hubId,
                            hubCourseId, lookBackUrl, beginCourse, playType);
                } else {
                    // Non-members go to the purchase screen with the same extras goPurchase sends.
                    intent = new Intent(CircleDetailsActivity.this, CirclePurchaseActivity.class);
                    intent.putExtra("tbItemBeanList", purchaseList);
                    intent.putExtra("head", hubDetail.getCoverImage());
                    intent.putExtra("title", hubDetail.getTitle());
                    intent.putExtra("subtitle", hubDetail.getSubtitle());
                    intent.putExtra("ruleContent", hubDetail.getRuleContent());
                    intent.putExtra("hubId", hubId);
                    intent.putExtra("price", price);
                    intent.putExtra("payType", payType);
                    startActivity(intent);
                }
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        AppDialog.INSTANCE.showDialog(this, view, false);
    }

    /**
     * Opens CirclePurchaseActivity with the detail's display fields, price, payType and
     * purchaseList. It does nothing before the details load. The join button and the union popup's
     * single-circle choice call it.
     */
    public void goPurchase() {
        if (hubDetail == null) return;
        intent = new Intent(this, CirclePurchaseActivity.class);
        intent.putExtra("head", hubDetail.getCoverImage());
        intent.putExtra("title", hubDetail.getTitle());
        intent.putExtra("subtitle", hubDetail.getSubtitle());
        intent.putExtra("ruleContent", hubDetail.getRuleContent());
        intent.putExtra("hubId", hubId);
        intent.putExtra("price", price);
        intent.putExtra("payType", payType);
        intent.putExtra("tbItemBeanList", purchaseList);
        startActivity(intent);
    }

    /**
     * Shares the circle page with the title from loadDetail, the cover image and the app slogan.
     */
    private void share() {
        String shareTitle = "我正在" + title + "学习，你也快来加入吧！"; //分享标题
        // The share link carries hubId as its only query parameter; for example hubId 12 gives
        // circleDetailUrl followed by "?hubId=12".
        String shareUrl = AppConfig.circleDetailUrl + "?hubId=" + hubId;  //分享地址
        String shareSlogan = AppConfig.slogan;    //分享内容
        String shareImage = coverImage; //分享的图片

        ShareHelper shareHelper = new ShareHelper();
        shareHelper.isQqInstalled(this);
        shareHelper.share(this, shareTitle, shareUrl, shareImage, shareSlogan, "", "");
    }

    /**
     * Shows the total like count, with the host names in the title. Names A, B and C give "A，B，C";
     * only a third name gives "A，C"; no co-host gives "A". The local tvPrice hides the header
     * field of the same name.
     */
    private void showPraisedDialog() {
        if (hubDetail == null) return;
        View view = LayoutInflater.from(this).inflate(R.layout.item_praised, null);
        RelativeLayout rlDetermine = view.findViewById(R.id.rl_determine);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDetermine = view.findViewById(R.id.tv_determine);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvDetermine.setText("知道了");
        tvContent.setText("讨论、干货累计获赞");
        if (!hubDetail.getSecName().equals("") && !hubDetail.getTriName().equals("")) {
            tvTitle.setText(hubDetail.getName() + "，" + hubDetail.getSecName() + "，" + hubDetail.getTriName());
        } else if (!hubDetail.getSecName().equals("") || !hubDetail.getTriName().equals("")) {
            if (!hubDetail.getTriName().equals("")) {
                tvTitle.setText(hubDetail.getName() + "，" + hubDetail.getTriName());
            }
            if (!hubDetail.getSecName().equals("")) {
                tvTitle.setText(hubDetail.getName() + "，" + hubDetail.getSecName());
            }
        } else {
            tvTitle.setText(hubDetail.getName());
        }
        tvPrice.setText(totalLikeCountUnused + "");
        //确定
        rlDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        AppDialog.INSTANCE.showDialog(this, view, false);
    }

    /**
     * Creates a new PopupWindow on each call and stores it in popupWindow, which the union popup's
     * listeners dismiss. It spans the full width at the bottom of the window that holds v.
     */
    private void showPopup(View v, View popupView) {
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates the union popup and fetches pay details to fill it: this circle's price, the
     * union's price and saving, and two or three sub-circles. The view is kept in unionView and
     * shown later by ll_ontrial. The option and payment listeners are attached only when the
     * request succeeds.
     */
    private void showUnionChoice() { //联盟圈选择
        unionView = LayoutInflater.from(this).inflate(R.layout.item_unionchoice, null);

        TextView tv_title = unionView.findViewById(R.id.tv_title);
        TextView tv_price = unionView.findViewById(R.id.tv_price);
        TextView tv_symbol = unionView.findViewById(R.id.tv_symbol);
        TextView tv_titletwo = unionView.findViewById(R.id.tv_titletwo);
        TextView tv_pricetwo = unionView.findViewById(R.id.tv_pricetwo);
        TextView tv_saveprice = unionView.findViewById(R.id.tv_saveprice);
        TextView tv_uniontitle = unionView.findViewById(R.id.tv_uniontitle);
        TextView tv_unionprice = unionView.findViewById(R.id.tv_unionprice);
        TextView tv_uniontitletwo = unionView.findViewById(R.id.tv_uniontitletwo);
        TextView tv_unionpricetwo = unionView.findViewById(R.id.tv_unionpricetwo);
        TextView tv_unionsymboltwo = unionView.findViewById(R.id.tv_unionsymboltwo);
        TextView tv_uniontitlethree = unionView.findViewById(R.id.tv_uniontitlethree);
        TextView tv_unionsymbolthree = unionView.findViewById(R.id.tv_unionsymbolthree);
        TextView tv_unionpricethree = unionView.findViewById(R.id.tv_unionpricethree);
        TextView tv_unionsymbol = unionView.findViewById(R.id.tv_unionsymbol);

        RelativeLayout rlPayment = unionView.findViewById(R.id.rl_payment);
        RelativeLayout rlCurrent = unionView.findViewById(R.id.rl_current);
        RelativeLayout rlUnion = unionView.findViewById(R.id.rl_union);
        RelativeLayout rlLayout = unionView.findViewById(R.id.rl_layout);

        LinearLayout linearLayout = unionView.findViewById(R.id.ll_add);

        // ll_add closes the popup held in popupWindow, which showPopup set.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("hubId", this.hubId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubPayDetailPath, map, new Callback2<HubPayDetail_bean>() { //联盟圈详情
            @Override
            public void onSuccess(HubPayDetail_bean detail_bean) {
                HubPayDetail_bean.ResultBean result = detail_bean.getResult();
                // This local hubDetail from the pay-detail response hides the field of the same
                // name inside the callback.
                HubPayDetail_bean.ResultBean.HubDetailBean hubDetail = result.getHubDetail();
                HubPayDetail_bean.ResultBean.UnionhubBean unionhub = result.getUnionhub();
                List<HubPayDetail_bean.ResultBean.UnionSubHublistBean> unionSubHublist = result.getUnionSubHublist();
                tv_title.setText(hubDetail.getTitle());
                // Same payType rule as the header: 1 shows the price, 2 shows the free label with
                // the currency symbol hidden, and anything else shows the twelve-month price.
                if (hubDetail.getPayType() == 1) {
                    tv_price.setText(PriceFormatter.format(hubDetail.getPrice()));
                } else if (hubDetail.getPayType() == 2) {
                    tv_price.setText("免费");
                    tv_symbol.setVisibility(View.GONE);
                } else {
                    tv_price.setText(PriceFormatter.format(hubDetail.getTwelvePrice()));
                }

                tv_titletwo.setText(unionhub.getTitle());
                if (unionhub.getPayType() == 1) {
                    // The saving is the original price minus the union price; for example 299 and
                    // 199 give "立省￥" followed by 100 as formatted by PriceFormatter.
                    double price = unionhub.getOriginalPice() - unionhub.getPrice();
                    tv_pricetwo.setText(PriceFormatter.format(unionhub.getPrice()));
                    tv_saveprice.setText("立省￥" + PriceFormatter.format(price));
                } else if (unionhub.getPayType() == 2) {
                    tv_pricetwo.setText("免费");
                    // For a free union the whole original price is the saving, appended without
                    // PriceFormatter.
                    tv_saveprice.setText("立省￥" + unionhub.getOriginalPice());
                } else {
                    double price = unionhub.getOriginalPice() - unionhub.getTwelvePrice();
                    tv_pricetwo.setText(PriceFormatter.format(unionhub.getTwelvePrice()));
                    tv_saveprice.setText("立省￥" + PriceFormatter.format(price));
                }

                // Entries 0 and 1 are read unconditionally. A third sub-circle row appears only
                // when the list has more than two entries.
                tv_uniontitle.setText(unionSubHublist.get(0).getTitle());
                tv_uniontitletwo.setText(unionSubHublist.get(1).getTitle());

                if (unionSubHublist.get(0).getPayType() == 1) {
                    tv_unionprice.setText(PriceFormatter.format(unionSubHublist.get(0).getPrice()));
                } else if (unionSubHublist.get(0).getPayType() == 2) {
                    tv_unionprice.setText("免费");
                    tv_unionsymbol.setVisibility(View.GONE);
                } else {
                    tv_unionprice.setText(PriceFormatter.format(unionSubHublist.get(0).getTwelvePrice()));
                }

                if (unionSubHublist.get(1).getPayType() == 1) {
                    tv_unionpricetwo.setText(PriceFormatter.format(unionSubHublist.get(1).getPrice()));
                } else if (unionSubHublist.get(1).getPayType() == 2) {
                    tv_unionpricetwo.setText("免费");
                    tv_unionsymboltwo.setVisibility(View.GONE);
                } else {
                    tv_unionpricetwo.setText(PriceFormatter.format(unionSubHublist.get(1).getTwelvePrice()));
                }

                if (unionSubHublist.size() > 2) {
                    tv_uniontitlethree.setText(unionSubHublist.get(2).getTitle());
                    rlLayout.setVisibility(View.VISIBLE);
                    if (unionSubHublist.get(2).getPayType() == 1) {
                        tv_unionpricethree.setText(PriceFormatter.format(unionSubHublist.get(2).getPrice()));
                    } else if (unionSubHublist.get(2).getPayType() == 2) {
                        tv_unionpricethree.setText("免费");
                        tv_unionsymbolthree.setVisibility(View.GONE);
                    } else {
                        tv_unionpricethree.setText(PriceFormatter.format(unionSubHublist.get(2).getTwelvePrice()));
                    }
                }
                // The two option rows toggle isSinglePay and swap their background images.
                // isSinglePay starts true, so single purchase is the default choice.
                rlCurrent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSinglePay = true;
                        rlCurrent.setBackgroundResource(R.mipmap.ic_circle_putyes);
                        rlUnion.setBackgroundResource(R.mipmap.ic_circle_union_no);
                    }
                });
                rlUnion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSinglePay = false;
                        rlCurrent.setBackgroundResource(R.mipmap.ic_circle_putno);
                        rlUnion.setBackgroundResource(R.mipmap.ic_circle_union_yes);
                    }
                });
                rlPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single circle: login check, then goPurchase. Union with more than two
                        // sub-circles: finish when unionType equals AppConfig.maxCountU, otherwise
                        // open UnionHubDetailActivity with the union's id. Union with two
                        // sub-circles: open UnionCirclePutActivity, passing the second
                        // sub-circle's id as chooseHubId.
                        if (isSinglePay) { //单圈
                            if (Myapp.getToken().equals("")) {
                                startActivityForResult(new Intent(CircleDetailsActivity.this, LoginActivity.class), 100);
                                return;
                            }
                            goPurchase();
                        } else { //联盟圈
                            if (unionSubHublist.size() > 2) {
                                if (unionType == AppConfig.maxCountU) {
                                    finish();
                                    return;
                                }
                                intent = new Intent(CircleDetailsActivity.this, UnionHubDetailActivity.class);
                                intent.putExtra("hubId", unionhub.getHubId());  //联盟圈id
                                startActivity(intent);
                            } else {
                                intent = new Intent(CircleDetailsActivity.this, UnionCirclePutActivity.class);
                                intent.putExtra("hubId", unionhub.getHubId());
                                intent.putExtra("chooseHubId", unionSubHublist.get(1).getHubId());
                                startActivity(intent);
                            }
                        }
                        // Reached on every path except the login redirect and the finish, which
                        // both return first.
                        popupWindow.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(String message) {}
        });
    }

    //设置小圆点显示
    private void setTabUnread(SlidingTabLayout tabLayout, int position) {
        // Resizes the dot to 8 dp converted by dp2px. Positions with no MsgView are skipped.
        MsgView msgView = tabLayout.getMsgView(position);
        if (msgView != null) {
            UnreadMsgUtils.setSize(msgView, dp2px(8));
        }
    }

    //设置未读数字的字号
    private void setTabUnreadSize(int position) {
        // Sets the badge number's text size to 10 in TextView's default unit, scaled pixels.
        // Positions with no MsgView are skipped.
        MsgView msgView = tabLayout.getMsgView(position);
        if (msgView != null) {
            msgView.setTextSize(10);
        }
    }

    /**
     * Converts dp to pixels with the screen density and rounds to nearest by adding 0.5 before the
     * int cast. For example, 8 dp at density 2.75 is 22.0, plus 0.5 gives 22.5, which truncates to
     * 22.
     */
    protected int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_details;
    }
}
