/*
 * Adapts TICManager's message callbacks to the names the double-video screen implements. Each
 * overridden default forwards its arguments unchanged to the matching abstract method, so an
 * implementer writes only the five methods declared here.
 */
package com.galtenor.luyao.zhibo.tic.manager.callback;

import com.galtenor.luyao.zhibo.tic.core.TICManager;
import com.tencent.imsdk.TIMMessage;

/**
 * Class-room messages under the names the double-video screen uses. TICManager calls the
 * TICManager.TICMessageListener methods; each one here passes on to its counterpart below.
 */
public interface TICMessageListener extends TICManager.TICMessageListener {

    void onRecvTextMessage(String fromUserId, String text);

    void onRecvCustomMessage(String fromUserId, byte[] data);

    void onRecvGroupTextMessage(String fromUserId, String text);

    void onRecvGroupCustomMessage(String fromUserId, byte[] data);

    /**
     * Gets the raw TIMMessage that TICManager passes to onRecvGroupMessage.
     */
    void onRecvMessage(TIMMessage message);

    @Override
    default void onC2CTextMessage(String fromUserId, String text) {
        onRecvTextMessage(fromUserId, text);
    }

    @Override
    default void onC2CCustomMessage(String fromUserId, byte[] data) {
        onRecvCustomMessage(fromUserId, data);
    }

    @Override
    default void onGroupTextMessage(String fromUserId, String text) {
        onRecvGroupTextMessage(fromUserId, text);
    }

    @Override
    default void onGroupCustomMessage(String fromUserId, byte[] data) {
        onRecvGroupCustomMessage(fromUserId, data);
    }

    @Override
    default void onRecvGroupMessage(TIMMessage message) {
        onRecvMessage(message);
    }
}
