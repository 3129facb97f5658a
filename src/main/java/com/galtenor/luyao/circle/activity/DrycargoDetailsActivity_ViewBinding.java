/*
 * Binds the details screen's views onto a DrycargoDetailsActivity and releases them. The
 * constructor finds each required view by id under the source root, casts it to the declared type
 * and assigns it. The share icon and the write, like and send layouts also get debouncing
 * listeners that all forward to onViewClicked(View), so the activity tells them apart by the
 * clicked view. Those four views are held in fields so unbind can remove their listeners after
 * nulling every activity field; a second unbind throws.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrycargoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private DrycargoDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other listener views below follow the
   * same pattern.
   */
  private View ivShareView;

  private View rlWriteView;

  private View rlDianzanView;

  private View rlSendView;

  @UiThread
  public DrycargoDetailsActivity_ViewBinding(DrycargoDetailsActivity target) {
    // Searches the whole decor view of the activity's window, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrycargoDetailsActivity_ViewBinding(final DrycargoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, and
    // castView then checks the type, so a layout that drops or retypes this view fails here rather
    // than later.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentnumber = Utils.findRequiredViewAsType(source, R.id.tv_commentnumber, "field 'tvCommentnumber'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // The layoutNodata field is filled from the layout_nomsg id.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nomsg, "field 'layoutNodata'", LinearLayout.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", RecyclerView.class);
    // Bound as a NestedScrollView; castView rejects any other view type under this id.
    target.SSSS = Utils.findRequiredViewAsType(source, R.id.SSSS, "field 'SSSS'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_write, "field 'rlWrite' and method 'onViewClicked'");
    target.rlWrite = Utils.castView(view, R.id.rl_write, "field 'rlWrite'", RelativeLayout.class);
    rlWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLik = Utils.findRequiredViewAsType(source, R.id.iv_lik, "field 'ivLik'", ImageView.class);
    target.tvLikenumber = Utils.findRequiredViewAsType(source, R.id.tv_likenumber, "field 'tvLikenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'rlDianzan' and method 'onViewClicked'");
    target.rlDianzan = Utils.castView(view, R.id.rl_dianzan, "field 'rlDianzan'", RelativeLayout.class);
    rlDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomcomment = Utils.findRequiredViewAsType(source, R.id.ll_bottomcomment, "field 'llBottomcomment'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    rlSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrycargoDetailsActivity target = this.target;
    // this.target is cleared on the first call, so repeating unbind throws instead of running the
    // clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvComment = null;
    target.tvTime = null;
    target.tvCommentnumber = null;
    target.rlTitle = null;
    target.layoutNodata = null;
    target.lvComment = null;
    target.SSSS = null;
    target.refresh = null;
    target.rlWrite = null;
    target.ivLik = null;
    target.tvLikenumber = null;
    target.rlDianzan = null;
    target.llBottomcomment = null;
    target.etComment = null;
    target.tvSend = null;
    target.rlSend = null;
    target.layoutEdit = null;

    // Listeners are removed from the retained views too, because each anonymous listener captures
    // the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlWriteView.setOnClickListener(null);
    rlWriteView = null;
    rlDianzanView.setOnClickListener(null);
    rlDianzanView = null;
    rlSendView.setOnClickListener(null);
    rlSendView = null;
  }
}
