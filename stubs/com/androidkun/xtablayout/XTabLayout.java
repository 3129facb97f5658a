// Stand-in for androidkun XTabLayout 1.1.x (com.androidkun.xtablayout.XTabLayout), which Maven
// Central does not serve: a scrollable row with one tab per page title of the ViewPager's adapter.
// A tap on a tab switches the page; the current page's tab is shown bold and dark, with a line
// under it. The tabs follow later changes of the adapter and of its data.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XTabLayout extends HorizontalScrollView {

    /**
     * These colours are fixed here, whatever the XML says; the library's XTabLayout reads its
     * selected and normal text colours and its indicator colour from its XML attributes.
     */
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final LinearLayout strip;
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

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setupWithViewPager(ViewPager viewPager) {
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
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = dp(12);
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab = newTab(adapter.getPageTitle(i));
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        select(pager.getCurrentItem());
    }

    /** The view of one tab: here its title alone. */
    protected View newTab(CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        return tab;
    }

    /** The title within a view made by newTab. */
    protected TextView titleOf(View tab) {
        return (TextView) tab;
    }

    /** The tab at position, or null if there is no such tab. */
    protected View tabAt(int position) {
        return strip.getChildAt(position);
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = titleOf(strip.getChildAt(i));
            title.setSelected(i == position);
            title.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    protected int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn under the current page's tab only, and it jumps there when a page is
        // selected; the library's indicator slides along as the pages scroll.
        View tab = pager == null ? null : strip.getChildAt(pager.getCurrentItem());
        if (tab != null) {
            canvas.drawRect(strip.getLeft() + tab.getLeft(), getHeight() - dp(2),
                    strip.getLeft() + tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
