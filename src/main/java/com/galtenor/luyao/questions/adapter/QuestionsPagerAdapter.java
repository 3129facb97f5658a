/*
 * Feeds a ViewPager from two parallel lists supplied by the caller: getItem returns the fragment
 * at a position and getPageTitle returns the title at the same index. getCount follows the
 * fragment list, so the titles list needs at least as many entries.
 */
package com.galtenor.luyao.questions.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 答疑
 */

public class QuestionsPagerAdapter extends FragmentStatePagerAdapter{
    /**
     * The caller's list is stored directly, and getItem, getCount and getPageTitle read it by
     * index.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public QuestionsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position){
        return fragments.get(position);
    }


    @Override
    public int getCount(){
        return fragments.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position){
        // The title at index i labels the fragment at index i.
        return titles.get(position);
    }

}
