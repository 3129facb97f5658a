/*
 * Shows the member's profile page, picking one of two layouts, ilBig or ilGao, by the stored
 * identity value and filling both from one profile request. loadUserInfo and loadKinshipCount run
 * on initView, onResume, onHiddenChanged(false) and pull-to-refresh. loadUserInfo writes the
 * views, caches profile fields in this fragment and mirrors them into Myapp and SharedPreferences;
 * when the server reports a non-zero status it clears those stores instead. onViewClicked reads
 * the cached fields to send each tap to another screen, a web page, a chat or a dialog, and does
 * nothing until a first profile has loaded.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.circle.activity.CouponActivity;
import com.galtenor.luyao.consult.activity.PsychologyActivity;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;
import com.galtenor.luyao.mypage.activity.BuyActivity;
import com.galtenor.luyao.mypage.activity.CardActivity;
import com.galtenor.luyao.mypage.activity.FansActivity;
import com.galtenor.luyao.mypage.activity.FavActivity;
import com.galtenor.luyao.mypage.activity.FollowerActivity;
import com.galtenor.luyao.mypage.activity.KinshipInviteActivity;
import com.galtenor.luyao.mypage.activity.KinshipListActivity;
import com.galtenor.luyao.mypage.activity.LearnbeansActivity;
import com.galtenor.luyao.mypage.activity.ModifyActivity;
import com.galtenor.luyao.mypage.activity.MyAskActivity;
import com.galtenor.luyao.mypage.activity.MyStudentActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.mypage.activity.SettingActivity;
import com.galtenor.luyao.mypage.activity.ShareCourtesyActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.bean.ListCount_bean;
import com.galtenor.luyao.mypage.bean.Myinfo_bean;
import com.galtenor.luyao.mypage.putForwardActivity.ProfitActivity;
import com.galtenor.luyao.ranking.activity.ComprehensiveActivity;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.utils.AppUtils;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    Unbinder unbinder;
    Unbinder unbinderTwo;
    /**
     * ButterKnife binds these views from fragment_my. Many come as plain and "two" pairs.
     * loadUserInfo fills both halves of a pair, mostly with the same data, and the click handler
     * gives both ids of a pair one action, so the ilBig and ilGao variants stay in step.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nametwo)
    TextView tvNametwo;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_headtwo)
    ImageView ivHeadtwo;
    @BindView(R.id.tv_hao)
    TextView tvHao;
    @BindView(R.id.tv_energyvalue)
    TextView tvEnergyvalue;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_fanscnt)
    TextView tvFanscnt;
    @BindView(R.id.tv_followcnt)
    TextView tvFollowcnt;
    @BindView(R.id.tv_fanscnttwo)
    TextView tvFanscnttwo;
    @BindView(R.id.tv_followcnttwo)
    TextView tvFollowcnttwo;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_problem)
    ImageView ivProblem;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_servicetwo)
    ImageView ivServicetwo;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_problemtwo)
    ImageView ivProblemtwo;
    @BindView(R.id.il_big)
    LinearLayout ilBig;
    @BindView(R.id.il_gao)
    LinearLayout ilGao;
    @BindView(R.id.iv_settingtwo)
    ImageView ivSettingtwo;
    @BindView(R.id.ll_fanscnt)
    LinearLayout llFanscnt;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_fanscnttwo)
    LinearLayout llFanscnttwo;
    @BindView(R.id.ll_followtwo)
    LinearLayout llFollowtwo;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
    @BindView(R.id.iv_wallettwo)
    ImageView ivWallettwo;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_myask)
    ImageView ivMyask;
    @BindView(R.id.iv_psychological)
    ImageView ivPsychological;
    @BindView(R.id.tv_rednumber)
    TextView tv_rednumber;
    @BindView(R.id.iv_collectiontwo)
    ImageView ivCollectiontwo;
    @BindView(R.id.iv_purchased)
    ImageView ivPurchased;
    @BindView(R.id.ll_ktydy)
    LinearLayout llKtydy;
    @BindView(R.id.iv_todolist)
    ImageView ivTodolist;
    @BindView(R.id.iv_ktydy)
    ImageView ivKtydy;
    @BindView(R.id.iv_noktydy)
    ImageView ivNoktydy;
    @BindView(R.id.iv_purchasedtwo)
    ImageView ivPurchasedtwo;
    @BindView(R.id.iv_sealed)
    ImageView ivSealed;
    @BindView(R.id.iv_seniorstwo)
    ImageView ivSeniorstwo;
    @BindView(R.id.iv_wdrz)
    ImageView ivWdrz;
    @BindView(R.id.iv_nowdrz)
    ImageView ivNowdrz;
    @BindView(R.id.tv_opening)
    TextView tvOpening;
    @BindView(R.id.rl_auth)
    RelativeLayout rlAuth;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.rl_rz)
    RelativeLayout rlRz;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_ziliao)
    LinearLayout llZiliao;
    @BindView(R.id.ll_wzrz)
    LinearLayout llWzrz;
    @BindView(R.id.iv_nowzrz)
    ImageView ivNowzrz;
    @BindView(R.id.iv_wzrz)
    ImageView ivWzrz;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R.id.iv_mystudent)
    ImageView ivMystudent;
    @BindView(R.id.tv_wenzhang)
    TextView tvWenzhang;
    @BindView(R.id.ll_wdrz)
    LinearLayout llWdrz;
    @BindView(R.id.ll_ziliaotwo)
    LinearLayout llZiliaotwo;
    @BindView(R.id.iv_mycurriculum)
    ImageView ivMycurriculum;
    @BindView(R.id.iv_beans)
    ImageView ivBeans;
    @BindView(R.id.ll_cardtwo)
    LinearLayout llCardtwo;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.ll_profit)
    LinearLayout llProfit;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    /**
     * Reused by most click branches. Each branch builds a new Intent before launching, so extras
     * never carry over from an earlier click.
     */
    private Intent intent;
    private RequestOptions headOptions;
    /**
     * Null until the first successful profile response, and onViewClicked ignores every tap while
     * it is null. The error branch of loadUserInfo does not reset it, so after a later failed load
     * the click handlers keep using the last good profile.
     */
    private Myinfo_bean.ResultBean.MemberInfoBean memberInfo = null;
    private boolean clickGuard = true;
    /**
     * tel goes to the VIP and settings screens; memberName, seniorNum, headImage and schoolInfo go
     * to the card screen. Only a successful loadUserInfo response sets them, and they stay null
     * before it.
     */
    private String tel;
    private String memberName;
    private String seniorNum;
    private String headImage;
    private String placeholder;
    private String schoolInfo;
    /**
     * Number of kinship bindings from loadKinshipCount. It stays 0 until that response arrives, so
     * an early tap on iv_account opens the invite screen rather than the list.
     */
    private int kinshipCount;
    private int ifGetCard;
    /**
     * A value of 1 means the learning circle is open. A value of 0 makes ll_wzrz show the
     * unsupported dialog. The same response that sets memberInfo also sets this, so clicks never
     * see the initial 0 without a profile.
     */
    private int isOpenHub;
    /**
     * Each container gets its own listener in initData, and that listener reloads both requests.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.refreshtwo)
    SmartRefreshLayout refreshtwo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Myapp.getIdentity() holds the member type as a string, written by loadUserInfo. "1"
        // shows ilBig; anything else, including the cleared value after an error response, shows
        // ilGao. The value here comes from before the load below, which has not returned yet.
        if (Myapp.getIdentity().equals("1")) {
            ilBig.setVisibility(View.VISIBLE);
            ilGao.setVisibility(View.GONE);
        } else {
            ilBig.setVisibility(View.GONE);
            ilGao.setVisibility(View.VISIBLE);
        }
        // The placeholder shows while the avatar loads, and circleCrop renders it round. These
        // options are built before loadUserInfo is called because its callback applies them to
        // both avatars.
        headOptions = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        // Both requests run asynchronously and neither waits for the other. The layout choice
        // above is not redone when they return.
        loadUserInfo();
        loadKinshipCount();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a hide/show transaction makes the fragment visible again. It reloads both
        // requests, then picks the layout from the identity value left by the previous load,
        // because the new responses have not arrived yet.
        if(!hidden){
            loadUserInfo();
            loadKinshipCount();
            if (Myapp.getIdentity().equals("1")) {
                ilBig.setVisibility(View.VISIBLE);
                ilGao.setVisibility(View.GONE);
            } else {
                ilBig.setVisibility(View.GONE);
                ilGao.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts the session token to the member info endpoint. Status 0 fills both layout variants,
     * caches fields for the click handler and stores the profile in Myapp and SharedPreferences.
     * Any other status treats the session as ended and blanks those same stores. A transport
     * failure leaves everything unchanged.
     */
    private void loadUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberInfoAltPath, map, new Callback2<Myinfo_bean>() {
            @Override
            public void onSuccess(Myinfo_bean myinfo_bean) {
                // The response can arrive after the fragment has left its activity. Returning here
                // keeps Glide and the preference writes away from a null activity.
                if (getActivity() == null) {
                    return;
                }
                if (myinfo_bean.getResultstatus() == 0) {
                    Myinfo_bean.ResultBean result = myinfo_bean.getResult();
                    memberInfo = result.getMemberInfo();
                    memberName = memberInfo.getName();
                    headImage = memberInfo.getHeadImage();
                    seniorNum = memberInfo.getSeniorNum();
                    // Plain concatenation with no separator: school "X大学" and college "计算机学院" give
                    // "X大学计算机学院". A null part becomes the text "null".
                    schoolInfo = memberInfo.getSchoolName() + memberInfo.getCollege();
                    tvName.setText(memberName);
                    tvNametwo.setText(memberName);
                    tvNumber.setText(memberInfo.getStudyBeanIntegral() + "");
                    Glide.with(getActivity()).load(headImage)
                            .apply(headOptions)
                            .into(ivHead);
                    Glide.with(getActivity()).load(headImage)
                            .apply(headOptions)
                            .into(ivHeadtwo);
                    // A level of 3 shows as "Lv.3", and the same level is passed to
                    // Myapp.setPageSize.
                    tvHao.setText("Lv."+memberInfo.getLevel());
                    tvEnergyvalue.setText("教育贡献值" + memberInfo.getLevelIntegral());
                    Myapp.setPageSize(memberInfo.getLevel());
                    // The first pair shows the fans count and the help count. The "two" pair shows
                    // the fans count and the pattern count, so the second figure differs between
                    // the layouts.
                    tvFanscnt.setText(result.getFansCount() + "");
                    tvFollowcnt.setText(result.getHelpCount() + "");
                    tvFanscnttwo.setText(result.getFansCount() + "");
                    tvFollowcnttwo.setText(result.getPatternCount() + "");
                    // Income is appended as it is, so an income of 25 shows "收益￥25".
                    tvProfit.setText("收益￥"+memberInfo.getIncome());
                    ifGetCard = result.getIfGetCard();
                    isOpenHub = result.getIsOpenHub();
                    // isOpenHub 1 sets the open icon and the "学习圈" label and hides ivNowzrz. Any
                    // other value only swaps the icon, so the label stays as the layout or an
                    // earlier response left it.
                    if(isOpenHub ==1){
                        ivWzrz.setImageResource(R.mipmap.wzrz);
                        tvWenzhang.setText("学习圈");
                        ivNowzrz.setVisibility(View.GONE);
                    }else {
                        ivWzrz.setImageResource(R.mipmap.wzrz_wkt);
                    }
                    // Authenticated members see the level, the authenticated icon and "去回答". If
                    // not authenticated, type 1 only hides the level. Any other type gets the same
                    // icon change but keeps the level and label. Nothing in this class makes
                    // ivNowdrz visible again once it is hidden.
                    if (memberInfo.getIsAuth() == 1) {
                        tvHao.setVisibility(View.VISIBLE);
                        ivNowdrz.setVisibility(View.GONE);
                        ivWdrz.setImageResource(R.mipmap.wdrz);
                        tvAsk.setText("去回答");
                    } else if (memberInfo.getType() == 1){
                        tvHao.setVisibility(View.GONE);
                    }else {
                        ivNowdrz.setVisibility(View.GONE);
                        ivWdrz.setImageResource(R.mipmap.wdrz);
                    }
                    // Only members who are both consultants and authenticated get the one-to-one
                    // publish state and lose the rlAuth prompt. Inside this branch the isConsult
                    // test is already true, so the nested branch depends on isOpenHub alone and
                    // overrides the circle label chosen above.
                    if (memberInfo.getIsConsult() == 1 && memberInfo.getIsAuth() == 1) {
                        ivKtydy.setImageResource(R.mipmap.ktydy);
                        ivNoktydy.setVisibility(View.GONE);
                        rlAuth.setVisibility(View.GONE);
                        tvOpening.setText("发布1对1");
                        if(memberInfo.getIsConsult() == 1&&(isOpenHub == 0)){
                            tvWenzhang.setText("开通学习圈");
                            ivNowzrz.setVisibility(View.GONE);
                            ivWzrz.setImageResource(R.mipmap.wzrz_wkt);
                        }
                    }else {
                        // Overwrites the contribution text written earlier in this callback. For
                        // example, isConsult 0 with isAuth 1 still shows "未认证".
                        tvEnergyvalue.setText("未认证");
                    }
                    tel = memberInfo.getTel();
                    // The coupon badge is updated only for identities other than "1". A count of 3
                    // shows "3", and a count of 0 hides the badge.
                    if(!Myapp.getIdentity().equals("1")){
                        if (result.getCouponCount() != 0) {
                            tv_rednumber.setText(result.getCouponCount() + "");
                            tv_rednumber.setVisibility(View.VISIBLE);
                        } else {
                            tv_rednumber.setVisibility(View.GONE);
                        }
                    }
                    // These Myapp setters hold values their names do not describe. ImUserId gets
                    // the member id, ImToken the isAuth flag and DeviceId the member type.
                    // HeadImage gets the isPoor flag, Province the isConsult flag, Address the
                    // head image URL and Signature the name. Other code in this class relies on
                    // that: layout choice reads getIdentity(), and the chat avatar reads
                    // getAddress().
                    Myapp.setImUserId(memberInfo.getMemberId());
                    Myapp.setImToken(memberInfo.getIsAuth() + "");
                    Myapp.setDeviceId(memberInfo.getType() + "");
                    Myapp.setHeadImage(memberInfo.getIsPoor() + "");
                    Myapp.setProvince(memberInfo.getIsConsult() + "");
                    Myapp.setAddress(memberInfo.getHeadImage());
                    Myapp.setSignature(memberInfo.getName());
                    // The same profile values are stored under AppConfig keys, so they outlast
                    // this fragment. Each write uses the application context.
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberId, memberInfo.getMemberId());
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberAuth, memberInfo.getIsAuth() + "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberType, memberInfo.getType() + "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsPoor, result.getIsPoor() + "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsConsult, memberInfo.getIsConsult() + "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMyHead, memberInfo.getHeadImage());
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMyName, memberInfo.getName());

                } else {
                    // On a non-zero status the token is blanked, so later requests send an empty
                    // token and the service button opens the web chat. City is set to "0" rather
                    // than empty. memberInfo and the views keep their previous values.
                    Myapp.setPushAlias("");
                    Myapp.setImUserId("");
                    Myapp.setImToken("");
                    Myapp.setProvince("");
                    Myapp.setDeviceId("");
                    Myapp.setSessionId("");
                    Myapp.setHeadImage("");
                    Myapp.setCity("0");
                    Myapp.setAddress("");
                    Myapp.setSignature("");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberToken, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberId, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberAuth, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberType, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsWelfare, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsPoor, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMyHead, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMyName, "");
                    SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsConsult, "");
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Sends the same token as loadUserInfo and stores the result only in kinshipCount, which
     * decides the iv_account route.
     */
    private void loadKinshipCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bindingListCountPath, map, new Callback2<ListCount_bean>() {
            @Override
            public void onSuccess(ListCount_bean count_bean) {
                kinshipCount = count_bean.getResult().getCount();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * ButterKnife sends every listed id to this one handler. An id listed here without a matching
     * case does nothing.
     */
    @OnClick({R.id.iv_collection, R.id.iv_collectiontwo, R.id.iv_purchased, R.id.iv_purchasedtwo, R.id.iv_todolist, R.id.iv_seniorstwo, R.id.iv_sealed, R.id.iv_head, R.id.iv_headtwo,
            R.id.ll_ziliao, R.id.ll_ziliaotwo, R.id.iv_mystudent, R.id.iv_myask, R.id.iv_mycurriculum, R.id.ll_ktydy, R.id.ll_rule, R.id.ll_wzrz, R.id.ll_wdrz,
            R.id.ll_card, R.id.ll_cardtwo, R.id.ll_fanscnt, R.id.ll_fanscnttwo, R.id.iv_invite, R.id.iv_setting, R.id.iv_settingtwo, R.id.iv_wallet, R.id.iv_wallettwo,
            R.id.iv_vip, R.id.iv_beans, R.id.iv_service, R.id.iv_servicetwo, R.id.iv_problem, R.id.iv_problemtwo, R.id.iv_account, R.id.iv_coupon, R.id.iv_psychological,
            R.id.ll_profit, R.id.iv_gift, R.id.rl_auth, R.id.ll_follow, R.id.ll_followtwo})
    public void onViewClicked(View view) {
        // Every action depends on a loaded profile, so all taps are ignored until the first
        // successful loadUserInfo.
        if (memberInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.iv_headtwo:
            case R.id.ll_ziliao:
            case R.id.ll_ziliaotwo:
                if (!clickGuard) return;
                clickGuard = false;
                intent = new Intent(getContext(), ModifyActivity.class);
                startActivity(intent);
                clickGuard = true;
                break;
            case R.id.iv_account:
                // A count of zero opens the invite flow; any other count, such as 2, opens the
                // list of existing bindings.
                if (kinshipCount == 0) {
                    startActivity(new Intent(getActivity(), KinshipInviteActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), KinshipListActivity.class));
                }
                break;
            case R.id.iv_invite:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", AppConfig.invitationUrl);
                intent.putExtra("title", "邀请好友");
                // Myapp.getImUserId() holds the member id that loadUserInfo stored.
                intent.putExtra("memberId", Myapp.getImUserId());
                startActivity(intent);
                break;
            // This case has no statements and falls through, so both fan entries open the same
            // follower list with fanstype 99.
            case R.id.ll_fanscnt:
                //我的粉丝
            case R.id.ll_fanscnttwo:
                intent = new Intent(getActivity(), FollowerActivity.class);
                intent.putExtra("title", "我的粉丝");
                intent.putExtra("memberId",Myapp.getImUserId());
                intent.putExtra("fanstype", 99);
                startActivity(intent);
                break;
            case R.id.ll_follow:
            case R.id.ll_followtwo:
                intent = new Intent(getActivity(), FansActivity.class);
                intent.putExtra("title", "我的关注");
                intent.putExtra("memberId",Myapp.getImUserId());
                startActivity(intent);
                break;
            case R.id.iv_problem:
            case R.id.iv_problemtwo:
                intent = new Intent(getActivity(), WebActivity.class);
                // The identity picks the FAQ page, using the same test as the layout choice in
                // initView.
                if(Myapp.getIdentity().equals("1")){
                    intent.putExtra("url", AppConfig.seniorQuestionUrl);
                }else {
                    intent.putExtra("url", AppConfig.studentQuestionUrl);
                }
                intent.putExtra("title", "常见问题");
                // Every web or verification page this handler starts for a result uses request
                // code 10.
                startActivityForResult(intent, 10);
                break;
            case R.id.iv_psychological:
                intent = new Intent(getActivity(), PsychologyActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_service:
            case R.id.iv_servicetwo:
                // An empty token means there is no session, so support opens the web chat with
                // parameters from AppUtils.getUrlParams. Otherwise the in-app chat connects to
                // AppConfig.partnerId, using the avatar URL that loadUserInfo stored through
                // Myapp.setAddress.
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", AppConfig.liveChatUrl + AppUtils.getUrlParams(getActivity()));
                    intent.putExtra("title", "官方客服");
                    startActivityForResult(intent, 10);
                } else {
                    new RongChatManager(getActivity()).fetchTokenAndConnect(true, AppConfig.partnerId, "官方客服", Myapp.getAddress(), true);
                }
                break;
            case R.id.iv_coupon:
                intent = new Intent(getActivity(), CouponActivity.class);
                // Passes type 10 and position -1 to CouponActivity unchanged.
                intent.putExtra("type", 10);
                intent.putExtra("couponPosition", -1);
                startActivity(intent);
                break;
            case R.id.iv_vip:
                intent = new Intent(getActivity(), PrivilegedActivity.class);
                // tel and ifGetCard come from the last successful profile response.
                intent.putExtra("tel", tel);
                intent.putExtra("ifGetCard", ifGetCard);
                startActivity(intent);
                break;
            case R.id.iv_setting:
            case R.id.iv_settingtwo:
                intent = new Intent(getContext(), SettingActivity.class);
                intent.putExtra("tel", tel);
                startActivity(intent);
                break;
            case R.id.iv_wallet:
            case R.id.iv_wallettwo:

                intent = new Intent(getContext(), WalletActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_card:
                // The card screen gets the cached name, senior number, the joined school text and
                // the avatar URL.
                intent = new Intent(getActivity(), CardActivity.class);
                intent.putExtra("name",memberName);
                intent.putExtra("number",seniorNum);
                intent.putExtra("schoolname",schoolInfo);
                intent.putExtra("url",headImage);
                startActivity(intent);
                break;
            case R.id.ll_cardtwo:
                //显示为学豆
                startActivity(new Intent(getActivity(), LearnbeansActivity.class));
                break;
            case R.id.ll_profit:
                intent = new Intent(getActivity(), ProfitActivity.class);
                startActivity(intent);
                break;
            // Both branches launch the same verification page, so isAuth does not change what this
            // entry does.
            case R.id.rl_auth:
                //立即认证
                if (memberInfo.getIsAuth() == 0) {
                    intent = new Intent(getContext(), IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.verifyUrl);
                    intent.putExtra("title", "权益认证");
                    startActivityForResult(intent, 10);
                }else {
                    intent = new Intent(getContext(), IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.verifyUrl);
                    intent.putExtra("title", "权益认证");
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.iv_myask:
                //我的提问
                intent = new Intent(getActivity(), MyAskActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_sealed:
                intent = new Intent(getActivity(), ComprehensiveActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_todolist:
                // Members who are both consultants and authenticated see their orders through
                // MyStudentActivity. Everyone else sees them through MytraineeActivity, under the
                // same title.
                if (memberInfo.getIsConsult() == 1 && memberInfo.getIsAuth() == 1) {
                    intent = new Intent(getActivity(), MyStudentActivity.class);
                    intent.putExtra("title", "我的订单");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MytraineeActivity.class);
                    intent.putExtra("title", "我的订单");
                    startActivity(intent);
                }

                break;
            case R.id.iv_seniorstwo:
                intent = new Intent(getActivity(), MytraineeActivity.class);
                intent.putExtra("title", "我的订单");
                startActivity(intent);
                break;
            case R.id.iv_purchased:
            case R.id.iv_purchasedtwo:
                //已购
                intent = new Intent(getContext(), BuyActivity.class);
                intent.putExtra("name", "已购");
                startActivity(intent);
                break;
            case R.id.iv_collection:
            case R.id.iv_collectiontwo:
                //收藏
                intent = new Intent(getContext(), FavActivity.class);
                intent.putExtra("name", "收藏");
                startActivity(intent);
                break;
            case R.id.ll_ktydy:
                // Uses the same consultant-and-authenticated test as loadUserInfo. Members who
                // pass choose a service type; the rest are sent to verification.
                if (memberInfo.getIsConsult() == 1 && memberInfo.getIsAuth() == 1) {
                    intent = new Intent(getActivity(), ServicesTypeActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.verifyUrl);
                    intent.putExtra("title", "权益认证");
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.ll_wdrz:
                //我的认证
                if (memberInfo.getIsAuth() == 0) {
                    intent = new Intent(getContext(), IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.verifyUrl);
                    intent.putExtra("title", "权益认证");
                    startActivityForResult(intent, 10);
                } else {
                    intent = new Intent(getContext(), AskActivity.class);
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.iv_beans:
                startActivity(new Intent(getActivity(), LearnbeansActivity.class));
                break;
            case R.id.iv_mystudent:
                intent = new Intent(getActivity(), MyStudentActivity.class);
                intent.putExtra("title", "我的学员");
                startActivity(intent);
                break;
            case R.id.iv_mycurriculum:
                //我的课程
                intent = new Intent(getContext(), BuyActivity.class);
                intent.putExtra("name", "我的课程");
                startActivity(intent);
                break;
            case R.id.ll_rule:
                //等级规则
                if (memberInfo.getIsConsult() == 0) {
                    intent = new Intent(getContext(), IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.verifyUrl);
                    intent.putExtra("title", "权益认证");
                    startActivityForResult(intent, 10);
                } else {
                    intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", AppConfig.newRuleUrl);
                    intent.putExtra("title", "等级规则");
                    startActivity(intent);
                }
                break;
            case R.id.ll_wzrz:
                //学习圈未开通时提示联系客服
                if(isOpenHub == 0){
                    showCircleUnsupportedDialog();

                }
                break;
            case R.id.iv_gift:
                intent = new Intent(getActivity(), ShareCourtesyActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
        // Each pull reloads both requests and closes the spinner after 1000 ms, whether or not the
        // responses have arrived.
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadUserInfo();
                loadKinshipCount();
                refresh.finishRefresh(1000);
            }
        });
        refreshtwo.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadUserInfo();
                loadKinshipCount();
                refreshtwo.finishRefresh(1000);
            }
        });
    }
    @Override
    public void onResume() {
        // Reloads on every resume, so returning from an edit or verification screen shows fresh
        // data.
        super.onResume();
        loadUserInfo();
        loadKinshipCount();
    }
    /**
     * Builds the dialog content from item_tipscircle and shows it through AppDialog.INSTANCE. Both
     * buttons close it through that same instance.
     */
    private void showCircleUnsupportedDialog() {
        // Inflated with no parent because AppDialog, not this fragment's layout, hosts the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tipscircle, null);
        RelativeLayout cancelLayout = view.findViewById(R.id.rl_cancel);
        RelativeLayout determineLayout = view.findViewById(R.id.rl_determine);
        TextView contentText = view.findViewById(R.id.tv_content);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        TextView determineText = view.findViewById(R.id.tv_determine);
        cancelText.setText("取消");
        determineText.setText("复制微信");
        contentText.setText("目前学习圈暂不支持自主创建\n请联系客服咨询，客服微信：13800000000");
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and copies nothing.
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        determineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建剪贴板管理器对象
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本放到剪贴板中
                cmb.setText("13800000000");
                //提醒用户复制成功
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        AppDialog.INSTANCE.showDialog(getActivity(), view, false);
    }
}
