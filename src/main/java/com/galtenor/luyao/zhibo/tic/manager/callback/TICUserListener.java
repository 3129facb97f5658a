package com.galtenor.luyao.zhibo.tic.manager.callback;

import com.galtenor.luyao.zhibo.tic.core.TICManager;

import java.util.List;

/**
 * Class-room member and stream events under the names the double-video screen uses. TICManager
 * calls the TICManager.TICUserListener methods; each one here passes on to its counterpart below
 * (onUserVideoAvailable and onUserAudioAvailable have the same name in both).
 */
public interface TICUserListener extends TICManager.TICUserListener {

    void onUserSubStreamAvailable(String userId, boolean available);

    void onMemberJoin(List<String> userIds);

    void onMemberQuit(List<String> userIds);

    void onClassroomDestroy();

    void onForceOffline();

    void onStatusError(int code, String message);

    void onSendOfflineRecordInfo(int code, String message);

    @Override
    default void onUserAuxAvailable(String userId, boolean available) {
        onUserSubStreamAvailable(userId, available);
    }

    @Override
    default void onTICMemberListUpdate(List<String> userIds) {
        onMemberJoin(userIds);
    }

    @Override
    default void onUsersLeft(List<String> userIds) {
        onMemberQuit(userIds);
    }

    @Override
    default void onTICRoomDestroy() {
        onClassroomDestroy();
    }

    @Override
    default void onTICForceOffline() {
        onForceOffline();
    }

    @Override
    default void onTICRecvError(int code, String message) {
        onStatusError(code, message);
    }

    @Override
    default void onTICSyncRecordFailed(int code, String message) {
        onSendOfflineRecordInfo(code, message);
    }
}
