// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMManager): start, login and message listeners. There is no
// server: init and login succeed and the logged-in id is remembered; answers and received messages come on
// the main thread, as from the SDK.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    String userId;

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        userId = identifier;
        succeed(callback);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    void succeed(final TIMCallBack callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    void post(Runnable r) {
        mainHandler.post(r);
    }

    /** Hands a message to every listener as a new message. */
    void deliver(TIMMessage msg) {
        List<TIMMessage> messages = Collections.singletonList(msg);
        for (TIMMessageListener l : messageListeners) {
            l.onNewMessages(messages);
        }
    }
}
