/*
 * Shows images in ImageViews and downloads them with Glide. A path that matches RegexUtils.isURL
 * is loaded over the network, and anything else is wrapped in a File and loaded from local
 * storage. The overloads differ in placeholder, error image, fixed override size or rounded
 * corners, and most of them return without doing anything on a null context, an empty path or a
 * null view. Each display load caches the decoded resource on disk. The download methods report
 * back through ImageDisplayCallback, and clearDiskCache runs on a background pool.
 */
package com.welrevan.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.welrevan.im.callback.ImageDisplayCallback;

import java.io.File;

public class ImageDisplayUtil {

    /**
     * 当前包括url 跟 本地绝对地址的path。
     */
    public static void display(Context cxt, String path, final ImageView view) {
        // This overload does not check the view before a URL load. A local path such as
        // /sdcard/a.jpg fails isURL and goes to the File overload, which does check the view.
        if (cxt == null) return;
        if (StringUtils.isEmpty(path)) return;

        if (RegexUtils.isURL(path)) {
            Glide.with(cxt)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        } else {
            display(cxt, new File(path), view);
        }
    }

    /**
     * cornersDp is converted from dp to px. Only URL loads are rounded, and a local path goes
     * through the plain File overload without corners.
     */
    public static void cropDisplay(Context cxt, String path, final ImageView view, int cornersDp) {
        if (cxt == null) return;
        if (StringUtils.isEmpty(path)) return;

        if (RegexUtils.isURL(path)) {
            Glide.with(cxt)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(cornersDp))))
                    .into(view);
        } else {
            display(cxt, new File(path), view);
        }
    }

    /**
     * Loads a drawable resource id and shows the placeholder until it is ready.
     */
    public static void display(Context cxt, int resource, final ImageView view, int placeholder) {
        if (cxt == null) return;
        if (view == null) return;
        Glide.with(cxt)
                .load(resource)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholder)
                .into(view);
    }

    /**
     * 空地址显示占位图，url 走网络，其余按本地文件处理
     */
    public static void display(Context cxt, String url, final ImageView view, int placeholder) {
        if (cxt == null) return;
        if (view == null) return;

        if (StringUtils.isEmpty(url)) {
            if (view != null) {
                view.setImageResource(placeholder);
            }
            return;
        }

        if (RegexUtils.isURL(url)) {
            Glide.with(cxt)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(placeholder)
                    .into(view);
        } else {
            // The File overload also uses the placeholder as its error image, so a local file that
            // is missing or fails to decode still shows the placeholder.
            display(cxt, new File(url), view, placeholder);
        }
    }

    /**
     * An empty url returns without touching the view, so whatever image it showed before stays.
     */
    public static void displayError(Context cxt, String url, ImageView view, int error) {
        if (cxt == null) return;
        if (StringUtils.isEmpty(url)) return;
        if (view == null) return;

        if (RegexUtils.isURL(url)) {
            Glide.with(cxt)
                    .load(url)
                    .error(error)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        } else {
            displayError(cxt, new File(url), view, error);
        }
    }

    /**
     * The url goes straight to Glide without an isURL check, and wid and hei fix the decoded size
     * in pixels in place of the view's measured size.
     */
    public static void display(Context cxt, String url, final ImageView view, int placeholder, int wid, int hei) {
        if (cxt == null) return;
        if (StringUtils.isEmpty(url)) return;
        if (view == null) return;

        Glide.with(cxt)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholder)
                .override(wid, hei)
                .into(view);
    }

    public static void display(Context cxt, String url, final ImageView view, int wid, int hei) {
        if (cxt == null) return;
        if (StringUtils.isEmpty(url)) return;
        if (view == null) return;

        Glide.with(cxt)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(wid, hei)
                .into(view);
    }

    /**
     * Same as the String size overload, but loads a File.
     */
    public static void display(Context cxt, File file, final ImageView view, int wid, int hei) {
        if (cxt == null) return;
        if (file == null) return;
        if (view == null) return;

        Glide.with(cxt)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(wid, hei)
                .into(view);
    }

    public static void display(Context cxt, File file, final ImageView view) {
        if (cxt == null) return;
        if (file == null) return;
        if (view == null) return;

        Glide.with(cxt)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    /**
     * The placeholder also serves as the error image.
     */
    public static void display(Context cxt, File file, final ImageView view, int placeholder) {
        if (cxt == null) return;
        if (file == null) return;
        if (view == null) return;

        Glide.with(cxt)
                .load(file)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholder)
                .into(view);
    }

    public static void displayError(Context cxt, File file, final ImageView view, int error) {
        if (cxt == null) return;
        if (file == null) return;
        if (view == null) return;

        Glide.with(cxt)
                .load(file)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    /**
     * 下载网络图片，至缓存目录
     */
    public static void downloadImageFileOnly(Context cxt, String url, final ImageDisplayCallback callback) {
        // Failures are absorbed: onLoadFailed returns false and never calls the callback, so the
        // caller gets no signal that the download failed. On success the callback must be
        // non-null.
        if (cxt == null) return;
        Glide.with(cxt).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, @Nullable Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccessAsFile(resource);
                return false;
            }
        }).preload();
    }

    /**
     * Both success and failure are forwarded to the callback, which must be non-null. SimpleTarget
     * without a size requests the original size.
     */
    public static void downloadImageFile(Context cxt, String url, final ImageDisplayCallback callback) {
        if (cxt == null) return;
        Glide.with(cxt)
                .asFile()
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        callback.onSuccessAsFile(resource);
                    }
                });
    }

    /**
     * Delivers the decoded Bitmap through a SimpleTarget at original size.
     */
    public static void downloadImgBitmap(Context cxt, String url, final ImageDisplayCallback callback) {
        if (cxt == null) return;
        Glide.with(cxt)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onSuccessAsBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onLoadFailed(errorDrawable);
                    }
                });
    }

    public static void clearDiskCache(Context cxt) {
        if (cxt == null) return;

        // Glide requires clearDiskCache to run off the main thread, so it is submitted to
        // ThreadUtils' single-thread pool, and the toast is shown after the clear finishes.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(cxt).clearDiskCache();
                ToastUtil.show2Txt("缓存已清除");
            }
        });
    }
}
