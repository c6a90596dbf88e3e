/*
 * Supplies pages for QBLoopViewPager. Each CreateView call builds a new center-cropped ImageView
 * and has Glide load the bean into it. GetViewPosition reports the position fixed at construction,
 * whatever view it is given.
 */
package com.quatatra.qbuikit.view.loopViewPager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class QBImageBanner<T> implements QBLoopViewPager.ItemCreator {

    private T bean;
    private int position;

    public QBImageBanner(T bean, int position) {
        this.bean = bean;
        this.position = position;
    }

    @Override
    public View CreateView(Context context, View convertView, int pos) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An Integer bean goes to Glide unchanged, and any other non-null bean goes as its
        // toString text. A null bean leaves the ImageView with no image.
        if (bean instanceof Integer) {
            Glide.with(context)
                    .load(bean)
                    .into(imageView);
        } else if (bean != null) {
            Glide.with(context)
                    .load(bean.toString())
                    .into(imageView);
        }
        return imageView;
    }

    @Override
    public void DestroyView(View view, int i) {

    }

    @Override
    public int GetViewPosition(View view) {
        return position;
    }
}
