/*
 * Reacts to a Glide file download for MarketDetailActivity. On failure it hides the loading
 * indicator and shows a failure toast. On success it decodes the file, saves the bitmap to the
 * album as JPEG and shows a success toast.
 */
package com.quatatra.etamine.market;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatra.frame.util.ToastUtil;

import java.io.File;

class SaveImageRequestListener implements RequestListener<File> {
    final MarketDetailActivity activity;

    SaveImageRequestListener(MarketDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        activity.hideLoading();
        ToastUtil.show2Txt("保存失败");

        // Returning false lets Glide still notify the request's Target; onResourceReady below does
        // the same.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        activity.hideLoading();
        ImageUtils.save2Album(BitmapFactory.decodeFile(resource.getAbsolutePath()), Bitmap.CompressFormat.JPEG);
        ToastUtil.show2Txt("保存成功");

        return false;
    }
}
