/*
 * Shows a paged list of members fetched from the follow-list endpoint with type "1" for the member
 * ID passed in the intent, and lets the user follow, unfollow or open each row. initData resets
 * page to 0 and calls loadFans; pull-to-refresh resets page to 0 and load-more increments it
 * before calling loadFans again. Each successful response either replaces the adapter (page 0 or
 * no adapter yet) or appends to it, and the row click listener is attached again after every
 * successful load. page and adapter are static, so they are shared by every instance of this
 * screen, and the click handlers reach the adapter through FansActivity.adapter.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.seek.adapter.SeekAdapter;
import com.galtenor.luyao.seek.bean.Seek_bean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * 粉丝页
 */
public class FansActivity extends BaseActivity {
     @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Zero-based page index sent with the next request. Because it is static, a second instance of
     * this screen resets it in its own initData.
     */
    public static int page = 0 ;
    public static SeekAdapter adapter;
    /**
     * Read from the "fanstype" extra, default 0, and passed to the adapter's setFollowMode
     * whenever a new adapter is built.
     */
    private int fansType;
    private String memberId;        //用户ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        String name = intent.getStringExtra("title");
        memberId = intent.getStringExtra("memberId");
        fansType = intent.getIntExtra("fanstype",0);
        textTitle.setText(name);
        // Reset before the first load because the static page may still hold a value left by an
        // earlier instance.
        page = 0 ;
        loadFans();
    }

    @Override
    protected void clearResources() {
        // Clears the shared adapter only when it is the one this screen's list shows, so an
        // adapter installed by another instance is left alone.
        if (adapter != null && recycler.getAdapter() == adapter) {
            adapter.setOnItemChildClickListener(null);
            adapter = null;
        }
    }

    /**
     * Posts token, page, type and memberId, then on success shows or hides the empty view and
     * builds or extends the adapter. page is copied into requestPage at call time, so the
     * callbacks judge the response by the page it asked for even if page has moved on since.
     */
    public void  loadFans(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        final int requestPage = page;
        params.put("page",requestPage+"");
        params.put("type","1");
        // Concatenating with "" turns a missing extra into the text "null" rather than a null map
        // value.
        params.put("memberId",memberId+"");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.followNewListPath, params, new Callback2<Seek_bean>() {
            @Override
            public void onSuccess(final Seek_bean seek) {
                final List<Seek_bean.ResultBean> result = seek.getResult();
                Log.e("shuju",result.toString());

                // An empty page after the first means the end of the list: load-more is closed
                // with no-more-data and the adapter is left untouched. For example, an empty
                // result for requestPage 3 returns here. An empty first page instead shows the
                // empty view and still falls through to build an empty adapter.
                if (result.size() == 0){
                    if (requestPage>0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else{
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }


                // Page 0 always gets a fresh adapter, which is how pull-to-refresh replaces the
                // list; later pages are appended to the existing one. Example: refresh sets page 0
                // and a new adapter is built; load-more then sends page 1 and the result goes
                // through appendData.
                if (adapter!=null && requestPage!=0){
                    adapter.appendData(result);
                    adapter.notifyDataSetChanged();
                }else {
                    adapter = new SeekAdapter(R.layout.item_seek,result);
                    adapter.setFollowState(1);
                    adapter.setFollowMode(fansType);
                    recycler.setAdapter(adapter);
                }

                //设置监听
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    // Handles taps on a row's follow icon and on the row entry; position indexes
                    // the adapter's beans.
                    @Override
                    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                        switch (view.getId()) {
                            case R.id.iv_follow:
                                // The tapped view is the follow icon itself; whether its current
                                // image matches the normal drawable decides if this tap follows or
                                // unfollows.
                                final ImageView followIcon = (ImageView) view.findViewById(R.id.iv_follow);
                                //判断用户是否登录
                                if (Myapp.getPushAlias().equals("")) {
                                    //跳转登录页面
                                    Intent intent = new Intent(FansActivity.this, LoginActivity.class);
                                    startActivity(intent);

                                } else {
                                    //加关注
                                    if (followIcon.getDrawable().getCurrent().getConstantState().equals
                                            (getResources().getDrawable(R.mipmap.btn_find_attention_normal).getConstantState())) {
                                        // On a follow, the icon switches to the pressed image at
                                        // once, the request is sent and the adapter records state
                                        // 1 for this row, all without waiting for a server reply.
                                        followIcon.setImageResource(R.mipmap.btn_find_attention_press);
                                        ApiClient.followMember(FansActivity.adapter.getBean(position).getMemberId(),
                                                Myapp.getPushAlias());

                                        adapter.updateFollow(1,position);

                                    } else {
                                        //取消关注
                                        new AlertDialog.Builder(FansActivity.this)
                                                .setTitle("提示")
                                                .setMessage("确定取消关注?")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The unfollow is sent only after confirmation; then
                                                        // the icon returns to the normal image and the
                                                        // adapter records state 0.
                                                        ApiClient.unfollowMember(adapter.getBean(position).getMemberId(), Myapp.getPushAlias());
                                                        followIcon.setImageResource(R.mipmap.btn_find_attention_normal);
                                                        FansActivity.adapter.updateFollow(0,position);

                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Cancelling sets the pressed image again, so the
                                                // row stays shown as followed.
                                                followIcon.setImageResource(R.mipmap.btn_find_attention_press);

                                            }
                                        }).create().show();
                                    }

                                }
                                break;
                            // Tapping the row entry opens that member's profile, using the bean's
                            // name and member ID.
                            case R.id.rl_entry:
                                ApiClient.openProfile(adapter.getBean(position).getName(),adapter.getBean(position).getMemberId(),FansActivity.this);
                                break;
                            default:break;
                        }
                    }
                });

            }

            @Override
            public void onFailure(String message) {
                // Rolls back the load-more increment so the next load-more asks for the same page
                // again. The page == requestPage check leaves page alone if a refresh or another
                // load-more changed it in the meantime. Example: page 2 is requested and fails
                // while page is still 2, so page becomes 1 and the next load-more sends 2 again.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                Toast.makeText(FansActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The back icon closes the screen. Pull-to-refresh and load-more drive loadFans through the
     * static page counter.
     */
    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {//刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0 ;
                loadFans();
                // Ends the refresh animation after 1000 ms, regardless of whether the request has
                // returned.
                refresh.finishRefresh(1000);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载数据监听
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; onFailure undoes it when the load fails.
                page++;
                loadFans();
                refresh.finishLoadMore(1000);
            }
        });
    }


}
