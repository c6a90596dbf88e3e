/*
 * Wraps file access: opening a stream for a Uri according to its scheme, and deleting, copying or
 * moving through blankj's FileUtils.
 */
package com.welrevan.im.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    /** 打开 content:// 或 file:// 地址（或不带 scheme 的文件路径）的输入流，打不开时返回 null */
    public static InputStream getMediaInputStreamByUri(Context context, Uri uri) {
        try {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            return context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException | SecurityException e) {
            LogUtils.error(e);
            return null;
        }
    }

    /** 删除文件或目录（含内容） */
    public static boolean deleteFile(String path) {
        // A null path returns false without calling the library.
        return path != null && com.blankj.utilcode.util.FileUtils.delete(path);
    }

    /** 复制（isMove 为 false）或移动文件 */
    public static boolean copyOrMoveFile(File srcFile, File destFile,
                                         com.blankj.utilcode.util.FileUtils.OnReplaceListener listener, boolean isMove) {
        return isMove ? com.blankj.utilcode.util.FileUtils.move(srcFile, destFile, listener)
                : com.blankj.utilcode.util.FileUtils.copy(srcFile, destFile, listener);
    }
}
