package com.quatatra.etamine.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a view's window for the soft keyboard: when the visible part shrinks by more than a
 * quarter of the screen the keyboard counts as shown, and the callback hears each change.
 */
public class KeyboardMgr implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private final View contentView;
    private final Callback callback;
    private boolean showing;
    private int keyboardHeight;

    public KeyboardMgr(Activity activity, View contentView, Callback callback) {
        this.activity = activity;
        this.contentView = contentView;
        this.callback = callback;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes can still arrive while the activity is closing; callbacks are skipped
        // then.
        if (activity.isFinishing()) {
            return;
        }
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        // The height hidden below the visible frame, e.g. root 2400 px with visible bottom 1500
        // gives 900, which is more than 2400 / 4 = 600, so the keyboard counts as shown.
        int height = screenHeight - visible.bottom;
        boolean show = height > screenHeight / 4;
        // The height is kept only while shown, so after hiding GetKeyboardHeight still returns the
        // last keyboard height.
        if (show) {
            keyboardHeight = height;
        }
        // Callbacks fire only on a change of state, not on every layout pass.
        if (show != showing) {
            showing = show;
            if (callback != null) {
                if (show) {
                    callback.OnShowKeyboard(this);
                } else {
                    callback.OnHideKeyboard(this);
                }
            }
        }
    }

    /** Height of the keyboard last seen, in pixels. */
    public int GetKeyboardHeight() {
        return keyboardHeight;
    }

    public interface Callback {
        void OnShowKeyboard(KeyboardMgr keyboardMgr);

        void OnHideKeyboard(KeyboardMgr keyboardMgr);
    }
}
