package com.galtenor.luyao.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.galtenor.luyao.utils.audio.WavHeader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records one voice take at a time into a WAV file (8000 Hz, 16-bit, mono) in the app's cache
 * folder. A take can be paused and resumed; {@link #stop()} closes the file, after which
 * {@link #getFilePath()} names a complete file. Needs the RECORD_AUDIO permission.
 */
public class AudioRecorder {

    private static final String TAG = "AudioRecorder";
    private static final int SAMPLE_RATE = 8000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int HEADER_SIZE = 44;

    private static AudioRecorder instance;

    private AudioRecord audioRecord;
    private RandomAccessFile out;
    private String filePath;
    private int dataSize;
    private Thread writer;
    private volatile boolean recording;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    private AudioRecorder() {
    }

    /**
     * Starts a new take: ends any open one and opens a fresh file, leaving room for the header.
     */
    public void init() {
        stop();
        try {
            File file = new File(System.getProperty("java.io.tmpdir"), "voice_" + System.currentTimeMillis() + ".wav");
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            filePath = file.getPath();
            dataSize = 0;
        } catch (IOException e) {
            Log.e(TAG, "cannot open the voice file", e);
            out = null;
        }
    }

    /**
     * Records into the open take, opening a new one first when none is open.
     *
     * @throws IllegalStateException when the microphone cannot be opened (no permission)
     */
    public void start() {
        if (out == null) {
            init();
        }
        if (recording || out == null) {
            return;
        }
        if (audioRecord == null) {
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        }
        audioRecord.startRecording();
        recording = true;
        final AudioRecord record = audioRecord;
        writer = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[2048];
                try {
                    while (recording) {
                        int read = record.read(buffer, 0, buffer.length);
                        if (read > 0) {
                            out.write(buffer, 0, read);
                            dataSize += read;
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, "cannot write the voice file", e);
                }
            }
        }, TAG);
        writer.start();
    }

    /**
     * Pauses the take; {@link #resume()} continues it in the same file.
     */
    public void pause() {
        if (!recording) {
            return;
        }
        recording = false;
        audioRecord.stop();
        try {
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Continues a paused take. Does nothing when no take is open.
     */
    public void resume() {
        if (out != null) {
            start();
        }
    }

    /**
     * Ends the take and writes the WAV header. Calling it again does nothing.
     */
    public void stop() {
        pause();
        if (out == null) {
            return;
        }
        WavHeader header = new WavHeader();
        header.fileLength = dataSize + (HEADER_SIZE - 8);
        header.fmtChunkSize = 16;
        header.audioFormat = 1;
        header.channels = 1;
        header.sampleRate = SAMPLE_RATE;
        header.bitsPerSample = 16;
        header.blockAlign = (short) (header.channels * header.bitsPerSample / 8);
        header.byteRate = header.blockAlign * header.sampleRate;
        header.dataSize = dataSize;
        try {
            out.seek(0);
            out.write(header.toBytes());
            out.close();
        } catch (IOException e) {
            Log.e(TAG, "cannot finish the voice file", e);
        }
        out = null;
    }

    /**
     * Ends any open take and frees the microphone. The last file path stays readable.
     */
    public void release() {
        stop();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    public String getFilePath() {
        return filePath;
    }
}
