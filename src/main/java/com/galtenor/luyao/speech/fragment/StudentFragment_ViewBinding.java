// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.speech.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the student fragment's myList and refresh fields from its layout and empties them on
 * unbind.
 */
public class StudentFragment_ViewBinding implements Unbinder {
  private StudentFragment target;

  @UiThread
  public StudentFragment_ViewBinding(StudentFragment target, View source) {
    this.target = target;

    // Fails at once if my_list is missing from the layout or is not a MyListView; the quoted text
    // names the field in the error.
    target.myList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'myList'", MyListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentFragment target = this.target;
    // Guards against unbinding twice: the first call cleared target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myList = null;
    target.refresh = null;
  }
}
