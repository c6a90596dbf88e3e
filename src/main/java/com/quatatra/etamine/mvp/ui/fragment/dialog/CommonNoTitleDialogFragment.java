package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.os.Bundle;

import com.quatatra.etamine.R;

/**
 * Confirm dialog without a title: a message, a confirm button with the given text and a cancel
 * button.
 */
public class CommonNoTitleDialogFragment extends CommonDialogFragment {

    /**
     * No title is put. The default layout dialog_common_confirm is used, and cancel keeps the
     * layout's text.
     */
    public static CommonNoTitleDialogFragment newInstance(String content, String confirmText) {
        CommonNoTitleDialogFragment fragment = new CommonNoTitleDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirmText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getDefaultLayoutId() {
        return R.layout.dialog_common_confirm;
    }

    /**
     * This is the same contract as the parent interface, including the empty default
     * onCancelClick.
     */
    public interface OnConfirmClickListener extends CommonDialogFragment.OnConfirmClickListener {
    }
}
