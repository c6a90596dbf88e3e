package com.welrevan.im.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.SHLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the IM module's activities: shows the layout from initView, then runs initData; screens
 * that return true from isUserEventBus are registered on the EventBus while they live. It also
 * holds the loading dialog and the media helpers the chat screen uses.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Longest side of an image after saveBitmapToFile. */
    private static final int MAX_IMAGE_SIDE = 1280;
    private SHLoading mLoading;

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public boolean isUserEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        if (isUserEventBus()) {
            EventBusUtil.register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (isUserEventBus()) {
            EventBusUtil.unregister(this);
        }
        hideLoading();
        super.onDestroy();
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new SHLoading(this);
            mLoading.setCancelable(false);
            mLoading.setCanceledOnTouchOutside(true);
        }
        if (!mLoading.isShowing() && !isFinishing()) {
            mLoading.show();
        }
    }

    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void start(Intent intent) {
        startActivity(intent);
    }

    /** Length of the audio at url in whole seconds, 0 when it cannot be read. */
    public int getDuration(String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepare();
            return Math.round(player.getDuration() / 1000f);
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            player.release();
        }
    }

    /**
     * Writes the image at filePath, scaled down to at most MAX_IMAGE_SIDE pixels a side, as JPEG to
     * outPath; returns outPath, or filePath when it cannot be decoded or written.
     */
    public String saveBitmapToFile(String filePath, String outPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return outPath;
        } catch (IOException e) {
            return filePath;
        } finally {
            bitmap.recycle();
        }
    }

    /** The mp3 file a recording is converted to, next to the recording. */
    public File getConvertedFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return new File(file.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".mp3");
    }
}
