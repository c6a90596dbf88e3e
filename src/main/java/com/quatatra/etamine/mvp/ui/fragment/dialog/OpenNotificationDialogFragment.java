package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.os.Bundle;

/**
 * Asks the user to turn on notifications; confirm hands over to the caller (which opens the
 * notification settings).
 */
public class OpenNotificationDialogFragment extends CommonDialogFragment {

    /**
     * The texts are fixed and the title layout of CommonDialogFragment is used.
     */
    public static OpenNotificationDialogFragment newInstance() {
        OpenNotificationDialogFragment fragment = new OpenNotificationDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, "开启通知");
        args.putString(KEY_CONTENT, "开启消息通知，及时获取订单、询价和行情消息");
        args.putString(KEY_CONFIRM, "去开启");
        args.putString(KEY_CANCEL, "暂不开启");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This adds nothing to the parent interface; cancel is reported through its default
     * onCancelClick.
     */
    public interface OnConfirmClickListener extends CommonDialogFragment.OnConfirmClickListener {
    }
}
