// Stand-in for RongCloud imkit: the conversation-list row of a group (its title and last-message summary).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

public class GroupConversationProvider implements IContainerItemProvider<UIConversation> {
    @Override
    public View newView(Context context, ViewGroup group) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, group, false);
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        ((TextView) v.findViewById(android.R.id.text1)).setText(data.getConversationTitle());
        ((TextView) v.findViewById(android.R.id.text2)).setText(data.getConversationContent());
    }
}
