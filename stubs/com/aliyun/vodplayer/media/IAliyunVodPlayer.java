// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer.media.IAliyunVodPlayer): the player's listener types.
package com.aliyun.vodplayer.media;

/**
 * Nests the player's callback interfaces, one method each except quality change.
 */
public interface IAliyunVodPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String finalQuality);

        void onChangeQualityFail(int code, String msg);
    }

    interface OnStoppedListener {
        void onStopped();
    }
}
