/*
 * Handles JPush callbacks and turns notification extras into app navigation. Both notification
 * handlers pass the extras string to parseNotice, which fills a NoticeBean. onNotifyMessageOpened
 * then picks a target activity from bigType, and for bigType "4" also from smallType, reading
 * login and user state from Myapp. onNotifyMessageArrived opens MyStudentActivity or
 * MytraineeActivity as soon as a smallType "8" notification arrives. The other overrides only call
 * super, some after logging a fixed marker string. Every launch here goes out from the receiver's
 * Context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.galtenor.luyao.aurora;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.activity.MyStudentActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;
import com.galtenor.luyao.news.activity.CommentActivity;
import com.galtenor.luyao.news.activity.ReceivablesActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.spot.activity.SystemActivity;
import com.galtenor.luyao.web.WebActivity;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 跳转到对应的页面
 */
public class MyJpushMessageReceiver extends JPushMessageReceiver {
    /**
     * Scratch slots that parseNotice reuses for each key and value while it walks the extras;
     * being static, they are shared by every call and keep the last pair read.
     */
    private static String currentKey, currentValue;
    private static final String TAG = "消息";
    /**
     * Static and replaced each time a notification arrives, so it reflects the most recently
     * arrived notification. The opened handler reads the tapped notification's own extras instead.
     */
    private static NoticeBean notice;
    /**
     * Target of the bigType "4" branch and of onNotifyMessageArrived; the other branches build a
     * local Intent instead, while these two assign this instance field and then start it.
     */
    private Intent intent;
    @Override
    public void onConnected(Context context, boolean connected) {
        super.onConnected(context, connected);

    }
    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Only logs a fixed marker; the CustomMessage content is not read or routed anywhere.
        Log.e(TAG," 00+11");
    }
    @Override
    public void onNotifyMessageOpened(Context context,  NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        String extras = message.notificationExtras;
        // Routes by the tapped notification's own extras; a missing bigType or smallType reads as "".
        NoticeBean notice = parseNotice(extras);
        // bigType "1", "2", "5" and "6" return without opening anything when Myapp.getPushAlias()
        // is empty; bigType "4" has no such check, and every value not listed here falls to the
        // final else branch.
        if (notice.getBigType().equals("1")) {//收款
            if(Myapp.getPushAlias().equals("")){//没登录不跳转
                return;
            }
            Intent intent = new Intent(context, ReceivablesActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity;
            // CLEAR_TOP makes an existing instance of the target in the task come forward by
            // finishing the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (notice.getBigType().equals("2")) {//评论
            if(Myapp.getPushAlias().equals("")){//没登录不跳转
                return;
            }
            Intent intent = new Intent(context, CommentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (notice.getBigType().equals("4")) {
             // Each smallType case only chooses the Intent and its extras; the shared flags and
             // startActivity after the chain launch it. An unlisted smallType such as "9", or an
             // empty one, opens MainActivity.
             if(notice.getSmallType().equals("1")){
               //网页
                 intent = new Intent(context, WebActivity.class);
                intent.putExtra("title",notice.getTitle());
                intent.putExtra("url",notice.getUrl());
             }else if(notice.getSmallType().equals("2")){
                 intent = new Intent(context, LeaderDetailsActivity.class);
                 // contentId is passed on as a String here, while the lesson, clip, open-class and
                 // hub cases convert it to int.
                 intent.putExtra("memberId",notice.getContentId());
             }else if(notice.getSmallType().equals("3")){
                 //课程
                 intent = new Intent(context, LessonDetailActivity.class);
                 // contentId must be a decimal integer such as "37"; null, "" or "12a" make
                 // Integer.parseInt throw NumberFormatException, which this handler does not
                 // catch.
                 int lessonId = Integer.parseInt(notice.getContentId());
                 intent.putExtra("lessonId",lessonId);
             }else if(notice.getSmallType().equals("4")){
                 //文章
                 intent = new Intent(context, WebActivity.class);
                 // For contentId "42" the URL is AppConfig.wzxqDetailUrl followed by
                 // "?articleId=42&memberId=" + Myapp.getImUserId() + "&token=" +
                 // Myapp.getPushAlias(); the values are concatenated without URL encoding.
                 intent.putExtra("url", AppConfig.wzxqDetailUrl+"?articleId="+notice.getContentId()+"&memberId="+Myapp.getImUserId()+"&token="+Myapp.getPushAlias());
                 intent.putExtra("title","文章详情");
             }else if(notice.getSmallType().equals("5")){
                 //语音
                 intent = new Intent(context, SpeechDetailActivity.class);
                 int clipId = Integer.parseInt(notice.getContentId());
                 intent.putExtra("type", AppConfig.stateQ);
                 intent.putExtra("videoClipId",clipId);
             }else if(notice.getSmallType().equals("6")){
                 //公开课
                 intent = new Intent(context, LiveActivity.class);
                 int openClassId = Integer.parseInt(notice.getContentId());
                 intent.putExtra("type", AppConfig.stateQ);
                 intent.putExtra("openClassId",openClassId);
             }else if(notice.getSmallType().equals("7")){
                 //圈子
                 intent = new Intent(context, CircleDetailsActivity.class);
                 int hubID = Integer.parseInt(notice.getContentId());
                        intent.putExtra("hubId",hubID);
             }else if(notice.getSmallType().equals("8")){
                 //助教
                 if(Myapp.getProvince().equals("1")&&Myapp.getImToken().equals("1")){
                     // MyStudentActivity is chosen only when Myapp.getProvince() and
                     // Myapp.getImToken() both return "1"; otherwise MytraineeActivity opens, the
                     // same rule onNotifyMessageArrived applies.
                     intent = new Intent(context, MyStudentActivity.class);
                 }else{
                     intent = new Intent(context, MytraineeActivity.class);
                 }
             }else if(notice.getSmallType().equals("10")){
                 // smallType "10" uses the same "hubId" int extra as case "7", but targets
                 // UnionHubDetailActivity.
                 intent = new Intent(context, UnionHubDetailActivity.class);
                 int hubID = Integer.parseInt(notice.getContentId());
                 intent.putExtra("hubId",hubID);
             }else{
                 intent = new Intent(context, MainActivity.class);
             }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ((notice.getBigType().equals("5") || notice.getBigType().equals("6"))) {//系统消息
            if(Myapp.getPushAlias().equals("")){//没登录不跳转
                return;
            }
            Intent intent = new Intent(context, SystemActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Reached for any bigType not handled above; it is the only branch that ends this
            // app's own process after asking for an activity to start.
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            //结束当前进程
            android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
        }
    }
    /**
     * Starts from a fresh NoticeBean (parseNotice), so fields missing from this notification's
     * extras are empty or null rather than carried over from the previous one.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        //通知中扩展字段
       String extras = message.notificationExtras;
        Log.e(TAG, extras);
        notice = parseNotice(extras);
        // Only smallType "8" acts here, and it does so without a tap and without checking bigType
        // or login; putting the literal first makes a null smallType compare false. Any exception
        // from starting the activity is logged and swallowed.
        try {
            //类型为8的消息直接跳转到对应页面
            if("8".equals(notice.getSmallType())){
                if(Myapp.getProvince().equals("1")&&Myapp.getImToken().equals("1")){
                    intent = new Intent(context, MyStudentActivity.class);
                }else{
                    intent = new Intent(context, MytraineeActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "extras", e);
        }

    }
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        // Only logs a fixed marker; the incoming intent is not inspected.
        Log.e(TAG," 00+22");
    }
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Log.e(TAG," 00+33");
    }
    private static NoticeBean parseNotice(String extras) {
        // bigType and smallType are preset to "" so the receiver's getBigType().equals(...) calls
        // never meet null; title, url, contentId, name, headImage, roomNo and soundType stay null
        // unless their key is present.
        NoticeBean bean = new NoticeBean();
        bean.setBigType("");
        bean.setSmallType("");
        // Invalid or null extras make the JSONObject constructor throw; the catch logs it and the
        // bean comes back with only the two "" defaults.
        try {
            //将extra字符串转换成json对象
            JSONObject jsonObject = new JSONObject(extras);
            //遍历json对象的属性名字
            Iterator<String> iterator = jsonObject.keys();
            //使用迭代器遍历每一个属性值
            while (iterator.hasNext()) {
                 currentKey = iterator.next();
                // optString turns non-string values into text, so a JSON number 4 for bigType
                // becomes "4" and matches the same branch as the string "4". Keys are matched
                // case-sensitively and unlisted keys are skipped.
                currentValue = jsonObject.optString(currentKey);
                if (currentKey.equals("bigType")) {
                    bean.setBigType(currentValue);
                } else if (currentKey.equals("title")) {
                    bean.setTitle(currentValue);
                } else if (currentKey.equals("url")) {
                    bean.setUrl(currentValue);
                } else if (currentKey.equals("contentId")) {
                    bean.setContentId(currentValue);
                } else if (currentKey.equals("smallType")) {
                    bean.setSmallType(currentValue);
                }else if (currentKey.equals("name")) {
                    bean.setName(currentValue);
                }else if (currentKey.equals("headImage")) {
                    bean.setHeadImage(currentValue);
                }else if (currentKey.equals("roomNo")) {
                    bean.setRoomNo(currentValue);
                }else if (currentKey.equals("soundType")) {
                    bean.setSoundType(currentValue);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "extras", e);
        }
        return bean;
    }
    private static void checkAppFlag(final Context context) {
        Myapp.getAppFlag().equals("1");
    }
}
