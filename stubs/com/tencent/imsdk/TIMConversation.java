// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMConversation): a one-to-one or group conversation.
// With no server, a sent message is accepted at once and handed back to the message listeners (loopback).
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        final TIMManager manager = TIMManager.getInstance();
        msg.sender = manager.userId;
        msg.conversation = this;
        manager.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(msg);
                }
                manager.deliver(msg);
            }
        });
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }
}
