/*
 * Binds ShareFragment's four view fields by looking up their ids in the given source view. unbind
 * clears those fields again.
 */
package com.galtenor.luyao.mypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  @UiThread
  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or of another type, so the
    // layout must contain all four ids.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_shareAsk, "field 'rvShare'", RecyclerView.class);
    target.rvShareLessons = Utils.findRequiredViewAsType(source, R.id.rv_shareLessons, "field 'rvShareLessons'", RecyclerView.class);
    target.rvShareSpeechs = Utils.findRequiredViewAsType(source, R.id.rv_shareSpeechs, "field 'rvShareSpeechs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.rvShare = null;
    target.rvShareLessons = null;
    target.rvShareSpeechs = null;
  }
}
