package com.galtenor.luyao.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * One app-wide player for voice answers, voice replies and background music. Starting a new clip
 * replaces the one playing.
 *
 * <p>{@link #mediaPlayer} and {@link #player} are the same object and are never null: callers
 * read {@code mediaPlayer.isPlaying()} at any time, so {@link #release()} puts a fresh player in
 * place of the released one.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";

    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static MediaPlayer player = mediaPlayer;

    private static boolean paused = false;

    /**
     * Playback events of the clip started by {@link #play}.
     */
    public interface PlayerListener {
        /**
         * The clip is prepared and playing. isNet tells whether it streams from the network.
         */
        void onStart(boolean isNet);

        /**
         * The clip ended: on completion with its position and error false, on a player error with
         * the error code and error true.
         */
        void onPause(int position, boolean error);

        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    /**
     * Plays path (a file path or an http(s) URL) from the start. onCompletion, when not null, is
     * told as well when the clip has played to its end.
     */
    public static void play(String path, final MediaPlayer.OnCompletionListener onCompletion,
                            final PlayerListener listener) {
        mediaPlayer.reset();
        paused = false;
        final boolean isNet = path != null && path.startsWith("http");
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                listener.onStart(isNet);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onPause(mp.getCurrentPosition(), false);
                if (onCompletion != null) {
                    onCompletion.onCompletion(mp);
                }
            }
        });
        // Returning true keeps the player from also reporting completion after an error.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error " + what + "/" + extra);
                listener.onPause(what, true);
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                listener.onBufferingUpdate(mp, percent);
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A missing file or bad path is reported like a player error.
            Log.e(TAG, "play " + path, e);
            mediaPlayer.reset();
            listener.onPause(0, true);
        }
    }

    public static void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public static void pausePlayback() {
        pause();
    }

    /**
     * Continues a clip stopped by {@link #pause()}. Does nothing when no clip is paused.
     */
    public static void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            Log.e(TAG, "nothing to resume", e);
        }
    }

    public static void resumePlayback() {
        resume();
    }

    /**
     * Stops the current clip without calling its listener. The player is ready for the next
     * {@link #play}.
     */
    public static void stop() {
        mediaPlayer.reset();
        paused = false;
    }

    public static void stopPlayback() {
        stop();
    }

    /**
     * Frees the player's resources and puts a fresh idle player in its place.
     */
    public static void release() {
        mediaPlayer.release();
        paused = false;
        mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
    }
}
