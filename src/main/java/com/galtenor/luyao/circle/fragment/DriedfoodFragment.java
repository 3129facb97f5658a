/*
 * Shows one circle's practical-content videos in a two-column grid, filtered by category and
 * paged. The fragment is tied to the hosting CircleDetailsActivity through its static instance,
 * which supplies membership, the shared refresh footer, the join dialog and the detail reload. The
 * host or other code drives paging and category through reloadCategory, also reached through the
 * static instance set in initView. Taps open a video's detail screen after login, membership and
 * video-availability checks, except for trial items.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.DrycargoDetailsActivity;
import com.galtenor.luyao.circle.adapter.DriedfoodAdapter;
import com.galtenor.luyao.circle.bean.RealStuffList_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;

import java.util.HashMap;
import java.util.List;

public class DriedfoodFragment extends BaseFragment {


    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;

    private DriedfoodAdapter adapter;
    @BindView(R.id.rv_say)
    RecyclerView rvSay;
    /**
     * Page to request; reloadCategory sets it, and this class never changes it otherwise.
     */
    private int page = 0;
    /**
     * Set to the latest instance in initView, so code elsewhere can call reloadCategory without a
     * reference.
     */
    public static DriedfoodFragment instance;
    private String category = "";
    /**
     * Read from the "hubId" argument; sent with every request.
     */
    private int hubId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driedfood;
    }

    @Override
    protected void initView() {
        instance = this;
        // Nested scrolling is off, and the host activity's refreshLayout handles load-more (see
        // onSuccess).
        rvSay.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rvSay.setLayoutManager(manager);
        Bundle arguments = getArguments();
        // getArguments() must be non-null and should carry "hubId"; getInt gives 0 when the key is
        // missing.
        hubId = arguments.getInt("hubId");
        loadVideos();
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets both filter fields, then loads. Passing page 0 replaces the grid, and a higher page
     * appends to it.
     */
    public void reloadCategory(String category, int page) {
        this.page = page;
        this.category = category;
        loadVideos();
    }

    /**
     * 加载实务列表
     */
    private void loadVideos() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("hubId", hubId + "");
        // "" when no category has been chosen yet.
        hashMap.put("category", category);//条件
        hashMap.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubRealStuffListPath, hashMap, new Callback2<RealStuffList_bean>() {
            @Override
            public void onSuccess(RealStuffList_bean list_bean) {
                List<RealStuffList_bean.ResultBean> result = list_bean.getResult();
                if (result.size() == 0) {
                    // The page field is read when the response arrives. A later empty page ends
                    // loading on the host's footer and leaves the grid unchanged.
                    if (page > 0) {
                        CircleDetailsActivity.instance.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                if (adapter == null || page == 0) {
                    adapter = new DriedfoodAdapter(R.layout.item_driedfood, result);
                    // The host's membership flag is copied into the new adapter only when it is
                    // created; appended pages reuse it.
                    adapter.setIfMem(CircleDetailsActivity.instance.ifMember);
                    rvSay.setAdapter(adapter);
                } else {
                    adapter.addItem(result);
                    adapter.notifyDataSetChanged();
                }
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Trial items, isTry 1, skip the login and membership checks and need only
                        // a non-empty video url.
                        if (DriedfoodFragment.this.adapter.getItem(position).getIsTry() == 1) {
                            //进行试学
                            if (DriedfoodFragment.this.adapter.getItem(position).getVideoUrl().equals("")) {
                                Toast.makeText(getActivity(), "视频正在制作中", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(getActivity(), DrycargoDetailsActivity.class);
                            intent.putExtra("realStuffId", DriedfoodFragment.this.adapter.getItem(position).getRealStuffId());
                            startActivity(intent);
                            return;
                        }
                        // Paid items are checked in order: logged in, then member of the circle,
                        // then video ready. The first check that fails shows its prompt and stops.
                        if (Myapp.getPushAlias().equals("")) {
                            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
                            return;
                        }
                        if (CircleDetailsActivity.instance.ifMember != 1) {
                            // Non-members get the host's join dialog instead of the video.
                            CircleDetailsActivity.instance.showTipsDialog("以后再说", "马上加入", "你还没有加入圈子哦");
                            return;
                        }
                        if (DriedfoodFragment.this.adapter.getItem(position).getVideoUrl().equals("")) {
                            Toast.makeText(getActivity(), "视频正在制作中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getActivity(), DrycargoDetailsActivity.class);
                        intent.putExtra("realStuffId", DriedfoodFragment.this.adapter.getItem(position).getRealStuffId());
                        startActivity(intent);
                    }

                });
            }

            @Override
            public void onFailure(String error) {
                // Skipped once the fragment is detached, because getActivity() then returns null.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keys on result code 111, whatever the request code. Sets the host back to its first tab
        // and reloads the circle detail.
        if (resultCode == 111) {
            CircleDetailsActivity.instance.currentTab = 0;
            CircleDetailsActivity.instance.loadDetail();
        }
    }
}
