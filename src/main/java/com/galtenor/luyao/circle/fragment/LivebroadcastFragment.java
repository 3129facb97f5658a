/*
 * Shows a circle's course list in a list that does not scroll by itself, and sends a tap on a
 * course to a replay screen, the login screen, a live room or the join-circle dialog. initView
 * reads hubId, roomNo, playType and hubCourseId from the fragment arguments and then calls
 * loadCourses. On success, loadCourses posts the hubId, builds a new adapter, flags the first
 * type-2 course, scrolls to the course whose id matches and attaches the click handler. Membership
 * and the dialog come from the static CircleDetailsActivity.instance, so that activity must
 * already exist when results and taps arrive.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.CircleVideoActivity;
import com.galtenor.luyao.circle.adapter.LivebroadcastAdapter;
import com.galtenor.luyao.circle.bean.HubCourseList_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.CustomLinearLayoutManager;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;

import java.util.HashMap;
import java.util.List;

public class LivebroadcastFragment extends BaseFragment {
    /**
     * Set in initView, so it points at the most recently initialized fragment and lets other code
     * reach it through the class.
     */
    public static LivebroadcastFragment instance;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    Unbinder binding;
    private LivebroadcastAdapter adapter;
    /**
     * hubId keys the course request; roomNo and playType are only passed on unchanged to
     * LivePlayerLauncher when a member enters a live room.
     */
    private int hubId;
    private int playType;
    private int roomNo;

    /**
     * Overwritten with the tapped item's hub member on every child click, whichever child was
     * tapped.
     */
    private String selectedMember;

    private int hubCourseId=0;//当前直播课ID

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_livebroadcast;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        instance = this;
        // Arguments must be set before the view is initialized; Bundle.getInt returns 0 for a
        // missing key, so an absent hubCourseId means no scroll target.
        Bundle bundle = getArguments();
        hubId = bundle.getInt("hubId");
        roomNo = bundle.getInt("roomNo");
        playType = bundle.getInt("playType");
        hubCourseId= bundle.getInt("hubCourseId");
        // Nested scrolling and layout-manager scrolling are both turned off, so this list never
        // scrolls on its own.
        rvLive.setNestedScrollingEnabled(false);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        rvLive.setLayoutManager(layoutManager);
        loadCourses();

    }

    /**
     * Public so onActivityResult can call it again; each success replaces the adapter and its
     * click listener instead of updating the old ones.
     */
    public void loadCourses() {
        HashMap<String, String> params = new HashMap<>();
        params.put("hubId", "" + hubId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCourseListPath, params, new Callback2<HubCourseList_bean>() {
            @Override
            public void onSuccess(final HubCourseList_bean hubCourseList_bean) {
                List<HubCourseList_bean.ResultBean> list = hubCourseList_bean.getResult();
                if (list.size() != 0) {
                    layoutNodata.setVisibility(View.GONE);
                    // Only the first course of type 2 gets oneType 1; for types [1, 2, 2], only
                    // index 1 is flagged because of the break.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType() == 2) {
                            list.get(i).setOneType(1);
                            break;
                        }
                    }
                } else {
                    layoutNodata.setVisibility(View.VISIBLE);
                }
                adapter = new LivebroadcastAdapter(R.layout.item_hubcourse, list);
                // The adapter copies the host activity's membership flag at build time, so that
                // flag must be loaded before this callback runs.
                adapter.setIfMem(CircleDetailsActivity.instance.ifMember);
                rvLive.setAdapter(adapter);

                //获取当前直播间位置
                if (hubCourseId!=0){
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getHubCourseId()==hubCourseId){
                            rvLive.scrollToPosition(i);
                        }
                    }
                }

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adpt, View view, int position) {
                        int id = view.getId();
                        selectedMember = adapter.getItem(position).getHubMem();
                        switch (id) {
                            case R.id.iv_live:
                            case R.id.rl_layout:
                                // Courses with freeView 1 skip the login and membership checks and
                                // open the replay directly; an empty replay URL makes the tap do
                                // nothing.
                                if (adapter.getItem(position).getFreeView() == 1) {
                                    if (adapter.getItem(position).getLookBackUrl().equals("")) {
                                        return;
                                    }
                                    // The extra keys, including "bigUseriId" as spelled, must
                                    // match what CircleVideoActivity reads.
                                    Intent intent = new Intent(getActivity(), CircleVideoActivity.class);
                                    intent.putExtra("url", adapter.getItem(position).getLookBackUrl());
                                    intent.putExtra("hubCourseId", adapter.getItem(position).getHubCourseId());
                                    intent.putExtra("bigUseriId", adapter.getItem(position).getHubMem());//大主播
                                    intent.putExtra("createTime", adapter.getItem(position).getBegiCourse());
                                    intent.putExtra("type", AppConfig.circleVideoType);

                                    startActivity(intent);

                                    return;
                                }

                                // An empty push alias is treated as logged out; onActivityResult
                                // below checks only the result code, not this request code 100.
                                if (Myapp.getPushAlias().equals("")) {
                                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
                                    return;
                                }
                                // Members enter the live room for type 1 and open the replay for
                                // type 2 when it has a URL; any other type does nothing.
                                if (CircleDetailsActivity.instance.ifMember == 1) {
                                    if (adapter.getItem(position).getType() == 1) {
                                        new LivePlayerLauncher(getActivity()).enterLiveRoom(roomNo, adapter.getItem(position).getHubMem(), adapter.getItem(position).getCourseTitle(), hubId, adapter.getItem(position).getHubCourseId(), adapter.getItem(position).getLookBackUrl(),adapter.getItem(position).getBegiCourse(),playType);
                                    } else if (adapter.getItem(position).getType() == 2) {
                                        if (adapter.getItem(position).getLookBackUrl().equals("")) {
                                            return;
                                        }
                                        Intent intent = new Intent(getActivity(), CircleVideoActivity.class);
                                        intent.putExtra("url", adapter.getItem(position).getLookBackUrl());
                                        intent.putExtra("hubCourseId", adapter.getItem(position).getHubCourseId());
                                        intent.putExtra("bigUseriId", adapter.getItem(position).getHubMem());//大主播
                                        intent.putExtra("createTime", adapter.getItem(position).getBegiCourse());
                                        intent.putExtra("type", AppConfig.circleVideoType);

                                        startActivity(intent);
                                    }
                                } else {
                                    CircleDetailsActivity.instance.showTipsDialog("以后再说", "马上加入", "你还没有加入圈子哦");
                                }
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored; result 111 resets the host's tab to 0, reloads the host's
        // details and then this course list.
        if (resultCode == 111) {
            CircleDetailsActivity.instance.currentTab = 0;
            CircleDetailsActivity.instance.loadDetail();
            loadCourses();
        }
    }
}
