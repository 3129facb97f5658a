// Stand-in for zhy TagFlowLayout (modified fork), which Maven Central does not serve: a FlowLayout
// filled with one view per item of its adapter. A tap toggles the tag's selection (state_selected,
// read back with getSelectedList) and is reported to the OnTagClickListener, a long press to the
// OnTagLongClickListener. setLimit(true) keeps the tags to LIMIT_ROWS rows (the limit is off until it
// is set, so that no tag list is cut short unasked); isOverFlow() tells whether tags were left out by
// the limit and isLimit() whether the limit is on. These three are the fork's own members, named
// here by their use.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private static final int LIMIT_ROWS = 2;

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private OnTagLongClickListener onLongClickListener;
    private boolean limit;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter tagAdapter) {
        adapter = tagAdapter;
        adapter.layout = this;
        selected.clear();
        showTags();
    }

    @SuppressWarnings("unchecked")
    void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selected.remove(position)) {
                        selected.add(position);
                    }
                    tag.setSelected(selected.contains(position));
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            tag.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickListener == null) {
                        return false;
                    }
                    onLongClickListener.onTagLongClick(tag, position);
                    return true;
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnLongClickListener(OnTagLongClickListener listener) {
        onLongClickListener = listener;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        maxRows = limit ? LIMIT_ROWS : Integer.MAX_VALUE;
        requestLayout();
    }

    /** Whether the limit left tags out at the last layout. */
    public boolean isOverFlow() {
        return overflow;
    }

    /** Whether the row limit is on. */
    public boolean isLimit() {
        return limit;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    /** In this fork onTagClick returns nothing. */
    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    /** The fork's long-press listener. */
    public interface OnTagLongClickListener {
        void onTagLongClick(View view, int position);
    }
}
