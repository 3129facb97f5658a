/*
 * Hosts a single search page: one tab titled 找人 over a pager holding one SeekFragment, plus a back
 * arrow that finishes the activity. initViewPager builds one-entry title and fragment lists,
 * passes them to LessonPagerAdapter and links the TabLayout to the pager, so the tab strip shows
 * exactly one tab.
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
import com.galtenor.luyao.fragment.SeekFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;

import java.util.ArrayList;

/**
 * 模块名字：查找
 */

public class LookPeopleActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_privileged)
    ViewPager vpPrivileged;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_people;
    }

    @Override
    protected void initViewPager() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("找人");

        //将Fragment加入列表
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Unlike InvitationActivity, no arguments Bundle is set here, so SeekFragment starts
        // without an askId or any other extras.
        fragments.add(new SeekFragment());

        //设置框架的适配器
        LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(),fragments,titles);
        vpPrivileged.setAdapter(lessonPagerAdapter);

        //绑定
        tabLayout.setupWithViewPager(vpPrivileged);
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
