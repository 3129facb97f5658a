/*
 * Handles push SDK broadcasts: each is logged with all its extras, and building that log parses
 * the extra JSON into a shared NoticeBean. Registration, received-notification, rich-push and
 * connection broadcasts are only logged. When a notification is opened and a token is set, the
 * bean's bigType picks the screen: "1" ReceivablesActivity, "2" CommentActivity, "4" WebActivity
 * with title and url; other values open nothing.
 */
package com.galtenor.luyao.aurora;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galtenor.luyao.WebActivity;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.news.activity.CommentActivity;
import com.galtenor.luyao.news.activity.ReceivablesActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	/**
	 * Written by printBundle and read by onReceive within the same broadcast; each broadcast
	 * replaces the bean.
	 */
	private static NoticeBean noticeBean;
	/**
	 * Hold the current key and its value while printBundle walks the extra JSON.
	 */
	private static String myKey;
	private static String bigType;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			// printBundle is needed here for its side effect too: it must run before the branches
			// below because it fills noticeBean from this broadcast's extras.
			Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle, context));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				// The registration id is only logged, not stored.
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				// Received notifications are only logged by id; navigation waits for the opened
				// event.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);


			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知:" + bundle.getString("cn.jpush.android.MESSAGE"));
				Log.e("shujumeixng", noticeBean.toString());
				// 仅在已登录时按通知类型跳转
				if (!Myapp.getToken().equals("")) {
					if (noticeBean != null) {
						// E.g. extra {"bigType":"4","title":"T","url":"U"} yields a bean with
						// bigType "4", so WebActivity opens with title T and url U.
						if (noticeBean.getBigType().equals("1")) {
							Intent intent1 = new Intent(context, ReceivablesActivity.class);
							// Forwards the whole push bundle so the target screen can read its
							// extras.
							intent1.putExtras(bundle);
							// NEW_TASK is required because a receiver's context is not an
							// Activity; CLEAR_TOP closes screens above an existing instance of the
							// target.
							intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent1);
						} else if (noticeBean.getBigType().equals("2")) {
							Intent intent1 = new Intent(context, CommentActivity.class);
							intent1.putExtras(bundle);
							intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent1);
						} else if (noticeBean.getBigType().equals("4")) {
							Intent intent1 = new Intent(context, WebActivity.class);
							intent1.putExtras(bundle);
							intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_NEW_TASK);
							intent1.putExtra("title", noticeBean.getTitle());
							intent1.putExtra("url", noticeBean.getUrl());
							context.startActivity(intent1);
						}
					}
				}
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Defaults to false when the extra is absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e) {
			Log.e(TAG, "[MyReceiver] onReceive failed", e);
		}
	}

	// 打印所有的 intent extra 数据，并从附加字段中解析通知信息
	private static String printBundle(Bundle bundle,Context context) {
		// A fresh bean each call, so fields absent from this message stay unset.
		noticeBean = new NoticeBean();
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// The notification id and connection flag are stored as int and boolean, so they need
			// typed getters; other keys are read as strings.
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty or missing extra is skipped, leaving the bean empty.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// Each top-level key is logged and matched against known names; optString
					// turns non-string values into text, and unknown keys only reach the log.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
                        myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
						bigType = json.optString(myKey);
                        if (myKey.equals("bigType")) {
                            noticeBean.setBigType(bigType);
                        } else if (myKey.equals("title")) {
                            noticeBean.setTitle(bigType);
                        } else if (myKey.equals("url")) {
                            noticeBean.setUrl(bigType);
                        } else if (myKey.equals("contentId")) {
                            noticeBean.setContentId(bigType);
                        } else if (myKey.equals("smallType")) {
                            noticeBean.setContentId(bigType);
                        }
                    }

				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {
	}
}
