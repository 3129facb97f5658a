// Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): there is no chat server here. It keeps the connection status,
// the current user, the user-info provider and cache for real; connect() accepts any non-empty token and reports it back
// as the user id (the token stands for the user it was issued to). startPrivateChat opens the app's own conversation
// screen through the rong://<package>/conversation/private URI, as IMKit does.
package io.rong.imkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private static Context appContext;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private RongIMClient.ConnectionStatusListener.ConnectionStatus status =
            RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Answers on the main thread, as the SDK does: onTokenIncorrect for an empty token, else onSuccess(userId). */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    INSTANCE.status = RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                INSTANCE.currentUserId = token;
                INSTANCE.status = RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
    }

    /** The provider is asked for users missing from the cache; with isCacheUserInfo its answers are kept. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** Opens the private conversation with targetId (title shown in its bar) in the app's conversation screen. */
    public void startPrivateChat(Context context, String targetId, String title) {
        if (context == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        // The conversation screen shows the other user's name and avatar: unknown users are asked of the provider.
        if (!userInfoCache.containsKey(targetId) && userInfoProvider != null) {
            UserInfo info = userInfoProvider.getUserInfo(targetId);
            if (info != null && cacheUserInfo) {
                userInfoCache.put(targetId, info);
            }
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no conversation screen for " + uri);
        }
    }

    public void logout() {
        status = RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        currentUserId = null;
        currentUserInfo = null;
        userInfoCache.clear();
    }
}
