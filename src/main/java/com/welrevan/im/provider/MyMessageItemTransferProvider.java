/*
 * Registers a provider for CustomizeTransferMessage with hide set in its tag, along with centred,
 * portrait-free and name-free summary flags. newView inflates the transfer layout and attaches an
 * empty ViewHolder. bindView fills no views, so a row shows the layout exactly as inflated.
 * getContentSummary returns the message content as text.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.welrevan.im.R;
import com.welrevan.im.message.CustomizeTransferMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * # 转让消息
 */
@ProviderTag(messageContent = CustomizeTransferMessage.class,
        showReadState = true,
        showPortrait = false,centerInHorizontal = true,showSummaryWithName = false,hide = true)

public class MyMessageItemTransferProvider extends IContainerItemProvider.MessageProvider<CustomizeTransferMessage> {
    private Context context;
    public MyMessageItemTransferProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // attachToRoot is false. The group only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_message_transfer, group, false);
        ViewHolder viewHolder = new ViewHolder();
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomizeTransferMessage content, UIMessage uiMessage) {
        // The holder is fetched, but it has no fields and nothing here is set on the view.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
    }

    @Override
    public Spannable getContentSummary(CustomizeTransferMessage content) {
        // null2Length0 runs after a non-null check, so the text passes through unchanged. Null
        // content or null text yields a null summary.
        if (content != null && content.getContent() != null) {
            return new SpannableString(StringUtils.null2Length0( content.getContent()));
        }
        return null;
    }

    /**
     * Taps and long presses have no effect.
     */
    @Override
    public void onItemClick(View view, int i, CustomizeTransferMessage content, UIMessage uiMessage) {
    }

    @Override
    public void onItemLongClick(View view, int i, CustomizeTransferMessage content, UIMessage uiMessage) {

    }
    /**
     * Empty holder. It exists only so the tag pattern matches the other providers.
     */
    class ViewHolder {

    }
}
