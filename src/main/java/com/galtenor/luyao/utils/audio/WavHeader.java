/*
 * Holds the header fields of a PCM WAV file. toBytes() writes them in file order between the fixed
 * "RIFF", "WAVE", "fmt " and "data" tags, so callers must fill every field, including the sizes
 * and rates, before calling it.
 */
package com.galtenor.luyao.utils.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * wav文件头部，toBytes() 按小端序写出 44 字节的 RIFF/WAVE 头
 */

public class WavHeader {

    public int fileLength;//RIFF块大小
    public int fmtChunkSize;
    public short audioFormat;
    public short channels;
    public int sampleRate;
    public int byteRate;
    public short blockAlign;
    public short bitsPerSample;
    public int dataSize;

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(new byte[]{'R', 'I', 'F', 'F'});
        writeInt(bos, fileLength);
        bos.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        writeInt(bos, fmtChunkSize);
        writeShort(bos, audioFormat);
        writeShort(bos, channels);
        writeInt(bos, sampleRate);
        writeInt(bos, byteRate);
        writeShort(bos, blockAlign);
        writeShort(bos, bitsPerSample);
        bos.write(new byte[]{'d', 'a', 't', 'a'});
        writeInt(bos, dataSize);
        return bos.toByteArray();
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low eight bits, so the shifts by 8, 16 and
     * 24 emit the bytes lowest first; for example, 8000 (0x1F40) is written as 0x40, 0x1F, 0, 0.
     */
    private static void writeInt(ByteArrayOutputStream bos, int v) {
        bos.write(v);
        bos.write(v >> 8);
        bos.write(v >> 16);
        bos.write(v >> 24);
    }

    private static void writeShort(ByteArrayOutputStream bos, short v) {
        bos.write(v);
        bos.write(v >> 8);
    }
}
