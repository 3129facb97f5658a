// Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout.SlidingTabLayout), which Maven Central does
// not serve for android.support: a scrollable row with one tab per page title of the ViewPager's
// adapter; a tap on a tab switches the page, and the current page's tab is bold with a line under
// it. Each tab carries a MsgView badge (a dot or an unread count) beside its title. The obfuscated
// names are the project's: b = showDot, a(int, int) = showMsg, a(int, float, float) = setMsgMargin,
// c = hideMsg, d = getMsgView.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final LinearLayout strip;
    private final List<TextView> titles = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final float density;
    private ViewPager pager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };
    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            observe(newAdapter);
            populate();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterListener);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterListener);
        observe(pager.getAdapter());
        populate();
    }

    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
    }

    private void populate() {
        strip.removeAllViews();
        titles.clear();
        msgViews.clear();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = dp(12);
        for (int i = 0; i < count; i++) {
            final int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(getContext());
            title.setId(View.generateViewId());
            title.setText(adapter.getPageTitle(i));
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            MsgView msgView = new MsgView(getContext());
            msgView.setVisibility(GONE);
            RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            msgParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
            msgParams.addRule(RelativeLayout.ALIGN_TOP, title.getId());
            tab.addView(msgView, msgParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
            titles.add(title);
            msgViews.add(msgView);
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < titles.size(); i++) {
            TextView title = titles.get(i);
            title.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    /** getMsgView: the badge of the tab at position, or null if there is no such tab. */
    public MsgView d(int position) {
        return position >= 0 && position < msgViews.size() ? msgViews.get(position) : null;
    }

    /** showDot */
    public void b(int position) {
        MsgView msgView = d(position);
        if (msgView != null) {
            msgView.setText("");
            msgView.setPadding(0, 0, 0, 0);
            setSize(msgView, dp(8), dp(8));
            msgView.setVisibility(VISIBLE);
        }
    }

    /** showMsg: the unread count, or no badge for none. */
    public void a(int position, int num) {
        MsgView msgView = d(position);
        if (msgView != null) {
            msgView.setText(num > 99 ? "99+" : String.valueOf(num));
            msgView.setMinWidth(dp(16));
            msgView.setPadding(dp(4), 0, dp(4), 0);
            setSize(msgView, ViewGroup.LayoutParams.WRAP_CONTENT, dp(16));
            msgView.setVisibility(num > 0 ? VISIBLE : GONE);
        }
    }

    /** setMsgMargin: the badge's distance (dp) right of the title and up from its top. */
    public void a(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = d(position);
        if (msgView != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) msgView.getLayoutParams();
            lp.leftMargin = dp(leftPadding);
            lp.topMargin = -dp(bottomPadding);
            msgView.setLayoutParams(lp);
        }
    }

    /** hideMsg */
    public void c(int position) {
        MsgView msgView = d(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = pager == null ? null : strip.getChildAt(pager.getCurrentItem());
        if (tab != null) {
            canvas.drawRect(strip.getLeft() + tab.getLeft(), getHeight() - dp(2),
                    strip.getLeft() + tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
