/*
 * Edits one profile field of the signed-in member and posts it to the member-update endpoint. The
 * integer "type" extra (1 to 6) picks the field. setupViews reads the title, the current value and
 * the type from the launching Intent, shows only the matching input row and prefills it. After
 * that, type steers three things: the shared TextWatcher, the checks run by the save button in
 * onViewClicked, and the parameter key in submit. Types 3 and 5 keep live character counters
 * capped at 30 and 120. NameActivity_ViewBinding fills the view fields and routes the three
 * clickable views to onViewClicked.
 */
package com.galtenor.luyao.mypage.personalDataActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.Data;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.LengthInputFilter;

import java.util.HashMap;

public class NameActivity extends BaseActivity {

    /**
     * Every view field below is assigned by NameActivity_ViewBinding from the layout and reset to
     * null by its unbind.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_numberintroduce)
    TextView tvNumberintroduce;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_autograph)
    EditText etAutograph;
    @BindView(R.id.ll_autograph)
    LinearLayout llAutograph;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    //判断打开哪个框
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name;
    }

    @Override
    protected void setupViews() {


        //获取上个Activity传来的数据
        Intent intent = getIntent();
        //标题
        String title = intent.getStringExtra("title");
        // The field's current value, copied into whichever input row the type makes visible.
        String context = intent.getStringExtra("context");
        // A missing extra gives 0, which matches no branch here or in onViewClicked. Every row
        // then keeps its layout visibility, and save does nothing.
        type = intent.getIntExtra("type", 0);
        tvTitle.setText(title);
        // Type 1 edits the name in etName, with a LengthInputFilter built with 20 as its only
        // filter.
        if (type == 1) {
            llName.setVisibility(View.VISIBLE);
            llAutograph.setVisibility(View.GONE);
            llIntroduce.setVisibility(View.GONE);
            llAnswer.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            etName.setText(context);
            InputFilter[] filters = {new LengthInputFilter(20)};
            etName.setFilters(filters);


        } else if (type == 2) {
            //设置输入框只能输入20个字符
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            //设置提示文本
            etName.setHint("请输入学号");
            //控制View的显示
            llName.setVisibility(View.VISIBLE);
            llAutograph.setVisibility(View.GONE);
            llIntroduce.setVisibility(View.GONE);
            llAnswer.setVisibility(View.GONE);
            // The tips text is shown only for type 2, which reuses etName for a student number
            // capped at 20 characters.
            tvTips.setVisibility(View.VISIBLE);
            etName.setText(context);


        } else if (type == 3) {
            llName.setVisibility(View.GONE);
            llAutograph.setVisibility(View.VISIBLE);
            llIntroduce.setVisibility(View.GONE);
            llAnswer.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            etAutograph.setText(context);
            // Seeds the counter from the prefilled text, so 12 characters shows "12/30". The
            // TextWatcher keeps it current afterwards.
            tvNumber.setText(etAutograph.length() + "/30");

        } else if (type == 4) {
            llName.setVisibility(View.GONE);
            llAutograph.setVisibility(View.GONE);
            llIntroduce.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            // Type 4 has no counter and no length cap; only emptiness is checked on save.
            llAnswer.setVisibility(View.VISIBLE);
            etAnswer.setText(context);

        } else if (type == 5) {
            llName.setVisibility(View.GONE);
            llAutograph.setVisibility(View.GONE);
            llIntroduce.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            llAnswer.setVisibility(View.GONE);
            etIntroduce.setText(context);
            // Same seeding as type 3, against a 120 limit.
            tvNumberintroduce.setText(etIntroduce.length() + "/120");

        } else if (type == 6) {
            //设置提示文本
            etName.setHint("请输入学校");
            //控制View的显示
            llName.setVisibility(View.VISIBLE);
            llAutograph.setVisibility(View.GONE);
            llIntroduce.setVisibility(View.GONE);
            llAnswer.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            // Type 6 reuses etName for the school name, with no filter set here.
            etName.setText(context);
        }

        // The watcher is attached after the prefill, so the setText calls above do not run it. One
        // watcher serves both fields and picks its field by type, not by which field changed.
        etIntroduce.addTextChangedListener(textWatcher);
        etAutograph.addTextChangedListener(textWatcher);

    }

    /**
     * Keeps the counters in step with the text and cuts any text beyond the limit out of the
     * field.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Remembers the new full text. afterTextChanged takes the counter value and the
            // over-limit check from its length.
            text = s;
        }


        @Override
        public void afterTextChanged(Editable editable) {

            if (type == 3) {
                selectionStart = etAutograph.getSelectionStart();
                selectionEnd = etAutograph.getSelectionEnd();
                tvNumber.setText(text.length() + "/30");

                // Trace: 33 characters with the cursor at 20 after a paste gives an excess of 3
                // and a start of 17. Characters 17 to 20 are deleted, which are the ones just
                // before the cursor. The edit runs this watcher again, now seeing 30 and showing
                // "30/30".
                if (text.length() > 30) {
                    int excess = text.length() - 30;
                    // Clamped at 0 so the delete range never starts before the text.
                    selectionStart = Math.max(selectionStart - excess, 0);
                    editable.delete(selectionStart, selectionStart + excess);
                    // Saved because setText replaces the content and moves the cursor; it is put
                    // back where the cut was made.
                    int temp = selectionStart;
                    etAutograph.setText(editable);
                    etAutograph.setSelection(temp);
                }
            } else if (type == 5) {
                selectionStart = etIntroduce.getSelectionStart();
                selectionEnd = etIntroduce.getSelectionEnd();
                tvNumberintroduce.setText(text.length() + "/120");

                // Same trimming as type 3 with 120 as the limit. For example, 125 characters with
                // the cursor at 125 loses characters 120 to 125.
                if (text.length() > 120) {
                    int excess = text.length() - 120;
                    selectionStart = Math.max(selectionStart - excess, 0);
                    editable.delete(selectionStart, selectionStart + excess);
                    int temp = selectionStart;
                    etIntroduce.setText(editable);
                    etIntroduce.setSelection(temp);
                }
            }
        }
    };

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_return, R.id.tv_preservation, R.id.iv_detele})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        // Only the save button validates. Back closes without saving, and the clear icon only
        // empties etName.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_preservation:
                // For types 1 to 5 a passing check calls submit and then finish at once, so the
                // screen closes before the request returns. A failure toast from submit then
                // appears without the screen.
                if (type == 1) {
                    if (etName.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG).show();
                    } else {
                        //做某事，如提交等【接口对接处】
                        submit();
                        finish();
                    }

                } else if (type == 2) {
                    //验证输入是否正确
                    if (isValidStudentNumber(etName.getText().toString())) {
                        //做某事【接口对接处】
                        submit();
                        finish();
                    } else {
                        Toast.makeText(this, "学号格式不正确", Toast.LENGTH_SHORT).show();
                    }
                } else if (type == 3) {
                    // Text over 30 characters falls into the next branch, which does nothing, so
                    // the screen stays open with no message.
                    if (etAutograph.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入个性签名", Toast.LENGTH_SHORT).show();
                    } else if (etAutograph.getText().toString().length() > 30) {
                        //超出字数限制，不提交
                    } else {
                        //做某事【接口对接处】
                        submit();
                        finish();

                    }
                } else if (type == 5) {
                    // Same three-way check as type 3, with a 120 limit.
                    if (etIntroduce.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入个性签名", Toast.LENGTH_SHORT).show();
                    } else if (etIntroduce.getText().toString().length() > 120) {
                        //超出字数限制，不提交
                    } else {
                        //做某事【接口对接处】
                        submit();
                        finish();

                    }
                } else if (type == 4) {
                    if (etAnswer.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入擅长回答", Toast.LENGTH_SHORT).show();
                    } else {
                        //做某事【接口对接处】
                        submit();
                        finish();
                    }
                } else if (type == 6) {
                    //判断学校长度
                    if (etName.getText().toString().length()<4){
                        // School names shorter than 4 characters are rejected before any identity
                        // check.
                        Toast.makeText(this, "请输入正确学校名称", Toast.LENGTH_SHORT).show();
                    }else if (Myapp.getIdentity().equals("1")){
                        if (etName.getText().toString().matches(".*学.*")){
                            // Type 6 does not call finish itself; submit closes the screen only on
                            // success, so a failed request leaves it open for another try.
                            submit();
                        } else {
                            Toast.makeText(this, "请输入正确学校名称", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        //判断是否含有对应的字
                        boolean containsZhong= etName.getText().toString().matches(".*中.*");
                        boolean containsXue= etName.getText().toString().matches(".*学.*");
                        if (containsZhong||containsXue){
                            submit();
                        } else{
                            Toast.makeText(this, "请输入正确学校名称", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.iv_detele:
                // Clears only etName, the input shared by types 1, 2 and 6.
                etName.setText("");
                etName.clearFocus();
                break;
        }
    }

    /**
     * Posts the token from Myapp.getPushAlias() plus one key chosen by type, read from the input
     * that type shows. Success shows a toast and closes the activity; failure shows a toast and
     * leaves it open.
     */
    private void submit() {
        HashMap<String,String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        if (type==1){
            params.put("name",etName.getText().toString());
        } else if (type==2){
            params.put("seniorNum",etName.getText().toString());
        } else if (type == 3){
            params.put("indiviSign",etAutograph.getText().toString());
        }else if (type==4){
            params.put("goodAtQuest",etAnswer.getText().toString());
        }else if (type==5){
            params.put("introduce",etIntroduce.getText().toString());
        }else if (type==6){
            params.put("schoolName",etName.getText().toString());
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, params, new Callback2<Data>() {
            @Override
            public void onSuccess(Data data) {
                // Uses the application context so the toast can outlive this activity, which
                // finishes on the next line.
                Toast.makeText(NameActivity.this.getApplicationContext(), "修改成功", Toast.LENGTH_LONG).show();
                NameActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(NameActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //判断学号是否正确的工具方法，大小写字母和数字以及指定长度
    public static boolean isValidStudentNumber(String studentNumber) {
        // 定义正则表达式
        String regex = "^[a-zA-Z](?![a-zA-Z]+$)[0-9A-Za-z]{5,19}$";
        // 判断输入是否符合正则表达式
        return !TextUtils.isEmpty(studentNumber) && studentNumber.matches(regex);
    }

    //可做字数限制的工具方法
    public static int countDisplayLength(String str) {
        // Null or empty input counts as 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int len = 0;
        // Each char whose code is below 'x' adds 1, and any other adds 2. So "abz" gives 1 + 1 + 2
        // = 4, and each CJK character adds 2.
        for (int i = 0; i < str.length(); i++) {
            //小于x认为是窄字符
            if (str.charAt(i) < 'x') {
                len++;
                // Logs the running total once per character.
                Log.e("count", len + "");
            }
            //大于x则认为是宽字符
            else {
                //宽字符带来的显示长度
                len = len + 2;
                Log.e("count", len + "=");
            }
        }
        return len;
    }


}
