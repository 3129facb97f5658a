// Stand-in for zhy FlowLayout (modified fork): com.zhy.view.flowlayout.TagAdapter. It holds the
// tags' data; getView makes a tag's view, setData(List) (the fork's own, named here by its use)
// replaces the data and notifyDataChanged redraws the TagFlowLayout it is set on.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

    private List<T> datas;
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setData(List<T> datas) {
        this.datas = datas;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
