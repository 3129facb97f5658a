package com.galtenor.luyao.zhibo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.zhibo.tic.core.TICManager;
import com.galtenor.luyao.zhibo.tic.demo.LoginHelper;
import com.galtenor.luyao.zhibo.tic.demo.SdkConfig;
import com.galtenor.luyao.zhibo.tic.demo.UserConfigLoader;
import com.galtenor.luyao.zhibo.tic.demo.activities.TICClassDoubleActivity;
import com.galtenor.luyao.zhibo.tic.demo.activities.TICClassOpenActivity;

/**
 * Takes the current member into a live class room: gets the member's userSig from the backend,
 * logs TICManager in with it (initialising TICManager first if the app has not) and opens the
 * room screen for a result (request 100; the screen answers 111 when the class ends).
 * <p>
 * Which screen: playType AppConfig.stateZ or AppConfig.liveMode (open classes of content type 2:
 * teacher and helper on video) opens TICClassOpenActivity, which shows the teacher (bigUserId) and
 * the helper member (Myapp.getAccessToken(), set by the callers just before); any other playType
 * opens TICClassDoubleActivity, the teacher and this member with the local camera. The four
 * method names are one request.
 */
public class LivePlayerLauncher {
    private static final int REQUEST_CODE = 100;

    private final Activity activity;

    public LivePlayerLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param roomId      the room number (IM group and TRTC room)
     * @param bigUserId   the teacher's member id
     * @param title       shown in the room's title bar
     * @param hubId       the circle, or the open class id for open classes
     * @param hubCourseId the circle course; for open classes the value the callers pass for that
     * @param lookBackUrl replay address (not used for the live room)
     * @param beginCourse start time (not used for the live room)
     * @param playType    picks the screen, see the class comment
     */
    public void launch(final int roomId, final String bigUserId, final String title, final int hubId,
                       final int hubCourseId, String lookBackUrl, String beginCourse, final int playType) {
        final String userId = Myapp.getImUserId();
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        final TICManager ticManager = TICManager.getInstance();
        if (!ticManager.isInitialized()) {
            ticManager.init(activity.getApplicationContext(), SdkConfig.sdkAppId);
        }
        new LoginHelper().login(SdkConfig.sdkAppId, 0, userId, "", new UserConfigLoader.LoginCallback() {
            @Override
            public void onResult(String id, final String userSig) {
                if (TextUtils.isEmpty(userSig)) {
                    Toast.makeText(activity, "进入课堂失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                ticManager.login(id, userSig, new TICManager.TICCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        openRoom(roomId, bigUserId, title, hubId, hubCourseId, playType, userId, userSig);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Toast.makeText(activity, "进入课堂失败:" + errCode, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public void enterRoom(int roomId, String bigUserId, String title, int hubId, int hubCourseId,
                          String lookBackUrl, String beginCourse, int playType) {
        launch(roomId, bigUserId, title, hubId, hubCourseId, lookBackUrl, beginCourse, playType);
    }

    public void enterLiveRoom(int roomId, String bigUserId, String title, int hubId, int hubCourseId,
                              String lookBackUrl, String beginCourse, int playType) {
        launch(roomId, bigUserId, title, hubId, hubCourseId, lookBackUrl, beginCourse, playType);
    }

    public void startLive(int roomId, String bigUserId, String title, int hubId, int hubCourseId,
                          String lookBackUrl, String beginCourse, int playType) {
        launch(roomId, bigUserId, title, hubId, hubCourseId, lookBackUrl, beginCourse, playType);
    }

    private void openRoom(int roomId, String bigUserId, String title, int hubId, int hubCourseId,
                          int playType, String userId, String userSig) {
        if (activity.isFinishing()) {
            return;
        }
        boolean openClass = playType == AppConfig.stateZ || playType == AppConfig.liveMode;
        Intent intent = new Intent(activity, openClass ? TICClassOpenActivity.class : TICClassDoubleActivity.class);
        // The room screens read the teacher's id under this spelling.
        intent.putExtra("bigUseriId", bigUserId);
        intent.putExtra("userId", userId);
        intent.putExtra("userSig", userSig);
        intent.putExtra("roomId", roomId);
        intent.putExtra("hubId", hubId);
        intent.putExtra("hubCourseId", hubCourseId);
        intent.putExtra("title", title);
        if (openClass) {
            intent.putExtra("studeMem", Myapp.getAccessToken());
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
