package com.galtenor.luyao.zhibo.tic.core;

import com.tencent.teduboard.TEduBoardController;

/**
 * What TICManager.joinRoom needs to enter a class room: the room number (also the IM group id and
 * the TRTC room id), the whiteboard's callback and its initial settings.
 */
public class TICRoomParam {
    public int roomId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitParam;
}
