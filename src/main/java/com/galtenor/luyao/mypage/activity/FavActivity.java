/*
 * Shows a two-tab pager of an AnswerFragment and a Short_videoFragment, titled by the intent's
 * "name" extra. initData builds a fragment list and a title list in matching order, hands both to
 * TabPagerAdapter, and links the XTabLayout to the pager so tabs and pages stay in step.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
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
import com.galtenor.luyao.mypage.fragment.AnswerFragment;
import com.galtenor.luyao.mypage.fragment.FavArticleFragment;
import com.galtenor.luyao.mypage.fragment.Short_videoFragment;
import com.galtenor.luyao.mypage.fragment.SpeechFragment;

import java.util.ArrayList;

/**
 * 收藏
 */
public class FavActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.fav_tab)
    XTabLayout favTab;
    @BindView(R.id.fav_viewpager)
    ViewPager favViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fav;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        textTitle.setText(name);
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        ArrayList<String> mTitles = new ArrayList<String>();
        SpeechFragment speech_fragment = new SpeechFragment();
        AnswerFragment answer_fragment = new AnswerFragment();
        Short_videoFragment short_videoFragment = new Short_videoFragment();
        FavArticleFragment favArticleFragment = new FavArticleFragment();


        // Fragment order must match the title order below: index 0 pairs with the first title and
        // index 1 with the second.
        fragments.add(answer_fragment);
        fragments.add(short_videoFragment);
        mTitles.add("问答");
        mTitles.add("视频");



        TabPagerAdapter mFunctionAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        favViewpager.setAdapter(mFunctionAdapter);
        // Links the tab strip to the pager, so selecting a tab changes the page and swiping
        // changes the selected tab.
        favTab.setupWithViewPager(favViewpager);

    }

    /**
     * The back icon only closes the screen.
     */
    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
