/*
 * Shows the member's own page: a profile header with counts, certification tiles and rows of
 * entries that open other screens. On view creation the fragment registers itself as the ApiClient
 * result listener, binds views and requests the account. The answer comes back in
 * onSuccessWithKey, which parses it with Gson, keeps the profile in memberInfo, copies key fields
 * into Myapp and shared preferences, and fills the header. Taps go through onClick, which sends
 * signed-out users to login (settings excepted) and otherwise opens the screen for the tapped
 * view. The account and kinship count are reloaded on resume, on pull-to-refresh and when the
 * fragment is shown again.
 */
package com.galtenor.luyao.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskActivity;
import com.galtenor.luyao.ask.activity.TimeBankActivity;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;
import com.galtenor.luyao.mypage.activity.BuyActivity;
import com.galtenor.luyao.mypage.activity.CardActivity;
import com.galtenor.luyao.mypage.activity.FansActivity;
import com.galtenor.luyao.mypage.activity.FavActivity;
import com.galtenor.luyao.mypage.activity.FollowerActivity;
import com.galtenor.luyao.mypage.activity.KinshipInviteActivity;
import com.galtenor.luyao.mypage.activity.KinshipListActivity;
import com.galtenor.luyao.mypage.activity.ModifyActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.mypage.activity.SettingActivity;
import com.galtenor.luyao.mypage.activity.ShareCourtesyActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.bean.ListCount_bean;
import com.galtenor.luyao.mypage.bean.Myinfo_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.spot.activity.ReleaseActivity;
import com.galtenor.luyao.utils.AppUtils;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

/**
 * Acts as the shared click listener for most rows and as the ResultListener that receives
 * ApiClient account responses keyed by request path.
 */
public class MyPageFragment extends Fragment implements View.OnClickListener, ResultListener {

    /**
     * Set in onCreateView to the fragment whose view was created most recently; this class never
     * clears it, so it keeps pointing at the fragment after onDestroyView.
     */
    public static MyPageFragment instance;
    private ImageView ivRedEnvelope;
    private ImageView ivHead;
    private ImageView ivCertified;
    private ImageView ivUncertified;
    private ImageView ivNoCertified;
    private ImageView ivOpenService;
    private ImageView ivNoUncertified;
    private ImageView ivNoOpenService;
    private ImageView ivAgreement;
    private RelativeLayout rlMyInfo;
    private TextView tvName;
    private TextView tvIdentity;
    private TextView tvSchoolName;
    private TextView tvLabel1;
    private TextView tvLabel2;
    private TextView tvLabel3;
    private TextView tvFansCount;
    private TextView tvFollowCount;
    private TextView tvFans;
    private TextView tvAsk;
    private TextView tvArticle;
    private TextView tvFollow;
    private RelativeLayout rlAuth;
    private RelativeLayout rlWallet;
    private RelativeLayout rlBuy;
    private RelativeLayout rlFav;
    private RelativeLayout rlSetting;
    private RelativeLayout rlPrivilegeCard;
    private RelativeLayout rlShare;
    private RelativeLayout rlKinship;
    private RelativeLayout rlAgreement;
    private RelativeLayout rlCertification;
    private RelativeLayout rlFeedback;
    private RelativeLayout rlCommonQuestion;
    private RelativeLayout rlTimeBank;
    private LinearLayout llOpenService;
    private LinearLayout llUncertified;
    private LinearLayout llCertified;
    private LinearLayout llCard;
    private LinearLayout llFollow;
    private LinearLayout llFans;
    private SmartRefreshLayout refreshLayout;
    private TextView tvSeniorNumber;
    private TextView tvOpening;
    private TextView tvCollege;
    private TextView tvOverdue;
    private TextView tvState;
    private RelativeLayout editLayout;
    /**
     * Comes from ButterKnife.bind in onCreateView and must be released in onDestroyView, which
     * assumes onCreateView has run.
     */
    Unbinder unbinder;

    /**
     * Holds the phone number from the last account response and is handed to SettingActivity; it
     * stays empty until a profile has been parsed.
     */
    private String tel = "";
    /**
     * Written asynchronously by loadKinshipCount, so it reads 0 until the first answer arrives and
     * keeps its last value when a request fails; onClick uses it to pick the invite or list
     * screen.
     */
    private int kinshipCount;
    /**
     * Null until the first account response is parsed; every click path that reads it checks for
     * null first.
     */
    private Myinfo_bean.ResultBean.MemberInfoBean memberInfo;
    private int consultCount;

    /**
     * The card flag from the account response; a non-zero value lets onSuccessWithKey show the
     * free end date.
     */
    private int cardStatus;

    public static MyPageFragment newInstance() {
        return new MyPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment to receive ApiClient results before any request is sent, so the
        // account answer comes back to onSuccessWithKey.
        ApiClient.setCallback(this);
        instance = this;
        View rootView = inflater.inflate(R.layout.fragment_mypage, container, false);
        // Must run before refreshUserInfo and the identity block below, because both touch the
        // view fields it assigns.
        bindViews(rootView);
        refreshUserInfo();
        unbinder = ButterKnife.bind(this, rootView);
        // Runs alongside the account request; its answer only updates kinshipCount and changes no
        // view.
        loadKinshipCount();

        // Only the identity "1" takes the else branch: it shows the certification and time bank
        // rows and the dbsx icon, and hides share, kinship and privilege card. Any other value
        // does the reverse. onSuccessWithKey repeats this block, so it is applied again on every
        // response.
        if (!(Myapp.getIdentity().equals("1"))) {
            tvIdentity.setText("");
            rlCertification.setVisibility(View.GONE);
            ivAgreement.setImageResource(R.mipmap.wdxy);
            rlTimeBank.setVisibility(View.GONE);

            rlShare.setVisibility(View.VISIBLE);
            rlKinship.setVisibility(View.VISIBLE);
            rlPrivilegeCard.setVisibility(View.VISIBLE);
        } else {
            tvIdentity.setText("");
            rlCertification.setVisibility(View.VISIBLE);
            ivAgreement.setImageResource(R.mipmap.dbsx);
            rlTimeBank.setVisibility(View.VISIBLE);

            rlShare.setVisibility(View.GONE);
            rlKinship.setVisibility(View.GONE);
            rlPrivilegeCard.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Posts the session token to the binding-list count path and keeps only the returned count;
     * the failure callback does nothing, so the earlier count stands.
     */
    private void loadKinshipCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bindingListCountPath, params, new Callback2<ListCount_bean>() {
            @Override
            public void onSuccess(ListCount_bean data) {
                // Expects a non-null result object in every successful response.
                kinshipCount = data.getResult().getCount();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Looks up every view by id and attaches this fragment as the common click listener. It has to
     * run before setListeners, whose listeners for the card and share rows replace the ones set
     * here.
     */
    private void bindViews(View rootView) {
        // The edit control is held as a RelativeLayout even though its id is iv_edit; onClick
        // tells it apart by that id.
        editLayout = rootView.findViewById(R.id.iv_edit);
        ivRedEnvelope = rootView.findViewById(R.id.iv_red_envelopes);
        ivHead = rootView.findViewById(R.id.iv_head);
        ivCertified = rootView.findViewById(R.id.iv_wdrz);
        ivUncertified = rootView.findViewById(R.id.iv_wzrz);
        ivNoCertified = rootView.findViewById(R.id.iv_nowdrz);
        ivOpenService = rootView.findViewById(R.id.iv_ktydy);
        ivNoUncertified = rootView.findViewById(R.id.iv_nowzrz);
        ivNoOpenService = rootView.findViewById(R.id.iv_noktydy);
        ivAgreement = rootView.findViewById(R.id.iv_wdxy);
        rlMyInfo = rootView.findViewById(R.id.rl_myinfo);
        tvName = rootView.findViewById(R.id.tv_name);
        tvIdentity = rootView.findViewById(R.id.tv_shenfen);
        tvSchoolName = rootView.findViewById(R.id.tv_schoolname);
        tvLabel1 = rootView.findViewById(R.id.tv_label1);
        tvLabel2 = rootView.findViewById(R.id.tv_label2);
        tvLabel3 = rootView.findViewById(R.id.tv_label3);
        tvFansCount = rootView.findViewById(R.id.tv_fanscnt);
        tvFollowCount = rootView.findViewById(R.id.tv_followcnt);
        tvFans = rootView.findViewById(R.id.tv_fans);
        tvAsk = rootView.findViewById(R.id.tv_ask);
        tvArticle = rootView.findViewById(R.id.tv_wenzhang);
        tvFollow = rootView.findViewById(R.id.tv_follow);
        rlAuth = rootView.findViewById(R.id.rl_auth);
        rlWallet = rootView.findViewById(R.id.rl_wallet);
        rlBuy = rootView.findViewById(R.id.rl_buy);
        rlFav = rootView.findViewById(R.id.rl_fav);
        rlPrivilegeCard = rootView.findViewById(R.id.rl_privilege_card);
        rlSetting = rootView.findViewById(R.id.rl_setting);
        rlShare = rootView.findViewById(R.id.rl_share);
        rlKinship = rootView.findViewById(R.id.rl_kinship);
        rlAgreement = rootView.findViewById(R.id.rl_wdxy);
        rlCertification = rootView.findViewById(R.id.rl_rz);
        rlFeedback = rootView.findViewById(R.id.rl_yhfk);
        rlCommonQuestion = rootView.findViewById(R.id.rl_cjwt);
        rlTimeBank = rootView.findViewById(R.id.rl_fsb);
        llOpenService = rootView.findViewById(R.id.ll_ktydy);
        llUncertified = rootView.findViewById(R.id.ll_wzrz);
        llCertified = rootView.findViewById(R.id.ll_wdrz);
        llCard = rootView.findViewById(R.id.ll_card);
        llFollow = rootView.findViewById(R.id.ll_follow);
        llFans = rootView.findViewById(R.id.ll_fanscnt);
        refreshLayout = rootView.findViewById(R.id.refresh);

        tvCollege = rootView.findViewById(R.id.tv_college);
        tvOverdue = rootView.findViewById(R.id.tv_overdue);
        tvState = rootView.findViewById(R.id.tv_state);
        tvSeniorNumber = rootView.findViewById(R.id.tv_number);
        tvOpening = rootView.findViewById(R.id.tv_opening);

        // llCard and rlShare get this fragment here, but setListeners gives them their own
        // listeners later, because a view keeps only its last click listener.
        llCertified.setOnClickListener(this);
        llUncertified.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        rlFeedback.setOnClickListener(this);
        rlCommonQuestion.setOnClickListener(this);
        tvFansCount.setOnClickListener(this);
        tvFollowCount.setOnClickListener(this);
        tvFans.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        rlAuth.setOnClickListener(this);
        rlWallet.setOnClickListener(this);
        rlBuy.setOnClickListener(this);
        rlFav.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
        rlPrivilegeCard.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        llCard.setOnClickListener(this);
        llFollow.setOnClickListener(this);
        llFans.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        rlKinship.setOnClickListener(this);

        // Either branch hides the info row, so it stays hidden whatever the token holds.
        if (Myapp.getToken() != "") {
            rlMyInfo.setVisibility(View.GONE);
        } else {
            rlMyInfo.setVisibility(View.GONE);
        }
        // Called last so its per-view listeners win; llOpenService, rlAgreement and rlTimeBank get
        // a click listener only there.
        setListeners();
    }

    /**
     * Sets the pull-to-refresh handler and the rows that need more than onClick's id switch, such
     * as data checks or passing extras.
     */
    private void setListeners() {
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requests the account and the kinship count again; finishRefresh(1000) closes the
                // spinner after one second whether or not either answer has arrived.
                refreshUserInfo();
                loadKinshipCount();
                MyPageFragment.this.refreshLayout.finishRefresh(1000);
            }
        });
        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Myapp.getToken() == "" || memberInfo == null) {
                    // Signed out, onClick opens login; before the profile arrives, onClick has no case for this tile.
                    MyPageFragment.this.onClick(view);
                    return;
                }
                // The extras are read from the header views as they are at tap time, so they show
                // whatever the last parsed profile wrote there.
                Intent intent = new Intent(getActivity(), CardActivity.class);
                intent.putExtra("name", tvName.getText().toString());
                intent.putExtra("number", tvSeniorNumber.getText().toString());
                intent.putExtra("schoolname", tvSchoolName.getText().toString());
                intent.putExtra("url", memberInfo.getHeadImage());
                startActivity(intent);
            }
        });
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the share screen with no sign-in check, because this listener replaced the
                // generic one that routes through onClick.
                Intent intent = new Intent(getActivity(), ShareCourtesyActivity.class);
                startActivity(intent);
            }
        });
        llOpenService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Myapp.getToken() == "" || memberInfo == null) {
                    // Signed out, onClick opens login; before the profile arrives, onClick has no case for this tile.
                    MyPageFragment.this.onClick(view);
                    return;
                }
                // The service screen opens only when both the consult and auth flags equal 1. Any
                // other pair, for example consult 1 with auth 0, opens the verification page with
                // request code 10.
                if (memberInfo.getIsConsult() == 1 && memberInfo.getIsAuth() == 1) {
                    Intent intent = new Intent(getActivity(), ServicesTypeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.verifyUrl);
                    intent.putExtra("title", "");
                    startActivityForResult(intent, 10);
                }
            }
        });
        rlAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MytraineeActivity.class);
                // Passes the identity text as the title; the identity block always sets that text
                // to an empty string.
                intent.putExtra("title", tvIdentity.getText());
                startActivity(intent);
            }
        });
        rlTimeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row is visible only for identity "1", as set in onCreateView and
                // onSuccessWithKey.
                Intent intent = new Intent(getActivity(), TimeBankActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers the callback again before loading, so the account answer reaches this fragment
     * even if another screen registered in between. The answer arrives in onSuccessWithKey under
     * the my-info path key.
     */
    public void refreshUserInfo() {
        ApiClient.setCallback(this);
        ApiClient.loadAccount(Myapp.getToken());
    }

    @Override
    public void onClick(View view) {
        // When signed out, only the settings row opens its screen, with an empty name extra; every
        // other tap opens login instead.
        if (Myapp.getToken() == "") {
            if (view.getId() == R.id.rl_setting) {
                Intent intent = new Intent(getContext(), SettingActivity.class);
                intent.putExtra("name", "");
                startActivity(intent);
            } else {
                ApiClient.openLoginFromActivity(getActivity());
            }
        } else {
            // Several ids share a case so that the count, its label and the surrounding container
            // all open the same screen.
            switch (view.getId()) {
                case R.id.iv_head:
                    ApiClient.openProfile("", Myapp.getMemberId(), getContext());
                    break;
                case R.id.tv_fanscnt:
                case R.id.tv_fans:
                case R.id.ll_fanscnt:
                    Intent fans = new Intent(getActivity(), FollowerActivity.class);
                    fans.putExtra("title", "");
                    fans.putExtra("memberId", Myapp.getMemberId());
                    // The follower screen gets the member id from Myapp, which onSuccessWithKey
                    // keeps updated from the profile.
                    fans.putExtra("fanstype", 99);
                    startActivity(fans);
                    break;
                case R.id.tv_followcnt:
                case R.id.tv_follow:
                case R.id.ll_follow:
                    Intent follow = new Intent(getActivity(), FansActivity.class);
                    follow.putExtra("title", "");
                    follow.putExtra("memberId", Myapp.getMemberId());
                    startActivity(follow);
                    break;
                case R.id.iv_edit:
                    startActivity(new Intent(getContext(), ModifyActivity.class));
                    break;
                case R.id.ll_wzrz:
                    if (memberInfo == null) break; // the profile has not arrived yet
                    //未完成审核的，进入审核页面
                    if (memberInfo.getIsAuth() == 0) {
                        Intent i = new Intent(this.getContext(), IdentityWebActivity.class);
                        i.putExtra("url", AppConfig.verifyUrl);
                        i.putExtra("title", "");
                        startActivityForResult(i, 10);
                    } else {      //已完成审核的，进入发文章界面
                        startActivityForResult(new Intent(getContext(), ReleaseActivity.class), 10);
                    }
                    break;
                case R.id.ll_wdrz:
                    if (memberInfo == null) break; // the profile has not arrived yet
                    //未完成审核的，进入审核页面
                    if (memberInfo.getIsAuth() == 0) {
                        Intent i = new Intent(this.getContext(), IdentityWebActivity.class);
                        i.putExtra("url", AppConfig.verifyUrl);
                        i.putExtra("title", "");
                        startActivityForResult(i, 10);
                    } else {      //已完成审核的，进入提问界面
                        startActivityForResult(new Intent(this.getContext(), AskActivity.class), 10);
                    }
                    break;
                case R.id.rl_auth:
                    if (memberInfo == null) break; // the profile has not arrived yet
                    if (memberInfo.getIsAuth() == 0) {
                        Intent i = new Intent(this.getContext(), IdentityWebActivity.class);
                        i.putExtra("url", AppConfig.verifyUrl);
                        i.putExtra("title", "");
                        startActivityForResult(i, 10);
                    } else {
                        Intent i = new Intent(this.getContext(), IdentityWebActivity.class);
                        i.putExtra("url", AppConfig.verifyUrl);
                        i.putExtra("title", "");
                        startActivityForResult(i, 10);
                    }
                    break;
                case R.id.rl_wallet:
                    startActivity(new Intent(getContext(), WalletActivity.class));
                    break;
                case R.id.rl_buy:
                    Intent intent = new Intent(getContext(), BuyActivity.class);
                    intent.putExtra("name", "");
                    startActivity(intent);
                    break;
                case R.id.rl_fav:
                    Intent fav = new Intent(getContext(), FavActivity.class);
                    fav.putExtra("name", "");
                    startActivity(fav);
                    break;
                case R.id.rl_privilege_card:
                    startActivity(new Intent(getActivity(), PrivilegedActivity.class));
                    break;
                case R.id.rl_setting:
                    Intent setting = new Intent(getContext(), SettingActivity.class);
                    // tel is empty until an account response has been parsed.
                    setting.putExtra("", tel);
                    startActivity(setting);
                    break;
                case R.id.rl_share:
                    ApiClient.openProfile("", Myapp.getMemberId(), getContext());
                    break;
                case R.id.rl_yhfk:
                    //用户反馈界面
                    Intent user = new Intent(getActivity(), WebActivity.class);
                    // The app's version code is appended straight after the chat URL with no
                    // separator; for example, version code 12 gives liveChatUrl followed by "12".
                    user.putExtra("url", AppConfig.liveChatUrl + AppUtils.getVersionCode(getActivity()));
                    user.putExtra("title", "");
                    startActivityForResult(user, 10);
                    break;
                case R.id.rl_cjwt:
                    //常见问题界面
                    Intent common = new Intent(getActivity(), WebActivity.class);
                    // The help page depends on identity: "1" gets the senior question URL, and
                    // every other value gets the student one.
                    if (Myapp.getIdentity().equals("1")) {
                        common.putExtra("url", AppConfig.seniorQuestionUrl);
                    } else {
                        common.putExtra("url", AppConfig.studentQuestionUrl);
                    }
                    common.putExtra("title", "");
                    startActivityForResult(common, 10);
                    break;
                case R.id.rl_kinship:
                    // A count of 0 opens the invite screen and any other value, for example 2,
                    // opens the bound list. The count may lag behind, since it is loaded
                    // asynchronously.
                    if (kinshipCount == 0) {
                        startActivity(new Intent(getActivity(), KinshipInviteActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), KinshipListActivity.class));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onWarning(String msg) {

    }

    /**
     * Runs when ApiClient reports an expired login: it hides the info row and clears the stored
     * notice.
     */
    @Override
    public void onLoginInvalid() {
        rlMyInfo.setVisibility(View.GONE);
        Myapp.setNotice("");
    }

    @Override
    public void onSuccess2(String jsonResult) {
    }

    /**
     * The identity visibility block runs first for every response type, so rows are re-applied
     * even for results this method does not parse.
     */
    @Override
    public void onSuccessWithKey(String type, String jsonResult) {
        Gson gson = new Gson();
        if (!(Myapp.getIdentity().equals("1"))) {
            tvIdentity.setText("");
            rlCertification.setVisibility(View.GONE);
            ivAgreement.setImageResource(R.mipmap.wdxy);
            rlTimeBank.setVisibility(View.GONE);

            rlShare.setVisibility(View.VISIBLE);
            rlKinship.setVisibility(View.VISIBLE);
            rlPrivilegeCard.setVisibility(View.VISIBLE);
        } else {
            tvIdentity.setText("");
            rlCertification.setVisibility(View.VISIBLE);
            ivAgreement.setImageResource(R.mipmap.dbsx);
            rlTimeBank.setVisibility(View.VISIBLE);

            rlShare.setVisibility(View.GONE);
            rlKinship.setVisibility(View.GONE);
            rlPrivilegeCard.setVisibility(View.GONE);
        }

        // Only the my-info response is parsed; any other key leaves the header unchanged.
        if (type == AppConfig.memberMyInfoPath) {
            Myinfo_bean myinfo_bean = gson.fromJson(jsonResult, Myinfo_bean.class);
            Myinfo_bean.ResultBean resultBean = myinfo_bean.getResult();
            memberInfo = resultBean.getMemberInfo();
            consultCount = resultBean.getConsulteCount();

            // Copies profile fields into Myapp as strings built by appending an empty string, so
            // an auth flag of 1 is stored as "1".
            Myapp.setMemberId(memberInfo.getMemberId());
            Myapp.setIsAuth(memberInfo.getIsAuth() + "");
            Myapp.setMemberType(memberInfo.getType() + "");
            Myapp.setIsPoor(memberInfo.getIsPoor() + "");
            Myapp.setProvince(memberInfo.getIsConsult() + "");


            // 保存用户信息
            SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberId, memberInfo.getMemberId());
            SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberAuth, memberInfo.getIsAuth() + "");
            SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberType, memberInfo.getType() + "");
            // The stored poor flag is taken from the result object, while Myapp above gets the
            // member object's poor flag.
            SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsPoor, myinfo_bean.getResult().getIsPoor() + "");
            SpUtils.putString(getActivity().getApplicationContext(), AppConfig.prefMemberIsConsult, memberInfo.getIsConsult() + "");

            resultBean.getPoorEffeData();
            resultBean.getIsIdentity();
            resultBean.getIsPoor();
            // Only a non-zero card flag together with a non-empty end date shows the date in the
            // accent colour and hides the overdue text and red envelope. A flag of 0 leaves them
            // as they were, and a set flag needs a non-null end date.
            cardStatus = resultBean.getIfGetCard();
            if (cardStatus != 0) {
                String endDate = resultBean.getFreeEndDate();
                if (!endDate.equals("")) {
                    tvState.setText("" + endDate);
                    tvState.setTextColor(getResources().getColor(R.color.colorAccent));
                    tvOverdue.setVisibility(View.GONE);
                    ivRedEnvelope.setVisibility(View.GONE);
                }
            }
            tvFansCount.setText(resultBean.getFansCount() + "");
            tvFollowCount.setText(resultBean.getPatternCount() + "");
            tvSeniorNumber.setText(memberInfo.getSeniorNum() + "");        //编号
            tvName.setText(memberInfo.getName());               //名字
            // A missing college becomes an empty string and is joined to the school name with no
            // separator, so school "A" and college "B" display as "AB".
            String college;
            if (memberInfo.getCollege() != null) {
                college = memberInfo.getCollege();
            } else {
                college = "";
            }
            tvSchoolName.setText(memberInfo.getSchoolName() + college);
            tvCollege.setText(college);                         //院系个人信息
            // Needs a non-null head image URL; an empty one skips loading, and the current picture
            // stays.
            if (!memberInfo.getHeadImage().isEmpty()) {
                Glide.with(this).load(memberInfo.getHeadImage()).into(ivHead);//头像
            }

            String label = memberInfo.getLabel();
            String[] array;
            // A label such as "{a,b,c}" loses its braces, splits on commas and fills the three
            // label views. Any other number of parts, for example the two parts of "{x,y}", leaves
            // the labels as they were.
            if (label != "") {
                label = label.replace("{", "").replace("}", "");
                array = label.split(",");
                if (array.length == 3) {
                    tvLabel1.setText(array[0]);
                    tvLabel2.setText(array[1]);
                    tvLabel3.setText(array[2]);
                }

            }
            // An authorised member loses the "no" overlays, gets the certified icons and empty
            // tile texts. An unauthorised member whose type is not 1 gets the same icons but keeps
            // the texts. An unauthorised member of type 1 keeps the overlays.
            if (memberInfo.getIsAuth() == 1) {
                ivNoCertified.setVisibility(View.GONE);
                ivNoUncertified.setVisibility(View.GONE);
                ivCertified.setImageResource(R.mipmap.wdrz);
                ivUncertified.setImageResource(R.mipmap.wzrz);
                tvAsk.setText("");
                tvArticle.setText("");
            } else if (memberInfo.getType() != 1) {
                ivNoCertified.setVisibility(View.GONE);
                ivNoUncertified.setVisibility(View.GONE);
                ivCertified.setImageResource(R.mipmap.wdrz);
                ivUncertified.setImageResource(R.mipmap.wzrz);
            }
            // When both the consult and auth flags are 1, the open-service icon replaces its
            // overlay and the auth row is hidden; other pairs change nothing here.
            if (memberInfo.getIsConsult() == 1 && memberInfo.getIsAuth() == 1) {
                ivOpenService.setImageResource(R.mipmap.ktydy);
                ivNoOpenService.setVisibility(View.GONE);
                rlAuth.setVisibility(View.GONE);
                tvOpening.setText("");
            }
            tel = memberInfo.getTel();
        }
    }

    @Override
    public void onFinish() {
    }

    /**
     * Reloads the kinship count and the account in both branches. The signed-out branch also
     * resets the counts to 0, the head image, the state colour and the certification icons, so no
     * earlier member's data stays on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadKinshipCount();
        if (Myapp.getToken() != "") {
            refreshUserInfo();
            rlMyInfo.setVisibility(View.GONE);
        } else {
            refreshUserInfo();
            rlMyInfo.setVisibility(View.GONE);
            tvFansCount.setText("0");
            tvFollowCount.setText("0");
            ivHead.setImageResource(R.mipmap.pic_mine_headlogin);
            tvState.setTextColor(getResources().getColor(R.color.color999999));
            ivNoCertified.setVisibility(View.GONE);
            ivNoUncertified.setVisibility(View.GONE);
            ivCertified.setImageResource(R.mipmap.wdrz);
            ivUncertified.setImageResource(R.mipmap.wzrz);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for request code 10 from the verification, release, ask and web screens get no
        // handling beyond the superclass; onResume reloads the account when this fragment returns.
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUserInfo();
        }
    }
}
