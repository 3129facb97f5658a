/*
 * Backs the purchases ViewPager with a list of fragments and a parallel list of tab titles: page i
 * shows fragments.get(i) and is titled list.get(i). The page count comes from the fragment list,
 * so the title list must be at least as long.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 这里是我的购买界面viewpager的适配器
 */
public class PurchaseAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list;
   

    public PurchaseAdapter(FragmentManager fm,ArrayList<Fragment> fragments,ArrayList<String> list) {
        super(fm);
        this.fragments=fragments;
        this.list=list;
    }

    /**
     * This constructor stores no fragments or titles, and the paging methods read those fields.
     */
    public PurchaseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

}
