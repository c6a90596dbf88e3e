package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Like CommonNoTitleAndCancelDialogFragment, but neither the back key nor a touch outside closes
 * it: only its buttons do.
 */
public class NoTitleAndCancelAndNoBackDialogFragment extends CommonNoTitleAndCancelDialogFragment {

    public static NoTitleAndCancelAndNoBackDialogFragment newInstance(String content, String confirmText, boolean hideCancel) {
        NoTitleAndCancelAndNoBackDialogFragment fragment = new NoTitleAndCancelAndNoBackDialogFragment();
        // This passes no cancel text and layoutId 0, so the defaults of
        // CommonNoTitleAndCancelDialogFragment apply.
        fragment.setArguments(args(content, confirmText, null, hideCancel, 0));
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This blocks the back key and outside touches. A dialogListener, if set, still receives
        // back key-up and dismisses the dialog.
        setCancelable(false);
    }
}
