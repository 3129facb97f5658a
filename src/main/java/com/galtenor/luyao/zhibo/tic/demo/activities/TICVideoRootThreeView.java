/*
 * Holds a fixed pool of TXCloudVideoView slots, and each slot is tied to at most one user id. The
 * constructors create the slots hidden and add them as children, each one a third of the screen
 * height tall. assignVideoView gives a caller the slot already tied to a user or the first free
 * one. releaseVideoView frees and hides it, and getVideoViewByUserId looks a slot up. The user id
 * stored on each video view is the only state that marks a slot as taken, and callers must make a
 * returned view visible themselves.
 */
package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galtenor.luyao.R;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TICVideoRootThreeView extends LinearLayout
{
    private static final String TAG = TICVideoRootTwoView.class.getSimpleName();

    /**
     * Size of the slot pool, so at most two users can hold a slot at once.
     */
    public static final int VIEW_COUNT = 2;
    private Context context;

    private ArrayList<TXCloudVideoView> videoViews;
    private String userId;

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public TICVideoRootThreeView(Context context)
    {
        super(context);
        init(context);
    }

    public TICVideoRootThreeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TICVideoRootThreeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * createVideoViews must run first, because layoutViews iterates the list it builds.
     */
    private void init(Context context)
    {
        this.context = context;
        createVideoViews();
        layoutViews();
    }

    private void layoutViews()
    {
        int screenWidth = this.getScreenWidth(context);
        int padding = 10;
        int height = this.dpToPx(160);
        screenWidth = (screenWidth - (this.dpToPx(padding) * 2)) / 3;
        // Each slot gets a third of the full screen height, so a 1920 px tall screen gives 640 px
        // slots.
        height = getScreenHeight(this.context) / 3;
        // One LayoutParams object is shared by every slot, and its margins are raw pixels, not dp.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.setMargins(18, 18, 18, 0);

        for (int i = 0; i < videoViews.size(); i++)
        {
            TXCloudVideoView videoView = videoViews.get(i);
            videoView.setLayoutParams(params);
            this.addView(videoView);
        }
    }

    private int getScreenWidth(Context context)
    {
        // Returns 0 when there is no context instead of failing.
        if (context == null)
        {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        return width;
    }

    public void createVideoViews()
    {
        videoViews = new ArrayList<>();
        for (int i = 0; i < VIEW_COUNT; i++)
        {
            TXCloudVideoView videoView = new TXCloudVideoView(context);
            videoView.setVisibility(GONE);
            // Slot i gets id 1000 + i and tag i, so with two slots the ids are 1000 and 1001.
            videoView.setId(1000 + i);
            videoView.setClickable(true);
            videoView.setTag(i);
            videoView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            videoViews.add(i, videoView);
        }
    }

    public TXCloudVideoView getVideoView(int position)
    {
        // Throws IndexOutOfBoundsException for a position outside 0 to VIEW_COUNT - 1.
        return videoViews.get(position);
    }

    public TXCloudVideoView getVideoViewByUserId(String userId)
    {
        for (int i = 0; i < videoViews.size(); i++)
        {
            TXCloudVideoView vv = videoViews.get(i);
            String userId_temp = vv.getUserId();
            // Slots without a user are skipped, and the match ignores case. The method returns
            // null when no slot matches.
            if (userId_temp != null)
            {
                if (userId_temp.equalsIgnoreCase(userId))
                {
                    return vv;
                }
            }
        }
        return null;
    }

    private int dpToPx(float dp)
    {
        // Adding 0.5 before truncating rounds to the nearest pixel: 160 dp at density 2.75 gives
        // 440.5, which becomes 440.
        return (int) (dp * (getResources().getDisplayMetrics().density) + 0.5f);
    }

    public TXCloudVideoView assignVideoView(String userId)
    {
        Log.e(TAG, "onMemberEnter: userId = " + userId);

        // A null or empty id returns null and leaves every slot unchanged.
        if (TextUtils.isEmpty(userId))
        {
            return null;
        }

        TXCloudVideoView weakNum = null;

        // In a single pass, an existing match wins even if a free slot came earlier. For slots
        // [free, "bob"], assigning "BOB" returns slot 1.
        for (int i = 0; i < videoViews.size(); i++)
        {
            TXCloudVideoView videoView = videoViews.get(i);

            if (videoView != null)
            {
                String userId_temp = videoView.getUserId();
                if (userId.equalsIgnoreCase(userId_temp))
                {
                    //已显示在屏幕上
                    return videoView;
                }
                else
                {
                    if (weakNum == null && TextUtils.isEmpty(userId_temp))
                    {
                        weakNum = videoView;
                    }
                }
            }
        }
        if (weakNum != null)
        {
            // This claims the first free slot. When all slots hold other users, the method returns
            // null, so a third distinct user gets no view.
            weakNum.setUserId(userId);
        }
        return weakNum;
    }

    public void releaseVideoView(String userId)
    {
        Log.e(TAG, "onMemberLeave: userId = " + userId);

        for (int i = 0; i < videoViews.size(); i++)
        {
            TXCloudVideoView videoView = videoViews.get(i);
            // Unlike assignVideoView, this comparison is case-sensitive. Every slot holding this
            // exact id is cleared, not only the first.
            if (videoView == null || videoView.getUserId() == null || !videoView.getUserId().equals(userId))
            {
                continue;
            }

            // free the slot so assignVideoView can reuse it
            videoView.setUserId(null);
            videoView.setVisibility(GONE);
        }
    }

    public static int getScreenHeight(Context context)
    {
        // Unlike getScreenWidth, this needs a non-null context and reads the default display's
        // metrics through the window service.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
