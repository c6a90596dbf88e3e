/*
 * Supplies an ImageView as the attached view, created on the first getView call and reused after
 * that, and sets its image from a resource id.
 */
package com.quatatra.qbuikit.view.field.subjoin;

import android.content.Context;
import android.widget.ImageView;

@SuppressWarnings("unused")
public class ImageSubjoin extends AbsSubjoin<ImageView> {
    private ImageView mImageView;

    public ImageSubjoin(Context context) {
        super(context);
    }

    @Override
    public ImageView getView() {
        if (mImageView == null)
            mImageView = new ImageView(mContext);

        return mImageView;
    }

    /**
     * 设置资源图片
     *
     * @param res resource
     */
    public void setImageRes(int res) {
        getView().setImageResource(res);
    }
}
