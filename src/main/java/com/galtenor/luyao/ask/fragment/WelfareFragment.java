/*
 * Shows a paged ListView of questions, choosing the endpoint and type code from the user's
 * identity. The fragment arguments carry share and banner settings, which are passed to every new
 * QuestionsAdapter. Paging follows a page counter: refresh resets it to 0 and replaces the
 * adapter, and load-more increments it and appends. Each request keeps its own page number, so it
 * can drop stale responses and undo the increment on failure. Tapping a row opens the question
 * details and also reports the askId with the user's alias through ApiClient.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.adapter.QuestionsAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class WelfareFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.lv_ask)
    ListView lvAsk;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    Unbinder unbinder;

    private QuestionsAdapter adapter;
    private int page = 0;
    /**
     * These values are copied from the arguments in initView and passed to each new adapter built
     * for page 0.
     */
    private int typeImage;
    private int contentType;
    private int urlId;
    private String shareContent;
    private String webUrl;
    private String title;
    private String bannerImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null. A missing key gives null for the strings and 0 for the
        // ints.
        shareContent = getArguments().getString("shareContent");//分享内容
        webUrl = getArguments().getString("weburl");
        title = getArguments().getString("title");// 标题
        bannerImage = getArguments().getString("bannerImage");// 图片地址
        typeImage = getArguments().getInt("typeimage");
        contentType = getArguments().getInt("contentType");
        urlId = getArguments().getInt("urlId");

        // This fragment is given to ApiClient as its callback, but all of its ResultListener
        // methods are empty.
        ApiClient.setCallback(this);
        // Identity "1" loads homeUniervListPath with type 2, and any other identity loads
        // homeSeniorListPath with type 3. The refresh and load-more listeners repeat this same
        // choice.
        if (Myapp.getIdentity().equals("1")) {
            loadList(AppConfig.homeUniervListPath, 2);
        } else {
            loadList(AppConfig.homeSeniorListPath, 3);
        }
    }


    private void loadList(String loadUrl, final int type) {

        HashMap<String, String> map = new HashMap<>();

        map.put("sortby", "2");
        map.put("page", page + "");
        map.put("type", "" + type);
        map.put("token", Myapp.getPushAlias());
        // The callbacks compare this snapshot with the live page counter.
        final int requestPage = page;

        HttpClient.getInstance().postJson(AppConfig.baseHost, loadUrl, map, new Callback2<SeniorList_bean>() {

            @Override
            public void onSuccess(SeniorList_bean seniorListBean) {
                // A response for a page above the current counter arrived after a refresh reset
                // it, so it is discarded. For example, page 1 is requested, then a refresh sets
                // page to 0, and the page-1 result is not appended.
                if (requestPage > page) {
                    return;
                }
                List<SeniorList_bean.ResultBean> questionsBean = seniorListBean.getResult();
                // An empty later page ends load-more and leaves the list as it is. An empty page 0
                // shows the no-data layout and still installs an empty adapter.
                if (questionsBean.size() == 0) {
                    if (requestPage > 0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else{
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    layoutNodata.setVisibility(View.GONE);
                }

                // A new adapter is built on the first load and on every page-0 load, and receives
                // all argument values. Later pages are appended to the existing adapter.
                if (adapter == null || requestPage == 0) {
                    adapter = new QuestionsAdapter(questionsBean, getActivity());

                    adapter.setBannerImage(bannerImage);
                    adapter.setContentType(contentType);
                    adapter.setTitle(title);
                    adapter.setUrlId(urlId);
                    adapter.setShareContent(shareContent);
                    adapter.setWeburl(webUrl);
                    adapter.setTypeimage(typeImage);
                    lvAsk.setAdapter(adapter);
                } else {
                    adapter.addItem(questionsBean);
                    adapter.notifyDataSetChanged();
                }

                // The click handler reads adapter when the click happens, so after a refresh it
                // uses the replacement adapter.
                lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        intent.putExtra("askId", adapter.getListId(position).getAskId());
                        startActivity(intent);
                        String askId = String.valueOf(adapter.getListId(position).getAskId());
                        String memberId = Myapp.getPushAlias();
                        // Runs after the details screen is started, with askId converted to a
                        // string and the push alias used as memberId.
                        ApiClient.loadMemberStatus(askId, memberId);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Undoes only the increment from a failed load-more that is still the latest
                // request. For example, if page 3 fails while page is still 3, page returns to 2.
                // A failed page 0 keeps page at 0.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Load-more is switched on explicitly here. Refresh clears the no-more-data state before
        // reloading page 0.
        refresh.setEnableLoadMore(true);
        // 下拉刷新
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                // 初始化数据
                page = 0;
                if (Myapp.getIdentity().equals("1")) {
                    loadList(AppConfig.homeUniervListPath, 2);
                } else {
                    loadList(AppConfig.homeSeniorListPath, 3);
                }

                refresh.finishRefresh(1000);
            }
        });
        // 上拉加载
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so it captures the new page number. The load-more
                // animation ends after 1000 ms, whatever the response.
                page++;
                if (Myapp.getIdentity().equals("1")) {
                    loadList(AppConfig.homeUniervListPath, 2);
                } else {
                    loadList(AppConfig.homeSeniorListPath, 3);
                }
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess2(String flag) {

    }

    @Override
    public void onSuccessWithKey(String flag, String value) {

    }

    @Override
    public void onWarning(String flag) {

    }
}
