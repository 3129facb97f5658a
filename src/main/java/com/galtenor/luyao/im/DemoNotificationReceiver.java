/*
 * Handles push notifications from the Rong push SDK. Arrival is only logged. On a click, the
 * receiver sends the push alias to the token endpoint. If resultstatus is 0, it connects RongIM
 * with the returned token and then opens NewsActivity.
 */
package com.galtenor.luyao.im;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.consult.bean.Token_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.spot.activity.NewsActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.HashMap;

public class DemoNotificationReceiver  extends PushMessageReceiver {
    /**
     * Log tag used for the arrival message below.
     */
    private static final String TAG = "DemoNotificationReceive";

    /**
     * 通知送达时调用。
     * @param context 上下文
     * @param pushType 推送类型
     * @param pushNotificationMessage 通知消息的内容
     * @return false
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.d(TAG, "onNotificationMessageArrived: 收到服务器推送" + pushNotificationMessage.getPushContent());
        return false;
    }

    /**
     * 通知被用户点击时调用：获取融云 token，连接成功后打开消息页。
     * @param context 上下文
     * @param pushType 推送类型
     * @param pushNotificationMessage 通知消息的内容
     * @return true
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        pushNotificationMessage.getPushContent();

        HashMap<String, String> map = new HashMap<>();
        // The request body sends the push alias under the key "token". The server answers with the
        // IM token used for RongIM.connect.
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointTokenPath, map, new Callback2<Token_bean>() {
            @Override
            public void onSuccess(Token_bean bean) {

                int resultstatus = bean.getResultstatus();
                // Only status 0 goes on to connect. Any other status, a failed request, or a
                // connect error or bad token leaves the click with no visible effect.
                if (resultstatus == 0) {
                    String token = bean.getResult().getToken();
                    RongIM.connect(token, new RongIMClient.ConnectCallback() {
                        @Override
                        public void onSuccess(String userID) {
                            startNewsActivity(userID);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onTokenIncorrect() {

                        }
                        public void startNewsActivity(String id) {
                            Intent intent = new Intent(context, NewsActivity.class);
                            // The extra rongIMtype=10 tells NewsActivity that it was opened from a
                            // notification click.
                            intent.putExtra("rongIMtype", 10);
                            // The context here belongs to a receiver, not an Activity, and Android
                            // requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a
                            // context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                        }
                    });


                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

        // Returns true whatever the outcome of the token request or the connection.
        return true;
    }
}
