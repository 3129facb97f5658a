// Stand-in for zhy FlowLayout: com.zhy.view.flowlayout.TagAdapter, the real name of b; getView and
// notifyDataChanged are b's a(FlowLayout, int, T) and c().
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> extends b<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Override
    public View a(FlowLayout parent, int position, T t) {
        return getView(parent, position, t);
    }

    public void notifyDataChanged() {
        c();
    }
}
