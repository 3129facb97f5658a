/*
 * Wires ConnectionRecordActivity's layout views into its fields with ButterKnife, and routes
 * clicks on the return image and the connection image to the activity's onViewClicked. The
 * constructor looks up each view under the given root and casts it to the field's type. It keeps
 * the two clickable views so that unbind can later detach their listeners. unbind may run only
 * once, and it sets every field it filled back to null.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConnectionRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ConnectionRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the return image, because the
   * activity's own field is cleared separately.
   */
  private View viewImageReturn;

  /**
   * Same role as viewImageReturn, for the connection image view.
   */
  private View viewIvConnection;

  /**
   * Binds against the window's decor view, so every id looked up below must already be present in
   * the activity's content when this runs.
   */
  @UiThread
  public ConnectionRecordActivity_ViewBinding(ConnectionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectionRecordActivity_ViewBinding(final ConnectionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names this field and method when the id is absent,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // Both click targets share target.onViewClicked, so that method has to tell them apart by the
    // view passed in. The debouncing listener drops repeat taps that arrive before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views only need a lookup and a cast to the declared type; a view of a
    // different class fails here.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connection, "field 'ivConnection' and method 'onViewClicked'");
    target.ivConnection = Utils.castView(view, R.id.iv_connection, "field 'ivConnection'", ImageView.class);
    viewIvConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlHeart = Utils.findRequiredViewAsType(source, R.id.rl_heart, "field 'rlHeart'", RelativeLayout.class);
    target.tvLabelone = Utils.findRequiredViewAsType(source, R.id.tv_labelone, "field 'tvLabelone'", TextView.class);
    target.rlLabelone = Utils.findRequiredViewAsType(source, R.id.rl_labelone, "field 'rlLabelone'", RelativeLayout.class);
    target.tvLabeltwo = Utils.findRequiredViewAsType(source, R.id.tv_labeltwo, "field 'tvLabeltwo'", TextView.class);
    target.rlLabeltwo = Utils.findRequiredViewAsType(source, R.id.rl_labeltwo, "field 'rlLabeltwo'", RelativeLayout.class);
    target.tvLabelthree = Utils.findRequiredViewAsType(source, R.id.tv_labelthree, "field 'tvLabelthree'", TextView.class);
    target.rlLabelthree = Utils.findRequiredViewAsType(source, R.id.rl_labelthree, "field 'rlLabelthree'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionRecordActivity target = this.target;
    // A second call fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSchool = null;
    target.tvRate = null;
    target.tvAppointment = null;
    target.ivConnection = null;
    target.rvRecord = null;
    target.refresh = null;
    target.rlLayout = null;
    target.rlHeart = null;
    target.tvLabelone = null;
    target.rlLabelone = null;
    target.tvLabeltwo = null;
    target.rlLabeltwo = null;
    target.tvLabelthree = null;
    target.rlLabelthree = null;
    target.llLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewIvConnection.setOnClickListener(null);
    viewIvConnection = null;
  }
}
