/*
 * Shows CustomizeSystemNoticeMessage rows as centred text with no portrait, read state, progress,
 * warning or name in the summary. newView inflates the notice layout and stores the view with the
 * kit's rc_msg id in a ViewHolder tag. bindView writes the content into that view through string
 * concatenation, so null content appears as the text "null". Both getContentSummary overloads
 * build the same span from the content.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrevan.im.R;
import com.welrevan.im.message.CustomizeSystemNoticeMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 系统通知消息(CustomizeSystemNoticeMessage)的 Provider。
 */
@ProviderTag(
        messageContent = CustomizeSystemNoticeMessage.class,
        showReadState = false,
        showSummaryWithName = false,
        showProgress = false,
        showWarning = false,
        showPortrait = false,
        centerInHorizontal = true
)
public class MyMessageSystemNoticeItemProvider extends IContainerItemProvider.MessageProvider<CustomizeSystemNoticeMessage> {

    public static final String TAG = MyMessageSystemNoticeItemProvider.class.getSimpleName();


    /**
     * Stored at construction but not read by any method in this class.
     */
    private Context context;

    public MyMessageSystemNoticeItemProvider(Context context) {
        this.context = context;
    }


    @Override
    public void bindView(View v, int index, CustomizeSystemNoticeMessage contactNotificationMessage, UIMessage message) {
        // The instanceof check treats a missing or foreign tag like a null message: the row is
        // left unchanged.
        Object holder = v.getTag();

        if (holder instanceof ViewHolder && contactNotificationMessage != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The empty-string prefix converts the content to text, giving "null" when getContent
            // returns null.
            viewHolder.contentTextView.setText("" + contactNotificationMessage.getContent());

        }

    }

    @Override
    public Spannable getContentSummary(CustomizeSystemNoticeMessage data) {
        // There is no null check on data, so a null message throws here. The overload below takes
        // a context but ignores it and returns the same text.
        return new SpannableString("" +data.getContent());
    }


    @Override
    public Spannable getContentSummary(Context context, CustomizeSystemNoticeMessage data) {
        return new SpannableString("" +data.getContent());
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // The layout is inflated without a parent, so the root's layout attributes are not
        // resolved here. The list supplies layout params when it adds the view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_message_system_notice, null);

        ViewHolder holder = new ViewHolder();
        // The id comes from the kit's R class, so item_message_system_notice must contain a view
        // with that kit id.
        holder.contentTextView = inflate.findViewById(io.rong.imkit.R.id.rc_msg);
        inflate.setTag(holder);
        return inflate;
    }

    /**
     * Taps and long presses are ignored.
     */
    @Override
    public void onItemClick(View view, int i, CustomizeSystemNoticeMessage contactNotificationMessage, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int i, CustomizeSystemNoticeMessage contactNotificationMessage, UIMessage message) {

    }

    /**
     * Static, so it holds no reference to the provider. Its single field is set in newView.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }
}
