/*
 * Keeps one process-wide room session over IM, TRTC and the whiteboard, and turns their separate
 * callbacks into TICCallback answers and listener calls. init stores the application context and
 * registers the IM status and message listeners and the TRTC listener. login stores userId and
 * userSig, which enterRoom reuses for the board and TRTC. joinRoom joins the IM group first;
 * enterRoom then starts the board and TRTC, and keeps the callback in pendingJoin until
 * onEnterRoom. roomId is the shared state: nonzero means in a room, and it gates group sends,
 * group-message routing and room-destroy events, while quitCount lets quitRoom drop a join still
 * waiting for IM.
 */
package com.galtenor.luyao.zhibo.tic.core;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live class room: one object joining Tencent IM (login, the room's chat group and its
 * messages), TRTC (audio and video of the room) and TEduBoard (the whiteboard). The room number is
 * the IM group id and the TRTC room id at once.
 * <p>
 * Order of use: init once, login with the member's IM id and userSig, then joinRoom and quitRoom
 * per class. Results come through TICCallback; room events go to the added TICUserListeners and
 * TICMessageListeners. Both screens' names for the same requests are here (joinRoom/joinClassroom
 * and so on); each pair is one request.
 */
public class TICManager {

    /**
     * Every request answers through at most one of these, and only when the caller passed a
     * non-null callback. module is one of the MODULE constants and errCode comes from IM, from
     * TRTC (a negative entry result) or is ERR_INVALID_STATE.
     */
    public interface TICCallback {
        void onSuccess(Object data);

        void onError(String module, int errCode, String errMsg);
    }

    /** Messages of the current room's group and one-to-one messages to this member. */
    public interface TICMessageListener {
        void onC2CTextMessage(String fromUserId, String text);

        /**
         * The custom element's bytes are handed on as they are. A message with several elements
         * makes one call per element.
         */
        void onC2CCustomMessage(String fromUserId, byte[] data);

        void onGroupTextMessage(String fromUserId, String text);

        void onGroupCustomMessage(String fromUserId, byte[] data);

        /** Every group message of the room as received, before it is split into the calls above. */
        void onRecvGroupMessage(TIMMessage message);
    }

    /** Members, streams and state of the room and of this member's login. */
    public interface TICUserListener {
        void onUserVideoAvailable(String userId, boolean available);

        void onUserAudioAvailable(String userId, boolean available);

        /** The sub stream (screen sharing) of a member. */
        void onUserAuxAvailable(String userId, boolean available);

        /** Members who joined the room. */
        void onTICMemberListUpdate(List<String> userIds);

        /** Members who left the room. */
        void onUsersLeft(List<String> userIds);

        /**
         * Called only when a group system message of the delete or revoke kind names the room
         * currently joined.
         */
        void onTICRoomDestroy();

        /** This member logged in elsewhere or the login expired; the room cannot be used any more. */
        void onTICForceOffline();

        void onTICRecvError(int code, String message);

        void onTICSyncRecordFailed(int code, String message);
    }

    /**
     * Tell the caller which layer reported an error: this class's own state checks, the IM SDK or
     * TRTC.
     */
    public static final String MODULE_TIC = "TIC";
    public static final String MODULE_IMSDK = "IMSDK";
    public static final String MODULE_TRTC = "TRTC";
    /** joinRoom or a send without login, or a send outside a room. */
    public static final int ERR_INVALID_STATE = -1;
    /** IM: applyJoinGroup by a member of the group. */
    private static final int IM_ERR_ALREADY_MEMBER = 10013;

    /**
     * Created lazily in getInstance, which is synchronized; the fields below are not, so calls are
     * expected from one thread.
     */
    private static TICManager instance;

    /**
     * Null before init and after release; isInitialized, login and joinRoom test it to decide
     * whether the SDKs exist.
     */
    private Context context;
    private int sdkAppId;
    /**
     * Set only after a successful IM login and reused unchanged by enterRoom for the board's auth
     * and the TRTC params.
     */
    private String userId;
    private String userSig;
    /** The room joined, 0 when none. */
    private int roomId;
    private TRTCCloud trtcCloud;
    private TEduBoardController boardController;
    /**
     * Kept so that quitRoom can remove the same board callback that enterRoom added.
     */
    private TICRoomParam roomParam;
    /**
     * The join callback waiting for TRTC's onEnterRoom; quitRoom nulls it so a late entry result
     * answers nobody.
     */
    private TICCallback pendingJoin;
    /** Counts quitRoom calls, so a join still waiting for IM when the room is left is dropped. */
    private int quitCount;

    /**
     * Copy-on-write lists let a listener add or remove itself, e.g. inside onTICRoomDestroy, while
     * an event loop is still iterating.
     */
    private final List<TICMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TICUserListener> userListeners = new CopyOnWriteArrayList<>();

    public static synchronized TICManager getInstance() {
        if (instance == null) {
            instance = new TICManager();
        }
        return instance;
    }

    private TICManager() {
    }

    public boolean isInitialized() {
        return context != null;
    }

    /**
     * Starts the IM SDK for the app id and creates the TRTC and board objects. Calls after the
     * first do nothing.
     */
    public void init(Context context, int sdkAppId) {
        if (this.context != null) {
            return;
        }
        // Only the application context is kept, so this singleton does not hold an Activity alive.
        this.context = context.getApplicationContext();
        this.sdkAppId = sdkAppId;

        TIMManager.getInstance().init(this.context, new TIMSdkConfig(sdkAppId));
        // Both losing the login elsewhere and an expired userSig reach listeners as the same
        // onTICForceOffline call.
        TIMUserConfig userConfig = new TIMUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                for (TICUserListener l : userListeners) {
                    l.onTICForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                for (TICUserListener l : userListeners) {
                    l.onTICForceOffline();
                }
            }
        });
        TIMManager.getInstance().setUserConfig(userConfig);
        // Registered once per init and removed again in release, so repeated init calls cannot add
        // it twice.
        TIMManager.getInstance().addMessageListener(imMessageListener);

        trtcCloud = TRTCCloud.sharedInstance(this.context);
        trtcCloud.setListener(trtcListener);
        boardController = new TEduBoardController(this.context);
    }

    /** Leaves the room and lets go of the SDK objects. */
    public void release() {
        // The quit runs first, while trtcCloud and the board still exist, so TRTC exit and board
        // uninit happen before they are nulled; outside a room it only bumps quitCount.
        quitRoom(false, null);
        if (context == null) {
            return;
        }
        TIMManager.getInstance().removeMessageListener(imMessageListener);
        // After this and context = null, init can run again and create fresh SDK objects.
        TRTCCloud.destroySharedInstance();
        trtcCloud = null;
        boardController = null;
        messageListeners.clear();
        userListeners.clear();
        context = null;
    }

    public void login(final String userId, final String userSig, final TICCallback callback) {
        // Before init the error is answered at once, on the calling thread, without reaching IM.
        if (context == null) {
            fail(callback, MODULE_TIC, ERR_INVALID_STATE, "TICManager not initialized");
            return;
        }
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onSuccess() {
                // The fields change only on success, so a failed login keeps any earlier id and
                // sig.
                TICManager.this.userId = userId;
                TICManager.this.userSig = userSig;
                succeed(callback, null);
            }

            @Override
            public void onError(int code, String desc) {
                fail(callback, MODULE_IMSDK, code, desc);
            }
        });
    }

    /** The id logged in with, null before login. */
    public String getUserId() {
        return userId;
    }

    public TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }

    public TRTCCloud getTRTCCloud() {
        return getTrtcCloud();
    }

    public TEduBoardController getBoardController() {
        return boardController;
    }

    /**
     * Joins the room's IM group, opens the whiteboard and enters the TRTC room. The callback
     * answers once TRTC has entered; an IM error (e.g. 10015, no such group) ends it early.
     */
    public void joinRoom(final TICRoomParam param, final TICCallback callback) {
        // userId is null until a login has succeeded, so this also rejects a join after a failed
        // login.
        if (context == null || userId == null) {
            fail(callback, MODULE_TIC, ERR_INVALID_STATE, "not logged in");
            return;
        }
        // Snapshot of the quit counter. E.g. the join starts at quitCount 3 and the user quits
        // before IM answers, so quitCount becomes 4; then 4 != 3 and enterRoom is skipped, leaving
        // TRTC and the board unstarted for a room already left.
        final int quitCountAtJoin = quitCount;
        // The group id is the room number in decimal, e.g. 1234 gives "1234"; the message routing
        // compares against the same string.
        TIMGroupManager.getInstance().applyJoinGroup(String.valueOf(param.roomId), "", new TIMCallBack() {
            @Override
            public void onSuccess() {
                if (quitCount == quitCountAtJoin) {
                    enterRoom(param, callback);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Already being in the group counts as a successful join and still goes on to the
                // board and TRTC.
                if (code == IM_ERR_ALREADY_MEMBER) {
                    if (quitCount == quitCountAtJoin) {
                        enterRoom(param, callback);
                    }
                } else {
                    fail(callback, MODULE_IMSDK, code, desc);
                }
            }
        });
    }

    public void joinClassroom(TICRoomParam param, TICCallback callback) {
        joinRoom(param, callback);
    }

    /**
     * roomId is set here, before TRTC has entered, so group sends and group-message routing work
     * from this point on; the board callback is added before init so it receives init events, and
     * pendingJoin is set just before enterRoom so onEnterRoom can find it.
     */
    private void enterRoom(TICRoomParam param, TICCallback callback) {
        roomId = param.roomId;
        roomParam = param;
        boardController.addCallback(param.boardCallback);
        boardController.init(new TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig),
                param.roomId, param.boardInitParam);

        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = sdkAppId;
        trtcParams.userId = userId;
        trtcParams.userSig = userSig;
        trtcParams.roomId = param.roomId;
        pendingJoin = callback;
        // Entry is asynchronous; its result arrives in trtcListener.onEnterRoom, not here.
        trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * Leaves TRTC, the whiteboard (clearing it first with clearBoard) and the IM group. Outside a
     * room it answers success at once, so a screen can always close in the callback.
     */
    public void quitRoom(boolean clearBoard, final TICCallback callback) {
        // Incremented even outside a room, so a join still waiting on IM is dropped whether quit
        // came before or after enterRoom.
        quitCount++;
        // Not in a room: answers success at once and touches no SDK.
        if (roomId == 0) {
            succeed(callback, null);
            return;
        }
        String groupId = String.valueOf(roomId);
        // Cleared before the asynchronous group quit, so from here group messages of that room are
        // no longer routed and group sends fail with ERR_INVALID_STATE.
        roomId = 0;
        pendingJoin = null;
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        if (boardController != null) {
            if (clearBoard) {
                // Only with clearBoard is the board's content reset before it is uninitialised.
                boardController.reset();
            }
            if (roomParam != null) {
                boardController.removeCallback(roomParam.boardCallback);
            }
            boardController.uninit();
        }
        roomParam = null;
        // TRTC and the board are already left; the callback reports only the IM group quit, so an
        // error here means the local side has still closed.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onSuccess() {
                succeed(callback, null);
            }

            @Override
            public void onError(int code, String desc) {
                fail(callback, MODULE_IMSDK, code, desc);
            }
        });
    }

    public void quitClassroom(boolean clearBoard, TICCallback callback) {
        quitRoom(clearBoard, callback);
    }

    public void sendGroupText(String text, TICCallback callback) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        sendToRoom(elem, callback);
    }

    public void sendGroupTextMessage(String text, TICCallback callback) {
        sendGroupText(text, callback);
    }

    public void sendGroupBytes(byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        sendToRoom(elem, callback);
    }

    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        sendGroupBytes(data, callback);
    }

    public void sendC2CCustomMessage(String toUserId, byte[] data, TICCallback callback) {
        // One-to-one messages need a login but no room.
        if (userId == null) {
            fail(callback, MODULE_TIC, ERR_INVALID_STATE, "not logged in");
            return;
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserId), elem, callback);
    }

    public void sendCustomMessage(String toUserId, byte[] data, TICCallback callback) {
        sendC2CCustomMessage(toUserId, data, callback);
    }

    private void sendToRoom(TIMElem elem, TICCallback callback) {
        // Group sends go only to the joined room's group; with roomId 0 they fail at once.
        if (roomId == 0) {
            fail(callback, MODULE_TIC, ERR_INVALID_STATE, "not in a class room");
            return;
        }
        send(TIMManager.getInstance().getConversation(TIMConversationType.Group, String.valueOf(roomId)), elem, callback);
    }

    /**
     * Each message carries exactly one element; on success the sent TIMMessage is passed as the
     * callback's data.
     */
    private void send(TIMConversation conversation, TIMElem elem, final TICCallback callback) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage sent) {
                succeed(callback, sent);
            }

            @Override
            public void onError(int code, String desc) {
                fail(callback, MODULE_IMSDK, code, desc);
            }
        });
    }

    public void addMessageListener(TICMessageListener listener) {
        // Null and repeated listeners are ignored, so adding the same listener twice still gives
        // one call per event.
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TICMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addUserListener(TICUserListener listener) {
        if (listener != null && !userListeners.contains(listener)) {
            userListeners.add(listener);
        }
    }

    public void removeUserListener(TICUserListener listener) {
        userListeners.remove(listener);
    }

    /**
     * succeed and fail accept a null callback, which is why every public request may be called
     * without one.
     */
    private static void succeed(TICCallback callback, Object data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    private static void fail(TICCallback callback, String module, int code, String message) {
        if (callback != null) {
            callback.onError(module, code, message);
        }
    }

    /** Splits received IM messages into the listener calls; own messages are not passed on. */
    private final TIMMessageListener imMessageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> messages) {
            for (TIMMessage message : messages) {
                // Own messages and messages without a conversation are skipped before any routing.
                if (message.isSelf() || message.getConversation() == null) {
                    continue;
                }
                TIMConversationType type = message.getConversation().getType();
                String peer = message.getConversation().getPeer();
                // Group messages reach listeners only for the joined room, e.g. roomId 1234
                // matches peer "1234"; messages of other groups, or any group outside a room, are
                // dropped.
                if (type == TIMConversationType.Group && roomId != 0 && String.valueOf(roomId).equals(peer)) {
                    onGroupMessage(message);
                } else if (type == TIMConversationType.C2C) {
                    onC2CMessage(message);
                } else if (type == TIMConversationType.System) {
                    onSystemMessage(message);
                }
            }
            // Returning false leaves the messages unconsumed, so other IM message listeners still
            // receive them.
            return false;
        }
    };

    /**
     * Listeners get the whole message first, then one call per element.
     */
    private void onGroupMessage(TIMMessage message) {
        for (TICMessageListener l : messageListeners) {
            l.onRecvGroupMessage(message);
        }
        String sender = message.getSender();
        // Each element is handled separately, so a message with two text elements calls
        // onGroupTextMessage twice.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                String text = ((TIMTextElem) elem).getText();
                for (TICMessageListener l : messageListeners) {
                    l.onGroupTextMessage(sender, text);
                }
            } else if (elem.getType() == TIMElemType.Custom) {
                byte[] data = ((TIMCustomElem) elem).getData();
                for (TICMessageListener l : messageListeners) {
                    l.onGroupCustomMessage(sender, data);
                }
            } else if (elem.getType() == TIMElemType.GroupTips) {
                TIMGroupTipsElem tips = (TIMGroupTipsElem) elem;
                // Join tips update the member list; Quit and Kick both count as leaving, and other
                // tip types are ignored.
                if (tips.getTipsType() == TIMGroupTipsType.Join) {
                    for (TICUserListener l : userListeners) {
                        l.onTICMemberListUpdate(tips.getUserList());
                    }
                } else if (tips.getTipsType() == TIMGroupTipsType.Quit || tips.getTipsType() == TIMGroupTipsType.Kick) {
                    for (TICUserListener l : userListeners) {
                        l.onUsersLeft(tips.getUserList());
                    }
                }
            }
        }
    }

    /**
     * Any one-to-one message is passed on, not only those tied to the room; only text and custom
     * elements produce calls.
     */
    private void onC2CMessage(TIMMessage message) {
        String sender = message.getSender();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                String text = ((TIMTextElem) elem).getText();
                for (TICMessageListener l : messageListeners) {
                    l.onC2CTextMessage(sender, text);
                }
            } else if (elem.getType() == TIMElemType.Custom) {
                byte[] data = ((TIMCustomElem) elem).getData();
                for (TICMessageListener l : messageListeners) {
                    l.onC2CCustomMessage(sender, data);
                }
            }
        }
    }

    /** The room's group was dissolved: the class is over. */
    private void onSystemMessage(TIMMessage message) {
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() != TIMElemType.GroupSystem) {
                continue;
            }
            TIMGroupSystemElem system = (TIMGroupSystemElem) elem;
            TIMGroupSystemElemType subtype = system.getSubtype();
            // Deleting or revoking the group both count as the room being dissolved.
            boolean dissolved = subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
                    || subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE;
            // Only the joined room counts, e.g. roomId 1234 against group id "1234"; dissolution
            // of any other group is ignored.
            if (dissolved && roomId != 0 && String.valueOf(roomId).equals(system.getGroupId())) {
                for (TICUserListener l : userListeners) {
                    l.onTICRoomDestroy();
                }
            }
        }
    }

    /** Room entry answers the pending join; stream changes go to the user listeners. */
    private final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long elapsed) {
            // The callback is taken and cleared before answering, so one join is answered at most
            // once.
            TICCallback callback = pendingJoin;
            pendingJoin = null;
            // A non-negative elapsed means the room was entered; a negative one is the error code,
            // e.g. elapsed -1 reaches onError as errCode -1 under MODULE_TRTC.
            if (elapsed >= 0) {
                succeed(callback, null);
            } else {
                fail(callback, MODULE_TRTC, (int) elapsed, "enter room failed");
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TICUserListener l : userListeners) {
                l.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            // TRTC's sub stream is passed on under the aux name.
            for (TICUserListener l : userListeners) {
                l.onUserAuxAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TICUserListener l : userListeners) {
                l.onUserAudioAvailable(userId, available);
            }
        }
    };
}
