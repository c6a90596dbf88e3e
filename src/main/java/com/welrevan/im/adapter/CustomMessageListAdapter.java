package com.welrevan.im.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * Message list of the conversation screen; the custom message types are drawn by their providers.
 */
public class CustomMessageListAdapter extends MessageListAdapter {

    /**
     * Hands the context to MessageListAdapter; this subclass adds no behaviour of its own.
     */
    public CustomMessageListAdapter(Context context) {
        super(context);
    }
}
