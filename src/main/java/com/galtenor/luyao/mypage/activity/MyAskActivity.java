/*
 * Shows the user's own questions as two swipeable tabs titled 已回答 and 未回答, each backed by an
 * AsksortFragment, under the title 我的问题. Tapping the back image closes the screen.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.questions.adapter.QuestionsPagerAdapter;
import com.galtenor.luyao.questions.fragment.AsksortFragment;

import java.util.ArrayList;

/**
 * 我的问答
 */
public class MyAskActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ask;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        textTitle.setText("我的问题");

        ArrayList<String> strings = new ArrayList<>();
        strings.add("已回答");
        strings.add("未回答");
        ArrayList<Fragment> fragments = new ArrayList<>();

        // The fragment built with "2" is first, beside the first title, and the one built with "1"
        // is second, so the title list and the fragment list must stay in the same order.
        fragments.add(AsksortFragment.newInstance("2", ""));
        fragments.add(AsksortFragment.newInstance("1", ""));
        QuestionsPagerAdapter adapter = new QuestionsPagerAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager.setAdapter(adapter);

        // Linked after setAdapter, so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Called through MyAskActivity_ViewBinding's debounced listener on the back image, so a double
     * tap runs finish once.
     */
    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }
}
