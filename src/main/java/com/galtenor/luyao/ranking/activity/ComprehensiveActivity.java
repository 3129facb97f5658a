/*
 * Ranking screen. On start it fetches champion data, and the first entry of its week and month
 * lists gives the latest period. That period fills the argument bundles for WeekFragment and
 * MonthFragment, and only then is the two-tab pager built. A popup of category radio buttons sets
 * the title, the classification label and rankKind. The date wheel table is shared with the week
 * and month pages through static fields, and those pages open it via toggleDates. The static views
 * and adapters are cleared in onDestroy only when this activity is still the current instance.
 */
package com.galtenor.luyao.ranking.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.ranking.adapter.MonthDataAdapter;
import com.galtenor.luyao.ranking.adapter.WeekDataAdapter;
import com.galtenor.luyao.ranking.bean.ChampionChart_bean;
import com.galtenor.luyao.ranking.fragment.MonthFragment;
import com.galtenor.luyao.ranking.fragment.WeekFragment;
import com.galtenor.luyao.ranking.fragment.YesterdayFragment;
import com.galtenor.luyao.utils.MyWheelView;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.web.WebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 综合排行榜
 */
public class ComprehensiveActivity extends BaseActivity {


    //布局和控件
    private View popupView;
    /**
     * A new window is created by each showPopup call; the paths that dismiss it expect showPopup
     * to have run at least once.
     */
    private PopupWindow popupWindow;

    public static int selectedPosition;
    /**
     * Built in loadChampionData's success callback, before initRankPager hands them to the week
     * and month fragments.
     */
    private Bundle weekArgs,monthArgs;
    /**
     * True while the popup is closed, meaning the next tap on tv_classification opens it.
     */
    private boolean popupReady = true;
    private boolean canOpen = true;
    private int selectedTab = 0;
    /**
     * Blocks a second rules page until onActivityResult receives request code 10.
     */
    private boolean canOpenRules = true;

    public List<ChampionChart_bean.ResultBean.WeekBean> weekList;
    public List<ChampionChart_bean.ResultBean.MonthBean> monthList;
    /**
     * Set from the first entries of the week and month lists in the champion response.
     */
    private String week, weekYear, month, championImageUrl,monthYear;//冠军头像的网址
    /**
     * The wheel, adapters and date table are static so the week and month pages can reach them;
     * onDestroy clears them.
     */
    public static MyWheelView wheelView;
    public static MonthDataAdapter monthAdapter;
    public static RelativeLayout dateTableLayout;
    public static WeekDataAdapter weekAdapter;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.text_title)
    TextView tvTitle;
    @BindView(R.id.image_return)
    ImageView ivReturn;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rl_information)
    RelativeLayout rl_information;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    RelativeLayout popupContainer;
    /**
     * These buttons live in the popup layout rather than the activity layout, so initView finds
     * them in popupView by hand.
     */
    RadioButton rbComprehensive, rbWelfare, rbAsk, rbInteraction, rbFans;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * Static so other classes can update the header row; assigned in initView.
     */
    public static TextView
            rankingView, //排名
            nameView, //用户名
            schoolView, //学校名
            scoreView; //分数
    public static ImageView headView; //头像
    public static ComprehensiveActivity instance;

    private String rankTitle;
    /**
     * Read from the intent extra "type", default 0, and copied into the fragment bundles when the
     * champion data arrives.
     */
    private int rankKind; //排名类型
    private Bundle rankArgs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comprehensive;
    }

    @Override
    protected void initListeners() {
        // A category tapped in the popup picks its board: the index is the rank kind RankingFragment opens it with.
        final RadioButton[] buttons = {rbComprehensive, rbWelfare, rbAsk, rbFans, rbInteraction};
        final String[] titles = {"综合榜", "公益榜", "问答榜", "粉丝榜", "互动榜"};
        // kind is the array index, so the buttons must already be assigned by initView; for
        // example, rbFans at index 3 gives kind 3 and the title "粉丝榜".
        for (int i = 0; i < buttons.length; i++) {
            final int kind = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setRankInfo(titles[kind], buttons[kind].getText().toString(), kind);
                }
            });
        }
    }

    @Override
    protected void initView() {
        rankingView = (TextView) findViewById(R.id.tv_ranking);
        schoolView = (TextView) findViewById(R.id.tv_school);
        scoreView = (TextView)findViewById(R.id.tv_score);
        headView = (ImageView) findViewById(R.id.iv_head);
        nameView = (TextView) findViewById(R.id.tv_name);
        dateTableLayout = (RelativeLayout) findViewById(R.id.rl_date_table);
        wheelView = (MyWheelView) findViewById(R.id.my_wheelview);

        // The date table starts hidden; toggleDates opens and closes it.
        dateTableLayout.setVisibility(View.GONE);

        // Inflated once here, and the same content view is reused by every PopupWindow that
        // showPopup creates.
        popupView = LayoutInflater.from(ComprehensiveActivity.this).inflate(R.layout.item_choicepopu, null);
        rbComprehensive = (RadioButton)popupView.findViewById(R.id.rb_comprehensive);
        rbWelfare = (RadioButton)popupView.findViewById(R.id.rb_welfare);
        rbAsk = (RadioButton)popupView.findViewById(R.id.rb_ask);
        rbInteraction = (RadioButton)popupView.findViewById(R.id.rb_interaction);
        rbFans =(RadioButton) popupView.findViewById(R.id.rb_fans);

        instance = this;
        // Set before loadChampionData runs, so its callback puts this kind into both fragment
        // bundles.
        rankKind = getIntent().getIntExtra("type",0);
        tvTitle.setText("榜单");

        loadChampionData();

        rankArgs = new Bundle();
        rankArgs.putInt("rankKind",rankKind);
    }

    /**
     * The titles and fragments lists are paired by index: 0 is the week page and 1 the month page.
     */
    private void initRankPager() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("周榜");
        titles.add("月榜");

        ArrayList<Fragment> fragments = new ArrayList<>();

        YesterdayFragment yesterdayFragment = new YesterdayFragment();
        WeekFragment weekFragment = new WeekFragment();
        MonthFragment monthFragment = new MonthFragment();

        // Both bundles exist here, because this method is called only from the success callback
        // after both are built.
        weekFragment.setArguments(weekArgs);
        monthFragment.setArguments(monthArgs);

        fragments.add(weekFragment);
        fragments.add(monthFragment);

        LessonPagerAdapter pagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(),fragments,titles);
        vpPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpPager);
    }

    @OnClick({R.id.cb_agree,R.id.image_return, R.id.rl_date_table,
            R.id.rl_information,R.id.tv_classification,
            R.id.tv_cancel,R.id.tv_return,R.id.tv_sure,R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_agree:
                // The click has already flipped the checkbox, so a checked box means the user
                // wants the popup open.
                if (cbAgree.isChecked()){
                    showPopup(view,popupView);
                }else {
                    popupWindow.dismiss();
                }
                break;
            //点击图片，返回上一界面；改变排名数据获取方式
            case R.id.image_return:
                finish();
                // Resets the week and month pages' static page counters, so the next opening
                // starts from the first page.
                WeekFragment.weekPage = 0;
                MonthFragment.page= 0;
                break;
            case R.id.tv_return:
                finish();
                WeekFragment.weekPage = 0;
                MonthFragment.page= 0;
                break;
            //点击取消
            case R.id.tv_cancel:
                // Closes the date table and unchecks the agree box on both pages.
                dateTableLayout.setVisibility(View.GONE);
                WeekFragment.agreeBox.setChecked(false);
                MonthFragment.agreeBox.setChecked(false);
                break;
            case R.id.rl_date_table:
                dateTableLayout.setVisibility(View.GONE);
                WeekFragment.agreeBox.setChecked(false);
                MonthFragment.agreeBox.setChecked(false);
                break;
            case R.id.tv_classification:
                // popupReady and cbAgree are toggled together so both stay in step with the
                // popup's state.
                if (popupReady){
                    showPopup(view,popupView);
                    popupReady=false;
                    cbAgree.setChecked(true);
                }else {
                    popupReady=true;
                    cbAgree.setChecked(false);
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_rule:
                if (canOpenRules) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", AppConfig.ruleUrl);
                    intent.putExtra("title", "活动规则");
                    // Request code 10 is the one onActivityResult checks before allowing the rules
                    // page to open again.
                    startActivityForResult(intent, 10);
                    canOpenRules = false;
                }
                break;
            case R.id.rl_information:
                ApiClient.openProfile("", Myapp.getImUserId(), this);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the date table with the periods on the wheel, at the one shown (a pick goes to onPick), or closes it when
     * it is open. The week and month pages share it.
     */
    public static void toggleDates(String[] descs, String shown, NumberPicker.OnValueChangeListener onPick) {
        if (dateTableLayout.getVisibility() == View.VISIBLE) {
            dateTableLayout.setVisibility(View.GONE);
            return;
        }
        // The labels are cleared before the range changes and set again afterwards, so the new
        // range is never paired with the old label array; for example, 5 weeks give a maximum of 4
        // and labels for indexes 0 to 4.
        wheelView.setDisplayedValues(null);
        wheelView.setMaxValue(descs.length - 1);
        wheelView.setDisplayedValues(descs);
        // When shown is not in descs, the wheel keeps its previous value.
        int at = Arrays.asList(descs).indexOf(shown);
        if (at >= 0) {
            wheelView.setValue(at);
        }
        // Replaces the listener set by whichever page opened the table before.
        wheelView.setOnValueChangedListener(onPick);
        dateTableLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 设置排行榜标题和分类
     * @param title 标题
     * @param classification 分类名称
     * @param kind 排名类型
     */
    private void setRankInfo(String title, String classification, int kind){
        // Only rankKind changes here. Fragment arguments that were already built keep the earlier
        // kind; the week and month lists are not reloaded, as their request carries no kind.
        tvClassification.setText(classification);
        tvTitle.setText(title);
        popupWindow.dismiss();
        cbAgree.setChecked(false);
        popupReady=true;
        // Only this field changes; the bundles built earlier keep the kind they were given.
        rankKind=kind;

    }


    /**
     * 获取排行榜第一名数据
     */
    private void loadChampionData() {

        // The request has no body. Success reads index 0 of both the week and month lists, so both
        // must be non-empty.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askRankInitPath,  null, new Callback2<ChampionChart_bean>() {
            @Override
            public void onSuccess(ChampionChart_bean chartBean) {
                ChampionChart_bean.ResultBean result = chartBean.getResult();
                Log.e("时间日期标",result.toString());
                championImageUrl = result.getChampionImageUrl();
                weekList = result.getWeek();
                monthList = result.getMonth();
                week=weekList.get(0).getWeek();
                weekYear = weekList.get(0).getYear();
                monthYear = monthList.get(0).getYear();
                month = monthList.get(0).getMonth();

                //周榜
                weekArgs = new Bundle();
                // Each bundle takes rankKind as it stands when the response arrives.
                weekArgs.putInt("rankKind",rankKind);
                weekArgs.putString("data",weekList.get(0).getDesc());
                weekArgs.putString("week",week);
                weekArgs.putString("year",weekYear);
                //月榜
                monthArgs = new Bundle();
                monthArgs.putInt("rankKind",rankKind);
                monthArgs.putString("data",monthList.get(0).getDesc());
                monthArgs.putString("month",month);
                monthArgs.putString("year",monthYear);

                // The pager is built only here, so after a failed request no tabs are shown.
                initRankPager();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(ComprehensiveActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 排名类型选择布局
     * @param targetView  显示位置
     * @param contentView 内容
     **/
    private void showPopup(final View targetView, View contentView) {
        // The last argument makes the window focusable, so it receives key and touch input while
        // open.
        popupWindow = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity behind the popup to 0.4 alpha; onDismiss restores it to 1.
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // A background drawable is set so that touches outside the window can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops the popup below targetView, shifted 80 px to the right.
        popupWindow.showAsDropDown(targetView, 80, 0, 0);
        // This listener is replaced by the one set just below, so only that later one runs on
        // dismiss.
        popupWindow.setOnDismissListener(dismissListener);
        popupWindow.update();

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // Resets the checkbox and popupReady so the next tap opens the popup again.
                cbAgree.setChecked(false);
                popupReady=true;
            }
        });

    }

    //popupWindow关闭事件
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            popupReady=true;
            cbAgree.setChecked(false);
        }
    };

    //分享排行榜
    private void shareRanking(){
        // rankKind is added as a query parameter; for example, kind 2 ends the URL with
        // "?rankKind=2".
        String url = AppConfig.apiRoot+ AppConfig.zongheH5Path+"?rankKind="+rankKind;
        String text = "快来助力封神榜,和优秀的的人一起看到更远的未来";
        ShareHelper helper = new ShareHelper();
        helper.isQqInstalled(this);
        helper.share(this,text,url, "http://www.app-host.example/app/h5/aboutUs/images/logo.png","","","");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10)
            canOpenRules = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the statics only when this is still the current instance, so destroying an older
        // activity does not null a newer one's views.
        if (instance == this) {
            instance = null;
            rankingView = null;
            nameView = null;
            schoolView = null;
            scoreView = null;
            headView = null;
            wheelView = null;
            dateTableLayout = null;
            weekAdapter = null;
            monthAdapter = null;
        }
    }
}
