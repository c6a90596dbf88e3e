/*
 * Adds an inquiry entry to the chat plugin panel. Visitor users get a toast and no further action.
 * Any other user's tap posts a PluginSendInquiryEvent on the event bus, leaving the handling to
 * whichever subscriber receives it. The fragment and extension are not used.
 */
package com.welrevan.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.welrevan.im.R;
import com.welrevan.im.event.PluginSendInquiryEvent;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.ToastUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class InquiryPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.plugin_xundan_selector);
        return drawable;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The visitor check runs on every tap, before the event is posted.
        if (ImUserInfoUtils.getImUserInfo().isVisitor()){
            ToastUtil.show2Txt("该功能游客无法使用");
            return;
        }

        EventBusUtil.post(new PluginSendInquiryEvent());
    }

    @Override
    public String obtainTitle(Context context) {
        return "询单";
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
