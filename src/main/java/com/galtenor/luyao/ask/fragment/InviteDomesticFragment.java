/*
 * Shows a paged list of people who can be invited to answer the question whose askId comes from
 * the fragment arguments, posting inviteAskListPath with schoolType 0, schoolId 55 and the shared
 * page counter. initView loads page 0, and the refresh layout's listeners reset or advance page
 * before calling loadInvites again. Each successful response either replaces the adapter (page 0)
 * or appends to it, then wires row taps: the invite icon posts one invitation through
 * inviteMember, and the row entry opens the member's profile.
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

public class InviteDomesticFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_invite)
    RecyclerView rvInvite;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private InviteAdapter inviteAdapter;
    private int askId;
    /**
     * Zero-based page sent with the next list request: raised by load more, reset to 0 by refresh,
     * and stepped back by one when a later page fails.
     */
    private int page = 0;

    @Override
    protected void initView() {
        // The fragment must be given an arguments bundle, since a null getArguments() makes this
        // line throw; a bundle without the key gives askId 0.
        askId = getArguments().getInt("askId");
        rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadInvites();
    }
    private void loadInvites(){
        HashMap<String,String> params = new HashMap<>();
        params.put("askId",""+askId);
        params.put("schoolType","0");
        params.put("schoolId","55");
        params.put("page",""+page);
        // Captured so the callbacks know which page this response was for even after refresh or
        // load more has changed page; a page 2 request still sees requestPage 2 when it returns.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.inviteAskListPath, params, new Callback2<Invite_bean>() {
            @Override
            public void onSuccess(Invite_bean invite_bean) {
                // A response for a page beyond the current one (sent before a refresh) is ignored.
                if(requestPage > page){
                    return;
                }
                List<Invite_bean.ResultBean.InviteListBean> result = invite_bean.getResult().getInviteList();
                // An empty page after the first means the list has ended: the footer switches to
                // no-more-data and the adapter is left as it is. An empty first page shows the
                // no-data view but falls through, so an empty adapter replaces any old rows.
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
                // Page 0 always builds a new adapter, so a refresh drops earlier rows, while later
                // pages append; if page 0 never succeeded, the first later page that does builds
                // the adapter from its rows alone.
                if(inviteAdapter != null && requestPage != 0 ){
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
                                // The invite goes out only while the icon still shows the normal
                                // drawable, found by comparing constant states; once it is swapped
                                // to the disabled image, later taps fail this test, so the row is
                                // not invited twice.
                                Drawable.ConstantState s1 = inviteView.getDrawable().getCurrent().getConstantState();
                                Drawable.ConstantState s2 = getResources().getDrawable(R.mipmap.btn_ask_invited_normal).getConstantState();
                                if(s1.equals(s2)){
                                    inviteView.setImageResource(R.mipmap.btn_ask_invited_disable);
                                    inviteMember(inviteAdapter.getInviteAt(position).getMemberId());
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
                // Undo the load-more step only for the page still current, so the next load more
                // asks for it again: page 2 fails, page goes back to 1, the next pull sends 2.
                // Page 0 is never lowered, and a failure for a page already reset by refresh
                // leaves page alone.
                if(requestPage > 0 && requestPage == page){
                    page--;
                }
                Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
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
                loadInvites();
                // Closes the header after 1000 ms, whether or not the response has arrived.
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
        return R.layout.fragment_invite_domestic;
    }
    /**
     * Posts one invitation for askId and the given member and shows a toast on success; failure is
     * silent, and the icon and flag set before the call stay as they are.
     */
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
            }
        });
    }
}
