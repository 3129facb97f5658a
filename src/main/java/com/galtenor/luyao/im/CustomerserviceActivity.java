/*
 * Shows the activity_customerservice layout; both setup hooks are left empty, so the layout alone
 * makes up the screen.
 */
package com.galtenor.luyao.im;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

public class CustomerserviceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customerservice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
