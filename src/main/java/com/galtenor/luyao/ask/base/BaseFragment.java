/*
 * Inflates a layout chosen by the subclass, binds its annotated views, then calls initView and
 * initData in that order; resume and pause report page start and end under the subclass's class
 * name.
 */
package com.galtenor.luyao.ask.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        //绑定注解框架
        unbinder = ButterKnife.bind(this, view);
        // Called after bind, so bound fields are already set when initView and then initData read
        // them.
        initView();
        initData();
        return view;
    }


    //绑定布局
    protected abstract int getLayoutId();

    //初始化控件
    protected abstract void initView();

    //添加数据
    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, so unbind is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }


}
