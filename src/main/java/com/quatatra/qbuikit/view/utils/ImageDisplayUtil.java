/*
 * Loads images into ImageView targets through Glide, and each call caches only the decoded
 * resource on disk via DiskCacheStrategy.RESOURCE. The String overloads that take a placeholder or
 * error id first test the path with RegexUtils.isURL. A URL goes straight to Glide; any other text
 * is wrapped in a File and handed to the matching File overload. The sized overloads add
 * override(width, height), and all overloads except the first return without loading on an empty
 * path, a null file or a null view, leaving the view as it was.
 */
package com.quatatra.qbuikit.view.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageDisplayUtil {
    public static void display(Context context, String url, ImageView imageView) {
        // Passes the string to Glide as given, with no empty-path or null-view guard and no
        // placeholder.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }

    //当是url地址时直接加载,当是本地路径时用File。
    public static void display(Context context, String filePath, ImageView ivView, int errorResId) {
        if (TextUtils.isEmpty(filePath) || ivView == null) {
            return;
        }
        // The URL branch sets only a placeholder. The local branch reaches the File overload,
        // which uses the same id as both placeholder and error image.
        if (RegexUtils.isURL(filePath)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(errorResId);
            Glide.with(context).load(filePath)
                    .apply(options)
                    .into(ivView);
        } else {
            // Non-URL text is wrapped in a File so Glide loads it from the filesystem rather than
            // as a URL string.
            File imgFile = new File(filePath);
            display(context, imgFile, ivView, errorResId);
        }
    }

    public static void displayError(Context context, String filePath, ImageView ivView, int errorDrawable) {
        if (TextUtils.isEmpty(filePath) || ivView == null) {
            return;
        }
        if (RegexUtils.isURL(filePath)) {
            // Here the id is only an error image, shown if the load fails; no placeholder is set.
            RequestOptions options = new RequestOptions()
                    .error(errorDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).load(filePath)
                    .apply(options)
                    .into(ivView);
        } else {
            File imgFile = new File(filePath);
            displayError(context, imgFile, ivView, errorDrawable);
        }
    }

    public static void display(Context context, String filePath, ImageView ivView, int errorResId, int imgWidth, int imgHeight) {
        // Unlike the four-argument form, the string is passed to Glide without the isURL split
        // into a File.
        if (TextUtils.isEmpty(filePath) || ivView == null) {
            return;
        }
        // override makes Glide decode to imgWidth by imgHeight pixels, for example 100 by 100 for
        // a thumbnail, instead of the view's measured size.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorResId)
                .override(imgWidth, imgHeight);
        Glide.with(context).load(filePath)
                .apply(options)
                .into(ivView);
    }

    public static void display(Context context, String filePath, ImageView ivView, int imgWidth, int imgHeight) {
        if (TextUtils.isEmpty(filePath) || ivView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(imgWidth, imgHeight);
        Glide.with(context).load(filePath)
                .apply(options)
                .into(ivView);
    }

    public static void display(Context context, File file, ImageView ivView, int imgWidth, int imgHeight) {
        if (file == null || ivView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(imgWidth, imgHeight);
        Glide.with(context).load(file)
                .apply(options)
                .into(ivView);
    }

    public static void display(Context context, File file, ImageView ivView) {
        if (file == null || ivView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(file)
                .apply(options)
                .into(ivView);
    }

    public static void display(Context context, File file, ImageView ivView, int errorResId) {
        if (file == null || ivView == null) {
            return;
        }
        // errorResId serves both as the placeholder while loading and as the error image on
        // failure.
        RequestOptions options = new RequestOptions()
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorResId);
        Glide.with(context).load(file)
                .apply(options)
                .into(ivView);
    }

    public static void displayError(Context context, File file, ImageView ivView, int errorResId) {
        if (file == null || ivView == null) {
            return;
        }
        // Error image only, with no placeholder, matching the URL branch of the String
        // displayError.
        RequestOptions options = new RequestOptions()
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(file)
                .apply(options)
                .into(ivView);
    }
}
