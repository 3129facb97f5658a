/*
 * Shows a full-screen payment sheet and places content orders through balance, WeChat Pay or
 * Alipay. The caller sets the order fields through the setters, then calls showPopup with an
 * anchor view. showPopup wires each option to set payType and call pay, which posts the same
 * parameters to addOrderPath and handles the reply per method. Balance payments finish inside the
 * HTTP callback, Alipay runs PayTask on a worker thread and posts its result Map to handler, and
 * WeChat hands a PayReq to the WeChat app. showPopup must run before pay, because pay's success
 * paths dismiss popupWindow.
 */
package com.galtenor.luyao.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.bean.Wallet_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.alipay.AuthResult;
import com.galtenor.luyao.pay.alipay.OrderSigner;
import com.galtenor.luyao.pay.alipay.PayResult;
import com.galtenor.luyao.pay.bean.AliPay_bean;
import com.galtenor.luyao.pay.bean.Pay_bean;
import com.galtenor.luyao.pay.bean.Sign;
import com.galtenor.luyao.pay.bean.Wxpay_bean;
import com.galtenor.luyao.utils.ShareHelper2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class PayPopup {
    public static final String emptyValue = "";
    public static final String emptyTag = emptyValue;
    public static final String baseUrl = emptyTag;
    /**
     * Message.what codes that tell handler whether a result came from payV2 or authV2.
     */
    private static final int SDK_PAY_FLAG = 100;
    private static final int SDK_AUTH_FLAG = 2;
    private PopupWindow popupWindow;

    /**
     * Both coupon fields start as empty strings, so pay still sends both keys when no coupon was
     * set.
     */
    private String couponBindId = "";

    private String couponId = "";
    /**
     * Set by the balance and Alipay order replies, and read by checkOrder after a failed Alipay
     * result.
     */
    private String orderId = "";
    private int contentId;
    private int contentType;
    private int payType;
    private String timeLong;
    private Context context;
    private String title;
    private String content;
    private String summary;
    private String price;
    private PayCallback callback = null;

    /**
     * Assigned in showPopup before loadBalance is called, since loadBalance's callback writes to
     * both.
     */
    private TextView balanceText;
    private TextView tipText;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    public void setCouponBindId(String couponBindId) {
        this.couponBindId = couponBindId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void setContentId(int type) {
        this.contentId = type;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Created with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that builds PayPopup. When that is the main thread, worker-thread SDK results come back to
     * the UI here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in startAliPay.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            callback.onPaySuccess();
                        }
                        // Only a successful Alipay result closes the sheet here; on failure it
                        // stays open for another choice.
                        popupWindow.dismiss();
                    } else {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            callback.onPayFailed();
                        }
                        // Posts the current orderId to cancelOrderPath, and the reply is not used.
                        checkOrder();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Success needs both resultStatus "9000" and resultCode "200". The auth code,
                    // not an order id, is then passed to onOrderSuccess with position 0.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        // This local shadows the orderId field, which stays unchanged.
                        String orderId = authResult.getAuthCode();
                        if (callback != null) {
                            callback.onOrderSuccess(orderId,0);
                        }
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            callback.onPayFailed();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * The context must be an Activity, because PayTask, AuthTask and the share option cast it. It
     * also supplies the inflater and the toasts.
     */
    public PayPopup(Context context) {
        this.context = context;
    }
    public void pay() {
        // Every value is a string: ints are joined to "" and phoneType is always 0. The token
        // comes from Myapp.getPushAlias().
        Map<String, String> parames = new HashMap<>();
        parames.put("contentId", "" + contentId);
        parames.put("contenType", "" + contentType);
        parames.put("payType", "" + payType);
        parames.put("phoneType", "" + 0);
        parames.put("timeLong", timeLong);
        parames.put("couponBindId", "" + couponBindId);
        parames.put(emptyValue, "" + couponId);
        parames.put("token", Myapp.getPushAlias());
        // Each of the three branches posts the same parameters to addOrderPath and differs only in
        // the response bean and in what follows.
        if (payType == AppConfig.typeOne) {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.setLoadingText("")
                    .setSuccessText("")
                    .setFailedText("")
                    .show();
            HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.addOrderPath, parames,
                    new Callback2<Pay_bean>() {
                        @Override
                        public void onSuccess(Pay_bean data) {
                            orderId = data.getResult().getOrderId();
                            // Status 0 means paid, and onPaySuccess fires only after the loading
                            // dialog's success animation finishes. Status -2 closes the dialog and
                            // opens WalletActivity, and any other status shows the dialog's failed
                            // state.
                            int status = data.getResultstatus();
                            if (status == 0) {
                                loadingDialog.loadSuccess();
                                loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                    @Override
                                    public void onFinish() {
                                        if (callback != null) {
                                            callback.onPaySuccess();
                                        }
                                    }
                                });
                            } else if (status == -2) {
                                loadingDialog.close();
                                Toast.makeText(context, "余额不足，请充值", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(context, WalletActivity.class);
                                context.startActivity(intent);
                            } else {
                                loadingDialog.loadFailed();
                            }
                            // Runs for every status, but not on network failure, where only the
                            // dialog closes.
                            popupWindow.dismiss();
                        }

                        // A network failure reaches no PayCallback method and leaves the sheet
                        // open.
                        @Override
                        public void onFailure(String error) {
                            loadingDialog.close();
                            Toast.makeText(context, "", Toast.LENGTH_LONG).show();
                        }
                    });
        }
        if (payType == AppConfig.typeThree) {
            HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.addOrderPath, parames,
                    new Callback2<Wxpay_bean>() {
                        @Override
                        public void onSuccess(Wxpay_bean data) {
                            // The WeChat order id is stored through Myapp.setRoomId, not in
                            // orderId, so checkOrder never sees it.
                            Myapp.setRoomId(data.getResult().getOrderId());
                            // Only status 0 starts the WeChat request and closes the sheet.
                            // Otherwise the server's reason is shown and the sheet stays open.
                            if (data.getResultstatus() == 0) {
                                startWxPay(data.getResult().getWeixinPay());
                                popupWindow.dismiss();
                            } else {
                                Toast.makeText(context, data.getReason(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            Toast.makeText(context, "", Toast.LENGTH_LONG).show();
                        }
                    });
        }
        if (payType == AppConfig.typeTwo) {
            HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.addOrderPath, parames,
                    new Callback2<AliPay_bean>() {
                        @Override
                        public void onSuccess(AliPay_bean data) {
                            // orderId is kept before the status check, so a later failed Alipay
                            // result can pass it to checkOrder.
                            orderId = data.getResult().getOrderId();
                            if (data.getResultstatus() == 0) {
                                startAliPay(data.getResult().getAliPay());
                                popupWindow.dismiss();
                            } else {
                                Toast.makeText(context, data.getReason(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            Toast.makeText(context, "", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Inflates item_pay into a full-screen, focusable window shown at the bottom of the anchor's
     * window, stores the balance and tip views, and binds each option.
     */
    public void showPopup(View v) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_pay, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A non-null background lets outside touches and Back dismiss the window on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        View imageTitle = contentView.findViewById(R.id.image_title);
        View wxPayment = contentView.findViewById(R.id.wx_payment);
        View alPayment = contentView.findViewById(R.id.al_payment);
        View rlPayment = contentView.findViewById(R.id.rl_payment);
        View balance = contentView.findViewById(R.id.balance);
        balanceText = contentView.findViewById(R.id.text_balance);
        tipText = contentView.findViewById(R.id.tv_context);

        // contentType valueW hides the balance option and skips loading it. valueT hides rlPayment
        // but still loads the balance, and any other type keeps both and loads the balance.
        if (contentType == AppConfig.valueW) {
            balance.setVisibility(View.GONE);
        } else if (contentType == AppConfig.valueT) {
            rlPayment.setVisibility(View.GONE);
            loadBalance();
        } else {
            loadBalance();
        }
        imageTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Each option sets payType before pay, since pay reads that field to choose its branch.
        wxPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(AppConfig.typeThree);
                pay();
            }
        });
        alPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(AppConfig.typeTwo);
                pay();
            }
        });
        balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(AppConfig.typeOne);
                pay();
            }
        });
        rlPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rlPayment asks for permissions and then shares title, content and summary
                // through ShareHelper2 instead of paying.
                ShareHelper2 shareHelper = new ShareHelper2();
                shareHelper.requestPermissions((Activity) context);
                String logUrl = "https://www.app.example/mini/logo.png";
                int userId = 1;
                String tid = "";
                // shares anchored to the popup's anchor view, not the clicked one
                shareHelper.share((Activity) context, title, content, logUrl, summary, tid, userId + "", v);
            }
        });
    }

    /**
     * Posts the token to chargeItemListAltPath, shows the Android coin balance, and shows tipText
     * when the balance is below price. For example, a balance of 5 and a price of "9.9" give 5 <
     * 9.9, so the tip shows. A null or non-numeric price throws inside the try and leaves the tip
     * as it was.
     */
    private void loadBalance() {
        Map<String, String> parames = new HashMap<>();
        parames.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.chargeItemListAltPath, parames,
                new Callback2<Wallet_bean>() {
                    @Override
                    public void onSuccess(Wallet_bean data) {
                        Wallet_bean.ResultBean result = data.getResult();
                        balanceText.setText(result.getAndroidCoin() + "");
                        try{
                            double androidPrice = Double.parseDouble(price);
                            if (result.getAndroidCoin() < androidPrice){
                                tipText.setVisibility(View.VISIBLE);
                            }else {
                                tipText.setVisibility(View.GONE);
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Toast.makeText(context, "", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Both callbacks are empty, so the outcome of this request changes nothing on screen.
     */
    private void checkOrder() {
        Map<String, String> parames = new HashMap<>();
        parames.put("orderId", orderId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.cancelOrderPath, parames,
                new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean data) {

                    }
                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands its result
     * Map to handler as SDK_PAY_FLAG.
     */
    private void startAliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startWxPay(final Wxpay_bean.ResultBean.WeixinPayBean weixinPay) {
        // The app id from AppConfig is registered with the WeChat SDK before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId);
        api.registerApp(AppConfig.wechatAppId);

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = weixinPay.getAppid();
                request.partnerId = weixinPay.getPartnerid();
                request.prepayId = weixinPay.getPrepayid();
                request.nonceStr = weixinPay.getNoncestr();
                request.timeStamp = weixinPay.getTimestamp();
                // A fixed value for WeChat app payment; the other request fields come from the
                // server's prepay data.
                request.packageValue = "Sign=WXPay";
                request.sign = weixinPay.getSign();

                // Nothing from this path is posted to handler, so no PayCallback method runs for a
                // WeChat payment here.
                api.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds unsigned auth info and asks the server at aliSignPath to sign it. It then appends "&"
     * and the signature, runs AuthTask.authV2 on a worker thread and posts the result to handler
     * as SDK_AUTH_FLAG. A failed signing request does nothing.
     */
    public void startAliAuth() {
        final String authInfo = OrderSigner.buildOrderParam(OrderSigner.buildAuthInfoMap(emptyValue, emptyValue, emptyValue, true));
        Map<String, String> parames = new HashMap<>();
        parames.put("content", authInfo);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.aliSignPath, parames,
                new Callback2<Sign>() {
                    @Override
                    public void onSuccess(Sign data) {
                        String sign = data.getResult().getSign();
                        final String ss = authInfo + "&" + sign;
                        Runnable authRunnable = new Runnable() {
                            @Override
                            public void run() {
                                AuthTask authTask = new AuthTask((Activity) context);
                                Map<String, String> result = authTask.authV2(ss, true);
                                Message msg = new Message();
                                msg.what = SDK_AUTH_FLAG;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    /**
     * Results reach the caller here: onPaySuccess after a balance or Alipay success,
     * onOrderSuccess with the Alipay auth code, and onPayFailed only for failed Alipay payment or
     * auth results. Other failures appear only as toasts or dialog states.
     */
    public interface PayCallback {
        void onPaySuccess();

        void onOrderSuccess(String orderId,int pos);

        void onPayFailed();
    }
}
