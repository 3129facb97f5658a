/*
 * Receives a text result from an audio operation, through either onSuccess or onFailure.
 */
package com.galtenor.luyao.utils.audio;

/**
 * 处理音频返回结果
 */

public interface AudioCallback {

    void onSuccess(String s);

    void onFailure(String s);

}
