/*
 * Shows one hub's materials in a list that does not scroll on its own. It relies on the static
 * `CircleDetailsActivity.instance` for membership, the refresh layout and the join prompt.
 * `initView` reads `hubId` from the arguments and loads the first page. `changeCategory` sets
 * category and page and loads again, and the callback either replaces the adapter on page 0 or
 * appends later pages. Taps open `PdfActivity` for trial items or members, and otherwise lead to
 * login or the join prompt. A result code of 111 reloads the host's details and the list from page
 * 0.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.PdfActivity;
import com.galtenor.luyao.circle.adapter.MaterialsAdapter;
import com.galtenor.luyao.circle.bean.MaterialsList_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.CustomLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

public class DataFragment extends BaseFragment {
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_say)
    RecyclerView rvSay;

    private MaterialsAdapter adapter;
    private int page = 0;
    private String category = "";
    private int hubId;

    /**
     * Static handle set in `initView` so code outside the fragment can reach the current instance.
     */
    public static DataFragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initView() {
        instance = this;
        Bundle bundle = getArguments();

        // Both nested scrolling and the layout manager's scrolling are off. Paging is driven from
        // outside through `changeCategory`, and end-of-data is reported to the host's
        // `refreshLayout`.
        rvSay.setNestedScrollingEnabled(false);

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        customLinearLayoutManager.setScrollEnabled(false);
        rvSay.setLayoutManager(customLinearLayoutManager);

        // `getArguments()` must return a bundle here; `getInt` gives 0 when the key is absent.
        hubId = bundle.getInt("hubId");

        // The first page loads here, since `initData` is left empty.
        loadMaterials();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares before clearing, so a newer fragment that already took over the handle keeps
        // it.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The caller chooses the page: 0 replaces the list and anything higher is appended. For
     * example, `changeCategory(c, 0)` then `changeCategory(c, 1)` shows pages 0 and 1 of category
     * `c`.
     */
    public void changeCategory(String categoryStr,int pageNum){
        page = pageNum;
        category = categoryStr;
        loadMaterials();
    }

    private void loadMaterials() {

        HashMap<String, String> params = new HashMap<>();
        params.put("hubId", hubId + "");
        params.put("category", category);
        params.put("page", page+"");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubMaterialsListPath, params, new Callback2<MaterialsList_bean>() {
            @Override
            public void onSuccess(MaterialsList_bean response) {
                final List<MaterialsList_bean.ResultBean> list = response.getResult();
                // An empty later page marks the host's refresh layout as out of data and keeps the
                // current items. An empty first page shows the no-data layout and installs an
                // empty adapter.
                if (list.size() == 0) {
                    if (page > 0) {
                        CircleDetailsActivity.instance.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }

                if (adapter == null || page == 0) {
                    adapter = new MaterialsAdapter(R.layout.item_materials, list);
                    // Membership is copied from the host when the adapter is created; appended
                    // pages keep that value.
                    adapter.setIfMem(CircleDetailsActivity.instance.ifMember);
                    rvSay.setAdapter(adapter);
                } else {
                    adapter.addItem(list);
                    adapter.notifyDataSetChanged();
                }

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Trial items (`isTry` 1) open without checking sign-in or membership; all
                        // others need sign-in and `ifMember` 1.
                        if (DataFragment.this.adapter.getItem(position).getIsTry() == 1){
                            pdfIntent = new Intent(getActivity(), PdfActivity.class);
                            pdfIntent.putExtra("url", DataFragment.this.adapter.getItem(position).getMaterUrl());
                            pdfIntent.putExtra("title", DataFragment.this.adapter.getItem(position).getTitle());
                            pdfIntent.putExtra("materialsId", DataFragment.this.adapter.getItem(position).getMaterialsId());
                            startActivity(pdfIntent);
                        }else{
                            if (Myapp.getPushAlias().equals("")) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                // `onActivityResult` does not check request code 100; it reacts
                                // only to result code 111.
                                DataFragment.this.startActivityForResult(intent, 100);
                            }else{
                                //是否是圈子成员
                                if (CircleDetailsActivity.instance.ifMember == 1){
                                    pdfIntent = new Intent(getActivity(), PdfActivity.class);
                                    pdfIntent.putExtra("url", DataFragment.this.adapter.getItem(position).getMaterUrl());
                                    pdfIntent.putExtra("title", DataFragment.this.adapter.getItem(position).getTitle());
                                    pdfIntent.putExtra("materialsId", DataFragment.this.adapter.getItem(position).getMaterialsId());
                                    startActivity(pdfIntent);
                                }else {
                                    // Signed-in non-members get the host's join prompt instead of
                                    // the PDF.
                                    CircleDetailsActivity.instance.showTipsDialog("以后再说","马上加入","你还没有加入圈子哦");
                                }
                            }
                        }
                    }

                });

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 matters, whatever the request code. It refreshes the host's
        // details, clears its no-more-data flag and reloads page 0 with the current category.
        if (resultCode == 111) {
            CircleDetailsActivity.instance.loadDetail();
            CircleDetailsActivity.instance.refreshLayout.resetNoMoreData();
            page = 0;
            loadMaterials();
        }
    }

    /**
     * Holds the last intent built for `PdfActivity`; it is rebuilt on every tap that opens a
     * document.
     */
    private Intent pdfIntent;
}
