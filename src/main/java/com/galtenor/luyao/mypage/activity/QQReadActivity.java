/*
 * Shows the result of a successful exchange. initData reads exchangetype, code and name from the
 * launching intent and fills the texts for type 2, a code sent by SMS, or type 3, a download link
 * sent by email. The copy icon puts the code on the clipboard.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

public class QQReadActivity extends BaseActivity {
	@BindView(R.id.image_return)
	ImageView imageReturn;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_context)
	TextView tvContext;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_code)
	TextView tvCode;
	@BindView(R.id.iv_copy)
	ImageView ivCopy;
	private String code;
	private String name;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_qqread;
	}

	@Override
	protected void initData() {
		textTitle.setText("兑换成功");
		Intent intent = getIntent();
		// A missing extra reads as 0; any type other than 2 or 3 leaves the context, name and code
		// texts as the layout defines them.
		int exchangetype = intent.getIntExtra("exchangetype", 0);
		code = intent.getStringExtra("code");
		name = intent.getStringExtra("name");
		tvTitle.setText("“" + name + "”兑换成功");
		if (exchangetype == 2) {//兑换码
			tvContext.setText("兑换码已经用短信发到你的手机里，兑换方法请见商品详情");
			tvName.setText("兑换码");
			tvCode.setText(code);
		} else if (exchangetype == 3) {//链接
			tvContext.setText("下载链接已发送到你的邮箱里，请注意查收");
			tvName.setText("下载链接");
			tvCode.setText(code);
		}

	}

	@Override
	protected void initListeners() {

	}

	@OnClick({R.id.image_return, R.id.iv_copy})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.image_return:
				finish();
				break;
			case R.id.iv_copy:
				// Uses the android.text ClipboardManager; setText replaces the clipboard with the
				// code from the intent.
				ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				cmb.setText(code);
				Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
