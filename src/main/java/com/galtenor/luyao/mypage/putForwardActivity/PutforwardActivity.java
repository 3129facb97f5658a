/*
 * Runs a withdrawal screen: the user types an amount, and a button checks its format, the balance
 * and a 100–800 range, then asks the server for the tax on that amount. If the reply's tax is the
 * string "0", the withdrawal is submitted at once. Otherwise a dialog shows the amount, the tax
 * and the net sum, and it submits only when confirmed. The balance comes from ProfitActivity's
 * static surplusIncome field, the "money" intent extra picks the type code, and a text watcher
 * keeps input to two decimals without leading zeros.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.mypage.bean.TaxMoneyInfo_bean;
import com.tencent.mm.opensdk.utils.Log;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PutforwardActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.but_putforward)
    RelativeLayout butPutforward;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Numeric copy of the balance text, set once in initViews(). The click checks compare against
     * it, and it is used to compute the balance shown after a successful withdrawal.
     */
    private double balance;
    private boolean ready = true;
    private String feeText, balanceText;
    /**
     * Created just before each submitWithdraw() call, whose callbacks update it, so that order
     * must hold.
     */
    private LoadingDialog loadingDialog;
    private TextView serviceView, serviceRateView, priceView;
    /**
     * "######0.00" always prints two decimals and at least one integer digit: 379.5 becomes
     * "379.50" and 0.5 becomes "0.50".
     */
    private DecimalFormat moneyFormat;
    /**
     * Set from the tax-info reply and read by showConfirmDialog(), which is only called after that
     * reply has arrived.
     */
    private TaxMoneyInfo_bean.ResultBean taxInfo;
    /**
     * Value of the "money" intent extra, 0 when absent. A 1 sends type 3 with the withdrawal, and
     * any other value sends type 2.
     */
    private int withdrawType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_putforward;
    }

    @Override
    protected void initViews() {
        //禁止截屏，并收起软键盘
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                this.getWindow().getDecorView().getWindowToken(), 0);

        moneyFormat = new DecimalFormat("######0.00");
        // Shared static state: the balance text is read from ProfitActivity.surplusIncome, so it
        // reflects whatever that field holds when this screen starts.
        balanceText = ProfitActivity.surplusIncome;
        tvBalance.setText(balanceText);
        textTitle.setText("提现");
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        withdrawType = getIntent().getIntExtra("money", 0);
        // The text must be a number for Double.parseDouble; from here on the parsed value, not the
        // displayed text, drives the checks.
        balance = Double.parseDouble(balanceText);

        addInputWatcher();
    }

    @Override
    protected void initListeners() {
        // The checks run in a fixed order, each with its own toast: empty input, format, balance,
        // then range. With a balance of 500, "600" fails the balance check, "50" fails the range,
        // and "120.5" passes and starts the tax request.
        butPutforward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etMoney.getText().toString().isEmpty()) {
                    Toast.makeText(PutforwardActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else {
                    if (isValidAmount(etMoney.getText().toString())) {
                        if (balance >= Double.parseDouble(etMoney.getText().toString())) {
                            // Both bounds are inclusive, so 100 and 800 are accepted.
                            if (Double.parseDouble(etMoney.getText().toString()) >= 100 && Double.parseDouble(etMoney.getText().toString()) <= 800) {
                                // Disabled until the tax-info reply arrives, so repeated taps do
                                // not send several requests. Both onSuccess and onFailure turn
                                // it back on.
                                butPutforward.setClickable(false);
                                requestTaxInfo();
                            } else {
                                Toast.makeText(PutforwardActivity.this, "单次提现最低100，最高800（48小时到账)", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PutforwardActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(PutforwardActivity.this, "请输入正确金额", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Posts the amount still shown in etMoney, the push alias as token and the type code to the
     * withdraw path.
     */
    private void submitWithdraw(int type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", Myapp.getPushAlias());
        param.put("price", etMoney.getText().toString());
        param.put("type", type + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.withdrawPutPath, param, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean balance_bean) {
                Log.e("balance_bean", balance_bean.toString());
                // Only status 0 counts as success. Any other status, or a failed request, puts the
                // loading dialog into its failure state and leaves the screen open.
                if (balance_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // The balance update and navigation wait until the loading dialog reports that
                    // it has finished, rather than running at once.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            // The amount must be parsed before etMoney is cleared a few lines
                            // later. The new balance is computed locally, not taken from the
                            // reply: 500 − 120.5 is shown as "379.50".
                            double money = Double.parseDouble(etMoney.getText().toString());
                            double balanceDouble = balance - money;
                            String balance1 = moneyFormat.format(balanceDouble);
                            tvBalance.setText(balance1);
                            etMoney.setText("");
                            etMoney.clearFocus();
                            // After a successful withdrawal, the screen opens BillActivity and
                            // closes itself.
                            Intent intent = new Intent(PutforwardActivity.this, BillActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.loadFailed();
            }
        });
    }


    /**
     * 金额校验
     */
    public static boolean isValidAmount(String str) {
        // 金额格式的正则表达式，最多两位小数
        boolean b = false;
        // Accepts three shapes: a number not starting with 0, with an optional one or two decimals
        // ("120", "120.55"); exactly "0"; or one digit with one or two decimals ("0.5", "3.25").
        // "012", "1.234" and "." are rejected. "0" passes here but is stopped later by the 100
        // minimum.
        String regex = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";
        Pattern pattern = Pattern.compile(regex);
        Matcher match = pattern.matcher(str);
        if (match.matches() == false) {
            b = false;
        } else {
            b = true;
        }
        return b;
    }

    private void addInputWatcher() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //判断小数点
                if (charSequence.toString().contains(".")) {
                    // Cuts anything past two digits after the point. "12.345" has 6 − 1 − 2 = 3
                    // decimals, so it becomes "12.34", and the cursor moves to the end. setText
                    // re-enters this watcher with the shortened text, which then passes unchanged.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 3);
                        etMoney.setText(charSequence);
                        etMoney.setSelection(charSequence.length());
                    }
                }
                //只输入小数点时在前面补0
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    // Reached only when the trimmed text is exactly ".", because substring(0) is
                    // the whole string. The text becomes "0." with the cursor after the point.
                    charSequence = "0" + charSequence;
                    etMoney.setText(charSequence);
                    etMoney.setSelection(2);
                }
                //判断0开头的数字后面不允许在输入数字
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // For text that starts with 0 and is longer than one character, the second
                    // character must be the point: "05" is cut back to "0", while "0.5" is kept.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(charSequence.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds the dialog from item_putforward and fills its three price rows from taxInfo with a
     * "¥" prefix. It is shown through the shared AppDialog instance, and both the confirm row and
     * the close icon dismiss it first.
     */
    private void showConfirmDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_putforward, null);
        RelativeLayout rlLayout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        serviceView = (TextView) view.findViewById(R.id.tv_service);
        serviceRateView = (TextView) view.findViewById(R.id.tv_servicerate);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        serviceView.setText("¥" + taxInfo.getWithdrawMoney());
        serviceRateView.setText("¥" + taxInfo.getTaxes());
        priceView.setText("¥" + taxInfo.getRealMoney());
        //确认提现
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                // Same submission steps as the zero-tax path in requestTaxInfo(): the loading
                // dialog is shown before submitWithdraw(), so its callbacks have a dialog to
                // update.
                loadingDialog = new LoadingDialog(PutforwardActivity.this);
                loadingDialog.setLoadingText("正在提现...")  //  设置正在加载时的文字
                        .setSuccessText("提现成功")   //设置加载成功时显示的文字
                        .setFailedText("提现失败")   //设置加载失败时显示的文字
                        .show();
                // Maps the "money" extra to the type code: 1 sends 3, and anything else, including
                // the default 0, sends 2.
                if (withdrawType == 1) {
                    submitWithdraw(3);
                } else {
                    submitWithdraw(2);
                }

            }
        });

        //关闭弹窗
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        AppDialog.INSTANCE.showDialog(this, view, true);
    }

    /**
     * Asks the server for the tax on the entered amount. Both callbacks re-enable the button that
     * the click handler disabled, whatever the outcome.
     */
    private void requestTaxInfo() {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", Myapp.getPushAlias());
        param.put("price", etMoney.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.taxMoneyInfoPath, param, new Callback2<TaxMoneyInfo_bean>() {
            @Override
            public void onSuccess(TaxMoneyInfo_bean tax_bean) {
                taxInfo = tax_bean.getResult();
                butPutforward.setClickable(true);
                if (tax_bean.getResultstatus() == 0) {
                    // The tax is compared as the exact string "0", so only that text skips the
                    // dialog; any other text, even "0.00", goes through confirmation.
                    if (taxInfo.getTaxes().equals("0")) {
                        loadingDialog = new LoadingDialog(PutforwardActivity.this);
                        loadingDialog.setLoadingText("正在提现...")  //  设置正在加载时的文字
                                .setSuccessText("提现成功")   //设置加载成功时显示的文字
                                .setFailedText("提现失败")   //设置加载失败时显示的文字
                                .show();
                        if (withdrawType == 1) {
                            submitWithdraw(3);
                        } else {
                            submitWithdraw(2);
                        }
                    } else {
                        showConfirmDialog();
                    }
                } else {
                    // A non-zero status only shows the data-error toast; the button is already
                    // clickable again, so the user can retry.
                    Toast.makeText(PutforwardActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(String message) {
                butPutforward.setClickable(true);
                Toast.makeText(PutforwardActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
