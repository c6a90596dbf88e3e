/*
 * Adds one lookup to the inherited file helpers: a content uri is resolved through the MediaStore
 * DATA column, with the uri's own path as the fallback.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件工具类（读写与删除同 com.welrevan.im.util.FileUtils）
 */
public class FileUtils extends com.welrevan.im.util.FileUtils {

    /** content:// 图片地址转为文件路径；查不到时返回 uri 的 path */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already holds the path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; a null cursor is skipped. A runtime error from the
        // provider is logged and leads to the fallback path instead of a crash.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            LogUtils.error(e);
        }
        return uri.getPath();
    }
}
