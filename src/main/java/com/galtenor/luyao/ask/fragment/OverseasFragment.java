/*
 * Shows a paged list of member rows from askMemberPath, sent with page, sortby 2, type 55,
 * schoolType 1 and the Myapp.getPushAlias() value as token, with pull to refresh and load more
 * driving the shared page field. Each successful load builds or extends a More_Adapter and wires
 * three row actions: asking a question in QuizActivity, following or unfollowing the member, and
 * opening the profile. Follow and unfollow go through ApiClient, which reports back to this
 * fragment as its ResultListener once initView registers it, and onSuccess2 turns those reports
 * into toasts. The ButterKnife binding is made in onCreateView and released in onDestroyView.
 */
package com.galtenor.luyao.ask.fragment;

import android.content.DialogInterface;
import android.content.Intent;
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

public class OverseasFragment extends BaseFragment implements ResultListener {
    @BindView(R.id.recycler_List_display)
     RecyclerView recycler_List_display;
    /**
     * Holds this fragment's own ButterKnife binding, created in onCreateView and released in
     * onDestroyView.
     */
    Unbinder unbinder4;
    private More_Adapter adapter;
    /**
     * The follow icon tapped last; kept in a field because the dialog button handlers change its
     * image after onItemChildClick has returned.
     */
    private ImageView followView;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
     int page = 0;
    @Override
    protected void initView() {
        recycler_List_display.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment with ApiClient so results of its calls come back through the
        // ResultListener methods below.
        ApiClient.setCallback(this);
        loadInterlocutions();

    }

    private void loadInterlocutions(){
        HashMap<String,String> parames = new HashMap<>();
        parames.put("page",""+page);
        parames.put("sortby","2");
        parames.put("type","55");
        parames.put("schoolType","1");
        parames.put("token", Myapp.getPushAlias());
        // Saved so the callbacks can check which page this request was for after page has moved
        // on.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askMemberPath, parames, new Callback2<Interlocution_bean>(){
            @Override
            public void onSuccess(Interlocution_bean interlocution_bean) {
                // After onDestroyView unbinds, the bound views are null, so a response that
                // arrives late returns here instead of touching them.
                if(recycler_List_display == null){
                    return;
                }
                Log.e("北大",interlocution_bean.toString());
                List<Interlocution_bean.ResultBean> result = interlocution_bean.getResult();
                //没有更多
                if(result.size() == 0){
                    // An empty later page ends paging and keeps the rows already shown; an empty
                    // first page shows layoutNodata and still installs an empty adapter.
                    if(requestPage > 0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else{
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 replaces the adapter, so a refresh discards old rows: pages 0 and 1 of 10
                // rows give 20 rows, and a refresh then shows only the new page 0.
                if(adapter != null && requestPage != 0){
                    adapter.addItems(result);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter = new More_Adapter(R.layout.item_more_display,result);
                    recycler_List_display.setAdapter(adapter);
                }
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                        switch (view.getId()){
                            //提问
                            case R.id.iv_quiz:
                                if(Myapp.getPushAlias() == ""){
                                    //未登陆跳转到登陆界面
                                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else{
                                    // Label passed to QuizActivity as extra str, school name then
                                    // member name joined by a hyphen: school A and name B give
                                    // A-B; memberId goes alongside.
                                    String str = adapter.getItemAt(position).getSchoolName()+"-"+adapter.getItemAt(position).getName();
                                    String id = adapter.getItemAt(position).getMemberId();
                                    Intent intent=new Intent(getActivity(), QuizActivity.class);
                                    intent.putExtra("str",str);
                                    intent.putExtra("memberId",id);
                                    startActivity(intent);
                                }
                                break;
                            //关注
                            case R.id.iv_follow:
                                if(Myapp.getPushAlias() == ""){
                                    //未登陆跳转到登陆界面
                                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }
                                else{
                                    final String memberId = adapter.getItemAt(position).getMemberId();
                                    followView = (ImageView)view;
                                    // A row whose icon still shows the normal attention drawable,
                                    // matched by constant state, is followed at once; any other
                                    // image counts as already followed and opens a confirmation
                                    // dialog before unfollowing.
                                    if(followView.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState())){
                                        ApiClient.followMember(memberId, Myapp.getPushAlias());
                                        followView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                        OverseasFragment.this.adapter.setFollowAt(1,position);
                                    }else{
                                        //显示提示框，可以取消关注
                                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                                .setTitle("提示")//设置对话框的标题
                                                .setMessage("确定取消关注?")//设置对话框的内容
                                                //设置对话框的按钮
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Sends the unfollow, restores the normal icon and
                                                        // sets the row's flag to 0, so the next tap follows
                                                        // again.
                                                        ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                                        followView.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                                        adapter.setFollowAt(0,position);
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Cancelling sets the followed image again, leaving
                                                        // the row followed.
                                                        followView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                                    }
                                                }).create();
                                        dialog.show();
                                    }

                                }

                                break;
                            //详情页
                            case R.id.re:
                                ApiClient.openProfile(adapter.getItemAt(position).getName(),adapter.getItemAt(position).getMemberId(),getActivity());

                                break;
                        }
                    }
                });
            }
            @Override
            public void onFailure(String errorMsg) {
                // Steps back only a failed later page that is still current, so the next load more
                // repeats it; a failure for page 0 or for a page replaced by a refresh leaves page
                // alone.
                if(requestPage > 0 && requestPage == page){
                    page--;
                }
                if(getActivity() != null){
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is set to 0 before the request is built so the reload fetches the first
                // page; resetNoMoreData lets load more work again after an earlier empty page.
                page = 0;
                refresh.resetNoMoreData();
                loadInterlocutions();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                loadInterlocutions();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Returns when detached, then picks a toast by comparing url with the follow and cancel path
     * constants, and shows nothing for other urls.
     */
    @Override
    public void onSuccess2(String url) {
        if(getActivity() == null){
            return;
        }
        if(url == AppConfig.followPutPath){
            Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        if(url == AppConfig.followCancelPath){
            Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty, as are the other ResultListener methods below, so those reports change nothing
     * here.
     */
    @Override
    public void onSuccessWithKey(String s, String url) {

    }

    @Override
    public void onWarning(String s) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        unbinder4=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, which is why the load callback tests
        // recycler_List_display for null.
        unbinder4.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overseas;
    }

}
