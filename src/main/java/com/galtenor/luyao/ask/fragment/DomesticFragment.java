/*
 * Shows a paged list of members from the ask-member endpoint in a RecyclerView inside a
 * SmartRefreshLayout. initView sends the first request. initData wires refresh, which reloads page
 * 0, and load-more, which advances page; both then call loadData. loadData's callback either
 * replaces the adapter (page 0) or appends to it. Each successful response installs a child-click
 * listener that opens a profile, toggles follow (asking for confirmation before unfollowing) or
 * starts the quiz screen, and sends users with an empty token to login. View fields are bound in
 * onCreateView and cleared in onDestroyView, and the response handler checks for that.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class DomesticFragment extends BaseFragment implements ResultListener
{

    @BindView(R.id.recycler_List_display)
    RecyclerView recycler_List_display;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    Unbinder unbinder3;
    /**
     * Zero-based page of the most recent request. Load-more increments it before calling loadData,
     * refresh sets it back to 0, and a failed load-more decrements it.
     */
    int page = 0;
    /**
     * Null until the first successful response. It is replaced on every page-0 response and
     * appended to for later pages.
     */
    private More_Adapter adapter;
    private Unbinder butterKnifeUnbinder;

    @Override
    protected void initView()
    {
        loadData();
    }

    private void loadData()
    {
        // The request body carries the current page, fixed sortby, type and schoolType values, and
        // the push alias as token. The click handlers below also check that alias to decide
        // whether the user is logged in.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("page", page + "");
        stringHashMap.put("sortby", "2");
        stringHashMap.put("type", "55");
        stringHashMap.put("schoolType", "0");
        stringHashMap.put("token", Myapp.getPushAlias());
        // Captures the page this request asks for, because page can change before the response
        // arrives; both callbacks compare the two.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askMemberPath, stringHashMap, new Callback2<Interlocution_bean>() {
            @Override
            public void onSuccess(Interlocution_bean interlocution_bean)
            {
                // Drops the response if the view has been unbound (onDestroyView nulls the bound
                // fields) or if page has since been reset below this request's page. Example:
                // load-more sends page 2, the user pulls to refresh so page becomes 0, and then
                // the page-2 response arrives. Since 2 > 0, it is ignored instead of being
                // appended to the fresh list.
                if (recycler_List_display == null || requestPage > page) {
                    return;
                }
                Log.e("北大", interlocution_bean.toString());
                List<Interlocution_bean.ResultBean> result = interlocution_bean.getResult();
                // Empty later page: call refresh.finishLoadMoreWithNoMoreData() and return, leaving the existing rows and
                // adapter alone. Empty first page: show the placeholder and still install an empty
                // adapter, which clears the old rows.
                if (result.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);

                }
                // Appends only for a later page when an adapter already exists. Page 0, or the
                // very first response, builds a new adapter and layout manager so the list starts
                // over.
                if (adapter != null && requestPage != 0) {
                    adapter.addItems(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new More_Adapter(R.layout.item_more_display, result);
                    recycler_List_display.setAdapter(adapter);
                    recycler_List_display.setLayoutManager(new LinearLayoutManager(getActivity()));
                }

                // Set again after every successful load on whichever adapter is current, so clicks
                // read rows from the adapter that holds them.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position)
                    {
                        switch (view.getId()) {
                            case R.id.re:
                                ApiClient.openProfile(adapter.getItemAt(position).getName(), adapter.getItemAt(position).getMemberId(), getActivity());
                                break;
                            case R.id.iv_follow:
                                if (Myapp.getPushAlias() == "") {
                                    // 如果没有登陆
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    // 如果是登陆状态
                                    final String memberId = adapter.getItemAt(position).getMemberId();
                                    final ImageView followIcon = (ImageView) view;

                                    // Follow state is read from the icon itself. If the current
                                    // drawable shares its ConstantState with the not-followed
                                    // mipmap, the member counts as not followed; any other image
                                    // counts as followed.
                                    Drawable mDrawable = followIcon.getDrawable();
                                    Drawable.ConstantState mDrawableState = mDrawable.getCurrent().getConstantState();
                                    if (mDrawableState.equals(getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState())) {
                                        // 关注状态
                                        ApiClient.followMember(memberId, Myapp.getPushAlias());
                                        followIcon.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                        adapter.setFollowAt(1, position);
                                    } else {
                                        // 取消关注状态
                                        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定取消关注?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                                followIcon.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                                adapter.setFollowAt(0, position);
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                // Cancelling keeps the followed icon, so the follow
                                                // state is unchanged.
                                                followIcon.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                            }
                                        }).create().show();
                                    }
                                }
                                break;
                            case R.id.iv_quiz:
                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);

                                } else {
                                    // Passes the quiz screen a title built as schoolName + "-" +
                                    // name, plus the member id. For example, school "X" and name
                                    // "Y" give "X-Y".
                                    String schoolName = adapter.getItemAt(position).getSchoolName();
                                    String name = adapter.getItemAt(position).getName();
                                    String str = schoolName + "-" + name;
                                    String memberId = adapter.getItemAt(position).getMemberId();
                                    Intent intent = new Intent(getActivity(), QuizActivity.class);
                                    intent.putExtra("str", str);
                                    intent.putExtra("memberId", memberId);
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                });
            }

            // Failures are silent. The list is unchanged, and after a failed load-more page is
            // rolled back.
            @Override
            public void onFailure(String desc)
            {
                // Rolls back a load-more page only while it is still current, so the next
                // load-more retries it. Example: page goes from 2 to 3 and the page-3 request
                // fails. Page returns to 2, and the next load-more asks for 3 again. If a refresh
                // has reset page to 0 in the meantime, nothing changes.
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
                // Resets paging and clears the no-more-data state, so load-more works again after
                // an earlier empty page.
                page = 0;
                refresh.resetNoMoreData();
                loadData();
                // Ends the refresh spinner after a one-second delay, independent of when the
                // response arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Advances page before loadData reads it, so loadData requests the next page.
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }

        });


    }

    @Override
    public void onLoginInvalid()
    {

    }

    @Override
    public void onSuccess2(String url)
    {
        // Shows a toast only when the reported url is the follow or the unfollow path.
        if (url == AppConfig.followPutPath) {
            Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        if (url == AppConfig.followCancelPath) {
            Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWarning(String desc)
    {

    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onSuccessWithKey(String url, String Message)
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View bindunBinderView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the three view fields to the inflated view and keeps the returned Unbinder for
        // onDestroyView.
        butterKnifeUnbinder = ButterKnife.bind(this, bindunBinderView);
        return bindunBinderView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, and the null check in the success callback
        // relies on this to ignore late responses.
        butterKnifeUnbinder.unbind();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_domestic;
    }
}
