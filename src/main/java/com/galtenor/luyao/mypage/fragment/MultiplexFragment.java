/*
 * Shows the lessons returned by a paged POST request and opens LessonDetailActivity for a tapped
 * item. initView attaches a linear layout manager and requests page 0. initData wires
 * pull-to-refresh to page 0 and load-more to the next page, both through loadPage. pageIndex is
 * the shared page cursor: the listeners move it forward and a failed load moves it back. A
 * successful page-0 response replaces the adapter, and later pages append to it. A result for
 * request code 10 also reloads from page 0.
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
import com.galtenor.luyao.mypage.adapter.LessonAdapter;
import com.galtenor.luyao.mypage.bean.Curriculum;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class MultiplexFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.lv_speech1)
    RecyclerView lvSpeech1;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Null until the first successful response. It is replaced on every page-0 response and
     * appended to on later pages.
     */
    private LessonAdapter lessonAdapter;
    /**
     * Last page requested by load-more; 0 means the first page.
     */
    int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiplex;
    }

    @Override
    protected void initView() {


        lvSpeech1.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadPage(0);
    }

    /**
     * Sends the push alias as token and the page as a decimal string, so page 2 is posted as "2".
     * The response is handled in the callback.
     */
    private void loadPage(final int page) {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", Myapp.getPushAlias());
        param.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.favLessonListPath, param, new Callback2<Curriculum>() {
            @Override
            public void onSuccess(Curriculum curriculum) {

                List<Curriculum.ResultBean> result = curriculum.getResult();
                // An empty later page means the list is complete. The footer switches to
                // no-more-data, and the return skips the adapter update so the rows already shown
                // stay. An empty page 0 shows the no-data layout and still builds an empty adapter
                // below.
                if (result.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // Example: a load-more with pageIndex 2 appends page 2's rows to the existing
                // adapter. A refresh sends page 0, and the else branch replaces the whole list.
                if (lessonAdapter != null && page != 0) {

                    lessonAdapter.addItems(result);
                    lessonAdapter.notifyDataSetChanged();
                } else {
                    lessonAdapter = new LessonAdapter(R.layout.item_nofree, result);
                    lvSpeech1.setAdapter(lessonAdapter);
                }

                // Set again after every successful response because a page-0 response creates a
                // new adapter. The click reads the lessonAdapter field at tap time, so position is
                // resolved against the list currently shown.
                lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                        intent.putExtra("lessonId", lessonAdapter.getItemAt(position).getLessonId());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                // Steps the cursor back only if it still points at the failed page, so the next
                // load-more retries it. Example: pageIndex is 2 and page 2 fails, so pageIndex
                // becomes 1 and the next pull requests page 2 again. If a refresh has meanwhile
                // reset pageIndex to 0, nothing changes.
                if (page > 0 && page == pageIndex) {
                    pageIndex--;
                }
                // The response can arrive after the fragment is detached. getActivity then returns
                // null, and there is no context to build the Toast.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {             //下拉刷新为第一页
                pageIndex = 0;
                //传一个0 页数为第一页
                loadPage(0);
                // Closes the refresh animation after a fixed 1000 ms, whatever the outcome.
                // loadPage's callback never reports completion to the refresh layout.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex advances before the request is sent; it steps back if the request
                // fails, and stays advanced if it returns no rows.
                pageIndex++;
                loadPage(pageIndex);
                // The footer also closes after a fixed 1000 ms rather than when the response
                // arrives.
                refresh.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 reloads the list from page 0, rebuilding it.
        if (requestCode == 10) {
            pageIndex = 0;
            loadPage(0);
            lessonAdapter.notifyDataSetChanged();
        }
    }


}
