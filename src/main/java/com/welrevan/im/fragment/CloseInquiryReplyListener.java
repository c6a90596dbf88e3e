/*
 * Handles both buttons of the close-inquiry reply dialog for a ConversationFragmentEx. onCancel
 * closes the inquiry through the fragment's imViewModel with the given reason, then logs an
 * analytics event. onConfirm hands the inquiry id and service channel code to the registered
 * card-click listener's inquiryAction, then logs a different event. Both read the current group id
 * and name from the RongYunIM singleton for the logged values.
 */
package com.welrevan.im.fragment;

import com.welrevan.im.RongYunIM;
import com.welrevan.im.bean.CloseInquiryBean;
import com.welrevan.im.dialog.CloseInquiryReplyDialog;
import com.welrevan.im.util.ImUserInfoUtils;

import java.util.HashMap;
import java.util.Map;

    class CloseInquiryReplyListener implements CloseInquiryReplyDialog.DialogListener {
        final ConversationFragmentEx fragment;

        CloseInquiryReplyListener(ConversationFragmentEx fragmentex) {
            this.fragment = fragmentex;
        }

        @Override
        public void onCancel(String inquiryId, String closeReason) {
            CloseInquiryBean closeInquiryBean = new CloseInquiryBean();
            closeInquiryBean.setBdsRfqInfoId(inquiryId);
            closeInquiryBean.setCloseReason(closeReason);
            // Logging below neither waits on nor checks the closeInquiry call.
            fragment.imViewModel.closeInquiry(closeInquiryBean);

            // Analytics values use positional keys: key1 inquiry id, key2 reason, key3 group id,
            // key4 group name; onConfirm shifts group id and name down to key2 and key3 because it
            // logs no reason.
            HashMap<String, Object> values = new HashMap<>();
            values.put("key1", inquiryId);
            values.put("key2", closeReason);
            values.put("key3", RongYunIM.getInstance().getImGroupId());
            values.put("key4", RongYunIM.getInstance().getImGroupName());

            // Only Quanbu and Welrevan apps log, each under its own event name; other apps log
            // nothing.
            if(ImUserInfoUtils.getImUserInfo().isQuanbuApp()){
                RongYunIM.getInstance().onAnalyticsEvent("qbapp_replyorder_thinkmore_cancel","供应商回复询单-再想想-确认取消",values);
            }else if(ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
                RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_replyorder_thinkmore_cancel","供应商回复询单-再想想-确认取消",values);
            }
        }

        @Override
        public void onConfirm(String inquiryId, String closeReason) {
            // With no registered card-click listener the inquiry action is skipped without error,
            // yet the analytics event below is still logged.
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                Map<String, String> params = new HashMap<>();
                params.put("inquiryId", inquiryId);
                params.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                RongYunIM.getInstance().getIMCardClickListener().inquiryAction(params);
            }

            HashMap<String, Object> values = new HashMap<>();
            values.put("key1", inquiryId);
            values.put("key2", RongYunIM.getInstance().getImGroupId());
            values.put("key3", RongYunIM.getInstance().getImGroupName());
            // The same app split as in onCancel applies, with event names for the bargaining
            // choice instead of the cancel choice.
            if(ImUserInfoUtils.getImUserInfo().isQuanbuApp()){
                RongYunIM.getInstance().onAnalyticsEvent("qbapp_replyorder_thinkmore_discuss","供应商回复询单-再想想-发起议价",values);
            }else if(ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
                RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_replyorder_thinkmore_discuss","供应商回复询单-再想想-发起议价",values);
            }
        }
    }
