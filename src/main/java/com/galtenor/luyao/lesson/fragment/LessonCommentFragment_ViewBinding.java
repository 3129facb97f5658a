// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.lesson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches the fragment's three view fields to views found under a given root, and detaches them
 * again in unbind.
 */
public class LessonCommentFragment_ViewBinding implements Unbinder {
  private LessonCommentFragment target;

  @UiThread
  public LessonCommentFragment_ViewBinding(LessonCommentFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type. The quoted field name
    // only labels the error raised when it does not. The list field is looked up by
    // R.id.rv_comment.
    target.mLv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mLv_comment'", MyListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonCommentFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.mLv_comment = null;
    target.refresh = null;
    target.tv_msg = null;
  }
}
