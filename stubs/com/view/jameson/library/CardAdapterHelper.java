// Stand-in for jameson CardAdapterHelper (com.view.jameson.library.CardAdapterHelper, a demo module
// never published): sizes the cards of a horizontal RecyclerView so that one card fills the width
// but for a strip on each side, where the neighbouring cards peek in; the first and last cards get
// the wider outer margin so that they can be centred too.
package com.view.jameson.library;

import android.view.View;
import android.view.ViewGroup;

public class CardAdapterHelper {

    /** Gap (dp) between two cards. */
    private static final int PAGE_PADDING = 8;
    /** Width (dp) of a neighbouring card that shows beside the current one. */
    private static final int SHOW_WIDTH = 16;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = parent.getWidth() - dp(itemView, 2 * (PAGE_PADDING + SHOW_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING);
        int outer = dp(itemView, PAGE_PADDING + SHOW_WIDTH);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? outer : padding / 2;
        lp.rightMargin = position == itemCount - 1 ? outer : padding / 2;
        itemView.setLayoutParams(lp);
    }

    private static int dp(View view, int value) {
        return (int) (value * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
