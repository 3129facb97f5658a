// Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout.SlidingTabLayout), which Maven Central does
// not serve for android.support: the tab row of the XTabLayout stand-in (one tab per page title of
// the ViewPager's adapter; a tap switches the page, the current page's tab is bold with a line under
// it), where each tab also carries a MsgView badge (a dot or an unread count) beside its title.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.widget.MsgView;

public class SlidingTabLayout extends XTabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    /** The title centred, its badge (hidden at first) right of it at its top. */
    @Override
    protected View newTab(CharSequence text) {
        RelativeLayout tab = new RelativeLayout(getContext());
        TextView title = new TextView(getContext());
        title.setId(View.generateViewId());
        title.setText(text);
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
        return tab;
    }

    @Override
    protected TextView titleOf(View tab) {
        return (TextView) ((ViewGroup) tab).getChildAt(0);
    }

    /** The badge of the tab at position, or null if there is no such tab. */
    public MsgView getMsgView(int position) {
        View tab = tabAt(position);
        return tab == null ? null : (MsgView) ((ViewGroup) tab).getChildAt(1);
    }

    public void showDot(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setText("");
            msgView.setPadding(0, 0, 0, 0);
            setSize(msgView, dp(8), dp(8));
            msgView.setVisibility(VISIBLE);
        }
    }

    /** The unread count, or no badge for none. */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setText(num > 99 ? "99+" : String.valueOf(num));
            msgView.setMinWidth(dp(16));
            msgView.setPadding(dp(4), 0, dp(4), 0);
            setSize(msgView, ViewGroup.LayoutParams.WRAP_CONTENT, dp(16));
            msgView.setVisibility(num > 0 ? VISIBLE : GONE);
        }
    }

    /** The badge's distance (dp) right of the title and up from its top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) msgView.getLayoutParams();
            lp.leftMargin = dp(leftPadding);
            lp.topMargin = -dp(bottomPadding);
            msgView.setLayoutParams(lp);
        }
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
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
}
