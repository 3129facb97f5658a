/*
 * Shows the VIP page: a WebView loads the distributor page, network calls fetch the VIP price and
 * the card status, and a tap on the open-VIP row opens PurchaseActivity. initData uses the bound
 * views, so it must run after the binding has filled them; it loads the price, sets the title,
 * publishes this activity through a static field and then configures the WebView. Both the return
 * icon and the system back key step back through the WebView history first and finish the activity
 * only when there is no history left. The static field is cleared in onDestroy.
 */
package com.galtenor.luyao.mypage.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.GetCard_bean;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.mypage.bean.VipPrice_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.PayPopup;

import java.util.HashMap;
import java.util.Map;

public class PrivilegedActivity extends BaseActivity {
	Unbinder unbinder;
	@BindView(R.id.web_view)
	WebView webView;
	@BindView(R.id.tv_openvip)
	TextView tvOpenvip;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.rl_openvip)
	RelativeLayout rlOpenvip;
	@BindView(R.id.image_return)
	ImageView imageReturn;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.rl_Yeal)
	RelativeLayout rlYeal;

	/**
	 * Set from the price response in loadVipPrice; it holds the int default 0 until that response
	 * arrives.
	 */
	private int price;
	/**
	 * Static handle to the live activity, set in initData and cleared in onDestroy only while it
	 * still points at this object, so destroying an older instance never wipes a newer one.
	 */
	public static PrivilegedActivity instance;
	private PayPopup paymentHelper;

	@Override
	protected void initData() {
		loadVipPrice();
		textTitle.setText("VIP");
		instance = this;
		paymentHelper=new PayPopup(this);
		setupWebView();
	}

	@Override
	protected void initListeners() {
		imageReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The return icon behaves like onBackPressed: a page with history goes back one
				// step, otherwise the activity closes.
				if (webView.canGoBack()) {
					webView.goBack();
					return;
				} else {
					finish();
				}
			}
		});
	}

	/**
	 * Posts the push alias as the token to the VIP price path and stores the returned price; a
	 * failed call is ignored and leaves price unchanged.
	 */
	private void loadVipPrice() {
		Map<String, String> params = new HashMap<>();
		params.put("token", Myapp.getPushAlias());
		HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.vipPricePath,
				params, new Callback2<VipPrice_bean>() {
					@Override
					public void onSuccess(VipPrice_bean beanRes) {
						VipPrice_bean.ResultBean result = beanRes.getResult();
						price = result.getPrice();

					}

					@Override
					public void onFailure(String msg) {

					}
				});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_privileged;
	}

	/**
	 * Posts the same token to the card-status path and, on success, sets the open-VIP label;
	 * failures are ignored.
	 */
	public void refreshCardStatus( ) {
		Map<String, String> params = new HashMap<>();
		params.put("token", Myapp.getPushAlias());
		HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberIfGetCardPath,
				params, new Callback2<GetCard_bean>() {
					@Override
					public void onSuccess(GetCard_bean beanRes) {
						GetCard_bean.ResultBean result = beanRes.getResult();
						result.getIfGetCard();
						tvOpenvip.setText("VIP抢先购");
					}

					@Override
					public void onFailure(String msg) {

					}
				});
	}

	/**
	 * Requests card id 4 with phoneType 0 and branches on resultstatus: 0 shows a toast and
	 * refreshes the card status, 1 and -1 only show a toast, -2 shows a toast and opens
	 * WalletActivity; any other status, and any failed call, shows nothing.
	 */
	private void exchangeCard() {
		Map<String, String> params = new HashMap<>();
		params.put("token", Myapp.getPushAlias());
		params.put("priviCardId", "4");
		params.put("phoneType", "0");
		HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.privilegeGetCardPath,
				params, new Callback2<Put_bean>() {
					@Override
					public void onSuccess(Put_bean beanRes) {
						int resultstatus = beanRes.getResultstatus();
						if (resultstatus == 0) {
							Toast.makeText(PrivilegedActivity.this, "兑换成功", Toast.LENGTH_SHORT).show();
							refreshCardStatus();
						}else if (resultstatus == 1) {
							Toast.makeText(PrivilegedActivity.this, "兑换失败", Toast.LENGTH_SHORT).show();
						}else if (resultstatus == -1) {
							Toast.makeText(PrivilegedActivity.this, "身份无效", Toast.LENGTH_SHORT).show();
						}else if (resultstatus == -2) {
							Toast.makeText(PrivilegedActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
							Intent intent=new Intent(PrivilegedActivity.this,WalletActivity.class);
							startActivity(intent);
						}
					}

					@Override
					public void onFailure(String msg) {

					}
				});
	}

	/**
	 * Reached through the debouncing listener that the generated binding sets on rl_openvip.
	 */
	@OnClick(R.id.rl_openvip)
	public void onViewClicked() {
		Intent intent = new Intent(this, PurchaseActivity.class);
		startActivity(intent);
	}

	/**
	 * Turns on JavaScript and DOM storage, skips the HTTP cache with LOAD_NO_CACHE, makes the
	 * background transparent, registers this activity for page script under the name android and
	 * loads the distributor URL. Later navigation goes through the client set at the end.
	 */
	@SuppressLint("JavascriptInterface")
	private void setupWebView() {
		//获取WebSettings对象
		WebSettings webSettings = webView.getSettings();
		//设置WebView的JS支持
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		//开启本地缓存
		webSettings.setAppCacheEnabled(true);
		//是否支持js打开新的窗口
		webSettings.setSupportMultipleWindows(true);
		//开启DOM存储
		webSettings.setDomStorageEnabled(true);
		//背景透明
		webView.setBackgroundColor(0);
		webView.getBackground().setAlpha(0);
		//设置布局算法
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		//向页面注册JS接口
		webView.addJavascriptInterface(PrivilegedActivity.this, "android");
		//加载页面
		webView.loadUrl(AppConfig.distributorUrl);
		//本站链接在当前WebView内打开，其他链接交给系统浏览器
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links that pass isDistributorPage load in this WebView; any other link goes to
				// an external app through ACTION_VIEW. Returning true in both cases stops the
				// WebView from loading the URL by itself.
				if (isDistributorPage(url)) {
					view.loadUrl(url);
				} else {
					try {
						// If no installed app handles the URI, the exception is caught and the tap
						// does nothing.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
						// no app can open this link
					}
				}
				return true;
			}
		});
	}

	/**
	 * True only for an http or https URL whose host equals the host of distributorUrl, ignoring
	 * case; path, port and query are not compared. A null URL, a URL with another scheme, or one
	 * with no host gives false. Example: a link with scheme HTTPS and the same host in capitals
	 * passes, while the same host over ftp fails at the scheme check.
	 */
	public static boolean isDistributorPage(String url) {
		if (url == null) {
			return false;
		}
		Uri target = Uri.parse(url);
		Uri home = Uri.parse(AppConfig.distributorUrl);
		String scheme = target.getScheme();
		if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
			return false;
		}
		// The null check covers URLs that parse with no host; if distributorUrl itself has no
		// host, equalsIgnoreCase(null) returns false, so no URL matches.
		return target.getHost() != null && target.getHost().equalsIgnoreCase(home.getHost());
	}


	/**
	 * Pauses the WebView together with the activity; onResume resumes it.
	 */
	@Override
	public void onPause() {
		super.onPause();
		//暂停
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	public void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * Same rule as the return icon: go back in the WebView while it has history, otherwise finish.
	 */
	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
			return;
		} else {
			finish();
		}
	}
}
