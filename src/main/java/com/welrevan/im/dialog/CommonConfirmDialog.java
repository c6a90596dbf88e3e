/*
 * newInstance stores the message and the two button texts in the fragment arguments under
 * CommonDialogFragment's keys. It wraps the DialogListener in an OnConfirmClickListener that
 * forwards each button press. Each key is written, so a null text is stored as null.
 */
package com.welrevan.im.dialog;

import android.os.Bundle;

import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.welrevan.im.R;

/**
 * Confirm dialog without a title: a message, confirm and cancel with the given texts (the dialog
 * of com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment on dialog_common_confirm).
 */
public class CommonConfirmDialog extends CommonDialogFragment {

    public static CommonConfirmDialog newInstance(String content, String confirmText, String cancelText,
                                                  DialogListener listener) {
        CommonConfirmDialog dialog = new CommonConfirmDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirmText);
        args.putString(KEY_CANCEL, cancelText);
        dialog.setArguments(args);
        // A null listener is allowed; the buttons then trigger nothing from here.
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
        return R.layout.dialog_common_confirm;
    }

    /**
     * False before the dialog is created and after it is gone, because getDialog() returns null
     * then; otherwise it reflects whether the window is shown.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
