/*
 * Looks up the player, the chat list and the chat panel by id in a source view and assigns them to
 * CircleVideoActivity's package-private fields. The one-argument constructor uses the activity's
 * decor view as that source. unbind nulls the fields and may run once; a second call finds target
 * cleared and throws IllegalStateException.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.galtenor.luyao.R;

public class CircleVideoActivity_ViewBinding implements Unbinder {
    private CircleVideoActivity target;

    @UiThread
    public CircleVideoActivity_ViewBinding(CircleVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleVideoActivity_ViewBinding(CircleVideoActivity target, View source) {
        this.target = target;

        // Fails with a message naming the field when the id is absent or holds a different view
        // type.
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
        target.rlChat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAliyunVodPlayerView = null;
        target.rvChat = null;
        target.rlChat = null;
    }
}
