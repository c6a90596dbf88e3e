/*
 * Shows a confirmation dialog about switching platforms. On confirm, it unbinds the Alibaba Cloud
 * push account, stores false under sp_is_supplier and starts MainHomeActivity. Any exception while
 * building or showing the dialog is only logged.
 */
package com.quatatra.etamine.yarn.activity;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.LogUtils;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.frame.util.SPUtil;

class SwitchPlatformRunnable implements Runnable {
    final YarnWebViewActivity activity;

    SwitchPlatformRunnable(YarnWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            CommonNoTitleDialogFragment fragment = CommonNoTitleDialogFragment.newInstance("您确定要切换到盛景平台吗？", "确定");
            fragment.setOnConfirmClickListener(() -> {
                //注销阿里云推送别名
                CloudPushService pushService = PushServiceFactory.getCloudPushService();
                // Inside the lambda, this is the SwitchPlatformRunnable, which is what the
                // callback's constructor takes. The steps below do not depend on the unbind
                // result.
                pushService.unbindAccount(new UnbindAliasCallback(this));

                //供应商
                SPUtil.put("sp_is_supplier", false);
                activity.start(MainHomeActivity.class);
            });
            // show() needs the activity's fragment manager; if it throws, the catch below logs it
            // and no dialog appears.
            fragment.show(activity.getSupportFragmentManager(), "CommonNoTitleDialogFragment");
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }
}
