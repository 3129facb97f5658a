/*
 * Shows a question-and-answer screen with two tabs, one for unanswered items and one for answered
 * items. Each tab is a fragment in a ViewPager linked to an XTabLayout. ButterKnife fills the
 * annotated view fields in onCreate. initView sets the title and builds the pager, and
 * onViewClicked handles the button clicks.
 */
package com.galtenor.luyao.ask.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.fragment.AlreadyFragment;
import com.galtenor.luyao.ask.fragment.BeingFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.web.WebActivity;

import java.util.ArrayList;

public class AskActivity extends BaseActivity {
    @BindView(R.id.iv_return)//返回按钮
    ImageView ivReturn;
    @BindView(R.id.tv_title)//页面标题
    TextView tvTitle;
    @BindView(R.id.iv_edit)
    TextView ivEdit;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    private Bundle savedBundle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // AskActivity_ViewBinding. Until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that must contain every id bound above, or the binding step throws.
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        tvTitle.setText("问答");
        setupViewPager();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The return click closes this activity. The edit click opens WebActivity with title and url
     * extras, and the url comes from AppConfig.awardRuleUrl.
     */
    @OnClick({R.id.iv_return, R.id.iv_edit, R.id.ll_image})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_edit:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "奖励规则");
                intent.putExtra("url", AppConfig.awardRuleUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * Titles are added in the same order as the fragments, so index 0 pairs 未回答 with BeingFragment
     * and index 1 pairs 已回答 with AlreadyFragment. Keep the two lists in step when adding or
     * reordering tabs.
     */
    private void setupViewPager() {
        ArrayList<Fragment> list_fragment = new ArrayList<>();//fragment的界面数据
        Fragment beingFragment = new BeingFragment();//未回答的fragment
        Fragment alreadyFragment = new AlreadyFragment();//已回答的fragment
        ArrayList<String> list_title = new ArrayList<>();//Tablayout标题
        list_fragment.add(beingFragment);
        list_fragment.add(alreadyFragment);

        list_title.add("未回答");
        list_title.add("已回答");
        LessonPagerAdapter fragmentAdapter = new LessonPagerAdapter(getSupportFragmentManager(),
                list_fragment, list_title);
        //给ViewPager设置适配器
        viewPager.setAdapter(fragmentAdapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        viewPager.setOffscreenPageLimit(5);
        // Called after setAdapter so the tab layout can build one tab per adapter page. The
        // offscreen limit of 5 is above the two pages, so both fragments stay alive while
        // switching tabs.
        tabLayout.setupWithViewPager(viewPager);
    }
}
