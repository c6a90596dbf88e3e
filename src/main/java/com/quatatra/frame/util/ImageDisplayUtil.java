/*
 * Shows images in an ImageView through the app's generated Glide API, caching decoded resources on
 * disk. The String overloads send strings that look like URLs straight to Glide and turn any other
 * string into a File, handing it to the matching File overload. Overloads differ only in the
 * request options they add: a placeholder, an error image, both, or a fixed decode size. A Bitmap
 * download reports to a callback, and a disk cache clear runs on a background pool.
 */
package com.quatatra.frame.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatatra.frame.GlideApp;
import com.quatatra.frame.R;
import com.quatatra.frame.callback.ImageDisplayCallback;

import java.io.File;

/**
 * Desc :  显示图片相关工具类
 */
public class ImageDisplayUtil {

    /**
     * Loads a URL through Glide, and treats any other string as a local file path. An empty
     * string still reaches the File branch, so it is not filtered out here; a null string is
     * passed on as a null file, which the File overload ignores.
     */
    public static void display(Context context, String imageUrl, ImageView imageView) {
        if (RegexUtils.isURL(imageUrl)) {
            GlideApp.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } else {
            display(context, imageUrl == null ? null : new File(imageUrl), imageView);
        }
    }

    /**
     * Empty strings and a null view are dropped. For a URL the resource is used only as a
     * placeholder, while a local path goes to the File overload, which also sets it as the error
     * image.
     */
    public static void display(Context context, String imageUrl, ImageView imageView, int errorResId) {
        if (StringUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        if (RegexUtils.isURL(imageUrl)) {
            GlideApp.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(errorResId).into(imageView);
        } else {
            display(context, new File(imageUrl), imageView, errorResId);
        }
    }

    /**
     * The resource is used only as the error image, shown if the load fails, with no placeholder
     * while loading.
     */
    public static void displayError(Context context, String imageUrl, ImageView imageView, int errorResId) {
        if (StringUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        if (RegexUtils.isURL(imageUrl)) {
            GlideApp.with(context).load(imageUrl).error(errorResId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } else {
            displayError(context, new File(imageUrl), imageView, errorResId);
        }
    }

    /**
     * 显示图片
     *
     * @param context
     * @param imageUrl
     * @param imageView
     * @param errorResId
     * @param width
     * @param height
     */
    public static void display(Context context, String imageUrl, ImageView imageView, int errorResId, int width, int height) {
        // Unlike the three-argument String overload, this one does not test for a URL, so Glide
        // gets the string as given; override makes Glide decode to width by height.
        if (StringUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        GlideApp.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorResId)
                .override(width, height)
                .into(imageView);
    }

    /**
     * Same as the previous overload without the placeholder, and likewise with no URL check before
     * loading.
     */
    public static void display(Context context, String imageUrl, ImageView imageView, int width, int height) {
        if (StringUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        GlideApp.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(width, height)
                .into(imageView);
    }

    /**
     * Null file or view is ignored; override sets the decode size in pixels.
     */
    public static void display(Context context, File file, ImageView imageView, int width, int height) {
        if (file == null || imageView == null) {
            return;
        }
        GlideApp.with(context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(width, height)
                .into(imageView);
    }

    /**
     * Target of the String overload's non-URL branch, where a null path arrives as a null file and
     * stops here.
     */
    public static void display(Context context, File file, ImageView imageView) {
        if (file == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * The same resource is both placeholder and error image, so it stays visible whether the load
     * is pending or failed.
     */
    public static void display(Context context, File file, ImageView imageView, int errorResId) {
        if (file == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(file).error(errorResId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(errorResId).into(imageView);
    }

    public static void displayError(Context context, File file, ImageView imageView, int errorResId) {
        if (file == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(file).error(errorResId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * 下载图片 返回bitmap图片
     *
     * @param url
     */
    public static void downloadImgBitmap(Context context, String url, final ImageDisplayCallback callback) {
        // The URL is not checked and no disk cache strategy is set, so Glide's defaults apply; a
        // null callback just drops the result.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null)
                            callback.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null)
                            callback.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * 清理磁盘缓存
     */
    public static void clearDiskCache(final Context context) {
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                //清理磁盘缓存需要在子线程中执行
                GlideApp.get(context).clearDiskCache();
                // Runs on the pool thread and only after clearDiskCache has returned.
                ToastUtil.show2Txt(R.string.lib_clear_disk_cache);
            }
        });
    }


}
