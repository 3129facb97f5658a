/*
 * Connects a QuestionSearchActivity to the views of its layout and releases them again. The
 * two-argument constructor finds each id under a source view, casts it to the declared type and
 * assigns it to the activity's field. For seven of those views it also installs a click listener
 * that forwards to the activity's single onViewClicked method. Those seven views are also kept in
 * this class's fields, because unbind needs them after the activity's fields are cleared. The
 * constructor must run before the activity reads any bound field, and unbind may run only once
 * afterwards.
 */
package com.galtenor.luyao.search.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.galtenor.luyao.view.NoScrollListview;

public class QuestionSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private QuestionSearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six view fields below do the
   * same for their rows.
   */
  private View viewIvReturn;

  private View viewRlSeestudent;

  private View viewRlSeeono;

  private View viewRlSeeclass;

  private View viewRlSeeask;

  private View viewRlSeearticle;

  private View viewRlSeelist;

  @UiThread
  public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSearchActivity_ViewBinding(final QuestionSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these views stops binding there rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, so changing a
    // view's type in the layout requires changing the field type too.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // The debouncing listener drops further taps until the main thread has run again, so a quick
    // double tap reaches onViewClicked once. The view is passed through so the activity can tell
    // the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call; if any lookup throws, fields
    // assigned earlier in this constructor stay set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.rlKongbai = Utils.findRequiredViewAsType(source, R.id.rl_kongbai, "field 'rlKongbai'", RelativeLayout.class);
    target.tvXuezhang = Utils.findRequiredViewAsType(source, R.id.tv_xuezhang, "field 'tvXuezhang'", TextView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    // Each clickable row follows the back button's pattern: lookup, cast, remember in a private
    // field, then attach a listener forwarding to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_seestudent, "field 'rlSeestudent' and method 'onViewClicked'");
    target.rlSeestudent = Utils.castView(view, R.id.rl_seestudent, "field 'rlSeestudent'", RelativeLayout.class);
    viewRlSeestudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seeono, "field 'rlSeeono' and method 'onViewClicked'");
    target.rlSeeono = Utils.castView(view, R.id.rl_seeono, "field 'rlSeeono'", RelativeLayout.class);
    viewRlSeeono = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOno = Utils.findRequiredViewAsType(source, R.id.ll_ono, "field 'llOno'", LinearLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seeclass, "field 'rlSeeclass' and method 'onViewClicked'");
    target.rlSeeclass = Utils.castView(view, R.id.rl_seeclass, "field 'rlSeeclass'", RelativeLayout.class);
    viewRlSeeclass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // lvAsk is bound as a RecyclerView, so the activity's field must have that type or a
    // supertype.
    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seeask, "field 'rlSeeask' and method 'onViewClicked'");
    target.rlSeeask = Utils.castView(view, R.id.rl_seeask, "field 'rlSeeask'", RelativeLayout.class);
    viewRlSeeask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seearticle, "field 'rlSeearticle' and method 'onViewClicked'");
    target.rlSeearticle = Utils.castView(view, R.id.rl_seearticle, "field 'rlSeearticle'", RelativeLayout.class);
    viewRlSeearticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.tvShipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvShipin'", TextView.class);
    // The my_list element must be a NoScrollListview or a subclass, or the cast check throws.
    target.myList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'myList'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.rl_seelist, "field 'rlSeelist' and method 'onViewClicked'");
    target.rlSeelist = Utils.castView(view, R.id.rl_seelist, "field 'rlSeelist'", RelativeLayout.class);
    viewRlSeelist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; once it succeeds, every field cleared in unbind has been assigned.
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the method still null the
    // activity's fields. The check below makes a second call throw instead of silently doing
    // nothing.
    QuestionSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields sees null.
    target.ivReturn = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tv_keyword = null;
    target.rlKongbai = null;
    target.tvXuezhang = null;
    target.rvStudent = null;
    target.rlSeestudent = null;
    target.llStudent = null;
    target.tvOne = null;
    target.rvRecommend = null;
    target.rlSeeono = null;
    target.llOno = null;
    target.tvClass = null;
    target.rvClass = null;
    target.rlSeeclass = null;
    target.llClass = null;
    target.tvAsk = null;
    target.lvAsk = null;
    target.rlSeeask = null;
    target.llAsk = null;
    target.tvArticle = null;
    target.rvArticle = null;
    target.rlSeearticle = null;
    target.llArticle = null;
    target.tvShipin = null;
    target.myList = null;
    target.rlSeelist = null;
    target.svView = null;

    // Listeners are removed through the saved references because the activity's fields were just
    // nulled. Without this, the views would keep anonymous listeners that hold the activity.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewRlSeestudent.setOnClickListener(null);
    viewRlSeestudent = null;
    viewRlSeeono.setOnClickListener(null);
    viewRlSeeono = null;
    viewRlSeeclass.setOnClickListener(null);
    viewRlSeeclass = null;
    viewRlSeeask.setOnClickListener(null);
    viewRlSeeask = null;
    viewRlSeearticle.setOnClickListener(null);
    viewRlSeearticle = null;
    viewRlSeelist.setOnClickListener(null);
    viewRlSeelist = null;
  }
}
