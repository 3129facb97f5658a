package com.galtenor.luyao.im;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

/**
 * The IM conversation list. The chat SDK opens it through its conversation-list address; the list
 * itself is the SDK's fragment in the layout, this screen adds the title bar.
 */
public class ConversationListActivity extends BaseActivity {

    ImageView imageReturn;
    TextView textTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initView() {
        // The SDK's address may carry a title; without one the list is called 消息.
        Uri data = getIntent().getData();
        String title = data == null ? null : data.getQueryParameter("title");
        textTitle.setText(TextUtils.isEmpty(title) ? "消息" : title);
    }

    public void onViewClicked() {
        finish();
    }
}
