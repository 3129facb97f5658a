/*
 * Builds the app's home screen and keeps it current. initView and the pull-to-refresh, onResume
 * and onHiddenChanged hooks each send their own POST requests through HttpClient. Each Callback2
 * fills one section when its response arrives: the category grid, recommended consultants, banner,
 * open classes, circles, hot questions, top answers, the hot-service images and several red dots.
 * Responses can arrive in any order. Some fields are filled by one response and read later by
 * click handlers: menuList, hotServers, closeStatus, kfStatus and kfUrl, so those clicks depend on
 * the matching request having succeeded first. A version check also runs through ApiClient, whose
 * answer comes back through the ResultListener methods.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.util.PermissionUtils;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.activity.LookPeopleActivity;
import com.galtenor.luyao.ask.activity.PutQuestionsActivity;
import com.galtenor.luyao.ask.adapter.QuestionsAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.bean.ActiveList_bean;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.bean.Unread_bean;
import com.galtenor.luyao.bean.Version_bean;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.circle.adapter.DiscovercirclesAdapter;
import com.galtenor.luyao.circle.bean.HubList_bean;
import com.galtenor.luyao.consult.activity.ConsultDetailsActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.consult.activity.OpenclassActivity;
import com.galtenor.luyao.consult.activity.PsychologyActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.activity.WholeActivity;
import com.galtenor.luyao.consult.adapter.CommenthomeAdapter;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.adapter.LiveAdapter;
import com.galtenor.luyao.consult.adapter.SmallMenuAdapter;
import com.galtenor.luyao.consult.bean.CloseStatus_bean;
import com.galtenor.luyao.consult.bean.CommentHomeList_bean;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.consult.bean.GradeStatus_bean;
import com.galtenor.luyao.consult.bean.Hotserver_bean;
import com.galtenor.luyao.consult.bean.LiveList_bean;
import com.galtenor.luyao.consult.bean.NewMem_bean;
import com.galtenor.luyao.consult.bean.SmallMenu_bean;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.mypage.bean.Data;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.search.home.activity.SearchActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.spot.activity.ReleaseActivity;
import com.galtenor.luyao.utils.NotificationDialog;
import com.galtenor.luyao.utils.RoundedBitmapTransform;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.galtenor.luyao.web.WebActivity;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
 * Implements ResultListener so that ApiClient.setCallback(this) in initView can deliver the
 * version-check response to onSuccessWithKey. The other ResultListener callbacks are left empty.
 */
public class ConsultFragment extends BaseFragment implements ResultListener {
    Unbinder unbinder;
    /**
     * Static handle to the fragment, assigned in initView. Every new instance overwrites it, so it
     * points at whichever ConsultFragment ran initView last.
     */
    public static ConsultFragment instance;
    @BindView(R.id.rv_classification)
    RecyclerView rvClassification;
    @BindView(R.id.rv_praise)
    RecyclerView rvPraise;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.banner)
    Banner mBanner;//轮播图

    @BindView(R.id.rl_zhaoxuezhang)
     RelativeLayout rl_zhaoxuezhang;//找学长

    @BindView(R.id.refresh)
     SmartRefreshLayout refresh;

    @BindView(R.id.iv_zhaoxuezhang)
     ImageView ivZhaoxuezhang;//找学长

    @BindView(R.id.iv_service_one)
     ImageView ivServiceOne;//服务
    @BindView(R.id.iv_service_two)
     ImageView ivServiceTwo;//服务
    @BindView(R.id.iv_service_three)
     ImageView ivServiceThree;//服务
    @BindView(R.id.iv_service_four)
     ImageView ivServiceFour;//服务
    @BindView(R.id.iv_service_five)
    ImageView ivServiceFive;//服务

    @BindView(R.id.rl_wenxuezhang)
    RelativeLayout rl_wenxuezhang;//问学长

    @BindView(R.id.iv_wenxuezhang)
     ImageView ivWenxuezhang;//问学长

    @BindView(R.id.rv_circle)
    RecyclerView rv_circle;//圈子

    @BindView(R.id.rl_circlemore)
     RelativeLayout rlCirclemore;//圈子更多

    @BindView(R.id.iv_kf)
    ImageView iv_kf;//客服按钮

    @BindView(R.id.rl_openclass)
    RelativeLayout rl_openclass;//公开课

    @BindView(R.id.rv_openclass)
    RecyclerView rv_openclass;//公开课

    @BindView(R.id.iv_openclass)
    ImageView iv_openclass;

    @BindView(R.id.rl_more)
    ImageView rlMore;//更多课程（课程）
    @BindView(R.id.iv_rswm)
     ImageView iv_rswm;//认识我们
    @BindView(R.id.lv_ask)
    NoScrollListview lv_ask;//问答(全部)
    @BindView(R.id.rl_undetermined)
    ImageView rlUndetermined;
    @BindView(R.id.rl_presence)
    ImageView rlPresence;
    @BindView(R.id.rl_praise_more)
    ImageView rlPraiseMore;//更多(优质问答)
    @BindView(R.id.rl_star)
    ImageView rlStar;//联系客服
    @BindView(R.id.iv_reds)
    ImageView ivReds;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    @BindView(R.id.iv_add)
    ImageView ivAdd;//接单开关

    /**
     * One Bundle shared by every hot-category click. Each click overwrites its "tbItemBeanList"
     * entry before the bundle is attached to a new Intent. openConsultMenu builds its own local
     * Bundle instead.
     */
    private Bundle bundle;
    private String pendingParam;
    private String pendingString;
    private PopupWindow popupWindow;
    private View menuView;
    private ImageView ivArticle;
    private ImageView ivOneduione;
    private RelativeLayout llMenu;

    private RongChatManager chatHelper;
    /**
     * Filled by loadHotServers. openHotServer reads it by position 0 to 4, which match the five
     * service image views in onViewClicked.
     */
    private List<Hotserver_bean.ResultBean> hotServers;//热门服务
    /**
     * Full category tree stored by loadMenuList. openConsultMenu searches it by id. It stays null
     * until that request succeeds.
     */
    private List<ConsultMenu_bean.ResultBean> menuList;//父级分类
    /**
     * menuTitle, subMenuName, subMenus and menuPosition hold the result of one openConsultMenu
     * lookup. They are fields, so each call resets them first to keep values from an earlier
     * lookup from leaking into the next Intent.
     */
    private String menuTitle;//父级
    private String subMenuName;
    private List<ConsultMenu_bean.ResultBean.MenusBean> subMenus;//子级菜单
    private int menuPosition;
    private View unreadView;
    /**
     * Last toggle state from loadCloseStatus. submitCloseStatus flips its close value locally
     * after a successful change, and the iv_add click reads it to choose which state to request.
     */
    private CloseStatus_bean.ResultBean closeStatus;
    /**
     * Shared between the code that shows a progress dialog and the network callback that closes
     * it. The callback acts on whatever dialog the field holds when the response arrives, so the
     * caller must assign the field before starting the request.
     */
    private LoadingDialog loadingDialog;
    private AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    /**
     * kfStatus and kfUrl are stored by loadKfButton from the new-member response and read by the
     * iv_kf click. Until that response arrives, kfStatus is 0 and the click does nothing for
     * non-"1" identities.
     */
    private int kfStatus;
    private String kfUrl;
    private List<MyAppointInfo_bean.ResultBean> appointInfos;
    String recordAudioPermission = "android.permission.RECORD_AUDIO";
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult;
    }


    /**
     * Sets up the screen once. The popup menu views are inflated before initMenuListeners attaches
     * click handlers to them. The callback is registered before the version request so the reply
     * has somewhere to go. After that, each loader fires its own request with no ordering between
     * responses.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initView() {

        // Inflated without a parent for later use as PopupWindow content. ivArticle, ivOneduione
        // and llMenu must be looked up here, before initMenuListeners runs, or that method would
        // dereference null views.
        menuView = LayoutInflater.from(getActivity()).inflate(R.layout.item_menu, null);
        ivArticle = (ImageView) menuView.findViewById(R.id.iv_article);
        ivOneduione = (ImageView) menuView.findViewById(R.id.iv_oneduione);
        llMenu = (RelativeLayout) menuView.findViewById(R.id.ll_menu);

        unreadView = LayoutInflater.from(getActivity()).inflate(R.layout.item_unread, null);

        // Reused for the consultant chat in loadConsultServe. The message-list entry in
        // onViewClicked also uses this instance.
        chatHelper = new RongChatManager(getActivity());

        //开启权限
        PermissionUtils.INSTANCE.verifyReadAndWritePermissions(getActivity(), 102);

        // Must precede loadVersion so that the version response is routed to this fragment's
        // onSuccessWithKey.
        ApiClient.setCallback(this);
        ApiClient.loadVersion();//检查更新

        instance = this;


        // When system notifications are disabled for the app, a NotificationDialog is shown on
        // every initView. The iv_add toggle runs the same check again before it does any work.
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            new NotificationDialog(getActivity()).show();
        }


        //分类
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        // Four columns. loadHotMenus builds at most eight cells (seven categories plus the "全部分类"
        // entry), which fill two rows.
        rvClassification.setLayoutManager(linearLayoutManager);

        //推荐
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvRecommend.setLayoutManager(linearLayoutManager1);

        //优质回答
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPraise.setLayoutManager(linearLayoutManager2);

        //圈子
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circle.setLayoutManager(linearLayoutManager3);

        //公开课
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Open classes scroll sideways. The other lists here stack vertically.
        rv_openclass.setLayoutManager(linearLayoutManager4);

        bundle = new Bundle();

        //热门分类
        loadHotMenus();
        //顾问服务
        loadConsultServe();
        //轮播图
        loadBanner();
        //消息红点
        loadRedDot();
        //消息中心红点
        showNoticeDot();
        //菜单点击事件
        initMenuListeners();
        //分类菜单
        loadMenuList();
        //新人红包入口
        loadKfButton();
        //活动弹窗
        loadActive();
        //接单开关状态
        if(Myapp.getConsultAuth().equals("1")){
            // The order-taking toggle is only fetched for accounts whose consult auth flag is "1".
            // For other accounts ivAdd keeps its layout visibility until a refresh calls
            // loadCloseStatus.
            loadCloseStatus();
        }
        //圈子
        loadCircles();
        //年级状态
        if(!Myapp.getToken().equals("")){
            // The grade prompt is only checked when a token exists and the identity is "2".
            // onHiddenChanged repeats the same check.
            if(Myapp.getIdentity().equals("2")) {
                loadGradeStatus();
            }
        }
        //热门问答
        loadHotAsk();
        //优质回答
        loadHomeComments();
        //公开课
        loadOpenClass();
    }

    //公开课
    private void loadOpenClass() {
        // Requests the first page (page "0") of open classes of type "1". The token is sent so the
        // server can report this user's enrollment state in isEnroll.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("type", "1");
        map.put("page", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassLessonListPath, map, new Callback2<LiveList_bean>() {
            @Override
            public void onSuccess(LiveList_bean listBean) {
                List<LiveList_bean.ResultBean> result = listBean.getResult();
                // An empty result hides both the section header and the list. A non-empty one
                // builds a fresh LiveAdapter, replacing any adapter from an earlier load.
                if(result.size()>0){
                    //list长度大于0
                    rl_openclass.setVisibility(View.VISIBLE);
                    rv_openclass.setVisibility(View.VISIBLE);
                    LiveAdapter liveAdapter = new LiveAdapter(R.layout.item_homeopenclass, result);
                    rv_openclass.setAdapter(liveAdapter);

                    // Child clicks on the "relative" view always open LiveActivity. Clicks on
                    // "iv_type" branch on playStatus: 0 joins the live room, 1 offers enrollment,
                    // and any other value opens LiveActivity the same way as the row click.
                    liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Log.e("image", liveAdapter.getBean(position).getLiveImage());
                            switch (view.getId()){

                                //跳转课程详情
                                case R.id.relative:
                                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                                    intent.putExtra("openClassId",liveAdapter.getBean(position).getOpenClassId());
                                    // Request code 100 has no case in onActivityResult, so coming
                                    // back from LiveActivity does not reload anything.
                                    startActivityForResult(intent,100);
                                    break;
                                case R.id.iv_type:
                                    // A missing token sends the user to LoginActivity, and no
                                    // play-status branch runs.
                                    if(Myapp.getToken().equals("")){
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }else {
                                        //课程正在直播
                                        if(liveAdapter.getBean(position).getPlayStatus()==0){
                                            // Both branches set the helper member id in Myapp
                                            // before entering the room and pass the same room
                                            // number, member id, headline and class id. They
                                            // differ only in the last argument: AppConfig.stateZ
                                            // when contentType is 2, and the literal 1 otherwise.
                                            // getRoomNo returns a string that is parsed to an int
                                            // here.
                                            if(liveAdapter.getBean(position).getContentType()==2){
                                                Myapp.setHelperMemberId(liveAdapter.getBean(position).getHelperMemberId());
                                                new LivePlayerLauncher(getActivity()).enterRoom(Integer.parseInt(liveAdapter.getBean(position).getRoomNo()),
                                                        liveAdapter.getBean(position).getMemberId(),liveAdapter.getBean(position).getHeadline(),
                                                        liveAdapter.getBean(position).getOpenClassId(), AppConfig.unsetV,"",
                                                        "",AppConfig.stateZ);
                                            }else {
                                                Myapp.setHelperMemberId(liveAdapter.getBean(position).getHelperMemberId());
                                                new LivePlayerLauncher(getActivity()).enterRoom(Integer.parseInt(liveAdapter.getBean(position).getRoomNo()),
                                                        liveAdapter.getBean(position).getMemberId(),liveAdapter.getBean(position).getHeadline(),
                                                        liveAdapter.getBean(position).getOpenClassId(), AppConfig.unsetV,"",
                                                        "",1);
                                            }

                                        }
                                        //课程正在等待，且没有报名
                                        else if(liveAdapter.getBean(position).getPlayStatus()==1){
                                            // Only a waiting class the user has not joined
                                            // (isEnroll 0) starts enrollment. A waiting class
                                            // already joined falls through and nothing happens.
                                            if(liveAdapter.getBean(position).getIsEnroll()==0){
                                                // The dialog is stored in the shared field before
                                                // enrollOpenClass runs, because that method's
                                                // callbacks close loadingDialog.
                                                loadingDialog = new LoadingDialog(getActivity());
                                                loadingDialog.setLoadingText("正在报名...").setSuccessText(" ").setFailedText(" ").show();

                                                enrollOpenClass(liveAdapter,position);
                                            }
                                        }
                                        //课程结束和回放
                                        else{
                                            Intent liveIntent = new Intent(getActivity(), LiveActivity.class);
                                            liveIntent.putExtra("openClassId",liveAdapter.getBean(position).getOpenClassId());
                                            startActivityForResult(liveIntent,100);
                                        }
                                    }

                                    break;
                            }
                        }
                    });
                }else {
                    rl_openclass.setVisibility(View.GONE);
                    rv_openclass.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(String s) {

            }
        });
    }

    //公开课报名
    private void enrollOpenClass(LiveAdapter adapter,int position) {
        // Sends the token and class id. On resultstatus 0 it sets the item's isEnroll to 1 and
        // redraws the list, so a second tap on the same waiting class skips the enrollment branch.
        // Any other status, or a network failure, closes the dialog and shows a failure toast
        // without changing the item.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("openClassId", adapter.getBean(position).getOpenClassId()+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassAddEnrollAltPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                loadingDialog.close();
                if(expect_bean.getResultstatus()==0){
                    Toast.makeText(getActivity(),"报名成功，请准时来看直播哦",Toast.LENGTH_SHORT).show();
                    adapter.getBean(position).setIsEnroll(1);
                    adapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(getActivity(),"报名失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String s) {
                loadingDialog.close();
                Toast.makeText(getActivity(),"报名失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    //圈子
    private void loadCircles() {
        // Requests the first page of circles with place "0". Unlike the open-class section, the
        // header and list are made visible on every successful response, even when the result is
        // empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("place", "0");
        map.put("page", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubListPath, map, new Callback2<HubList_bean>() {
            @Override
            public void onSuccess(HubList_bean listBean) {
                List<HubList_bean.ResultBean> result = listBean.getResult();

                //圈子
                DiscovercirclesAdapter discoverAdapter = new DiscovercirclesAdapter(R.layout.item_discovercircles, result);
                // The adapter's type is set before it is attached, so rows are bound with type 3
                // from the first draw.
                discoverAdapter.setType(3);
                rv_circle.setAdapter(discoverAdapter);
                rlCirclemore.setVisibility(View.VISIBLE);
                rv_circle.setVisibility(View.VISIBLE);

                discoverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //记录type
                        Myapp.setUserType(discoverAdapter.getItem(position).getPlayType());

                        //圈子
                        if (discoverAdapter.getItem(position).getHubType() == 1) {
                            Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                            intent.putExtra("hubId", discoverAdapter.getItem(position).getHubId());
                            intent.putExtra("ifMem", discoverAdapter.getItem(position).getIfMem());
                            intent.putExtra("title", discoverAdapter.getItem(position).getTitle());
                            intent.putExtra("memberId", discoverAdapter.getItem(position).getMemberId());
                            startActivity(intent);
                        }
                        //联盟
                        else {
                            Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                            intent.putExtra("hubId", discoverAdapter.getItem(position).getHubId());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //预约信息
    private void loadAppointInfo() {
        // Stores the appointment list only when resultstatus is 0. A non-zero status or a failure
        // keeps the previous appointInfos value.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.iosMyAppointInfoPath, map, new Callback2<MyAppointInfo_bean>() {
            @Override
            public void onSuccess(MyAppointInfo_bean info_bean) {
                if(info_bean.getResultstatus()==0){
                    appointInfos = info_bean.getResult();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //接单开关状态
    private void loadCloseStatus() {
        // Replaces closeStatus on each success. isConsult 1 shows ivAdd with the open icon when
        // close is 0 and the closed icon for any other value. Any other isConsult hides the
        // toggle.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCloseStatusPath, map, new Callback2<CloseStatus_bean>() {
            @Override
            public void onSuccess(CloseStatus_bean status_bean) {
                closeStatus = status_bean.getResult();
                if(closeStatus.getIsConsult()==1){
                    if(closeStatus.getClose()==0){
                        ivAdd.setImageResource(R.mipmap.ic_shangxiantixingopen);
                    }else {
                        ivAdd.setImageResource(R.mipmap.ic_shangxiantixingclose);
                    }

                    ivAdd.setVisibility(View.VISIBLE);
                }else {
                    ivAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //热门问答
    private void loadHotAsk() {
        // Asks for the home-page variant (ishome "1") of the first page of type "1" questions. The
        // adapter is recreated on every load and given home type 10 before it is attached to the
        // list.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("type", "1");
        map.put("ishome","1");
        map.put("page", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.kioskAskListAltPath, map, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean listBean) {
                List<SeniorList_bean.ResultBean> result = listBean.getResult();
                QuestionsAdapter questionsAdapter = new QuestionsAdapter(result,getActivity());
                questionsAdapter.setHomeType(10);
                lv_ask.setAdapter(questionsAdapter);
                // Row clicks open the answer detail screen, using the answerId of the item the
                // adapter returns for that position.
                lv_ask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AnswerDetailsActivity.class);
                        intent.putExtra("answerId",questionsAdapter.getListId(position).getAnswerId());
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void onFailure(String s) {

            }
        });

    }


    //分类菜单
    private void loadMenuList() {
        // Sends the same endpoint and parameters as loadHotMenus but keeps the whole list,
        // unsliced, in menuList. openConsultMenu needs every parent and child category, not only
        // the first seven shown in the grid.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultMenuListPath, map, new Callback2<ConsultMenu_bean>() {
            @Override
            public void onSuccess(ConsultMenu_bean menu_bean) {
                menuList = menu_bean.getResult();

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //优质回答
    private void loadHomeComments() {
        // No token is sent, so the first page of type "1" top answers is requested without user
        // context.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "0");
        map.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultHomeCommentListPath, map, new Callback2<CommentHomeList_bean>() {
            @Override
            public void onSuccess(CommentHomeList_bean listBean) {
                List<CommentHomeList_bean.ResultBean> result = listBean.getResult();
                //优质回答
                CommenthomeAdapter commentAdapter = new CommenthomeAdapter(R.layout.item_commenthome, result);
                rvPraise.setAdapter(commentAdapter);

                // Any child-view click on a row opens the consultant behind that answer.
                // getConsultMem is passed as memberId whichever child view was tapped.
                commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                        Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                        intent.putExtra("memberId", commentAdapter.getBean(p).getConsultMem());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //热门服务
    private void loadHotServers() {
        // Loaded from onResume, onHiddenChanged and refresh but not from initView. The five images
        // are filled by index 0 to 4. Only the first uses the long placeholder, because it sits in
        // a larger slot than the other four.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hotServeListPath, map, new Callback2<Hotserver_bean>() {
            @Override
            public void onSuccess(Hotserver_bean hotserver_bean) {
                // Replacing the list also changes what openHotServer opens for positions 0 to 4,
                // so clicks always follow the most recent response.
                hotServers = hotserver_bean.getResult();
                Glide.with(getActivity()).load(hotServers.get(0).getPictureURL()).apply(new RequestOptions().placeholder(R.mipmap.ic_long_occupancy_map)).into(ivServiceOne);
                Glide.with(getActivity()).load(hotServers.get(1).getPictureURL()).apply(new RequestOptions().placeholder(R.mipmap.ic_short_occupancy_map)).into(ivServiceTwo);
                Glide.with(getActivity()).load(hotServers.get(2).getPictureURL()).apply(new RequestOptions().placeholder(R.mipmap.ic_short_occupancy_map)).into(ivServiceThree);
                Glide.with(getActivity()).load(hotServers.get(3).getPictureURL()).apply(new RequestOptions().placeholder(R.mipmap.ic_short_occupancy_map)).into(ivServiceFour);
                Glide.with(getActivity()).load(hotServers.get(4).getPictureURL()).apply(new RequestOptions().placeholder(R.mipmap.ic_short_occupancy_map)).into(ivServiceFive);
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //未读消息弹窗
    private void loadUnread() {
        // A dialog appears only when the unread count is above zero, and setCount passes that
        // count to it. A zero count or a failure shows nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.popupWindowPath, map, new Callback2<Unread_bean>() {

            @Override
            public void onSuccess(Unread_bean unread_bean) {
                int count = unread_bean.getResult().getCount();
                if(count>0){
                    NotificationDialog notificationDialog = new NotificationDialog(getActivity());
                    notificationDialog.setCount(count);
                    notificationDialog.show();
                }
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }


    //查询消息中心红点显示
    public void showNoticeDot() {
        // Reads the cached unread count kept by Myapp as a string. Any value other than exactly
        // "0" shows the message-center dot. loadRedDot calls this after its own update so both
        // dots stay in step.
        if (!Myapp.getUnreadCount().equals("0")) {
            //显示
            ivReds.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            ivReds.setVisibility(View.GONE);
        }
    }

    /**
     * Every handler here first dismisses popupWindow, which is only created in showPopup, so these
     * handlers assume the popup has been shown at least once.
     */
    private void initMenuListeners() {
        //遮罩层监听
        llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Without a token, the handler opens login. Identity "1" with article auth "1" goes to
        // ReleaseActivity. Identity "1" without that auth gets a prompt that opens the
        // verification page. Any other identity goes to PutQuestionsActivity.
        ivArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (Myapp.getToken().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if(Myapp.getIdentity().equals("1")){
                        if(!Myapp.getArticleAuth().equals("1")){
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setMessage("请先进行学校认证哦")
                                    .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                                            intent.putExtra("url", AppConfig.verifyUrl);
                                            intent.putExtra("title","专属认证");
                                            // Request code 10 has no case in onActivityResult, so
                                            // returning from verification does not refresh any
                                            // auth-dependent view.
                                            startActivityForResult(intent, 10);
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }else {
                            Intent intent = new Intent(getActivity(), ReleaseActivity.class);
                            startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(getActivity(), PutQuestionsActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        // Same gating as the article button, except that it checks consult auth. A verified
        // identity "1" goes to ServicesTypeActivity, and every other logged-in identity goes to
        // LookPeopleActivity.
        ivOneduione.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (Myapp.getToken().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if(Myapp.getIdentity().equals("1")){
                        if(!Myapp.getConsultAuth().equals("1")){
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setMessage("请先进行学校认证哦")
                                    .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                                            intent.putExtra("url", AppConfig.verifyUrl);
                                            intent.putExtra("title","专属认证");
                                            startActivityForResult(intent, 10);
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }else {
                            Intent intent = new Intent(getActivity(), ServicesTypeActivity.class);
                            startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(getActivity(), LookPeopleActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });
    }

    //热门分类
    private void loadHotMenus() {
        //菜单
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultMenuListPath, map, new Callback2<ConsultMenu_bean>() {
            @Override
            public void onSuccess(ConsultMenu_bean menu_bean) {

                // Builds the grid model from the first seven categories plus a trailing "全部分类"
                // entry. With 10 results, indices 0 to 6 are copied and the entry is added at i ==
                // 6, giving 8 cells. With 3 results, all three are copied and the entry is added
                // at i == 2, giving 4 cells. With an empty result the loop never runs, so the grid
                // is empty with no entry.
                List<ConsultMenu_bean.ResultBean> results = menu_bean.getResult();
                List<SmallMenu_bean> menus = new ArrayList<>();
                for (int i = 0; i < results.size(); i++) {
                    if (i < 7) {
                        menus.add(new SmallMenu_bean(results.get(i).getConsultMenuId(), results.get(i).getIcoURL(), results.get(i).getIsParentMenu(),
                                results.get(i).getMenuName(), results.get(i).getParentMenuId(), results.get(i).getSeq(), results.get(i).getStatus(), results.get(i).getMenus()));
                    }

                    // With fewer than seven results, the entry goes after the last one. Otherwise
                    // it goes right after index 6, so exactly seven results also produce eight
                    // cells.
                    if (results.size() < 7) {
                        if (results.size() - 1 == i) {
                            //最后一个
                            menus.add(new SmallMenu_bean(0, AppConfig.photoUrlEb, 0, "全部分类", 0, 0, 0, null));
                        }
                    } else {
                        if (results.size() >= 7 && i == 6) {
                            menus.add(new SmallMenu_bean(0, AppConfig.photoUrlEb, 0, "全部分类", 0, 0, 0, null));
                        }
                    }
                }
                SmallMenuAdapter smallMenuAdapter = new SmallMenuAdapter(R.layout.item_smallmenu, menus);
                rvClassification.setAdapter(smallMenuAdapter);
                smallMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The entry is recognised by its label alone. A real category named "全部分类"
                        // would also open WholeActivity.
                        if (smallMenuAdapter.getMenuAt(position).getMenuName().equals("全部分类")) {
                            Intent intent = new Intent(getActivity(), WholeActivity.class);
                            startActivity(intent);
                        } else {
                            //热门分类跳转
                            Intent intent = new Intent(getActivity(), ConsultDetailsActivity.class);
                            // Because the "全部分类" entry is always last, every position before it
                            // has the same index in menus and in results. That lets
                            // results.get(position) supply the subcategory list for the tapped
                            // cell.
                            intent.putExtra("title", menus.get(position).getMenuName());

                            List<ConsultMenu_bean.ResultBean.MenusBean> tbItemBeanList = results.get(position).getMenus();
                            bundle.putSerializable("tbItemBeanList", (Serializable) tbItemBeanList);

                            // Hot-category clicks always land on the "全部" tab: subcategory 0 at
                            // position 0. openConsultMenu is the path that can preselect a
                            // specific child.
                            intent.putExtra("menuName", "全部");
                            intent.putExtra("smallClassify", 0);
                            intent.putExtra("position", 0);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    protected void initData() {
        // Pull-to-refresh reruns nine loaders. Unlike initView and onResume, it calls
        // loadCloseStatus without checking consult auth. finishRefresh(1000) stops the spinner
        // after a fixed delay whether or not the responses have arrived.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHotMenus();
                loadBanner();
                loadHotAsk();
                loadHomeComments();
                loadConsultServe();
                loadOpenClass();
                loadCircles();
                loadHotServers();
                loadCloseStatus();
                refresh.finishRefresh(1000);
            }
        });
    }

    //顾问服务
    private void loadConsultServe() {

        // Requests consultants of type "0" with moreData "0", passing the token so per-user fields
        // such as isSubscribe can be returned.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("type", "0");
        map.put("moreData", "0");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultServeListPath, map, new Callback2<ConsultServe_bean>() {
            @Override
            public void onSuccess(ConsultServe_bean serve_bean) {
                List<ConsultServe_bean.ResultBean> results = serve_bean.getResult();

                //推荐
                ConsultServeAdapter serveAdapter = new ConsultServeAdapter(R.layout.item_seniors, results);
                rvRecommend.setAdapter(serveAdapter);
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        int id = view.getId();
                        View onlineView = view.findViewById(R.id.iv_online);
                        ImageView iv_online = (ImageView) onlineView;
                        switch (id){
                            //开始咨询
                            case R.id.iv_online:
                                //开通咨询
                                if(serveAdapter.getBean(position).getClose()==0){
                                    Intent intent = new Intent(getActivity(), ServiceDetailsActivity.class);
                                    intent.putExtra("consultId",serveAdapter.getBean(position).getConsultId()+"");
                                    startActivityForResult(intent,100);
                                }
                                //暂时离线
                                else {
                                    if(Myapp.getToken().equals("")){
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }else {
                                        chatHelper.fetchTokenAndConnect(true,serveAdapter.getBean(position).getMemberId(),serveAdapter.getBean(position).getName(),Myapp.getAvatar(),true);
                                    }
                                }
                                break;
                            // Tapping the card body always opens the consultant detail screen by
                            // member id, whatever the close state.
                            case R.id.ll_seniors:
                                //跳转学长详情
                                Intent detailsIntent = new Intent(getActivity() ,LeaderDetailsActivity.class);
                                detailsIntent.putExtra("memberId",serveAdapter.getBean(position).getMemberId());
                                startActivity(detailsIntent);
                                break;
                        }
                    }
                });

            }

            @Override
            public void onFailure(String s) {

            }
        });

    }

    //顾问服务-设置提醒
    private void setExpect(ConsultServeAdapter consultServeAdapter, int position,ImageView imageView) {
        // Sends the consultant's member id with type "0". On resultstatus 0 it sets the item's
        // isSubscribe to 1 and swaps the given icon to the reminded image. Any other status or a
        // failure leaves both unchanged and shows nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("cMemberId", consultServeAdapter.getBean(position).getMemberId());
        map.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultExpectPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    Toast.makeText(getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
                    consultServeAdapter.getBean(position).setIsSubscribe(1);
                    imageView.setImageResource(R.mipmap.ic_home_reminded);
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //提交接单状态关闭开启
    private void submitCloseStatus(int type) {
        // The caller passes 1 to close order-taking and 0 to open it. The caller also creates
        // loadingDialog first, because every outcome here reports through that dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("type", type+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCloseServicePath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if(expect_bean.getResultstatus()==0){
                    //修改成功
                    loadingDialog.loadSuccess();
                    // The local state and icon flip only when the success animation finishes, and
                    // they are not re-fetched. Example: close 0 before the call becomes 1 and
                    // shows the closed icon. A failure leaves closeStatus untouched.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            if(closeStatus.getClose()==0){
                                closeStatus.setClose(1);
                                ivAdd.setImageResource(R.mipmap.ic_shangxiantixingclose);
                            }else {
                                closeStatus.setClose(0);
                                ivAdd.setImageResource(R.mipmap.ic_shangxiantixingopen);
                            }
                        }
                    });
                }else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String s) {
                loadingDialog.loadFailed();
            }
        });
    }

    //热门服务跳转
    private void openHotServer(int position) {
        // Does nothing when the list is empty or the position is past its end. The item's type
        // then picks the target: 1 opens the in-app web page, 2 opens the category screen, 3 opens
        // the live class, 4 opens the login-gated screen, 5 opens the consultant, and 998 hands
        // the URL to another app. Unlisted types do nothing.
        if(hotServers.size()>0&&hotServers.size()>position){
            String skipUrl = hotServers.get(position).getSkipURL();
            String title = hotServers.get(position).getTitle();
            int type = hotServers.get(position).getType();
            if(type == 2){
                openConsultMenu(skipUrl);
            }
            else if(type == 3){
                //直播详情
                try {
                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                    intent.putExtra("openClassId",Integer.parseInt(skipUrl));
                    startActivity(intent);
                }catch (Exception e){

                }

            }
            else if(type == 4){
                //专属入口
                if(Myapp.getToken().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), PsychologyActivity.class));
                }
            }
            else if(type == 5){
                Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                intent.putExtra("memberId",skipUrl);
                startActivity(intent);
            }
            else if(type == 998){
                //调用第三方浏览器打开
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(skipUrl);
                action.setData(content_url);
                startActivity(action);
            }
            else if(type ==1){
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", skipUrl);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        }
    }


    //按"父级id,子级id"跳转分类详情
    private void openConsultMenu(String skipUrl) {
        // skipUrl holds "parentId,childId". For "12,34" the method finds parent 12 in menuList and
        // walks its children. If child 34 sits at index 1, menuPosition becomes 2, because tab 0
        // is "全部". A child id of 0 selects "全部" at position 0. A non-zero child that is not found
        // leaves subMenuName null and the position at 0.
        String[] split = skipUrl.split("[,]");
        int parentId = Integer.parseInt(split[0]);
        int childId = Integer.parseInt(split[1]);
        //menulist
        menuTitle = null;
        subMenuName = null;
        subMenus = null;
        menuPosition = 0;
        if(menuList.size()>0){
            for (int i = 0; i < menuList.size(); i++) {
                if(parentId == menuList.get(i).getConsultMenuId()){
                    menuTitle = menuList.get(i).getMenuName();
                    subMenus = menuList.get(i).getMenus();
                    for (int j = 0; j < subMenus.size(); j++) {
                        if(childId==subMenus.get(j).getConsultMenuId()){
                            subMenuName = subMenus.get(j).getMenuName();
                            menuPosition = j+1;
                        }else if(childId==0){
                            subMenuName = "全部";
                            menuPosition = 0;
                        }
                    }
                }
            }

            if(subMenus == null){
                return;
            }
            Intent intent = new Intent(getActivity(),ConsultDetailsActivity.class);
            intent.putExtra("title",menuTitle);
            intent.putExtra("menuName",subMenuName);
            intent.putExtra("smallClassify",childId);
            intent.putExtra("position",menuPosition);
            // A fresh local Bundle that hides the shared field, so this navigation does not touch
            // the bundle used by hot-category clicks.
            Bundle bundle = new Bundle();
            bundle.putSerializable("tbItemBeanList", (Serializable) subMenus);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    //轮播图
    private void loadBanner() {
        // Identity "1" requests bigType "1" and every other identity requests "0", so the two
        // kinds of user see different banner sets. loadActive uses the same split.
        HashMap<String, String> map = new HashMap<>();
        if(Myapp.getIdentity().equals("1")){
            map.put("bigType", "1");
        }else {
            map.put("bigType", "0");
        }
        map.put("type", "1");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, map, new Callback2<Banner_bean>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onSuccess(Banner_bean banner_bean) {
                List<Banner_bean.ResultBean> banners = banner_bean.getResult();
                // Image URLs are collected in the same order as banners, so the click position
                // given by the Banner can index banners directly.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    list.add(banners.get(i).getBannerImage());
                }
                // Each slide is loaded with Glide using a placeholder and RoundedBitmapTransform
                // with radius 0. The rounded look comes from the outline clipping set below, not
                // from this transform.
                mBanner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        loadImage(context,path, imageView);
                    }

                    public void loadImage(Context context, Object url, ImageView mImageView) {
                        //圆角和占位符
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.noimage)
                                .transform(new RoundedBitmapTransform(getContext(), 0));
                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(mImageView);
                    }
                });
                //导入图片连接集合
                mBanner.setImages(list);
                // The loader and images must be set before start, because start is where the
                // Banner builds its slides.
                mBanner.setIndicatorGravity(BannerConfig.CENTER);
                //创建
                mBanner.start();
                //设置圆角显示
                mBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                    }
                });
                mBanner.setClipToOutline(true);
                //点击事件
                mBanner.setOnBannerListener(new OnBannerListener() {
                    // A field of the listener, so it survives between clicks. When skipurl does
                    // not parse as an int, the catch leaves clipId unchanged: 0 before any
                    // successful parse, otherwise the id from an earlier click.
                    private int clipId;
                    @Override
                    public void OnBannerClick(int position) {
                        int skipType = banners.get(position).getSkipType();
                        String skipurl = banners.get(position).getSkipurl();
                        String title = banners.get(position).getTitle();
                        int contentType = banners.get(position).getContentType();
                        String bannerImage = banners.get(position).getBannerImage();
                        String shareContent = banners.get(position).getShareContent();
                        try {
                            clipId = Integer.parseInt(skipurl);
                        }catch (Exception exception){

                        }
                        // skipType 0 routes inside the app by contentType: 1 video, 2 lesson, 3
                        // question, 4 login-gated privileges, 5 article page, 6 consultant, 7 live
                        // class, 8 circle, 10 union. Any other contentType does nothing. A
                        // non-zero skipType opens skipurl in WebActivity with the title and share
                        // text.
                        if(skipType ==0){
                            //内部跳转
                            if(contentType ==1){
                                //视频详情
                                Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                intent.putExtra("type",AppConfig.stateQ);
                                intent.putExtra("videoClipId",clipId);
                                startActivity(intent);
                            }else if(contentType ==2){
                                //跳转课程详情
                                Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                                intent.putExtra("type",0);
                                intent.putExtra("lessonId",clipId);
                                startActivity(intent);
                            }else if(contentType ==3){
                                //问答详情
                                Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                                intent.putExtra("askId",clipId);
                                startActivity(intent);
                            }else if(contentType ==4){
                                //特权专区
                                if(Myapp.getToken().equals("")){
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(getActivity(), PrivilegedActivity.class);
                                    startActivity(intent);
                                }
                            }else if(contentType ==5){
                                //文章详情
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                // The article id is appended as the raw skipurl string rather than
                                // clipId, together with the current member id and token as query
                                // parameters.
                                intent.putExtra("url", AppConfig.wzxqDetailUrl+"?articleId="+skipurl+"&memberId="+ Myapp.getMemberId()+"&token="+Myapp.getToken());
                                intent.putExtra("title", "文章详情");
                                startActivity(intent);
                            }else if(contentType ==6){
                                //学长详情
                                Intent intentSenior = new Intent(getActivity(), LeaderDetailsActivity.class);
                                // The consultant case also passes the raw skipurl as memberId, so
                                // a non-numeric skipurl still works here.
                                intentSenior.putExtra("memberId",skipurl);
                                startActivity(intentSenior);
                            }else if(contentType ==7){
                                //直播详情
                                Intent intent = new Intent(getActivity(), LiveActivity.class);
                                intent.putExtra("openClassId",clipId);
                                startActivity(intent);
                            }else if(contentType ==8){
                                //圈子详情
                                Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                intent.putExtra("hubId",clipId);
                                startActivity(intent);
                            }else if(contentType ==10){
                                //联盟详情
                                Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                                intent.putExtra("hubId",clipId);
                                startActivity(intent);
                            }
                        }else {
                            //webView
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
            public void onFailure(String s) {

            }
        });

    }

    //查询未读消息
    public void loadRedDot() {

        // A first-entry count of 0 hides the dot and any other count shows it. The message-center
        // dot is then recomputed too, so both are refreshed whenever this runs, including on
        // return with request code 90.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, map, new Callback2<GetRedDot_bean>() {

            @Override
            public void onSuccess(GetRedDot_bean dot_bean) {
                List<GetRedDot_bean.ResultBean> result = dot_bean.getResult();
                if (result.get(0).getCount() == 0) {
                    //隐藏
                    ivRed.setVisibility(View.GONE);
                } else {
                    //显示
                    ivRed.setVisibility(View.VISIBLE);
                }
                showNoticeDot();
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //右下角按钮：添加或新人红包
    private void loadKfButton() {
        // Identity "1" always shows the static add icon without a request. Other identities ask
        // the server: status 1 shows the animated envelope, and any other status or a non-zero
        // resultstatus hides the button. The response values are stored for the click handler.
        if(Myapp.getIdentity().equals("1")){
            Glide.with(getActivity()).load(R.mipmap.ic_home_add).into(iv_kf);
            iv_kf.setVisibility(View.VISIBLE);
        }else {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", Myapp.getToken());
            HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.ifNewMemberPath, map, new Callback2<NewMem_bean>() {
                @Override
                public void onSuccess(NewMem_bean mem_bean) {
                    if(mem_bean.getResultstatus()==0){
                        NewMem_bean.ResultBean result = mem_bean.getResult();
                        kfStatus = result.getStatus();
                        kfUrl = result.getUrl();
                        if(result.getStatus()==1){
                            iv_kf.setVisibility(View.VISIBLE);
                            // RESOURCE caches the decoded frames on disk so the animated image is
                            // not decoded again on each reload.
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                            Glide.with(getActivity()).load(R.drawable.gif_red_envelopes).apply(options).into(iv_kf);
                        }else {
                            iv_kf.setVisibility(View.GONE);
                        }
                    }else {
                        iv_kf.setVisibility(View.GONE);
                    }
                }

                // On failure the button keeps whatever visibility it had, and kfStatus and kfUrl
                // keep their previous values.
                @Override
                public void onFailure(String s) {
                    List<GetRedDot_bean.ResultBean> result = new ArrayList<>();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 90 triggers an action, a red-dot reload. The codes 10 and 100 that
        // this fragment starts activities with fall through untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 90:
                loadRedDot();
                break;
        }
    }

    /**
     * onWarning, onSuccess2, onLoginInvalid and onFinish are required by ResultListener but take
     * no action here.
     */
    @Override
    public void onWarning(String s) {

    }

    @Override
    public void onSuccess2(String s) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccessWithKey(String url, String s) {
        // Only the response keyed by AppConfig.versionPath is handled. Other keys passing through
        // this listener are ignored.
        Gson gson = new Gson();
        if (url == AppConfig.versionPath) {
            Version_bean versionBean = gson.fromJson(s, Version_bean.class);
            Log.e("信息",versionBean.toString());
            // Only a resultstatus of 0 is acted on. The server's versionCode is compared with the
            // installed one: 42 against 41 shows the dialog, while equal or lower shows nothing.
            // The version name is looked up, but only the codes decide. A NameNotFoundException
            // ends the method quietly.
            if(versionBean.getResultstatus() == 0){
                String versionName = versionBean.getResult().getVersionName();
                String updateContent = versionBean.getResult().getUpdateContent();
                String updateAddress = versionBean.getResult().getUpdateAddress();
                int forceUpdateFlg = versionBean.getResult().getForceUpdateFlg();

                try {
                    String version = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0).versionName;
                    int versionCode = versionBean.getResult().getVersionCode();
                    if (versionCode > getVersionCode(getActivity())) {
                        showUpgradeDialog(updateAddress,updateContent,forceUpdateFlg);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
            }
        }
    }

    /**
     * 获取versionCode
     */
    public static synchronized int getVersionCode(Context context) {
        // Starts at 0 and keeps it when the package lookup throws. In that case any positive
        // server versionCode counts as newer.
        int versionNum = 0;
        try {
            versionNum = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionNum;
    }

    //更新弹窗
    private void showUpgradeDialog(String updateAddress, String updateContent,int forceUpdateFlg) {

        // The dialog body is built from item_upgrade each time. updateContent is handed to Glide
        // as the source of the banner image rather than shown as text.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_upgrade, null);
        ImageView iv_copywriting = (ImageView) view.findViewById(R.id.iv_copywriting);
        Button bt_eliminate = (Button) view.findViewById(R.id.bt_eliminate);
        Button bt_update = (Button) view.findViewById(R.id.bt_update);

        //更新图片
        Glide.with(getActivity()).load(updateContent).into(iv_copywriting);

        //暂不更新
        bt_eliminate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        //立即更新
        bt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the download of the package at updateAddress, shows a toast and closes
                // the dialog. The download runs inside AppUpdater, not in this fragment.
                new AppUpdater.Builder()
                        .setUrl(updateAddress)
                        .build(getContext())
                        .start();
                Toast.makeText(getContext(),"开始下载...",Toast.LENGTH_LONG).show();
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        //判断是否强制更新
        if(forceUpdateFlg == 1){
            //强制更新
            bt_eliminate.setVisibility(View.GONE);
            AppDialog.INSTANCE.showDialog(getContext(),view,false);
        }else {
            //不强制更新
            bt_eliminate.setVisibility(View.VISIBLE);
            AppDialog.INSTANCE.showDialog(getContext(),view,true);
        }
    }

    private void showPopup(View findViewById, View view) {
        // A full-screen, focusable popup anchored to the bottom of the given view. Its content's
        // click handlers are set once in initMenuListeners.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(findViewById, Gravity.BOTTOM, 0, 0);

    }

    /**
     * ButterKnife routes every listed view id to this one method, and the switch picks the action.
     * Each new clickable id has to be added both to the annotation and to the switch.
     */
    @OnClick({R.id.iv_kf,R.id.iv_rswm,R.id.rl_circlemore,R.id.iv_zhaoxuezhang,R.id.rl_zhaoxuezhang,R.id.iv_service_one, R.id.iv_service_two, R.id.iv_service_three, R.id.iv_service_four,R.id.iv_wenxuezhang,R.id.iv_notice,
            R.id.iv_service_five,R.id.rl_undetermined,R.id.rl_presence,R.id.rl_more,R.id.rl_search,R.id.iv_add,R.id.rl_praise_more,R.id.rl_star,R.id.rl_wenxuezhang,R.id.iv_openclass })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开关接单
            case R.id.iv_add:

                // Login and enabled notifications are checked first. The current closeStatus then
                // picks the request: close 0 asks to close (1), anything else asks to open (0).
                // This needs loadCloseStatus to have succeeded, because closeStatus is read here.
                if(Myapp.getToken().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    if(!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()){
                        new NotificationDialog(getActivity()).show();
                    }else {
                        // A new dialog replaces the field before submitCloseStatus, so that
                        // method's callback animates this dialog.
                        loadingDialog = new LoadingDialog(getActivity());
                        if (closeStatus.getClose() == 0) {
                            //关闭接单动画
                            submitCloseStatus(1);
                            loadingDialog.setLoadingText("关闭...").setSuccessText("接单已关闭").setFailedText("失败").show();
                        } else {
                            //开启接单动画
                            submitCloseStatus(0);
                            loadingDialog.setLoadingText("开启...").setSuccessText("接单已开启").setFailedText("失败").show();
                        }
                    }
                }
                break;
            //公开课更多
            case R.id.iv_openclass:
                startActivity(new Intent(getActivity(), OpenclassActivity.class));
                break;
            //消息列表
            case R.id.iv_notice:
                if(Myapp.getToken().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    // Opens the messaging entry with empty target values and false as the first
                    // argument. The consultant and customer-service chats pass true and a member
                    // id instead.
                    chatHelper.fetchTokenAndConnect(false,"","","",true);
                }
                break;
            case R.id.rl_circlemore:
                //跳转到圈子
                if (MainActivity.instance != null) {
                    MainActivity.instance.selectCircleTab();
                }
                break;
            //联系客服
            case R.id.rl_star:
                if(Myapp.getToken().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    // Builds a separate RongChatManager rather than reusing chatHelper, and
                    // targets AppConfig.partnerId under the name "官方客服".
                    RongChatManager fragmentRongCloudUtils = new RongChatManager(getActivity());
                    fragmentRongCloudUtils.fetchTokenAndConnect(true,AppConfig.partnerId,"官方客服",Myapp.getAvatar(),true);
                }
                break;
            case R.id.rl_praise_more:
                //跳转到排名
                if (MainActivity.instance != null) {
                    MainActivity.instance.selectRankingTab();
                }
                break;
            //提问
            case R.id.rl_wenxuezhang:
            // The two ids share one case, so both the row and its image open question posting for
            // logged-in users.
            case R.id.iv_wenxuezhang:
                if(Myapp.getToken().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), PutQuestionsActivity.class));
                }
                break;
            //跳转搜索页面
            case R.id.rl_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("questionsType", 0);
                startActivity(intent);
                break;
            //认识我们
            case R.id.iv_rswm:
                // iv_rswm and rl_presence open the same qrCodeUrl page and differ only in title.
                // Both use request code 10, which onActivityResult ignores.
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("url", AppConfig.qrCodeUrl);
                intent1.putExtra("title", "认识我们");
                startActivityForResult(intent1, 10);
                break;
            case R.id.rl_presence:
                Intent intent2 = new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("url", AppConfig.qrCodeUrl);
                intent2.putExtra("title", "了解问学长");
                startActivityForResult(intent2, 10);
                break;
            //跳转到课程
            case R.id.rl_more:
                if (MainActivity.instance != null) {
                    MainActivity.instance.selectLessonTab();
                }
                break;
            //全部分类
            case R.id.iv_zhaoxuezhang:
            // Both views open the full category screen directly, without the login check used by
            // other entries.
            case R.id.rl_zhaoxuezhang:
                startActivity(new Intent(getActivity(), WholeActivity.class));
                break;
            //热门服务
            case R.id.iv_service_one:
                // The positions 0 to 4 match the indices loadHotServers used to fill these five
                // images, so each image opens its own server entry.
                openHotServer(0);
                break;
            case R.id.iv_service_two:
                openHotServer(1);
                break;
            case R.id.iv_service_three:
                openHotServer(2);
                break;
            case R.id.iv_service_four:
                openHotServer(3);
                break;
            case R.id.iv_service_five:
                openHotServer(4);
                break;

            case R.id.iv_kf:
                // Identity "1" reveals MainActivity's plus layout. Other identities open kfUrl
                // only when the last new-member response had status 1, and do nothing otherwise.
                if(Myapp.getIdentity().equals("1")){
                    MainActivity.instance.plusLayout.setVisibility(View.VISIBLE);
                }else {
                    if(kfStatus==1){
                        Intent i = new Intent(getActivity(), WebActivity.class);
                        i.putExtra("url", kfUrl);
                        i.putExtra("title", "新人注册有礼");
                        startActivity(i);
                    }
                }
                break;
        }
    }


    @Override
    public void onResume() {
        // Runs on each resume and reloads the banner, hot-service images, both dots and the corner
        // button. The order-taking toggle is reloaded only when consult auth is "1".
        super.onResume();
        showNoticeDot();
        loadBanner();
        loadHotServers();
        loadRedDot();
        loadKfButton();
        if(Myapp.getConsultAuth().equals("1")){
            loadCloseStatus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only becoming visible (hidden false) reloads anything. This covers a wider set than
        // onResume, adding consultants, open classes and the grade check for logged-in identity
        // "2" users.
        super.onHiddenChanged(hidden);
        if(!hidden){
            loadConsultServe();
            loadOpenClass();
            showNoticeDot();
            loadBanner();
            loadHotServers();
            loadRedDot();
            loadKfButton();
            if(Myapp.getConsultAuth().equals("1")){
                loadCloseStatus();
            }
            if(!Myapp.getToken().equals("")){
                if(Myapp.getIdentity().equals("2")){
                    loadGradeStatus();
                }
            }
        }
    }

    //活动弹窗
    private void loadActive() {

        // Uses only the first active banner. Its id is compared with the id saved under
        // AppConfig.prefActive. If the saved id is "5" and the banner's id is 5, nothing pops up.
        // If the banner's id is 6, "6" is saved and the dialog opens once, and later loads of
        // banner 6 stay silent.
        HashMap<String, String> map = new HashMap<>();
        if(Myapp.getIdentity().equals("1")){
            map.put("bigType", "1");
        }else {
            map.put("bigType", "0");
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerActiveListPath, map, new Callback2<ActiveList_bean>() {
            @Override
            public void onSuccess(ActiveList_bean list_bean) {
                List<ActiveList_bean.ResultBean> banners = list_bean.getResult();

                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_active, null);
                ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
                ImageView iv_return = (ImageView) view.findViewById(R.id.iv_return);

                Glide.with(getActivity()).load(banners.get(0).getBannerImage()).into(iv_image);

                String bannerId = banners.get(0).getBannerId()+"";
                String shownBannerId = SpUtils.getString(getActivity().getApplicationContext(), AppConfig.prefActive);

                //同一活动只弹一次
                if(!shownBannerId.equals(bannerId)){
                    // The id is saved before showing, so it counts as shown even if the dialog is
                    // closed right away. Both click listeners below are still attached when the
                    // dialog is not shown.
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefActive, banners.get(0).getBannerId()+"");
                    AppDialog.INSTANCE.showDialog(getContext(),view,false);
                }


                //关闭
                iv_return.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialog.INSTANCE.dismissDialog();
                    }
                });
                //点击主图跳转详情
                iv_image.setOnClickListener(new View.OnClickListener() {
                    // Same fallback as the banner listener: a skipurl that does not parse as an
                    // int leaves the previous value, 0 at first.
                    private int clipId;

                    @Override
                    public void onClick(View v) {
                        int skipType = banners.get(0).getSkipType();
                        String skipurl = banners.get(0).getSkipurl();
                        String title = banners.get(0).getTitle();
                        int contentType = banners.get(0).getContentType();
                        String bannerImage = banners.get(0).getBannerImage();
                        String shareContent = banners.get(0).getShareContent();
                        try {
                            clipId = Integer.parseInt(skipurl);
                        }catch (Exception exception){

                        }
                        if(skipType ==0){
                            //内部跳转
                            if(contentType ==1){
                                //视频详情
                                Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                intent.putExtra("type",AppConfig.stateQ);
                                intent.putExtra("videoClipId",clipId);
                                startActivity(intent);
                            }else if(contentType ==2){
                                //跳转课程详情
                                Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                                intent.putExtra("type",0);
                                intent.putExtra("lessonId",clipId);
                                startActivity(intent);
                            }else if(contentType ==3){
                                //问答详情
                                Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                                intent.putExtra("askId",clipId);
                                startActivity(intent);
                            }else if(contentType ==4){
                                //特权专区
                                if(Myapp.getToken().equals("")){
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(getActivity(), PrivilegedActivity.class);
                                    startActivity(intent);
                                }
                            }else if(contentType ==5){
                                //文章详情
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", AppConfig.wzxqDetailUrl+"?articleId="+skipurl+"&memberId="+ Myapp.getMemberId()+"&token="+Myapp.getToken());
                                intent.putExtra("title", "文章详情");
                                startActivity(intent);
                            }else if(contentType ==6){
                                //学长详情
                                Intent intentSenior = new Intent(getActivity(), LeaderDetailsActivity.class);
                                intentSenior.putExtra("memberId",skipurl);
                                startActivity(intentSenior);
                            }else if(contentType ==7){
                                //直播详情
                                Intent intent = new Intent(getActivity(), LiveActivity.class);
                                intent.putExtra("openClassId",clipId);
                                startActivity(intent);
                            }else if(contentType ==8){
                                //圈子详情
                                Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                intent.putExtra("hubId",clipId);
                                startActivity(intent);
                            }else if(contentType ==10){
                                //联盟详情
                                Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                                intent.putExtra("hubId",clipId);
                                startActivity(intent);
                            }
                        }else {
                            //webView
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", skipurl);
                            intent.putExtra("title", title);
                            intent.putExtra("shareContent", shareContent);
                            startActivity(intent);
                        }
                        // Closes the dialog after every route, including contentType values that
                        // open nothing.
                        AppDialog.INSTANCE.dismissDialog();
                    }
                });
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //年级选择弹窗
    private void showGradeDialog() {
        // Each of the seven options submits a fixed grade code (11, 12, 13, 1, 2, 3 or 4) and
        // closes the dialog at once. 0.95f is passed as the size argument and false as the last
        // argument.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_grade, null);
        AppDialog.INSTANCE.showDialog(getContext(),view,0.95f,false);
        RadioButton rb_detailed = (RadioButton) view.findViewById(R.id.rb_detailed);
        RadioButton rb_putforward = (RadioButton) view.findViewById(R.id.rb_putforward);
        RadioButton rb_profit = (RadioButton) view.findViewById(R.id.rb_profit);
        RadioButton rb_answer = (RadioButton) view.findViewById(R.id.rb_answer);
        RadioButton rb_curriculum = (RadioButton) view.findViewById(R.id.rb_curriculum);
        RadioButton rb_other = (RadioButton) view.findViewById(R.id.rb_other);
        RadioButton rb_fudu = (RadioButton) view.findViewById(R.id.rb_fudu);

        rb_detailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(11);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rb_putforward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(12);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rb_profit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(13);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rb_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(1);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rb_curriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(2);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rb_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(3);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rb_fudu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGrade(4);
                AppDialog.INSTANCE.dismissDialog();
            }
        });
    }

    //提交年级
    private void submitGrade(int type) {
        // Sends the chosen grade code with the token. Both callbacks are empty, so the dialog is
        // already closed and nothing tells the user whether the update succeeded.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("grade", type+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, map, new Callback2<Data>() {
            @Override
            public void onSuccess(Data data) {

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //查询年级状态
    private void loadGradeStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        // Shows the grade dialog only when the server's status is 1. Because this runs from both
        // initView and onHiddenChanged, the prompt can come back each time the screen is shown
        // until the server stops returning 1.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.gradeStatusPath, map, new Callback2<GradeStatus_bean>() {
            @Override
            public void onSuccess(GradeStatus_bean status_bean) {
                //status
                if(status_bean.getResult().getStatus()==1){
                    //弹窗
                    showGradeDialog();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
