/*
 * Shows one consultation service and sends the user to a phone consult, a chat or an edit form.
 * initData reads consultId and type from the launching intent and calls loadDetails. Its response
 * fills shared fields (memberId, name, price, close, balance) that the click handler, dialPhone,
 * share and setRemind read later. A type of 10 turns the screen into an edit view whose main
 * button opens FillinActivity; otherwise close picks between the phone path and the chat path.
 * Every screen launched for a result uses request code 100, so on return onActivityResult reloads
 * the details and re-enables the main button.
 */
package com.galtenor.luyao.consult.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.bean.CallService_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.consult.bean.MenMoney_bean;
import com.galtenor.luyao.consult.bean.Tel_bean;
import com.galtenor.luyao.consult.bean.UseSig_bean;
import com.galtenor.luyao.consult.onetoone.FillinActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.SpUtils;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 服务详情
 */

public class ServiceDetailsActivity extends BaseActivity {


    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.tv_methodtype)
    TextView tvMethodtype;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_heart)
    ImageView ivHeart;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.tv_substance)
    TextView tvSubstance;
    @BindView(R.id.tv_immediate)
    TextView tvImmediate;
    @BindView(R.id.rl_immediate)
    RelativeLayout rlImmediate;
    @BindView(R.id.iv_advisory)
    ImageView ivAdvisory;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    /**
     * Created in initData and used by both the recharge row and the close == 1 branch of the main
     * button to open a chat with memberId and name.
     */
    private RongChatManager callHelper;
    /**
     * Comes from the launching intent and goes with the details, dial and room requests; setRemind
     * and loadUserSig do not send it.
     */
    private String consultId;
    /**
     * Null until the first details response arrives; it is sent as consultMem or cMemberId and
     * appended to the share link.
     */
    private String memberId;
    private String introduce;
    private String headImage;
    private String title;
    private String schoolName;
    private String name;
    /**
     * Read from the intent with a default of 0; the value 10 switches both the layout and the main
     * button to edit mode.
     */
    private int type;
    private double price;//价格
    private int isSubscribe;
    /**
     * A value of 0 styles the main button as a one-to-one phone consult; any other value styles it
     * as leave-a-message, and in the click handler 1 routes to chat.
     */
    private int close;
    /**
     * Parsed from the response's money string; it stays 0 while that string is empty or
     * unparseable, so any positive price then blocks the phone path with the low-balance toast.
     */
    private double balance;  //余额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    protected void initTitle() {
        textTitle.setText("服务详情");
    }

    @Override
    protected void initData() {
        // Built before loadDetails so the helper exists even if the user taps before the response
        // arrives.
        callHelper = new RongChatManager(this);
        // The static instance points to the most recently initialized screen and is cleared when
        // that screen is destroyed.
        instance = this;
        Intent intent = getIntent();
        consultId = intent.getStringExtra("consultId");
        introduce = intent.getStringExtra("introduce");
        type = intent.getIntExtra("type", 0);
        // Runs after the extras are read because the request needs consultId.
        loadDetails();
    }

    private void loadDetails() {
        HashMap<String, String> params = new HashMap<>();
        // An empty push alias is what the click handler treats as logged out; the same value is
        // the request token here.
        params.put("token", Myapp.getPushAlias());
        params.put("consultId", consultId);
        // phoneType is always sent as the literal "0".
        params.put("phoneType", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultMenuMoneyPath, params, new Callback2<MenMoney_bean>() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onSuccess(MenMoney_bean menMoney_bean) {
                MenMoney_bean.ResultBean result = menMoney_bean.getResult();
                MenMoney_bean.ResultBean.ConsultServeBean consultServe = result.getConsultServe();
                headImage = consultServe.getHeadImage();
                schoolName = consultServe.getSchoolName();
                name = consultServe.getName();
                title = consultServe.getTitle();
                memberId = consultServe.getMemberId();
                // Shows the category path as "big > small", taken from the two name fields.
                tvMethodtype.setText(consultServe.getBigName() + " > " + consultServe.getSmallName());
                tvContext.setText(consultServe.getTitle());
                tvPrice.setText(consultServe.getPrice() + "");
                tvSubstance.setText(consultServe.getDetails());
                close = consultServe.getClose();
                isSubscribe = consultServe.getIsSubscribe();
                // price and close feed the click handler. Until the first response arrives both
                // are 0 and memberId is null, so the main button ignores taps.
                price = consultServe.getPrice();
                // The edit view hides price, time and heart, shows the per-minute rate in the
                // recharge text and relabels the main button to modify again.
                if (type == 10) {
                    tvPrice.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                    ivHeart.setVisibility(View.GONE);
                    tvImmediate.setText("再次修改");
                    // For a price of 1.5 this shows "1.5元/分钟".
                    tvRecharge.setText(consultServe.getPrice() + "元/分钟");
                    tvRecharge.setTextColor(getResources().getColor(R.color.price));
                    rlTips.setVisibility(View.GONE);
                    // In the edit view the recharge row turns white and non-clickable, so it only
                    // shows the rate.
                    rlRecharge.setClickable(false);
                    rlRecharge.setBackgroundColor(getResources().getColor(R.color.white));
                    rlImmediate.setBackgroundColor(getResources().getColor(R.color.colorYeal));
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvRecharge.setVisibility(View.GONE);
                    ivHeart.setVisibility(View.VISIBLE);
                    rlRecharge.setBackgroundColor(getResources().getColor(R.color.c10));
                    rlRecharge.setClickable(true);
                    // An empty money string hides the tip row and leaves balance at its earlier
                    // value.
                    if (result.getMoney().equals("")) {
                        rlTips.setVisibility(View.GONE);
                    } else {
                        try {
                            // balance is assigned before the division, so it holds the parsed
                            // amount even if later steps throw.
                            balance = Double.parseDouble(result.getMoney());
                            double money = balance / consultServe.getPrice();
                            // Estimated minutes are balance divided by price, truncated toward
                            // zero: money "50" at price 2 gives 25, and money "5" at price 2 gives
                            // 2.5, shown as 2. The local int named price shadows the field, so the
                            // field keeps the per-minute price.
                            int price = new Double(money).intValue();
                            tvTips.setText("*账户余额: " + result.getMoney() + "元 预计可通话" + price + "分钟");
                            rlTips.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    }
                    // close 0 shows the consult label on a yellow background with the advisory
                    // icon.
                    if (close == 0) {
                        tvImmediate.setText("1对1咨询");
                        tvImmediate.setTextColor(getResources().getColor(R.color.black));
                        rlImmediate.setBackgroundColor(getResources().getColor(R.color.colorYeal));
                        ivAdvisory.setImageResource(R.mipmap.ic_service_advisory);
                        ivAdvisory.setVisibility(View.VISIBLE);
                    } else {
                        // Any other close value shows the red leave-a-message style and hides the
                        // recharge row entirely.
                        tvImmediate.setTextColor(getResources().getColor(R.color.white));
                        rlImmediate.setBackgroundColor(getResources().getColor(R.color.leaving_red));
                        tvImmediate.setText("留言预约");
                        rlRecharge.setVisibility(View.GONE);
                        ivAdvisory.setImageResource(R.mipmap.ic_service_comment);
                        ivAdvisory.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the fields keep their earlier values; on the first load that means
                // memberId stays null and taps on the main button stay ignored.
                Toast.makeText(ServiceDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    //拨打电话
    private void dialPhone() {
        // Needs memberId from loadDetails; the token, counsellor id and consultId identify the
        // call to the server.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("consultMem", memberId);
        params.put("consultId", consultId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointPhoneCallPath, params, new Callback2<Tel_bean>() {
            @Override
            public void onSuccess(Tel_bean tel_bean) {
                // This re-enables the button that was disabled before dialPhone. On network
                // failure the failure callback re-enables it.
                rlImmediate.setClickable(true);
                // Status 0 opens the system dialer prefilled with the returned number, and the
                // user still confirms the call there. Using request 100 makes the return reload
                // the balance.
                if (tel_bean.getResultstatus() == 0) {
                    Intent dialog = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel_bean.getResult().getTel()));
                    startActivityForResult(dialog, 100);
                } else {
                    Toast.makeText(ServiceDetailsActivity.this, tel_bean.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                rlImmediate.setClickable(true);
                Toast.makeText(ServiceDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server for call room data; status 0 stores the callee's details, -1 sends the user
     * to log in, and any other status shows the server's reason.
     */
    private void fetchRoomInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("consultId", consultId);
        params.put("consultMem", memberId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointCallServicePath, params, new Callback2<CallService_bean>() {
            @Override
            public void onSuccess(CallService_bean callService_bean) {
                int resultstatus = callService_bean.getResultstatus();
                if (resultstatus == 0) {
                    try {
                        CallService_bean.ResultBean result = callService_bean.getResult();
                        // Copies the callee's head image, name and title into Myapp's call
                        // setters.
                        Myapp.setCallHeadImage(result.getHeadImage());
                        Myapp.setCallName(result.getName());
                        Myapp.setCallTitle(result.getTitle());

                        int roomNo = Integer.parseInt(result.getRoomNo());
                        Myapp.setCallRoomNo(0);
                        rlImmediate.setClickable(true);
                    } catch (Exception e) {

                    }
                } else if (resultstatus == -1) {
                    // -1 is handled as a lost or missing login, and the login screen is opened
                    // with request 100 so the details refresh afterwards.
                    rlImmediate.setClickable(true);
                    Intent intent = new Intent(ServiceDetailsActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    rlImmediate.setClickable(true);
                    Toast.makeText(ServiceDetailsActivity.this, callService_bean.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Posts only the IM user id from Myapp. Status 0 reads the signature from the result; any
     * other status shows a generic failure toast.
     */
    public void loadUserSig(int sdkAppId, String identifier) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.tencentUseSigPath, params, new Callback2<UseSig_bean>() {
            @Override
            public void onSuccess(UseSig_bean useSig_bean) {
                UseSig_bean.ResultBean result = useSig_bean.getResult();
                if (useSig_bean.getResultstatus() == 0) {
                    String useSig = result.getUseSig();

                } else {
                    Toast.makeText(ServiceDetailsActivity.this, "失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * One handler serves five views and branches on the clicked id.
     */
    @OnClick({R.id.image_return, R.id.rl_share, R.id.rl_immediate, R.id.rl_recharge, R.id.iv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_recharge:
                // Wallet, recharge and the main button all send logged-out users to LoginActivity
                // first; return and share do not check login.
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(this, WalletActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.rl_recharge:
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // The recharge row opens a chat with the loaded counsellor instead of
                    // recharging.
                    callHelper.fetchTokenAndConnect(true, memberId, name, Myapp.getAddress(), true);
                }
                break;
            case R.id.rl_immediate:
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                    return;
                }
                // In edit mode the main button passes consultId and type on to the form screen.
                if (type == 10) {
                    Intent intents = new Intent(this, FillinActivity.class);
                    intents.putExtra("consultId", consultId);
                    intents.putExtra("type", type);
                    startActivityForResult(intents, 100);
                } else {
                    // A null memberId means the details have not loaded yet, so the tap is
                    // ignored.
                    if (memberId == null) {
                        return;
                    }
                    Calendar calendar = Calendar.getInstance();
                    // 获取当前小时数(24)
                    int hour = calendar.get(calendar.HOUR_OF_DAY);
                    // Hours 8 through 22 pass, so 22:59 is allowed while 23:05 or 7:45 shows the
                    // time dialog. This matches the 8:00–23:00 window stated in showTimeTipDialog.
                    if (hour >= 8 && hour <= 22) {
                        // Only close == 1 goes to chat; every other value continues to the phone
                        // checks.
                        if (close == 1) {
                            callHelper.fetchTokenAndConnect(true, memberId, name, Myapp.getAddress(), true);
                        } else {
                            // When Myapp.getProvince() equals "1", the call is blocked with a
                            // toast.
                            if (Myapp.getProvince().equals("1")) {
                                Toast.makeText(this, "开通过1对1的学长不能连线哦", Toast.LENGTH_SHORT).show();
                            } else if (balance < price) {
                                Toast.makeText(this, "余额不足，请充值以后再试", Toast.LENGTH_SHORT).show();
                            } else {
                                // An empty prefTips value means the relay-number notice has not
                                // been turned off yet, so the dialog is shown before dialing.
                                String strings = SpUtils.getString(getApplicationContext(), AppConfig.prefTips);
                                if (strings.equals("")) {
                                    showRechargeTipDialog();
                                } else {
                                    // The button is disabled before the request so repeated taps
                                    // cannot send duplicate dial requests. dialPhone's callbacks
                                    // or onActivityResult turn it back on.
                                    rlImmediate.setClickable(false);
                                    dialPhone();
                                }
                            }
                        }
                    } else {
                        showTimeTipDialog();
                    }
                }
                break;
            case R.id.rl_share:
                share();
                break;
        }
    }

    /**
     * Posts cMemberId with type "0". Only a status 0 reply changes the screen, by restyling the
     * main button as reminder set; other replies and failures leave it as it is.
     */
    private void setRemind() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("cMemberId", memberId);
        params.put("type", "0");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultExpectPath, params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    Toast.makeText(ServiceDetailsActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    rlImmediate.setBackgroundColor(getResources().getColor(R.color.remind));
                    tvImmediate.setText("已设提醒");
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launch here uses 100, so returning from login, wallet, the form or the dialer
        // refreshes price, balance and labels.
        if (requestCode == 100) {
            loadDetails();
            rlImmediate.setClickable(true);
        }
    }

    /**
     * Public and static, so other code can reach the live screen without a reference.
     */
    public static ServiceDetailsActivity instance;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points at this screen, so destroying an older
        // screen does not clear a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    // 请求录音权限和写入SD卡权限
    private void checkPermissionAndCall() {
        // Both permissions must already be granted; if they are, the same balance rule as the
        // click handler applies before dialing.
        if (PermissionUtils2.hasPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            if (balance < price) {
                Toast.makeText(this, "余额不足，请充值以后再试", Toast.LENGTH_SHORT).show();
            } else {
                rlImmediate.setClickable(false);
                dialPhone();
            }

        } else {
            // If either one is missing, both are requested together with request code 0.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0x00);
        }
    }

    private void share() {
        // Builds the share title from fields set by loadDetails: school X, name Y and title Z give
        // "我是XY，Z看过来". Before the first response these fields are null and string concatenation
        // writes them as "null".
        String title = "我是" + schoolName + name + "，" + this.title + "看过来";
        String titleUrl = AppConfig.slogan;
        String imageUrl = headImage;
        // The shared content is the detail URL with memberId added as its query parameter.
        String content = AppConfig.seniorDetailUrl + "?memberId=" + memberId;
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.isQqInstalled(this);
        shareHelper.share(this, title, content, imageUrl, titleUrl, "", "1");
    }

    /**
     * Shows the notice that the call goes through a relay number. Both buttons dial, but only the
     * cancel button saves prefTips, so only it stops the notice from showing next time. Neither
     * button disables the main button first.
     */
    private void showRechargeTipDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog, null);
        TextView viCancelButton = view.findViewById(R.id.vi_cancel_button);
        TextView viContent = view.findViewById(R.id.vi_content);
        TextView viConfirmButton = view.findViewById(R.id.vi_confirm_button);
        viContent.setText("本次通话是通过问学长中转号码拨打\n本机号码不会显示在对方手机中，请放心使用");
        viCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone();
                SpUtils.putString(getApplicationContext(), AppConfig.prefTips, "不再提示");
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        viConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone();
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        // The dialog is shown through the AppDialog singleton, and each button dismisses it
        // through the same instance.
        AppDialog.INSTANCE.showDialog(this, view, true);
    }

    private void showTimeTipDialog() {
        // Reuses the item_praised layout as a plain notice, with its own title and button text and
        // its price text hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.item_praised, null);
        RelativeLayout rlDetermine = view.findViewById(R.id.rl_determine);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDetermine = view.findViewById(R.id.tv_determine);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvTitle.setText("提示");
        tvDetermine.setText("知道了");
        tvContent.setText("1对1咨询时间段为：每天8:00 - 23:00");
        tvPrice.setVisibility(View.GONE);
        rlDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The single button only closes the dialog; it starts no call.
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        AppDialog.INSTANCE.showDialog(this, view, false);
    }
}
