/*
 * Lists consult services of one category in a paged RecyclerView with pull-to-refresh and
 * load-more. onCreate reads the big and small category from the arguments. onCreateView binds the
 * views, installs the refresh listeners and fetches page 0, and changeFilter lets a host switch
 * sub-category and sort order and restart from page 0. loadData posts the filter to the server and
 * either replaces or extends the adapter; tapping a row opens the details screen for that row's
 * memberId.
 */
package com.galtenor.luyao.consult.fragment;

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
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class ConsultDetailsListFragment extends Fragment {

    /**
     * Static, so a sort chosen through one instance applies to every instance and lasts for the
     * whole process; refresh and load-more read it.
     */
    public static String sortBy="1";

    private ConsultServeAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String bigClassify;
    private String smallClassify;

    private OnFragmentInteractionListener listener;
    Unbinder unbinder;
    @BindView(R.id.rv_detailslist)
    RecyclerView rvDetailslist;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Last requested page. Refresh and changeFilter reset it to 0, and load-more increments it
     * before requesting.
     */
    private int page = 0;

    public ConsultDetailsListFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes bigClassify and param2 smallClassify when onCreate reads the arguments.
     */
    public static ConsultDetailsListFragment newInstance(String param1, String param2) {
        ConsultDetailsListFragment fragment = new ConsultDetailsListFragment();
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
            bigClassify = getArguments().getString(ARG_PARAM1);
            smallClassify = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_consult_details_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvDetailslist.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupRefresh();
        // Passes the literal sort "1" instead of the static sortBy, so the first load ignores any
        // sort set earlier.
        loadData("1", page,0);
        return view;
    }

    /**
     * Keeps bigClassify, stores the new sub-category and sort, and reloads from page 0, which
     * replaces the adapter.
     */
    public void changeFilter(String smallClassify,String sortBy) {
        this.smallClassify = smallClassify;
        this.page = 0;
        ConsultDetailsListFragment.sortBy = sortBy;
        loadData(ConsultDetailsListFragment.sortBy,page,0);
    }

    /**
     * sortBy and pageNo are final so the callback sees the values of this request. star is not
     * sent.
     */
    public void loadData(final String sortBy, final int pageNo, int star) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sortBy", "" + sortBy);
        map.put("type", "1");
        map.put("page", "" + pageNo);
        // Concatenated with "", so a null bigClassify is sent as the text "null".
        map.put("bigClassify", "" + bigClassify);
        // "000" means no sub-category filter
        if (!smallClassify.equals("000")){
            map.put("smallClassify", smallClassify);
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultServeListPath, map, new Callback2<ConsultServe_bean>() {
            @Override
            public void onSuccess(ConsultServe_bean serveBean) {
                // The response can arrive after onDestroyView has unbound the views; returning
                // early avoids touching the nulled fields.
                if (rvDetailslist == null) {
                    return;
                }
                List<ConsultServe_bean.ResultBean> result = serveBean.getResult();
                // An empty later page calls refresh.finishLoadMoreWithNoMoreData() and returns with the list untouched. Only
                // an empty page 0 shows the no-data view.
                if (result.size() == 0) {
                    if (pageNo>0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // With pageNo 0, a new adapter is built with item_seniors and view mode 98. With
                // pageNo 2 and an existing adapter, the rows are appended and the list is redrawn.
                if (adapter != null && pageNo != 0) {
                    adapter.addBeans(result);
                    adapter.notifyDataSetChanged();
                }else {
                    adapter = new ConsultServeAdapter(R.layout.item_seniors,result);
                    // The value 98 is handed to ConsultServeAdapter, which defines its effect.
                    adapter.setViewMode(98);
                    rvDetailslist.setAdapter(adapter);
                }
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any exception while building or starting the intent, e.g. from a stale
                        // position, is swallowed, so the tap simply does nothing.
                        try {
                            Intent intent = new Intent(getActivity(), LeaderDetailsActivity.class);
                            intent.putExtra("memberId", ConsultDetailsListFragment.this.adapter.getBean(position).getMemberId());
                            startActivity(intent);
                        }catch (Exception e){}
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                // Steps back only if page still equals the failed page. If page 3 fails while page
                // is 3, page becomes 2, so the next load-more asks for 3 again.
                if (pageNo > 0 && page == pageNo) {
                    page--;
                }
            }
        });
    }

    private void setupRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag before reloading, so load-more works again after
                // the list has ended.
                refresh.resetNoMoreData();
                page = 0;
                loadData(sortBy,page,0);
                // Ends the refresh animation after a fixed 1000 ms, independent of the response.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData(sortBy,page,0);
                refresh.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the loadData callback checks rvDetailslist before
        // touching the list.
        unbinder.unbind();
    }
}
