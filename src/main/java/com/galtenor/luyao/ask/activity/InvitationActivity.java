/*
 * Shows the invite-to-answer screen: a back arrow that finishes the activity, a fixed title, and
 * four swipeable pages with matching tabs. initViewPager reads the askId extra from the launching
 * intent and hands it to all four invite fragments through one shared Bundle. It then wires the
 * fragments to the pager through LessonPagerAdapter, and the tab layout follows the pager.
 */
package com.galtenor.luyao.ask.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.fragment.InviteBeidaFragment;
import com.galtenor.luyao.ask.fragment.InviteDomesticFragment;
import com.galtenor.luyao.ask.fragment.InviteOverseasFragment;
import com.galtenor.luyao.ask.fragment.InviteTsinghuaFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;

import java.util.ArrayList;

/**
 * 模块名称：邀请回答
 */

public class InvitationActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_invitation)
    ViewPager vpInvitation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initViewPager() {
        //拿到提问/回答id
        int askId = getIntent().getIntExtra("askId", 0);
        //给每个fragment传递数据
        Bundle bundle = new Bundle();
        // getIntExtra above returns 0 when the intent carries no askId, so in that case the
        // fragments receive 0 rather than a missing key.
        bundle.putInt("askId", askId);
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments =new ArrayList<>();
        // Titles are added in the same order as the fragments below, because the two lists are
        // handed to the adapter side by side.
        titles.add("清华大学");
        titles.add("北京大学");
        titles.add("国内大学");
        titles.add("海外大学");
        InviteTsinghuaFragment tsinghuaFragment = new InviteTsinghuaFragment();
        InviteBeidaFragment beidaFragment = new InviteBeidaFragment();
        InviteDomesticFragment domesticFragment = new InviteDomesticFragment();
        InviteOverseasFragment overseasFragment = new InviteOverseasFragment();
        // All four fragments get the same Bundle instance, so they share one arguments object
        // holding the same askId.
        tsinghuaFragment.setArguments(bundle);
        beidaFragment.setArguments(bundle);
        domesticFragment.setArguments(bundle);
        overseasFragment.setArguments(bundle);
        fragments.add(tsinghuaFragment);
        fragments.add(beidaFragment);
        fragments.add(domesticFragment);
        fragments.add(overseasFragment);

        LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpInvitation.setAdapter(lessonPagerAdapter);
        // Links the tabs to the pager, so picking a tab changes the page and swiping updates the
        // selected tab.
        tabLayout.setupWithViewPager(vpInvitation);

    }

    @Override
    protected void initView() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textTitle.setText("邀请回答");
    }

}
