/*
 * Shows a screen of three tabs, each backed by its own SpeakerListFragment page in a ViewPager.
 * Tab labels and pages are kept in step. A label click moves the pager, and the pager's selection
 * callback recolours all three labels. That callback also sets the selected fragment's type to the
 * page index and asks it to load its data. The first page is typed and loaded directly in onCreate
 * rather than through that callback, and resume and pause are reported to the Umeng analytics
 * agent.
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

import butterknife.ButterKnife;

import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.adapter.TabPagerAdapter;
import com.galtenor.luyao.speech.fragment.SpeakerListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SpeakerActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvItemOne;
    private TextView tvItemTwo;
    private TextView tvItemThree;
    private ViewPager viewPager;
    /**
     * Pages in tab order; a page's position here is the index used by setCurrentItem,
     * onPageSelected and setType.
     */
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    /**
     * Direct handles on the three pages so the selection listener can call setType and loadData on
     * them; they are the same objects added to fragments.
     */
    private SpeakerListFragment firstFragment;
    private SpeakerListFragment secondFragment;
    private SpeakerListFragment thirdFragment;

    private TextView titleText;
    private RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker);
        ButterKnife.bind(this);

        Myapp.applyWhiteStatusBar(this);

        titleText = (TextView) findViewById(R.id.title_name);
        tvItemOne = (TextView) findViewById(R.id.tv_item_one);
        tvItemTwo = (TextView) findViewById(R.id.tv_item_two);
        tvItemThree = (TextView) findViewById(R.id.tv_item_three);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        viewPager = (ViewPager) findViewById(R.id.myViewPager);

        titleText.setText("超级演说家 ");

        tvItemOne.setOnClickListener(this);
        tvItemTwo.setOnClickListener(this);
        tvItemThree.setOnClickListener(this);
        // Data loads happen in this listener, not in onClick, so label clicks and swipes both
        // reach a load through it.
        viewPager.setOnPageChangeListener(new PageChangeListener());

        // The back area only closes this screen.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments = new ArrayList<>();
        firstFragment = new SpeakerListFragment();
        secondFragment = new SpeakerListFragment();
        thirdFragment = new SpeakerListFragment();

        // List order fixes the page index: firstFragment is page 0, secondFragment page 1,
        // thirdFragment page 2.
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is the starting page, so its type is set, its data loaded and its label
        // highlighted here directly instead of waiting for a selection callback.
        viewPager.setCurrentItem(0);
        firstFragment.setType(0);
        firstFragment.loadData();
        tvItemOne.setTextColor(Color.parseColor("#FFCC00"));
    }

    /**
     * Handles the three tab labels by moving the pager and recolouring them: #FFCC00 for the
     * chosen tab, #666666 for the other two. The data load for the new page comes from
     * onPageSelected when the pager changes page. For example, clicking tv_item_two calls
     * setCurrentItem(1), which leads to onPageSelected(1), then setType(1) and loadData on
     * secondFragment. Any other view id falls through without effect.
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
     * A non-static inner class, so it reaches the activity's label and fragment fields.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        /**
         * Runs when the pager settles on a page, from a swipe or from onClick. On every selection,
         * including a return to a page already shown, it recolours the labels, sets the type to
         * the page index and calls loadData again. With three pages in the list, only indexes 0 to
         * 2 arrive.
         */
        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    tvItemOne.setTextColor(Color.parseColor("#FFCC00"));
                    tvItemTwo.setTextColor(Color.parseColor("#666666"));
                    tvItemThree.setTextColor(Color.parseColor("#666666"));
                    firstFragment.setType(0);
                    firstFragment.loadData();
                    break;
                case 1:
                    tvItemOne.setTextColor(Color.parseColor("#666666"));
                    tvItemTwo.setTextColor(Color.parseColor("#FFCC00"));
                    tvItemThree.setTextColor(Color.parseColor("#666666"));
                    secondFragment.setType(1);
                    secondFragment.loadData();
                    break;
                case 2:
                    tvItemOne.setTextColor(Color.parseColor("#666666"));
                    tvItemTwo.setTextColor(Color.parseColor("#666666"));
                    tvItemThree.setTextColor(Color.parseColor("#FFCC00"));
                    thirdFragment.setType(2);
                    thirdFragment.loadData();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    /**
     * Resume and pause are reported in pairs to the Umeng analytics agent, which brackets the time
     * this screen is in front.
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
