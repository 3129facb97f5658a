/*
 * Lists recommended answers from the kiosk ask list endpoint with sortby "2". The type argument
 * controls whether banner and share settings are read from the arguments. loadQuestions sends the
 * token, the page and a type value that depends on the login state. Pull-to-refresh reloads from
 * page 0, pull-up requests the next page, and each response either replaces or extends the
 * adapter. Tapping a row opens the answer detail screen with its answerId.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.adapter.QuestionsAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

//推荐
public class RecommendFragment extends BaseFragment {
    @BindView(R.id.lv_ask)
    ListView lvAsk;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Index of the page last requested. The refresh handlers change it before each call to
     * loadQuestions, and a failed later page steps it back.
     */
    private int page = 0;
    private QuestionsAdapter adapter;
    private String bannerImage = "";
    private String shareContent,weburl;
    private int typeimage;
    private int contentType;
    private int urlId;
    private String title;
    /**
     * When this is not 0, bannerImage keeps its empty default and the other adapter settings stay
     * null or 0.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        // getArguments must be non-null; an absent "type" key gives 0, so the banner arguments are
        // then read.
        type = getArguments().getInt("type");
        if (type == 0) {
            shareContent = getArguments().getString("shareContent");
            weburl = getArguments().getString("weburl");
            title = getArguments().getString("title");
            bannerImage = getArguments().getString("bannerImage");
            typeimage = getArguments().getInt("typeimage");
            contentType = getArguments().getInt("contentType");
            urlId = getArguments().getInt("urlId");
        }
        loadQuestions();
    }

    private void loadQuestions() {
        HashMap map = new HashMap<>();
        //优先登录后的token，然后判断user
        map.put("token", Myapp.getToken());
        map.put("page", page + "");
        map.put("sortby", "2");
        // A missing token and a user type of "2" both select type "1". Other logged-in users get
        // "0".
        if (Myapp.getToken().equals("")) {//token不存在的情况
            map.put("type", "1");
        } else if (Myapp.getUserType().equals("2")) {
            map.put("type", "1");
        } else {
            map.put("type", "0");
        }
        // Fixed copy of the page for this request. The callback uses it to choose between
        // replacing and appending, even if the field changes meanwhile.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.kioskAskListPath, map, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(final SeniorList_bean list_bean) {
                List<SeniorList_bean.ResultBean> result = list_bean.getResult();
                // An empty later page ends paging and leaves the list as it is. An empty page 0
                // shows the no-data panel and continues, so the list is reset to an empty adapter.
                if (result.size() == 0) {//没有更多数据了
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();//无更多数据
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // Page 0 always gets a fresh adapter, so a refresh discards old rows. A later page
                // is appended only when an adapter already exists.
                if (adapter != null && requestPage != 0) {
                    adapter.addItem(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new QuestionsAdapter(result, getActivity());
                    adapter.setBannerImage(bannerImage);
                    adapter.setContentType(contentType);
                    adapter.setTitle(title);
                    adapter.setUrlId(urlId);
                    adapter.setShareContent(shareContent);
                    adapter.setWeburl(weburl);
                    adapter.setTypeimage(typeimage);
                    lvAsk.setAdapter(adapter);
                }
                // Replaced on each success. It reads the adapter field when tapped, so the
                // position refers to the current list.
                lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getActivity(), AnswerDetailsActivity.class);
                        intent.putExtra("answerId", adapter.getListId(i).getAnswerId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // A failed later page that is still current is undone. For example, page 2 failing
                // sets page to 1, so the next pull-up asks for 2 again.
                if (requestPage > 0 && requestPage == page) {
                    page = page - 1;
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more after an earlier empty page marked the list as finished.
                refresh.resetNoMoreData();
                page = 0;
                loadQuestions();
                // The spinner stops after a fixed 1000 ms, not when data arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented first so loadQuestions sends the new page number.
                page = page + 1;
                loadQuestions();
                refresh.finishLoadMore(1000);
            }
        });
    }
}
