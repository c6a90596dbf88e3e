package com.quatatra.frame;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to Glide for the library's image loading (the app uses Glide's default module).
 */
public final class GlideApp {

    /**
     * Static entry only; this class is never instantiated.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // This forwards straight to Glide, so it returns the same instance as Glide.get(context).
        return Glide.get(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
