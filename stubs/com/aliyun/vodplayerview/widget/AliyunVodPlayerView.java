// Stand-in for the Aliyun VOD player view (com.aliyun.vodplayerview.widget.AliyunVodPlayerView, the app's customised copy
// of the vodplayerview demo module): a renderer. There is no decoder here, so it is a plain black view that keeps its
// source, settings, state and listeners. Playback runs on a clock: a source is prepared on the main thread
// (onPrepared, then autoplay), start() reports the first frame and advances the position in real time (progress every
// second), stop() reports onStopped. A local file's duration is read from its metadata; when the clock reaches it the
// player completes (onCompletion), or starts over with circle play. Streamed sources have no known duration here.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayerView extends RelativeLayout {

    public enum Theme {
        Orange
    }

    /** Progress of playback (customised): the position where a drag stopped, and the position every second. */
    public interface OnProgress {
        void onDragtostopPosition(int position);

        void onCurrentPosition(int currentPosition, int totalTime);
    }

    private enum State {
        IDLE, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, COMPLETED
    }

    /** setType: resume at the given position (ms). */
    private static final int TYPE_RESUME_POSITION = 10;
    private static final int PROGRESS_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long createdAt = SystemClock.elapsedRealtime();
    private final Map<String, String> debugInfo = new HashMap<>();

    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStartListener;
    private IAliyunVodPlayer.OnChangeQualityListener onChangeQualityListener;
    private IAliyunVodPlayer.OnStoppedListener onStoppedListener;
    private OnProgress onProgress;

    private String source;
    private String coverUri;
    private Theme theme = Theme.Orange;
    private boolean autoPlay;
    private boolean circlePlay;
    private boolean nativeLog;
    private boolean doubleSpeed;
    private boolean playingCache;
    private String cacheDir;
    private int cacheMaxDurationS;
    private long cacheMaxSizeMB;
    private int type;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private boolean locked;

    private State state = State.IDLE;
    private boolean startRequested;
    private boolean firstFrameShown;
    private boolean resumeOnResume;
    /** Position (ms) when the clock last stopped or was set. */
    private int position;
    /** Uptime when the clock last started; valid while STARTED. */
    private long startedAt;
    private int duration;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (state != State.STARTED) {
                return;
            }
            int current = getCurrentPosition();
            if (duration > 0 && current >= duration) {
                onReachedEnd();
                return;
            }
            if (onProgress != null) {
                onProgress.onCurrentPosition(current, duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    // ---- listeners ----

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    /** Quality switching is never offered here (one rendition), so this listener is kept but not called. */
    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        onChangeQualityListener = listener;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    /** Registers the progress listener (customised). */
    public void getOnProgress(OnProgress onProgress) {
        this.onProgress = onProgress;
    }

    // ---- settings ----

    public void setPlayingCache(boolean enable, String saveDir, int maxDurationS, long maxSizeMB) {
        playingCache = enable;
        cacheDir = saveDir;
        cacheMaxDurationS = maxDurationS;
        cacheMaxSizeMB = maxSizeMB;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void enableNativeLog() {
        nativeLog = true;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    /** Autoplay starts a source once it is prepared; it may be set before or after the source. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Shows or hides the double-speed control (customised). */
    public void setDoublespeed(boolean doubleSpeed) {
        this.doubleSpeed = doubleSpeed;
    }

    /** Customised: type 10 resumes at position (ms); other types are only kept. */
    public void setType(int type, int position) {
        this.type = type;
        if (type == TYPE_RESUME_POSITION && position >= 0) {
            seekTo(position);
        }
    }

    public Map<String, String> getAllDebugInfo() {
        return new HashMap<>(debugInfo);
    }

    // ---- sources ----

    public void setLocalSource(AliyunLocalSource localSource) {
        prepare(localSource.getSource());
    }

    public void setVidSts(AliyunVidSts vidSts) {
        prepare(vidSts.getVid());
    }

    private void prepare(String newSource) {
        handler.removeCallbacksAndMessages(null);
        source = newSource;
        state = State.PREPARING;
        position = 0;
        duration = 0;
        firstFrameShown = false;
        final long openedAt = SystemClock.elapsedRealtime();
        debugInfo.clear();
        debugInfo.put("create_player", String.valueOf(openedAt - createdAt));
        handler.post(new Runnable() {
            @Override
            public void run() {
                duration = localDuration(source);
                state = State.PREPARED;
                debugInfo.put("open-url", String.valueOf(SystemClock.elapsedRealtime() - openedAt));
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay || startRequested) {
                    startRequested = false;
                    start();
                }
            }
        });
    }

    /** The duration (ms) of a local media file, 0 when unknown. */
    private static int localDuration(String source) {
        if (source == null) {
            return 0;
        }
        String path = source.startsWith("file://") ? source.substring("file://".length()) : source;
        if (!path.startsWith("/") || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- playback ----

    public void start() {
        switch (state) {
            case IDLE:
                return;
            case PREPARING:
                startRequested = true;
                return;
            case STOPPED:
                prepare(source);
                startRequested = true;
                return;
            case COMPLETED:
                position = 0;
                break;
            case STARTED:
                return;
            default:
                break;
        }
        state = State.STARTED;
        startedAt = SystemClock.elapsedRealtime();
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onFirstFrameStart();
            }
        }
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    private void pause() {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            state = State.PAUSED;
            handler.removeCallbacks(progressTick);
        }
    }

    public void stop() {
        startRequested = false;
        handler.removeCallbacksAndMessages(null);
        if (state == State.IDLE || state == State.STOPPED) {
            return;
        }
        state = State.STOPPED;
        position = 0;
        if (onStoppedListener != null) {
            onStoppedListener.onStopped();
        }
    }

    private void seekTo(int ms) {
        position = duration > 0 ? Math.min(ms, duration) : ms;
        if (state == State.STARTED) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    private void onReachedEnd() {
        if (circlePlay) {
            position = 0;
            startedAt = SystemClock.elapsedRealtime();
            handler.post(progressTick);
            return;
        }
        position = duration;
        state = State.COMPLETED;
        if (onProgress != null) {
            onProgress.onCurrentPosition(duration, duration);
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    /** Playback position in ms. */
    public int getCurrentPosition() {
        if (state == State.STARTED) {
            long current = position + (SystemClock.elapsedRealtime() - startedAt);
            return (int) (duration > 0 ? Math.min(current, duration) : current);
        }
        return position;
    }

    /** Duration in ms, 0 while unknown. */
    public int getDuration() {
        return duration;
    }

    // ---- screen ----

    /** Full turns the hosting activity to landscape, Small back to portrait. */
    public void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Locks the current screen mode (customised): Back then leaves instead of returning to the small player. */
    public void customLock() {
        locked = true;
    }

    /**
     * Returns false when the player used the key itself: Back in full screen (unlocked) returns to the small player.
     * Otherwise true, and the activity handles the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full && !locked) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    // ---- lifecycle of the hosting activity ----

    /** Continues playback that onStop paused. */
    public void onResume() {
        if (resumeOnResume) {
            resumeOnResume = false;
            start();
        }
    }

    /** Pauses playback while the activity is not visible. */
    public void onStop() {
        resumeOnResume = state == State.STARTED || startRequested;
        pause();
    }

    public void onDestroy() {
        stop();
        onPreparedListener = null;
        onCompletionListener = null;
        onFirstFrameStartListener = null;
        onChangeQualityListener = null;
        onStoppedListener = null;
        onProgress = null;
    }
}
