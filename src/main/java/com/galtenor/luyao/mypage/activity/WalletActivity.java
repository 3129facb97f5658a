/*
 * Shows the user's coin balance and a grid of charge options, and hands the chosen option to
 * PayPopup for payment sharing. onCreate finds the views, inflates a separate pay layout whose
 * title and two payment views are wired in bindClickListeners, and then requests wallet data. The
 * same request runs again in onResume. Replies come back through the ResultListener callbacks,
 * where onSuccessWithKey fills the balance text and the grid adapter. A tap on a grid cell passes
 * a charge URL, share texts and ids to PayPopup, which shows its own popup.
 */
package com.galtenor.luyao.mypage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.adapter.Money_adapter;
import com.galtenor.luyao.mypage.bean.Wallet_bean;
import com.galtenor.luyao.mypage.putForwardActivity.ProfitActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.PriceFormatter;

import java.util.List;

public class WalletActivity extends Activity implements ResultListener {
    /**
     * Bound by ButterKnife in onCreate; its clicks are forwarded to onViewClicked.
     */
    @BindView(R.id.tv_record)
    TextView tvRecord;
    private ImageView ivBack;
    //钱多少

    private TextView tvMoney, tvProfit;
    private GridView gvCategory;
    private PopupWindow popupWindow;
    private PayPopup payHelper;

    private Money_adapter moneyAdapter;
    /**
     * Charge options from the last wallet reply. The grid click listener reads price and
     * chargeitemId from this list by grid position, so it must be the same list the adapter shows.
     */
    private List<Wallet_bean.ResultBean.ChargeitemsBean> chargeItems;

    /**
     * Inflated without a parent, so it is not on screen until a PopupWindow shows it. It holds
     * titleView, wxPaymentView and alPaymentView.
     */
    private View payItemView;
    private View titleView;
    private View wxPaymentView;
    private View alPaymentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Must come after setContentView, because the binder looks up tv_record in the window's
        // decor view, which holds the layout only once it is set.
        ButterKnife.bind(this);
        Myapp.applyWhiteStatusBar(this);

        ivBack = findViewById(R.id.iv_back);
        tvMoney = findViewById(R.id.tv_money);
        tvProfit = findViewById(R.id.tv_profit);
        gvCategory = findViewById(R.id.gv_category);
        payItemView = LayoutInflater.from(this).inflate(R.layout.item_pay, null);
        titleView = payItemView.findViewById(R.id.image_title);
        wxPaymentView = payItemView.findViewById(R.id.wx_payment);
        alPaymentView = payItemView.findViewById(R.id.al_payment);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        payHelper = new PayPopup(this);

        // Must run after payItemView and tvProfit are found, since the listeners are set on those
        // views.
        bindClickListeners();

        loadWallet();
    }

    private void loadWallet() {
        // Registers this activity as the receiver on ApiClient before the request is issued, so
        // the reply is delivered to onSuccessWithKey here. The same push alias is also sent as
        // token in the charge URL.
        ApiClient.setCallback(this);
        ApiClient.loadSettings(Myapp.getPushAlias());
    }

    private void bindClickListeners() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup held in popupWindow, which only showPopup assigns.
                popupWindow.dismiss();
            }
        });

        wxPaymentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast tells the user this payment option is not yet available.
                Toast.makeText(WalletActivity.this, "尚未开通", Toast.LENGTH_SHORT).show();
            }
        });

        alPaymentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, ProfitActivity.class);
                // Opens ProfitActivity with request code 15.
                WalletActivity.this.startActivityForResult(intent, 15);
            }
        });
    }

    @Override
    public void onWarning(String key) {
        // Shows a short error toast only for warnings on the add-order path; warnings for other
        // keys are ignored.
        if (key == AppConfig.addOrderPath) {
            Toast.makeText(this, "错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess2(String key) {

    }

    @Override
    public void onSuccessWithKey(String key, String json) {
        Gson gson = new Gson();
        // Only the charge item list reply is handled; replies for other keys are dropped.
        if (key == AppConfig.chargeItemListPath) {
            Wallet_bean bean = gson.fromJson(json, Wallet_bean.class);
            Wallet_bean.ResultBean chargeItemList = bean.getResult();
            // The balance comes from androidCoin and is formatted by PriceFormatter before
            // display.
            tvMoney.setText(PriceFormatter.formatPrice(chargeItemList.getAndroidCoin()));
            chargeItems = chargeItemList.getChargeitems();
            // A new adapter is built on each reply, so every reload replaces the grid contents and
            // resets any highlighted item.
            moneyAdapter = new Money_adapter(chargeItems, getApplicationContext());
            gvCategory.setAdapter(moneyAdapter);
            gvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Marks the tapped option in the adapter, then configures payHelper from the
                    // same item before showing its popup anchored to the tapped cell.
                    moneyAdapter.setCurrentItem(position);
                    // Example query: memberId 42, token abc and chargeitemId 7 give
                    // miniChargeOauthUrl?memberId=42&token=abc&chargeitemId=7.
                    payHelper.setContent(AppConfig.miniChargeOauthUrl +
                            "?" + "memberId=" + Myapp.getImUserId() + "&token=" + Myapp.getPushAlias() + "&chargeitemId=" + chargeItems.get(position).getChargeitemId());
                    payHelper.setSummary("同学们都在【问学长App】，让清北学霸定制专属学习方法！");
                    // The title embeds the item's price; for example, price 30 yields a title
                    // asking someone to pay 30 yuan on the user's behalf.
                    payHelper.setTitle("我在问学长充值" + chargeItems.get(position).getPrice() + "元请教学霸，找帮我代付吧！");
                    payHelper.setContentId(chargeItems.get(position).getChargeitemId());
                    // Wallet charges always use the fixed coupon bind id from AppConfig.
                    payHelper.setCouponBindId(AppConfig.walletCouponBindId);
                    payHelper.showPopup(view);
                }
            });

        }
    }

    @Override
    public void onLoginInvalid() {

    }

    private void showPopup(View parent, View view) {
        // Creates a full-width, content-height popup that takes focus. The empty BitmapDrawable
        // background is what lets a touch outside the popup dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onResume() {
        // Runs after onCreate on the first start, and again on each return to this screen, such as
        // from ProfitActivity or RecordActivity, so the balance and options are fetched again.
        super.onResume();
        //更新数据
        loadWallet();
    }

    @OnClick(R.id.tv_record)
    public void onViewClicked() {
        // Opens RecordActivity with the title extra "账户明细" (account details).
        Intent intent = new Intent(WalletActivity.this,RecordActivity.class);
        intent.putExtra("title","账户明细");
        startActivity(intent);
    }
}
