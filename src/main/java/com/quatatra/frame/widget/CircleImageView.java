/*
 * Both constructors turn on oval mode after the parent's setup, so the image is cropped to an
 * oval, and to a circle when the view is square, whatever the layout attributes set.
 */
package com.quatatra.frame.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Image view cropped to a circle.
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        super(context);
        setOval(true);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
