package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/**
 * The video views of the double-video class room, one above the other, each a third of the
 * screen high: VIEW_COUNT views, each held by one id (a user id, or user id + "0"/"2" for a remote
 * main/sub stream) at a time. A view is shown while it is held and hidden again on removeView.
 */
public class TICVideoRootTwoView extends LinearLayout {

    public static final int VIEW_COUNT = 2;

    private final ArrayList<TXCloudVideoView> videoViews = new ArrayList<>();
    private String userId;

    public TICVideoRootTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(context) / 3);
        for (int i = 0; i < VIEW_COUNT; i++) {
            TXCloudVideoView videoView = new TXCloudVideoView(context);
            videoView.setVisibility(GONE);
            videoView.setId(1000 + i);
            videoView.setTag(i);
            videoViews.add(videoView);
            addView(videoView, params);
        }
    }

    /** This member's own id; its view is the local preview. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The view at a position (0 .. VIEW_COUNT - 1). */
    public TXCloudVideoView obtainView(int position) {
        return videoViews.get(position);
    }

    /** The view held by id; see findView. */
    public TXCloudVideoView obtainView(String id) {
        return findView(id);
    }

    /**
     * The view held by id (case-insensitive), or else the first free view, which is then held by
     * id and shown. Null for an empty id or when every view is held by another id.
     */
    public TXCloudVideoView findView(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (TXCloudVideoView view : videoViews) {
            if (id.equalsIgnoreCase(view.getUserId())) {
                return view;
            }
        }
        for (TXCloudVideoView view : videoViews) {
            if (TextUtils.isEmpty(view.getUserId())) {
                view.setUserId(id);
                view.setVisibility(VISIBLE);
                return view;
            }
        }
        return null;
    }

    /** Frees and hides the view held by id, if any. */
    public void removeView(String id) {
        for (TXCloudVideoView view : videoViews) {
            if (view.getUserId() != null && view.getUserId().equalsIgnoreCase(id)) {
                view.setUserId(null);
                view.setVisibility(GONE);
            }
        }
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
