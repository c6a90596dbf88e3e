/*
 * Renders the chat card for an inquiry that several suppliers have quoted on, and handles taps on
 * it. newView inflates the layout once and stores the child views in a ViewHolder set as the
 * view's tag. bindView reads that holder back and fills it from the message's quote card info, so
 * every view it gets must have come from newView. A tap hands the inquiry id to a registered
 * card-click listener, posts a ClickInquiryGoodsEvent and logs an analytics event. The backgrounds
 * of the confirm area follow the current user's channel code.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.event.ClickInquiryGoodsEvent;
import com.welrevan.im.message.InquiryMultipleReplyCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 询价多家回复报价Provider
 */
@ProviderTag(messageContent = InquiryMultipleReplyCustomizeMessage.class, showReadState = true)
public class MyMessageItemInquiryMultipleReplyProvider extends IContainerItemProvider.MessageProvider<InquiryMultipleReplyCustomizeMessage> {

    /**
     * Context given at construction. bindView passes this one to Glide rather than the context the
     * list hands to newView.
     */
    private Context context;

    public MyMessageItemInquiryMultipleReplyProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with attachToRoot false because the list container adds the returned view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquiry_multiple_reply, viewGroup, false);

        MyMessageItemInquiryMultipleReplyProvider.ViewHolder holder = new MyMessageItemInquiryMultipleReplyProvider.ViewHolder();
        holder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        holder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        holder.priceTv = view.findViewById(R.id.tv_price);
        holder.unitTv = view.findViewById(R.id.tv_unit);
        holder.numberTv = view.findViewById(R.id.tv_num);
        holder.dateTv = view.findViewById(R.id.tv_date);
        holder.orderNoTv = view.findViewById(R.id.tv_no);

        holder.contentTv = view.findViewById(R.id.tv_content);
        holder.quotationNumberTv = view.findViewById(R.id.tv_quotation_number);
        holder.confirmTv = view.findViewById(R.id.tv_confirm);

        // 售后列表
        holder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        holder.btnLl = view.findViewById(R.id.ll_btn);
        // 价格区域
        holder.priceCl = view.findViewById(R.id.cl_price);
        // bindView finds its views only through this tag, so skipping it would make the cast in
        // bindView yield null.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, InquiryMultipleReplyCustomizeMessage content, UIMessage message) {
        // Reads back the holder that newView stored as the tag.
        MyMessageItemInquiryMultipleReplyProvider.ViewHolder holder = (MyMessageItemInquiryMultipleReplyProvider.ViewHolder) v.getTag();
        // With no card info, nothing is rebound, so a recycled view keeps whatever the previous
        // message wrote into it.
        if (content.getInquiryMultipleReplyQuoteCardInfo() != null) {
            // Each field is written when present. Views are recycled, so a missing field is
            // cleared rather than keeping what the previous bind left there.
            if (!TextUtils.isEmpty(content.getInquiryMultipleReplyQuoteCardInfo().getGoodsAvatar())) {
                Glide.with(context).load(content.getInquiryMultipleReplyQuoteCardInfo().getGoodsAvatar()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.goodsPicIv);
            } else {
                Glide.with(context).clear(holder.goodsPicIv);
                holder.goodsPicIv.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(content.getInquiryMultipleReplyQuoteCardInfo().getGoodsName())) {
                holder.goodsNameTv.setText(content.getInquiryMultipleReplyQuoteCardInfo().getGoodsName());
            } else {
                holder.goodsNameTv.setText("");
            }

            // Unit defaults to empty so that "/" + unit and quantity + unit never show the word
            // null, which is what string concatenation prints for a null reference.
            String unit = "";
            if (content.getInquiryMultipleReplyQuoteCardInfo().getUnit() != null) {
                unit = content.getInquiryMultipleReplyQuoteCardInfo().getUnit();
            }
            // Validity is checked on getLowestPrice(), but the symbol is read from getPrice().
            // A missing getPrice() leaves the symbol empty.
            if (GoodsUtils.checkPriceVaild(content.getInquiryMultipleReplyQuoteCardInfo().getLowestPrice())) {
                String symbol = "";
                if (content.getInquiryMultipleReplyQuoteCardInfo().getPrice() != null && content.getInquiryMultipleReplyQuoteCardInfo().getPrice().getSymbol() != null) {
                    symbol = content.getInquiryMultipleReplyQuoteCardInfo().getPrice().getSymbol();
                }
                // Example: symbol "¥", lowest price "12.5" and unit "kg" give "¥12.5起" and "/kg".
                // The 起 suffix marks the price as the lowest of several quotes.
                holder.priceTv.setText(symbol + content.getInquiryMultipleReplyQuoteCardInfo().getLowestPrice() + "起");
                holder.unitTv.setText("/" + unit);
            } else {
                // When the lowest price fails the check, a fixed placeholder is shown. The unit is
                // still shown, so the placeholder reads like "¥--" followed by "/kg".
                holder.priceTv.setText("¥--");
                holder.unitTv.setText("/" + unit);
            }
            if (content.getInquiryMultipleReplyQuoteCardInfo().getDeliveryTime() != null) {
                holder.dateTv.setText(content.getInquiryMultipleReplyQuoteCardInfo().getDeliveryTime());
            } else {
                holder.dateTv.setText("");
            }
            if (content.getInquiryMultipleReplyQuoteCardInfo().getQuantity() != null) {
                // Quantity and unit are joined with no space, so 100 and "kg" give "100kg".
                holder.numberTv.setText(content.getInquiryMultipleReplyQuoteCardInfo().getQuantity() + unit);
            } else {
                holder.numberTv.setText("");
            }
            if (content.getInquiryMultipleReplyQuoteCardInfo().getInquiryNo() != null) {
                holder.orderNoTv.setText(content.getInquiryMultipleReplyQuoteCardInfo().getInquiryNo());
            } else {
                holder.orderNoTv.setText("");
            }
            if (content.getInquiryMultipleReplyQuoteCardInfo().getSupplierCounter() != null) {
                String supplierNumber = content.getInquiryMultipleReplyQuoteCardInfo().getSupplierCounter() + "家";
                String quotationNumber = "已有" + supplierNumber + "供应商报价";

                SpannableString spannableString = new SpannableString(quotationNumber);
                // The red span starts after the two-character prefix 已有 and covers the count plus
                // 家. With a counter of 3, supplierNumber is "3家" (length 2), so the span is [2,
                // 4).
                spannableString.setSpan(new ForegroundColorSpan(0xFFFF0036), 2, supplierNumber.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.quotationNumberTv.setText(spannableString);


                String contentText = "您好,平台已为您已精选" + supplierNumber + "供应商报价";
                SpannableString spannableContentString = new SpannableString(contentText);
                // The prefix before the count is 11 characters long, with the comma counted as
                // one, so with "3家" the span is [11, 13). Changing the prefix wording means
                // changing this offset too.
                spannableContentString.setSpan(new ForegroundColorSpan(0xFFFF0036), 11, supplierNumber.length() + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.contentTv.setText(spannableContentString);
            }

            // 服务标签列表
            if (content.getInquiryMultipleReplyQuoteCardInfo() != null) {
                GoodsUtils.addAfterSaleList(holder.afterSaleListLl, content.getInquiryMultipleReplyQuoteCardInfo().getAfterSaleService());
            }


            if (ImUserInfoUtils.getImUserInfo() != null && ImUserInfoUtils.getImUserInfo().getChannelCode() != null) {
                String channelCode = ImUserInfoUtils.getImUserInfo().getChannelCode();
                // Codes "1", "2" and "3" each pick a pair of backgrounds for the confirm button
                // and its container. Any other code, or a missing one, leaves the backgrounds from
                // the layout or from the last bind.
                if (channelCode.equals("1")) {
                    holder.confirmTv.setBackgroundResource(R.drawable.shape_round_3225de_4);
                    holder.btnLl.setBackgroundResource(R.drawable.shape_round_f5f4ff_4);
                } else if (channelCode.equals("2")) {
                    holder.confirmTv.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
                    holder.btnLl.setBackgroundResource(R.drawable.shape_round_fff4f2_30);
                } else if (channelCode.equals("3")) {
                    holder.confirmTv.setBackgroundResource(R.drawable.shape_round_0e6aff_4);
                    holder.btnLl.setBackgroundResource(R.drawable.shape_round_f7f8fa_4);
                }
            }
        }
    }

    @Override
    public Spannable getContentSummary(InquiryMultipleReplyCustomizeMessage data) {
        // The conversation list shows the message's plain content text as its summary, and gets
        // null when there is none.
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, InquiryMultipleReplyCustomizeMessage data, UIMessage message) {
        // Only cards with quote info react to taps. data is dereferenced without a check, so it
        // must be non-null.
        if (data.getInquiryMultipleReplyQuoteCardInfo() != null){
            if (RongYunIM.getInstance().getIMCardClickListener() != null){
                Map<String, String> map = new HashMap<>();
                // The listener receives only two strings: the inquiry id and the service channel
                // code.
                map.put("inquiryId", data.getInquiryMultipleReplyQuoteCardInfo().getId());
                map.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                RongYunIM.getInstance().getIMCardClickListener().inquiryAction(map);
            }
            // Posted whether or not a listener is registered. The fromType tag is what tells this
            // card apart, because the single-reply provider posts the same event type without
            // setting it.
            ClickInquiryGoodsEvent event = new ClickInquiryGoodsEvent(data.getInquiryMultipleReplyQuoteCardInfo());
            event.setFromType("INQUIRY_MULTIPLE_REPLY_QUOTE");
            EventBusUtil.post(event);
// 查看供应商回复询价报价
            HashMap<String, Object> eventMap = new HashMap<>();
            // The analytics payload uses generic keys: key1 is the inquiry id, and key2 and key3
            // are the current IM group's id and name.
            eventMap.put("key1", data.getInquiryMultipleReplyQuoteCardInfo().getId());//询价工单ID
            eventMap.put("key2", RongYunIM.getInstance().getImGroupId());
            eventMap.put("key3", RongYunIM.getInstance().getImGroupName());
            // getImUserInfo() never returns null (it falls back to a placeholder bean).
            // When neither app flag is set, no analytics event is sent.
            if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                // isQuanbuApp is tested first, so when both flags are set only the qbapp event
                // name is logged.
                RongYunIM.getInstance().onAnalyticsEvent("qbapp_manyreplyorder_viewprice", "多个供应商回复询单-查看报价", eventMap);
            } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_manyreplyorder_viewprice", "多个供应商回复询单-查看报价", eventMap);
            }
        }
    }

    /**
     * A long press has no action on this card.
     */
    @Override
    public void onItemLongClick(View view, int i, InquiryMultipleReplyCustomizeMessage data, UIMessage message) {

    }

    /**
     * Holds the card's child views so that each bind avoids repeated findViewById lookups. There
     * is one instance per inflated view.
     */
    class ViewHolder {
        ImageView goodsPicIv;
        TextView goodsNameTv;
        TextView priceTv;
        TextView unitTv;
        TextView numberTv;
        TextView dateTv;
        TextView orderNoTv;
        TextView contentTv;
        TextView quotationNumberTv;
        TextView confirmTv;

        LinearLayout afterSaleListLl;
        LinearLayout btnLl;
        // 价格区域
        View priceCl;
    }

}
