package com.galtenor.luyao.spot.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.fragment.CircleMyFragment;
import com.galtenor.luyao.circle.fragment.DiscovercirclesFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;

import java.util.ArrayList;

/**
 * The circle tab of the main screen: page 0 lists the user's own circles, page 1 discovers new
 * ones. Other pages switch between them through {@link #instance}.
 */
public class ArticleFragment extends BaseFragment {

    private XTabLayout tabLayout;
    private ViewPager viewpager;

    /**
     * Set in initView, so it points at the most recently created tab.
     */
    public static ArticleFragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        instance = this;
    }

    /**
     * The pages are set up here, once the fragment's view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (XTabLayout) view.findViewById(R.id.tab_layout);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        // Titles and pages are paired by index.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("我的圈子");
        titles.add("发现圈子");
        fragments.add(new CircleMyFragment());
        fragments.add(new DiscovercirclesFragment());
        // Child fragment manager, since the pages live inside this fragment.
        viewpager.setAdapter(new LessonPagerAdapter(getChildFragmentManager(), fragments, titles));
        viewpager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void initData() {
        // Nothing to load here: each page loads its own circle list.
    }

    /**
     * Shows page 0 (my circles) or 1 (discover circles).
     */
    public void selectPage(int page) {
        if (viewpager != null) {
            viewpager.setCurrentItem(page);
        }
    }
}
