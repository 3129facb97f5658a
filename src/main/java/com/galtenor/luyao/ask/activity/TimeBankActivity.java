/*
 * Shows a tabbed pager holding a single ranking fragment under a blank tab title, with a back icon
 * that closes the screen. initData builds the title and fragment lists and hands both to the pager
 * adapter. It then links the tab strip to the pager.
 */
package com.galtenor.luyao.ask.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.fragment.RankingFragment;
import com.galtenor.luyao.fragment.SeekFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;

import java.util.ArrayList;

public class TimeBankActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_privileged)
    ViewPager vpPrivileged;

    @Override
    protected void initData() {
        // The adapter receives the titles and fragments as two lists, so each list has one entry
        // here.
        ArrayList<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        SeekFragment seekFragment = new SeekFragment();
        RankingFragment rankingFragment = new RankingFragment();
        fragmentList.add(rankingFragment);
        LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(),fragmentList,tabTitleList);
        vpPrivileged.setAdapter(lessonPagerAdapter);
        // Called after setAdapter so the tab strip builds its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(vpPrivileged);
    }

    @Override
    protected void initListeners() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen started this one.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_bank;
    }
}
