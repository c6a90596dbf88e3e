/*
 * Adds a goods entry to the chat plugin panel. A tap only posts a PluginSendGoodsEvent on the
 * event bus, leaving the actual handling to whichever subscriber receives it. The extension and
 * fragment are not used.
 */
package com.welrevan.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.welrevan.im.R;
import com.welrevan.im.event.PluginSendGoodsEvent;
import com.welrevan.im.util.EventBusUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class GoodsPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.plugin_shangpin_selector);
        return drawable;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // No user check here, unlike the inquiry and order plugins, so visitors can trigger this
        // event too.
        EventBusUtil.post(new PluginSendGoodsEvent());
    }

    @Override
    public String obtainTitle(Context context) {
        return "商品";
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
