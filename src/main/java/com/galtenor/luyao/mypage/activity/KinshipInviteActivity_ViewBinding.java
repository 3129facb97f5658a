/*
 * Connects KinshipInviteActivity's @BindView fields and its onViewClicked handler to the views of
 * the activity's layout. The constructor finds each view by id, casts it to the field's type and
 * assigns it. The three clickable views get a debouncing listener that forwards to onViewClicked.
 * Those three views are also kept here, so unbind can detach their listeners and then drop every
 * reference.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class KinshipInviteActivity_ViewBinding implements Unbinder {
  private KinshipInviteActivity target;

  private View imageReturnView;

  private View llAreacodeView;

  private View ivInvitationView;

  @UiThread
  public KinshipInviteActivity_ViewBinding(KinshipInviteActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KinshipInviteActivity_ViewBinding(final KinshipInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvAreacode = Utils.findRequiredViewAsType(source, R.id.tv_areacode, "field 'tvAreacode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_areacode, "field 'llAreacode' and method 'onViewClicked'");
    target.llAreacode = Utils.castView(view, R.id.ll_areacode, "field 'llAreacode'", LinearLayout.class);
    llAreacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_invitation, "field 'ivInvitation' and method 'onViewClicked'");
    target.ivInvitation = Utils.castView(view, R.id.iv_invitation, "field 'ivInvitation'", ImageView.class);
    ivInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvView = Utils.findRequiredViewAsType(source, R.id.gv_view, "field 'gvView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KinshipInviteActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tvAreacode = null;
    target.llAreacode = null;
    target.etPhone = null;
    target.ivInvitation = null;
    target.gvView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    llAreacodeView.setOnClickListener(null);
    llAreacodeView = null;
    ivInvitationView.setOnClickListener(null);
    ivInvitationView = null;
  }
}
