/*
 * Shows a chat screen titled from the launching intent's data URI and, on entry, may prompt the
 * user to turn on notifications. initData keeps an entry counter in preferences under
 * AppConfig.prefPushNumber and shows NotificationDialog on the first counted entry and on every
 * tenth one after that. initView shows a customer-service greeting when the chat target is
 * AppConfig.partnerId.
 */
package com.galtenor.luyao.im;

import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.utils.NotificationDialog;
import com.galtenor.luyao.utils.SpUtils;

public class ConversationActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initData() {
        //判断是否打开通知
        boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // The counter is stored as a string and is read or advanced only while notifications are
        // off, so entries with notifications enabled are not counted.
        String number = SpUtils.getString(getApplicationContext(), AppConfig.prefPushNumber);//每次进入push number＋1，10的倍数就弹一次应用开启通知权限
        if (!areNotificationsEnabled) {//关闭通知
            // An empty stored value counts as the first entry: it becomes "1" and the dialog shows
            // at once.
            boolean isFirst = number.equals("");
            try {
                if (isFirst) {//首次：给push number设置一个值,弹通知弹框
                    SpUtils.putString(getApplicationContext(), AppConfig.prefPushNumber, "1");
                    NotificationDialog notificationDialog = new NotificationDialog(this);
                    notificationDialog.show();
                } else {//不是第一次
                    // If the value is not a number, parseInt throws and the empty catch skips both
                    // the dialog and the update.
                    int integer = Integer.parseInt(number);
                    // Trace: stored "1" shows nothing and stores "2"; stored "10" shows the dialog
                    // and stores "11". So the prompt returns at 10, 20, 30 and so on.
                    if (integer % 10 == 0) {//push number是10的倍数，弹通知弹框
                        NotificationDialog notificationDialog = new NotificationDialog(this);
                        notificationDialog.show();
                    }
                    int i = integer+1;
                    SpUtils.putString(getApplicationContext(), AppConfig.prefPushNumber, i+"");
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void initView() {
        // Both title and targetId come from query parameters of the intent's data URI, so this
        // screen must be opened with a URI that carries them.
        String title = getIntent().getData().getQueryParameter("title");
        textTitle.setText(title);
        String targetId = getIntent().getData().getQueryParameter("targetId");
        if (AppConfig.partnerId.equals(targetId)){
            showServiceDialog();
        }
    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * Inflates the greeting layout with no parent and passes it to the shared AppDialog instance.
     * The confirm area dismisses that same instance.
     */
    public void showServiceDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.item_im_kefu, null);
        RelativeLayout rl_determine = view.findViewById(R.id.rl_determine);
        TextView tv_message = view.findViewById(R.id.tv_content);
        tv_message.setText("您好，请问有什么可以帮您的？\n客服咨询时间为9:00 - 23:00");
        rl_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();

            }
        });
        AppDialog.INSTANCE.showDialog(this, view, false);
    }


}
