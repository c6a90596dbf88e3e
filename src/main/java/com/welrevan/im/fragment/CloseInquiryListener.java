/*
 * Handles the close-inquiry dialog for a ConversationFragmentEx: confirming packs the inquiry id
 * and close reason into a CloseInquiryBean and passes it to the fragment's
 * imViewModel.closeInquiry, while cancelling does nothing.
 */
package com.welrevan.im.fragment;

import com.welrevan.im.bean.CloseInquiryBean;
import com.welrevan.im.dialog.CloseInquiryDialog;

    class CloseInquiryListener implements CloseInquiryDialog.DialogListener {
        final ConversationFragmentEx fragment;

        CloseInquiryListener(ConversationFragmentEx fragmentex) {
            this.fragment = fragmentex;
        }

        @Override
        public void onCancel(String inquiryId, String closeReason) {
        }

        @Override
        public void onConfirm(String inquiryId, String closeReason) {
            CloseInquiryBean closeInquiryBean = new CloseInquiryBean();
            closeInquiryBean.setBdsRfqInfoId(inquiryId);
            closeInquiryBean.setCloseReason(closeReason);
            fragment.imViewModel.closeInquiry(closeInquiryBean);
        }
    }
