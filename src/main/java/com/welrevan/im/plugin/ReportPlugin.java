/*
 * Adds a report entry to the chat plugin panel. A tap only posts a PluginReportEvent on the event
 * bus, leaving the handling to whichever subscriber receives it. The extension and fragment are
 * not used.
 */
package com.welrevan.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.welrevan.im.R;
import com.welrevan.im.event.PluginReportEvent;
import com.welrevan.im.util.EventBusUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class ReportPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.plugin_report_selector);
        return drawable;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // There is no user-type check, so every user, visitors included, can post this event.
        EventBusUtil.post(new PluginReportEvent());
    }

    @Override
    public String obtainTitle(Context context) {
        return "举报";
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
