/*
 * Shows a paged list of speeches from the favourite-speech endpoint with pull-to-refresh and
 * load-more. The field page holds the last requested page, while loadSpeeches takes the page as a
 * parameter that its callbacks compare against the field. A response for page 0 builds a fresh
 * adapter. A later page's response is appended to the existing adapter. onResume and
 * pull-to-refresh restart at page 0. Load-more advances page before requesting, and a failure
 * rolls it back and shows the message as a toast.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.adapter.SpeechAdaptr;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class Short_videoFragment extends BaseFragment {


    @BindView(R.id.lv_speech1)
    RecyclerView lvSpeech1;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    Unbinder unbinder;

    /**
     * Created or replaced when a page-0 response arrives (or when none exists yet). Later pages
     * are appended to it through addSpeeches.
     */
    private SpeechAdaptr adapter;
    /**
     * Last requested page, starting at 0. onResume resets it to 0 and reloads page 0, so the next
     * load-more after returning asks for page 1 against a fresh list.
     */
    int page = 0;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video;
    }




    @Override
    protected void initView() {


        // Requests page 0 without touching the field; onResume also resets the field and requests
        // page 0.
        loadSpeeches(0);




    }

    @Override
    protected void initData() {
        //刷新加载的监听事件
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                loadSpeeches(0);
                // Called right after the request is sent, so closing the refresh indicator does
                // not wait for the response.
                refresh.finishRefresh(1000);

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advanced before the request; a failed request moves it back.
                page++;

                loadSpeeches(page);
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * The parameter shadows the field. Inside the callbacks, page is the page this request asked
     * for, and Short_videoFragment.this.page is the current one.
     */
    private void loadSpeeches(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.favSpeechListPath, map, new Callback2<Speech_bean>() {
            @Override
            public void onSuccess(Speech_bean speechBean) {
                List<Speech_bean.ResultBean> result = speechBean.getResult();
                // On an empty result, page 0 shows the no-data view and a later page ends
                // load-more. Either way the code still goes on to the adapter step below.
                if (result.size() == 0){

                    if (page == 0){
                        layoutNodata.setVisibility(View.VISIBLE);
                    }else {

                        refresh.finishLoadMoreWithNoMoreData();
                    }


                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Appends only for a non-zero page with an existing adapter. For example, a page-2
                // response is added to the current list, while a page-0 response replaces the
                // layout manager and adapter with new ones holding just that page.
                if (adapter != null  && page != 0){
                    adapter.addSpeeches(result);
                }else{
                    lvSpeech1.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new SpeechAdaptr(R.layout.item_speech_video, result);
                        lvSpeech1.setAdapter(adapter);

                }
                adapter.notifyDataSetChanged();
                // The listener is set on each successful response, on whichever adapter is current
                // after the step above.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads through the adapter field, not the callback's parameter of the
                        // same name, and casts the item to the speech bean to get its id.
                        int speechId =((Speech_bean.ResultBean)Short_videoFragment.this.adapter.getItem(position)).getSpeechId();

                        Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                        //传递参数
                        intent.putExtra("type", AppConfig.stateQ);
                        intent.putExtra("videoClipId",speechId);




                        startActivityForResult(intent, 10);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only if this request's page is still the current one. For example, a
                // failed page-3 request with page at 3 sets it to 2. If a refresh has reset page
                // to 0 meanwhile, nothing changes.
                if (page != 0 && Short_videoFragment.this.page == page) {
                    Short_videoFragment.this.page--;
                }
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, which rebuilds the adapter.
        page = 0;
        loadSpeeches(0);
    }

}
