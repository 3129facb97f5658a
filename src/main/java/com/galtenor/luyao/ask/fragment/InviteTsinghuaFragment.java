/*
 * Lists invite candidates for the askId question from inviteAskListPath using schoolType 0 and
 * schoolId 2, loading page by page into a RecyclerView inside a SmartRefreshLayout. The page field
 * is shared by the refresh and load-more listeners and loadInvites; each success replaces the
 * adapter on page 0 or appends on later pages, then sets the row-child click handling. The invite
 * icon sends one invitation per row through inviteMember, and the entry area opens the profile.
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

public class InviteTsinghuaFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_invite)
    RecyclerView rvInvite;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Kept across loads so later pages can be appended with addInvites.
     */
    private InviteAdapter inviteAdapter;
    private int askId;
    /**
     * Starts at 0 and never goes below it: load more raises it, and a failure lowers it only when
     * it is above 0.
     */
    private int page = 0;

    @Override
    protected void initView() {
        askId = getArguments().getInt("askId");
        rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadInvites();
    }
    private void loadInvites(){
        HashMap<String,String> params = new HashMap<>();
        params.put("askId",""+askId);
        params.put("schoolType","0");
        params.put("schoolId","2");
        params.put("page",""+page);
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.inviteAskListPath, params, new Callback2<Invite_bean>() {
            @Override
            public void onSuccess(Invite_bean invite_bean) {
                List<Invite_bean.ResultBean.InviteListBean> result = invite_bean.getResult().getInviteList();
                // Empty list: for page 1 or later this marks the end and returns early, keeping
                // existing rows; for page 0 it shows layoutNodata and continues, so a new empty
                // adapter clears the list. Any non-empty result hides layoutNodata again.
                if(result.size() == 0){
                    if(requestPage > 0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else{
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    layoutNodata.setVisibility(View.GONE);
                }
                // The adapter != null test covers a later page arriving when no page 0 has
                // succeeded yet; that case builds the adapter instead of appending.
                if(inviteAdapter != null && requestPage != 0){
                    inviteAdapter.addInvites(result);
                    inviteAdapter.notifyDataSetChanged();
                }else{
                    inviteAdapter = new InviteAdapter(R.layout.item_invite,result);
                    rvInvite.setAdapter(inviteAdapter);
                }
                inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        final ImageView inviteView = view.findViewById(R.id.iv_invite);
                        switch (view.getId()){
                            case R.id.iv_invite:
                                // The icon's current drawable is matched against
                                // btn_ask_invited_normal by constant state; a disabled icon fails
                                // the match, which stops repeat invites for the row.
                                Drawable.ConstantState s1 = inviteView.getDrawable().getCurrent().getConstantState();
                                Drawable.ConstantState s2 = getResources().getDrawable(R.mipmap.btn_ask_invited_normal).getConstantState();
                                if(s1.equals(s2)){
                                    inviteView.setImageResource(R.mipmap.btn_ask_invited_disable);
                                    inviteMember(inviteAdapter.getInviteAt(position).getMemberId());
                                    // Flag 1 is written into the adapter's row data as soon as the
                                    // invite request is started, before any reply.
                                    inviteAdapter.setInviteFlagAt(1,position);
                                }
                                break;
                            case R.id.rl_entry:
                                ApiClient.openProfile(inviteAdapter.getInviteAt(position).getName(),inviteAdapter.getInviteAt(position).getMemberId(),getActivity());
                                break;
                        }
                    }
                });
            }
            @Override
            public void onFailure(String errorMsg) {
                // requestPage == page excludes failures whose page was already replaced by a
                // refresh or a newer load more.
                if(requestPage > 0 && requestPage == page){
                    page --;
                }
                // getActivity() returns null once the fragment is detached, and a response can
                // arrive after that, so the toast is skipped then.
                if(getActivity() != null){
                    Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                page = 0 ;
                // page is set to 0 first, so this request asks for the first page and its success
                // replaces the adapter.
                loadInvites();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                loadInvites();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_tsinghua;
    }
    private void inviteMember(String memberId){
        HashMap<String,String> params = new HashMap<>();
        params.put("askId",""+askId);
        params.put("memberId",memberId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.inviteAskOneMemberPath, params, new Callback2<Success_bean>() {
            @Override
            public void onSuccess(Success_bean success_bean) {
                Toast.makeText(getActivity(),"邀请成功",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(String errorMsg) {
                // Shows the server's error text while attached; the icon stays disabled either
                // way.
                if(getActivity() != null){
                    Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
