/*
 * Shows a circle's talk posts in pages, with pull-to-refresh and load-more, and lets the user pin,
 * like or open a post. loadList sends the current page number and either replaces the adapter for
 * page 0 or appends to it for later pages. The refresh listeners set page before calling it, and a
 * failed load rolls the page back. Item taps record selectedHubTalkId, which onActivityResult uses
 * to remove that post when an opened screen returns result code 99. Pinning reloads from page 0,
 * while liking updates the item and its count in place.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.circle.adapter.SayAdapter;
import com.galtenor.luyao.circle.bean.HubTalkList_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SayActivity extends BaseActivity {

    @BindView(R.id.image_return) ImageView imageReturn;
    @BindView(R.id.text_title) TextView textTitle;
    @BindView(R.id.layout_nodata) LinearLayout layoutNodata;
    @BindView(R.id.rv_invite) RecyclerView rvInvite;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    private int hubId;
    /**
     * Zero-based page index. Load-more increments it before requesting, while refresh and a pin
     * change reset it to 0.
     */
    private int page = 0;
    private String memberId;
    private SayAdapter adapter;
    private String name;
    private int unusedCount = 0;
    /**
     * Id of the last item whose child view was tapped. It is set before the switch, so it is ready
     * when a screen opened from that item returns.
     */
    private int selectedHubTalkId = 0;

    @Override
    protected void initViews() {
        rvInvite.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        hubId = intent.getIntExtra("hubId", 0);
        memberId = intent.getStringExtra("memberId");
        name = intent.getStringExtra("name");
        textTitle.setText(name + "的说说");
        loadList();
    }

    private void loadList(){
        HashMap<String, String> listParams = new HashMap<>();
        listParams.put("hubId", "" + hubId);
        listParams.put("page", "" + page);
        listParams.put("memberId", memberId);
        listParams.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, listParams, new Callback2<HubTalkList_bean>() {
            @Override
            public void onSuccess(HubTalkList_bean recommendShop_bean) {
                List<HubTalkList_bean.ResultBean> list = recommendShop_bean.getResult();
                // An empty page after the first marks the end of the data and returns without
                // touching the adapter. An empty first page shows the no-data layout but still
                // builds an empty adapter.
                if (list.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0, or having no adapter yet, replaces the adapter; later pages append to
                // the existing one. For example, page 0 with 10 items followed by page 1 with 5
                // items gives 15 rows.
                if (adapter != null && page != 0) {//不等于0是上拉加载
                    adapter.addItem(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new SayAdapter(R.layout.item_say, list);
                    rvInvite.setAdapter(adapter);
                }
                // Set on every load, because page 0 creates a new adapter that would otherwise
                // have no listener.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Looked up inside the tapped child view, so they are found only when that
                        // view contains them; toggleLike updates them after the server accepts the
                        // change.
                        ImageView ivLike = (ImageView) view.findViewById(R.id.iv_like);//点赞图片按钮
                        TextView likeNumber = (TextView) view.findViewById(R.id.tv_likenumber);//点赞总数
                        selectedHubTalkId = adapter.getItem(i).getHubTalkId();
                        switch (view.getId()) {
                            case R.id.iv_placement:
                                // Toggles the pin: an item with ifTop 0 is sent type 1 to pin it,
                                // and any other value is sent type 0 to unpin it.
                                if (adapter.getItem(i).getIfTop() == 0){
                                    setTop(adapter, i, 1);
                                }else {
                                    setTop(adapter, i, 0);
                                }
                                break;
                            case R.id.ll_layout:
                                Intent intent = new Intent(SayActivity.this, SayDetailsActivity.class);
                                ArrayList<HubTalkList_bean.ResultBean> list = new ArrayList<>();
                                list.add(adapter.getItem(i));
                                // The single item is passed as a one-element ArrayList under
                                // HubTalkList; request code 100 routes the reply to
                                // onActivityResult.
                                intent.putExtra("HubTalkList", list);
                                startActivityForResult(intent, 100);
                                break;

                            case R.id.ll_like: {
                                // Without a login, the login screen opens. Otherwise an item with
                                // isLike 1 goes to the cancel path and any other value to the like
                                // path; both calls send type 8.
                                if (Myapp.getPushAlias().equals("")) {
                                    startActivityForResult(new Intent(SayActivity.this, LoginActivity.class), 100);
                                } else {
                                    if (adapter.getItem(i).getIsLike() == 1) {
                                        toggleLike(adapter, 8, ivLike, i, likeNumber, AppConfig.likesCancelPath);//取消点赞
                                    } else {
                                        toggleLike(adapter, 8, ivLike, i, likeNumber, AppConfig.likesPutPath);//点赞
                                    }
                                }
                                break;
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page.
                if (page > 0) {
                    page--;
                }
                Toast.makeText(SayActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /***
     * 说说置顶
     * @param type 1置顶 0取消
     */
    private void setTop(SayAdapter adapter, int i, int type) {
        HashMap<String, String> likeParams = new HashMap<>();
        likeParams.put("token", Myapp.getPushAlias());
        likeParams.put("hubTalkId", "" + adapter.getItem(i).getHubTalkId());
        likeParams.put("type", "" + type);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubTalkSetTopPath, likeParams, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean success_bean) {
                if (success_bean.getResultstatus() == 0) {
                    if (type == 1) {
                        Toast.makeText(SayActivity.this, "置顶成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(SayActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                    }
                    // A successful pin change reloads from the first page so the list reflects the
                    // server's new order; a failure changes nothing.
                    page = 0;
                    loadList();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /***
     * @param imageView 点赞图片对象
     * @param textView 点赞总数
     */
    private void toggleLike(SayAdapter adapter, int type, ImageView imageView, int i, TextView textView, String url) {
        HashMap<String, String> likeParams = new HashMap<>();
        likeParams.put("token", Myapp.getPushAlias());
        // The post id is sent under the key contentId.
        likeParams.put("contentId", "" + adapter.getItem(i).getHubTalkId());
        likeParams.put("type", "" + type);

        HttpClient.getInstance().postJson(AppConfig.baseHost, url, likeParams, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean success_bean) {
                if (success_bean.getResultstatus() == 0) {
                    // The new count comes from the shown text rather than the item. For example,
                    // with 4 shown, a like sets 5 and a cancel sets 3. The url decides the
                    // direction, and any path other than likesPutPath counts as a cancel.
                    int number = Integer.parseInt(textView.getText().toString());//点赞总数
                    if (url.equals(AppConfig.likesPutPath)) {
                        adapter.getItem(i).setIsLike(1);
                        imageView.setImageResource(R.mipmap.ic_like_selected);
                        textView.setText("" + (number + 1));
                    } else {
                        adapter.getItem(i).setIsLike(0);
                        imageView.setImageResource(R.mipmap.ic_circle_like);
                        textView.setText("" + (number - 1));
                    }
                    Toast.makeText(SayActivity.this, success_bean.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    protected void initListeners() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh.resetNoMoreData();
                page = 0;
                loadList(); //加载
                // finishRefresh(1000) ends the refresh animation after one second, whenever the
                // request itself returns.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; onFailure in loadList steps it back.
                page++;
                loadList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_say;
    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 99 removes the item held in selectedHubTalkId, then shows the no-data layout if
        // the list is null or empty.
        if(resultCode == 99)
        {
            adapter.deleteList(selectedHubTalkId);
            if (adapter.getList() == null || adapter.getList().size() < 1){
                layoutNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
