package com.galtenor.luyao.utils.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records a voice answer that can be paused and resumed. Each stretch between start and pause goes
 * to its own PCM file (8000 Hz, 16-bit, stereo, as PcmToWavConverter expects); finishing the take
 * joins them into one WAV file and reports its path through the AudioCallback on the main thread.
 * Files live in the app's cache folder. Needs the RECORD_AUDIO permission.
 *
 * <p>Status: NO_READY → prepare → READY → start → START ⇄ (pause → PAUSE, start) → stop or release
 * → NO_READY. With discard set, finishing deletes the take instead of reporting it.
 */
public class AudioRecorder {

    private static final String TAG = "AudioRecorder";
    private static final int SAMPLE_RATE = 8000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_STEREO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // One thread writes the PCM stretches and then joins them, in that order.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<String> pcmFiles = new ArrayList<>();
    private AudioCallback callback;
    // Replaced for every take, so a writer left over from the last take stops at once.
    private volatile AudioRecord audioRecord;
    private volatile AudioStatus status = AudioStatus.STATUS_NO_READY;
    private String fileName;
    private boolean discard;

    private AudioRecorder(AudioCallback callback) {
        this.callback = callback;
    }

    /**
     * A recorder of its own for one screen.
     */
    public static AudioRecorder create(AudioCallback callback) {
        return new AudioRecorder(callback);
    }

    /**
     * The shared recorder; finished takes are reported to callback from now on.
     */
    public static synchronized AudioRecorder getInstance(AudioCallback callback) {
        if (instance == null) {
            instance = new AudioRecorder(callback);
        }
        instance.callback = callback;
        return instance;
    }

    public AudioStatus getStatus() {
        return status;
    }

    /**
     * Names a new take; its WAV file will be fileName + ".wav".
     */
    public void prepare(String fileName) {
        this.fileName = fileName;
        status = AudioStatus.STATUS_READY;
    }

    public void setFileName(String fileName) {
        prepare(fileName);
    }

    public void createRecord(String fileName) {
        prepare(fileName);
    }

    /**
     * Starts a prepared take or continues a paused one.
     *
     * @throws IllegalStateException when nothing is prepared or the microphone cannot be opened
     */
    public void start() {
        if (status == AudioStatus.STATUS_START) {
            return;
        }
        if (status != AudioStatus.STATUS_READY && status != AudioStatus.STATUS_PAUSE) {
            throw new IllegalStateException("prepare a recording first");
        }
        if (audioRecord == null) {
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        }
        audioRecord.startRecording();
        final String pcmPath = new File(folder(), fileName + "_" + pcmFiles.size() + ".pcm").getPath();
        pcmFiles.add(pcmPath);
        status = AudioStatus.STATUS_START;
        final AudioRecord record = audioRecord;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                writePcm(record, pcmPath);
            }
        });
    }

    public void startRecord() {
        start();
    }

    public void pause() {
        if (status != AudioStatus.STATUS_START) {
            return;
        }
        status = AudioStatus.STATUS_PAUSE;
        audioRecord.stop();
    }

    public void pauseRecord() {
        pause();
    }

    /**
     * Finishes the take, running or paused: joins its stretches into the WAV file and reports it,
     * or deletes them when discard is set. The recorder is ready for a new take at once.
     */
    public void stop() {
        if (status == AudioStatus.STATUS_NO_READY) {
            return;
        }
        boolean wasRecording = status == AudioStatus.STATUS_START;
        status = AudioStatus.STATUS_STOP;
        final AudioRecord record = audioRecord;
        audioRecord = null;
        if (wasRecording) {
            record.stop();
        }
        final List<String> files = new ArrayList<>(pcmFiles);
        final String wavPath = new File(folder(), fileName + ".wav").getPath();
        final boolean drop = discard;
        final AudioCallback target = callback;
        pcmFiles.clear();
        fileName = null;
        status = AudioStatus.STATUS_NO_READY;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (record != null) {
                    record.release();
                }
                if (drop || files.isEmpty()) {
                    TempFileUtils.deleteFiles(files);
                    return;
                }
                final boolean joined = PcmToWavConverter.concatToWav(files, wavPath);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (joined) {
                            target.onSuccess(wavPath);
                        } else {
                            target.onFailure("录音文件合成失败");
                        }
                    }
                });
            }
        });
    }

    public void stopRecord() {
        stop();
    }

    /**
     * Same as {@link #stop()}: a paused take is finished as well.
     */
    public void release() {
        stop();
    }

    /**
     * Ends the take and throws it away.
     */
    public void cancel() {
        // Only this take is thrown away: the shared recorder reports the next screen's takes again.
        boolean setting = discard;
        discard = true;
        stop();
        discard = setting;
    }

    /**
     * Whether finishing a take deletes it instead of reporting it.
     */
    public void setDiscard(boolean discard) {
        this.discard = discard;
    }

    /**
     * Ends the take (per the discard setting) and stops the worker; the recorder is unusable
     * afterwards.
     */
    public void destroy() {
        stop();
        worker.shutdown();
        synchronized (AudioRecorder.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void writePcm(AudioRecord record, String pcmPath) {
        byte[] buffer = new byte[2048];
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(pcmPath);
            while (status == AudioStatus.STATUS_START && record == audioRecord) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + pcmPath, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "cannot close " + pcmPath, e);
                }
            }
        }
    }

    private static File folder() {
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
