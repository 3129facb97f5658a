/*
 * Drives payment for one content item. createPayWindow shows a bottom popup of payment options;
 * each option sets the pay type and calls onPay. onPay posts a pre-payment request, then finishes
 * through the in-app balance result, the WeChat SDK or the Alipay SDK. Alipay pay and auth calls
 * block, so they run on worker threads and post their result maps to a Handler, which reports
 * through PayCallback. State is shared through fields: content id and type must be set before
 * createPayWindow, and the popup must exist before onPay's callbacks dismiss it.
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
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.constant.Constant;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.bean.Wallet_bean;
import com.galtenor.luyao.network.NetCallBack;
import com.galtenor.luyao.network.RetrofitUtils;
import com.galtenor.luyao.pay.alipay.AuthResult;
import com.galtenor.luyao.pay.alipay.OrderSigner;
import com.galtenor.luyao.pay.alipay.PayResult;
import com.galtenor.luyao.pay.bean.AliPay_bean;
import com.galtenor.luyao.pay.bean.Pay_bean;
import com.galtenor.luyao.pay.bean.Sign;
import com.galtenor.luyao.pay.bean.Wxpay_bean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class PayUtil {
    //支付类型
    private int mPayType;
    //支付内容类型
    private int mContentType;
    //支付id
    private int mContentId;
    /**
     * Created by createPayWindow and dismissed by onPay's callbacks and the Alipay pay handler, so
     * it must exist before any payment completes.
     */
    private PopupWindow popupWindow;
    /**
     * Balance label from the popup; it is assigned before getWalletData runs so the asynchronous
     * callback has a view to write to.
     */
    private TextView tv_balance;
    //支付回调
    private PayCallback mPayCallback;

    //回调接口
    public interface PayCallback {
        //支付成功
        void paySuccess();

        /**
         * Called when Alipay authorization fails in the handler or when the sign request errors.
         */
        void payError();

        //支付宝授权
        void authorization(String authResult, int type);
    }


    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    /** 支付宝账户登录授权业务：入参pid值 */
    public static final String PID = "YOUR_ALIPAY_PID";
    /** 支付宝账户登录授权业务：入参target_id值 */
    public static final String TARGET_ID = "";

    /**
     * Message codes that tell auth results from pay results in handleMessage; they only need to
     * differ from each other.
     */
    private static final int SDK_AUTH_FLAG = 2;


    private static final int SDK_PAY_FLAG = 100;


    /**
     * Used for inflating, toasts and starting activities, and cast to Activity for PayTask and
     * AuthTask, so the Alipay flows need an Activity here.
     */
    private Context mContext;
    public PayUtil(Context context) {
        mContext = context;
    }

    /**
     * Must be set before a payment or authorization completes, because every callback path calls
     * it without a null check.
     */
    public void setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
    }


    public void setContentId(int contentId) {
        mContentId = contentId;
    }

    public void setContentType(int contentType) {
        mContentType = contentType;
    }

    public void setPayType(int payType) {
        mPayType = payType;
    }

    /**
     * Sends the content id, content type and pay type from the fields, plus the token, as string
     * form values, so the setters must run first; for example, contentId 12 is sent as "12". The
     * three branches post to the same pre-payment endpoint but expect different result types.
     */
    public void onPay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("contentId", "" + mContentId);
        params.put("contenType", "" + mContentType);
        params.put("payType", "" + mPayType);
        //安卓付款时为0
        params.put("phoneType", "0");
        params.put("token", Myapp.getToken());

        if (mPayType == Constant.LUYAOPAY) {
            //乐药币付款
            LoadingDialog loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setLoadingText("正在支付...")
                    .setSuccessText("支付成功")
                    .setFailedText("支付失败");
            loadingDialog.show();

            // The loading dialog is captured by the callback, which moves it to success, failure
            // or closed depending on the result.
            RetrofitUtils.getInstance().postHttp(Constant.BASEURL, Constant.TYPE_SEND_PRE_PAYMENT
                    , params, new NetCallBack<Pay_bean>() {
                        @Override
                        public void onSuccess(Pay_bean pay_bean) {
                            int resultstatus = pay_bean.getResultstatus();
                            if (resultstatus == 0) {
                                //支付成功
                                loadingDialog.loadSuccess();
                                // paySuccess is deferred to the dialog's finish listener instead
                                // of being called at once.
                                loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                    @Override
                                    public void onFinish() {
                                        mPayCallback.paySuccess();
                                    }
                                });
                            } else if (resultstatus == -2) {
                                //余额不足
                                loadingDialog.close();
                                Toast.makeText(mContext, "余额不足，请充值", Toast.LENGTH_LONG).show();
                                // Opens the wallet screen so the user can top up; the popup is
                                // still dismissed below.
                                Intent intent = new Intent(mContext, WalletActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                //支付失败
                                loadingDialog.loadFailed();
                            }
                            // Reached for every result status, so the popup closes after success,
                            // low balance and failure alike.
                            popupWindow.dismiss();
                        }

                        @Override
                        public void OnError(String message) {
                            // On a request error only the dialog closes; the popup stays open.
                            loadingDialog.close();
                            Toast.makeText(mContext, "数据请求错误", Toast.LENGTH_LONG).show();

                        }
                    });
        }
        if (mPayType == Constant.WXPAY) {
            //微信支付
            RetrofitUtils.getInstance().postHttp(Constant.BASEURL, Constant.TYPE_SEND_PRE_PAYMENT
                    , params, new NetCallBack<Wxpay_bean>() {
                        @Override
                        public void onSuccess(Wxpay_bean wxpay_bean) {
                            // Only status 0 hands the server's WeChat order to wxPay and closes
                            // the popup; any other status shows the server's reason and leaves the
                            // popup open.
                            if (wxpay_bean.getResultstatus() == 0) {
                                wxPay(wxpay_bean.getResult().getWeixinPay());
                                popupWindow.dismiss();
                            } else {
                                Toast.makeText(mContext, wxpay_bean.getReason(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void OnError(String message) {
                            Toast.makeText(mContext, "数据请求错误", Toast.LENGTH_LONG).show();
                        }
                    });
        }
        if (mPayType == Constant.ALIPAY) {
            //支付宝付款
            RetrofitUtils.getInstance().postHttp(Constant.BASEURL, Constant.TYPE_SEND_PRE_PAYMENT
                    , params, new NetCallBack<AliPay_bean>() {
                        @Override
                        public void onSuccess(AliPay_bean pay_bean) {
                            // Same pattern as the WeChat branch: the server's Alipay order string
                            // goes to aliPay only on status 0.
                            if (pay_bean.getResultstatus() == 0) {
                                aliPay(pay_bean.getResult().getAliPay());
                                popupWindow.dismiss();
                            } else {
                                Toast.makeText(mContext, pay_bean.getReason(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void OnError(String message) {
                            Toast.makeText(mContext, "数据请求错误", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }


    /**
     * Builds a full-screen, focusable popup and shows it at the bottom of the anchor view's
     * window. It then wires each option to set the pay type and call onPay, and the title image to
     * dismiss the popup.
     */
    public void createPayWindow(View anchorView) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_pay, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true); // 可以在内部和外部消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // On older platform versions, a PopupWindow dismisses on outside touches only when it has
        // a background drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        View image_title = popupView.findViewById(R.id.image_title);
        View wx_payment = popupView.findViewById(R.id.wx_payment);
        View al_payment = popupView.findViewById(R.id.al_payment);
        View balance = popupView.findViewById(R.id.balance);
        tv_balance = popupView.findViewById(R.id.text_balance);
        // For top-ups the balance row is hidden and no wallet request is made; for other content
        // the balance is fetched asynchronously into tv_balance.
        if (mContentType == Constant.PAY_CHARGE) {
            //充值是无法用乐药币的，隐藏该选项
            balance.setVisibility(View.GONE);
        } else {
            getWalletData();

        }
        image_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        wx_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPayType(Constant.WXPAY);
                onPay();

            }
        });
        al_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPayType(Constant.ALIPAY);
                onPay();
            }
        });

        balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPayType(Constant.LUYAOPAY);
                onPay();
            }
        });


    }


    /**
     * Posts the token to the wallet-info endpoint and writes the coin amount into the popup label
     * after the yuan sign; for example, 50 shows as ￥50.
     */
    private void getWalletData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getToken());

        RetrofitUtils.getInstance().postHttp(Constant.BASEURL, Constant.TYPE_GET_WALLET_INFO, params, new NetCallBack<Wallet_bean>() {
            @Override
            public void onSuccess(Wallet_bean wallet_bean) {
                Wallet_bean.ResultBean result = wallet_bean.getResult();
                tv_balance.setText("￥" + result.getAndroidCoin());
            }

            @Override
            public void OnError(String message) {
                Toast.makeText(mContext, "数据请求错误", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * 依赖支付宝支付的handler。
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Runs on the thread that created this PayUtil, because the no-argument Handler binds to
        // that thread's Looper, so PayUtil must be built on the main thread. The worker threads
        // post here so that toasts and callbacks run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_AUTH_FLAG: {

                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    //获取authResult.getResultStatus为”9000“且result_code
                    //为”200“则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT)
                                .show();

                        // 将返回值authCode传递出去
                        String authCode=authResult.getResult();
                        // Passes the auth code on with type 0; the callback implementation decides
                        // what the type means.
                        mPayCallback.authorization(authCode, 0);



                    } else {

                        Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
                        // Authorization failure is reported through payError, since PayCallback
                        // has no separate auth-failure method.
                        mPayCallback.payError();
                    }
                    break;
                }
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the caller is notified and the popup closes; on failure only
                        // a toast appears and the popup stays open.
                        mPayCallback.paySuccess();
                        popupWindow.dismiss();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //支付宝付款
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends. Its result map goes to the handler tagged
        // SDK_PAY_FLAG, so the worker thread never touches the UI.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


/**
 *
 *微信付款
 *
 */
    private void wxPay( final Wxpay_bean.ResultBean.WeixinPayBean bean) {


        // The API is created and registered with the configured app id on the calling thread; only
        // sendReq runs on the worker thread.
        final IWXAPI api= WXAPIFactory.createWXAPI(mContext,Constant.WXAPPID);
        api.registerApp(Constant.WXAPPID);

        Runnable thread=new Runnable() {

            @Override
            public void run() {
                // Fields are copied from the server's order response, and packageValue is a fixed
                // constant. mPayCallback is not called on this path.
                PayReq request = new PayReq();
                request.appId = bean.getAppid();
                request.partnerId = bean.getPartnerid();
                request.prepayId= bean.getPrepayid();
                request.nonceStr= bean.getNoncestr();
                request.timeStamp= bean.getTimestamp();
                request.packageValue = "Sign=WXPay";
                request.sign = bean.getSign();
                api.sendReq(request);
            }
        };
        new Thread(thread).start();

    }


    /**
     * 支付宝账户授权业务
     *
     */
    public void authV2() {

        // Builds the authorization parameters from PID, APPID and TARGET_ID and turns them into a
        // parameter string. That string is sent to the server as content to get its signature.
        Map<String, String> map = OrderSigner.buildAuthInfoMap(PID, APPID, TARGET_ID, true);
        String info= OrderSigner.buildOrderParam(map);
        HashMap<String, String> params = new HashMap<>();
        params.put("content",info);
        RetrofitUtils.getInstance().postHttp(Constant.BASEURL, Constant.TYPE_GET_SIGN,
                params, new NetCallBack<Sign>() {
            @Override
            public void onSuccess(Sign pay_bean) {
                String sign=pay_bean.getResult().getSign();
                // The server's signature is joined after an ampersand; for example, info "a=1"
                // with sign "s" becomes "a=1&s".
                final String authInfo = info+ "&" + sign;
                Runnable authRunnable = new Runnable() {


                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask((Activity) mContext);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        // The auth result map goes to the handler as SDK_AUTH_FLAG, where its
                        // status decides between authorization and payError.
                        handler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            @Override
            public void OnError(String message) {
                // A failed signing request is reported the same way as a failed authorization.
                Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
                mPayCallback.payError();
            }

        });



    }

}
