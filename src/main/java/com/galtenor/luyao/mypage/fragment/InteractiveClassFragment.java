/*
 * Loads a paged class list from the server by posting a page index and a token, and shows it in a
 * RecyclerView inside a refresh layout. initView, onResume and pull-to-refresh start again from
 * page 0, while load more raises page before requesting. Each reply either rebuilds the adapter
 * (page 0) or appends to it, and toggles an empty-state layout. Row buttons either enter a live
 * room for the class or open its report in PdfActivity.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.PdfActivity;
import com.galtenor.luyao.mypage.adapter.InteractiveClassAdaptr;
import com.galtenor.luyao.mypage.bean.ClassList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class InteractiveClassFragment extends BaseFragment {
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_conduct)
    RecyclerView rvConduct;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Index of the latest requested page, starting at 0; load more raises it before the request
     * and onFailure steps it back.
     */
    private int page = 0;
    /**
     * Null until the first reply is shown; rebuilt on each page-0 reply, so refreshed data
     * replaces the old rows.
     */
    private InteractiveClassAdaptr adapter = null;

    /**
     * 初始化 View 控件
     */
    @Override
    protected void initView() {
        rvConduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadClassList();
    }

    /**
     * The callback uses the page it requested and ignores a reply for a page beyond the current
     * one, as left by a refresh.
     */
    private void loadClassList() {
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.oneToOneClassListPath, map, new Callback2<ClassList_bean>() {
            @Override
            public void onSuccess(ClassList_bean classList_bean) {
                // Example: load more sends page 2, then a refresh sets page to 0; the page-2 reply
                // then has requestPage 2 > 0 and is dropped.
                if (requestPage > page) {
                    return;
                }
                List<ClassList_bean.ResultBean> result = classList_bean.getResult();
                // Empty page 0 shows the empty-state layout and still builds an empty adapter,
                // which clears the old rows; an empty later page marks the list as having no more
                // data and leaves the adapter as it is.
                if (result.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                if (adapter == null || requestPage == 0) {
                    adapter = new InteractiveClassAdaptr(R.layout.item_class_interacive, result);
                    rvConduct.setAdapter(adapter);
                } else {
                    adapter.addClasses(result);
                    adapter.notifyDataSetChanged();
                }
                // Attached again after each reply; it looks items up through the fragment's
                // adapter field, so positions map to the rows currently shown.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    String time;
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()){
                            case R.id.iv_into:
                                // Only a class with status 0 can be entered; for other statuses
                                // this button does nothing.
                                if (InteractiveClassFragment.this.adapter.getClassItem(position).getStatus() == 0) {
                                    if (!TextUtils.isEmpty(InteractiveClassFragment.this.adapter.getClassItem(position).getBegClassTime()) && !TextUtils.isEmpty(InteractiveClassFragment.this.adapter.getClassItem(position).getEndClassTime())) {
                                        try {
                                            // For values shaped yyyy-MM-dd HH:mm:ss, dropping
                                            // three characters cuts the seconds, and the space
                                            // split keeps only HH:mm of the end, giving begin date
                                            // and time followed by -HH:mm. If either value is
                                            // empty or the parse throws, time is not updated.
                                            time = "上课时间：" + InteractiveClassFragment.this.adapter.getClassItem(position).getBegClassTime().substring(0, InteractiveClassFragment.this.adapter.getClassItem(position).getBegClassTime().length() - 3) + "-" + (InteractiveClassFragment.this.adapter.getClassItem(position).getEndClassTime().substring(0, InteractiveClassFragment.this.adapter.getClassItem(position).getEndClassTime().length() - 3).split(" ")[1]);
                                        } catch (Exception e) {
                                        }
                                    }
                                    // The room number string must be a decimal integer, or
                                    // parseInt throws.
                                    int id1 = Integer.parseInt((InteractiveClassFragment.this.adapter.getClassItem(position)).getRoomNo());
                                    LivePlayerLauncher launcher = new LivePlayerLauncher(getActivity());
                                    launcher.enterRoom(id1, (InteractiveClassFragment.this.adapter.getClassItem(position)).getTeachMem(), time, 0, 0, "", "", AppConfig.stateY);
                                }
                                break;
                            case R.id.iv_report:
                                Intent intentBack=new Intent(getActivity(),PdfActivity.class);
                                intentBack.putExtra("url",InteractiveClassFragment.this.adapter.getClassItem(position).getReportUrl());
                                intentBack.putExtra("title","诊断报告");
                                intentBack.putExtra("materialsId", AppConfig.invalidIndexB);
                                startActivity(intentBack);
                                break;
                        }
                    }
                });


            }

            @Override
            public void onFailure(String s) {
                // Steps back only when the failed request is still the latest page, so the next
                // load more asks for the same page again; failed page-0 loads and requests
                // overtaken by a refresh leave page alone.
                if (requestPage > 0 && requestPage == page) {
                    page--;
                }
                if (getActivity() != null && !TextUtils.isEmpty(s)) {
                    Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interactive_class;
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh.resetNoMoreData();
                page = 0;
                loadClassList();//刷新
                // The refresh header closes after a second whether or not the reply has arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadClassList();//刷新
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment clears the no-more-data mark and reloads from the first
        // page.
        refresh.resetNoMoreData();
        page = 0;
        loadClassList();//刷新
    }
}
