/*
 * Loads a paged list from the myCurriculum endpoint, sending the token and page, and opens
 * LessonDetailActivity with type 1 and the row's lessonId on a tap. initData registers the refresh
 * and load-more listeners and then starts the first load; initView does nothing. A generation
 * counter, raised on every refresh, is captured with each request so replies and failures from
 * before the latest refresh are ignored, and an empty first page removes the adapter entirely.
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
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.adapter.CurriculumAdapter;
import com.galtenor.luyao.mypage.bean.Curriculum;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurriculumFragment extends BaseFragment {
    @BindView(R.id.lv_speech1)
    RecyclerView curriculumList;
    private CurriculumAdapter adapter;
    Unbinder secondUnbinder, thirdUnbinder, unbinder;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    int page=0;
    /**
     * Raised by each refresh; a request whose captured value differs is treated as outdated in
     * both callbacks.
     */
    int generation=0;

    private ArrayList<Curriculum.ResultBean> items = new ArrayList<>();
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                items.clear();
                page=0;
                generation++;
                loadCurriculum();
                refresh.finishRefresh(1000);

            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. The callback uses the value captured when the
                // request is made.
                page++;

                loadCurriculum();
                refresh.finishLoadMore(1000);
            }
        });
        loadCurriculum();



    }

    private void loadCurriculum() {
        final int requestPage = page;
        final int requestGen = generation;
        Map<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("page",page+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myCurriculum, params, new Callback2<Curriculum>() {
            @Override
            public void onSuccess(Curriculum curriculum) {

                // Example: load-more for page 3 is sent with generation 0, then a refresh raises
                // generation to 1 and page to 0; the page-3 reply sees 0 != 1 and changes nothing.
                if(requestGen!=generation){
                    return;
                }
                List<Curriculum.ResultBean> result = curriculum.getResult();
                // Any empty page returns early. Page 0 clears the list and shows the no-data
                // layout, and later pages call refresh.finishLoadMoreWithNoMoreData().
                if(result.size()==0){
                    if(requestPage==0){
                        // Removing the adapter hides the old rows, and the null adapter sends the
                        // next non-empty reply down the branch that builds a new one.
                        curriculumList.setAdapter(null);
                        adapter = null;
                        layoutNodata.setVisibility(View.VISIBLE);
                    }else{
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                layoutNodata.setVisibility(View.GONE);

                // The adapter == null case covers a later page arriving after an empty page 0
                // removed the adapter. The layout manager is set only here, whenever an adapter is
                // built.
                if(requestPage==0||adapter==null){
                    adapter = new CurriculumAdapter(R.layout.layout_curriclum, result);
                    curriculumList.setAdapter(adapter);
                    curriculumList.setLayoutManager(new LinearLayoutManager(getActivity()));
                }else{

                    adapter.addCourses(result);
                    adapter.notifyDataSetChanged();
                }

                // The click parameter is named adp, so adapter here is the fragment's field, and
                // position indexes its current list.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
                        Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("lessonId",adapter.getCourse(position).getLessonId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                if(requestGen!=generation){
                    return;
                }
                // Only the generation guards this step back, not a match with the current page:
                // for example, request 2 fails with page at 2, so page becomes 1 and the next
                // load-more asks for 2 again.
                if(requestPage>0){
                    page--;
                }
                if(getActivity()!=null){
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_curriculum;
    }

}
