/*
 * Binds the settings screen's views to `SettingActivity` fields and routes taps on seven of them
 * into one `onViewClicked` method. The constructor looks up each view by id from a source view,
 * casts it to the field's type and, for clickable rows, installs a debouncing listener. `unbind`
 * reverses this: it clears the activity's fields and detaches every listener. It may run only once
 * per binding, and it must run before the activity is dropped so the listeners stop referencing
 * it.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second `unbind` call is detected.
   */
  private SettingActivity target;

  /**
   * Kept only so `unbind` can remove the click listener from each clickable view, including those
   * whose field on the target has already been nulled.
   */
  private View rlBackView;
  private View rlVersionView;
  private View rlAboutView;
  private View rlChangepwdView;
  private View rldeleteView;
  private View rlServiceView;
  private View btnLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws `IllegalStateException` when the id is absent from `source`, and
    // the quoted description names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // `castView` throws if the found view is not a `RelativeLayout`, so changing the XML widget
    // type requires changing the field type too.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncer drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, so the activity must tell them apart by
        // `p0.getId()`.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and therefore no saved view reference.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changepwd, "field 'rlChangepwd' and method 'onViewClicked'");
    target.rlChangepwd = Utils.castView(view, R.id.rl_changepwd, "field 'rlChangepwd'", RelativeLayout.class);
    rlChangepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rldelete' and method 'onViewClicked'");
    target.rldelete = Utils.castView(view, R.id.rl_delete, "field 'rldelete'", RelativeLayout.class);
    rldeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    // The logout control is bound as an `ImageView`, unlike the `RelativeLayout` rows.
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", ImageView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `tvVersion` and `tvDelete` are looked up the same way but only give the activity text views
    // to write into.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails fast here instead of dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the per-field work, so later calls see it as unbound.
    this.target = null;

    target.rlBack = null;
    target.titleName = null;
    target.rlVersion = null;
    target.rlAbout = null;
    target.rlChangepwd = null;
    target.rldelete = null;
    target.rlService = null;
    target.btnLogout = null;
    target.tvVersion = null;
    target.tvDelete = null;

    // Removing listeners breaks the anonymous listeners' reference to the activity, which would
    // otherwise stay reachable through the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlChangepwdView.setOnClickListener(null);
    rlChangepwdView = null;
    rldeleteView.setOnClickListener(null);
    rldeleteView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
