/*
 * Binds FilmFragment's list and refresh layout by id from the given root view and nulls them on
 * unbind.
 */
package com.galtenor.luyao.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilmFragment_ViewBinding implements Unbinder {
  private FilmFragment target;

  @UiThread
  public FilmFragment_ViewBinding(FilmFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks the id or the view has another
    // type.
    target.myList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'myList'", MyListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myList = null;
    target.refresh = null;
  }
}
