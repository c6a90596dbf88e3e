/*
 * Listener for image loads: subclasses must implement onSuccess(Bitmap), while the size-only
 * success, failure, start and stop hooks are optional and do nothing by default.
 */
package com.quatatra.frame.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class ImageDisplayCallback {
    /**
     * 图片加载成功
     */
    public abstract void onSuccess(Bitmap resource);

    /**
     * 图片加载成功(监听视频封面)
     */
    public void onSuccess(int width, int height){}

    /**
     * 图片加载失败
     */
    public void onLoadFailed(Drawable errorDrawable){}

    /**
     * 图片开始加载
     */
    public void onStart(){}

    /**
     * 图片停止加载
     */
    public void onStop(){}
}
