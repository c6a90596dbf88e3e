/*
 * A BaseViewHolder subclass that adds nothing beyond wrapping the given item view.
 */
package com.quatatra.etamine.home.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class HomeRecommendHolder1 extends BaseViewHolder {
    public HomeRecommendHolder1(View view) {
        super(view);
    }
}
