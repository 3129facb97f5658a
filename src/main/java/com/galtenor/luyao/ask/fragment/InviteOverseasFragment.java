/*
 * Pages through the invite candidates for the question given by the askId argument, posting
 * inviteAskListPath with schoolType 1, schoolId 55 and the page field. Pull to refresh resets page
 * to 0 and load more advances it, both reloading through loadInvites, whose success callback
 * rebuilds or extends the adapter and rewires row taps. Tapping a row's invite icon disables it
 * and posts a single invitation; tapping the entry area opens that member's profile.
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

public class InviteOverseasFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_invite)
    RecyclerView rvInvite;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private InviteAdapter inviteAdapter;
    private int askId;
    private int page = 0;


    @Override
    protected void initView() {
        // Bundle.getInt yields 0 when the key is absent, and a fragment created without arguments
        // makes getArguments() null so this line throws.
        askId = getArguments().getInt("askId");
        rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadInvites();
    }
    private void loadInvites(){
        HashMap<String,String> params = new HashMap<>();
        params.put("askId",""+askId);
        params.put("schoolType","1");
        params.put("schoolId","55");
        params.put("page",""+page);
        // Each callback compares this saved value with the live page field, which refresh and load
        // more may change before the response returns.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.inviteAskListPath, params, new Callback2<Invite_bean>() {
            @Override
            public void onSuccess(Invite_bean invite_bean) {
                List<Invite_bean.ResultBean.InviteListBean> result = invite_bean.getResult().getInviteList();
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
                // Example: page 0 returns 10 rows and a new adapter shows them; page 1 returns 10
                // more and addInvites brings the list to 20; a later refresh returns page 0 and a
                // new adapter shows only its rows.
                if(inviteAdapter != null && requestPage != 0){
                    inviteAdapter.addInvites(result);
                    inviteAdapter.notifyDataSetChanged();
                }else{
                    inviteAdapter = new InviteAdapter(R.layout.item_invite,result);
                    rvInvite.setAdapter(inviteAdapter);
                }
                // Set again after every success because the adapter may be a new instance.
                inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // For the icon tap the clicked view is the icon itself, and findViewById
                        // on a view matches the view itself, so inviteView is the tapped
                        // ImageView; the entry case does not use it.
                        final ImageView inviteView = view.findViewById(R.id.iv_invite);
                        switch (view.getId()){
                            case R.id.iv_invite:
                                // Comparing constant states tells whether the icon still shows the
                                // normal drawable; only then is the invite sent, so tapping an
                                // already disabled icon does nothing.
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
                // Only a failed later page that is still current rolls page back, keeping it at
                // the last page that loaded: page 3 fails, page becomes 2.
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
                // finishLoadMoreWithNoMoreData leaves the footer refusing further load more;
                // without this reset a list that had ended could not page again after a refresh.
                refresh.resetNoMoreData();
                page = 0 ;
                loadInvites();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before loadInvites reads it into the request.
                page ++;
                loadInvites();
                // Hides the footer after 1000 ms on its own timer; apart from the empty-page case,
                // the response callback does not end the load-more animation.
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_overseas;
    }
    /**
     * Sends a single invitation. On failure the icon stays disabled and the error is shown.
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
                Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
            }
        });
    }

}
