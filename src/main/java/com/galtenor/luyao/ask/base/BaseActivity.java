package com.galtenor.luyao.ask.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Subclasses supply the layout and override the setup hooks they need; the content view and view
 * binding are handled here, the page statistics by the plain base.BaseActivity.
 *
 * <p>onCreate runs the hooks in this order: intent and title, then the view hooks, then
 * {@link #initData()}, then the listener hooks, then the after-init hooks. So bound fields are
 * set in every hook, views built in a view hook are there for initData, and anything initData
 * creates is there for the listener hooks.
 */
public abstract class BaseActivity extends com.galtenor.luyao.base.BaseActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        //绑定注解框架
        unbinder = ButterKnife.bind(this);

        initIntentData();
        initTitle();
        // init runs before setupViews: a screen may read its intent in init and build its views
        // from it in setupViews.
        init();
        initView();
        initViews();
        setupViews();
        initViewPager();
        initAnimation();

        initData();

        initListener();
        initListeners();
        setListeners();

        afterInit();
        afterLayout();
        initTimerAndPermissions();
        startTimerAndPermissions();
    }

    //绑定布局
    protected abstract int getLayoutId();

    //读取启动参数
    protected void initIntentData() {
    }

    //设置标题
    protected void initTitle() {
    }

    protected void init() {
    }

    //初始化控件
    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initViewPager() {
    }

    protected void initAnimation() {
    }

    //添加数据
    protected void initData() {
    }

    //设置监听
    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setListeners() {
    }

    protected void afterInit() {
    }

    protected void afterLayout() {
    }

    protected void initTimerAndPermissions() {
    }

    protected void startTimerAndPermissions() {
    }

    //释放资源，onDestroy 时调用，此时绑定的控件还在
    protected void clearResources() {
    }

    protected void releaseResources() {
    }

    protected void onDestroyView() {
    }

    @Override
    protected void onDestroy() {
        clearResources();
        releaseResources();
        onDestroyView();
        super.onDestroy();
        // unbinder is set in onCreate.
        unbinder.unbind();
    }
}
