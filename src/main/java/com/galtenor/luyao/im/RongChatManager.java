/*
 * Gets an IM token from the backend, connects RongIM with it, and then opens a private chat or
 * NewsActivity, or just reports the result to a listener. fetchTokenAndConnect stores needsConnect
 * and token and then calls connectAndOpenChat, which picks one of three paths: already connected,
 * connect behind a loading dialog, or connect quietly and report through ConnectListener. When the
 * conversation list opens, a user-info provider is installed whose lookups fill RongIM's cache
 * later, from a second backend call.
 */
package com.galtenor.luyao.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.consult.bean.Token_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.spot.activity.NewsActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongChatManager {

    /**
     * Set only by a successful fetchTokenAndConnect response; connectAndOpenChat passes it to
     * RongIM.connect.
     */
    private String token;
    private Context context;
    private ConnectListener listener;
    /**
     * Chooses between the connect path with a loading dialog (true) and the quiet path that
     * reports through the listener (false). Its default is false until fetchTokenAndConnect sets
     * it.
     */
    private boolean needsConnect;
    /**
     * Written by the fetchUserInfo callback with the latest profile received.
     */
    UserInfo userInfo ;
    public RongChatManager(Context context) {
        this.context = context;
    }

    /**
     * Must be called before a quiet connect, because that path calls the listener without a null
     * check.
     */
    public void setListener(ConnectListener listener) {
        this.listener = listener;
    }

    public void fetchTokenAndConnect(final boolean openPrivateChat, final String targetId, final String title, final String avatarUrl, boolean needsConnect) {

        // Saved in a field because the HTTP callback and connectAndOpenChat read it later, not as
        // a parameter.
        this.needsConnect = needsConnect;
        Map<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointTokenPath, map, new Callback2<Token_bean>() {
            @Override
            public void onSuccess(Token_bean bean) {
                int resultstatus = bean.getResultstatus();
                if (resultstatus == 0) {
                    token = bean.getResult().getToken();
                    connectAndOpenChat(openPrivateChat, targetId, title, avatarUrl);
                }else {
                    // The dialog exists only after an earlier loading-dialog connect, so on the
                    // first call it is still null.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    notifyQuietFailure();
                }
            }

            @Override
            public void onFailure(String msg) {
                notifyQuietFailure();
            }
        });
    }

    /**
     * Only the quiet mode reports failures; in dialog mode a failed token request ends without any
     * callback.
     */
    private void notifyQuietFailure() {
        if (!needsConnect && listener != null) {
            listener.onFailure();
        }
    }

    private LoadingDialog loadingDialog;
    /**
     * When already connected, the current user id comes from Myapp.getImUserId. After a fresh
     * connect, the id returned by the connect callback is used instead.
     */
    public void connectAndOpenChat(final boolean openPrivateChat, final String targetId, final String title, final String avatarUrl) {
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (openPrivateChat) {
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(Myapp.getImUserId(), Myapp.getSignature(), Uri.parse(avatarUrl)));
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(context, targetId, title);
            } else {
                RongIM.getInstance();
                // The provider answers lookups with fetchUserInfo, which always returns null at
                // first; profiles appear only when refreshUserInfoCache later fills the cache.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String userId) {
                        return fetchUserInfo(userId);
                    }
                }, true);

                Intent intent = new Intent(context, NewsActivity.class);
                context.startActivity(intent);
            }
        } else if (needsConnect) {
            loadingDialog = new LoadingDialog(context);
            // The single-space texts give the loading dialog no visible wording in any of its
            // states.
            loadingDialog.setLoadingText(" ").setSuccessText(" ").setFailedText(" ").show();
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // Every connect outcome closes the dialog, so the spinner never stays up after
                    // a callback.
                    loadingDialog.close();
                }

                @Override
                public void onSuccess(String userId) {
                    onConnectedUser(userId);
                }

                void onConnectedUser(String userId) {

                    loadingDialog.close();

                    if (openPrivateChat) {
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, Myapp.getSignature(), Uri.parse(avatarUrl)));
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        RongIM.getInstance().startPrivateChat(context, targetId, title);
                    } else {
                        RongIM.getInstance();
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String userId) {
                               return fetchUserInfo(userId);
                            }
                        }, true);

                        Intent intent = new Intent(context, NewsActivity.class);
                        context.startActivity(intent);

                    }

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("连接融云失败", errorCode.toString());
                    loadingDialog.close();
                }

            });
        } else {
            // Quiet path: no dialog and no screen is opened, whatever openPrivateChat says;
            // success only sets the current user info and calls the listener.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    listener.onFailure();
                }

                @Override
                public void onSuccess(String userId) {
                    onConnectedUser(userId);
                }

                void onConnectedUser(String userId) {
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, Myapp.getSignature(), Uri.parse(avatarUrl)));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    listener.onSuccess();
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    listener.onFailure();
                }
            });
        }
    }

    /**
     * Starts an asynchronous lookup by memberId and returns null at once. The result reaches
     * RongIM only through refreshUserInfoCache in the callback.
     */
    private UserInfo fetchUserInfo(final String userId) {
        //通过后台找到用户数据
        Log.e("userId",userId);
        Map<String,String> map = new HashMap<>();
        map.put("memberId",userId);
        HttpClient.getInstance().postJson(AppConfig.baseHost,AppConfig.memberByIdAltPath,map, new Callback2<User_bean>() {
            @Override
            public void onSuccess(User_bean bean) {
                User_bean.UserProfile result = bean.getResult();
                // A response without a profile leaves the cache unchanged.
                if (result == null) {
                    return;
                }
                    // A missing headImage becomes a null avatar Uri, since Uri.parse cannot take
                    // null.
                    userInfo = new UserInfo(userId, result.getName(), result.getHeadImage() == null ? null : Uri.parse(result.getHeadImage()));//设置用户信息
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
            @Override
            public void onFailure(String msg) {

            }
        });
        return null;
    }



    /**
     * Callback for the quiet mode, where needsConnect is false; it reports whether the connection
     * and user-info setup finished.
     */
    public interface ConnectListener {
        void onSuccess();

        void onFailure();
    }
}
