/*
 * Builds the video tab screen: a headline banner, horizontal speaker and video rows, a paged
 * speech list and three school tabs. Each part is filled from responses delivered back to this
 * fragment through ResultListener. onCreateView binds the views, wires pull-to-refresh and
 * load-more, fires the first requests through loadData and attaches the tab pager. Each response
 * reaches onSuccessWithKey with a path key, and that key picks the bean to parse and the view to
 * fill. The pageIndex field is shared by the refresh, load-more and speech-list code: it is sent
 * with the paged request and decides whether new speech results replace the list or extend it.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.speech.activity.SpeakerActivity;
import com.galtenor.luyao.speech.activity.SpeechActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.activity.VideoActivity;
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.adapter.Speaker_adapter;
import com.galtenor.luyao.speech.adapter.Video_adapter;
import com.galtenor.luyao.speech.bean.Speaker_bean;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.speech.bean.Video_bean;
import com.galtenor.luyao.speech.fragment.ChinaFragment;
import com.galtenor.luyao.speech.fragment.StudentFragment;
import com.galtenor.luyao.speech.fragment.WorldFragment;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SpeechFragment2 extends Fragment implements View.OnClickListener,ResultListener {

    Unbinder unbinder;

    private RecyclerView speakerRecyclerView, videoRecyclerView;
    private View rootView;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout speakerLayout, videoLayout, speechLayout, anotherLayout;
    private TextView titleText;
    private ListView speechListView;
    private Banner banner;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Speaker_bean speakerBean;
    /**
     * Kept across responses so that later pages can be appended to it; it stays null until the
     * first speech response arrives.
     */
    private Speech_Video_Adapter speechAdapter;
    /**
     * Zero-based page of the speech list, reset to 0 on refresh and raised by one on each load
     * more. A value of 0 means the next speech response rebuilds the adapter, and any value above
     * 0 means it appends.
     */
    private int  pageIndex =0;
    public static SpeechFragment2 newInstance() {
        SpeechFragment2 fragment = new SpeechFragment2();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_speech, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        refreshLayout = rootView.findViewById(R.id.refresh);
        speakerRecyclerView = rootView.findViewById(R.id.rv_speaker);
        videoRecyclerView = rootView.findViewById(R.id.rv_video);
        speechListView = rootView.findViewById(R.id.sv_speech);
        banner = rootView.findViewById(R.id.ban_headline);
        speakerLayout = rootView.findViewById(R.id.rl_speaker);
        videoLayout = rootView.findViewById(R.id.rl_video);
        speechLayout = rootView.findViewById(R.id.rl_speech);
        anotherLayout = rootView.findViewById(R.id.another);
        titleText = rootView.findViewById(R.id.title_name);
        viewPager = rootView.findViewById(R.id.viewpager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        titleText.setText("视频");
        // Each RecyclerView gets its own LayoutManager because one manager can be attached to only
        // one RecyclerView; both rows scroll sideways.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        speakerRecyclerView.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(manager1);
        // Only these three layouts send clicks to onClick, which matches on their ids.
        speakerLayout.setOnClickListener(this);
        anotherLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 0 before reloading makes the speech response replace the list
                // instead of appending to it.
                pageIndex = 0;
                loadData();
                // The refresh indicator is closed at once, before any response has arrived; the
                // results fill in later through the callback.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Raising the page first makes the request below ask for the next page. For
                // example, 0 becomes 1 after the first pull-up, and the speech branch then appends
                // rather than replaces.
                pageIndex++;
                //请求下一页的数据
                ApiClient.loadTokenInfo(pageIndex, AppConfig.stateQ, 2, Myapp.getPushAlias());
                // The load-more indicator is closed after a fixed 1000 ms delay, not when the
                // response arrives. No callback is registered here, so the one set in loadData
                // must still be in place.
                refreshLayout.finishLoadMore(1000);

            }
        });

        loadData();
        setupTabs();

        return rootView;
    }

    /**
     * Registers this fragment as the ApiClient callback before sending the four requests, so each
     * response is routed back to onSuccessWithKey. It runs on creation and on every refresh, using
     * whatever pageIndex the caller has set.
     */
    private void loadData() {
        ApiClient.setCallback(this);
        // Sends 1 when the app identity is exactly "1", and 0 for any other value.
        ApiClient.loadCategories(AppConfig.stateQ, Myapp.getIdentity().equals("1") ? 1 : 0);
        ApiClient.loadQuestionList(0, 0, 2, Myapp.getPushAlias());
        ApiClient.loadVideoList(0, 0, 2, Myapp.getPushAlias());
        ApiClient.loadTokenInfo(pageIndex, AppConfig.stateQ, 2, Myapp.getPushAlias());

    }

    @Override
    public void onLoginInvalid() {
        // When the session is reported invalid, the user is sent to the login screen using this
        // fragment's context.
        ApiClient.openLoginScreen(getContext());
    }

    @Override
    public void onSuccess2(String json2) {

    }

    @Override
    public void onSuccessWithKey(String key, String json) {

        Gson gson = new Gson();

        // Banner response: each result's image is collected into a list in the same order, so a
        // click position maps straight back to the matching entry in results.
        if (key == AppConfig.bannerListPath) {
            Banner_bean bannerBean = gson.fromJson(json, Banner_bean.class);
            final List<Banner_bean.ResultBean>  results=  bannerBean.getResult();
            final List<String> banners = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {

                banners.add(results.get(i).getBannerImage());
            }
            //设置图片加载器
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide fetches and displays whatever path the banner hands over, which here
                    // is each banner image string.
                    loadImage(context, path, imageView);
                }

                public void loadImage(Context context, Object path, ImageView img) {
                    Glide.with(context).load(path).into(img);
                }
            });
            //设置图片网址或地址的集合
            banner.setImages(banners);
            // The banner starts after setImages so that it shows this response's images; the click
            // listener below reads results captured from this same response.
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    int skipType = results.get(position).getSkipType();
                    String skipurl = results.get(position).getSkipurl();
                    String title = results.get(position).getTitle();
                    String shareContent = results.get(position).getShareContent();
                    //skipType 0 表示不需要跳转
                    if (skipType != 0) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // The token is appended with ? or & depending on whether the URL already
                        // has a query. For example, page.html becomes page.html?token=T, while
                        // page.html?id=3 becomes page.html?id=3&token=T.
                        intent.putExtra("url", skipurl + (skipurl.contains("?") ? "&" : "?") + "token=" + Myapp.getPushAlias());
                        intent.putExtra("title", title);
                        intent.putExtra("shareContent", shareContent);
                        startActivity(intent);
                    }


                }
            });
        }
        //视频名人
        if (key == AppConfig.suppMemberPath) {
            // Speaker response: the list is kept in a field and shown in the horizontal row, and a
            // click opens the profile using that speaker's name and member id.
            speakerBean = gson.fromJson(json, Speaker_bean.class);
            final List<Speaker_bean.ResultBean> speakers = speakerBean.getResult();
            // An empty list returns from the whole method and leaves any earlier speaker adapter
            // on screen.
            if (speakers.size()==0){
                return;
            }
            Speaker_adapter speakerAdapter = new Speaker_adapter(getActivity(), speakers);
            speakerRecyclerView.setAdapter(speakerAdapter);
            speakerAdapter.setOnItemClickListener(new Speaker_adapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    ApiClient.openProfile(speakers.get(position).getName(), speakers.get(position).getMemberId(), getContext());
                }
            });
        }
        //视频
        if (key == AppConfig.videoListPath) {
            // Video response: every response builds a fresh adapter, so the row is replaced and
            // never extended. A click opens the detail screen with the video type and that item's
            // clip id.
            final Video_bean video_bean = gson.fromJson(json, Video_bean.class);
            final List<Video_bean.ResultBean> videos = video_bean.getResult();
            //设置适配器
            Video_adapter videoAdapter = new Video_adapter(getActivity(), videos);
            videoRecyclerView.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(new Video_adapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    int videoClipId = videos.get(position).getVideoClipId();
                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                    intent.putExtra("type", AppConfig.videoType);
                    intent.putExtra("videoClipId", videoClipId);
                    startActivity(intent);
                }
            });
        }
        //演讲
        if (key == AppConfig.recomSpeechPath) {
            // Speech response: this is where pageIndex decides between replacing the list and
            // appending to it.
            final Speech_bean speech_bean = gson.fromJson(json, Speech_bean.class);
            final List<Speech_bean.ResultBean> result = speech_bean.getResult();

            //加载更多时没有新数据
            if (result.size() == 0 && pageIndex >0) {
                // An empty page counts as the end of the data only during load more; an empty page
                // 0 just yields an empty list.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // Results are appended only when an adapter already exists and this is a later page;
            // on page 0, or before any adapter is built, a new adapter replaces the list. For
            // example, after a refresh pageIndex is 0 and the list is rebuilt, and after one
            // pull-up it is 1 and the results go to the end.
            if (speechAdapter != null && pageIndex != 0) {
                speechAdapter.addItemList(result);
                speechAdapter.notifyDataSetChanged();

            } else {
                //设置适配器
                speechAdapter = new Speech_Video_Adapter(result, getActivity());
                speechListView.setAdapter(speechAdapter);
            }


            //设置演讲类型
            speechAdapter.setType(AppConfig.stateQ);

            //设置监听事件
            speechListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read from the current adapter rather than from result, so items
                    // appended by later pages are found too. The speech id travels under the
                    // videoClipId extra, with stateQ as the type.
                    int speechId = speechAdapter.getItem(position).getSpeechId();

                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                    intent.putExtra("type", AppConfig.stateQ);
                    intent.putExtra("videoClipId", speechId);
                    startActivity(intent);
                }
            });
        }


    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onClick(View view) {
        // Routes by view id to the full list screens for speakers, videos and speeches; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.rl_speaker:
                startActivity(new Intent(getActivity(), SpeakerActivity.class));
                break;
            case R.id.rl_video:
                startActivity(new Intent(getActivity(), VideoActivity.class));
                break;
            case R.id.another:
                startActivity(new Intent(getActivity(), SpeechActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Titles and fragments are added in the same order, so tab i shows fragment i.
     */
    private void setupTabs() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        //设置标题
        titles.add("大学生风采");
        titles.add("中国大学");
        titles.add("世界名校");
        //设置Fragment
        StudentFragment studentFragment = new StudentFragment();
        ChinaFragment chinaFragment = new ChinaFragment();
        WorldFragment worldFragment = new WorldFragment();
        fragments.add(studentFragment);
        fragments.add(chinaFragment);
        fragments.add(worldFragment);
        //实例化ViewPageAdapter
        LessonPagerAdapter pagerAdapter = new LessonPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

}
