/*
 * Reads a whole file into a byte array, and deletes files through the inherited
 * FileUtil.deleteFile.
 */
package com.quatatra.qbanalyticslib.utils;

import com.quatatra.frame.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 缓存文件读写（写入、删除同 com.quatatra.frame.util.FileUtil）
 */
public class FileUtils extends FileUtil {

    /** 读出整个文件，不存在或读失败时返回 null */
    public static byte[] ReadFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        // The array is sized from the length at the time of the call. If the file shrinks during
        // the read, the loop stops at end of stream and the remaining bytes stay zero.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            int offset = 0;
            // read may return fewer bytes than asked for, so it is called until the array is full
            // or the stream ends.
            while (offset < bytes.length) {
                int read = fis.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }
}
