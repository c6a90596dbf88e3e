/*
 * Renders CustomizeTextMessage rows as chat bubbles styled by direction. newView inflates the
 * bubble and keeps the text view, the content container and the read-status view in a ViewHolder
 * tag. bindView sets the text, then picks colours and background from the message direction. Sent
 * messages get the send background and darker text. Received ones get the white rounded background
 * with read status hidden. getContentSummary returns the content text.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.im.R;
import com.welrevan.im.message.CustomizeTextMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = CustomizeTextMessage.class, showReadState = true)
public class MyMessageItemTextProvider extends IContainerItemProvider.MessageProvider<CustomizeTextMessage> {
    /**
     * Set at construction and used by bindView to resolve colours and drawables.
     */
    private Context context;
    public MyMessageItemTextProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // attachToRoot is false so the list, not this call, adds the row to the group.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_message, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mTextView = view.findViewById(R.id.tv_text_message);
        viewHolder.mTextContentLin = view.findViewById(R.id.ll_message_content);
        viewHolder.mTextViewRead = view.findViewById(R.id.tv_message_readStatus);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomizeTextMessage content, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // The content is dereferenced without a null check, so callers must pass non-null content.
        viewHolder.mTextView.setText(content.getContent());
        // Only SEND gets the sent styling. Every other direction falls into the received branch.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.mTextView.setTextColor(context.getResources().getColor(R.color.color_181719));
            viewHolder.mTextContentLin.setBackground(context.getResources().getDrawable(R.drawable.shape_im_send_text_bg));

        }else {
            viewHolder.mTextView.setTextColor(context.getResources().getColor(R.color.color_333333));
            // Received messages never show a read state, so the view is hidden on each such bind.
            viewHolder.mTextViewRead.setVisibility(View.GONE);
            viewHolder.mTextContentLin.setBackground(context.getResources().getDrawable(R.drawable.shape_round_white_10));
        }
    }

    @Override
    public Spannable getContentSummary(CustomizeTextMessage content) {
        // Returns null when content or its text is null. Otherwise it returns the text wrapped in
        // a span.
        if (content != null && content.getContent() != null) {
            return new SpannableString(content.getContent());
        }
        return null;
    }

    /**
     * Taps and long presses on the bubble are ignored.
     */
    @Override
    public void onItemClick(View view, int i, CustomizeTextMessage content, UIMessage uiMessage) {
    }

    @Override
    public void onItemLongClick(View view, int i, CustomizeTextMessage content, UIMessage uiMessage) {

    }
    /**
     * Filled once in newView, then read through the view tag on each bind.
     */
    class ViewHolder {
        TextView mTextView;
        TextView mTextViewRead;
        LinearLayout mTextContentLin;
    }
}
