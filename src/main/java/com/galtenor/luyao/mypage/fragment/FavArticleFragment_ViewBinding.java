/*
 * Looks up FavArticleFragment's three bound views by id in the given root view, and sets those
 * fields back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.galtenor.luyao.mypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavArticleFragment_ViewBinding implements Unbinder {
  private FavArticleFragment target;

  @UiThread
  public FavArticleFragment_ViewBinding(FavArticleFragment target, View source) {
    this.target = target;

    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any later unbind call hits the already-cleared check.
    this.target = null;

    target.rvArticle = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
