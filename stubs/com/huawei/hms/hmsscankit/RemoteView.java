// Stand-in for HMS Scan Kit: the camera scanner is a device, so this is a plain view that follows its host's
// lifecycle, keeps the torch and pause state, and hands a decoded value to the result callback through onDecoded.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private OnResultCallback callback;
    private boolean light;
    private boolean paused;
    private boolean running;

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The scan frame; with no camera there is no picture to crop to it. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /** The code formats to look for; a value handed to onDecoded is taken as already decoded. */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** A value decoded in the scan frame: handed to the callback while the scanner runs and is not paused. */
    public void onDecoded(String originalValue) {
        if (callback != null && running && !paused) {
            callback.onResult(new HmsScan[]{new HmsScan(originalValue)});
        }
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    /** Created once the host has asked for the camera, which may be after the host resumed: it runs from here. */
    public void onCreate(Bundle savedInstanceState) {
        running = true;
    }

    public void onStart() {
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onStop() {
        running = false;
    }

    public void onDestroy() {
        running = false;
        callback = null;
    }
}
