/*
 * Shows CustomizeStyleNtfMessage rows as a single centred text line with no portrait, and reports
 * the ids of bound rows for deletion. newView stores one TextView in a ViewHolder tag that
 * bindView reads back. Each bind of a STYLE_NTF message appends its message id to the list field.
 * Unless the type also contains CREATE_GROUP, the bind then posts a DeleteStyleNTFEvent built from
 * that list, so each post carries the ids gathered across all earlier matching binds.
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
import com.welrevan.im.event.DeleteStyleNTFEvent;
import com.welrevan.im.message.CustomizeStyleNtfMessage;
import com.welrevan.im.util.EventBusUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;

@ProviderTag(messageContent = CustomizeStyleNtfMessage.class,
        showReadState = true,
        showPortrait = false,centerInHorizontal = true,showSummaryWithName = false)
public class MyMessageItemStyleNtfProvider extends IContainerItemProvider.MessageProvider<CustomizeStyleNtfMessage> {
    private Context context;
    /**
     * Lives as long as the provider and is never cleared in this class. It collects an id on every
     * matching bind, including again when the same row is rebound.
     */
    List<Integer> list = new ArrayList<>();
    public MyMessageItemStyleNtfProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_queue_message, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mTextView = view.findViewById(R.id.tv_style_ntf);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomizeStyleNtfMessage content, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Content that is null or lacks STYLE_NTF is skipped entirely, so the recycled view keeps
        // its previous text.
        if (content!=null && content.getType() !=null && content.getType().contains("STYLE_NTF")) {
            viewHolder.mTextView.setText(content.getContent());
            list.add(uiMessage.getMessageId());
            // CREATE_GROUP notices still add their id but post nothing themselves. Their ids go
            // out with the next post from a notice of another type.
            if (!content.getType().contains("CREATE_GROUP")) {
                EventBusUtil.post(new DeleteStyleNTFEvent(list));
            }
        }
    }

    @Override
    public Spannable getContentSummary(CustomizeStyleNtfMessage content) {
        if (content != null && content.getContent() != null) {
            return new SpannableString(content.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, CustomizeStyleNtfMessage content, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int position, CustomizeStyleNtfMessage content, UIMessage uiMessage) {

    }

    class ViewHolder {
        TextView mTextView;
    }
}
