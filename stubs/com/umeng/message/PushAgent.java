// Stand-in for the Umeng push SDK agent: there is no Umeng push server here, so the device never registers; pushes come in through receive/click, which hand them to the handlers as the SDK would.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {

    private static PushAgent sInstance;

    private final Context mContext;
    private UHandler mMessageHandler = new UmengMessageHandler();
    private UHandler mClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        // one agent per application (a new application, as in each test's sandbox, gets a new agent)
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    /** Launch statistics go to the Umeng server, which can't be reached: nothing to record. */
    public void onAppStart() {
    }

    /** Empty until registered with the Umeng server, which can't be reached here. */
    public String getRegistrationId() {
        return "";
    }

    public void setMessageHandler(UHandler handler) {
        mMessageHandler = handler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        mClickHandler = handler;
    }

    /** A push arriving on the channel: handed to the message handler. */
    public void receive(UMessage msg) {
        mMessageHandler.handleMessage(mContext, msg);
    }

    /** The user taps a shown push notification: handed to the click handler. */
    public void click(UMessage msg) {
        mClickHandler.handleMessage(mContext, msg);
    }
}
