/*
 * Adds to the inherited file helpers. It writes bytes to a path, creating parent folders first,
 * and copies an image into a folder under its own name through the inherited copyOrMoveFile. It
 * also supplies the public Pictures folder and the time-stamped PNG names used when saving images.
 */
package com.quatatra.frame.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件读写（删除、复制同 com.welrevan.im.util.FileUtils）
 */
public class FileUtil extends com.welrevan.im.util.FileUtils {

    /** 写入字节，目录不存在时创建 */
    public static boolean SaveFile(String path, byte[] bytes) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created first; the method returns false when they cannot be
        // created or when the write throws.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 把图片复制到目录 dir 下（文件名不变） */
    public static boolean copyImgFile(String srcPath, String dir) {
        File src = new File(srcPath);
        return copyOrMoveFile(src, new File(dir, src.getName()), null, false);
    }

    /** 图片保存目录 */
    public static String createFilePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /** 以时间命名的 png 文件名 */
    public static String createImgFileNamePng() {
        // The stamp runs to the millisecond, so two saves in the same second get different names
        // unless they fall in the same millisecond.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date()) + ".png";
    }
}
