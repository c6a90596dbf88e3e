/*
 * Fills the CommonDialogFragment arguments without a title, adding the cancel text, the hideCancel
 * flag and an optional layout id, and makes the untitled confirm layout the default; all display
 * and click handling stays in the base class.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.os.Bundle;

import com.quatatra.etamine.R;

/**
 * Dialog without a title whose cancel button can be hidden (hideCancel), with optional cancel text
 * and an optional layout of the caller's (it must hold tv_content, tv_confirm and tv_cancel).
 */
public class CommonNoTitleAndCancelDialogFragment extends CommonDialogFragment {

    /**
     * Short form: no cancel text, so the layout's own cancel label stays, and layout 0, so the
     * default layout is used.
     */
    public static CommonNoTitleAndCancelDialogFragment newInstance(String content, String confirmText, boolean hideCancel) {
        return newInstance(content, confirmText, null, hideCancel, 0);
    }

    public static CommonNoTitleAndCancelDialogFragment newInstance(String content, String confirmText, String cancelText,
                                                                   boolean hideCancel, int layoutId) {
        CommonNoTitleAndCancelDialogFragment fragment = new CommonNoTitleAndCancelDialogFragment();
        fragment.setArguments(args(content, confirmText, cancelText, hideCancel, layoutId));
        return fragment;
    }

    /**
     * Shared with subclasses so that their factories write the same keys; a layoutId of 0 means no
     * custom layout.
     */
    protected static Bundle args(String content, String confirmText, String cancelText, boolean hideCancel, int layoutId) {
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirmText);
        args.putString(KEY_CANCEL, cancelText);
        args.putBoolean(KEY_HIDE_CANCEL, hideCancel);
        args.putInt(KEY_LAYOUT, layoutId);
        return args;
    }

    @Override
    protected int getDefaultLayoutId() {
        return R.layout.dialog_common_confirm;
    }

    public interface OnConfirmClickListener extends CommonDialogFragment.OnConfirmClickListener {
    }
}
