/*
 * Builds the course tab: it inflates the layout, then asks ApiClient for three lesson lists whose
 * replies come back through onSuccessWithKey keyed by a tag string. Tag "0" fills the sideways
 * free-lesson RecyclerView, "1" and "2" each fill one of two ListViews, and a tag equal to
 * AppConfig.bannerListPath fills the image carousel. Each list item opens LessonDetailActivity
 * with a type extra and the lesson id, while the header layouts open LessonActivity with type 0, 1
 * or 2. Pull-to-refresh reruns the same three requests, and the ButterKnife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.lesson.activity.LessonActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.lesson.adapter.FreeLessonAdapter;
import com.galtenor.luyao.lesson.adapter.NoFree_adapter;
import com.galtenor.luyao.lesson.bean.Free_bean;
import com.galtenor.luyao.lesson.bean.NoFree_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程
 */
public class LessonFragment extends Fragment implements View.OnClickListener, ResultListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; a click reaches onViewClicked and opens
     * LessonActivity with type 1.
     */
    @BindView(R.id.change)
    RelativeLayout change;
    /**
     * Bound the same way as change; a click opens LessonActivity with type 2.
     */
    @BindView(R.id.batch)
    RelativeLayout batch;
    /**
     * Null until ButterKnife.bind runs at the end of onCreateView; onDestroyView releases the
     * bindings through it.
     */
    Unbinder unbinder;
    private View rootView;
    private Banner banner;
    private RecyclerView freeRecycler;
    private ListView bdListView;
    private ListView qhListView;
    private TextView titleView;
    private RelativeLayout freeLayout;
    private RelativeLayout bdLayout;
    private RelativeLayout qhLayout;
    /**
     * Shared by onClick and onViewClicked; it only ever holds the most recent LessonActivity
     * launch.
     */
    Intent intent;
    private Free_bean freeBean;
    private SmartRefreshLayout refreshLayout;
    private NoFree_adapter bdAdapter;
    private NoFree_adapter qhAdapter;
    /**
     * Kept in a field so the item click listener always reads the list from the latest "1" reply,
     * with the ListView position used directly as the index.
     */
    private List<NoFree_bean.ResultBean.LessonsBean> bdLessons;
    private List<NoFree_bean.ResultBean.LessonsBean> qhLessons;
    private int bdPage =0;
    private int qhPage =0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lesson, container, false);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh);
        bdListView = (ListView) rootView.findViewById(R.id.lv_bd);
        qhListView = (ListView) rootView.findViewById(R.id.lv_qh);
        banner = (Banner) rootView.findViewById(R.id.banner);
        freeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_free);
        bdLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bd);
        qhLayout = (RelativeLayout) rootView.findViewById(R.id.rl_qh);
        titleView = (TextView) rootView.findViewById(R.id.title_name);
        titleView.setText("课程");
        //免费课程横向滑动recyclerview
        freeRecycler = (RecyclerView) rootView.findViewById(R.id.lv_free);
        // Horizontal and not reversed, so the free lessons scroll sideways from left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        freeRecycler.setLayoutManager(layoutManager);

        freeLayout.setOnClickListener(this);
        // Each pull reloads all three lists; finishRefresh(1000) closes the indicator after a 1000
        // ms delay instead of waiting for the replies.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadLessons();
                refreshLayout.finishRefresh(1000);
            }
        });


        loadLessons();
        // Must follow inflation, because it looks up change and batch inside rootView and attaches
        // their click handlers.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Registers this fragment as the ResultListener, then sends three loadSchoolList requests that
     * differ only in the third and fourth arguments: (0,0) for the free lessons, and (1,1) and
     * (1,2) for the two paid lists.
     */
    private void loadLessons() {
        ApiClient.setCallback(this);
        //获取免费课程列表
        ApiClient.loadSchoolList(0, 0, 0, 0, 1, Myapp.getPushAlias());
        ApiClient.loadSchoolList(0, 0, 1, 1, 1, Myapp.getPushAlias());
        ApiClient.loadSchoolList(0, 0, 1, 2, 1, Myapp.getPushAlias());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //免费课程点击
            case R.id.rl_free:
                intent = new Intent(getActivity(),LessonActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessWithKey(String tag, String result) {
        Gson gson = new Gson();
        if (tag == AppConfig.bannerListPath) {
            Banner_bean bannerBean = gson.fromJson(result, Banner_bean.class);
            // Final so that the click listener can look up the clicked banner by its position.
            final List<Banner_bean.ResultBean> banners = bannerBean.getResult();
            List<String> bannerImages = new ArrayList<>();
            // Image paths are added in the same order as banners, so carousel position i maps to
            // banners.get(i) in OnBannerClick.
            for (int i = 0; i < banners.size(); i++) {
                bannerImages.add(banners.get(i).getBannerImage());
            }
            //设置图片加载器
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    loadImage(context, path, imageView);
                }

                public void loadImage(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load(path).into(imageView);
                }
            });
            banner.setImages(bannerImages);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    int skipType = banners.get(position).getSkipType();
                    String skipUrl = banners.get(position).getSkipurl();
                    String title = banners.get(position).getTitle();
                    String shareContent = banners.get(position).getShareContent();
                    //0为无链接 不跳转
                    if (skipType != 0) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // Appends the token as a further query parameter: "page?id=3" becomes
                        // "page?id=3&token=" plus the alias, while "page" becomes "page?token="
                        // plus the alias.
                        intent.putExtra("url", skipUrl + (skipUrl.contains("?") ? "&" : "?") + "token=" + Myapp.getPushAlias());
                        intent.putExtra("title", title);
                        intent.putExtra("shareContent",shareContent);
                        startActivity(intent);
                    }

                }
            });
        }

        if (tag.equals("0")) {
            // Final because the item click listener below indexes it by the clicked position.
            final List<Free_bean.ResultBean.LessonsBean> lessons = gson.fromJson(result, Free_bean.class).getResult().getLessons();
            Log.e("infolist",lessons.toString());
            // A fresh adapter is built on each reply, which drops whatever the previous reply
            // showed.
            final FreeLessonAdapter freeAdapter = new FreeLessonAdapter(getActivity(),lessons);
            freeRecycler.setAdapter(freeAdapter);
            freeAdapter.setOnItemClickListener(new FreeLessonAdapter.OnFreeLessonClickListener() {
                @Override
                public void onClick(int i) {
                    Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                    intent.putExtra("type",0);
                    intent.putExtra("lessonId",lessons.get(i).getLessonId());
                    startActivity(intent);

                }
            });

        }
        if (tag.equals("1")) {
            NoFree_bean noFree_bean = gson.fromJson(result, NoFree_bean.class);
            // Reassigning the field keeps the listener below in step with the adapter's data.
            bdLessons = noFree_bean.getResult().getLessons();
            bdAdapter = new NoFree_adapter(bdLessons,getActivity());
            bdListView.setAdapter(bdAdapter);
            bdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                    // Both paid lists open the detail screen with type 1, unlike LessonActivity,
                    // which tells them apart with types 1 and 2.
                    intent.putExtra("type",1);
                    intent.putExtra("lessonId",bdLessons.get(position).getLessonId());
                    startActivity(intent);
                }
            });

        }
        if (tag.equals("2")) {
            NoFree_bean noFree_bean = gson.fromJson(result, NoFree_bean.class);
            // Same handling as tag "1", but for the second paid list and its ListView.
            qhLessons = noFree_bean.getResult().getLessons();
            qhAdapter = new NoFree_adapter(qhLessons,getActivity());
            qhListView.setAdapter(qhAdapter);
            qhListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("lessonId",qhLessons.get(position).getLessonId());
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onSuccess2(String tag) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onWarning(String msg) {


    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the change and batch fields and their click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.change, R.id.batch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change:
                intent = new Intent(getActivity(), LessonActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.batch:
                intent = new Intent(getActivity(), LessonActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }
}
