/*
 * Builds storage paths: the external-storage root, an app folder named QBOfficial under it, and an
 * image cache folder inside the app's private cache directory.
 */
package com.quatatra.etamine.hybird.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class SysConfig {
    /**
     * 获取内存卡路径
     *
     * @return
     */
    public static String GetSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 获取App根目录
     *
     * @return
     */
    public static String GetAppPath() {
        // Only joins strings, e.g. /storage/emulated/0 gives /storage/emulated/0/QBOfficial;
        // nothing is created on disk.
        return (GetSDCardPath() + File.separator + GetAppFileName());
    }

    /**
     * 获取应用图片缓存目录，图片管理器使用
     * @param context
     * @return
     */
    public static String getImageCachePath(Context context){
        String cachePath = context.getCacheDir() + "/cache_image";
        // Makes sure the folder exists before its path is handed out.
        FileUtils.createOrExistsDir(cachePath);
        return cachePath;
    }

    /**
     * 获取应用名称
     */
    public static String GetAppFileName() {
        return "QBOfficial";
    }
}
