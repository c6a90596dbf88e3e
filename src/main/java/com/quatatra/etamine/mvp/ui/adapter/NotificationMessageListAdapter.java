/*
 * Binds notification messages into list rows, choosing an icon, background, divider and one of two
 * content text views from the message content type. Each bind first resets the row's views to a
 * default state, because rows are recycled, and then lets the content type override it. Icons are
 * loaded asynchronously with Glide, from a built-in drawable for two recommendation types or from
 * the message's image URL otherwise, with a fallback drawable. clear and setEmptyView manage the
 * list's empty state.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.utils.TimeUtils;

public class NotificationMessageListAdapter extends BaseQuickAdapter<NotificationMessageListBean, BaseViewHolder> {
    private Context context;

    public NotificationMessageListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationMessageListBean item) {
        // Null items leave the recycled row exactly as it was last bound.
        if (item != null) {
            // Defaults for a row whose type turns out null: item block gone, divider and both
            // content views invisible rather than gone, plain icon and white background.
            helper.setGone(R.id.ll_notification_item, false);
            helper.setVisible(R.id.view_notification, false);
            helper.setVisible(R.id.tv_notification_message_content1, false);
            helper.setVisible(R.id.tv_notification_message_content, false);
            helper.setGone(R.id.tv_message_unRead, false);
            helper.setImageDrawable(R.id.iv_notification, this.context.getResources().getDrawable(R.drawable.iv_notification_message));
            helper.setBackgroundRes(R.id.ll_bg_notification, R.drawable.bg_white);
            // Only a read value of 0 shows the unread badge; any other value hides it.
            if (item.getRead() == 0) {
                helper.setGone(R.id.tv_message_unRead, true);
            } else {
                helper.setGone(R.id.tv_message_unRead, false);
            }
            // Without a content type no Glide load runs, so the drawable set above stays as the
            // icon.
            if (item.getMessageContentType() != null) {
                if (item.getMessageContentType().equals("quotes_recommend")) {
                    Glide.with(this.context)
                            .load(R.drawable.quotes_recommend)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) helper.getView(R.id.iv_notification));
                } else if (item.getMessageContentType().equals("activity_recommend")) {
                    Glide.with(this.context)
                            .load(R.drawable.activity_recommend)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) helper.getView(R.id.iv_notification));
                } else if(item.getImgUrl()==null){
                    Glide.with(this.context)
                            .load(R.drawable.iv_notification_message)
                            .error(R.drawable.iv_notification_message)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) helper.getView(R.id.iv_notification));
                }else {
                    Glide.with(this.context)
                            .load(item.getImgUrl())
                            .error(R.drawable.iv_notification_message)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) helper.getView(R.id.iv_notification));
                }
            }
            // The later block overrides this background choice: goods and article types end
            // rounded, and quotes and activity types are set white here but rounded below.
            if (item.getMessageContentType() != null) {
                if(item.getMessageContentType().equals("goods_recommend") || item.getMessageContentType().equals("article_recommend")){
                    helper.setBackgroundRes(R.id.ll_bg_notification, R.drawable.shape_round_f8f9fc_3);
                }else{
                    helper.setBackgroundRes(R.id.ll_bg_notification, R.drawable.bg_white);
                }

                // Worked cases: "text" hides the divider and the item block and shows the second
                // content view; "quotes_recommend" shows divider, item block and the first content
                // view; an unlisted type shows divider, item block and the second content view.
                if (item.getMessageContentType().equals("goods_recommend") || item.getMessageContentType().equals("article_recommend") || item.getMessageContentType().equals("text")) {
                    helper.setVisible(R.id.view_notification, false);
                } else {
                    helper.setVisible(R.id.view_notification, true);
                }
                if(item.getMessageContentType().equals("text")){
                    helper.setGone(R.id.ll_notification_item, false);
                }else{
                    helper.setGone(R.id.ll_notification_item, true);
                }
                if (item.getMessageContentType().equals("goods_recommend") ||
                        item.getMessageContentType().equals("article_recommend") ||
                        item.getMessageContentType().equals("quotes_recommend") ||
                        item.getMessageContentType().equals("activity_recommend")) {
                    helper.setBackgroundRes(R.id.ll_bg_notification, R.drawable.shape_round_f8f9fc_3);
                    helper.setGone(R.id.tv_notification_message_content1, true);
                    helper.setGone(R.id.tv_notification_message_content, false);
                } else {
                    helper.setBackgroundRes(R.id.ll_bg_notification, R.drawable.bg_white);
                    helper.setGone(R.id.tv_notification_message_content1, false);
                    helper.setGone(R.id.tv_notification_message_content, true);

                }

            }
            helper.setText(R.id.tv_notification_message_title, item.getTitle());
            helper.setText(R.id.tv_notification_message_time, TimeUtils.formatTime(item.getCreateTime()));
            // Both content views get the same text; the branches above decide which one is
            // visible.
            helper.setText(R.id.tv_notification_message_content, item.getContent());
            helper.setText(R.id.tv_notification_message_content1, item.getContent());
        }

    }

    /**
     * Empties the data and redraws so the empty view can appear.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the empty view from item_empty with the given image and message, using the stored
     * context.
     */
    public void setEmptyView(int imageId, String emptyString) {
        View view = View.inflate(this.context, R.layout.item_empty, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        textView.setText(emptyString);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }

}
