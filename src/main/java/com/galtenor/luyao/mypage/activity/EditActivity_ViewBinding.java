/*
 * Connects EditActivity's edit boxes, their row layouts, the character counters, the title, the
 * return image and the save text to the activity's fields by id through ButterKnife, and unbind
 * clears them again. No click listeners are set here, because the activity attaches its own in
 * initData, so unbind only has fields to reset.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already released.
   */
  private EditActivity target;

  /**
   * The single-argument form binds against the activity window's decor view, which requires the
   * content view to be set first.
   */
  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops construction with a
    // message naming the field. Once construction completes, all 21 fields are non-null.
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    target.etHomeplace = Utils.findRequiredViewAsType(source, R.id.et_homeplace, "field 'etHomeplace'", EditText.class);
    target.rlHomeplace = Utils.findRequiredViewAsType(source, R.id.rl_homeplace, "field 'rlHomeplace'", RelativeLayout.class);
    target.etConstellation = Utils.findRequiredViewAsType(source, R.id.et_constellation, "field 'etConstellation'", EditText.class);
    target.rlConstellation = Utils.findRequiredViewAsType(source, R.id.rl_constellation, "field 'rlConstellation'", RelativeLayout.class);
    target.etHobby = Utils.findRequiredViewAsType(source, R.id.et_hobby, "field 'etHobby'", EditText.class);
    target.rlHobby = Utils.findRequiredViewAsType(source, R.id.rl_hobby, "field 'rlHobby'", RelativeLayout.class);
    target.etBook = Utils.findRequiredViewAsType(source, R.id.et_book, "field 'etBook'", EditText.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    target.etFilm = Utils.findRequiredViewAsType(source, R.id.et_film, "field 'etFilm'", EditText.class);
    target.rlFilm = Utils.findRequiredViewAsType(source, R.id.rl_film, "field 'rlFilm'", RelativeLayout.class);
    target.etMusic = Utils.findRequiredViewAsType(source, R.id.et_music, "field 'etMusic'", EditText.class);
    target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvIntroduceCount = Utils.findRequiredViewAsType(source, R.id.tv_introduce_count, "field 'tvIntroduceCount'", TextView.class);
    target.rlIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // Throws on a second call, so releasing the binding twice cannot pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be garbage-collected even while the activity object is
    // still referenced.
    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.etHomeplace = null;
    target.rlHomeplace = null;
    target.etConstellation = null;
    target.rlConstellation = null;
    target.etHobby = null;
    target.rlHobby = null;
    target.etBook = null;
    target.rlBook = null;
    target.etFilm = null;
    target.rlFilm = null;
    target.etMusic = null;
    target.rlMusic = null;
    target.etIntroduce = null;
    target.tvIntroduceCount = null;
    target.rlIntroduce = null;
    target.etMessage = null;
    target.tvMessageCount = null;
    target.rlMessage = null;
  }
}
