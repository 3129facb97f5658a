/*
 * Shows the 我的课程 screen. initView builds a fragment list and a matching title list, wraps them in
 * a TabPagerAdapter on the view pager and links the XTabLayout to that pager. initListener makes
 * the return image close the activity. Only the course fragment and its title 课程 are added, so
 * there is one page and one tab.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.adapter.TabPagerAdapter;
import com.galtenor.luyao.mypage.fragment.CurriculumFragment;
import com.galtenor.luyao.mypage.fragment.InterlocutionFragment;

import java.util.ArrayList;

public class BuyActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.buy_tab)
    XTabLayout buyTab;
    @BindView(R.id.buy_viewpager)
    ViewPager buyViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    protected void initView() {
        getIntent().getStringExtra("name");
        textTitle.setText("我的课程");
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        ArrayList<String> mFragmentTitle = new ArrayList<>();

        CurriculumFragment curriculumFragment = new CurriculumFragment();
        InterlocutionFragment interlocutionFragment = new InterlocutionFragment();
        mFragmentList.add(curriculumFragment);
        //添加fragment标题
        mFragmentTitle.add("课程");
        // The fragment and title lists are matched by index, so a title added later must sit at
        // the same position as its fragment.
        TabPagerAdapter mFragmentAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragmentList, mFragmentTitle);
        //设置选项卡要显示的页面
        buyViewpager.setAdapter(mFragmentAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        buyTab.setupWithViewPager(buyViewpager);
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
