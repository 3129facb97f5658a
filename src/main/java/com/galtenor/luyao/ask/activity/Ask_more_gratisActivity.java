/*
 * Shows a paged ListView of questions whose type comes from the launching intent, loading pages
 * through ApiClient and stopping shared audio when the screen leaves the foreground. loadData
 * re-registers this activity as the callback and requests the current page. Refresh resets page to
 * 0, and load-more increments it. onSuccessWithKey either replaces the adapter on page 0 or
 * appends to it, and marks the end of data when a later page comes back empty. onResume reloads
 * from page 0 each time the screen returns.
 */
package com.galtenor.luyao.ask.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.adapter.Ask_adapter;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.AudioPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Ask_more_gratisActivity extends Activity implements View.OnClickListener, ResultListener {

    private ImageView imageReturn;
    private TextView textTitle;
    private ListView listView;
    private Ask_adapter adapter;
    /**
     * Question type read from the intent in initViews, defaulting to 1; it is used in every page
     * request and as the type extra passed to Free_Activity.
     */
    private int type;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    int page=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_more_gratis);
        ButterKnife.bind(this);
        Myapp.applyWhiteStatusBar(Ask_more_gratisActivity.this);
        //初始化组件
        initViews();
        //加载数据
        loadData();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    // Stops shared playback before the list is rebuilt; any exception from the
                    // static player, such as when it is null or in a state where isPlaying throws,
                    // is only logged.
                    if(AudioPlayer.mediaPlayer.isPlaying()){
                        AudioPlayer.mediaPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                page=0;
                // Clears an earlier no-more-data mark so load-more works again after a refresh.
                refresh.resetNoMoreData();
                loadData();
                refresh.finishRefresh(1000);
            }

        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }
        });

    }

    private void loadData() {
        // The callback is set again on every request, so this activity becomes the listener even
        // if another screen registered itself in the meantime.
        ApiClient.setCallback(this);
        ApiClient.loadTypedPage(page, type, 2,Myapp.getPushAlias());
    }

    private void initViews() {
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        listView = (ListView) findViewById(R.id.recycler_List_gratis);

        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //读取上一个页面传递的标题和类型
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Read before the first loadData call in onCreate, which runs after initViews, so even the
        // first request uses the passed type.
        type = intent.getIntExtra("type", 1);

        textTitle.setText(title);

    }

    @Override
    public void onSuccessWithKey(String first, String only) {
        Gson gson = new Gson();
        Ask_bean ask_bean = gson.fromJson(only, Ask_bean.class);
        final List<Ask_bean.ResultBean> items = ask_bean.getResult();

        // An empty page 0 falls through and installs an empty adapter, clearing the list; an empty
        // later page only marks the end of data and keeps the current rows.
        if (items.size() == 0&&page>0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        // For example, page 2 arriving while an adapter exists is appended. Page 0, or any page
        // that arrives before the first adapter exists, builds a new Ask_adapter.
        if(adapter!=null && page!=0){
            adapter.addItemList(items);
        }else{
            adapter = new Ask_adapter(items,Ask_more_gratisActivity.this,true);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        // The listener is set again on each response; it reads rows through the current adapter
        // field, so appended rows resolve to the right item.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(Ask_more_gratisActivity.this, Free_Activity.class);
                    intent.putExtra("askId", adapter.getItem(position).getAskId());
                    intent.putExtra("ansMemId", adapter.getItem(position).getAnsMemId());
                    intent.putExtra("memberId", adapter.getItem(position).getMemberId());
                    // Passes this screen's type, not a value taken from the tapped item.
                    intent.putExtra("type", type);
                    startActivity(intent);

            }
        });
    }

    @Override
    public void onSuccess2(String first) {

    }

    @Override
    public void onWarning(String first) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public void onClick(View v) {


    }

    @Override
    protected void onPause() {
        super.onPause();
        // adapter stays null until the first response arrives.
        if(adapter!=null){
            adapter.clearStatus();
        }
        AudioPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so on start page 0 is requested twice; it restarts
        // from page 0 so the result replaces the adapter instead of appending.
        page=0;
        refresh.resetNoMoreData();
        loadData();

    }
}
