// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
// Maven Central does not serve. A plain ViewGroup: its content child fills it; a pull-down while the
// content is at its top calls the refresh listener, a pull-up while it is at its end calls the
// load-more listener, and the finish calls end those states. A ClassicsFooter child waits below the
// bottom edge and slides in with the pull-up. The project calls both the 1.0.x names (Loadmore) and
// the 1.1.x ones (LoadMore); the 1.0.x ones hand over to the 1.1.x ones.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private final int touchSlop;
    /** How far (px) the content must be pulled before a release starts a refresh or a load. */
    private final int triggerOffset;
    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;
    private float offset;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
        }
    };
    private final Runnable endLoadMore = new Runnable() {
        @Override
        public void run() {
            loading = false;
            showFooterText();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerOffset = (int) (50 * getResources().getDisplayMetrics().density);
    }

    // ---- listeners -------------------------------------------------------------------------

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(final OnLoadmoreListener listener) {
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadmore(refreshLayout);
            }
        });
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    // ---- switches --------------------------------------------------------------------------

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableLoadmore(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    // ---- finishing -------------------------------------------------------------------------

    @Override
    public void finishRefresh(int delayed) {
        removeCallbacks(endRefresh);
        postDelayed(endRefresh, Math.max(0, delayed));
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        removeCallbacks(endLoadMore);
        postDelayed(endLoadMore, Math.max(0, delayed));
    }

    public void finishLoadmore(int delayed) {
        finishLoadMore(delayed);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        removeCallbacks(endLoadMore);
        loading = false;
        noMoreData = true;
        showFooterText();
    }

    public void finishLoadmoreWithNoMoreData() {
        finishLoadMoreWithNoMoreData();
    }

    public void resetNoMoreData() {
        noMoreData = false;
        showFooterText();
    }

    // ---- refresh and load ------------------------------------------------------------------

    private boolean canRefresh() {
        return enableRefresh && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !loading && !refreshing;
    }

    /**
     * Nothing is drawn for a refresh in this stub. The library shows a refresh header above the
     * content while the refresh runs.
     */
    private void startRefresh() {
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        showFooterText();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void showFooterText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                ((TextView) getChildAt(i)).setText(
                        noMoreData ? "没有更多数据了" : loading ? "正在加载..." : "上拉加载更多");
            }
        }
    }

    // ---- touch -----------------------------------------------------------------------------

    /** Decides from a vertical move of dy whether a pull starts; true if it does. */
    private boolean startPull(float x, float y) {
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(x - downX)) {
            return false;
        }
        if (dy > 0 && canRefresh() && !contentCanScroll(-1)) {
            pull = 1;
        } else if (dy < 0 && canLoadMore() && !contentCanScroll(1)) {
            pull = -1;
        } else {
            return false;
        }
        downY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return pull != 0 || startPull(ev.getX(), ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && !startPull(ev.getX(), ev.getY())) {
                    return true;
                }
                float dy = (ev.getY() - downY) / 2;
                setOffset(pull > 0 ? Math.max(0, dy) : Math.min(0, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && pull > 0 && offset >= triggerOffset) {
                    startRefresh();
                } else if (released && pull < 0 && -offset >= triggerOffset) {
                    startLoadMore();
                }
                pull = 0;
                // The content and footer slide back at once, even when a refresh or load-more has
                // just started. The library instead keeps its header or footer in view until
                // finishRefresh or finishLoadMore ends that state.
                setOffset(0);
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    /** Whether the content, or the view under the touch inside it, can still scroll that way. */
    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsFooter) && canScroll(child, downX - child.getLeft(), downY - child.getTop(), direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (canScroll(child, x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop(), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- layout ----------------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (!(child instanceof ClassicsFooter)) {
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width + horizontal, widthMeasureSpec),
                resolveSize(height + vertical, heightMeasureSpec));
        int contentWidth = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - horizontal), MeasureSpec.EXACTLY);
        int contentHeight = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - vertical), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(contentWidth, child instanceof ClassicsFooter
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : contentHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child instanceof ClassicsFooter) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
