/*
 * Deletes each listed path that still exists; a delete that fails is ignored, and an empty list
 * does nothing.
 */
package com.galtenor.luyao.utils.audio;

import java.io.File;
import java.util.List;

/**
 * 录音缓存文件的清理
 */

public class TempFileUtils {

    public static void deleteFiles(List<String> paths) {
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
