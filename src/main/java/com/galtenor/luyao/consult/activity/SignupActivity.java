/*
 * Shows the user's sign-up records as a two-tab pager. initView sets the title, builds one
 * fragment per tab with a matching tab title, hands both lists to a TabPagerAdapter and links the
 * tab layout to the pager. The view fields are filled by ButterKnife from the layout named in
 * getLayoutId.
 */
package com.galtenor.luyao.consult.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.fragment.AlreadysignedupFragment;
import com.galtenor.luyao.consult.fragment.EndsignedupFragment;
import com.galtenor.luyao.mypage.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class SignupActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.buy_tab)
    XTabLayout buyTab;
    @BindView(R.id.buy_viewpager)
    ViewPager buyViewpager;

    /**
     * Only the return button is bound to this handler, so it needs no view argument and simply
     * closes the activity.
     */
    @OnClick({R.id.image_return})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_signup;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        textTitle.setText("我的报名");
        // The fragments and titles are paired by index. The first tab is the already-signed-up
        // page and the second the ended page, so both lists must be added to in the same order.
        ArrayList<Fragment> list = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        AlreadysignedupFragment alreadysignedupFragment=new AlreadysignedupFragment();
        EndsignedupFragment endsignedupFragment=new EndsignedupFragment();
        list.add(alreadysignedupFragment);
        list.add(endsignedupFragment);
        titles.add("已报名");
        titles.add("已结束");
        TabPagerAdapter pagerAdapter=new TabPagerAdapter(getSupportFragmentManager(),list,titles);
        buyViewpager.setAdapter(pagerAdapter);
        // The pager is linked after its adapter is set, so the tabs can be built from the
        // adapter's titles.
        buyTab.setupWithViewPager(buyViewpager);
    }
}
