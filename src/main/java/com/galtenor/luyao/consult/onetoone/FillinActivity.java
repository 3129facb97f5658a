/*
 * Form to create a one-to-one consult service topic, or to edit one when the launching intent's
 * "type" extra is 10. initView reads the categories, the consult id and the type from the intent,
 * and fills a price list for the rl_window popup based on Myapp.getPageSize(); picking an entry
 * sets selectedPrice and the shown price. In edit mode initData first loads the existing topic
 * into the form. The finish button validates title, price and description, shows a LoadingDialog,
 * then posts either the add or the update request. On success the dialog's finish callback opens
 * ServicesTypeActivity and closes this and earlier screens through their static instance fields.
 */
package com.galtenor.luyao.consult.onetoone;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.adapter.PriceAdapter;
import com.galtenor.luyao.consult.bean.ConsultDetail_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FillinActivity extends BaseActivity {

    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.bt_wc)
    RelativeLayout btWc;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_method)
    RecyclerView rvMethod;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.rl_window)
    RelativeLayout rlWindow;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_serviceprice)
    ImageView ivServiceprice;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    private List<String> priceOptions;
    /**
     * Running value used to build the price list; it starts at 1.0 and gains 0.1 per entry.
     */
    private double price = 1.0;
    /**
     * Price string sent to the server; empty means none has been chosen yet, which blocks
     * submission.
     */
    private String selectedPrice = "";
    private String bigClassify;
    private String smallClassify;
    private LoadingDialog loadingDialog;
    /**
     * The "type" extra: 10 switches to edit mode, and 99 also closes ServicesTypeActivity after a
     * successful add. It is 0 when the extra is absent.
     */
    private int consultType;
    private String consultId;

    @Override
    protected void initView() {
        rvMethod.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        bigClassify = intent.getStringExtra("bigClassify");
        smallClassify = intent.getStringExtra("smallClassify");
        intent.getStringExtra("title");
        consultId = intent.getStringExtra("consultId");
        consultType = intent.getIntExtra("type", 0);
        textTitle.setText("服务详情");
        priceOptions = new ArrayList<>();
        // With value 1 the price is fixed at 1 per minute: the row is made non-clickable, the only
        // option is "1.0" and selectedPrice is preset to "1", so validation passes without opening
        // the popup.
        if (Myapp.getPageSize() == 1) {

            rlDate.setClickable(false);
            tvDate.setText("1元/分钟");
            priceOptions.add("1.0");
            ivCancel.setVisibility(View.GONE);
            selectedPrice = "1";
        } else if (Myapp.getPageSize() == 2) {
            // Values 2 to 5 give 11, 21, 31 or 41 options starting at 1.0 in steps of 0.1, ending
            // at 2.0, 3.0, 4.0 or 5.0. Repeated double addition can drift slightly, and the "0.0"
            // pattern rounds each value back to one decimal for display.
            try {
                for (int i = 0; i < 11; i++) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    priceOptions.add(df.format(price));
                    price += 0.1;
                }
            } catch (Exception e) {
            }
        } else if (Myapp.getPageSize() == 3) {
            try {
                for (int i = 0; i < 21; i++) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    priceOptions.add(df.format(price));
                    price += 0.1;
                }
            } catch (Exception e) {
            }
        } else if (Myapp.getPageSize() == 4) {
            try {
                for (int i = 0; i < 31; i++) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    priceOptions.add(df.format(price));
                    price += 0.1;
                }
            } catch (Exception e) {
            }
        } else if (Myapp.getPageSize() == 5) {
            try {
                for (int i = 0; i < 41; i++) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    priceOptions.add(df.format(price));
                    price += 0.1;
                }
            } catch (Exception e) {
            }
        }
        // Any other value leaves the list empty and selectedPrice empty, so submit stays blocked
        // unless edit mode loads a price.
        PriceAdapter adapter = new PriceAdapter(R.layout.item_text, priceOptions);
        rvMethod.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The adapter shares priceOptions, so position i maps straight to an entry.
                // Choosing "1.3" stores "1.3", shows "1.3元/分钟", darkens the label text and hides
                // the popup.
                selectedPrice = priceOptions.get(i);
                tvDate.setTextColor(Color.parseColor("#333333"));
                tvDate.setText(selectedPrice + "元/分钟");
                rlWindow.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // Only edit mode pre-loads the existing topic.
        if (consultType == 10) {
            //修改跳转进来
            loadConsultDetail();
        }
    }

    private void loadConsultDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("consultId", consultId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultDetailPath, map, new Callback2<ConsultDetail_bean>() {
            @Override
            public void onSuccess(ConsultDetail_bean consultDetail_bean) {
                // The stored title, price and description replace the form fields. The price is
                // also copied into selectedPrice, so an unchanged form passes the price check.
                ConsultDetail_bean.ResultBean.ConsultServeBean bean = consultDetail_bean.getResult().getConsultServe();
                etName.setText(bean.getTitle());
                tvDate.setText(bean.getPrice() + "元/分钟");
                etDescribe.setText(bean.getDetails());
                selectedPrice = bean.getPrice() + "";
            }

            @Override
            public void onFailure(String msg) {
                // On failure the server message is shown, and the form keeps what initView put
                // there.
                Toast.makeText(FillinActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fillin;
    }


    @OnClick({R.id.bt_wc, R.id.image_return, R.id.rl_cancel, R.id.rl_date, R.id.rl_window})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The price row only opens the popup; the choice itself is made in the list callback.
            case R.id.rl_date://选择价格
                rlWindow.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_wc:
                // Checks run in the order title, price, description, and stop at the first missing
                // one with its own toast. Whitespace-only text counts as filled, since only
                // isEmpty is tested.
                if (etName.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请填写服务话题题目", Toast.LENGTH_SHORT).show();
                    return;
                } else if (selectedPrice.equals("")) {
                    Toast.makeText(this, "请选择服务价格", Toast.LENGTH_SHORT).show();
                    return;
                } else if (etDescribe.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请填写服务话题详情描述", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Each branch creates its LoadingDialog before the request, because the
                    // response callbacks call loadSuccess or loadFailed on this field.
                    if (consultType == 10) {
                        //完成 修改话题
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.setLoadingText("正在修改...")
                                .setSuccessText("修改成功")
                                .setFailedText("修改失败")
                                .show();
                        updateConsult();
                    } else {
                        //创建话题
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.setLoadingText("正在提交...")
                                .setSuccessText("提交成功")
                                .setFailedText("提交失败")
                                .show();
                        submitConsult();
                    }
                }
                break;
            case R.id.image_return:
                finish();
                break;
            // Both the cancel row and the popup background close the popup without changing the
            // price.
            case R.id.rl_cancel:
                rlWindow.setVisibility(View.GONE);
                break;
            case R.id.rl_window:
                rlWindow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adds a new topic with the categories from the intent, the form text and the chosen price.
     * Duration "40" and selfReco "1" are sent as fixed values.
     */
    private void submitConsult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("bigClassify", bigClassify);
        map.put("smallClassify", smallClassify);
        map.put("duration", "40");
        map.put("details", etDescribe.getText().toString());
        map.put("selfReco", "1");
        map.put("title", etName.getText().toString());
        map.put("price", selectedPrice);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultAddServePath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                // Only resultstatus 0 counts as success. Any other status, like a network failure,
                // turns the dialog into its failure state and leaves the user on the form.
                if (expect_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // Navigation waits for the dialog's finish callback, so the success state is
                    // shown before screens close. It then opens ServicesTypeActivity and finishes
                    // this screen and the topic screens behind it. Type 99 also closes the
                    // ServicesTypeActivity instance, while other types show a toast.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            Intent intent = new Intent(FillinActivity.this, ServicesTypeActivity.class);
                            startActivity(intent);
                            finish();
                            SpecificTopicActivity.instance.finish();
                            if (ServiceTopicActivity.instance != null) ServiceTopicActivity.instance.finish();
                            if (consultType == 99) {
                                if (ServicesTypeActivity.instance != null) ServicesTypeActivity.instance.finish();
                            } else if (consultType == 10) {
                                //从修改1对1跳转
                                Toast.makeText(FillinActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            } else {
                                //点击添加话题
                                Toast.makeText(FillinActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            }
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


    /**
     * Updates an existing topic by consultId with the form's title, description and price; the
     * category fields are not sent.
     */
    private void updateConsult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("title", etName.getText().toString());
        map.put("price", selectedPrice);
        map.put("consultId", consultId);
        map.put("details", etDescribe.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultUpdateServePath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // After the success animation it opens ServicesTypeActivity and finishes this
                    // screen. In edit mode the detail screen and the ServicesTypeActivity instance
                    // are closed too, each only if its static instance is set.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            Intent intent = new Intent(FillinActivity.this, ServicesTypeActivity.class);
                            startActivity(intent);
                            finish();
                            if (consultType == 10) {
                                //从修改1对1跳转
                                if (ServiceDetailsActivity.instance != null) ServiceDetailsActivity.instance.finish();
                                if (ServicesTypeActivity.instance != null) ServicesTypeActivity.instance.finish();
                            }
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


}
