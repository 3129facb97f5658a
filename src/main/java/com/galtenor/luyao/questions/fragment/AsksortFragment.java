/*
 * Shows a paged list of questions of one type, fetched from myHighSchoolAskListPath. The type
 * arrives as the first argument through newInstance. onCreateView binds the views, requests page
 * 0, and then wires pull-to-refresh (back to page 0) and load-more (next page). Each response on
 * page 0 replaces the adapter, while later pages append to it. An empty first page shows the
 * no-data layout, and an empty later page marks the end of the list. Tapping an item's rl_layout
 * opens AskDetailsActivity with that row's askId.
 */
package com.galtenor.luyao.questions.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.questions.adapter.AsksortAdapter;
import com.galtenor.luyao.spot.fragment.SonArticleFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AsksortFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class AsksortFragment extends Fragment {
    /**
     * Argument keys: param1 holds the question type and param2 fills extraParam.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Sent as the request's "type"; when no arguments were given it stays null, and null + ""
     * sends the string "null".
     */
    private String type;
    private String extraParam;

    private AsksortAdapter adapter;
    /**
     * Zero-based page sent with each request; 0 means the response replaces the list instead of
     * extending it.
     */
    private int page = 0;
    private SonArticleFragment.OnFragmentInteractionListener listener;
    Unbinder unbinder;

    public AsksortFragment() {
        // Required empty public constructor
    }

    public static AsksortFragment newInstance(String param1, String param2) {
        AsksortFragment fragment = new AsksortFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_asksort, container, false);
        // Fills the @BindView fields through AsksortFragment_ViewBinding; unbinder is kept so
        // onDestroyView can null them.
        unbinder = ButterKnife.bind(this, view);

        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first request is for page 0, so its response creates the adapter.
        loadData();
        setRefreshListeners();

        return view;
    }

    private void setRefreshListeners() {
        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the end-of-list state left by an earlier empty page, so load-more works
                // again after a refresh.
                refresh.resetNoMoreData();
                page=0;
                loadData();
                // The refresh animation ends after a fixed 1000 ms, not when the response arrives.
                refresh.finishRefresh(1000);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request. It is changed back when the request fails,
                // but not when it returns no rows.
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        HashMap map = new HashMap<>();
        // The token sent is the value returned by Myapp.getPushAlias.
        map.put("token",Myapp.getPushAlias());
        // The page goes out as a string; page 2 sends "2".
        map.put("page",page+"");
        map.put("type",type+"");
        // Captures the page this request was sent for, so the callback can tell whether page has
        // moved since.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myHighSchoolAskListPath, map, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean listBean) {
                // rvArticle is null once the views are unbound, so a late reply is dropped. A
                // reply for a page above the current one is stale: if load-more sends page 3 and a
                // refresh then sets page to 0, the page-3 reply is ignored.
                if (rvArticle == null || requestPage > page) {
                    return;
                }

                List<SeniorList_bean.ResultBean> result = listBean.getResult();
                if (result.size()==0){
                    if (page>0){
                        // On a later page an empty result only shows the end-of-list footer; the
                        // rows already in the adapter stay as they are.
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // An empty first page still reaches the else branch below, so a fresh empty
                    // adapter replaces any old rows.
                    layoutNodata.setVisibility(View.VISIBLE);
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // A fresh adapter is built for page 0 or when none exists yet, so a refresh
                // replaces old rows rather than appending to them; setType(10) puts it in
                // supplement mode.
                if (adapter != null && page != 0) {
                    adapter.addData(result);
                    adapter.notifyDataSetChanged();
                }else {
                    adapter = new AsksortAdapter(R.layout.item_asksort,result);
                    adapter.setType(10);
                    rvArticle.setAdapter(adapter);
                }

                // Set again on every response, each time replacing the previous listener; position
                // indexes the fragment's current adapter.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        intent.putExtra("askId",AsksortFragment.this.adapter.getBean(position).getAskId());
                        startActivity(intent);

                    }


                });
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only when no other request has moved page since and it is not page 0;
                // for example, a failed load-more for page 2 sets page back to 1, so the next
                // load-more asks for page 2 again.
                if (requestPage == page && page > 0) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is what the rvArticle check in onSuccess relies
        // on.
        unbinder.unbind();
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
