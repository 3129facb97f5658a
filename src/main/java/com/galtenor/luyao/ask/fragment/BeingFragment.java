/*
 * Fills a screen with one banner and a paged list of questions. initView starts both loads, while
 * initData wires pull-to-refresh (back to page 0) and load-more (next page) to the question loader
 * only, so the banner loads once per view. The banner uses only the first result. When tapped, it
 * opens either a detail screen chosen by skip type and content type, using a numeric id parsed
 * from the skip URL, or a web page. Each question reply carries the page it asked for: late
 * replies from before a refresh are dropped, and a failed newest load-more rolls the counter back.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.adapter.QuestionsAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class BeingFragment extends BaseFragment {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.lv_ask)
    NoScrollListview lvAsk;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Rebuilt for page 0 and appended to for later pages; it is also where row clicks read their
     * ask ids.
     */
    private QuestionsAdapter questionsAdapter;

    /**
     * Zero-based page of the newest question request: raised by load-more, reset to 0 by refresh,
     * and lowered when the newest load-more fails.
     */
    private int pageNumber = 0;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder viewUnbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_being;

    }




    @Override
    protected void initView() {


        // The banner request and the first question page are sent together, and neither waits for
        // the other.
        loadBanner();
        loadQuestions();
    }

    /**
     * Asks for banners with bigType 1 and type 3. Only the first result is shown, and an empty
     * result leaves llImage as it was.
     */
    private void loadBanner() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bigType", "1");
        hashMap.put("type", "3");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, hashMap, new Callback2<Banner_bean>() {

            // Numeric id parsed from the first banner's skip URL. As a field of this new callback
            // it starts at 0, so a non-numeric URL sends 0 to the detail screens.
            int skipId;

            @Override
            public void onSuccess(Banner_bean banner_bean) {
                List<Banner_bean.ResultBean> result = banner_bean.getResult();
                if (result.size() > 0) {
                    // The banner's fields are copied into final locals so the click listener can
                    // still use them when tapped.
                    final String bannerImage = result.get(0).getBannerImage();
                    final String skipUrl = result.get(0).getSkipurl();
                    final String title = result.get(0).getTitle();
                    final String shareContent = result.get(0).getShareContent();
                    final int skipType = result.get(0).getSkipType();
                    final int contentType = result.get(0).getContentType();
                    try {
                        skipId = Integer.parseInt(skipUrl);
                    } catch (Exception e) {
                        // skipurl is not a numeric id; skipId keeps its previous value
                    }
                    // Checked after parsing and before any view is touched, so a reply that
                    // arrives after the views were unbound shows nothing.
                    if (getActivity() == null || ivBanner == null || llImage == null) {
                        return;
                    }
                    Glide.with(getActivity()).load(bannerImage).into(ivBanner);
                    // The banner container becomes visible and clickable only after an image has
                    // been loaded into it.
                    llImage.setVisibility(View.VISIBLE);
                    llImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With skipType 0, contentType picks the in-app screen and skipId is
                            // passed as its id extra. For example, contentType 3 with skip URL
                            // "42" opens AskDetailsActivity with askId 42. Content types not
                            // listed here do nothing.
                            if (skipType == 0) {
                                if (contentType == 1) {
                                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                    intent.putExtra("type", AppConfig.stateQ);
                                    intent.putExtra("videoClipId", skipId);
                                    startActivity(intent);
                                } else if (contentType == 2) {
                                    Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("lessonId", skipId);
                                    startActivity(intent);
                                } else if (contentType == 3) {
                                    Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                                    intent.putExtra("askId", skipId);
                                    startActivity(intent);
                                } else if (contentType == 4) {
                                    if (Myapp.getPushAlias().equals("")) {
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), PrivilegedActivity.class);
                                        startActivity(intent);
                                    }
                                } else if (contentType == 5) {
                                    Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                                    intent.putExtra("memberId", skipId);
                                    startActivity(intent);
                                } else if (contentType == 7) {
                                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                                    intent.putExtra("openClassId", skipId);
                                    startActivity(intent);
                                } else if (contentType == 8) {
                                    Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                    intent.putExtra("hubId", skipId);
                                    startActivity(intent);
                                } else if (contentType == 10) {
                                    Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                                    intent.putExtra("hubId", skipId);
                                    startActivity(intent);
                                }
                            } else {
                                // Any other skipType opens the skip URL itself in WebActivity,
                                // together with the title and the share text.
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", skipUrl);
                                intent.putExtra("title", title);
                                intent.putExtra("shareContent", shareContent);
                                startActivity(intent);

                            }
                        }
                    });
                }
            }

            // A failed banner request leaves llImage untouched.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Posts one question page (type 1), then either replaces the list adapter or appends to it.
     */
    private void loadQuestions() {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageNumber + "");
        // Remembers which page this request asked for, because pageNumber may change before the
        // reply arrives.
        final int requestedPage = pageNumber;
        map.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.uniervAskListPath, map, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean seniorList_bean) {
                List<SeniorList_bean.ResultBean> result = seniorList_bean.getResult();
                // Replies for a page beyond the current one (sent before a refresh), or that
                // arrive without a view, are dropped.
                if (layoutNodata == null || getActivity() == null || requestedPage > pageNumber) {
                    return;
                }
                // An empty later page only marks the footer as finished. An empty page 0 shows the
                // no-data view and still installs an empty adapter, which clears the old list.
                if (result.size() == 0) {
                    if (requestedPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 replaces the adapter so a refresh drops the older pages; setType(10) is
                // applied to each new adapter.
                if (questionsAdapter == null || requestedPage == 0) {
                    questionsAdapter = new QuestionsAdapter(result, getActivity());
                    questionsAdapter.setType(10);
                    lvAsk.setAdapter(questionsAdapter);
                } else {
                    questionsAdapter.addItem(result);
                    questionsAdapter.notifyDataSetChanged();
                }

                // Set after every reply; the ask id is read from the current adapter when a row is
                // clicked.
                lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        intent.putExtra("askId", questionsAdapter.getListId(position).getAskId());
                        startActivity(intent);

                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Unlike onSuccess, this has no view check, because it changes only the counter.
                // If page 2 fails as the newest request, pageNumber returns to 1 and the next
                // load-more asks for 2 again.
                if (requestedPage > 0 && requestedPage == pageNumber) {
                    pageNumber--;
                }
            }
        });
    }


    @Override
    protected void initData() {

        // Load-more is switched on explicitly before its listener is set.
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                // Clears the no-more-data footer before reloading page 0, so load-more works again
                // after the end of the list was reached.
                refresh.resetNoMoreData();
                pageNumber = 0;
                loadQuestions();
                // The spinner closes after a fixed 1000 ms delay, whether or not the reply has
                // arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout h) {
                // Advanced before the request is sent; onFailure undoes it if this newest page
                // fails.
                pageNumber++;
                loadQuestions();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields; the reply handlers check those fields for null once
        // onDestroyView has unbound them.
        viewUnbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which the banner and question callbacks test before drawing
        // anything.
        viewUnbinder.unbind();
    }
}
