/*
 * Runs the ask-a-question screen: the user types up to 80 characters, submits them with the
 * selected tags, and is then sent to a waiting page or asked to pay first. initData reads the
 * member id and title from the launching Intent, registers the activity as the ApiClient result
 * listener and requests the member status. Network replies come back through the ResultListener
 * methods, and onSuccessWithKey and onWarning use the request key to tell the price query from the
 * submit. The field confirmExit is shared between the click handler and the back action: once a
 * submit has been tried, cancelling closes the screen without a confirmation dialog.
 */
package com.galtenor.luyao.ask.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.Ask_Price;
import com.galtenor.luyao.ask.bean.Quiz_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.pay.PayPopup;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

public class QuizActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.text_cancel)
    TextView textCancel;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.text_pages)
    TextView textPages;
    @BindView(R.id.image_open)
    ImageView imageOpen;
    @BindView(R.id.relative_notes)
    RelativeLayout relativeNotes;
    @BindView(R.id.image_quiz)
    ImageView imageQuiz;
    @BindView(R.id.text_name)
    TextView textName;
    //确定退出
    public boolean confirmExit = true;
    //标签是否展开
    public boolean notesExpanded = true;
    /**
     * Sent as the tag argument of submitAsk; every expand or collapse tap on image_open resets it
     * to empty.
     */
    public String tags = "";
    /**
     * Shown as the message of the dialog opened by tapping relative_notes.
     */
    public String notes = "";
    /**
     * Created in submitQuestion, so the submit branches of onSuccessWithKey and onWarning assume a
     * submit already ran before they close it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built once in initData and reused when a submit reply says the question is not free.
     */
    private PayPopup payDialog;
    private String title;
    private String price;
    private String memberId;

    @Override
    protected void initData() {
        // Registers this activity with ApiClient before the first request so that replies are
        // delivered to its ResultListener methods.
        ApiClient.setCallback(this);
        Intent aintent = getIntent();
        memberId = aintent.getStringExtra("memberId");
        title = aintent.getStringExtra("str");
        title = ""+title+"";
        textName.setText(title);
        Log.e("memberId",memberId);
        // Sends the member id together with the push alias from the application object.
        ApiClient.loadMemberStatus(memberId, Myapp.getPushAlias());


        // The watcher enforces the 80-character limit and keeps the counter label current.
        editText.addTextChangedListener(textWatcher);
        payDialog = new PayPopup(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quiz;
    }

    /**
     * Keeps the edit text at 80 characters or fewer by cutting the excess from just before the
     * cursor rather than from the end.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records the text for afterTextChanged, which measures its length.
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            // Shows the count as, for example, 37/80.
            textPages.setText(lastText.length() + "/80");
            if (lastText.length() > 80) {
                Toast.makeText(QuizActivity.this, "输入的文字不能超过80个", Toast.LENGTH_SHORT).show();
                // Worked example: pasting 5 characters into 78 gives 83, so excess is 3. With the
                // cursor at 83, tempSelection is 80 and characters 80 to 83 are removed. With the
                // cursor at 2, Math.max clamps to 0 and characters 0 to 3 are removed.
                int excess = lastText.length() - 80;
                int tempSelection = Math.max(selectionStart - excess, 0);
                s.delete(tempSelection, tempSelection + excess);
                // setText fires the watcher again, but the length is now 80, so the trim branch is
                // skipped on that pass.
                editText.setText(s);
                editText.setSelection(tempSelection);
            }

        }
    };


    /**
     * tv_price and text_pages are listed here but have no case in the switch, so taps on them do
     * nothing.
     */
    @OnClick({R.id.image_open, R.id.image_quiz, R.id.relative_notes, R.id.text_cancel, R.id.tv_price, R.id.text_pages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_open:
                //展开教师擅长标签，收起教师擅长标签的状态
                if (notesExpanded) {
                    // Each tap flips notesExpanded, swaps the arrow icon and clears tags,
                    // whichever way it flips.
                    tags = "";
                    notesExpanded = false;
                    imageOpen.setImageResource(R.mipmap.mmexport1);
                } else if (!notesExpanded) {
                    tags = "";
                    notesExpanded = true;
                    imageOpen.setImageResource(R.mipmap.auto);
                }
                break;
            case R.id.image_quiz: {
                // Set before the emptiness check, so even a rejected blank submit makes
                // text_cancel close without asking.
                confirmExit = false;
                //当输入框为空时，显示提醒
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                } else {  //当输入框不为空时，提交问题
                    submitQuestion();
                }
                break;
            }
            case R.id.relative_notes: {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("")
                        .setMessage(notes)
                        .setNegativeButton("", null).show();
                break;
            }
            // While confirmExit is still true, leaving needs the positive button of the dialog;
            // otherwise the activity finishes at once.
            case R.id.text_cancel:
                if (confirmExit) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    QuizActivity.this.finish();
                                }
                            }).setNegativeButton("", null).create().show();
                } else if (!confirmExit) {
                    finish();
                }
                break;
        }
    }

    //提交问题
    private void submitQuestion() {
        // A new loading dialog is created for every submit, and the matching reply closes it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("").show();

        // Registers again before sending, so the submit reply reaches this activity even if
        // another screen took the callback since initData.
        ApiClient.setCallback(this);
        // The text is sent untrimmed, even though the emptiness check above trimmed it.
        ApiClient.submitAsk(memberId, tags,
                editText.getText().toString(),
                Myapp.getPushAlias());
    }

    @Override
    public void onSuccess2(String result) {

    }

    @Override
    public void onSuccessWithKey(String key, String result) {
        Gson gson = new Gson();
        //获取问题价格
        if (key == AppConfig.askPricePath) {
            // Only the first entry of the result list is used.
            Ask_Price ask_price = gson.fromJson(result, Ask_Price.class);
            List<Ask_Price.ResultBean> resultBeans = ask_price.getResult();
            Log.e("", resultBeans.toString());
            price = resultBeans.get(0).getAskPrice();
            //如果是免费，不显示它的价格
            if (price.equals("0.00")){
                // A price of exactly "0.00" shows a blank label; any other string is shown as
                // received.
                tvPrice.setText("");
            }else {
                tvPrice.setText(""+price);
            }

        }

        //提交问题
        if (key == AppConfig.askPutPath) {
            // The dialog is closed before parsing, so it goes away whatever resultstatus says.
            loadingDialog.close();
            Quiz_bean quiz_bean = gson.fromJson(result, Quiz_bean.class);
            // A resultstatus of 0 counts as success; any other value only shows a toast.
            if (quiz_bean.getResultstatus() == 0) {
                Quiz_bean.ResultBean resultBean = quiz_bean.getResult();
                String isfree = resultBean.getIsfree();
                //是否免费回答过
                Boolean aBoolean = Boolean.parseBoolean(isfree);
                // Boolean.parseBoolean returns true only for "true" in any letter case, so null or
                // any other isfree value leads to the payment popup.
                if (aBoolean == true){
                    Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                    //如果回答过，跳转到提问等待页
                    Intent wintent = new Intent(QuizActivity.this,AskResultActivity.class);
                    // The ask id is passed to AskResultActivity, and this screen finishes so that
                    // back does not return to the form.
                    int askId = resultBean.getAskId();
                    wintent.putExtra("askId",askId);
                    startActivity(wintent);
                    finish();
                }else {
                    int askId = resultBean.getAskId();
                    // The popup is set up with the ask id and the ask content type and coupon
                    // constants before it is shown over the decor view.
                    payDialog.setContentId(askId);
                    payDialog.setContentType(AppConfig.askContentType);
                    payDialog.setCouponBindId(AppConfig.askCouponBindId);
                    payDialog.showPopup(getWindow().getDecorView());
                    // The callback is attached after showPopup; only onPaySuccess acts, and it
                    // opens the same waiting page with the captured askId.
                    payDialog.setCallback(new PayPopup.PayCallback() {
                        @Override
                        public void onPaySuccess() {
                            Toast.makeText(QuizActivity.this, "", Toast.LENGTH_LONG).show();
                            //如果支付成功，跳转到提问等待页
                            Intent wintent = new Intent(QuizActivity.this,AskResultActivity.class);
                            wintent.putExtra("askId",askId);
                            startActivity(wintent);
                            finish();
                        }

                        @Override
                        public void onOrderSuccess(String s, int i) {

                        }

                        @Override
                        public void onPayFailed() {

                        }
                    });
                }
            }else {
                Toast.makeText(this, "", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onWarning(String message) {
        //提交问题
        if (AppConfig.askPutPath == message){
            // A warning about the submit also closes the loading dialog opened by submitQuestion.
            loadingDialog.close();
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }else if (AppConfig.askPricePath == message){
            //问题价格
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }
}
