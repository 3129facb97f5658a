/*
 * Finds CurriculumActivity's six views by id and assigns them to its fields in one pass; unbind
 * nulls the same fields. None of these views gets a click listener here, so the binding keeps only
 * the target. Each lookup fails at construction if its id is absent or belongs to a view of
 * another type.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurriculumActivity_ViewBinding implements Unbinder {
  private CurriculumActivity target;

  @UiThread
  public CurriculumActivity_ViewBinding(CurriculumActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumActivity_ViewBinding(CurriculumActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.lvClassification = Utils.findRequiredViewAsType(source, R.id.lv_classification, "field 'lvClassification'", ListView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.lvClassification = null;
    target.rvClass = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
