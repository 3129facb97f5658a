package com.galtenor.luyao.speech.adapter;

import android.content.Context;

import com.galtenor.luyao.speech.bean.Speech_bean;

import java.util.List;

/**
 * The speech row list used by the video pages (VideoFragment, SpeechListFragment). Rows look like
 * Speech_Video_Adapter's; those callers read the clip id of a tapped row through getItem.
 */
public class Speech_adapter extends Speech_Video_Adapter {

    public Speech_adapter(List<Speech_bean.ResultBean> list, Context context) {
        super(list, context);
    }
}
