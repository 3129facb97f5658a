package com.galtenor.luyao.im;

import android.content.Context;

/**
 * Opens a private chat with a member through RongChatManager: fetchTokenAndConnect gets the IM
 * token and connects, startChat is the same call under the name the search screens use.
 */
public class ChatHelper extends RongChatManager {

    public ChatHelper(Context context) {
        super(context);
    }

    /**
     * @param avatarUrl the current user's head image, attached to outgoing messages
     */
    public void startChat(boolean openPrivateChat, String targetId, String title, String avatarUrl, boolean needsConnect) {
        fetchTokenAndConnect(openPrivateChat, targetId, title, avatarUrl, needsConnect);
    }
}
