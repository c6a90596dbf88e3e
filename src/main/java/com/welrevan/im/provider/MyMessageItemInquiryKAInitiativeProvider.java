/*
 * Renders a KA inquiry card message in a chat list and handles taps on it. newView inflates the
 * card layout and stores its child views in a ViewHolder kept as the view tag. bindView, called
 * again whenever a row is reused, fills those views from the message's card info and shows or
 * hides the confirm button row from the user's channel code and a flag on the card.
 * getContentSummary turns the message content into summary text. onItemClick logs an analytics
 * event, then passes the card to an optional click listener and posts it on an event bus.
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
import com.welrevan.im.message.InquirKAInitiativeCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 询单卡片
 */
@ProviderTag(messageContent = InquirKAInitiativeCustomizeMessage.class,showReadState = true)
public class MyMessageItemInquiryKAInitiativeProvider extends IContainerItemProvider.MessageProvider<InquirKAInitiativeCustomizeMessage> {

    /**
     * Kept from the constructor for Glide in bindView; newView uses the Context the kit supplies.
     */
    private Context context;

    public MyMessageItemInquiryKAInitiativeProvider(Context context) {
        this.context = context;
    }

    /**
     * Child views looked up once in newView; bindView gets them back through the row's tag.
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
        // Inflated without attaching, since the kit attaches the returned row; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquriy_ka_initiative,viewGroup,false);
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
        // bindView casts the tag back to ViewHolder, so it must only be given rows made here.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, InquirKAInitiativeCustomizeMessage inquirKAInitiativeCustomizeMessage, UIMessage uiMessage) {
        // Text fields that are null here are cleared, so recycled rows show no old text.
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        // All binding reads the card info, so nothing is bound when it is missing.
        if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo() != null) {
            // A non-empty avatar is loaded with Glide's RESOURCE disk cache strategy, which stores
            // the decoded, transformed image rather than the source data.
            if (!TextUtils.isEmpty(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getGoodsAvatar())) {
                Glide.with(context).load(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getGoodsAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.goodsPicIv);
            }
            if (!TextUtils.isEmpty(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getGoodsName())) {
                viewHolder.goodsNameTv.setText(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getGoodsName());
            } else {
                viewHolder.goodsNameTv.setText("");
            }

            // A null unit becomes "", so neither the "/unit" text nor the quantity text ever
            // contains "null".
            String unit = inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getUnit() != null ? inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getUnit() : "";

            // Example: symbol "¥", value "8" and unit "box" give "¥8" and "/box"; if the price is
            // null or checkPriceVaild rejects its value, the text is "¥--" and the unit part is
            // still "/box".
            if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getPrice() != null
                    && GoodsUtils.checkPriceVaild(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getPrice().getValue())) {
                // A null symbol is replaced by "", so only the value is shown.
                String pricePrefix = inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getPrice().getSymbol() != null ? inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getPrice().getSymbol() : "";
                viewHolder.priceTv.setText(pricePrefix + inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getPrice().getValue());
                viewHolder.unitTv.setText("/" + unit);
            } else {
                viewHolder.priceTv.setText("¥--");
                viewHolder.unitTv.setText("/" + unit);
            }

            if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getDeliveryTime() != null) {
                viewHolder.dateTv.setText(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getDeliveryTime());
            } else {
                viewHolder.dateTv.setText("");
            }
            if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getQuantity() != null) {
                // Quantity and unit are concatenated directly, so 2 and "box" give "2box".
                viewHolder.numberTv.setText(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getQuantity() + unit);
            } else {
                viewHolder.numberTv.setText("");
            }
            if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getInquiryNo() != null) {
                viewHolder.orderNoTv.setText(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getInquiryNo());
            } else {
                viewHolder.orderNoTv.setText("");
            }
            if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getInquiryStatusStr() != null) {
                viewHolder.statusTv.setText(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getInquiryStatusStr());
            } else {
                viewHolder.statusTv.setText("");
            }

            // The confirm button's visibility depends on the channel code. With no user info or no
            // channel code, btnLl is hidden.
            if (ImUserInfoUtils.getImUserInfo() != null && ImUserInfoUtils.getImUserInfo().getChannelCode() != null) {
                // The row shows only when the channel code equals "3" and showKABehalfConfirm
                // equals "1"; both are compared as strings, so channel "3" with flag "0", or with
                // a null flag, hides it.
                if (ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3") && inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getShowKABehalfConfirm() != null && inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getShowKABehalfConfirm().equals("1")) {
                    viewHolder.btnLl.setVisibility(View.VISIBLE);
                    // The background is set each time the row is shown, so a reused row always has
                    // this drawable while visible.
                    viewHolder.confirmTv.setBackgroundResource(R.drawable.shape_round_0e6aff_4);
                } else {
                    // GONE rather than INVISIBLE takes the row out of layout, so the card shrinks
                    // instead of leaving a blank gap.
                    viewHolder.btnLl.setVisibility(View.GONE);
                }
            } else {
                viewHolder.btnLl.setVisibility(View.GONE);
            }

            if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo() != null) {
                // GoodsUtils.addAfterSaleList fills this container from the card's after-sale
                // services.
                GoodsUtils.addAfterSaleList(viewHolder.afterSaleListLl, inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getAfterSaleService());
            }
        }
    }

    @Override
    public Spannable getContentSummary(InquirKAInitiativeCustomizeMessage inquirKAInitiativeCustomizeMessage) {
        // Null is returned for a null message or null content; any other content is wrapped as
        // unstyled spannable text.
        if (inquirKAInitiativeCustomizeMessage != null) {
            if (inquirKAInitiativeCustomizeMessage.getContent() != null) {
                return new SpannableString(inquirKAInitiativeCustomizeMessage.getContent());
            }
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, InquirKAInitiativeCustomizeMessage inquirKAInitiativeCustomizeMessage, UIMessage uiMessage) {

        // Group id and name come from the RongYunIM singleton; key3 is the card id, or an empty
        // string from null2Length0 when the card or its id is missing.
        HashMap<String, Object> analytics = new HashMap<>();
        analytics.put("key1", RongYunIM.getInstance().getImGroupId());
        analytics.put("key2", RongYunIM.getInstance().getImGroupName());
        analytics.put("key3", StringUtils.null2Length0(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo() != null ? inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getId() : null));

        // At most one tracking event is sent, chosen by the app variant. getImUserInfo() never
        // returns null (it falls back to a placeholder bean), so it needs no null check.
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_inquiry_card_click", "群聊-询单卡片-点击", analytics);

        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_inquiry_card_click", "群聊-询单卡片-点击", analytics);
        }
        // Without card info the click ends after the analytics step.
        if (inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo() != null) {
            // inquiryParams gives the listener the inquiry id and the service channel code; the
            // event bus post below runs even when no listener is registered.
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                Map<String,String> inquiryParams = new HashMap<>();
                inquiryParams.put("inquiryId",inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo().getId());
                inquiryParams.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                RongYunIM.getInstance().getIMCardClickListener().inquiryAction(inquiryParams);
            }
            // The event carries the whole card info, not only its id, to its subscribers.
            EventBusUtil.post(new ClickInquiryGoodsEvent(inquirKAInitiativeCustomizeMessage.getInquiryKAInitiativeCardInfo()));
        }
    }

    @Override
    public void onItemLongClick(View view, int i, InquirKAInitiativeCustomizeMessage inquirKAInitiativeCustomizeMessage, UIMessage uiMessage) {

    }
}
