/*
 * Shows the members who can be invited to answer the question identified by askId from the
 * fragment arguments, as a paged RecyclerView with pull-to-refresh and load-more. loadInvites
 * sends the current page and either replaces the adapter (page 0) or appends to it. Each
 * successful response reinstalls a child-click listener. Tapping the invite icon of a
 * not-yet-invited row switches the icon, marks the row and calls inviteMember, which posts askId
 * and memberId. Tapping the entry opens the member's profile.
 */
package com.galtenor.luyao.ask.fragment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.adapter.InviteAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.Invite_bean;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class InviteBeidaFragment extends BaseFragment
{

    @BindView(R.id.rv_invite)
    RecyclerView rvInvite;
    Unbinder unbinder;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private InviteAdapter adapter;
    /**
     * Question id read from the arguments in initView and sent with both the list request and the
     * invite request.
     */
    private int askId;
    private int page = 0;

    @Override
    protected void initView()
    {
        // Needs an arguments bundle: with none, getArguments() returns null and this line throws.
        // A missing key reads as 0.
        askId = getArguments().getInt("askId");
        // The layout manager is set once here, so adapters installed later only need setAdapter.
        rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadInvites();
    }

    private void loadInvites()
    {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("askId", askId + "");
        stringHashMap.put("schoolType", "0");
        stringHashMap.put("schoolId", "1");
        stringHashMap.put("page", page + "");
        // Snapshot of the page this request asks for. Page may change before the callback runs,
        // and onFailure compares the two.
        final int requestPage = page;
        HttpClient.getInstance().postJson(
                AppConfig.baseHost,
                AppConfig.inviteAskListPath,
                stringHashMap,
                new Callback2<Invite_bean>() {
                    @Override
                    public void onSuccess(Invite_bean bean)
                    {
                        List<Invite_bean.ResultBean.InviteListBean> listBeanList = bean.getResult().getInviteList();
                        // Empty later page: call refresh.finishLoadMoreWithNoMoreData() and return, keeping the existing
                        // rows. Empty first page: show the placeholder and install an empty
                        // adapter.
                        if (listBeanList.size() == 0) {
                            if (requestPage > 0) {
                                refresh.finishLoadMoreWithNoMoreData();
                                return;
                            } else{
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        }else {
                            layoutNodata.setVisibility(View.GONE);
                        }
                        // For page 0, or the first response, a new adapter is built and older rows
                        // are discarded; later pages append.
                        if (adapter == null || requestPage == 0) {
                            adapter = new InviteAdapter(R.layout.item_invite, listBeanList);
                            rvInvite.setAdapter(adapter);
                        } else {
                            adapter.addInvites(listBeanList);
                            adapter.notifyDataSetChanged();
                        }

                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position)
                            {
                                // When the icon itself is clicked, findViewById returns that same
                                // view, because a view matches its own id first.
                                ImageView ivInvite = view.findViewById(R.id.iv_invite);
                                switch (view.getId()) {
                                    case R.id.iv_invite:
                                        Drawable mDrawable = ivInvite.getDrawable();
                                        Drawable.ConstantState mDrawableState = mDrawable.getCurrent().getConstantState();

                                        // Only an icon still showing the not-invited image
                                        // triggers an invite. A row showing any other image
                                        // ignores the tap, so an invite cannot be withdrawn here.
                                        if (mDrawableState.equals(getResources().getDrawable(R.mipmap.btn_ask_invited_normal).getConstantState())) {
                                            // 尚未邀请
                                            ivInvite.setImageResource(R.mipmap.btn_ask_invited_disable);
                                            // The icon and row flag change before the invite
                                            // request returns, and inviteMember's onFailure leaves
                                            // them changed.
                                            inviteMember(adapter.getInviteAt(position).getMemberId());
                                            adapter.setInviteFlagAt(1, position);
                                        }
                                        break;
                                    case R.id.rl_entry:
                                        ApiClient.openProfile(adapter.getInviteAt(position).getName(), adapter.getInviteAt(position).getMemberId(), getActivity());
                                        break;
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(String desc)
                    {
                        // Rolls back a failed load-more page while it is still current, so the
                        // next load-more repeats it. Example: page 2 fails, page goes back to 1,
                        // and the next load-more asks for 2.
                        if (requestPage > 0 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void initData()
    {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // Clears the no-more-data state and restarts at page 0, so load-more works again
                // after an earlier empty page.
                refresh.resetNoMoreData();
                page = 0;
                loadInvites();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                page++;
                loadInvites();
                // Closes the load-more indicator after a one-second delay, independent of the
                // response.
                refresh.finishLoadMore(1000);
            }
        });
    }

    // 进行一名邀请
    private void inviteMember(String memberId)
    {
        // Posts a single invite for askId and memberId. Success shows a toast; failure is silent.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("askId", askId + "");
        stringHashMap.put("memberId", memberId);
        HttpClient.getInstance().postJson(
                AppConfig.baseHost,
                AppConfig.inviteAskOneMemberPath,
                stringHashMap,
                new Callback2<Success_bean>() {
                    @Override
                    public void onSuccess(Success_bean bean)
                    {
                        Toast.makeText(getActivity(), "邀请成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String desc)
                    {

                    }
                });
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_invite_beida;
    }


}
