package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and titles are matched by index, so both lists need the same length.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> pages;
    private ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> pages, ArrayList<String> titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }

    /**
     * Pages without titles, for pagers driven by their own tab labels; getPageTitle gives null.
     */
    public TabPagerAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    /**
     * This constructor leaves pages and titles null, so getItem and getCount need one of the
     * other constructors.
     */
    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from pages alone, so titles must cover every page index.
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }
}
