/*
 * Shows a paged list of members in a RecyclerView, loaded by posting the page, sort, type, school
 * type and the push alias as token. Pull-to-refresh restarts at page 0 and load-more asks for the
 * next page. All of these read the shared page counter, and each request remembers the page it
 * asked for: late replies from before a refresh are dropped, and a failed load-more rolls the
 * counter back. Item buttons follow or unfollow a member, open the question screen or open the
 * member's profile, and follow results reach onSuccess2, which shows a toast.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class BeijingFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.recycler_List_display)
    RecyclerView recycler_List_display;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private More_Adapter moreAdapter;
    /**
     * The follow icon tapped most recently; the unfollow dialog's buttons change this view rather
     * than looking one up again by position.
     */
    private ImageView followIcon;
    /**
     * Zero-based page of the newest request: raised by load-more, reset to 0 by refresh, and
     * lowered again when the newest load-more fails.
     */
    int page = 0;
    /**
     * Shown when page 0 comes back empty, and hidden again by any non-empty reply.
     */
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder unbinder2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beijing;
    }


    @Override
    protected void initView() {
        recycler_List_display.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment as the ResultListener passed to ApiClient; onSuccess2 below
        // turns the follow and unfollow replies into toasts.
        ApiClient.setCallback(this);


        // Page 0 is loaded once here; every later load comes from the refresh and load-more
        // listeners set in initData.
        loadInterlocutions();


    }

    /**
     * Posts one page request, then either replaces the adapter (for page 0, or when there is no
     * adapter yet) or appends to it, and attaches the child-click handler again.
     */
    private void loadInterlocutions() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("sortby", "2");
        map.put("type", "1");
        map.put("schoolType", "0");
        map.put("token", Myapp.getPushAlias());
        // Captured so the callbacks know which page this reply belongs to, because page may change
        // before the reply arrives.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askMemberPath, map, new Callback2<Interlocution_bean>() {
            @Override
            public void onSuccess(Interlocution_bean interlocution_bean) {
                // A null view field means onDestroyView has already unbound the views. requestPage
                // > page means a refresh reset the counter after this request was sent: load-more
                // sends page 3, refresh sets page to 0, and the page-3 reply is then ignored.
                if (recycler_List_display == null || requestPage > page) {
                    return;
                }
                List<Interlocution_bean.ResultBean> result = interlocution_bean.getResult();
                // An empty later page marks the footer as having no more data and keeps the
                // current items. An empty page 0 shows the no-data view and still falls through,
                // so an empty adapter replaces the old list.
                if (result.size() == 0){
                    if (requestPage>0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 always builds a new adapter so a refresh drops the earlier pages; later
                // pages are appended to the existing one.
                if (moreAdapter == null || requestPage == 0) {
                    moreAdapter = new More_Adapter(R.layout.item_more_display, result);
                    recycler_List_display.setAdapter(moreAdapter);
                } else {
                    moreAdapter.addItems(result);
                    moreAdapter.notifyDataSetChanged();
                }
                // Set again after every reply, so the handler sits on whichever adapter is current
                // after the replace-or-append step.
                moreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_follow://关注

                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                    return;
                                }
                                final String memberId = moreAdapter.getItemAt(position).getMemberId();
                                followIcon = (ImageView) view;
                                // The follow state is read from the icon itself. If it shows the
                                // not-followed image, the member is followed at once; otherwise a
                                // dialog asks before unfollowing.
                                if (followIcon.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState())) {
                                    // The icon and the adapter's follow flag (1) are changed here,
                                    // not in onSuccess2.
                                    ApiClient.followMember(memberId, Myapp.getPushAlias());
                                    followIcon.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                    moreAdapter.setFollowAt(1, position);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                            .setTitle("提示").setMessage("确定取消关注?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {


                                                    // On confirmation, unfollows the member, shows the
                                                    // not-followed icon and sets the adapter's follow
                                                    // flag at this position to 0.
                                                    ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                                    followIcon.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                                    moreAdapter.setFollowAt(0, position);

                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Cancelling keeps the member followed and sets the
                                                    // followed icon again.
                                                    followIcon.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                                }
                                            });
                                    builder.create().show();

                                }

                                break;
                            case R.id.iv_quiz: //提问

                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                    return;
                                } else {
                                    // The question screen receives a label built from the school
                                    // name, a hyphen and the member name, plus the member id.
                                    String str = moreAdapter.getItemAt(position).getSchoolName() + "-" + moreAdapter.getItemAt(position).getName();
                                    String memberId1 = moreAdapter.getItemAt(position).getMemberId();

                                    Intent intent1 = new Intent(getActivity(), QuizActivity.class);
                                    intent1.putExtra("str", str);
                                    intent1.putExtra("memberId", memberId1);
                                    startActivity(intent1);
                                }
                                break;
                            case R.id.re:
                                // A tap on the view with id re opens the member's profile by name
                                // and member id.
                                ApiClient.openProfile(moreAdapter.getItemAt(position).getName(),moreAdapter.getItemAt(position).getMemberId(),getActivity());
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                if (recycler_List_display == null) {
                    return;
                }
                // Only the newest load-more rolls the counter back, so the next load-more asks for
                // the same page again: if page 2 fails, page returns to 1 and the next load-more
                // requests 2. A failed page 0 or an outdated request leaves page unchanged.
                if (requestPage > 0 && requestPage == page) {
                    page--;
                }
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                // The counter is set to 0 and the no-more-data footer is cleared before the
                // request, so load-more works again after the end of the list was reached.
                page = 0;
                refresh.resetNoMoreData();
                loadInterlocutions();
                // The spinner closes after a fixed 1000 ms delay, whether or not the reply has
                // arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout h) {
                // The counter moves ahead before the request is sent; onFailure moves it back if
                // this page fails.
                page++;
                loadInterlocutions();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Of these ResultListener methods, only onSuccess2 acts.
     */
    @Override
    public void onSuccessWithKey(String key, String result) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String result) {
        // Replies that arrive after the fragment has left its activity are skipped, because the
        // Toast needs a Context.
        if (getActivity() == null) {
            return;
        }
        // The reply value is compared with the follow and cancel paths to choose which toast to
        // show.
        if (result == AppConfig.followPutPath) {
            Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        if (result == AppConfig.followCancelPath) {
            Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; the request callbacks check those
        // fields for null once onDestroyView has run.
        unbinder2 = ButterKnife.bind(this, view);
        return view;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is what the null checks in the request callbacks detect.
        unbinder2.unbind();

    }

}
