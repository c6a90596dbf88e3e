// Stand-in for RongCloud imkit: the conversation list. Shows the local store's conversations, newest first, each row
// drawn by the conversation template registered for its type; a tap opens the conversation.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private final List<Conversation> mConversations = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();

    private final RongIMClient.OnReceiveMessageListener mReceiveListener = (message, left) -> {
        // Each message received in any conversation reloads the whole list in this stub, where the
        // library updates just the row of the conversation the message belongs to.
        load();
        return false;
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversationlist, container, false);
        ListView list = view.findViewById(R.id.rc_list);
        list.setEmptyView(view.findViewById(R.id.rc_conversation_list_empty_layout));
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            Conversation conversation = mConversations.get(position);
            RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                    conversation.getTargetId(), title(conversation), null);
        });
        RongIMClient.getInstance().addKitReceiveMessageListener(mReceiveListener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeKitReceiveMessageListener(mReceiveListener);
        super.onDestroyView();
    }

    private void load() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                mConversations.clear();
                for (Conversation conversation : conversations) {
                    if (conversation.getLatestMessage() != null) {
                        mConversations.add(conversation);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            // A failed load leaves the list exactly as it was; no error is shown and nothing is
            // retried.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** The group's name as its latest message carries it for pushes, else the target id. */
    private static String title(Conversation conversation) {
        Message latest = conversation.getLatestMessage();
        String title = latest.getMessagePushConfig() == null ? null : latest.getMessagePushConfig().getPushTitle();
        return title == null || title.isEmpty() ? conversation.getTargetId() : title;
    }

    /** "sender: summary", the summary given by the template of the latest message's content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static UIConversation obtain(Conversation conversation) {
        Message latest = conversation.getLatestMessage();
        IContainerItemProvider.MessageProvider provider = latest.getContent() == null ? null
                : RongIM.getInstance().getMessageTemplate(latest.getContent().getClass());
        CharSequence summary = provider == null ? null : provider.getContentSummary(RongIM.getInstance().getApplicationContext(), latest.getContent());
        SpannableStringBuilder content = new SpannableStringBuilder();
        if (latest.getSenderUserId() != null) {
            UserInfo sender = RongIM.getInstance().getUserInfo(latest.getSenderUserId());
            content.append(sender == null ? latest.getSenderUserId() : sender.getName()).append(": ");
        }
        content.append(summary == null ? "" : summary);
        return new UIConversation(title(conversation), new SpannableString(content));
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mConversations.size();
        }

        @Override
        public Conversation getItem(int position) {
            return mConversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IContainerItemProvider<UIConversation> provider =
                    RongIM.getInstance().getConversationTemplate(getItem(position).getConversationType());
            View view = convertView != null && convertView.getTag() == provider ? convertView : provider.newView(parent.getContext(), parent);
            view.setTag(provider);
            provider.bindView(view, position, obtain(getItem(position)));
            return view;
        }
    }
}
