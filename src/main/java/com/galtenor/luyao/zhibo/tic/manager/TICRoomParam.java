package com.galtenor.luyao.zhibo.tic.manager;

/**
 * The double-video screen's name for core.TICRoomParam (room number, board callback and board
 * settings), taken by TICManager.joinClassroom.
 */
public class TICRoomParam extends com.galtenor.luyao.zhibo.tic.core.TICRoomParam {
}
