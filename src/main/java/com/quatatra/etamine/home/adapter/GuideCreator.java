/*
 * Creates one guide page for LoopViewPager as a plain ImageView that shows the drawable resource
 * id passed in as the bean, scaled to fit and centered. GetViewPosition returns the construction
 * index, and DestroyView releases nothing.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

public class GuideCreator<T> implements LoopViewPager.ItemCreator {
    private T bean;
    private int position;

    public GuideCreator(T bean, int position) {
        this.bean = bean;
        this.position = position;
    }

    @Override
    public View CreateView(Context context, View headerView, int position) {
        ImageView imageView = new ImageView(context);
        // Only an Integer bean is treated as a drawable resource id; any other type, or null,
        // gives an empty image view.
        if (bean instanceof Integer) {
            final int resourceObj = (Integer) bean;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(resourceObj);
        }
        return imageView;
    }

    @Override
    public int GetViewPosition(View headerView) {
        return position;
    }

    @Override
    public void DestroyView(View headerView, int position) {

    }
}
