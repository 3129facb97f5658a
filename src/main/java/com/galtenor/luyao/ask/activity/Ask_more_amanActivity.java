/*
 * Lists school categories as four swipeable tabs under a title taken from the "title" extra, with
 * a back icon that finishes the activity. initView wires the back icon and title, then builds the
 * pager from one list of tab labels and one list of fragments.
 */
package com.galtenor.luyao.ask.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.fragment.BeijingFragment;
import com.galtenor.luyao.ask.fragment.DomesticFragment;
import com.galtenor.luyao.ask.fragment.OverseasFragment;
import com.galtenor.luyao.ask.fragment.TsinghuaFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;

import java.util.ArrayList;

public class Ask_more_amanActivity extends BaseActivity {


    @BindView(R.id.tl_school)
    TabLayout tlSchool;
    @BindView(R.id.vp_school)
    ViewPager vpSchool;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_more;
    }

    @Override
    protected void initView() {

        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // A missing "title" extra gives null, which TextView shows as empty text.
        String title = intent.getStringExtra("title");
        textTitle.setText(title);
        initSchoolPager();
    }

    private void initSchoolPager() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab labels for Peking University, Tsinghua University, domestic universities and
        // overseas universities, in the same order as the fragments added below.
        titles.add("北京大学");
        titles.add("清华大学");
        titles.add("国内高校");
        titles.add("海外高校");

        BeijingFragment fragment1 = new BeijingFragment();
        TsinghuaFragment fragment2 = new TsinghuaFragment();
        DomesticFragment fragment3 = new DomesticFragment();
        OverseasFragment fragment4 = new OverseasFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not rebuild them.
        vpSchool.setOffscreenPageLimit(fragments.size());

        LessonPagerAdapter adapter = new LessonPagerAdapter(getSupportFragmentManager(),fragments,titles);
        vpSchool.setAdapter(adapter);
        // Creates one tab per adapter page, labelled with the adapter's page titles, and keeps tab
        // selection and swiping in sync.
        tlSchool.setupWithViewPager(vpSchool);
        vpSchool.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }
}
