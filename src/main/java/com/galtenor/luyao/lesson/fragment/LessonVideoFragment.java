/*
 * Lists a lesson's videos and decides whether a tapped one may play. The lesson JSON and purchase
 * flag come in as arguments. loadVideos parses them, highlights the index held by
 * LessonDetailActivity.instance, and on each tap either asks the host activity to play or tells it
 * the video is locked. The host activity must implement VideoPlayCallback, or onAttach throws.
 */
package com.galtenor.luyao.lesson.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.lesson.adapter.LessonVideoRecyclerAdapter;
import com.galtenor.luyao.lesson.bean.LessonDetail_bean;

import java.util.List;

/**
 * 课程详情——视频
 */

public class LessonVideoFragment extends Fragment {
    /**
     * isTry value of the most recently tapped video; static, so it can be read outside the
     * fragment.
     */
    public static int tryState;
    private RecyclerView recyclerView;
    private List<LessonDetail_bean.ResultBean.LevideoesBean> videos;
    /**
     * Purchase flag from the arguments; 1 unlocks every video.
     */
    public static int isBuy;
    private VideoPlayCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_video, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadVideos();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is checked at attach time, so a wrong host fails immediately rather than on the
        // first tap.
        if (activity instanceof VideoPlayCallback) {
            callback = (VideoPlayCallback) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    public interface VideoPlayCallback {

        /**
         * maxBuy receives AppConfig.maxCountU unchanged.
         */
        public void playVideo(String url, int tryState, int maxBuy);

        public void onLocked();
    }


    private void loadVideos() {
        String lessonVideo = getArguments().getString("lessonVideo");
        isBuy = getArguments().getInt("isBuy");
        LessonDetail_bean bean = new Gson().fromJson(lessonVideo, LessonDetail_bean.class);
        // Only the first result element is used, so the JSON must hold at least one result.
        LessonDetail_bean.ResultBean resultBean = bean.getResult().get(0);
        videos = resultBean.getLevideoes();
        final LessonVideoRecyclerAdapter videoRecyclerAdapter = new LessonVideoRecyclerAdapter(getActivity(), videos);
        // The selection is kept in the activity, so a recreated fragment highlights the same
        // video.
        videoRecyclerAdapter.setSelectedIndex(LessonDetailActivity.instance.index);
        recyclerView.setAdapter(videoRecyclerAdapter);
        videoRecyclerAdapter.setOnVideoSelectListener(new LessonVideoRecyclerAdapter.OnVideoSelectListener() {
            @Override
            public void onSelect(int position) {
                //是否可以播放
                tryState = videos.get(position).getIsTry();
                // A video plays when bought or when isTry is 1 or 2. For example, isBuy 0 with
                // isTry 0 calls onLocked. The stored index and the highlight change only when the
                // video plays.
                if (isBuy == 1 || tryState == 2 || tryState == 1) {
                    callback.playVideo(videos.get(position).getVideoUrl(), tryState, AppConfig.maxCountU);
                    LessonDetailActivity.instance.index = position;
                    videoRecyclerAdapter.setSelectedIndex(position);
                } else {//锁住了
                    callback.onLocked();

                }
            }
        });

    }

}
