/*
 * Binds the views of a card activity's layout into its fields and attaches click handlers, then
 * releases both when unbound. The constructor looks up every view by id, stores it on the
 * activity, and routes clicks on four of them (the image and text return controls and the two
 * linear layouts) to the activity's single onViewClicked method. Those four views are also kept
 * here, so unbind can detach their listeners after clearing the activity's fields. unbind may run
 * only once per binding.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class CardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; non-null while the binding is live and set to null by unbind, which
   * uses it as the already-cleared marker.
   */
  private CardActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the views with no handler need no
   * such reference.
   */
  private View viewIvReturn;

  private View viewTvReturn;

  private View viewLlPreservation;

  private View viewLlSweep;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Uses the window's decor view as the search root, so any id inside the whole activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with that id, so a
    // renamed or removed id fails here at bind time rather than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it, failing with the
    // field name if the type in the layout differs.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // All four clickable views share target.onViewClicked, which must branch on the view id; the
    // debouncing listener drops a second click arriving before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and keep no local
    // reference.
    target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_preservation, "field 'llPreservation' and method 'onViewClicked'");
    target.llPreservation = Utils.castView(view, R.id.ll_preservation, "field 'llPreservation'", LinearLayout.class);
    viewLlPreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sweep, "field 'llSweep' and method 'onViewClicked'");
    target.llSweep = Utils.castView(view, R.id.ll_sweep, "field 'llSweep'", LinearLayout.class);
    viewLlSweep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind, or one after a failed bind, throws here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.ivAuthentication = null;
    target.tvReturn = null;
    target.textTitle = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvSchool = null;
    target.llPreservation = null;
    target.llSweep = null;
    target.llSchool = null;
    target.ivQRcode = null;
    target.ivHead = null;
    target.rlCard = null;

    // Removing the listeners matters because each anonymous listener captures the activity, which
    // would otherwise stay reachable through its views.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewLlPreservation.setOnClickListener(null);
    viewLlPreservation = null;
    viewLlSweep.setOnClickListener(null);
    viewLlSweep = null;
  }
}
