package com.quatatra.frame.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving pictures for the gallery.
 */
public class BitmapUtil {

    /** Saves the bitmap as a PNG in the picture folder; null when it cannot be written. */
    public static File saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The public Pictures folder is created when missing. If it can't be created, the method
        // returns null.
        File dir = new File(FileUtil.createFilePath());
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond time in the name keeps separate saves apart, except two saves within the
        // same millisecond.
        File file = new File(dir, FileUtil.createImgFileNamePng());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return file;
        } catch (IOException e) {
            // Write errors are logged and reported as null.
            e.printStackTrace();
            return null;
        }
    }

    /** Tells the media scanner about a new picture so the gallery shows it. */
    public static void updateGallery(Context context, File file) {
        if (file == null) {
            return;
        }
        // Scans this single file by its file URI.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
