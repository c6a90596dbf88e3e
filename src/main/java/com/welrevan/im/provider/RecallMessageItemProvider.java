/*
 * Renders recall notices as centered rows without portraits, and offers an edit action for five
 * minutes after a recall. newView builds a row and stores a ViewHolder in the view's tag. bindView
 * reads that holder to set the text by message direction, cancels any countdown left by the row's
 * previous binding, then starts a new countdown through RecallEditManager or hides the edit
 * action. The countdown's callback hides the action when it ends. List summaries are built
 * differently: they choose wording from the operator id, not from the message direction.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrevan.im.RongYunIM;

import io.rong.common.RLog;
import io.rong.eventbus.EventBus;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.recallEdit.RecallEditCountDownCallBack;
import io.rong.imkit.recallEdit.RecallEditManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.lang.ref.WeakReference;

/**
 * The tag binds this provider to RecallNotificationMessage content and shows the row as a centered
 * notice with no progress, portrait or warning indicators.
 */
@ProviderTag(messageContent = RecallNotificationMessage.class,
        showProgress = false,
        showPortrait = false,
        centerInHorizontal = true,
        showSummaryWithName = false,
        showWarning = false)
public class RecallMessageItemProvider extends IContainerItemProvider.MessageProvider<RecallNotificationMessage> {
    /**
     * Log tag used by getInformation.
     */
    public static final String TAG = RecallMessageItemProvider.class.getSimpleName();
    private Context context;

    public RecallMessageItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);
        // The holder caches both text views and the id of the bound message, so a reused row can
        // find and cancel the countdown it started for an earlier message.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.contentTextView = view.findViewById(R.id.rc_msg);
        // Lets clickable spans in the notice text receive taps.
        viewHolder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.editTextView = view.findViewById(R.id.rc_edit);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
        Object tag = v.getTag();

        // Views not built by newView carry no ViewHolder and are left as they are; null content
        // also leaves the row unchanged.
        if (tag instanceof ViewHolder && content != null) {
            ViewHolder holder = (ViewHolder) tag;
            // Your own recalls get a fixed first-person text. Incoming ones are prefixed with the
            // sender's display name, looked up from the sender id.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.contentTextView.setText("你 撤回了一条消息");
            } else {
                String senderUserId = message.getSenderUserId();
                String name = RongYunIM.getInstance().getNameBySenderId(senderUserId);
                holder.contentTextView.setText(name + " 撤回了一条消息");
            }
            // Milliseconds since the recall; a recall two minutes ago gives 120000.
            long during = System.currentTimeMillis() - content.getRecallActionTime();
            // A reused row may still have a countdown running for the message it showed before,
            // and that countdown is cancelled before messageId is overwritten. On first bind
            // messageId is null, which isEmpty treats as empty.
            if (!TextUtils.isEmpty(holder.messageId)) {
                RecallEditManager.getInstance().cancelCountDown(holder.messageId);
            }
            holder.messageId = String.valueOf(message.getMessageId());
            // The edit action is offered only when the recall time is positive and less than
            // 300000 ms have passed; with the example above, 300000 - 120000 leaves a 180000 ms
            // countdown.
            if (content.getRecallActionTime() > 0 && during < 5 * 60 * 1000) {
                holder.editTextView.setVisibility(View.VISIBLE);
                RecallEditManager.getInstance().startCountDown(message.getMessage(), 5 * 60 * 1000 - during, new RecallEditCountDownListener(holder));
                holder.editTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts the click on the default EventBus, carrying the underlying
                        // message; subscribers decide what editing does.
                        EventBus.getDefault().post(new Event.RecallMessageEditClickEvent(message.getMessage()));
                    }
                });
            } else {
                holder.editTextView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public Spannable getContentSummary(RecallNotificationMessage data) {
        // Returns the other-party wording whatever the data holds.
        return new SpannableString("对方 撤回了一条消息");
    }

    @Override
    public void onItemClick(View view, int position, RecallNotificationMessage content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, RecallNotificationMessage content, UIMessage message) {

    }

    @Override
    public Spannable getContentSummary(Context context, RecallNotificationMessage data) {
        // Unlike the one-argument overload, this one picks wording from the operator id; null data
        // yields a null summary.
        if (data != null) {
            return new SpannableString(getInformation(data));
        }
        return null;
    }

    @Override
    public Spannable getSummary(UIMessage data) {
        return super.getSummary(data);
    }

    private static class ViewHolder {
        TextView contentTextView;
        TextView editTextView;
        /**
         * Id of the message currently shown in this row. It is used to cancel that message's
         * countdown on rebind and to match finish callbacks.
         */
        String messageId;
    }

    private static class RecallEditCountDownListener implements RecallEditCountDownCallBack {
        /**
         * Held weakly so a pending countdown does not keep a discarded row's views reachable; once
         * the holder is collected, onFinish does nothing.
         */
        private WeakReference<ViewHolder> mHolder;

        public RecallEditCountDownListener(ViewHolder holder) {
            mHolder = new WeakReference<>(holder);
        }

        @Override
        public void onFinish(String messageId) {
            ViewHolder holder = mHolder.get();
            if (holder != null) {
                // The row may have been rebound to another message since this countdown began;
                // hiding only on a matching id keeps the newer message's edit action visible.
                if (messageId.equals(holder.messageId)) {
                    holder.editTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * An empty or null operator id logs an error and falls back to the library's generic
     * recalled-message string. The current user's id gets the first-person text, and any other id
     * gets the other-party text.
     */
    private String getInformation(RecallNotificationMessage data) {
        String operatorId = data.getOperatorId();
        String information;

        if (TextUtils.isEmpty(operatorId)) {
            RLog.e(TAG, "RecallMessageItemProvider bindView - operatorId is empty");
            information = RongIM.getInstance().getApplicationContext().getString(R.string.rc_recalled_a_message);
        } else if (operatorId.equals(RongIM.getInstance().getCurrentUserId())) {
            information = "你 撤回了一条消息";
        } else {
            information = "对方" + " 撤回了一条消息";
        }
        return information;
    }
}
