package com.welrevan.im.dialog;

import com.welrevan.im.R;
import com.welrevan.im.bean.ApaasDictBean;

/**
 * Asks why the supplier closes an inquiry while replying (same as CloseInquiryDialog on the reply
 * layout).
 */
public class CloseInquiryReplyDialog extends CloseInquiryDialog {

    /**
     * Must go through init like the parent factory, or reasons and listener stay empty.
     */
    public static CloseInquiryReplyDialog newInstance(String inquiryId, ApaasDictBean.DataDTO data, OnReasonListener listener) {
        CloseInquiryReplyDialog dialog = new CloseInquiryReplyDialog();
        dialog.init(inquiryId, data, listener);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_close_inquiry_reply;
    }

    public interface DialogListener extends CloseInquiryDialog.DialogListener {
    }
}
