/*
 * Shows course categories in a side list and the lessons of one category next to it, with
 * pull-to-refresh and paged load-more. initView resets the page and loads the menu list, and the
 * menu response starts the first lesson load. loadLessons records the category and price type it
 * was called with, so refresh and load-more replay the same query. The page counter and the
 * instance reference are static and shared by every instance of this activity. initView resets the
 * page to 0, and onDestroy clears instance only if it still points to the closing activity.
 */
package com.galtenor.luyao.ask.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.adapter.LessonListAdapter;
import com.galtenor.luyao.ask.adapter.MenuListAdapter;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.LessonList_bean;
import com.galtenor.luyao.ask.bean.MenuList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class CurriculumActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.lv_classification)
    ListView lvClassification;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Zero-based page of the last lesson request; because it is static, each new activity must
     * reset it, which initView does.
     */
    public static int page = 0;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Set in initView and cleared in onDestroy only while it still refers to this activity.
     */
    public static CurriculumActivity instance;

    @Override
    protected void initView() {
        instance = this;
        page = 0;
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textTitle.setText("课程");
        rvClass.setLayoutManager(new LinearLayoutManager(this));
        loadMenus();
    }

    @Override
    protected void setListeners() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                refresh.resetNoMoreData();

                // Before any lesson load has recorded a category, refresh reloads the menus;
                // afterwards it reloads page 0 of the current category.
                if (bigClassify == null) {
                    loadMenus();
                } else {
                    loadLessons(bigClassify, smallClassify, priceType);
                }

                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more pages only once a category is known; otherwise it just closes the
                // footer.
                if (bigClassify != null) {
                    page++;
                    loadLessons(bigClassify, smallClassify, priceType);
                }
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadMenus(){
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.lessonMenuListPath, null, new Callback2<MenuList_bean>() {
            @Override
            public void onSuccess(MenuList_bean menuList_bean) {
                final List<MenuList_bean.ResultBean> result = menuList_bean.getResult();
                final MenuListAdapter adapter = new MenuListAdapter(result, CurriculumActivity.this);
                lvClassification.setAdapter(adapter);

                // The first top-level menu selects the initial lessons: with no sub-menus,
                // smallClassify is sent as an empty string, otherwise the first sub-menu's id is
                // used.
                if(result.get(0).getMenus().size() == 0) {
                    loadLessons(result.get(0).getLessonMenuId() + "", "", result.get(0).getIsFree());
                }else {
                    loadLessons(result.get(0).getLessonMenuId() + "", result.get(0).getMenus().get(0).getLessonMenuId() + "", result.get(0).getIsFree());
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed menu load shows the empty-state layout.
                layoutNodata.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Parameters of the last query, written by loadLessons and read by the refresh listeners.
     */
    private String bigClassify, smallClassify;
    private int priceType;
    // kept across requests so that loaded pages are appended to the same list
    private LessonListAdapter lessonAdapter;
    public void loadLessons(final String bigClassify, final String smallClassify, final int priceType){
        HashMap<String,String> map=new HashMap<>();
        map.put("page",page+"");
        map.put("token", Myapp.getPushAlias());
        map.put("bigClassify", bigClassify + "");
        map.put("smallClassify", smallClassify + "");
        map.put("priceType", priceType + "");
        // Stored before the request, so refresh and load-more reuse this query even if it fails.
        CurriculumActivity.this.bigClassify = bigClassify;
        CurriculumActivity.this.smallClassify = smallClassify;
        CurriculumActivity.this.priceType = priceType;
        // Captured so onFailure can tell whether page changed while the request ran.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newLessonListPath, map, new Callback2<LessonList_bean>() {
            @Override
            public void onSuccess(LessonList_bean lessonList_bean) {
                List<LessonList_bean.ResultBean.LessonsBean> lessons = lessonList_bean.getResult().getLessons();
                // An empty page above 0 marks the end of the list and keeps the rows shown. An
                // empty first page shows the empty-state layout and still goes on to replace the
                // list with an empty one.
                if (lessons.size() == 0){
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();

                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 builds a new adapter, dropping rows from an earlier category or from
                // before a refresh; later pages are appended.
                if (lessonAdapter == null || page == 0){
                    lessonAdapter = new LessonListAdapter(R.layout.item_curriculum, lessons);
                    lessonAdapter.setListType(priceType);
                    rvClass.setAdapter(lessonAdapter);
                }else {
                    lessonAdapter.addLessons(lessons);
                    lessonAdapter.notifyDataSetChanged();
                }
                lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(CurriculumActivity.this, LessonDetailActivity.class);
                        // priceType here is the value passed to this call, so the detail screen
                        // gets the price type of the query that built the list.
                        intent.putExtra("type", priceType);
                        intent.putExtra("lessonId",lessonAdapter.getLessonAt(position).getLessonId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Steps back a failed load-more so the next one retries the same page; for
                // example, page 3 fails and page returns to 2. Skipped for page 0, or if page has
                // changed since the request.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum;
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so only this activity's
        // own reference is cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
