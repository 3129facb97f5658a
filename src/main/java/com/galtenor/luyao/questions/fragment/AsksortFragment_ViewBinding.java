package com.galtenor.luyao.questions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the three views by id in the fragment's inflated layout and stores them in the
 * fragment's fields, then clears those fields on unbind. Lookups go through
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong type fails at bind time.
 */
public class AsksortFragment_ViewBinding implements Unbinder {
  private AsksortFragment target;

  @UiThread
  public AsksortFragment_ViewBinding(AsksortFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the view is missing or of the
    // wrong type.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsksortFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.rvArticle = null;
    target.refresh = null;
  }
}
