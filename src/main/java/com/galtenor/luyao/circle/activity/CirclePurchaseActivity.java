/*
 * Runs the checkout screen for joining one circle, identified by hubId. It reads the price,
 * display texts, hubId, a payType mode and a serialized list of HbPurchase_bean options from the
 * launching Intent. initData picks one of three modes: 2 joins directly through joinGroup with no
 * pricing; 1 shows either the first option or the Intent price; any other value shows a grid of
 * options whose selection sets selectedPayType, time and price. loadCoupons preselects the first
 * fetched coupon, and a result from CouponActivity (request 100) replaces couponPrice and
 * couponBindId; each of these shows price minus couponPrice as the payable amount. The payment
 * button hands hubId, selectedPayType, price and couponBindId to PayPopup, and on success
 * refreshes CircleDetailsActivity.instance and opens JoinsuccessActivity.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.circle.adapter.CirclePayAdapter;
import com.galtenor.luyao.circle.bean.CouponList_bean;
import com.galtenor.luyao.circle.bean.HbPurchase_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.AntGridView;
import com.galtenor.luyao.utils.PriceFormatter;
import com.galtenor.luyao.utils.ShareHelper2;
import com.galtenor.luyao.utils.RoundedBitmapTransform;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CirclePurchaseActivity extends BaseActivity {
    /**
     * Set to this in initData and never cleared here, so it holds the most recently initialized
     * screen.
     */
    public static CirclePurchaseActivity instance;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_daifu)
    RelativeLayout ivDaifu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.gv_category)
    AntGridView gvCategory;
    @BindView(R.id.iv_payment)
    RelativeLayout ivPayment;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_con)
    TextView tv_con;
    @BindView(R.id.tv_originalprice)
    TextView tvOriginalprice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    /**
     * Rebuilt on every iv_daifu click from the mode, time and current price.
     */
    private String shareText;
    /**
     * Starts as the launching Intent; the coupon click replaces it with the CouponActivity Intent.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_purchase;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Amount before any coupon. In mode 1 without pay type "123" it is the "price" extra;
     * otherwise it comes from the selected option.
     */
    private double price;
    /**
     * Read from the "payType" extra: 2, 1, or anything else for the option grid.
     */
    private int purchaseType;
    private PayPopup payHelper;
    private List<HbPurchase_bean> purchaseList;
    private String time = "";
    /**
     * Stays "" until an option is taken, which happens only in mode 1 with pay type "123" and in
     * grid mode; it is sent as timespan and to setTimeLong.
     */
    private String selectedPayType = "";
    private int hubId;
    /**
     * Number of coupons from the last successful loadCoupons; it stays 0 in mode 2, which never
     * loads coupons.
     */
    private int couponCount;
    /**
     * Coupon discount subtracted from price for display; 0 until a coupon is loaded or picked.
     */
    private double couponPrice = 0;

    @Override
    protected void initData() {
        instance = this;
        intent = getIntent();
        price = intent.getDoubleExtra("price", 0);
        String head = intent.getStringExtra("head");
        String title = intent.getStringExtra("title");
        String subtitle = intent.getStringExtra("subtitle");
        String ruleContent = intent.getStringExtra("ruleContent");
        hubId = intent.getIntExtra("hubId", 0);
        purchaseType = intent.getIntExtra("payType", 0);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(CirclePurchaseActivity.this, 5));
        Glide.with(this).load(head).apply(options).into(ivHead);
        tvTitle.setText(title);
        textTitle.setText("支付");
        tvContent.setText(subtitle);
        tvNotice.setText(ruleContent);
        payHelper = new PayPopup(CirclePurchaseActivity.this);
        Bundle bundle = getIntent().getExtras(); //得到传过来的bundle
        // Modes 1 and grid read element 0, so the bundle must carry a non-empty list under this
        // key; mode 2 never reads it.
        purchaseList = (List<HbPurchase_bean>) bundle.getSerializable("tbItemBeanList");
        //得到传过来的tbItemBeanList
        if (purchaseType == 2) {
            llLayout.setVisibility(View.GONE);
            gvCategory.setVisibility(View.GONE);
            tvContext.setText("立即加入");
            ivDaifu.setVisibility(View.GONE);
            tv_con.setText("加入须知");
        } else if (purchaseType == 1) {
            tv_con.setText("付款须知");
            // For pay type "123" the display shows ¥0 and the option's time in the label, but
            // price still takes the option's price.
            if (purchaseList.get(0).getPayType().equals("123")) {
                selectedPayType = purchaseList.get(0).getPayType();
                tvContext.setText("免费试用" + purchaseList.get(0).getTime());
                price = purchaseList.get(0).getPrice();
                gvCategory.setVisibility(View.GONE);
                llLayout.setVisibility(View.VISIBLE);
                tvPrice.setText("¥0");
            } else {
                // Here price keeps the "price" extra and selectedPayType stays "", so only the
                // original price text is set before coupons arrive.
                tvOriginalprice.setText("¥" + PriceFormatter.format(price));
                gvCategory.setVisibility(View.GONE);
                llLayout.setVisibility(View.VISIBLE);
                tvContext.setText("立即支付");
            }
            // The request is asynchronous; its callback later overwrites tvCoupon and tvPrice.
            loadCoupons();
        } else {
            tv_con.setText("付款须知");
            // Grid mode preselects the first option's pay type, time and price before any click.
            selectedPayType = purchaseList.get(0).getPayType();
            if (selectedPayType.equals("123")) {
                tvContext.setText("立即加入");
            } else {
                tvContext.setText("立即支付");
            }
            time = purchaseList.get(0).getTime();
            price = purchaseList.get(0).getPrice();
            // Called before the adapter is attached, but the price text still waits for the coupon
            // callback.
            loadCoupons();
            gvCategory.setVisibility(View.VISIBLE);
            CirclePayAdapter adapter = new CirclePayAdapter(purchaseList, this);
            gvCategory.setAdapter(adapter);
            gvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.setCurrentItem(position);
                    selectedPayType = purchaseList.get(position).getPayType();
                    time = purchaseList.get(position).getTime();
                    price = purchaseList.get(position).getPrice();
                    // Keeps the current coupon across option changes: with option price 50 and
                    // couponPrice 10 it shows -10 and 40 after formatting.
                    if (couponCount > 0) {
                        double payMoney = price - couponPrice;
                        tvCoupon.setText("-" + PriceFormatter.format(couponPrice));
                        tvPrice.setText("¥" + PriceFormatter.format(payMoney));
                    } else {
                        tvCoupon.setText("暂无优惠");
                        tvPrice.setText("¥" + PriceFormatter.format(price));
                    }
                    if (selectedPayType.equals("123")) {
                        tvContext.setText("立即加入");
                    } else {
                        tvContext.setText("立即支付");
                    }
                }
            });
        }
    }

    /**
     * ButterKnife routes all five views here; rl_coupon and tv_coupon share one case.
     */
    @OnClick({R.id.image_return, R.id.iv_daifu, R.id.iv_payment, R.id.rl_coupon, R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_daifu:
                if (purchaseType == 1) {
                    // In mode 1 the share text has no time, because time is only set in grid mode.
                    shareText = "我在问学长开通学习圈需支付" + PriceFormatter.format(price) + "元，请帮我代付吧";

                } else {
                    shareText = "我在问学长开通了" + time + "的学习圈需支付" + PriceFormatter.format(price) + "元，请帮我代付吧";
                }
                String summary = AppConfig.slogan;
                // The shared link carries selectedPayType as timespan, the token, the pre-coupon
                // price formatted by PriceFormatter, and hubId.
                String url = AppConfig.h5QzPayOauthUrl + "?timespan=" +
                        selectedPayType + "&token=" + Myapp.getPushAlias() + "&money=" +
                        PriceFormatter.format(price) + "&hubId=" + hubId;
                String title2 = "";
                String image = "https://www.app.example/mini/logo.png";
                ShareHelper2 shareHelper2 = new ShareHelper2();
                // Permissions are requested just before share is called with the same Activity.
                shareHelper2.requestPermissions(CirclePurchaseActivity.this);
                shareHelper2.share(CirclePurchaseActivity.this, shareText, url, image, summary, title2, "1", view);
                break;
            case R.id.iv_payment:
                // A user whose identity is "1" only gets the toast, and neither the join nor the
                // pay path runs.
                if (Myapp.getIdentity().equals("1")) {
                    Toast.makeText(this, "大学生用户不能加入学习圈哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (purchaseType == 2) {
                    // loadingDialog must be created before joinGroup, because the network callback
                    // calls loadSuccess or loadFailed on it.
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在加入...").setSuccessText("加入成功").setFailedText("加入失败").show();
                    joinGroup();
                } else {
                    payHelper.setContentId(hubId);
                    payHelper.setContentType(AppConfig.valueT);
                    payHelper.setTimeLong(selectedPayType);
                    // The coupon id goes to PayPopup only when coupons were loaded; otherwise
                    // setCouponBindId is not called.
                    if (couponCount > 0) {
                        payHelper.setCouponBindId(couponBindId);
                    }
                    payHelper.showPopup(view);
                    payHelper.setPrice("" + PriceFormatter.format(price));
                    payHelper.setCallback(new PayPopup.PayCallback() {
                        @Override
                        public void onOrderSuccess(String orderId, int resultStatus) {

                        }

                        @Override
                        public void onPaySuccess() {
                            // Dereferences CircleDetailsActivity.instance, so that screen must
                            // have set its instance before payment finishes.
                            CircleDetailsActivity.instance.loadDetail();
                            startActivity(new Intent(CirclePurchaseActivity.this, JoinsuccessActivity.class));
                            finish();
                        }

                        @Override
                        public void onPayFailed() {

                        }
                    });

                }
                break;
            case R.id.rl_coupon:
            case R.id.tv_coupon:
                intent = new Intent(this, CouponActivity.class);
                intent.putExtra("hubId", hubId);
                // Sends back the position last returned by the picker, 0 before any pick.
                intent.putExtra("couponPosition", couponPosition);
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Created only on the mode 2 join path; the join callbacks depend on it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Posts hubId and token to freeHubPayPath and handles the reply the same way as joinGroup, so
     * loadingDialog must already exist.
     */
    private void joinFree() {
        Map<String, String> params = new HashMap<>();
        params.put("hubId", hubId + "");
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost,
                AppConfig.freeHubPayPath, params, new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean expect_bean) {
                        // A resultstatus of 0 counts as success; navigation waits for the dialog's
                        // finish listener rather than running right away.
                        if (expect_bean.getResultstatus() == 0) {
                            loadingDialog.loadSuccess();
                            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                @Override
                                public void onFinish() {
                                    CircleDetailsActivity.instance.loadDetail();
                                    startActivity(new Intent(CirclePurchaseActivity.this, JoinsuccessActivity.class));
                                    finish();
                                }
                            });
                        } else {
                            loadingDialog.loadFailed();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Posts hubId and token to addWelfareHubPath as JSON; only a resultstatus of 0 leads to the
     * success screen.
     */
    private void joinGroup() {
        Map<String, String> params = new HashMap<>();
        params.put("hubId", hubId + "");
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost,
                AppConfig.addWelfareHubPath, params, new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean expect_bean) {
                        if (expect_bean.getResultstatus() == 0) {
                            loadingDialog.loadSuccess();
                            // Refreshing the details screen, opening JoinsuccessActivity and
                            // finishing all run once the success animation ends.
                            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                @Override
                                public void onFinish() {
                                    CircleDetailsActivity.instance.loadDetail();
                                    startActivity(new Intent(CirclePurchaseActivity.this, JoinsuccessActivity.class));
                                    finish();
                                }
                            });

                        } else {
                            loadingDialog.loadFailed();

                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * An empty string means no coupon; otherwise it holds the coupon's bind id as text.
     */
    private String couponBindId = "";
    private int couponPosition = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request leaves the current coupon and price text
        // unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            couponPrice = data.getDoubleExtra("couponPrice", 0);
            int couponPrimaryKey = data.getIntExtra("couponBindId", 0);
            couponPosition = data.getIntExtra("position", 0);
            // A negative id from the picker means no coupon, so the bind id is cleared.
            if (couponPrimaryKey < 0) {
                couponBindId = "";
            } else {
                couponBindId = couponPrimaryKey + "";
            }
            // A positive discount is shown as the new payable amount, for example price 30 and
            // coupon 5 show -5 and 25.
            if (couponPrice > 0) {
                double payMoney = price - couponPrice;
                tvCoupon.setText("-" + PriceFormatter.format(couponPrice));
                tvPrice.setText("¥" + PriceFormatter.format(payMoney));
            } else {
                // A zero discount drops the bind id, and the label shows the available count, for
                // example "3张可用" when couponCount is 3.
                couponBindId = "";
                if (couponCount > 0) {
                    tvCoupon.setText(couponCount + "张可用");
                } else {
                    tvCoupon.setText("暂无优惠");
                }
                tvPrice.setText("¥" + price);
            }
        }
    }

    /**
     * Fetches page 0 of this circle's coupons for the token and preselects the first result as the
     * discount.
     */
    private void loadCoupons() {
        Map<String, String> params = new HashMap<>();
        params.put("hubId", hubId + "");
        params.put("token", Myapp.getPushAlias());
        params.put("page", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost,
                AppConfig.myHubCouponListPath, params, new Callback2<CouponList_bean>() {
                    @Override
                    public void onSuccess(CouponList_bean couponList) {
                        List<CouponList_bean.ResultBean> list = couponList.getResult();
                        // The result list must be non-null; its size decides whether coupons are
                        // offered in later clicks.
                        couponCount = list.size();
                        if (couponCount > 0) {
                            couponPrice = list.get(0).getPrice();
                            couponBindId = list.get(0).getCouponBindId() + "";
                            // Worked case: price 30 and first coupon 8 give a payable amount of 22
                            // after formatting.
                            double payMoney = price - couponPrice;
                            tvCoupon.setText("-" + PriceFormatter.format(couponPrice));
                            tvPrice.setText("¥" + PriceFormatter.format(payMoney));
                        } else {
                            tvCoupon.setText("暂无优惠");
                            tvPrice.setText("¥" + PriceFormatter.format(price));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }


}
