/*
 * Shows one banner above a paged list of ask records and sends taps on either to detail screens.
 * initView starts both requests. loadBanner fills the banner image and its click target from the
 * first banner result, and loadAskList posts the current pageIndex and either replaces or extends
 * the list adapter. initData wires pull-to-refresh, which resets pageIndex to 0, and load-more,
 * which increments it; both then call loadAskList. pageIndex is shared state between the listeners
 * and the callbacks, which compare it with the page each request carried.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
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

import java.util.HashMap;
import java.util.List;

public class AlreadyFragment extends BaseFragment {

    @BindView(R.id.lv_ask)
    NoScrollListview lvAsk;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Built on the first successful page and again on every page 0 reply; later pages append into
     * it, and the item click listener reads it at click time.
     */
    private QuestionsAdapter adapter;
    Unbinder viewUnbinder;
    private String bannerImageUrl;
    private String bannerSkipUrl;
    private int bannerId;
    private int bannerSkipType;
    private int bannerContentType;
    private String bannerTitle;
    private String bannerShareContent;
    /**
     * Page to request next, with 0 as the first page; the refresh and load-more listeners change
     * it, and a failed load-more rolls it back.
     */
    private int pageIndex = 0;

    @Override
    protected void initView() {
        // Both requests go out at once and may finish in either order; they update separate views.
        loadBanner();
        loadAskList();
    }

    private void loadBanner() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bigType", "1");
        params.put("type", "3");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, params, new Callback2<Banner_bean>() {
            @Override
            public void onSuccess(Banner_bean banner_bean) {
                List<Banner_bean.ResultBean> result = banner_bean.getResult();
                // Only the first banner entry is used; an empty result leaves llImage as the
                // layout set it, with no click handler.
                if (result.size() > 0) {
                    String banner_imgurl = result.get(0).getBannerImage();
                    String skipurl = result.get(0).getSkipurl();
                    String title = result.get(0).getTitle();
                    String shareContent = result.get(0).getShareContent();
                    final int skipType = result.get(0).getSkipType();
                    final int contentType = result.get(0).getContentType();
                    int new_skipurl = 0;
                    // skipurl serves as the numeric id for internal targets and as the address for
                    // the web branch. For "42" the id becomes 42; a non-numeric or null value
                    // makes parseInt throw, and the id falls back to 0.
                    try {
                        new_skipurl = Integer.parseInt(skipurl);
                    } catch (Exception ex) {
                        //非int类型时的处理
                        new_skipurl = 0;
                    }
                    // Copied into a final local so the click listener's anonymous class can
                    // capture it.
                    final int bannerTargetId = new_skipurl;
                    // Glide loads the image asynchronously into ivBanner, while llImage is made
                    // visible right away.
                    Glide.with(getActivity()).load(banner_imgurl).into(ivBanner);
                    llImage.setVisibility(View.VISIBLE);
                    llImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转类型（0.内部跳转，其他.网页）
                            if (skipType == 0) {
                                // contentType picks the detail screen and the extra key that
                                // carries bannerTargetId; a value with no branch here, such as 6
                                // or 9, makes the tap do nothing.
                                if (contentType == 1) {
                                    //音频
                                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                    intent.putExtra("type", AppConfig.speechDetailType);
                                    intent.putExtra("videoClipId", bannerTargetId);
                                    startActivity(intent);
                                } else if (contentType == 2) {
                                    //课程
                                    Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("lessonId", bannerTargetId);
                                    startActivity(intent);
                                } else if (contentType == 3) {
                                    //提问
                                    Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                                    intent.putExtra("askId", bannerTargetId);
                                    startActivity(intent);
                                } else if (contentType == 4) {
                                    //特权
                                    if (Myapp.getPushAlias().equals("")) {
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), PrivilegedActivity.class);
                                        startActivity(intent);
                                    }

                                } else if (contentType == 5) {
                                    //专家
                                    Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                                    intent.putExtra("memberId", bannerTargetId);
                                    startActivity(intent);
                                } else if (contentType == 7) {
                                    //直播
                                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                                    intent.putExtra("openClassId", bannerTargetId);
                                    startActivity(intent);
                                } else if (contentType == 8) {
                                    //圈子
                                    Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                    intent.putExtra("hubId", bannerTargetId);
                                    startActivity(intent);
                                } else if (contentType == 10) {
                                    //联盟
                                    Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                                    intent.putExtra("hubId", bannerTargetId);
                                    startActivity(intent);
                                }
                            } else {
                                //网页
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", skipurl);
                                intent.putExtra("title", title);
                                intent.putExtra("shareContent", shareContent);
                                startActivity(intent);
                            }
                        }
                    });

                }
            }

            // Banner failures are ignored, so the banner area keeps whatever state the layout gave
            // it.
            @Override
            public void onFailure(String s) {

            }
        });
    }

    private void loadAskList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + pageIndex);
        params.put("type", "2");
        final int requestedPage = pageIndex;
        // The page number captured when the request was sent decides whether the result replaces
        // the list or extends it. A response for a page beyond the current one (sent before a
        // refresh) is ignored.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.uniervAskListPath, params, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean list_bean) {
                // After a refresh sets pageIndex back to 0, a late reply for page 3 has
                // requestedPage 3 > 0 and is dropped. Replies for pages at or below pageIndex are
                // still applied.
                if (requestedPage > pageIndex) {
                    return;
                }
                List<SeniorList_bean.ResultBean> result = list_bean.getResult();
                // An empty later page marks paging finished and keeps the rows already shown. An
                // empty page 0 shows the no-data layout and still falls through to install an
                // empty adapter, which clears the old rows.
                if (result.size() == 0) {
                    if (requestedPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 always builds a fresh adapter, so a refresh replaces stale rows; a later
                // page appends through addItem, and notifyDataSetChanged redraws. A null adapter,
                // as when no earlier reply arrived, is also built from this page alone.
                if (adapter == null || requestedPage == 0) {
                    adapter = new QuestionsAdapter(result, getActivity());
                    adapter.setType(10);
                    lvAsk.setAdapter(adapter);
                } else {
                    adapter.addItem(result);
                    adapter.notifyDataSetChanged();
                }

                // Set again on every successful reply, replacing the previous listener; it reads
                // adapter when tapped, so it targets whichever list is current.
                lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        intent.putExtra("askId", adapter.getListId(position).getAskId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                // Only a failed load-more for the current page is rolled back. With pageIndex 2, a
                // failed page 2 resets it to 1, so the next load-more asks for page 2 again. A
                // failure for page 0, or one arriving after a refresh, leaves pageIndex alone.
                if (requestedPage > 0 && requestedPage == pageIndex) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {   //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so that load-more works again after a
                // refresh.
                refresh.resetNoMoreData();
                pageIndex = 0;
                loadAskList();
                // Closes the refresh indicator after 1000 ms whether or not the request has
                // returned; the reply updates the list whenever it arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {     //上拉加载
                // Incremented before sending, so the request carries the new page; onFailure
                // undoes this if that page fails while still current.
                pageIndex++;
                loadAskList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already;
    }
}
