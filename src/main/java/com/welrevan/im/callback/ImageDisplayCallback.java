/*
 * Image-load listener: every stage hook has an empty default, so subclasses override only what
 * they need but must implement onSuccessAsBitmap.
 */
package com.welrevan.im.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public abstract class ImageDisplayCallback {
    public void onStart() {

    }

    public void onStop() {

    }

    public void onSuccessSize(int width, int height) {

    }


    public void onLoadFailed(Drawable result) {

    }

    public void onSuccessAsFile(File file) {

    }

    public abstract void onSuccessAsBitmap(Bitmap bitmap);
}
