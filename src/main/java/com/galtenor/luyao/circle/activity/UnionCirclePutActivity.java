/*
 * Drives a checkout screen for joining a circle. It reads hub ids and a caller tag from the
 * launching intent, fetches the hub detail, and fills two preview cards and the payment area. The
 * hub's pay type picks one of three layouts: a single fixed price, a free join, or a grid of
 * subscription periods built from the non-zero period prices. Once the detail has loaded, the
 * first available coupon is fetched and subtracted from the shown total, and another coupon chosen
 * in CouponActivity comes back through onActivityResult. The payment button either posts a free
 * join or opens a PayPopup, and a successful join or payment opens the join-success screen.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.galtenor.luyao.circle.adapter.CirclePayAdapter;
import com.galtenor.luyao.circle.bean.CouponList_bean;
import com.galtenor.luyao.circle.bean.HbPurchase_bean;
import com.galtenor.luyao.circle.bean.UnionHubDetail_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.PriceFormatter;
import com.galtenor.luyao.utils.RoundedBitmapTransform;
import com.galtenor.luyao.utils.ShareHelper2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnionCirclePutActivity extends BaseActivity {


    /**
     * Set to the latest instance in initData and cleared in onDestroy. The period grid's
     * CirclePayAdapter is also built with it as its context.
     */
    public static UnionCirclePutActivity instance;
    @BindView(R.id.image_return)
    ImageView imageReturn;

    @BindView(R.id.tv_titletwo)
    TextView tvTitletwo;
    @BindView(R.id.tv_con)
    TextView tvCon;
    @BindView(R.id.tv_contenttwo)
    TextView tvContenttwo;
    @BindView(R.id.tv_originalpricetwo)
    TextView tvOriginalpricetwo;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rl_layouttwo)
    RelativeLayout rlLayouttwo;
    @BindView(R.id.gv_category)
    GridView gvCategory;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_daifu)
    RelativeLayout ivDaifu;
    @BindView(R.id.iv_payment)
    RelativeLayout ivPayment;
    @BindView(R.id.ll_zhifu)
    LinearLayout llZhifu;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_headtwo)
    ImageView ivHeadtwo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_originalprice)
    TextView tvOriginalprice;
    /**
     * Created only when a free join starts. The callbacks in joinFreeHub use it, so joinFreeHub
     * must run after it is assigned.
     */
    private LoadingDialog loadingDialog;
    private Intent intent;

    /**
     * Both default to 0 when the intent lacks them. chooseHubId picks which sub-hub fills the
     * second card, and when positive it is also sent to the pay popup as the coupon id.
     */
    private int hubId, chooseHubId = 0;
    /**
     * Period options built in the fixed order 12, 1, 3 and 6 months, skipping zero prices.
     */
    private List<HbPurchase_bean> payOptions = null;
    /**
     * Stays null until the detail request succeeds, so the pay and share clicks do nothing before
     * then.
     */
    private UnionHubDetail_bean.ResultBean.HubDetailBean hubDetail = null;
    /**
     * Key of the chosen period, such as "twelvePrice". It is sent to the popup as the time length
     * and to the share link as timespan, and it is only set in the period layout.
     */
    private String payType;
    private String time;
    /**
     * Base price before any coupon, which stays 0 for free hubs. Every displayed total is this
     * value minus couponPrice when a coupon applies.
     */
    private double price;
    /**
     * Caller tag from the intent. A value of 10 makes a free join refresh UnionHubDetailActivity;
     * any other value refreshes CircleDetailsActivity.
     */
    private int type = 0;
    private String shareMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_union_circle_put;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points here, so an instance that has already
        // replaced it keeps its reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        instance = this;
        textTitle.setText("支付");

        intent = getIntent();
        // A missing extra yields 0, which is still sent to the server as the string "0".
        hubId = intent.getIntExtra("hubId", 0);
        chooseHubId = intent.getIntExtra("chooseHubId", 0);
        type = intent.getIntExtra("type", 0);

        loadHubDetail();
    }

    /**
     * Posts hubId and the push-alias token. On success it fills the cards, builds payOptions,
     * picks the layout and then chains to loadCoupons.
     */
    private void loadHubDetail() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("hubId", hubId + "");
        paramsMap.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.unionHubDetailPath, paramsMap, new Callback2<UnionHubDetail_bean>() {
            @Override
            public void onSuccess(UnionHubDetail_bean unionHubDetail) {
                // Every path below reads entries 0 and 1, so the list must hold at least two
                // sub-hubs. Entry 2 is read only when the size check allows it.
                UnionHubDetail_bean.ResultBean result = unionHubDetail.getResult();
                List<UnionHubDetail_bean.ResultBean.SubHublistBean> subHublist = result.getSubHublist();
                hubDetail = result.getHubDetail();

                // One placeholder and a corner radius of 5 are shared by both cover images.
                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.mipmap.noimage)
                        .transform(new RoundedBitmapTransform(UnionCirclePutActivity.this, 5));
                Glide.with(UnionCirclePutActivity.this)
                        .load(subHublist.get(0).getCoverImage())
                        .apply(options1)
                        .into(ivHead);
                tvTitle.setText(subHublist.get(0).getTitle());
                tvContent.setText(subHublist.get(0).getSubtitle());
                // With no chosen sub-hub, or one whose id matches entry 1, the second card shows
                // entry 1; otherwise it shows entry 2 if present. For example, chooseHubId 8 on a
                // three-entry list where entry 1 has id 7 shows entry 2. With only two entries the
                // card is left unfilled.
                if (chooseHubId == 0) {
                    Glide.with(UnionCirclePutActivity.this)
                            .load(subHublist.get(1).getCoverImage())
                            .apply(options1)
                            .into(ivHeadtwo);
                    tvTitletwo.setText(subHublist.get(1).getTitle());
                    tvContenttwo.setText(subHublist.get(1).getSubtitle());

                    // Same label rule for every card: pay type 1 shows the single price, 2 shows
                    // the free label, and any other value shows the 12-month price.
                    if (subHublist.get(1).getPayType() == 1) {
                        tvOriginalpricetwo.setText("¥" + PriceFormatter.format(subHublist.get(1).getPrice()));
                    } else if (subHublist.get(1).getPayType() == 2) {
                        tvOriginalpricetwo.setText("免费");
                    } else {
                        tvOriginalpricetwo.setText("¥" + PriceFormatter.format(subHublist.get(1).getTwelvePrice()));
                    }
                } else if (chooseHubId == subHublist.get(1).getHubId()) {
                    Glide.with(UnionCirclePutActivity.this)
                            .load(subHublist.get(1).getCoverImage())
                            .apply(options1)
                            .into(ivHeadtwo);
                    tvTitletwo.setText(subHublist.get(1).getTitle());
                    tvContenttwo.setText(subHublist.get(1).getSubtitle());

                    if (subHublist.get(1).getPayType() == 1) {
                        tvOriginalpricetwo.setText("¥" + PriceFormatter.format(subHublist.get(1).getPrice()));
                    } else if (subHublist.get(1).getPayType() == 2) {
                        tvOriginalpricetwo.setText("免费");
                    } else {
                        tvOriginalpricetwo.setText("¥" + PriceFormatter.format(subHublist.get(1).getTwelvePrice()));
                    }
                } else {
                    if (subHublist.size() > 2) {
                        Glide.with(UnionCirclePutActivity.this)
                                .load(subHublist.get(2).getCoverImage())
                                .apply(options1)
                                .into(ivHeadtwo);
                        tvTitletwo.setText(subHublist.get(2).getTitle());
                        tvContenttwo.setText(subHublist.get(2).getSubtitle());

                        if (subHublist.get(2).getPayType() == 1) {
                            tvOriginalpricetwo.setText("¥" + PriceFormatter.format(subHublist.get(2).getPrice()));
                        } else if (subHublist.get(2).getPayType() == 2) {
                            tvOriginalpricetwo.setText("免费");
                        } else {
                            tvOriginalpricetwo.setText("¥" + PriceFormatter.format(subHublist.get(2).getTwelvePrice()));
                        }
                    }
                }

                if (subHublist.get(0).getPayType() == 1) {
                    tvOriginalprice.setText("¥" + PriceFormatter.format(subHublist.get(0).getPrice()));
                } else if (subHublist.get(0).getPayType() == 2) {
                    tvOriginalprice.setText("免费");
                } else {
                    tvOriginalprice.setText("¥" + PriceFormatter.format(subHublist.get(0).getTwelvePrice()));
                }

                tvNotice.setText(hubDetail.getRuleContent());

                payOptions = new ArrayList<>();

                // A zero price means that period is not offered, and the insertion order sets both
                // the grid order and the default pick. For example, twelve 0, one 30 and three 80
                // give two options, with 1 month at 30 first.
                if (hubDetail.getTwelvePrice() != 0) {
                    payOptions.add(new HbPurchase_bean("12个月", hubDetail.getTwelvePrice(), "twelvePrice"));
                }
                if (hubDetail.getOnePrice() != 0) {
                    payOptions.add(new HbPurchase_bean("1个月", hubDetail.getOnePrice(), "onePrice"));
                }
                if (hubDetail.getTreePrice() != 0) {
                    payOptions.add(new HbPurchase_bean("3个月", hubDetail.getTreePrice(), "treePrice"));
                }
                if (hubDetail.getSixPrice() != 0) {
                    payOptions.add(new HbPurchase_bean("6个月", hubDetail.getSixPrice(), "sixPrice"));
                }

                // Selects the layout from the hub's own pay type, which may differ from the
                // sub-hub pay types used for the card labels above.
                if (hubDetail.getPayType() == 1) {
                    gvCategory.setVisibility(View.GONE);
                    llLayout.setVisibility(View.VISIBLE);
                    tvContext.setText("立即支付");
                    tvCon.setText("付款须知");
                    // Fixed-price layout hides the period grid and uses the hub's single price.
                    // payType and time are left unset here.
                    price = hubDetail.getPrice();
                } else if (hubDetail.getPayType() == 2) {
                    // Free layout hides the price area and the pay-for-someone button, and price
                    // stays 0.
                    llLayout.setVisibility(View.GONE);
                    gvCategory.setVisibility(View.GONE);
                    tvContext.setText("立即加入");
                    ivDaifu.setVisibility(View.GONE);
                    tvCon.setText("加入须知");
                } else {
                    tvCon.setText("付款须知");
                    tvContext.setText("立即支付");
                    // When no period has a non-zero price the method returns here, so loadCoupons
                    // is skipped and the total text is never set.
                    if (payOptions.size() < 1 || payOptions == null)
                        return;
                    // The first option is preloaded so that paying or sharing without tapping the
                    // grid still has a period and price.
                    payType = payOptions.get(0).getPayType();
                    time = payOptions.get(0).getTime();
                    price = payOptions.get(0).getPrice();
                    llLayout.setVisibility(View.GONE);
                    gvCategory.setVisibility(View.VISIBLE);
                    final CirclePayAdapter payAdapter = new CirclePayAdapter(payOptions, instance);
                    gvCategory.setAdapter(payAdapter);
                    gvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap moves the highlight, replaces the period fields and recomputes
                            // the total with any applied coupon. For example, price 30 with a
                            // coupon of 5 shows 25, and with no coupon shows 30.
                            payAdapter.setCurrentItem(position);
                            payType = payOptions.get(position).getPayType();
                            time = payOptions.get(position).getTime();
                            price = payOptions.get(position).getPrice();
                            tvPrice.setText("¥" + PriceFormatter.format(couponPrice > 0 ? price - couponPrice : price));
                            tvContext.setText("立即支付");
                        }
                    });
                }
                // Runs last because the coupon callback subtracts from price, which must already
                // be set by the layout branch.
                loadCoupons();
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the message is shown; hubDetail stays null and the clicks keep
                // returning early.
                Toast.makeText(UnionCirclePutActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick({R.id.image_return, R.id.iv_payment, R.id.ll_zhifu, R.id.rl_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_payment:
                // Users whose identity is "1" are stopped here with a toast before any other
                // check.
                if (Myapp.getIdentity().equals("1")) {
                    Toast.makeText(this, "大学生用户不能加入学习圈哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (hubDetail == null) return;
                // Free hubs join directly, while every other pay type goes through the pay popup.
                if (hubDetail.getPayType() == 2) {
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在加入...")
                            .setSuccessText("加入成功")
                            .setFailedText("加入失败")
                            .show();
                    joinFreeHub();
                } else {
                    PayPopup payPopup = new PayPopup(this);
                    payPopup.setContentId(hubId);
                    payPopup.setContentType(AppConfig.hubContentType);
                    payPopup.setTimeLong(payType);
                    // The coupon bind id is passed only when the user has coupons, and it may
                    // still be empty if a coupon was deselected.
                    if (chooseHubId > 0) payPopup.setCouponId("" + chooseHubId);
                    if (couponCount > 0) payPopup.setCouponBindId(couponBindId);
                    payPopup.showPopup(view);
                    // The popup gets the formatted base price, not the coupon-reduced total, and
                    // it gets it after showPopup has been called.
                    payPopup.setPrice("" + PriceFormatter.format(price));
                    payPopup.setCallback(new PayPopup.PayCallback() {
                        @Override
                        public void onPaySuccess() {
                            // After a payment both detail screens are refreshed if alive, whereas
                            // a free join refreshes only the one chosen by type.
                            if (UnionHubDetailActivity.instance != null)
                                UnionHubDetailActivity.instance.loadHubDetail();
                            if (CircleDetailsActivity.instance != null)
                                CircleDetailsActivity.instance.loadDetail();
                            startActivity(new Intent(UnionCirclePutActivity.this, JoinsuccessActivity.class));
                            finish();
                        }

                        @Override
                        public void onPayFailed() {

                        }

                        @Override
                        public void onOrderSuccess(String key, int payType) {

                        }
                    });
                }
                break;
            case R.id.ll_zhifu:
                if (hubDetail == null) return;
                // A fixed-price hub has no period label, so its message leaves out time.
                if (hubDetail.getPayType() == 1) {
                    shareMessage = "我在问学长开通学习圈需支付" + PriceFormatter.format(price) + "元，请帮我代付吧";
                } else {
                    shareMessage = "我在问学长开通了" + time + "的学习圈需支付" + PriceFormatter.format(price) + "元，请帮我代付吧";
                }
                String shareTitle = AppConfig.slogan;
                // The link carries the period key, token, base price and hubId. In the fixed-price
                // layout payType was never set, so it is concatenated as "null".
                String url = AppConfig.h5QzPayOauthUrl + "?timespan=" + payType + "&token=" + Myapp.getPushAlias() +
                        "&money=" + PriceFormatter.format(price) + "&hubId=" + hubId;
                ShareHelper2 shareHelper2 = new ShareHelper2();
                // Permissions are requested before sharing starts.
                shareHelper2.requestPermissions(this);
                shareHelper2.share(this, shareMessage, url,
                        "https://www.learning.example/mini/logo.png",
                        shareTitle, "", "1", view);
                break;
            case R.id.rl_coupon:
                // Reuses the intent field; the launch extras were already copied into fields in
                // initData.
                intent = new Intent(this, CouponActivity.class);
                intent.putExtra("hubId", hubId);
                // Passes the last picked position back to the coupon list. Request code 100 is
                // matched in onActivityResult.
                intent.putExtra("couponPosition", couponPosition);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Posts hubId and token to the free-join path. The dialog created by the caller reports the
     * outcome.
     */
    private void joinFreeHub() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("hubId", hubId + "");
        paramsMap.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.addWelfareHubPath, paramsMap, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                // A result status of 0 counts as success; any other status, or a transport
                // failure, marks the dialog as failed.
                if (expect_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // Refresh and navigation wait until the dialog reports it has finished, and
                    // only then is this screen closed.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            if (type == 10) {

                                if (UnionHubDetailActivity.instance != null)
                                    UnionHubDetailActivity.instance.loadHubDetail();
                            } else {
                                if (CircleDetailsActivity.instance != null)
                                    CircleDetailsActivity.instance.loadDetail();
                            }
                            startActivity(new Intent(UnionCirclePutActivity.this, JoinsuccessActivity.class));
                            finish();
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.loadFailed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the coupon picker with RESULT_OK are handled; cancelling leaves the
        // current coupon in place.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Missing extras fall back to a price of 0, a bind id of 0 and position 0.
            couponPrice = data.getDoubleExtra("couponPrice", 0);
            int couponBindId = data.getIntExtra("couponBindId", 0);
            couponPosition = data.getIntExtra("position", 0);

            // A negative id from the picker becomes the empty string, meaning no coupon is bound.
            if (couponBindId < 0) this.couponBindId = "";
            else this.couponBindId = "" + couponBindId;

            // For example, price 99 with a coupon of 10 shows -10 on the coupon row and 89 as the
            // total.
            if (couponPrice > 0) {
                double actualPrice = price - couponPrice;
                tvCoupon.setText("-" + PriceFormatter.format(couponPrice));
                tvPrice.setText("¥" + PriceFormatter.format(actualPrice));
            } else {
                // A zero coupon price is treated as no coupon: the bind id is cleared and the row
                // falls back to the count of usable coupons or the no-discount text.
                this.couponBindId = "";
                if (couponCount > 0) tvCoupon.setText(couponCount + "张可用");
                else tvCoupon.setText("暂无优惠");
                tvPrice.setText("¥" + PriceFormatter.format(price));
            }
        }
    }

    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;

    /**
     * Number of coupons on the first page. A positive count also lets the pay popup receive the
     * bind id.
     */
    private int couponCount;
    /**
     * Value of the applied coupon, where 0 means none. It is subtracted from price in every total
     * shown.
     */
    private double couponPrice = 0.0;
    /**
     * Bind id sent to the pay popup; the empty string means no coupon.
     */
    private String couponBindId = "";
    /**
     * List position of the chosen coupon, handed to CouponActivity and updated from its result.
     */
    private int couponPosition = 0;


    /**
     * Fetches the user's coupons for this hub and auto-applies the first one, so the screen opens
     * with the best-placed discount already shown.
     */
    private void loadCoupons() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("hubId", hubId + "");
        paramsMap.put("token", Myapp.getPushAlias());
        // Only page 0 is requested, so couponCount counts just that page.
        paramsMap.put("page", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myHubCouponListPath, paramsMap, new Callback2<CouponList_bean>() {
            @Override
            public void onSuccess(CouponList_bean result) {
                List<CouponList_bean.ResultBean> couponList = result.getResult();
                couponCount = couponList.size();
                if (couponCount > 0) {
                    // Takes the first coupon. couponPosition keeps its initial 0, which matches
                    // this pick.
                    couponPrice = couponList.get(0).getPrice();
                    couponBindId = couponList.get(0).getCouponBindId() + "";
                    // For example, price 50 with a first coupon of 8 shows -8 on the coupon row
                    // and 42 as the total.
                    double actualPrice = price - couponPrice;
                    tvCoupon.setText("-" + PriceFormatter.format(couponPrice));
                    tvPrice.setText("¥" + PriceFormatter.format(actualPrice));
                } else {
                    tvCoupon.setText("暂无优惠");
                    tvPrice.setText("¥" + PriceFormatter.format(price));
                }
            }

            // On failure the coupon row and total keep whatever they showed before, and
            // couponCount stays 0.
            @Override
            public void onFailure(String msg) {
            }
        });
    }


}
