package com.quatatra.frame.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable protocol link in a text: opens the protocol page in the app's web screen; drawn
 * without underline (the colour comes from a separate span).
 */
public class ProtocolURLSpan extends ClickableSpan {

    private static final String WEB_ACTIVITY = "com.quatatra.etamine.mvp.ui.activity.WebViewActivity";
    private final String url;

    public ProtocolURLSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        Intent intent = new Intent();
        // The web screen is named by a class string, so moving or renaming that activity fails
        // only at run time.
        intent.setClassName(context, WEB_ACTIVITY);
        intent.putExtra("url", url);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
