/*
 * Screen for writing a question of up to 100 characters, with a live counter and an optional
 * supplement, and submitting it to the server. On success it opens AskDetailsActivity with the new
 * askId and closes itself. initView first asks the server whether rlSure should be shown, then
 * attaches the counter watcher. A valid tap on tv_questions creates loadingDialog before it calls
 * submitAsk, so the request callbacks rely on that order. The return button asks for confirmation
 * before finishing.
 */
package com.galtenor.luyao.ask.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.AskPut_bean;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;

public class WelfareActivity extends BaseActivity {


    /**
     * These fields are filled by WelfareActivity_ViewBinding from the matching layout ids.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_questions)
    TextView tvQuestions;
    @BindView(R.id.et_welfare)
    EditText etWelfare;
    @BindView(R.id.tv_numberwelfare)
    TextView tvNumberwelfare;
    @BindView(R.id.et_supply)
    EditText etSupply;
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;
    /**
     * A new dialog is created on each valid submit tap; submitAsk's callbacks read this field, so
     * it must be set before a request starts.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    protected void initView() {
        // Until the server answers, rlSure keeps the visibility it has in the layout.
        checkSureVisibility();
        etWelfare.addTextChangedListener(welfareTextWatcher);
    }

    TextWatcher welfareTextWatcher = new TextWatcher() {

        // Holds the full text that onTextChanged reports, which afterTextChanged uses for the
        // count and the trim.
        private CharSequence tempSting;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            tempSting = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The cursor is read after the edit, so selectionStart sits just past the characters
            // that were typed or pasted.
            selectionStart = etWelfare.getSelectionStart();
            selectionEnd = etWelfare.getSelectionEnd();
            // The counter shows the current length against the limit, e.g. 42 characters gives
            // 42/100.
            tvNumberwelfare.setText(tempSting.length()+"/100");
            // Past 100 characters, the excess characters just before the cursor are removed. Typing
            // a 101st character at the end gives delete(100, 101).
            if (tempSting.length()>100){
                int excess = tempSting.length()-100;
                // When the cursor is closer to the start than the size of the excess, deletion
                // starts at 0: a cursor at 2 with 5 extra characters gives delete(0, 5).
                int tempSelection = Math.max(selectionStart-excess, 0);
                editable.delete(tempSelection,tempSelection+excess);
                etWelfare.setText(editable);
                // The cursor goes back to where the removed run began, so typing continues at the
                // same place.
                etWelfare.setSelection(tempSelection);
            }
        }
    };
    @Override
    protected void initListeners() {

    }

    //提交问答
    private void submitAsk() {
        // isAnonymous and askPriceId are always sent as 0, and the token comes from
        // Myapp.getPushAlias(); both texts are sent exactly as typed.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", Myapp.getPushAlias());
        paramsMap.put("isAnonymous", "0");
        paramsMap.put("askContent", etWelfare.getText().toString());
        paramsMap.put("supplement", etSupply.getText().toString());
        paramsMap.put("askPriceId", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAskPutPath, paramsMap, new Callback2<AskPut_bean>() {
            @Override
            public void onSuccess(final AskPut_bean askPut_bean) {
                // askId is read now so that the finish listener can pass it to the details screen.
                final int askId = askPut_bean.getResult().getAskId();
                loadingDialog.loadSuccess();
                // Navigation waits for the dialog's success display to end; finishing afterwards
                // means going back does not return to the submitted form.
                loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(WelfareActivity.this,AskDetailsActivity.class);
                        intent.putExtra("askId",askId);
                        startActivity(intent);
                        finish();
                    }
                });




            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the form stays open with its text, and another submit tap builds a
                // new dialog and sends the request again.
                loadingDialog.loadFailed();
            }
        });
    }



    @OnClick({R.id.rl_sure,R.id.tv_questions, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sure:
                // Tapping rlSure only hides it on this screen; the server is not told.
                rlSure.setVisibility(View.GONE);
                break;
            case R.id.tv_questions:
                // Length is counted in chars, the same unit as the 100 limit; below 5, a toast is
                // shown and nothing is sent.
                if (etWelfare.getText().length() < 5) {
                    Toast.makeText(this,"请至少输入5个字",Toast.LENGTH_SHORT).show();
                } else {
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在上传问答...")
                            .setSuccessText("提交成功")
                            .setFailedText("提交失败")
                            .show();
                    submitAsk();
                }
                break;
            case R.id.tv_return:
                // Cancel closes the dialog with no action; confirm finishes the activity without
                // submitting anything.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定放弃提问")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which ) {
                                finish();
                            }
                        })
                        .create();
                dialog.show();

                break;
        }
    }

    private void checkSureVisibility() {
        // phoneType is always sent as 0 alongside the same token used by submitAsk.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", Myapp.getPushAlias());
        paramsMap.put("phoneType", "0");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAskAddCoinPath, paramsMap, new Callback2<Success_bean>() {
            @Override
            public void onSuccess(Success_bean success_bean) {
                int resultstatus = success_bean.getResultstatus();
                // A resultstatus of 1 hides rlSure and 0 shows it; any other value, or a failed
                // request, leaves its visibility as it was.
                if (resultstatus==1){
                    rlSure.setVisibility(View.GONE);
                }else if (resultstatus==0){
                    rlSure.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
}
