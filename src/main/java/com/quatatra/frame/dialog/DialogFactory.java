package com.quatatra.frame.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Ready-made alert dialogs.
 */
public class DialogFactory {

    /** A dialog with a title, a message and one button; it cannot be dismissed otherwise. */
    public static AlertDialog showDialog1Btn(Activity activity, String title, String message, String button,
                                             DialogInterface.OnClickListener listener) {
        // Not cancelable, so back and outside taps do nothing. Only the button's listener ends the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, listener)
                .create();
        // A finishing activity can no longer host a window, so the dialog is only shown when it
        // isn't finishing. It is returned either way, possibly unshown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
