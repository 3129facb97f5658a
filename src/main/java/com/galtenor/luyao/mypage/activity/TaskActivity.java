/*
 * Shows a paged list of pending tasks for the id from Myapp.getPushAlias() and opens a detail
 * screen for a tapped task. Each load registers the activity as ApiClient's listener and asks for
 * page pageIndex. The reply comes back through onSuccessWithKey, which replaces the list for page
 * 0 and appends to it otherwise. Pull-to-refresh and every resume reset pageIndex to 0, and
 * load-more advances it by one, so pageIndex is the state shared between the requests and the
 * reply handler.
 */
package com.galtenor.luyao.mypage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.mypage.adapter.Task_adapter;
import com.galtenor.luyao.mypage.bean.Task_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends Activity  implements ResultListener {

    private TextView titleText;
    private RelativeLayout backLayout;
    private ListView taskListView;

    private Task_adapter taskAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page number of the last request; onSuccessWithKey reads it when the reply arrives
     * to decide between replacing, appending or ending the list.
     */
    private int pageIndex = 0;

    // all tasks shown in the list, across loaded pages
    private final List<Task_bean.ResultBean> taskList = new ArrayList<>();

    private LinearLayout noDataLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        Myapp.applyWhiteStatusBar(this);
        titleText = (TextView) findViewById(R.id.title_name);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        taskListView = (ListView) findViewById(R.id.lv_task);
        noDataLayout = (LinearLayout) findViewById(R.id.layout_nodata);

        titleText.setText("待办事项");

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadTasks();

        // 上拉加载，下拉刷新
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Starts again from the first page, so the reply clears and rebuilds the list. The
                // spinner closes after a fixed 1000 ms delay, not when the reply arrives.
                pageIndex = 0;
                loadTasks();
                TaskActivity.this.refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Requests the next page; if it comes back empty, the reply handler shows the
                // no-more-data footer and pageIndex stays advanced.
                pageIndex++;
                loadTasks();
                TaskActivity.this.refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadTasks()
    {
        // Registers this activity before every request, because TaskDetailActivity also installs
        // itself as ApiClient's listener; this makes the list receive replies again after
        // returning from that screen.
        ApiClient.setCallback(this);
        ApiClient.loadPagedByToken(Myapp.getPushAlias(), pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 0 whenever the screen comes back to the front, for example after
        // leaving the detail screen.
        pageIndex = 0;
        loadTasks();
    }


    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess2(String backKey) {

    }

    @Override
    public void onSuccessWithKey(String backKey, String param) {
        if (backKey == AppConfig.askBacklogPath){
            Gson gson = new Gson();
            Task_bean task_bean = gson.fromJson(param, Task_bean.class);
            final List<Task_bean.ResultBean> tasks = task_bean.getResult();

            Log.e("待办事项", tasks.toString());


            // An empty page means one of two things. Past page 0 it only marks the end of the
            // data. On page 0 it means there are no tasks at all, so the list and adapter are
            // dropped and the placeholder is shown.
            if (tasks.size() == 0){

                if (pageIndex != 0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                noDataLayout.setVisibility(View.VISIBLE);
                taskList.clear();
                taskAdapter = null;
                taskListView.setAdapter(null);
            } else {
                noDataLayout.setVisibility(View.GONE);

                // Page 0, or a missing adapter, starts a fresh adapter; later pages append to both
                // taskList and the adapter. For example, page 0 with 10 items and then page 1 with
                // 5 leave 15 rows, and taskList holds the same 15 in the same order.
                if (taskAdapter == null || pageIndex == 0) {

                    taskList.clear();
                    taskList.addAll(tasks);
                    taskAdapter = new Task_adapter(tasks, TaskActivity.this);
                    // add adapter here
                    taskListView.setAdapter(taskAdapter);
                }else {
                    taskList.addAll(tasks);
                    taskAdapter.addItemList(tasks);

                }

                taskAdapter.notifyDataSetChanged();
            }

            // The click position indexes taskList, so taskList must stay in the adapter's order.
            // Price is sent as a String because the detail screen reads it with getStringExtra.
            taskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    Intent intent = new Intent(TaskActivity.this, TaskDetailActivity.class);
                    intent.putExtra("askId", taskList.get(i).getAskId());
                    intent.putExtra("name", taskList.get(i).getName());
                    intent.putExtra("date", taskList.get(i).getShowDate());
                    intent.putExtra("price", "" + taskList.get(i).getPrice());
                    intent.putExtra("content", taskList.get(i).getAskContent());
                    intent.putExtra("image", taskList.get(i).getHeadImage());
                    intent.putExtra("isVisible", taskList.get(i).getIsVisible());
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onWarning(String backKey) {

    }

}
