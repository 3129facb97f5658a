/*
 * Shows a circle's talk posts page by page and handles taps on a post: open the author's page,
 * open the details, like or unlike, pin or unpin. loadTalks posts hubId, page, token, type and,
 * unless type is 1, memberId; refresh sets those values and reloads. Page 0 replaces the adapter
 * and later pages append to it, while the host's refresh layout, footer and membership flag are
 * reached through CircleDetailsActivity.instance. Like and pin share the loading guard; a
 * successful pin reloads from page 0, and a successful like updates the tapped row in place.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Intent;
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
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.SayActivity;
import com.galtenor.luyao.circle.activity.SayDetailsActivity;
import com.galtenor.luyao.circle.adapter.SayAdapter;
import com.galtenor.luyao.circle.bean.HubTalkList_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SayFragment extends BaseFragment {
    public static SayFragment instance;
    /**
     * Sent as memberId on every load except when type is 1; stays empty until refresh supplies
     * one.
     */
    private String memberId = "";
    @BindView(R.id.rv_say)
    RecyclerView rvSay;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    private SayAdapter adapter;
    private int hubId;
    /**
     * This guard is shared by like and pin, and it is false while either request is pending. It
     * becomes true again when the request succeeds or fails.
     */
    private boolean loading = true;
    /**
     * Set on each member tap, then used when a result of 99 removes that post from the adapter.
     */
    private int selectedTalkId = 0;
    private int type = 0;
    /**
     * 0 is the first page and forces a new adapter; any higher value appends to the existing one.
     */
    private int page=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_say;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        instance = this;
        rvSay.setNestedScrollingEnabled(false);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        rvSay.setLayoutManager(layoutManager);
        hubId = getArguments().getInt("hubId");
        loadTalks();
    }


    /**
     * Callers choose the page; passing 0 rebuilds the list, passing a higher page adds to it.
     */
    public void refresh(final String memberId, int type, int page) {
        this.page=page;
        this.memberId = memberId;
        this.type = type;
        loadTalks();
    }

    private void loadTalks() {
        HashMap<String, String> params = new HashMap<>();
        params.put("hubId", "" + hubId);
        params.put("page", ""+page);
        if (type!=1){
            params.put("memberId", memberId);
        }
        params.put("token", Myapp.getPushAlias());
        params.put("type", ""+type);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubTalkListPath, params, new Callback2<HubTalkList_bean>() {
            @Override
            public void onSuccess(final HubTalkList_bean hubTalkList_bean) {
                List<HubTalkList_bean.ResultBean> list=hubTalkList_bean.getResult();
                // Logs the page and the whole result list at error level on every load.
                Log.e("list",page+"=="+list.toString());
                // An empty later page hides the no-data view, tells the host there is no more data
                // and returns before the adapter changes, so the rows already shown stay; an empty
                // page 0 shows the no-data view and still installs an empty adapter.
                if (list.size()==0){
                    if (page>0){
                        layoutNodata.setVisibility(View.GONE);
                        CircleDetailsActivity.instance.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Members get the footer and never see tvContext; for non-members the footer is
                // hidden and tvContext appears only when a page has 10 or more posts, for example
                // 12 posts show it and 7 hide it.
                if (CircleDetailsActivity.instance.ifMember == 1) {
                    tvContext.setVisibility(View.GONE);
                    CircleDetailsActivity.instance.footer.setVisibility(View.VISIBLE);
                } else {
                    CircleDetailsActivity.instance.footer.setVisibility(View.GONE);
                    if (list.size() < 10) {
                        tvContext.setVisibility(View.GONE);
                    } else {
                        tvContext.setVisibility(View.VISIBLE);
                    }
                }
                if (adapter!=null&&page!=0){
                    adapter.addItem(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new SayAdapter(R.layout.item_say, list);
                    rvSay.setAdapter(adapter);
                }

                // The listener is set again after every load, so whichever adapter is current
                // handles taps.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adpt, View view, int position) {
                        int id = view.getId();
                        // Looked up inside the tapped child view; only the like case uses them.
                        final ImageView likeIcon = (ImageView) view.findViewById(R.id.iv_like);
                        final TextView likeCount = (TextView) view.findViewById(R.id.tv_likenumber);
                        // The login check runs before the membership check, so even a tap on a
                        // head or body asks a logged-out user to log in.
                        if (Myapp.getPushAlias().equals("")) {
                            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
                            return;
                        }
                        if (CircleDetailsActivity.instance.ifMember == 1) {
                            selectedTalkId = adapter.getItem(position).getHubTalkId();
                            switch (id) {
                                case R.id.iv_head://跳转到个人说
                                    Intent intent = new Intent(getActivity(), SayActivity.class);
                                    intent.putExtra("hubId", hubId);
                                    intent.putExtra("memberId", adapter.getItem(position).getMemberId());
                                    intent.putExtra("name", adapter.getItem(position).getName());
                                    startActivity(intent);
                                    break;
                                case R.id.ll_layout://跳转到话题详情
                                    Intent intent2 = new Intent(getActivity(), SayDetailsActivity.class);
                                    ArrayList<HubTalkList_bean.ResultBean> list=new ArrayList<>();
                                    list.add(adapter.getItem(position));
                                    intent2.putExtra("HubTalkList", list);
                                    // Opened with request code 99, but onActivityResult reacts to
                                    // result code 99, which removes selectedTalkId from the list.
                                    startActivityForResult(intent2, 99);
                                    break;
                                case R.id.ll_like://点赞
                                    // A tap is dropped while any like or pin request is pending;
                                    // the guard is cleared here and reset in both callbacks of
                                    // that request.
                                    if (!loading) return;
                                    loading = false;
                                    // A liked post (isLike 1) goes to the cancel path, any other
                                    // value to the put path; the constant 8 is sent as the request
                                    // type.
                                    if (adapter.getItem(position).getIsLike() == 1) {
                                        toggleLike(adapter, 8, likeIcon, position, likeCount, AppConfig.likesCancelPath);
                                    } else {
                                        toggleLike(adapter, 8, likeIcon, position, likeCount, AppConfig.likesPutPath);
                                    }
                                    break;
                                case R.id.iv_placement://置顶
                                    if (!loading) return;
                                    loading = false;
                                    // ifTop 0 sends type 1 to pin; any other value sends type 0 to
                                    // unpin.
                                    if (adapter.getItem(position).getIfTop() == 0) {
                                        setTop(adapter, position, 1);
                                    } else {
                                        setTop(adapter, position, 0);
                                    }
                                    break;
                            }
                        } else {
                            CircleDetailsActivity.instance.showTipsDialog("以后再说", "马上加入", "你还没有加入圈子哦");

                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Posts the token, talk id and pin type; the guard is reset before checking the status, and
     * only resultstatus 0 shows a toast and reloads the list from page 0.
     */
    private void setTop(final SayAdapter adapter, final int position, final int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("hubTalkId", "" + adapter.getItem(position).getHubTalkId());
        params.put("type", "" + type);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubTalkSetTopPath, params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(final Expect_bean expect_bean) {
                loading = true;
                if (expect_bean.getResultstatus() == 0) {
                    if (type == 1) {
                        Toast.makeText(getActivity(), "置顶成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
                    }
                    page=0;
                    loadTalks();
                }
            }

            @Override
            public void onFailure(String msg) {
                loading = true;
            }
        });
    }

    /**
     * The action is decided by comparing path with likesPutPath. On resultstatus 0 the count text
     * is parsed and moved by one: "5" becomes "6" on put and "4" on cancel, while the item's
     * isLike and icon change to match. Integer.parseInt throws if the text is not a plain integer.
     */
    private void toggleLike(final SayAdapter adapter, int type, final ImageView likeIcon,
                            final int position, final TextView likeCount, final String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("contentId", "" + adapter.getItem(position).getHubTalkId());
        params.put("type", "" + type);
        HttpClient.getInstance().postJson(AppConfig.baseHost, path, params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(final Expect_bean expect_bean) {
                loading = true;
                if (expect_bean.getResultstatus() == 0) {
                    int number = Integer.parseInt(likeCount.getText().toString());
                    if (path.equals(AppConfig.likesPutPath)) {
                        adapter.getItem(position).setIsLike(1);
                        likeIcon.setImageResource(R.mipmap.ic_like_selected);
                        likeCount.setText("" + (number + 1));

                    } else {
                        adapter.getItem(position).setIsLike(0);
                        likeIcon.setImageResource(R.mipmap.ic_circle_like);
                        likeCount.setText("" + (number - 1));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loading = true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored; result 111 resets the host tab and page to 0 and reloads
        // the host's details.
        if (resultCode == 111) {
            CircleDetailsActivity.instance.currentTab = 0;
            page=0;
            CircleDetailsActivity.instance.loadDetail();
        } else if (resultCode == 99) {
            adapter.deleteList(selectedTalkId);
        }
    }
}
