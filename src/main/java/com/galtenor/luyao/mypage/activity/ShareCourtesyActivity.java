/*
 * Hosts a tabbed pager for the share-reward page. `initData` builds a title list and a fragment
 * list, wraps them in `LessonPagerAdapter` and links the tab strip to the pager, so tabs follow
 * the adapter's page titles. The return icon closes the screen.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.mypage.fragment.ExchangeFragment;
import com.galtenor.luyao.mypage.fragment.ShareFragment;

import java.util.ArrayList;

public class ShareCourtesyActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_privileged)
    ViewPager vpPrivileged;
    @Override
    protected void initListeners() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // Titles and fragments are matched by position, so each list must get its entries in the
        // same order.
        ArrayList<String> titles=new ArrayList<>();
        titles.add("分享有礼");
        ArrayList<Fragment> fragments=new ArrayList<>();
        //分享有礼
        ExchangeFragment exchangeFragment = new ExchangeFragment();
        ShareFragment shareFragment = new ShareFragment();
        // Only `ShareFragment` is added to the pager, which gives one page and one tab.
        fragments.add(shareFragment);
        LessonPagerAdapter pagerAdapter = new LessonPagerAdapter(getSupportFragmentManager()
                ,fragments,titles);
        vpPrivileged.setAdapter(pagerAdapter);
        // This runs after `setAdapter`, so the tab strip is filled from the adapter's pages.
        tabLayout.setupWithViewPager(vpPrivileged);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_courtesy;
    }
}
