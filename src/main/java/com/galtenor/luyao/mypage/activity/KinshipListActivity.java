/*
 * Shows the user's family invite list page by page inside a SmartRefreshLayout. initView loads
 * page 0, pull-to-refresh goes back to page 0 and load-more asks for the next page. loadInviteList
 * either replaces the adapter (page 0) or appends to it. pageIndex is the shared page cursor and
 * is stepped back when a later page fails. A static instance field exposes the live screen, and
 * the add button swaps this screen for KinshipInviteActivity.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.adapter.InviteListAdapter;
import com.galtenor.luyao.mypage.bean.InviteList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class KinshipListActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.lv_kinship)
    ListView lvKinship;
    @BindView(R.id.iv_addto)
    ImageView ivAddto;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;

    /**
     * Zero-based index of the last page requested.
     */
    private int pageIndex = 0;
    private InviteListAdapter inviteAdapter;
    /**
     * Set in initView and cleared in onDestroy only while it still points at this object.
     */
    public static KinshipListActivity instance;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kinship_list;
    }

    @Override
    protected void initView() {
        instance = this;
        textTitle.setText("家庭主页");
        loadInviteList(pageIndex);
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 0 and clears the no-more-data state left by an
                // earlier empty page, so load-more works again.
                pageIndex = 0;
                refresh.resetNoMoreData();
                loadInviteList(pageIndex);
                // Closes the refresh indicator after 1000 ms, whether or not the response has
                // arrived.
                refresh.finishRefresh(1000);

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                loadInviteList(pageIndex);
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Posts the token and page number. The result holds the item list plus the isShare and isValid
     * flags, which are passed to the adapter.
     */
    public void loadInviteList(final int page) {

        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("token", Myapp.getPushAlias());
        parmas.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bindingInviteListPath, parmas, new Callback2<InviteList_bean>() {

            @Override
            public void onSuccess(InviteList_bean inviteList_bean) {
                InviteList_bean.ResultBean listBean = inviteList_bean.getResult();
                List<InviteList_bean.ResultBean.ListBean> inviteList = listBean.getList();

                // An empty later page ends paging and returns without touching the adapter. An
                // empty first page shows the no-data layout and still installs an empty adapter,
                // so old rows disappear.
                if (inviteList.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 always builds a new adapter, and later pages append: after pages 0 and 1
                // of 10 items each, the list holds 20 rows. The share and valid flags come only
                // from the response that built the adapter.
                if (inviteAdapter == null || page == 0) {
                    inviteAdapter = new InviteListAdapter(inviteList, KinshipListActivity.this);
                    inviteAdapter.setShare(listBean.getIsShare());
                    inviteAdapter.setValid(listBean.getIsValid());
                    lvKinship.setAdapter(inviteAdapter);
                } else {
                    inviteAdapter.addItemList(inviteList);
                    inviteAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFailure(String message) {
                // Steps the cursor back so the next load-more asks again for the failed page: if
                // page 2 fails, pageIndex returns to 1. The pageIndex check skips this when a
                // refresh has already reset the cursor.
                if (page > 0 && pageIndex == page) {
                    pageIndex--;
                }
            }
        });
    }


    @OnClick({R.id.image_return, R.id.iv_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_addto:
                Intent intent = new Intent(this, KinshipInviteActivity.class);
                startActivity(intent);
                // Closes this list; KinshipInviteActivity opens a new one after a successful bind.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops an older instance, when destroyed, from clearing a newer instance's
        // reference.
        if (instance == this) {
            instance = null;
        }
    }


}
