/*
 * Renders an inquiry card message in a chat list and reacts to taps on it. The chat kit calls
 * newView to inflate the card layout and cache its child views in a ViewHolder kept as the view
 * tag. It then calls bindView, possibly many times on reused rows, to copy fields from the
 * message's card info into those views. getContentSummary supplies plain text from the message
 * content, and onItemClick logs an analytics event before handing the card to the registered click
 * listener and to an event bus.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.event.ClickInquiryGoodsEvent;
import com.welrevan.im.message.InquireHawkerCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes only InquireHawkerCustomizeMessage content to this provider; showReadState asks the kit
 * to show the read state beside the card.
 */
@ProviderTag(messageContent = InquireHawkerCustomizeMessage.class,showReadState = true)
public class MyMessageItemInquiryHawkerProvider extends IContainerItemProvider.MessageProvider<InquireHawkerCustomizeMessage> {

    /**
     * Kept from the constructor for Glide loads in bindView, while newView inflates with the
     * Context the kit passes in.
     */
    private Context context;

    public MyMessageItemInquiryHawkerProvider(Context context) {
        this.context = context;
    }

    /**
     * Child views found once in newView, so bindView reaches them through the row's tag without
     * searching the view tree again.
     */
    class ViewHolder {

        ImageView goodsPicIv;
        TextView goodsNameTv;
        TextView priceTv;
        TextView unitTv;
        TextView numberTv;
        TextView dateTv;
        TextView orderNoTv;
        TextView statusTv;
        View btnLl;
        TextView confirmTv;
        LinearLayout afterSaleListLl;
        LinearLayout priceLl;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The row is not attached here because the kit adds it itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquriy_hawker_initiative,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        viewHolder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        viewHolder.priceTv = view.findViewById(R.id.tv_price);
        viewHolder.unitTv = view.findViewById(R.id.tv_unit);
        viewHolder.numberTv = view.findViewById(R.id.tv_num);
        viewHolder.dateTv = view.findViewById(R.id.tv_date);
        viewHolder.orderNoTv = view.findViewById(R.id.tv_no);
        viewHolder.statusTv = view.findViewById(R.id.tv_status);
        viewHolder.btnLl = view.findViewById(R.id.ll_btn);
        viewHolder.confirmTv = view.findViewById(R.id.tv_confirm);
        viewHolder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        viewHolder.priceLl = view.findViewById(R.id.ll_price);
        // bindView casts this tag back to ViewHolder, so it only works on rows created here.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, InquireHawkerCustomizeMessage inquireHawkerCustomizeMessage, UIMessage uiMessage) {
        // Rows are recycled, so a field whose value is null is cleared.
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Every field below is read from the card info, so binding happens only when it is
        // present.
        if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo() != null) {
            if (!TextUtils.isEmpty(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getGoodsAvatar())) {
                Glide.with(context).load(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getGoodsAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.goodsPicIv);
            } else {
                // With no avatar, any pending load is cancelled and the drawable removed, so a
                // reused row neither keeps nor later receives an earlier card's image.
                Glide.with(context).clear(viewHolder.goodsPicIv);
                viewHolder.goodsPicIv.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getGoodsName())) {
                viewHolder.goodsNameTv.setText(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getGoodsName());
            } else {
                viewHolder.goodsNameTv.setText("");
            }
            // A null unit becomes an empty string, so the unit text is at least "/" and never
            // contains "null".
            String unit = inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getUnit() != null ? inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getUnit() : "";

            // Example: symbol "¥", value "12.5" and unit "kg" give "¥12.5" and "/kg"; a null price
            // or one that checkPriceVaild rejects gives "¥--" with the same "/kg".
            if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getPrice() != null
                    && GoodsUtils.checkPriceVaild(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getPrice().getValue())) {
                // A null symbol becomes empty, so the value shows alone instead of after "null".
                String pricePrefix = inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getPrice().getSymbol() != null ? inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getPrice().getSymbol() : "";
                viewHolder.priceTv.setText(pricePrefix + inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getPrice().getValue());
                viewHolder.unitTv.setText("/" + unit);
            } else {
                viewHolder.priceTv.setText("¥--");
                viewHolder.unitTv.setText("/" + unit);
            }

            if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getDeliveryTime() != null) {
                viewHolder.dateTv.setText(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getDeliveryTime());
            } else {
                viewHolder.dateTv.setText("");
            }
            if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getQuantity() != null) {
                // Quantity and unit are joined with no space, so a quantity of 3 with unit "kg"
                // shows "3kg".
                viewHolder.numberTv.setText(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getQuantity() + unit);
            } else {
                viewHolder.numberTv.setText("");
            }
            if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getInquiryNo() != null) {
                viewHolder.orderNoTv.setText(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getInquiryNo());
            } else {
                viewHolder.orderNoTv.setText("");
            }
            if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getInquiryStatusStr() != null) {
               viewHolder.statusTv.setText(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getInquiryStatusStr());
            } else {
                viewHolder.statusTv.setText("");
            }

            if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo() != null) {
                // GoodsUtils.addAfterSaleList fills this container from the card's after-sale
                // services.
                GoodsUtils.addAfterSaleList(viewHolder.afterSaleListLl, inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getAfterSaleService());
            }
        }
    }

    @Override
    public Spannable getContentSummary(InquireHawkerCustomizeMessage inquireHawkerCustomizeMessage) {
        // Null is returned when the message or its content is null; otherwise the content is
        // wrapped unchanged, with no styling.
        if (inquireHawkerCustomizeMessage != null) {
            if (inquireHawkerCustomizeMessage.getContent() != null) {
                return new SpannableString(inquireHawkerCustomizeMessage.getContent());
            }
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, InquireHawkerCustomizeMessage inquireHawkerCustomizeMessage, UIMessage uiMessage) {

        // The map carries the current group id and name from the RongYunIM singleton; null2Length0
        // turns a missing card or id into an empty string, so key3 is never null.
        HashMap<String, Object> analytics = new HashMap<>();
        analytics.put("key1", RongYunIM.getInstance().getImGroupId());
        analytics.put("key2", RongYunIM.getInstance().getImGroupName());
        analytics.put("key3", StringUtils.null2Length0(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo() != null ? inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getId() : null));

        // At most one event is sent, chosen by the app variant in the user info; if neither check
        // matches, nothing is logged but the click still continues below.
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_inquiry_card_click", "群聊-询单卡片-点击", analytics);

        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_inquiry_card_click", "群聊-询单卡片-点击", analytics);
        }

        // A card with no card info stops here, after the analytics step.
        if (inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo() != null) {

            // The listener is optional and receives the inquiry id with the service channel code;
            // the event bus post runs whether or not a listener is set.
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                Map<String,String> inquiryParams = new HashMap<>();
                inquiryParams.put("inquiryId",inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo().getId());
                inquiryParams.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                RongYunIM.getInstance().getIMCardClickListener().inquiryAction(inquiryParams);
            }
            EventBusUtil.post(new ClickInquiryGoodsEvent(inquireHawkerCustomizeMessage.getInquiryHawkerCardInfo()));
        }
    }

    @Override
    public void onItemLongClick(View view, int i, InquireHawkerCustomizeMessage inquireHawkerCustomizeMessage, UIMessage uiMessage) {

    }
}
