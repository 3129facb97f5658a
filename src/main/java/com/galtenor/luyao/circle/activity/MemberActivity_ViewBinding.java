// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the MemberActivity layout's views to the activity's fields and sends taps on four of them
 * to the activity's one onViewClicked handler, and unbind undoes both. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set. The
 * two-argument constructor looks each id up in source and throws, naming the field, if a view is
 * missing or has the wrong type. The four clickable views are kept in their own fields only so
 * unbind can detach their listeners. unbind may run once: it clears target first, so a second call
 * fails at its guard.
 */
public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are gone.
   */
  private MemberActivity target;

  /**
   * This and the next three fields hold the four views that got click listeners, for unbind to
   * detach.
   */
  private View view2131361973;

  private View view2131362227;

  private View view2131362228;

  private View view2131362229;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast, stored in a field and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    view2131361973 = view;
    // All four listeners call the same onViewClicked, so the activity must tell them apart by the
    // view passed in; the debouncing base class drops a repeat tap that arrives right after one
    // already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'tvWhole' and method 'onViewClicked'");
    target.tvWhole = Utils.castView(view, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    view2131362227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leader, "field 'tvLeader' and method 'onViewClicked'");
    target.tvLeader = Utils.castView(view, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    view2131362228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    view2131362229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are found and cast in one step and are not kept here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.llSelection = Utils.findRequiredViewAsType(source, R.id.ll_selection, "field 'llSelection'", LinearLayout.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Guards against a second unbind, since the fields below were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above stops a repeat call.
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tvWhole = null;
    target.tvLeader = null;
    target.tvMy = null;
    target.refresh = null;
    target.layoutNodata = null;
    target.llSelection = null;
    target.rvInvite = null;

    // Removing the listeners stops the views holding anonymous listeners that still reach the
    // activity through target.
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131362227.setOnClickListener(null);
    view2131362227 = null;
    view2131362228.setOnClickListener(null);
    view2131362228 = null;
    view2131362229.setOnClickListener(null);
    view2131362229 = null;
  }
}
