package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.ConsultAdapter;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsultDetailsActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_detailslist)
    RecyclerView rvDetailslist;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_classification)
    ListView rvClassification;
    @BindView(R.id.rb_comprehensive)
    RadioButton rbComprehensive;
    @BindView(R.id.rb_pricehighest)
    RadioButton rbPricehighest;
    @BindView(R.id.rb_most)
    RadioButton rbMost;
    @BindView(R.id.rb_praise)
    RadioButton rbPraise;
    @BindView(R.id.rb_priceminimum)
    RadioButton rbPriceminimum;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_sortlist)
    LinearLayout llSortlist;
    @BindView(R.id.rl_classification)
    LinearLayout rlClassification;
    @BindView(R.id.rb_quanbuschool)
    RadioButton rbQuanbuschool;
    @BindView(R.id.rb_qinghua)
    RadioButton rbQinghua;
    @BindView(R.id.rb_beijing)
    RadioButton rbBeijing;
    @BindView(R.id.rb_china)
    RadioButton rbChina;
    @BindView(R.id.rb_shijie)
    RadioButton rbShijie;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;
    @BindView(R.id.ll_wholeschool)
    LinearLayout llWholeschool;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_triangleone)
    ImageView ivTriangleone;
    @BindView(R.id.iv_triangletwo)
    ImageView ivTriangletwo;
    @BindView(R.id.iv_trianglethree)
    ImageView ivTrianglethree;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    private int selectedIndex = 0;
    private int sortBy = 1; // 综合排序 1  约过最多 2 好评最高 3 价格最高 4 价格最低 5
    private int smallClassify = 0;//分类的ID
    private int bigClassify;
    private List<ConsultMenu_bean.ResultBean.MenusBean> menuBeans;
    private List<ConsultMenu_bean.ResultBean.MenusBean> classifyMenus;
    private String title;
    private String menuName;
    /**
     * An empty schoolId and schoolType mean all schools and are sent as empty strings.
     */
    private String schoolId = "";
    private String schoolType = "";
    private ConsultServeAdapter serveAdapter;
    private int page = 0;
    private int position = 0;
    /**
     * Each flag is true while its panel is closed. Opening a panel sets the other two flags to
     * true; resetPanels sets all three flags back to true.
     */
    private boolean wholeOpen = true, schoolOpen = true, comprehensiveOpen = true;//点击是否打开

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_details;
    }

    @Override
    protected void initData() {

        classifyMenus = new ArrayList<>();

        Intent intent = getIntent();
        menuBeans = (List<ConsultMenu_bean.ResultBean.MenusBean>) intent.getExtras().getSerializable("tbItemBeanList");
        // The extra must hold at least two menus, because the parent id is read from index 1; all
        // entries are expected to share that parent.
        bigClassify = menuBeans.get(1).getParentMenuId();
        // An extra "全部分类" row with id 0 goes at index 0, so classifyMenus positions run one ahead
        // of menuBeans. Choosing it sets smallClassify to 0, which is sent as an empty value.
        classifyMenus.add(new ConsultMenu_bean.ResultBean.MenusBean(0, "", 0, "全部分类", 0, 0, 0, null));
        for (int i = 0; i < menuBeans.size(); i++) {
            classifyMenus.add(menuBeans.get(i));
        }

        title = intent.getStringExtra("title");
        menuName = intent.getStringExtra("menuName");
        smallClassify = intent.getIntExtra("smallClassify", 0);

        position = intent.getIntExtra("position", 0);
        
        // The "menuName" extra must be present; "全部" is shown as "全部分类".
        if (menuName.equals("全部")){
            tvWhole.setText("全部分类");
        }else {
            tvWhole.setText(menuName);
        }
        textTitle.setText(title);

        rvDetailslist.setLayoutManager(new LinearLayoutManager(this));
        loadServeList();

        setupClassifyMenu();
        initRefreshListeners();
    }

    /**
     * 初始化刷新监听
     */
    private void initRefreshListeners() {
        refresh.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page is reset to 0 before loading, so the response replaces the list instead of
                // appending to it.
                refresh.resetNoMoreData();
                page = 0;
                loadServeList();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before loading, so the response is appended to the current
                // rows.
                page++;
                loadServeList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    public void loadServeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("sortBy", sortBy + "");
        map.put("type", "1");
        map.put("page", page + "");
        map.put("bigClassify", bigClassify + "");
        map.put("schoolId", schoolId + "");
        map.put("schoolType", schoolType + "");
        // 0 is the id of the added "全部分类" row.
        if (smallClassify == 0) {//未选分类时传空
            map.put("smallClassify", "");
        } else {
            map.put("smallClassify", "" + smallClassify);
        }

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultServeListPath, map, new Callback2<ConsultServe_bean>() {
            @Override
            public void onSuccess(ConsultServe_bean data) {
                List<ConsultServe_bean.ResultBean> resultBeans = data.getResult();
                // An empty first page shows the no-data panel and still falls through to install
                // an empty adapter, which clears the old rows. An empty later page returns early
                // and keeps the rows already shown.
                if (resultBeans.size() == 0) {
                    if (page>0){
                        refresh.finishLoadMoreWithNoMoreData();//查询数据为空
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 or a missing adapter replaces the list; any later page is appended to the
                // current adapter.
                if (serveAdapter == null || page == 0) {
                    serveAdapter = new ConsultServeAdapter(R.layout.item_seniors, resultBeans);//传入布局,数据
                    serveAdapter.setViewMode(98);
                    rvDetailslist.setAdapter(serveAdapter);
                } else {
                    serveAdapter.addBeans(resultBeans);
                    serveAdapter.notifyDataSetChanged();
                }
                // This is registered after every response because the adapter may have just been
                // replaced, and a new adapter has no listener.
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_seniors://跳转到专家详情界面
                                Intent intent = new Intent(ConsultDetailsActivity.this, LeaderDetailsActivity.class);
                                intent.putExtra("memberId", serveAdapter.getBean(position).getMemberId());
                                startActivity(intent);
                                break;
                            case R.id.iv_online:
                                ImageView ivReminded = (ImageView) view.findViewById(R.id.iv_online);
                                // A close value of 0 opens the service page; any other value goes
                                // to chat, or to login first when the alias is empty.
                                if (serveAdapter.getBean(position).getClose() == 0) {//进入服务详情
                                    Intent intent2 = new Intent(ConsultDetailsActivity.this, ServiceDetailsActivity.class);
                                    intent2.putExtra("consultId", serveAdapter.getBean(position).getConsultId() + "");
                                    // Request code 100 is shared with the login screen below.
                                    startActivityForResult(intent2, 100);
                                } else {//未登录先登录,否则打开聊天
                                    if(Myapp.getPushAlias().equals("")){
                                        Intent intent3 = new Intent(ConsultDetailsActivity.this, LoginActivity.class);
                                        startActivityForResult(intent3, 100);
                                    }else {
                                        RongChatManager manager = new RongChatManager(ConsultDetailsActivity.this);
                                        manager.fetchTokenAndConnect(true, serveAdapter.getBean(position).getMemberId(), serveAdapter.getBean(position).getName(), Myapp.getAddress(), true);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }

                });
            }

            @Override
            public void onFailure(String message) {
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * On resultstatus 0 this marks the bean at this position as subscribed and swaps the icon.
     * Failures and other statuses change nothing.
     */
    private void subscribeExpect(final ConsultServeAdapter adapter, final int position, final ImageView imageView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("cMemberId", adapter.getBean(position).getMemberId());
        params.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultExpectPath
                , params, new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean data) {
                        if (data.getResultstatus() == 0) {
                            //订阅成功,显示提醒标识
                            adapter.getBean(position).setIsSubscribe(1);
                            imageView.setImageResource(R.mipmap.ic_home_reminded);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }


    private void setupClassifyMenu() {
        final ConsultAdapter consultAdapter = new ConsultAdapter(classifyMenus, this);
        rvClassification.setAdapter(consultAdapter);
        // The "position" extra indexes classifyMenus including the added row, so 0 preselects
        // "全部分类" and 1 the first real menu.
        consultAdapter.changeSelected(position);

        rvClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                consultAdapter.changeSelected(position);//刷新标记状态
                if (classifyMenus.get(position).getMenuName().equals("全部分类")) {
                    tvWhole.setText("全部分类");
                } else {
                    tvWhole.setText(classifyMenus.get(position).getMenuName());
                }

                // Any previous category is replaced; the "全部分类" row gives 0, which means no
                // category filter.
                smallClassify = classifyMenus.get(position).getConsultMenuId();
                page = 0;
                loadServeList();
                resetPanels();
            }
        });
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_whole, R.id.ll_wholeschool, R.id.image_return, R.id.ll_school,
            R.id.rb_quanbuschool, R.id.rb_qinghua, R.id.rb_beijing, R.id.rb_china, R.id.rb_shijie,
            R.id.rb_comprehensive, R.id.rb_pricehighest, R.id.rb_priceminimum, R.id.rb_most, R.id.rb_praise, R.id.ll_layout, R.id.ll_sortlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //学校
            case R.id.rb_quanbuschool://全部学校
                // Clearing both fields returns the school filter to all schools.
                schoolId = "";
                schoolType = "";
                tvSchool.setText("全部学校");
                page = 0;
                // Panels are closed first, then the list is reloaded with the new school filter.
                resetPanels();
                loadServeList();
                break;
            case R.id.rb_qinghua://清华大学
                schoolId = "2";
                schoolType = "0";
                tvSchool.setText("清华大学");
                page = 0;
                resetPanels();
                loadServeList();

                break;
            case R.id.rb_beijing://北京大学
                schoolId = "1";
                schoolType = "0";
                tvSchool.setText("北京大学");
                page = 0;
                resetPanels();
                loadServeList();
                break;
            case R.id.rb_china://国内高校
                schoolId = "55";
                schoolType = "0";
                tvSchool.setText("国内高校");
                page = 0;
                resetPanels();
                loadServeList();

                break;
            // 国内高校 and 海外高校 share schoolId 55 and differ only in schoolType, 0 versus 1.
            case R.id.rb_shijie://海外高校
                schoolId = "55";
                schoolType = "1";
                tvSchool.setText("海外高校");
                page = 0;
                resetPanels();
                loadServeList();
                break;
            //排序
            case R.id.rb_comprehensive://综合排序
                // The number sent for each sort option follows the mapping noted on the sortBy
                // field.
                sortBy = 1;

                tvComprehensive.setText("综合排序");
                page = 0;
                resetPanels();
                loadServeList();
                break;
            case R.id.rb_pricehighest://价格最高
                sortBy = 4;

                tvComprehensive.setText("价格最高");
                page = 0;
                resetPanels();
                loadServeList();
                break;
            case R.id.rb_priceminimum://价格最低
                sortBy = 5;

                tvComprehensive.setText("价格最低");
                page = 0;
                resetPanels();
                loadServeList();
                break;

            case R.id.rb_most://约过最多
                sortBy = 2;

                tvComprehensive.setText("约过最多");
                page = 0;
                resetPanels();
                loadServeList();
                break;
            case R.id.rb_praise://好评最高
                sortBy = 3;

                tvComprehensive.setText("好评最高");
                page = 0;
                resetPanels();
                loadServeList();
                break;
            case R.id.ll_comprehensive:
                // Only the sort list is shown and the third arrow is highlighted; the other two
                // panels are hidden.
                if (comprehensiveOpen) {
                    wholeOpen = schoolOpen = true;
                    comprehensiveOpen = false;
                    rlClassification.setVisibility(View.GONE);
                    llSortlist.setVisibility(View.VISIBLE);
                    llSchool.setVisibility(View.GONE);

                    ivTriangleone.setImageResource(R.mipmap.ic_zhbang_rank_more);
                    ivTriangletwo.setImageResource(R.mipmap.ic_zhbang_rank_more);
                    ivTrianglethree.setImageResource(R.mipmap.ic_zhbang_rank);
                } else {
                    comprehensiveOpen = true;
                    resetPanels();
                }
                break;
            case R.id.ll_whole:
                // Only the category list is shown and the first arrow is highlighted.
                if (wholeOpen) {
                    schoolOpen = comprehensiveOpen = true;
                    wholeOpen = false;
                    rlClassification.setVisibility(View.VISIBLE);
                    llSortlist.setVisibility(View.GONE);
                    llSchool.setVisibility(View.GONE);

                    ivTriangleone.setImageResource(R.mipmap.ic_zhbang_rank);
                    ivTriangletwo.setImageResource(R.mipmap.ic_zhbang_rank_more);
                    ivTrianglethree.setImageResource(R.mipmap.ic_zhbang_rank_more);
                } else {
                    wholeOpen = true;
                    resetPanels();
                }
                break;
            case R.id.ll_wholeschool:
                // Only the school list is shown and the second arrow is highlighted.
                if (schoolOpen) {
                    wholeOpen = comprehensiveOpen = true;
                    schoolOpen = false;
                    rlClassification.setVisibility(View.GONE);
                    llSortlist.setVisibility(View.GONE);
                    llSchool.setVisibility(View.VISIBLE);

                    ivTriangleone.setImageResource(R.mipmap.ic_zhbang_rank_more);
                    ivTriangletwo.setImageResource(R.mipmap.ic_zhbang_rank);
                    ivTrianglethree.setImageResource(R.mipmap.ic_zhbang_rank_more);
                } else {
                    schoolOpen = true;
                    resetPanels();
                }
                break;
            case R.id.image_return:
                finish();
                break;
            // A tap on the panel area or on an open list closes every panel without changing any
            // filter.
            case R.id.ll_layout:
                resetPanels();
                break;
            case R.id.ll_school:
                resetPanels();
                break;
            case R.id.ll_sortlist:
                resetPanels();
                break;
            case R.id.rl_classification:
                resetPanels();
                break;
            default:
                break;
        }
    }

    /**
     * 重置所有面板和图标到默认状态
     */
    private void resetPanels() {
        ivTriangleone.setImageResource(R.mipmap.ic_zhbang_rank_more);
        ivTriangletwo.setImageResource(R.mipmap.ic_zhbang_rank_more);
        ivTrianglethree.setImageResource(R.mipmap.ic_zhbang_rank_more);
        llSortlist.setVisibility(View.GONE);
        rlClassification.setVisibility(View.GONE);
        llSchool.setVisibility(View.GONE);
        wholeOpen = schoolOpen = comprehensiveOpen = true;
    }

    @Override
    protected void initListeners() {

    }
}
