// Stand-in for RongCloud imkit: the rows of a conversation. Each row (rc_item_message) gets its portrait, name,
// time and send state from the message, and its content view from the provider registered for the content type.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    /** A row shows its time when it is the first or comes this long after the row above. */
    private static final long TIME_GAP = 3 * 60 * 1000;

    private final Context mContext;
    private final List<UIMessage> mMessages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    /** Replaces the row of the same message, or adds one; a content without a provider, or a hidden one, shows no row. */
    public void addOrReplace(UIMessage message) {
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i).getMessageId() == message.getMessageId()) {
                mMessages.remove(i);
                if (shown(message)) {
                    mMessages.add(i, message);
                }
                notifyDataSetChanged();
                return;
            }
        }
        if (shown(message)) {
            mMessages.add(message);
            notifyDataSetChanged();
        }
    }

    private static boolean shown(UIMessage message) {
        ProviderTag tag = tagOf(provider(message));
        return tag != null && !tag.hide();
    }

    private static IContainerItemProvider.MessageProvider<?> provider(UIMessage message) {
        return message.getContent() == null ? null : RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
    }

    private static ProviderTag tagOf(Object provider) {
        return provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return mMessages.get(position);
    }

    /** The row's message id; a position past the rows (ListView asks for any position setSelection is given) has none. */
    @Override
    public long getItemId(int position) {
        return position >= 0 && position < mMessages.size() ? mMessages.get(position).getMessageId() : AdapterView.INVALID_ROW_ID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_message, group, false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void bindView(View v, final int position, final UIMessage data) {
        final IContainerItemProvider.MessageProvider provider = provider(data);
        ProviderTag tag = tagOf(provider);
        boolean send = data.getMessageDirection() == Message.MessageDirection.SEND;
        boolean center = tag.centerInHorizontal();
        UserInfo user = RongIM.getInstance().getUserInfo(data.getSenderUserId());

        AsyncImageView left = v.findViewById(R.id.rc_left);
        AsyncImageView right = v.findViewById(R.id.rc_right);
        show(left, tag.showPortrait() && !center && !send);
        show(right, tag.showPortrait() && !center && send);
        AsyncImageView portrait = send ? right : left;
        if (portrait != null && user != null && user.getPortraitUri() != null) {
            portrait.setAvatar(user.getPortraitUri());
        }
        TextView title = v.findViewById(R.id.rc_title);
        show(title, !send && !center && user != null);
        if (title != null && user != null) {
            title.setText(user.getName());
        }
        TextView time = v.findViewById(R.id.rc_time);
        boolean showTime = position == 0 || data.getSentTime() - getItem(position - 1).getSentTime() > TIME_GAP;
        show(time, showTime);
        if (time != null) {
            time.setText(DateFormat.format("MM-dd HH:mm", data.getSentTime()));
        }
        Message.SentStatus status = data.getMessage().getSentStatus();
        show(v.findViewById(R.id.rc_progress), tag.showProgress() && status == Message.SentStatus.SENDING);
        show(v.findViewById(R.id.rc_warning), tag.showWarning() && status == Message.SentStatus.FAILED);
        View layout = v.findViewById(R.id.rc_layout);
        if (layout instanceof LinearLayout) {
            ((LinearLayout) layout).setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        }

        ProviderContainerView container = v.findViewById(R.id.rc_content);
        final View content = container.inflate(provider);
        provider.bindView(content, position, data);
        content.setOnClickListener(view -> {
            RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
            if (listener == null || !listener.onMessageClick(mContext, view, data.getMessage())) {
                provider.onItemClick(view, position, data.getContent(), data);
            }
        });
        content.setOnLongClickListener(view -> {
            RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
            if (listener == null || !listener.onMessageLongClick(mContext, view, data.getMessage())) {
                provider.onItemLongClick(view, position, data.getContent(), data);
            }
            return true;
        });
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
