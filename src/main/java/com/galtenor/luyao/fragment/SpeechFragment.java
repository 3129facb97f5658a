/*
 * Builds the speech and video tab screen: a banner, two sideways lists of speakers and videos, a
 * paged list of speech entries and a three-tab pager of child fragments. It asks CallBackUtils for
 * banner, speaker, video and speech data, and the replies come back through getDataSuccess. That
 * method parses each JSON reply with Gson and fills the view that matches the request type. The
 * paging field links the pull-to-refresh and load-more listeners to the speech-list branch: 0
 * means the adapter is rebuilt, and any higher value means the new page is appended. Taps on rows
 * and header areas start other activities.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.galtenor.luyao.WebActivity;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.constant.Constant;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.network.ApiCallback;
import com.galtenor.luyao.network.CallBackUtils;
import com.galtenor.luyao.speech.activity.SpeakerActivity;
import com.galtenor.luyao.speech.activity.SpeechActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.activity.VideoActivity;
import com.galtenor.luyao.speech.adapter.Speaker_adapter;
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.adapter.Video_adapter;
import com.galtenor.luyao.speech.bean.Speaker_bean;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.speech.bean.Video_bean;
import com.galtenor.luyao.speech.fragment.ChinaFragment;
import com.galtenor.luyao.speech.fragment.StudentFragment;
import com.galtenor.luyao.speech.fragment.WorldFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SpeechFragment extends Fragment implements ApiCallback ,View.OnClickListener{

    /**
     * Binding handle returned by ButterKnife in onCreateView.
     */
    Unbinder unbinder;
    private RecyclerView mListSpeaker;
    private RecyclerView mListVideo;
    private ListView mListSpeech;
    private SmartRefreshLayout mRefresh;
    private View view;
    private Banner mBanner;
    private RelativeLayout rl_speaker;
    private RelativeLayout rl_video;
    private RelativeLayout rl_speech;
    private RelativeLayout another;
    /**
     * Index of the last speech page requested. Pull-to-refresh resets it to 0 and load-more
     * increments it. When the speech reply arrives, its value decides whether the list is replaced
     * or extended.
     */
    private int paging = 0;
    /**
     * Kept across replies so that later speech pages can be added to the same adapter instead of
     * replacing it.
     */
    private Speech_Video_Adapter adapter;
    private Speaker_bean bean_speaker;
    private TextView tv_bartitle;
    private ViewPager viewpager;
    private TabLayout tab_layout;

    public static SpeechFragment newInstance() {
        return new SpeechFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All views are looked up before initData and initNew run at the end, because both of
        // them, and the reply handler, use these fields.
        view = inflater.inflate(R.layout.fragment_speech,container,false);
        unbinder = ButterKnife.bind(this,view);
        mRefresh = view.findViewById(R.id.refresh);
        mListSpeaker = view.findViewById(R.id.rv_speaker);
        mListVideo = view.findViewById(R.id.rv_video);
        mListSpeech = view.findViewById(R.id.sv_speech);
        mBanner = view.findViewById(R.id.ban_headline);
        rl_speaker = view.findViewById(R.id.rl_speaker);
        rl_video = view.findViewById(R.id.rl_video);
        rl_speech = view.findViewById(R.id.rl_speech);
        another = view.findViewById(R.id.another);
        tv_bartitle = view.findViewById(R.id.title_name);
        viewpager = view.findViewById(R.id.viewpager);
        tab_layout = view.findViewById(R.id.tab_layout);

        tv_bartitle.setText("视频");

        //设置横向列表
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        // Each list gets its own horizontal manager, because a LayoutManager can be attached to
        // only one RecyclerView.
        mListSpeaker.setLayoutManager(manager);

        final LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        mListVideo.setLayoutManager(manager2);
        
        // These three header areas are handled by onClick below, which switches on the view id.
        rl_speaker.setOnClickListener(this);
        another.setOnClickListener(this);
        rl_video.setOnClickListener(this);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 before reloading makes the speech reply build a fresh adapter
                // rather than append to the old one.
                paging = 0;
                initData();
                // The indicator is closed as soon as the requests are sent, not when their replies
                // arrive.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page. For example, after the first load (paging 0), the first
                // load-more asks for page 1. Only the speech list is fetched here.
                paging++;
                CallBackUtils.getSpeechList(paging, Constant.TYPE_SPEECH,2, Myapp.getToken());
                // Closes the load-more footer after 1000 ms, whatever the reply.
                mRefresh.finishLoadmore(1000);
            }
        });

        initData();

        initNew();

        return view;
    }

    /**
     * Registers this fragment as the receiver of CallBackUtils replies before sending the four
     * requests. The banner request passes 1 when the identity is "1" and 0 otherwise. The speech
     * request uses the current paging value, so a refresh asks for page 0.
     */
    private void initData() {
        CallBackUtils.setCallBack(this);

        CallBackUtils.getBannerList(Constant.TYPE_SPEECH, Myapp.getIdentity().equals("1") ? 1 : 0);
        CallBackUtils.getSpeakerList(0, 0, 2, Myapp.getToken());
        CallBackUtils.getVideoList(0, 0, 2, Myapp.getToken());
        //获取演讲论坛列表
        CallBackUtils.getSpeechList(paging, Constant.TYPE_SPEECH,2, Myapp.getToken());

    }

    @Override
    public void doDataSuccess(String type) {

    }

    @Override
    public void doDataFailed(String type) {

    }

    @Override
    public void doDataError() {

    }

    @Override
    public void doDataInvalid() {
        // A reply flagged invalid sends the user to login.
        CallBackUtils.goLogin(getContext());
    }

    @Override
    public void getDataSuccess(String send_type, String json) {
        // Compares send_type with each request-type constant and handles at most one matching
        // branch per reply.
        Gson gson = new Gson();

        if (send_type == Constant.TYPE_GET_BANNER_LIST){
            Banner_bean banner_bean = gson.fromJson(json,Banner_bean.class);
            final List<Banner_bean.ResultBean> infoList = banner_bean.getResult();
            final List<String> list = new ArrayList<>();
            // Image paths are collected in server order, so a banner position maps directly to the
            // same index in infoList in the click handler.
            for(int i = 0;i < infoList.size();i++){
                list.add(infoList.get(i).getBannerImage());
            }

            //设置图片加载器
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide fetches each path into the banner's ImageView.
                    Glide.with(context).load(path).into(imageView);
                }
            });

            mBanner.setImages(list);
            mBanner.start();

            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    int skipType = infoList.get(position).getSkipType();
                    String skipurl = infoList.get(position).getSkipurl();
                    String title = infoList.get(position).getTitle();
                    String shareContent = infoList.get(position).getShareContent();
                    // A skipType of 0 means the slide has no link, so the tap is ignored.
                    if(skipType == 0){
                        return;
                    }else {
                        Intent intent = new Intent(getActivity(),WebActivity.class);
                        // Adds the token as a query parameter, using "&" if the URL already has a
                        // query and "?" if not. For example, "page" becomes "page?token=T" and
                        // "page?x=1" becomes "page?x=1&token=T".
                        intent.putExtra("url",skipurl+(skipurl.contains("?")?"&":"?")+"token="+Myapp.getToken());
                        intent.putExtra("title",title);
                        intent.putExtra("shareContent",shareContent);
                        startActivity(intent);
                    }
                }
            });
        }

        if(send_type == Constant.TYPE_GET_SPEAKER_LIST){
            bean_speaker = gson.fromJson(json,Speaker_bean.class);
            final List<Speaker_bean.ResultBean> infoList = bean_speaker.getResult();
            // An empty speaker list returns early and leaves any earlier adapter in place.
            if(infoList.size() == 0){
                return;
            }
            Speaker_adapter adapter = new Speaker_adapter(getActivity(),infoList);
            mListSpeaker.setAdapter(adapter);

            adapter.setOnItemClickListener(new Speaker_adapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    String name = infoList.get(position).getName();
                    String memberId = infoList.get(position).getMemberId();
                    // Opens the tapped speaker's member home page using their name and member id.
                    CallBackUtils.goMemberHome(name,memberId,getContext());
                }
            });
        }
        if(send_type == Constant.TYPE_GET_VIDEO_LIST){
            Video_bean video_bean = gson.fromJson(json,Video_bean.class);
            final List<Video_bean.ResultBean> mList = video_bean.getResult();

            Video_adapter adapter = new Video_adapter(getActivity(),mList);
            mListVideo.setAdapter(adapter);

            adapter.setOnItemClickListener(new Video_adapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    int videoClipId = mList.get(position).getVideoClipId();
                    Intent intent = new Intent(getActivity(),SpeechDetailActivity.class);
                    // The "type" extra tells SpeechDetailActivity that the id is a video clip.
                    intent.putExtra("type",Constant.TYPE_VIDEO);
                    intent.putExtra("videoClipId",videoClipId);
                    startActivity(intent);
                }
            });
        }

        if(send_type == Constant.TYPE_GET_SPEECH_LIST){
            Speech_bean speech_bean = gson.fromJson(json,Speech_bean.class);

            final List<Speech_bean.ResultBean> mList = speech_bean.getResult();
            // An empty page after the first tells the refresh layout that there is nothing more to
            // load.
            if(mList.size() == 0 && paging > 0){
                mRefresh.finishLoadmoreWithNoMoreData();
            }
            // A page is appended only when an adapter exists and paging is not 0. Otherwise a new
            // adapter replaces the list. For example, a refresh (paging 0) rebuilds the list, and
            // load-more page 2 adds its rows to pages 0 and 1.
            if(adapter != null && paging != 0){
                adapter.addItemList(mList);
                adapter.notifyDataSetChanged();
            }else {
                adapter = new Speech_Video_Adapter(mList, getActivity());
                mListSpeech.setAdapter(adapter);
            }
            adapter.setType(Constant.TYPE_SPEECH);

            mListSpeech.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item is read from the adapter at tap time, so rows from appended pages
                    // resolve correctly.
                    int speechId = adapter.getItem(i).getSpeechId();
                    Intent intent = new Intent(getActivity(),SpeechDetailActivity.class);
                    intent.putExtra("type",Constant.TYPE_SPEECH);
                    // The speech id travels under the same "videoClipId" key. The "type" extra is
                    // what distinguishes it from a video clip.
                    intent.putExtra("videoClipId",speechId);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        // Maps each header area to the activity that lists all items of that kind.
        switch (view.getId()){
            case R.id.rl_speaker:
                startActivity(new Intent(getActivity(),SpeakerActivity.class));
                break;
            case R.id.another:
                startActivity(new Intent(getActivity(),SpeechActivity.class));
                break;
            case R.id.rl_video:
                startActivity(new Intent(getActivity(),VideoActivity.class));
                break;
        }
    }

    /**
     * Builds the three tabs: titles and child fragments are added in the same order so that each
     * title labels its fragment. Because these fragments are nested, the child fragment manager is
     * used. setupWithViewPager makes the TabLayout take its labels from the pager adapter.
     */
    private void initNew(){
        final ArrayList<String> list = new ArrayList<>();
        final ArrayList<Fragment> list1 = new ArrayList<>();
        list.add("大学生风采");
        list.add("中国大学");
        list.add("世界名校");

        StudentFragment studentFragment = new StudentFragment();
        ChinaFragment chinaFragment = new ChinaFragment();
        WorldFragment worldFragment = new WorldFragment();
        list1.add(studentFragment);
        list1.add(chinaFragment);
        list1.add(worldFragment);

        LessonPagerAdapter adapter = new LessonPagerAdapter(getChildFragmentManager(),list1,list);

        viewpager.setAdapter(adapter);

        tab_layout.setupWithViewPager(viewpager);



    }
}
