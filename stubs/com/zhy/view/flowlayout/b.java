// Stand-in for zhy FlowLayout (modified fork): b is TagAdapter under its obfuscated name. It holds
// the tags' data; a(FlowLayout, int, T) makes a tag's view (getView), a(List) replaces the data and
// c() redraws the TagFlowLayout it is set on (notifyDataChanged).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class b<T> {

    private List<T> datas;
    TagFlowLayout layout;

    public b(List<T> datas) {
        this.datas = datas;
    }

    public b(T[] datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    public abstract View a(FlowLayout parent, int position, T t);

    public void a(List<T> datas) {
        this.datas = datas;
    }

    public void c() {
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
