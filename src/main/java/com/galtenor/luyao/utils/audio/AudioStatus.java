package com.galtenor.luyao.utils.audio;

/**
 * 音频播放器的几种状态
 */

public enum AudioStatus {

    STATUS_NO_READY,//未准备状态
    STATUS_READY,//准备状态
    STATUS_START,//开始音频
    STATUS_PAUSE,//暂停音频
    STATUS_STOP,//停止音频
    /**
     * Add new states after this one so existing ordinals stay unchanged.
     */
    STATUS_AUDITION//试听音频

}
