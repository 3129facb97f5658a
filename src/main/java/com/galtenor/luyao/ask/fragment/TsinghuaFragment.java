/*
 * Shows a paged list of members fetched by posting fixed query values to AppConfig.askMemberPath,
 * with pull-to-refresh and load-more driven by a SmartRefreshLayout. Refresh sets page back to 0
 * and builds a new adapter, while load-more increments page and appends the next result to the
 * existing adapter. Each request captures the page it asked for, so it can ignore late responses
 * and roll page back on failure. Row buttons open a member profile, toggle following, or open a
 * question screen, and the last two send a user with no login to LoginActivity. ButterKnife fills
 * the view fields in onCreateView and clears them in onDestroyView.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.ask.adapter.More_Adapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.Interlocution_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * Also acts as a ResultListener, and only onSuccess2 does anything: it shows a toast for follow
 * results.
 */
public class TsinghuaFragment extends BaseFragment implements ResultListener{

    @BindView(R.id.recycler_List_display)
    RecyclerView recycler_List_display;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder5;

    private More_Adapter moreAdapter;
    /**
     * Zero-based index of the most recently requested page. The refresh and load-more listeners
     * change it before each request, and onFailure can step it back by one.
     */
    int page=0;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tsinghua;
    }

    @Override
    protected void initView() {
        // The first load runs with page still 0, so it takes the replace-adapter path in
        // onSuccess.
        loadList();
    }
    private void loadList(){
        // Every request sends sortby 2, type 2 and schoolType 0. Only page and the token, taken
        // from the push alias, can vary between calls.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("sortby", "2");
        map.put("type", "2");
        map.put("schoolType", "0");
        map.put("token", Myapp.getPushAlias());
        // The callbacks compare this snapshot with the live page, which may have changed before
        // the response arrives.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askMemberPath,map,new Callback2<Interlocution_bean>(){
            @Override
            public void onSuccess(Interlocution_bean bean) {
                // Drops the response if the views were unbound, or if page has been reset below
                // the page this request asked for. For example, a load-more for page 2 is still
                // pending when the user refreshes and page becomes 0: since 2 > 0, that late
                // page-2 result is ignored and not appended to the new list.
                if (recycler_List_display == null || requestPage > page) {
                    return;
                }
                Log.e("北大",bean.toString());
                List<Interlocution_bean.ResultBean> beans = bean.getResult();
                // An empty later page marks the end of the data and leaves the list untouched. An
                // empty first page shows the no-data layout and still falls through, so the
                // adapter is rebuilt with an empty list.
                if (beans.size() == 0) {
                    if (requestPage > 0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else{
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    layoutNodata.setVisibility(View.GONE);
                }

                // Page 0 always replaces the adapter, so a refresh discards earlier pages. Later
                // pages append to the current adapter. The layout manager is set only when a new
                // adapter is installed.
                if (moreAdapter == null||requestPage == 0){
                    moreAdapter=new More_Adapter(R.layout.item_more_display,beans);
                    recycler_List_display.setAdapter(moreAdapter);
                    recycler_List_display.setLayoutManager(new LinearLayoutManager(getActivity()));
                }else{
                    moreAdapter.addItems(beans);
                    moreAdapter.notifyDataSetChanged();
                }
                // Reinstalled after every successful load, so the listener always sits on the
                // current adapter. Row data is read through getItemAt when the click happens, not
                // when the listener is set.
                moreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.re:
                                ApiClient.openProfile(moreAdapter.getItemAt(position).getName(), moreAdapter.getItemAt(position).getMemberId(), getActivity());

                                break;
                            case R.id.iv_follow:
                                //判断当前是否登录了账户
                                if ("".equals(Myapp.getPushAlias())){
                                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else{
                                    // memberId and the clicked view are captured as finals, so the
                                    // dialog callbacks below still target this row after the
                                    // handler returns.
                                    final String followMemberId = moreAdapter.getItemAt(position).getMemberId();
                                    final ImageView imageView = (ImageView) view;
                                    // The follow state is read from the button icon. If it
                                    // currently shows the normal attention image, the member is
                                    // treated as not followed.
                                    if (imageView.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState())){
                                        ApiClient.followMember(followMemberId, Myapp.getPushAlias());
                                        imageView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                        // Records 1 for this row in the adapter, so the state it
                                        // keeps agrees with the icon just set.
                                        moreAdapter.setFollowAt(1,position);
                                    }else{
                                        // Otherwise the member counts as followed, and unfollowing
                                        // needs confirmation. The request and the icon change
                                        // happen only on the positive button.
                                        new android.support.v7.app.AlertDialog.Builder(getActivity())
                                                .setTitle("提示")
                                                .setMessage("确定取消关注?")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        ApiClient.unfollowMember(followMemberId, Myapp.getPushAlias());
                                                        imageView.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                                        moreAdapter.setFollowAt(0,position);
                                                    }
                                                })
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Cancel puts the followed icon back, which leaves
                                                        // the row unchanged.
                                                        imageView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                                    }
                                                })
                                                .create()
                                                .show();
                                    }
                                }
                                break;
                            case R.id.iv_quiz:
                                //判断当前是否登录了账户
                                if ("".equals(Myapp.getPushAlias())){
                                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else{
                                    // The extra has the form schoolName-name, for example "A-B"
                                    // for school A and member B.
                                    String addQuestion_name = moreAdapter.getItemAt(position).getSchoolName()+"-"+moreAdapter.getItemAt(position).getName();
                                    final String addQuestion_id = moreAdapter.getItemAt(position).getMemberId();
                                    Intent intent = new Intent(getActivity(), QuizActivity.class);
                                    intent.putExtra("str", addQuestion_name);
                                    intent.putExtra("memberId", addQuestion_id);
                                    startActivity(intent);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            // A failure only rolls back page; the list and no-data view are left unchanged.
            @Override
            public void onFailure(String s) {
                // Rolls back only a failed load-more that is still the latest request. For
                // example, if page went 2 → 3 and the page-3 request fails, page returns to 2, so
                // the next load-more asks for 3 again. A failed page 0, or a failure after a
                // refresh has reset page, changes nothing.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {

        // 下拉刷新
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 初始化数据
                page = 0;
                // Clears any earlier no-more-data state, so load-more works again after the list
                // restarts.
                refresh.resetNoMoreData();
                loadList();
                // Ends the refresh animation after a fixed 1000 ms delay, whether or not the
                // response has arrived.
                refresh.finishRefresh(1000);
            }
        });
        // 上拉加载
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before loadList, so the request captures the new page number.
                page++;
                loadList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess2(String flag) {
        // Shows a toast when the flag matches the follow or unfollow path. Any other flag is
        // ignored.
        if (flag == AppConfig.followPutPath) {
            Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        if (flag == AppConfig.followCancelPath) {
            Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessWithKey(String flag, String value) {

    }

    @Override
    public void onWarning(String flag) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Fills the @BindView fields from the inflated view, which the base class creates with
        // getLayoutId.
        unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, and that is why onSuccess checks
        // recycler_List_display for null.
        unbinder5.unbind();
    }

}
