/*
 * Lets the user choose a privilege card and pay for it. loadPrivilegeInfo fills the profile header
 * and VIP expiry, preselects the first card, and puts every card into a grid where a tap changes
 * the selected id and the shown price. The payment row hands the selected id and the privilege
 * card type to PayPopup and shows it; a successful payment closes the activity.
 */
package com.galtenor.luyao.mypage.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.adapter.PrivilegeAdapter;
import com.galtenor.luyao.mypage.bean.Privilege_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.view.RoundImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseActivity extends BaseActivity {
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.rl_payment)
	RelativeLayout rlPayment;
	@BindView(R.id.image_return)
	ImageView imageReturn;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_head)
	RoundImageView ivHead;
	@BindView(R.id.gv_put)
	GridView gvPut;
	@BindView(R.id.tv_tel)
	TextView tvTel;
	@BindView(R.id.tv_viptime)
	TextView tvViptime;
	/**
	 * Card that payment is made for; it keeps the int default 0 until the card list has loaded.
	 */
	private int priviCardId;
	private PayPopup paymentHelper;

	@Override
	protected void initData() {
		paymentHelper = new PayPopup(this);
		textTitle.setText("开通VIP");
		loadPrivilegeInfo();
	}

	private void loadPrivilegeInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("token", Myapp.getPushAlias());
		HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.privilegeCardListPath,
				params, new Callback2<Privilege_bean>() {
					@Override
					public void onSuccess(Privilege_bean beanRes) {
						Privilege_bean.ResultBean result = beanRes.getResult();
						tvName.setText(result.getName());
						tvTel.setText("(" + result.getTel() + ")");
						Glide.with(PurchaseActivity.this).load(result.getHeadImage()).into(ivHead);
						// An empty end date shows the not-yet-VIP text; otherwise the date is
						// shown followed by an expiry suffix.
						if (result.getFreeEndDate().equals("")) {
							tvViptime.setText("未开通VIP");
						} else {
							tvViptime.setText(result.getFreeEndDate() + "到期");
						}
						List<Privilege_bean.ResultBean.CardBean> card = result.getCard();
						// Selects the first card by default so payment works without a tap; its
						// coin value becomes the shown price, e.g. coin 30 shows "¥ 30".
						priviCardId = card.get(0).getPriviCardId();
						int coin = card.get(0).getCoin();
						tvPrice.setText("¥ " + coin);
						PrivilegeAdapter adapter = new PrivilegeAdapter(card, PurchaseActivity.this);
						gvPut.setAdapter(adapter);
						gvPut.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
								// Keeps the selected id, the adapter's highlighted item and the
								// shown price in step for the tapped position.
								priviCardId=adapter.getItemList(i).getPriviCardId();
								adapter.setCurrentItem(i);
								tvPrice.setText("¥ " + adapter.getItemList(i).getCoin());
							}
						});
					}

					@Override
					public void onFailure(String msg) {

					}
				});
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_purchase;
	}

	@OnClick({R.id.image_return, R.id.rl_payment})
	public void onViewClicked(View view) {
		// Both ids are bound to this method by the generated binding.
		switch (view.getId()) {
			case R.id.image_return:
				finish();
				break;
			case R.id.rl_payment:
				// The id and content type are set before showPopup, so the popup has them when it
				// opens.
				paymentHelper.setContentId(priviCardId);
				paymentHelper.setContentType(AppConfig.privilegeCardType);
				paymentHelper.showPopup(getWindow().getDecorView());
				// The callback is set after showing: success finishes this activity, while failure
				// and order events do nothing.
				paymentHelper.setCallback(new PayPopup.PayCallback() {
					@Override
					public void onPayFailed() {

					}

					@Override
					public void onPaySuccess() {
						finish();
					}

					@Override
					public void onOrderSuccess(String orderId, int coin) {

					}
				});
				break;
		}
	}
}
