/*
 * Presents three tabs over a ViewPager of SpeechListFragment pages. A label click moves the pager
 * and recolours the labels. The pager's selection callback recolours them too, sets the selected
 * page's type to its index and calls loadSpeechList on it. The first page is set up directly in
 * onCreate, and resume and pause go to the Umeng analytics agent.
 */
package com.galtenor.luyao.speech.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.adapter.TabPagerAdapter;
import com.galtenor.luyao.speech.fragment.SpeechListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvItemOne;
    private TextView tvItemTwo;
    private TextView tvItemThree;
    private ViewPager viewPager;
    /**
     * Ordered pages; index in this list equals the tab index and the type value later given to
     * that fragment.
     */
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    /**
     * Named handles on the pages so the selection listener can call setType and loadSpeechList;
     * they are the objects held in fragments.
     */
    private SpeechListFragment firstFragment;
    private SpeechListFragment secondFragment;
    private SpeechListFragment thirdFragment;
    private TextView titleText;
    private RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        Myapp.applyWhiteStatusBar(this);

        titleText = (TextView) findViewById(R.id.title_name);
        tvItemOne = (TextView) findViewById(R.id.tv_item_one);
        tvItemTwo = (TextView) findViewById(R.id.tv_item_two);
        tvItemThree = (TextView) findViewById(R.id.tv_item_three);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        viewPager = (ViewPager) findViewById(R.id.myViewPager);

        titleText.setText("短视频");

        tvItemOne.setOnClickListener(this);
        tvItemTwo.setOnClickListener(this);
        tvItemThree.setOnClickListener(this);
        // All list loads after the first go through this listener, whether the page change came
        // from a swipe or a label click.
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // Tapping the back area finishes the activity.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments = new ArrayList<>();
        firstFragment = new SpeechListFragment();
        secondFragment = new SpeechListFragment();
        thirdFragment = new SpeechListFragment();

        // one page per tab, in tab order
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is current from the start, so it is given type 0, loaded and highlighted here
        // rather than by a selection callback.
        viewPager.setCurrentItem(0);
        firstFragment.setType(0);
        firstFragment.loadSpeechList();
        tvItemOne.setTextColor(Color.parseColor("#FFCC00"));
    }

    /**
     * Each label moves the pager to its page (one to 0, two to 1, three to 2), colouring the
     * chosen label #FFCC00 and the others #666666. Loading is left to onPageSelected; clicking
     * tv_item_three leads to thirdFragment.setType(2) and loadSpeechList there. Unknown view ids
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_item_one:
                viewPager.setCurrentItem(0);
                tvItemOne.setTextColor(Color.parseColor("#FFCC00"));
                tvItemTwo.setTextColor(Color.parseColor("#666666"));
                tvItemThree.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.tv_item_two:
                viewPager.setCurrentItem(1);
                tvItemOne.setTextColor(Color.parseColor("#666666"));
                tvItemTwo.setTextColor(Color.parseColor("#FFCC00"));
                tvItemThree.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.tv_item_three:
                viewPager.setCurrentItem(2);
                tvItemOne.setTextColor(Color.parseColor("#666666"));
                tvItemTwo.setTextColor(Color.parseColor("#666666"));
                tvItemThree.setTextColor(Color.parseColor("#FFCC00"));
                break;
        }
    }

    /**
     * Non-static so it can touch the activity's labels and fragments.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        /**
         * Recolours the labels for page i, then sets the page's type to i before calling
         * loadSpeechList, on every path. Every selection repeats the load, so moving 0 to 1 and
         * back to 0 loads page 0 twice.
         */
        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    tvItemOne.setTextColor(Color.parseColor("#FFCC00"));
                    tvItemTwo.setTextColor(Color.parseColor("#666666"));
                    tvItemThree.setTextColor(Color.parseColor("#666666"));
                    firstFragment.setType(0);
                    firstFragment.loadSpeechList();
                    break;
                case 1:
                    tvItemOne.setTextColor(Color.parseColor("#666666"));
                    tvItemTwo.setTextColor(Color.parseColor("#FFCC00"));
                    tvItemThree.setTextColor(Color.parseColor("#666666"));
                    secondFragment.setType(1);
                    secondFragment.loadSpeechList();
                    break;
                case 2:
                    tvItemOne.setTextColor(Color.parseColor("#666666"));
                    tvItemTwo.setTextColor(Color.parseColor("#666666"));
                    tvItemThree.setTextColor(Color.parseColor("#FFCC00"));
                    thirdFragment.setType(2);
                    thirdFragment.loadSpeechList();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
    /**
     * Resume is reported to the Umeng analytics agent and matched by the pause report below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
