/*
 * Renders auto-reply chat messages as a text block followed by a clickable list of suggested
 * questions. newView inflates the layout and keeps its views in a ViewHolder stored as the view
 * tag. bindView fills those views from the message's auto-reply data and builds a fresh adapter on
 * each bind. Item clicks are posted on the event bus as a MyMessageFAQEvent.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.welrevan.im.R;
import com.welrevan.im.adapter.CustomMessageAutoReplyAdapter;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.event.MyMessageFAQEvent;
import com.welrevan.im.message.CustomizeAutoReplyMessage;
import com.welrevan.im.util.EventBusUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.List;

@ProviderTag(
        messageContent = CustomizeAutoReplyMessage.class,
        showReadState = true
)
public class MyMessageItemAutoReplyProvider extends IContainerItemProvider.MessageProvider<CustomizeAutoReplyMessage> {
    /**
     * Context supplied at construction. bindView uses it for the adapter and layout manager.
     */
    private Context context;

    public MyMessageItemAutoReplyProvider(Context context) {
        this.context = context;
    }

    /**
     * Views are looked up once in newView and reused through the view tag on each bind.
     */
    class ViewHolder {
        RecyclerView recyclerView;
        LinearLayout customMessage;
        TextView textView;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        final View view = LayoutInflater.from(context).inflate(R.layout.fragment_auto_reply_message, group, false);
        final ViewHolder holder = new ViewHolder();
        holder.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        holder.customMessage = (LinearLayout) view.findViewById(R.id.ll_customMessage);
        holder.textView = (TextView) view.findViewById(R.id.tv_text_message);
        view.setTag(holder);
        return view;
    }

    /**
     * This single field is reassigned on every bind, so it holds whichever adapter was bound
     * most recently, not necessarily the one for a given row.
     */
    private CustomMessageAutoReplyAdapter mAdapter;

    @Override
    public void bindView(View v, int position, CustomizeAutoReplyMessage data, UIMessage message) {
        final ViewHolder holder = (ViewHolder) v.getTag();
        // The bubble shows only when the type contains AUTO_REPLY and auto-reply data exist;
        // otherwise the whole container is hidden. Visibility is set in every branch because row
        // views are recycled.
        if (data!= null && data.getType() != null && data.getType().contains("AUTO_REPLY") && data.getAutoReplyDTO() != null) {
            holder.customMessage.setVisibility(View.VISIBLE);
            // With at least one question, both the text and the list show. The content text goes
            // through null2Length0, so a null content shows as empty.
            if (data.getAutoReplyDTO().getQuestionList() != null && data.getAutoReplyDTO().getQuestionList().size() > 0) {
                holder.recyclerView.setVisibility(View.VISIBLE);
                final List<CustomMessageBean.QuestionBean> faqBean = data.getAutoReplyDTO().getQuestionList();
                holder.textView.setText(StringUtils.null2Length0(data.getAutoReplyDTO().getContent()));
                mAdapter = new CustomMessageAutoReplyAdapter(context, R.layout.item_customer_auto_reply_message);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                mAdapter.addData(faqBean);
                holder.recyclerView.setAdapter(mAdapter);
                // Captures this bind's adapter so that a click reads this row's questions even
                // after a later bind reassigns mAdapter.
                final CustomMessageAutoReplyAdapter rowAdapter = mAdapter;
                mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    // The event carries the clicked index and the full question list of this row.
                    EventBusUtil.post(new MyMessageFAQEvent(position1, rowAdapter.getData()));
                });
            } else {
                // With no questions, the list is hidden but the content text is still shown.
                holder.recyclerView.setVisibility(View.GONE);
                holder.textView.setText(StringUtils.null2Length0(data.getAutoReplyDTO().getContent()));
            }
        } else {
            holder.customMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The summary is the message's content text, or null when the message or its content is
     * missing.
     */
    @Override
    public Spannable getContentSummary(CustomizeAutoReplyMessage data) {
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, CustomizeAutoReplyMessage content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, CustomizeAutoReplyMessage content, UIMessage message) {

    }

}
