package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.os.Bundle;

/**
 * Confirm dialog with a title, a message and the texts of both buttons given by the caller.
 */
public class CommonDialogBtnFragment extends CommonDialogFragment {

    /**
     * A null or empty confirm or cancel text leaves the layout's own button text in place.
     */
    public static CommonDialogBtnFragment newInstance(String title, String content, String confirmText, String cancelText) {
        CommonDialogBtnFragment fragment = new CommonDialogBtnFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirmText);
        args.putString(KEY_CANCEL, cancelText);
        fragment.setArguments(args);
        return fragment;
    }
}
