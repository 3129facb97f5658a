/*
 * Binds a SayDetailsActivity's layout: thirty-three views are looked up by id, cast to their field
 * types and stored on the activity. Thirteen of them also get a click listener that calls the
 * activity's single onViewClicked(View). The constructor does all lookups in one pass and stops at
 * the first missing id or wrong type. It also keeps each clickable view in a private field here.
 * unbind clears the activity's fields, then uses those private references to detach the listeners,
 * and may run only once.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.galtenor.luyao.utils.circleoffriends.NineGridTestLayout;
import com.galtenor.luyao.view.NoScrollListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as meaning the bindings were
   * already cleared.
   */
  private SayDetailsActivity target;

  /**
   * One reference per clickable view. They are held here rather than read back from the activity
   * because unbind nulls the activity's fields before it detaches the listeners.
   */
  private View viewImageReturn;

  private View viewIvAdd;

  private View viewIvHead;

  private View viewRlWrite;

  private View viewRlPinglun;

  private View viewIvVoice;

  private View viewRlDianzan;

  private View viewRlSend;

  private View viewLlDele;

  private View viewLlReport;

  private View viewLlShare;

  private View viewRlCancel;

  private View viewRlLayout;

  @UiThread
  public SayDetailsActivity_ViewBinding(SayDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SayDetailsActivity_ViewBinding(final SayDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying the description string when the id is
    // absent, and castView throws when the view has another type, so a returned binding never
    // leaves a field null.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // The debounce flag is shared by all these listeners. After one click, further clicks on any
    // of the thirteen views are dropped until the main thread next runs its queue, so a double tap
    // delivers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this one handler and passes the clicked view, so the
        // handler must tell the cases apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Clickable views use findRequiredView and castView as two steps rather than the typed lookup,
    // because the plain View is also needed to attach the listener and to save the reference.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound without listeners through findRequiredViewAsType, which does
    // the lookup and the cast in one call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view under this id must be a NineGridTestLayout or the cast throws.
    target.fciLL = Utils.findRequiredViewAsType(source, R.id.friends_circle_item_image_layout, "field 'fciLL'", NineGridTestLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.rvSay = Utils.findRequiredViewAsType(source, R.id.rv_say, "field 'rvSay'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_write, "field 'rlWrite' and method 'onViewClicked'");
    target.rlWrite = Utils.castView(view, R.id.rl_write, "field 'rlWrite'", RelativeLayout.class);
    viewRlWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentnumber = Utils.findRequiredViewAsType(source, R.id.tv_commentnumber, "field 'tvCommentnumber'", TextView.class);
    target.rlPinglunnumber = Utils.findRequiredViewAsType(source, R.id.rl_pinglunnumber, "field 'rlPinglunnumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pinglun, "field 'rlPinglun' and method 'onViewClicked'");
    target.rlPinglun = Utils.castView(view, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    viewRlPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLik = Utils.findRequiredViewAsType(source, R.id.iv_lik, "field 'ivLik'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLikenumber = Utils.findRequiredViewAsType(source, R.id.tv_likenumber, "field 'tvLikenumber'", TextView.class);
    target.rlLikenumber = Utils.findRequiredViewAsType(source, R.id.rl_likenumber, "field 'rlLikenumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'rlDianzan' and method 'onViewClicked'");
    target.rlDianzan = Utils.castView(view, R.id.rl_dianzan, "field 'rlDianzan'", RelativeLayout.class);
    viewRlDianzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottomcomment is cast to RelativeLayout, so the view with this id must be a
    // RelativeLayout.
    target.llBottomcomment = Utils.findRequiredViewAsType(source, R.id.ll_bottomcomment, "field 'llBottomcomment'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    viewRlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dele, "field 'llDele' and method 'onViewClicked'");
    target.llDele = Utils.castView(view, R.id.ll_dele, "field 'llDele'", LinearLayout.class);
    viewLlDele = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    viewLlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    viewRlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
    target.rlLayout = Utils.castView(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    viewRlLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layoutNodata field is filled from the id layout_nomsg, not layout_nodata, and that view
    // must be a RelativeLayout.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nomsg, "field 'layoutNodata'", RelativeLayout.class);
    // This is the last lookup. If it or any earlier one throws, the fields and listeners set
    // before it stay in place, and unbind is out of reach because construction never returned.
    target.lv_say = Utils.findRequiredViewAsType(source, R.id.lv_say, "field 'lv_say'", NoScrollListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayDetailsActivity target = this.target;
    // A repeated call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the guard above.
    this.target = null;

    // Drops the activity's thirty-three view references so the views can be collected even while
    // the activity object lives on.
    target.imageReturn = null;
    target.textTitle = null;
    target.ivAdd = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.fciLL = null;
    target.tvNumber = null;
    target.tvComment = null;
    target.rvSay = null;
    target.refresh = null;
    target.rlWrite = null;
    target.tvCommentnumber = null;
    target.rlPinglunnumber = null;
    target.rlPinglun = null;
    target.ivLik = null;
    target.ivVoice = null;
    target.tvLikenumber = null;
    target.rlLikenumber = null;
    target.rlDianzan = null;
    target.llBottomcomment = null;
    target.etComment = null;
    target.tvSend = null;
    target.rlSend = null;
    target.layoutEdit = null;
    target.llDele = null;
    target.llReport = null;
    target.llShare = null;
    target.rlCancel = null;
    target.rlLayout = null;
    target.layoutNodata = null;
    target.lv_say = null;

    // Listeners are removed through this object's saved references, because the matching activity
    // fields were just nulled. Each saved field is cleared right after its listener.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewRlWrite.setOnClickListener(null);
    viewRlWrite = null;
    viewRlPinglun.setOnClickListener(null);
    viewRlPinglun = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewRlDianzan.setOnClickListener(null);
    viewRlDianzan = null;
    viewRlSend.setOnClickListener(null);
    viewRlSend = null;
    viewLlDele.setOnClickListener(null);
    viewLlDele = null;
    viewLlReport.setOnClickListener(null);
    viewLlReport = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewRlCancel.setOnClickListener(null);
    viewRlCancel = null;
    viewRlLayout.setOnClickListener(null);
    viewRlLayout = null;
  }
}
