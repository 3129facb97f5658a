/*
 * Course screen with a single tab. initData sets the title and builds one-entry title and fragment
 * lists holding a StudyFragment. It passes them to QuestionsPagerAdapter on the ViewPager, then
 * links the TabLayout to the pager. The return button finishes the activity.
 */
package com.galtenor.luyao.lesson.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.fragment.StudyFragment;
import com.galtenor.luyao.questions.adapter.QuestionsPagerAdapter;

import java.util.ArrayList;

public class CourseActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initData() {
        textTitle.setText("课程");
        ArrayList<String> titles = new ArrayList<>();
        titles.add("课程");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Added in the same order as titles, so adding a tab means appending to both lists at the
        // same position.
        fragments.add(new StudyFragment());

        QuestionsPagerAdapter adapter = new QuestionsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpPager.setAdapter(adapter);
        // Called after setAdapter so TabLayout builds its tabs from the adapter that is already
        // set, taking labels from its page titles.
        tabLayout.setupWithViewPager(vpPager);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }
}
