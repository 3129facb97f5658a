/*
 * Lists the lessons of the member whose memberId is passed in the fragment arguments, fetched page
 * by page from the memberLessons endpoint, and opens LessonDetailActivity for a tapped row. Unlike
 * the token-based lists, the request sends memberId and the page, and loadLessons takes the page
 * as a parameter while the listeners keep the page field in step. Refresh resets the end-of-list
 * state and page, load-more advances page, and a failed request steps page back.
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
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.adapter.LessonAdapter;
import com.galtenor.luyao.mypage.bean.Curriculum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFragment extends BaseFragment {
    @BindView(R.id.rv_lesson)
    RecyclerView rvLesson;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    Unbinder unbinder;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;

    private int page=0;
    private LessonAdapter adapter;
    private String memberId;

    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle; getArguments returning null would
        // fail here, and a missing key yields a null memberId in every request.
        memberId = getArguments().getString("memberId");
        loadLessons(0);
        rvLesson.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * The parameter shadows the field: inside the callbacks page is the requested page, and
     * CourseFragment.this.page is the current field.
     */
    private void loadLessons(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberLessons, map, new Callback2<Curriculum>() {
            @Override
            public void onSuccess(Curriculum curriculum) {
                List<Curriculum.ResultBean> result = curriculum.getResult();

                // An empty later page calls refresh.finishLoadMoreWithNoMoreData() and returns with the list unchanged. An
                // empty page 0 shows the no-data layout and installs an empty adapter.
                if (result.size() == 0) {
                    if (page>0){
                        refresh.finishLoadMoreWithNoMoreData();

                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // A page-0 reply always builds a new adapter so refresh replaces the rows; later
                // pages append, or build an adapter if none exists yet.
                if (adapter != null&&page!=0) {
                    adapter.addItems(result);
                    adapter.notifyDataSetChanged();
                } else {

                    adapter = new LessonAdapter(R.layout.item_nofree, result);

                    rvLesson.setAdapter(adapter);
                }
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                        // Reads the row through the field adapter, so position indexes the list
                        // currently installed.
                        intent.putExtra("lessonId", CourseFragment.this.adapter.getItemAt(position).getLessonId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Example: load-more set the field to 2 and request 2 fails with the field still
                // 2, so it returns to 1 and the next load-more asks for 2 again; if a refresh has
                // reset the field meanwhile, it is left as is.
                if (page > 0 && CourseFragment.this.page == page) {
                    CourseFragment.this.page = page - 1;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=0;
                // Clears the no-more-data state so load-more works again after an empty tail page.
                refresh.resetNoMoreData();
                loadLessons(page);
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadLessons(page);
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

}
