/*
 * Shows the confirmation screen after joining: initView hides the back arrow and sets a fixed
 * title, and onViewClicked either closes the screen or copies a fixed text to the clipboard and
 * shows a short toast.
 */
package com.galtenor.luyao.circle.activity;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

public class JoinsuccessActivity extends BaseActivity {


  @BindView(R.id.image_return)
  ImageView imageReturn;
  @BindView(R.id.text_title)
  TextView textTitle;
  @BindView(R.id.text_Preservation)
  TextView textPreservation;
  @BindView(R.id.rl_into)
  RelativeLayout rl_into;
  @BindView(R.id.iv_copy)
  ImageView ivCopy;
  @BindView(R.id.tv_return)
  TextView tvReturn;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_joinsuccess;
  }

  @Override
  protected void initView() {
    imageReturn.setVisibility(View.GONE);
    textTitle.setText("加入成功");
  }

  @Override
  protected void initListener() {
  }

  /**
   * image_return is hidden in initView but its click is still bound; both it and rl_into simply
   * finish the activity.
   */
  @OnClick({R.id.image_return, R.id.rl_into, R.id.iv_copy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.image_return:
      case R.id.rl_into:
        finish();
        break;
      case R.id.iv_copy:
        // Uses the android.text ClipboardManager, whose setText replaces the current clip with
        // plain text.
        ClipboardManager cm1 = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm1.setText("13800000000");

        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        break;
    }
  }
}
