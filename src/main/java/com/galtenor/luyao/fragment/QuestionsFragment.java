/*
 * Drives a screen with notice, ask and search buttons above a tabbed ViewPager of three child
 * lists. In initView the fragment stores itself in the static instance, creates its
 * RongChatManager and requests the banner list. The pager is built only after that request ends,
 * whether it succeeds or fails, so the first banner's fields can go to every child page as
 * arguments. In initData, on resume, and each time the fragment is shown again, it refreshes the
 * two red-dot icons: ivReds from the stored city and ivRed from a count returned by the server.
 * onViewClicked routes clicks by view id.
 */
package com.galtenor.luyao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.PutQuestionsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.fragment.PupilFragment;
import com.galtenor.luyao.ask.fragment.RecommendFragment;
import com.galtenor.luyao.ask.fragment.RewardFragment;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.search.ask.activity.AskSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问答界面
 */
public class QuestionsFragment extends BaseFragment {
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.iv_reds)
    ImageView ivReds;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.cvp_viewpager)
    ViewPager cvpViewpager;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * One Bundle, built once from the banner response, is passed to all three child pages. It
     * stays null until the banner request succeeds or fails.
     */
    private Bundle bannerArgs;
    /**
     * Points at the last fragment whose initView ran; nothing in this class sets it back to null.
     */
    public static QuestionsFragment instance = null;
    private RongChatManager imManager;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions;
    }

    @Override
    protected void initView() {
        instance = this;
        imManager=new RongChatManager(getActivity());
        loadBanner();
    }
    /**
     * Requests the banner list with bigType "0" and type "3". A failed request builds the pager as
     * an empty banner list does, unless the view is gone (an exception in onSuccess lands there too).
     */
    private void loadBanner() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bigType", "0");
        map.put("type", "3");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, map, new Callback2<Banner_bean>() {
            @Override
            public void onSuccess(Banner_bean banner_bean) {
                List<Banner_bean.ResultBean> result = banner_bean.getResult();
                // Only element 0 is read, so any non-empty list builds the same Bundle from its
                // first banner.
                if (result.size() > 0) {
                    String bannerImage = result.get(0).getBannerImage();
                    String skipurl = result.get(0).getSkipurl();
                    String title = result.get(0).getTitle();
                    String shareContent = result.get(0).getShareContent();
                    int skipType = result.get(0).getSkipType();
                    int contentType = result.get(0).getContentType();
                    bannerArgs = new Bundle();
                    // type is 0 here. On the empty-list and failure paths it is AppConfig.stateS,
                    // and it is the only key those Bundles carry.
                    bannerArgs.putInt("type", 0);
                    bannerArgs.putString("shareContent", shareContent);
                    bannerArgs.putString("weburl", skipurl);
                    bannerArgs.putString("title", title);
                    bannerArgs.putString("bannerImage", bannerImage);
                    // The banner's skipType is stored under the key typeimage.
                    bannerArgs.putInt("typeimage", skipType);
                    bannerArgs.putInt("contentType", contentType);
                    // urlId is added only when skipurl parses as a decimal integer: "42" gives
                    // urlId 42, while a web address or null throws inside parseInt and the key is
                    // left out.
                    try {
                        int urlId = Integer.parseInt(skipurl);
                        bannerArgs.putInt("urlId", urlId);
                    } catch (Exception e) {

                    }
                } else {
                    bannerArgs = new Bundle();
                    bannerArgs.putInt("type", AppConfig.stateS);
                }
                // Both branches set bannerArgs before this call, because setupViewPager hands it
                // to the child pages.
                setupViewPager();
            }

            @Override
            public void onFailure(String message) {
                // cvpViewpager is null once the bindings are cleared. In that case nothing is
                // built and bannerArgs keeps its previous value.
                if (cvpViewpager != null) {
                    bannerArgs = new Bundle();
                    bannerArgs.putInt("type", AppConfig.stateS);
                    setupViewPager();
                }
            }
        });
    }
    private void setupViewPager() {
        // The three titles pair by index with the three fragments added below.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("最新提问");
        strings.add("最新回答");
        strings.add("热门问答");
        ArrayList<Fragment> fragments = new ArrayList<>();
        PupilFragment pupilFragment = new PupilFragment();
        RecommendFragment recommendFragment = new RecommendFragment();
        RewardFragment rewardFragment = new RewardFragment();
        pupilFragment.setArguments(bannerArgs);
        recommendFragment.setArguments(bannerArgs);
        rewardFragment.setArguments(bannerArgs);
        fragments.add(pupilFragment);
        fragments.add(recommendFragment);
        fragments.add(rewardFragment);
        LessonPagerAdapter pagerAdapter = new LessonPagerAdapter(getChildFragmentManager(), fragments, strings);
        cvpViewpager.setAdapter(pagerAdapter);
        // A limit of 3 with only three pages keeps every page alive once created, so switching
        // tabs does not recreate them.
        cvpViewpager.setOffscreenPageLimit(3);
        // The tabs are linked after the adapter is set, so they are created from it.
        tabLayout.setupWithViewPager(cvpViewpager);
    }
    @Override
    protected void initData() {
        updateRedsVisibility();
        loadRedDot();
    }
    /**
     * ivReds is shown for any stored city other than "0" and hidden for "0". equals is called on
     * Myapp.getCity(), so that value must not be null.
     */
    public void updateRedsVisibility() {
        if (!Myapp.getCity().equals("0")){
            ivReds.setVisibility(View.VISIBLE);
        }else {
            ivReds.setVisibility(View.GONE);
        }
    }
    /**
     * Sends the push alias as the token and shows ivRed when the first result's count is non-zero:
     * count 3 shows it, count 0 hides it. A failed request leaves the icon as it was.
     */
    public void loadRedDot() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, map, new Callback2<GetRedDot_bean>() {
            @Override
            public void onSuccess(GetRedDot_bean getRedDot_bean) {
                List<GetRedDot_bean.ResultBean> result = getRedDot_bean.getResult();
                int count = result.get(0).getCount();
                if (count == 0) {
                    ivRed.setVisibility(View.GONE);
                } else {
                    ivRed.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(String message) {
            }
        });
    }
    @OnClick({R.id.iv_notice, R.id.iv_question, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                // An empty push alias opens LoginActivity. Otherwise the notice button calls
                // RongChatManager.fetchTokenAndConnect with fixed arguments, and the ask button
                // below makes the same check.
                if (Myapp.getPushAlias().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    imManager.fetchTokenAndConnect(false,"","","",true);
                }
                break;
            case R.id.iv_question:
                if (Myapp.getPushAlias().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), PutQuestionsActivity.class));
                }
                break;
            // Search opens AskSearchActivity without the login check that the other two buttons
            // use.
            case R.id.rl_search:
                Intent intent = new Intent(getActivity(), AskSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        // Each return to the foreground re-reads the city and requests the count again.
        super.onResume();
        updateRedsVisibility();
        loadRedDot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again by a FragmentTransaction gets onHiddenChanged(false) but not
        // onResume, so the refresh is repeated here. Hiding the fragment does nothing.
        if (!hidden){
            updateRedsVisibility();
            loadRedDot();
        }
    }
}
