/*
 * Pairs an Android View with an image URL string; both are fixed at construction and only
 * readable, since there are no setters.
 */
package com.quatatra.etamine.mvp.data.event;

import android.view.View;

public class HomePkAnimationEvent {
    private View targetView;
    private String imageUrl;

    public HomePkAnimationEvent(View targetView, String imageUrl) {
        this.targetView = targetView;
        this.imageUrl = imageUrl;
    }

    public View getTargetView() {
        return targetView;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
