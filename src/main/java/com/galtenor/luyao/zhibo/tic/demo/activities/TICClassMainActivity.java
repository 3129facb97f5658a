/*
 * Opens a whiteboard class room. It reads the member and room from the intent and asks the shared
 * TICManager to join. On success it moves the board's render view into llBoard in place of the
 * placeholder image. Back quits the room and closes the screen whatever the result, and
 * destruction quits again and detaches the board view.
 */
package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtenor.luyao.R;
import com.galtenor.luyao.zhibo.tic.core.TICManager;
import com.galtenor.luyao.zhibo.tic.core.TICRoomParam;

/**
 * Whiteboard-only class room: joins the room given by the intent ("roomId", with "userId" and
 * "userSig"), shows the board in llBoard once joined (ivBitmap is the placeholder until then),
 * and a tap on the board shows or hides the control strip llLayout. Back leaves the room.
 */
public class TICClassMainActivity extends BaseActvity {

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_board)
    LinearLayout llBoard;
    @BindView(R.id.iv_bitmap)
    ImageView ivBitmap;

    /**
     * Kept so onDestroy can take the board view out of this layout; it stays null until the join
     * succeeds.
     */
    private View boardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_i_c_class_main);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        userSig = getIntent().getStringExtra("userSig");
        // A missing roomId gives 0, which is still sent to joinRoom.
        roomId = getIntent().getIntExtra("roomId", 0);

        llBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLayout.setVisibility(llLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        TICRoomParam param = new TICRoomParam();
        param.roomId = roomId;
        ticManager.joinRoom(param, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // The reply can arrive after the screen has started closing, or with no board; in
                // either case nothing is attached.
                if (isFinishing() || ticManager.getBoardController() == null) {
                    return;
                }
                boardView = ticManager.getBoardController().getBoardRenderView();
                // A view can have only one parent, and addView throws if it already has one, so a
                // board view left in another layout is detached first.
                if (boardView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) boardView.getParent()).removeView(boardView);
                }
                llBoard.addView(boardView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ivBitmap.setVisibility(View.GONE);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToast("进入课堂失败:" + roomId + " err:" + errCode + " msg:" + errMsg, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish runs on success and on error alike, so Back always leaves the screen once the
        // reply comes.
        ticManager.quitRoom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // This also covers leaving without Back; no callback is passed because the screen is going
        // away.
        ticManager.quitRoom(false, null);
        if (boardView != null) {
            llBoard.removeView(boardView);
        }
        super.onDestroy();
    }
}
