/*
 * Shows a titled screen with a back button and four swipeable pages, each with its own tab.
 * initView wires the back button and the title, then initData builds the page adapter and attaches
 * the tab strip to the pager.
 */
package com.galtenor.luyao.ask.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.fragment.FilmFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.speech.fragment.ChinaFragment;
import com.galtenor.luyao.speech.fragment.StudentFragment;
import com.galtenor.luyao.speech.fragment.WorldFragment;

import java.util.ArrayList;

public class VideActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vide;
    }

    @Override
    protected void initView() {
//标题栏返回键
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("大学");
    }

    @Override
    protected void initData() {
        // Titles and fragments are added in the same order, four of each, so an entry at one
        // position in one list belongs with the same position in the other; adding or reordering a
        // page means changing both lists together.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("短视频");
        titles.add("演讲");
        titles.add("中国大学");
        titles.add("世界名校");

        StudentFragment studentFragment = new StudentFragment();
        FilmFragment filmFragment = new FilmFragment();
        ChinaFragment chinaFragment = new ChinaFragment();
        WorldFragment worldFragment = new WorldFragment();
        fragments.add(studentFragment);
        fragments.add(filmFragment);
        fragments.add(chinaFragment);
        fragments.add(worldFragment);
        LessonPagerAdapter adapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        // Runs after setAdapter so the tab strip has pages to build its tabs from.
        tabLayout.setupWithViewPager(viewpager);
    }
}
