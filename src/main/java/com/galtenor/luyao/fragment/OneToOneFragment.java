/*
 * Builds the one-to-one consulting home screen from several separate server requests. Each request
 * is posted with HttpClient.postJson and drawn into its own view in its onSuccess callback.
 * initView sets up the three RecyclerView layouts and fires every load. initData wires
 * pull-to-refresh to the list loads, and onResume and onHiddenChanged reload the badges, banner,
 * comments and, when Myapp.getProvince() is "1", the order-taking status. Shared fields connect
 * the requests: menuList from loadConsultMenus is what the grid click handler searches, and
 * closeStatus from loadCloseStatus drives both the iv_add icon and the value onViewClicked sends
 * to switchConsultClose.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.consult.activity.CommentListActivity;
import com.galtenor.luyao.consult.activity.ConsultDetailsActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.consult.activity.RecommendActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.activity.WholeActivity;
import com.galtenor.luyao.consult.adapter.CommenthomeAdapter;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.adapter.SmallMenuAdapter;
import com.galtenor.luyao.consult.bean.CloseStatus_bean;
import com.galtenor.luyao.consult.bean.CommentHomeList_bean;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.consult.bean.SmallMenu_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.search.look.activity.SearchPeopleActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.NotificationDialog;
import com.galtenor.luyao.utils.RoundedBitmapTransform;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home screen of one-to-one consulting. It shows a category grid, recommended experts, a comment
 * list, a banner, two red-dot badges and, for consultants, a toggle for taking orders. Each load*
 * method posts one request, and every load* onFailure is empty, so a failed request leaves the previous
 * list, adapter or state in place.
 */
public class OneToOneFragment extends BaseFragment {


    @BindView(R.id.rv_classification)
    RecyclerView rvClassification;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_praise)
    RecyclerView rvPraise;
    @BindView(R.id.iv_praise_more)
    ImageView ivPraiseMore;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_reds)
    ImageView ivReds;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    Unbinder unbinder;
    private Intent loginIntent;
    /**
     * Full consulting menu tree, with each parent's child menus, from loadConsultMenus. It stays
     * null until that request succeeds, and the grid click handler returns early while it is null.
     */
    private List<ConsultMenu_bean.ResultBean> menuList = null;
    private RongChatManager chatHelper;
    /**
     * Order-taking state from loadCloseStatus. getClose() 0 pairs with the open icon and 1 with
     * the close icon. switchConsultClose toggles this object locally once the server reports
     * success, without fetching it again.
     */
    private CloseStatus_bean.ResultBean closeStatus = null;
    /**
     * Created anew on each iv_add tap and shown there. The callback in switchConsultClose reports
     * success or failure on this same instance.
     */
    private LoadingDialog loadingDialog;
    /**
     * Bundle shared by the parent-menu branch of the grid click handler, so its tbItemBeanList
     * entry is overwritten on each such tap. The child-menu branch builds its own Bundle instead.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one_to_one;
    }

    @Override
    protected void initView() {
        // Five columns, so the at most ten grid items built by loadSmallMenus (nine menus plus the
        // all-categories entry) fill two rows.
        GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(getActivity(), 5,
                GridLayoutManager.VERTICAL, false);
        rvClassification.setLayoutManager(mGridLayoutManager1);

        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvRecommend.setLayoutManager(mLinearLayoutManager1);

        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvPraise.setLayoutManager(mLinearLayoutManager2);

        // Created before the loads start, so it is ready by the time the grid click handler,
        // installed once loadSmallMenus succeeds, can use it.
        bundle = new Bundle();
        chatHelper = new RongChatManager(getActivity());
        // The requests run independently and each callback fills only its own view, so they may
        // finish in any order. The only cross-dependency is that grid taps do nothing until
        // loadConsultMenus has stored menuList.
        loadConsultMenus();
        loadSmallMenus();
        loadConsultServes();
        loadCommentHomes();
        // Shows ivReds from the locally stored value straight away. loadRedDot calls updateRedDot
        // again when its answer arrives.
        updateRedDot();
        loadRedDot();
        loadBanners();
        // The order-taking status is only fetched when Myapp.getProvince() is "1". Otherwise
        // closeStatus stays null and ivAdd keeps the visibility set in the layout.
        if (Myapp.getProvince().equals("1")) {
            loadCloseStatus();
        }
    }

    /**
     * 0接单 1关闭
     */
    private void switchConsultClose(int type) {
        // Posts the token and the requested type. onViewClicked always passes the opposite of the
        // current closeStatus.getClose(), so each call asks to toggle the state.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("type", type + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCloseServicePath, params, new Callback2<Expect_bean>() {

            @Override
            public void onSuccess(Expect_bean result) {
                // resultstatus 0 counts as success. The dialog shows success, and the local toggle
                // of closeStatus and the icon is done inside the dialog's finish listener rather
                // than directly here.
                if (result.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            // Example: close 0 becomes 1 and shows the close icon; close 1 becomes
                            // 0 and shows the open icon. This is the same value-to-icon mapping
                            // loadCloseStatus uses.
                            if (closeStatus.getClose() == 0) {
                                closeStatus.setClose(1);
                                ivAdd.setImageResource(R.mipmap.ic_shangxiantixingclose);
                            } else {
                                closeStatus.setClose(0);
                                ivAdd.setImageResource(R.mipmap.ic_shangxiantixingopen);
                            }
                        }
                    });
                } else {
                    // On a non-zero status the dialog reports failure and closeStatus is left as
                    // it was, so the next tap sends the same type again.
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.loadFailed();
            }
        });
    }

    /**
     * 获取关闭服务状态
     */
    private void loadCloseStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCloseStatusPath, params, new Callback2<CloseStatus_bean>() {

            @Override
            public void onSuccess(CloseStatus_bean result) {
                // Replaces the whole state object on every successful load, so a toggle made
                // earlier is overwritten by the server's current value.
                closeStatus = result.getResult();
                // Only members with isConsult 1 see the toggle. For them close 0 selects the open
                // icon and any other value selects the close icon; everyone else gets ivAdd
                // hidden.
                if (closeStatus.getIsConsult() == 1) {
                    if (closeStatus.getClose() == 0) {
                        ivAdd.setImageResource(R.mipmap.ic_shangxiantixingopen);
                    } else {
                        ivAdd.setImageResource(R.mipmap.ic_shangxiantixingclose);
                    }
                    ivAdd.setVisibility(View.VISIBLE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 精准咨询首页 菜单列表
     */
    private void loadConsultMenus() {
        HashMap<String, String> params = new HashMap<>();
        // Both menu requests send type "1". This one fetches the tree used for navigation, and
        // loadSmallMenus fetches the items shown in the grid.
        params.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultMenuListPath, params, new Callback2<ConsultMenu_bean>() {

            @Override
            public void onSuccess(ConsultMenu_bean result) {
                // Stored rather than rendered. The grid click handler looks up a tapped item's id
                // in this list to find the child-menu list it passes to ConsultDetailsActivity.
                menuList = result.getResult();
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 精准咨询首页 九宫格菜单列表
     */
    private void loadSmallMenus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultHomeMenuListPath, params, new Callback2<ConsultMenu_bean>() {

            @Override
            public void onSuccess(ConsultMenu_bean result) {
                // This local list shadows the field of the same name, which is why the click
                // handler below reaches the field through OneToOneFragment.this.
                final List<ConsultMenu_bean.ResultBean> menuList = result.getResult();
                final List<SmallMenu_bean> smallMenuList = new ArrayList<>();
                // With an empty result the loop never runs, so no all-categories entry is added
                // and the grid is empty.
                for (int i = 0; i < menuList.size(); i++) {
                    if (i < 9) {
                        smallMenuList.add(new SmallMenu_bean(menuList.get(i).getConsultMenuId(), menuList.get(i).getIcoURL(),
                                menuList.get(i).getIsParentMenu(), menuList.get(i).getMenuName(),
                                menuList.get(i).getParentMenuId(), menuList.get(i).getSeq(), menuList.get(i).getStatus(),
                                menuList.get(i).getMenus()));
                    }
                    // Copies at most the first nine menus and appends one "全部分类" entry, either
                    // after the last item when there are fewer than nine or right after index 8
                    // otherwise. Example: 5 menus give 6 grid items, and 12 menus give items 0 to
                    // 8 plus the extra entry, 10 in all.
                    if (menuList.size() < 9) {
                        if (menuList.size() - 1 == i) {
                            smallMenuList.add(new SmallMenu_bean(0, AppConfig.avatarUrlJ, 0, "全部分类", 0, 0, 0, null));
                        }
                    } else if (menuList.size() >= 9) {
                        if (i == 8) {
                            smallMenuList.add(new SmallMenu_bean(0, AppConfig.avatarUrlJ, 0, "全部分类", 0, 0, 0, null));
                        }
                    }
                }
                final SmallMenuAdapter smallMenuAdapter = new SmallMenuAdapter(R.layout.item_smallmenu, smallMenuList);
                smallMenuAdapter.setMenuType(10);
                // A new adapter replaces the previous one on each load. Its click listener
                // captures this load's smallMenuList and adapter.
                rvClassification.setAdapter(smallMenuAdapter);
                smallMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The appended entry is recognised by its name, so any item named "全部分类"
                        // opens WholeActivity rather than a details screen.
                        if (smallMenuAdapter.getMenuAt(position).getMenuName().equals("全部分类")) {
                            Intent intent = new Intent(getActivity(), WholeActivity.class);
                            startActivity(intent);
                        } else {
                            if (OneToOneFragment.this.menuList == null) {
                                return;
                            }
                            // A parent menu is found in the full tree by its own id. The details
                            // screen then gets the parent's children, with menuName "全部",
                            // smallClassify 0 and position 0.
                            if (smallMenuAdapter.getMenuAt(position).getIsParentMenu() == 1) {//父类
                                for (int i = 0; i < OneToOneFragment.this.menuList.size(); i++) {
                                    if (OneToOneFragment.this.menuList.get(i).getConsultMenuId() == smallMenuAdapter.getMenuAt(position).getConsultMenuId()) {
                                        Intent intent = new Intent(getActivity(), ConsultDetailsActivity.class);
                                        // The title comes from smallMenuList at the tapped
                                        // position, which is the same list the adapter was built
                                        // from.
                                        intent.putExtra("title", smallMenuList.get(position).getMenuName());
                                        List<ConsultMenu_bean.ResultBean.MenusBean> tbItemBeanList = OneToOneFragment.this.menuList.get(i).getMenus();
                                        // The cast assumes the list returned by getMenus is
                                        // Serializable. The entry replaces whatever an earlier
                                        // parent tap stored under the same key.
                                        bundle.putSerializable("tbItemBeanList", (Serializable) tbItemBeanList);
                                        intent.putExtra("menuName", "全部");
                                        intent.putExtra("smallClassify", 0);
                                        intent.putExtra("position", 0);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            } else {//子类
                                // A child menu is found in two steps: first its parent, whose id
                                // equals the child's getParentMenuId, then the child's index j
                                // among that parent's menus. j is sent as position and the child's
                                // id as smallClassify; for example, the third child gives position
                                // 2.
                                for (int i = 0; i < OneToOneFragment.this.menuList.size(); i++) {
                                    if (OneToOneFragment.this.menuList.get(i).getConsultMenuId() == smallMenuAdapter.getMenuAt(position).getParentMenuId()) {
                                        List<ConsultMenu_bean.ResultBean.MenusBean> tbItemBeanList = OneToOneFragment.this.menuList.get(i).getMenus();
                                        for (int j = 0; j < OneToOneFragment.this.menuList.get(i).getMenus().size(); j++) {
                                            if (tbItemBeanList.get(j).getConsultMenuId() == smallMenuAdapter.getMenuAt(position).getConsultMenuId()) {
                                                Intent intent = new Intent(getActivity(), ConsultDetailsActivity.class);
                                                intent.putExtra("title", smallMenuAdapter.getMenuAt(position).getMenuName());
                                                intent.putExtra("menuName", smallMenuAdapter.getMenuAt(position).getMenuName());
                                                intent.putExtra("smallClassify", smallMenuAdapter.getMenuAt(position).getConsultMenuId());
                                                intent.putExtra("position", j);
                                                // A fresh Bundle local to this branch, shadowing the
                                                // field.
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("tbItemBeanList", (Serializable) tbItemBeanList);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 精准咨询 首页专家推荐
     */
    private void loadConsultServes() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("type", "0");
        params.put("moreData", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultServeListPath, params, new Callback2<ConsultServe_bean>() {

            @Override
            public void onSuccess(ConsultServe_bean result) {
                List<ConsultServe_bean.ResultBean> list = result.getResult();
                // A new adapter replaces the old one on every load. Its listener reads the tapped
                // row through serveAdapter.getBean, so it always uses this load's list.
                final ConsultServeAdapter serveAdapter = new ConsultServeAdapter(R.layout.item_seniors, list);
                rvRecommend.setAdapter(serveAdapter);
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent;
                        switch (view.getId()) {
                            case R.id.iv_online:
                                ImageView ivOnline = view.findViewById(R.id.iv_online);
                                // When the expert's close is 0, the tap opens
                                // ServiceDetailsActivity for their consultId with request code
                                // 100. Otherwise it goes to chat through RongChatManager, or to
                                // LoginActivity when the token is empty.
                                if (serveAdapter.getBean(position).getClose() == 0) {
                                    intent = new Intent(getActivity(), ServiceDetailsActivity.class);
                                    intent.putExtra("consultId", serveAdapter.getBean(position).getConsultId() + "");
                                    startActivityForResult(intent, 100);
                                } else {
                                    if (Myapp.getPushAlias().equals("")) {
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    } else {
                                        chatHelper.fetchTokenAndConnect(true, serveAdapter.getBean(position).getMemberId(), serveAdapter.getBean(position).getName(),
                                                Myapp.getAddress(), true);
                                    }
                                }
                                break;
                            // Tapping the row itself opens the expert's page, keyed by memberId.
                            case R.id.ll_seniors:
                                intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                                intent.putExtra("memberId", serveAdapter.getBean(position).getMemberId());
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 评论集---首页
     */
    private void loadCommentHomes() {
        HashMap<String, String> params = new HashMap<>();
        // Only page 0 is requested for the home list. iv_praise_more opens CommentListActivity for
        // the full list.
        params.put("page", "0");
        params.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultHomeCommentListPath, params, new Callback2<CommentHomeList_bean>() {

            @Override
            public void onSuccess(CommentHomeList_bean result) {
                List<CommentHomeList_bean.ResultBean> orderList = result.getResult();
                final CommenthomeAdapter commentAdapter = new CommenthomeAdapter(R.layout.item_commenthome, orderList);
                rvPraise.setAdapter(commentAdapter);
                commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any child click in a comment row opens that consultant's page, passing
                        // getConsultMem as memberId.
                        Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                        intent.putExtra("memberId", commentAdapter.getBean(position).getConsultMem());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Makes no request. ivReds is shown whenever the stored Myapp.getCity() value is anything but
     * "0", so it reflects whatever value was last stored there.
     */
    public void updateRedDot() {
        if (!Myapp.getCity().equals("0")) {
            ivReds.setVisibility(View.VISIBLE);
        } else {
            ivReds.setVisibility(View.GONE);
        }
    }

    /**
     * banner广告图
     */
    private void loadBanners() {
        HashMap<String, String> params = new HashMap<>();
        // bigType is "1" only when Myapp.getIdentity() is "1", otherwise "0". The type is always
        // "6".
        if (Myapp.getIdentity().equals("1")) {
            params.put("bigType", "1");
        } else {
            params.put("bigType", "0");
        }
        params.put("type", "6");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, params, new Callback2<Banner_bean>() {
            private int index;

            // Required because setOutlineProvider and setClipToOutline below are API 21 calls.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(Banner_bean result) {
                final List<Banner_bean.ResultBean> bannerList = result.getResult();
                final List<String> imageUrls = new ArrayList<>();
                // The banner receives only the image URLs. bannerList is kept for the click
                // listener, whose position indexes the same order.
                for (int i = 0; i < bannerList.size(); i++) {
                    imageUrls.add(bannerList.get(i).getBannerImage());
                }
                mBanner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        loadImage(context, path, imageView);
                    }

                    // Each page is loaded through Glide with the noimage placeholder and a
                    // RoundedBitmapTransform given 0. The visible corner rounding comes from the
                    // outline set below.
                    public void loadImage(Context context, Object path, ImageView imageView) {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.noimage)
                                .transform(new RoundedBitmapTransform(getContext(), 0));
                        Glide.with(context).load(path).apply(options).into(imageView);
                    }
                });
                mBanner.setImages(imageUrls);
                mBanner.setIndicatorGravity(BannerConfig.CENTER);
                mBanner.start();
                mBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Clips the whole banner to a rounded rectangle with a 15-pixel corner
                        // radius. The size is read from the view's current width and height each
                        // time the outline is requested.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                    }
                });
                mBanner.setClipToOutline(true);
                mBanner.setOnBannerListener(new OnBannerListener() {
                    // Holds the last skipurl that parsed as an integer. A non-numeric skipurl
                    // leaves it unchanged, and it is 0 before any successful parse.
                    private int skipId;

                    @Override
                    public void OnBannerClick(int position) {
                        int skipType = bannerList.get(position).getSkipType();
                        String skipurl = bannerList.get(position).getSkipurl();
                        String title = bannerList.get(position).getTitle();
                        int contentType = bannerList.get(position).getContentType();
                        bannerList.get(position).getBannerImage();
                        String shareContent = bannerList.get(position).getShareContent();
                        // Only content types 1 to 4, 7 and 8 use skipId. Article and expert
                        // banners pass skipurl as text instead, so their skipurl need not be
                        // numeric.
                        try {
                            skipId = Integer.parseInt(skipurl);
                        } catch (Exception e) {
                        }
                        // skipType 0 routes inside the app by contentType, and content types
                        // outside 1 to 8 do nothing. Any other skipType opens skipurl in
                        // WebActivity with the banner's title and share text.
                        if (skipType == 0) {
                            if (contentType == 1) {//原说
                                Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                intent.putExtra("type", AppConfig.stateQ);
                                intent.putExtra("videoClipId", skipId);
                                startActivity(intent);
                            } else if (contentType == 2) {//课程
                                Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("lessonId", skipId);
                                startActivity(intent);
                            } else if (contentType == 3) {//问答
                                Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                                intent.putExtra("askId", skipId);
                                startActivity(intent);
                            } else if (contentType == 4) {//特权
                                // An empty token sends the user to LoginActivity instead of the
                                // privilege screen.
                                if (Myapp.getPushAlias().equals("")) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), PrivilegedActivity.class);
                                    startActivity(intent);
                                }
                            } else if (contentType == 5) {//文章
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                // Builds the article page URL by appending articleId (from
                                // skipurl), memberId (from Myapp.getImUserId()) and the token as
                                // query parameters.
                                intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + skipurl + "&memberId=" + Myapp.getImUserId() + "&token=" + Myapp.getPushAlias());
                                intent.putExtra("title", "文章详情");
                                startActivity(intent);
                            } else if (contentType == 6) {//专家
                                Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                                intent.putExtra("memberId", skipurl);
                                startActivity(intent);
                            } else if (contentType == 7) {//直播
                                Intent intent = new Intent(getActivity(), LiveActivity.class);
                                intent.putExtra("openClassId", skipId);
                                startActivity(intent);
                            } else if (contentType == 8) {//圈子
                                Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                intent.putExtra("hubId", skipId);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", skipurl);
                            intent.putExtra("title", title);
                            intent.putExtra("shareContent", shareContent);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 获取1对1红点状态
     */
    public void loadRedDot() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, params, new Callback2<GetRedDot_bean>() {

            @Override
            public void onSuccess(GetRedDot_bean result) {
                // Only the first element's count is read, so the result list must hold at least
                // one entry. A count of 0 hides ivRed and any other count shows it.
                int count = result.getResult().get(0).getCount();
                if (count == 0) {
                    ivRed.setVisibility(View.GONE);
                } else {
                    ivRed.setVisibility(View.VISIBLE);
                }
                // Refreshes ivReds together with ivRed, from the stored Myapp.getCity() value.
                updateRedDot();
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    protected void initData() {
        // Pull-to-refresh reloads the menus, grid, banner, experts and comments, but not the red
        // dots or the order-taking status.
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadConsultMenus();
                loadSmallMenus();
                loadBanners();
                loadConsultServes();
                loadCommentHomes();
                // The indicator is closed after 1000 ms whatever the requests do, because none of
                // the callbacks finish the refresh themselves.
                refresh.finishRefresh(1000);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads the badges, banner and comments, plus the order-taking status when getProvince()
        // is "1". The menus and the expert list are not fetched again here.
        super.onResume();
        updateRedDot();
        loadBanners();
        loadRedDot();
        loadCommentHomes();
        if (Myapp.getProvince().equals("1")) {
            loadCloseStatus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible it reloads the same parts as onResume, and additionally the expert
        // list.
        if (!hidden) {
            loadConsultServes();
            updateRedDot();
            loadBanners();
            loadRedDot();
            loadCommentHomes();
            if (Myapp.getProvince().equals("1")) {
                loadCloseStatus();
            }
        }
    }

    @OnClick({R.id.rl_search, R.id.iv_notice, R.id.iv_add, R.id.iv_more, R.id.iv_praise_more})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), SearchPeopleActivity.class));
                break;
            case R.id.iv_notice:
                // An empty token is treated as logged out, so the user is sent to LoginActivity.
                // Otherwise RongChatManager is asked to connect without a target member.
                if (Myapp.getPushAlias().equals("")) {
                    loginIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    chatHelper.fetchTokenAndConnect(false, "", "", "", true);
                }

                break;
            case R.id.iv_add:
                // The toggle needs a token, like the notice button.
                if (Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Toggling also requires notifications to be enabled. When they are off,
                    // NotificationDialog is shown and no request is sent.
                    boolean isEnable = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
                    if (!isEnable) {
                        NotificationDialog notificationDialog = new NotificationDialog(getActivity());//去授权通知
                        notificationDialog.b();
                    } else {
                        loadingDialog = new LoadingDialog(getActivity());
                        // Sends the opposite of the current state: close 0 sends 1, anything else
                        // sends 0. The dialog is shown right after the request is posted, and the
                        // dialog texts are chosen to match the direction of the switch.
                        if (closeStatus.getClose() == 0) {
                            switchConsultClose(1);
                            loadingDialog.setLoadingText("关闭...").setSuccessText("接单已关闭").setFailedText("失败").show();
                        } else {
                            switchConsultClose(0);
                            loadingDialog.setLoadingText("开启...").setSuccessText("接单已开启").setFailedText("失败").show();
                        }
                    }
                }
                break;
            case R.id.iv_more:
                // Opens the full expert recommendation list.
                intent = new Intent(getActivity(), RecommendActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_praise_more:
                // Opens the full comment list, of which loadCommentHomes shows only page 0.
                intent = new Intent(getActivity(), CommentListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
