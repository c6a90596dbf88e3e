/*
 * newInstance puts the title, the message and both button texts into the arguments and derives the
 * hide-cancel flag from the cancel text. It then adapts the DialogListener to the parent's click
 * listener.
 */
package com.welrevan.im.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.welrevan.im.R;

/**
 * Confirm dialog with a title; an empty cancel text leaves only the confirm button (the dialog of
 * com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment).
 */
public class CommonTitleConfirmDialog extends CommonDialogFragment {

    public static CommonTitleConfirmDialog newInstance(String title, String content, String confirmText,
                                                       String cancelText, DialogListener listener) {
        CommonTitleConfirmDialog dialog = new CommonTitleConfirmDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirmText);
        args.putString(KEY_CANCEL, cancelText);
        // cancelText null or "" gives true; "Cancel" gives false. The text is still stored under
        // KEY_CANCEL either way.
        args.putBoolean(KEY_HIDE_CANCEL, TextUtils.isEmpty(cancelText));
        dialog.setArguments(args);
        // Each press reaches the listener only when it is non-null; with a null listener, presses
        // do nothing here.
        dialog.setOnConfirmClickListener(new OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onCancelClick() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return dialog;
    }

    @Override
    protected int getDefaultLayoutId() {
        // Layout with a title area, unlike CommonConfirmDialog's dialog_common_confirm.
        return R.layout.dialog_title_common_confirm;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
