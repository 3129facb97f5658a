/*
 * Shows a membership screen made of a WebView that loads AppConfig.distributorUrl, a label saying
 * whether the member already holds a card, and a button that opens PurchaseActivity.
 * loadCardStatus fetches the card state and sets the label text. It runs from initView and again
 * on every onResume, and it is public, reachable through the static instance field. Each request
 * sends Myapp.getPushAlias() as the token, and failures are silently ignored.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.activity.PurchaseActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.bean.GetCard_bean;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.mypage.bean.VipPrice_bean;
import com.galtenor.luyao.pay.PayPopup;

import java.util.HashMap;

public class ExchangeFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_openvip)
    TextView tvOpenvip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_openvip)
    RelativeLayout rlOpenvip;
    private PayPopup payHelper;
    Unbinder unbinder;
    /**
     * Holds the last instance whose initView ran, so code outside the fragment can reach
     * loadCardStatus.
     */
    public static ExchangeFragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    protected void initView() {
        instance = this;
        payHelper = new PayPopup(getActivity());
        loadCardStatus();
        initWebView();
    }

    @Override
    protected void initData() {

    }

    private void loadVipPrice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.vipPricePath, map, new Callback2<VipPrice_bean>() {
            @Override
            public void onSuccess(VipPrice_bean price_bean) {
                // The price is shown as a double followed by the yuan sign, so 99 from the server
                // displays as "99.0元".
                double price = price_bean.getResult().getPrice();
                tvPrice.setText(price + "元");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void loadCardStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberIfGetCardPath, map, new Callback2<GetCard_bean>() {
            @Override
            public void onSuccess(GetCard_bean card_bean) {
                int ifGetCard = card_bean.getResult().getIfGetCard();
                // 0 gives the "open now" label and 1 the "renew now" label. Any other value leaves
                // the label as it was.
                if (ifGetCard==0){
                    tvOpenvip.setText("立即开通");
                }else if(ifGetCard==1){
                    tvOpenvip.setText("立即续费");
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void exchangeCard() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        // Asks for privilege card id 4 with phoneType 0.
        map.put("priviCardId", 4+"");
        map.put("phoneType", 0+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.privilegeGetCardPath, map, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean put_bean) {
                // 0 reports success and re-fetches the card state so the label updates. 1, -1 and
                // -2 each show their own message, and -2 (insufficient balance) also opens
                // WalletActivity. Any other status gives no feedback.
                int resultstatus = put_bean.getResultstatus();
                if (resultstatus == 0) {
                    Toast.makeText(getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                    loadCardStatus();
                } else if (resultstatus == 1) {
                    Toast.makeText(getActivity(), "兑换失败", Toast.LENGTH_SHORT).show();
                } else if (resultstatus == -1) {
                    Toast.makeText(getActivity(), "身份无效", Toast.LENGTH_SHORT).show();
                } else if (resultstatus == -2) {
                    Toast.makeText(getActivity(), "余额不足", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), WalletActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick(R.id.rl_openvip)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), PurchaseActivity.class));
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(AppConfig.distributorUrl);
        // Returning true after loading the link in the same view keeps every navigation inside
        // this WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetched on each resume so the label reflects a card bought or renewed while
        // PurchaseActivity was in front.
        loadCardStatus();
    }
}
