package com.galtenor.luyao;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.WebActivity;

/**
 * Asks for consent to the user agreement and privacy policy after the guide. Agreeing records
 * the first open, so later launches skip guide and consent, and opens the main screen; declining
 * closes the app.
 */
public class PrivacyActivity extends BaseActivity {

    TextView tvContent;
    ImageView ivAgree;
    TextView tvCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        String agreement = "《用户协议》";
        String policy = "《隐私政策》";
        String text = "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请仔细阅读" + agreement + "和" + policy
                + "，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意全部条款。";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int agreementStart = text.indexOf(agreement);
        builder.setSpan(new PageSpan(AppConfig.userRegProtocolUrl, "用户协议"), agreementStart,
                agreementStart + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int policyStart = text.indexOf(policy);
        builder.setSpan(new PageSpan(AppConfig.userPrivacyUrl, "隐私政策"), policyStart,
                policyStart + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        // Needed for the two spans to react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                SpUtils.putBoolean(getApplicationContext(), AppConfig.prefFirstOpen, true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_cancel:
                // Without consent the app is not used; the next launch asks again.
                finish();
                break;
        }
    }

    /**
     * Opens one of the two documents in the web screen.
     */
    private class PageSpan extends ClickableSpan {
        private final String url;
        private final String title;

        PageSpan(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PrivacyActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }
}
