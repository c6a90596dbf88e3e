/*
 * Glide listener for a download into a file that then saves the image to the device album. Both
 * outcomes first hide the activity's loading indicator, then show a toast. On success the file is
 * decoded into a bitmap and saved as JPEG.
 */
package com.quatatra.etamine.yarn.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatra.frame.util.ToastUtil;

import java.io.File;

class SaveImageListener implements RequestListener<File> {
    final YarnWebViewActivity activity;

    SaveImageListener(YarnWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        activity.hideLoading();
        ToastUtil.show2Txt("保存失败");
        // Returning false lets Glide go on with its normal failure handling, so the target is
        // still notified.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        activity.hideLoading();
        ImageUtils.save2Album(BitmapFactory.decodeFile(resource.getAbsolutePath()), Bitmap.CompressFormat.JPEG);
        ToastUtil.show2Txt("保存成功");
        // As with the failure path, false leaves the resource to be delivered to the target as
        // usual.
        return false;
    }
}
