/*
 * Joins a list of raw PCM files into one WAV file. It sums the source file sizes and builds a
 * 44-byte header declaring 16-bit stereo PCM at 8000 Hz. It writes that header, then streams each
 * source file's bytes after it in list order. It returns false if the header cannot be built or
 * any write fails, and true once every file is copied.
 */
package com.galtenor.luyao.utils.audio;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 这个是pcm转wav的工具类。
 */

public class PcmToWavConverter {

    /**
     * 音频文件拼接，在这我们只是拼接音频文件
     * @param pcmFileList 要合并的音频文件列表
     * @param wavPath 保存最终合成后的音频文件的路径
     * @return 是否合成成功
     */
    public static boolean concatToWav(List<String> pcmFileList, String wavPath) {
        int i, len, pcmTotalSize = 0, wavSize = 0;
        byte[] buf = new byte[1024 * 4];
        File[] paths = new File[pcmFileList.size()];//音频文件数组
        for (i = 0, len = pcmFileList.size(); i < len; i++) {
            paths[i] = new File(pcmFileList.get(i));//根据字符串形式路径获取文件
            pcmTotalSize += paths[i].length();//文件长度
        }
        //为wav文件创建头部
        WavHeader mHeader = new WavHeader();
        // With 1000 bytes of PCM this gives 1036; the 8 bytes left out are the RIFF id and this
        // size field itself.
        mHeader.fileLength = pcmTotalSize + (44 - 8);//RIFF块大小 = 数据长度 + 44字节头部 - 8
        mHeader.fmtChunkSize = 16;
        mHeader.bitsPerSample = 16;
        mHeader.channels = 2;
        mHeader.audioFormat = 1;
        mHeader.sampleRate = 8000;
        mHeader.blockAlign = (short) ((mHeader.channels * mHeader.bitsPerSample) / 8);
        // For 2 channels of 16 bits, blockAlign is 4 and byteRate is 4 × 8000 = 32000 bytes per
        // second.
        mHeader.byteRate = mHeader.blockAlign * mHeader.sampleRate;
        mHeader.dataSize = pcmTotalSize;
        byte[] mByte;
        try {
            mByte = mHeader.toBytes();
            // The size fields above assume a 44-byte header, so a header of any other length is
            // rejected.
            if (mByte.length != 44) {
                return false;
            }
        } catch (IOException e) {
            Log.e("PcmToWav", e.getMessage());
            return false;
        }
        File file = new File(wavPath);//创建最终合成后得音频文件
        if (file.exists()) {
            file.delete();//files already exist.
        }
        //写头部
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(wavPath))) {
            os.write(mByte, 0, mByte.length);
            //开始拼接音频文件
            for (i = 0, len = paths.length; i < len; i++) {
                //输入流
                try (InputStream is = new BufferedInputStream(new FileInputStream(paths[i]))) {
                    int read;
                    while ((read = is.read(buf)) != -1) {
                        os.write(buf, 0, read);//将取出的音频文件写入最终合成的文件
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
            return false;
        }
        // Reached only after every source file has been copied, so on any failure the source files
        // are left in place.
        TempFileUtils.deleteFiles(pcmFileList);//删除缓存文件
        return true;
    }

}
