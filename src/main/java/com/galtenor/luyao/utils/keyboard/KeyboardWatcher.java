/*
 * Detects soft keyboard visibility by comparing a window's root view height with its visible
 * display frame, and treats a gap larger than 100 dp as a shown keyboard. After registerLifecycle,
 * a global layout listener is attached to each created activity's decor view. Whenever the
 * computed visibility differs from the last known state, the listener updates that state and posts
 * a KeyboardVisibilityEvent on the default EventBus. On destroy the listener is removed, and if
 * the keyboard was last seen as shown, a hidden event is posted first. isKeyboardVisible runs the
 * same measurement once, on demand.
 */
package com.galtenor.luyao.utils.keyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KeyboardWatcher {

    private static final int THRESHOLD_DP = 100;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile KeyboardWatcher instance = null;

    public static KeyboardWatcher getInstance() {
        if (instance == null){
            synchronized (KeyboardWatcher.class){
                if (instance == null){
                    instance = new KeyboardWatcher();
                }
            }
        }

        return instance;
    }

    private KeyboardWatcher() {
    }

    /**
     * Each call registers a separate callback with its own visibility state and listener map.
     */
    public void registerLifecycle(Application application){
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Shared by the listeners of all activities under this callback, so it holds the last
            // state seen in any of them.
            boolean keyboardVisible = false;
            //<Activity名，监听器> 释放监听器时使用
            private Map<String, ViewTreeObserver.OnGlobalLayoutListener> listeners = new HashMap<>();
            @Override
            public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {

                try {
                    //获取到activity对应的根view
                    final View view = getDecorView2(activity);
                    if(view == null){
                        return;
                    }

                    // 创建可视区域的监听器
                    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {

                        //用户可视区域
                        private final Rect rect = new Rect();
                        //阈值，判定软键盘显示隐藏的临界值
                        private final int threshold = Math.round(dpToPx(activity,THRESHOLD_DP));

                        @Override
                        public void onGlobalLayout() {
                            //获取屏幕可视部分
                            view.getWindowVisibleDisplayFrame(rect);
                            // 根据根view的高度和可视部分比较，在使用阈值判断
                            boolean isVisible = view.getRootView().getHeight() - rect.height() > threshold;

                            // 状态没变直接返回
                            if (isVisible == keyboardVisible)
                                return;

                            // 更新状态并发送事件到UI
                            keyboardVisible = isVisible;
                            EventBus.getDefault().post(new KeyboardVisibilityEvent(isVisible));
                        }

                    };

                    //注册监听器
                    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    // Keyed by class name, so only one listener per activity class is tracked;
                    // onActivityDestroyed looks it up by the same key.
                    listeners.put(activity.getClass().getName(),listener);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    ViewTreeObserver.OnGlobalLayoutListener listener = listeners.get(activity.getClass().getName());
                    if (listener != null) {
                        //防止ondestory时，界面没有通知到软键盘消失
                        if (keyboardVisible) {
                            // Posts false, since this branch runs only when the keyboard was last
                            // seen as shown.
                            EventBus.getDefault().post(new KeyboardVisibilityEvent(!keyboardVisible));
                        }
                        View view = getDecorView2(activity);
                        // removeOnGlobalLayoutListener exists from API 16; older versions only
                        // have the deprecated name.
                        if (Build.VERSION.SDK_INT >= 16) {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                        } else {
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
                        }
                        listeners.remove(activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断当前软键盘是否弹出
     */
    public boolean isKeyboardVisible(Activity activity) {
        // 计算可视区域的高度
        final Rect rect = new Rect();
        View view = getDecorView2(activity);
        // Measures afresh rather than reading the state tracked by the lifecycle listeners.
        int threshold = Math.round(dpToPx(activity,THRESHOLD_DP));
        view.getWindowVisibleDisplayFrame(rect);
        boolean isVisible = view.getRootView().getHeight()  - rect.height() > threshold;
        return isVisible;
    }

    /**
     * 获取当前Activity放的最底层的父布局，即与窗口大小一样
     */
    final View getDecorView2(Activity activity){
        return activity.getWindow().getDecorView();
    }

    final int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 100 dp at density 2.625
        // is 262.5 + 0.5 = 263 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
