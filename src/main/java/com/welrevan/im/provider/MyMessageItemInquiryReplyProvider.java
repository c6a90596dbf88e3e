/*
 * Renders the chat card for a single supplier's reply to an inquiry, with cancel and confirm
 * actions, and handles taps on it. newView inflates the layout and stores the child views in a
 * ViewHolder set as the view's tag. bindView fills them from the message's quote card info: the
 * supplier's price, quantity, delivery time and the ready-made comparison texts. On each bind the
 * cancel button gets a new click listener that posts a ClickInquiryReplyEvent and logs a cancel
 * event. Tapping the card informs the card-click listener, posts a ClickInquiryGoodsEvent and logs
 * a confirm event.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.event.ClickInquiryGoodsEvent;
import com.welrevan.im.event.ClickInquiryReplyEvent;
import com.welrevan.im.message.InquiryReplyCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 立即下单Provider
 */
@ProviderTag(messageContent = InquiryReplyCustomizeMessage.class, showReadState = true)
public class MyMessageItemInquiryReplyProvider extends IContainerItemProvider.MessageProvider<InquiryReplyCustomizeMessage> {

    /**
     * Context given at construction. bindView passes this one to Glide rather than the context the
     * list hands to newView.
     */
    private Context context;

    public MyMessageItemInquiryReplyProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with attachToRoot false because the list container adds the returned view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquiry_reply, viewGroup, false);

        MyMessageItemInquiryReplyProvider.ViewHolder holder = new MyMessageItemInquiryReplyProvider.ViewHolder();
        holder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        holder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        holder.priceTv = view.findViewById(R.id.tv_price);
        holder.unitTv = view.findViewById(R.id.tv_unit);
        holder.numberTv = view.findViewById(R.id.tv_num);
        holder.dateTv = view.findViewById(R.id.tv_date);
        holder.orderNoTv = view.findViewById(R.id.tv_no);

        holder.numberCompareTv = view.findViewById(R.id.tv_num_compare);
        holder.dateCompareTv = view.findViewById(R.id.tv_date_compare);
        holder.priceCompareTv = view.findViewById(R.id.tv_price_compare);

        holder.cancelTv = view.findViewById(R.id.tv_cancel);
        holder.confirmTv = view.findViewById(R.id.tv_confirm);

        // 售后列表
        holder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        // 价格区域
        holder.priceCompareLl = view.findViewById(R.id.ll_price_compare);
        // bindView finds its views only through this tag, so skipping it would make the cast in
        // bindView yield null.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, InquiryReplyCustomizeMessage content, UIMessage message) {
        // Reads back the holder that newView stored as the tag.
        MyMessageItemInquiryReplyProvider.ViewHolder holder = (MyMessageItemInquiryReplyProvider.ViewHolder) v.getTag();
        // With no card info, nothing is rebound: the recycled view keeps its old texts and its old
        // cancel listener.
        if (content.getInquiryReplyQuoteCardInfo() != null) {
            // A missing avatar clears any pending Glide load and the drawable, so a recycled view
            // does not show the previous message's picture.
            if (!TextUtils.isEmpty(content.getInquiryReplyQuoteCardInfo().getGoodsAvatar())) {
                Glide.with(context).load(content.getInquiryReplyQuoteCardInfo().getGoodsAvatar()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.goodsPicIv);
            } else {
                Glide.with(context).clear(holder.goodsPicIv);
                holder.goodsPicIv.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(content.getInquiryReplyQuoteCardInfo().getGoodsName())) {
                holder.goodsNameTv.setText(content.getInquiryReplyQuoteCardInfo().getGoodsName());
            } else {
                holder.goodsNameTv.setText("");
            }

            // Unit defaults to empty so that "/" + unit and quantity + unit never show the word
            // null, which is what string concatenation prints for a null reference.
            String unit = "";
            if (content.getInquiryReplyQuoteCardInfo().getUnit() != null) {
                unit = content.getInquiryReplyQuoteCardInfo().getUnit();
            }
            // Validity and symbol both come from getPrice() here. A null price is caught before
            // getValue() is called and falls through to the placeholder branch.
            if (content.getInquiryReplyQuoteCardInfo().getPrice() != null && GoodsUtils.checkPriceVaild(content.getInquiryReplyQuoteCardInfo().getPrice().getValue())) {
                String symbol = "";
                if (content.getInquiryReplyQuoteCardInfo().getPrice().getSymbol() != null) {
                    symbol = content.getInquiryReplyQuoteCardInfo().getPrice().getSymbol();
                }

                // Example: symbol "¥" and value "8" give "¥8". Unlike the multiple-reply card
                // there is no 起 suffix, since this is one supplier's own price.
                holder.priceTv.setText(symbol + content.getInquiryReplyQuoteCardInfo().getPrice().getValue());
                holder.unitTv.setText("/" + unit);
            } else {
                // A missing or failing price shows a fixed placeholder, and the unit is still
                // shown after "/".
                holder.priceTv.setText("¥--");
                holder.unitTv.setText("/" + unit);
            }
            if (content.getInquiryReplyQuoteCardInfo().getDeliveryTime() != null) {
                holder.dateTv.setText(content.getInquiryReplyQuoteCardInfo().getDeliveryTime());
            } else {
                holder.dateTv.setText("");
            }
            if (content.getInquiryReplyQuoteCardInfo().getQuantity() != null) {
                // Quantity and unit are joined with no space, so 100 and "kg" give "100kg".
                holder.numberTv.setText(content.getInquiryReplyQuoteCardInfo().getQuantity() + unit);
            } else {
                holder.numberTv.setText("");
            }
            if (content.getInquiryReplyQuoteCardInfo().getInquiryNo() != null) {
                holder.orderNoTv.setText(content.getInquiryReplyQuoteCardInfo().getInquiryNo());
            } else {
                holder.orderNoTv.setText("");
            }
            // 数量比较
            if (content.getInquiryReplyQuoteCardInfo().getCompareQuantityStr() != null) {
                // The comparison texts arrive ready-made in the card info. A null value becomes
                // empty text, while an empty string is shown as it is.
                holder.numberCompareTv.setText(content.getInquiryReplyQuoteCardInfo().getCompareQuantityStr());
            } else {
                holder.numberCompareTv.setText("");
            }
            // 时间比较
            if (content.getInquiryReplyQuoteCardInfo().getCompareDeliveryTimeStr() != null) {
                holder.dateCompareTv.setText(content.getInquiryReplyQuoteCardInfo().getCompareDeliveryTimeStr());
            } else {
                holder.dateCompareTv.setText("");
            }
            // 价格比较
            if (!TextUtils.isEmpty(content.getInquiryReplyQuoteCardInfo().getComparePriceStr())) {
                // Only the price comparison hides its whole row. A null or empty text sets the row
                // to GONE, so it takes no space in the card.
                holder.priceCompareLl.setVisibility(View.VISIBLE);
                holder.priceCompareTv.setText(content.getInquiryReplyQuoteCardInfo().getComparePriceStr());
            } else {
                holder.priceCompareLl.setVisibility(View.GONE);
            }
            // A new listener is set on each bind, so a recycled view's cancel button acts on the
            // message now shown and not on the one it was first bound to.
            holder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event carries the card info and false. The card tap in onItemClick posts
                    // a different event type.
                    EventBusUtil.post(new ClickInquiryReplyEvent(content.getInquiryReplyQuoteCardInfo(), false));

                    // 取消
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("key1", content.getInquiryReplyQuoteCardInfo().getId());
                    eventMap.put("key2", RongYunIM.getInstance().getImGroupId());
                    eventMap.put("key3", RongYunIM.getInstance().getImGroupName());
                    // Uses the same flag order as the card tap: isQuanbuApp is checked first, and
                    // when neither flag is set no event is logged.
                    if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                        RongYunIM.getInstance().onAnalyticsEvent("qbapp_replyorder_ordernow_cancel", "供应商回复询单-立即下单-取消", eventMap);
                    } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                        RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_replyorder_ordernow_cancel", "供应商回复询单-立即下单-取消", eventMap);
                    }
                }
            });

            // 服务标签列表
            if (content.getInquiryReplyQuoteCardInfo() != null) {
                GoodsUtils.addAfterSaleList(holder.afterSaleListLl, content.getInquiryReplyQuoteCardInfo().getAfterSaleService());
            }

            if (ImUserInfoUtils.getImUserInfo() != null && ImUserInfoUtils.getImUserInfo().getChannelCode() != null) {
                String channelCode = ImUserInfoUtils.getImUserInfo().getChannelCode();
                // Codes "1", "2" and "3" each pick cancel and confirm backgrounds, with codes 2
                // and 3 sharing the same cancel background. Any other code, or a missing one,
                // keeps the backgrounds from the layout or from the last bind.
                if (channelCode.equals("1")) {
                    holder.cancelTv.setBackgroundResource(R.drawable.shape_round_stroke_cacbce_4);
                    holder.confirmTv.setBackgroundResource(R.drawable.shape_round_3225de_4);
                } else if (channelCode.equals("2")) {
                    holder.cancelTv.setBackgroundResource(R.drawable.shape_round_stroke_cacbce_30);
                    holder.confirmTv.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
                } else if (channelCode.equals("3")) {
                    holder.cancelTv.setBackgroundResource(R.drawable.shape_round_stroke_cacbce_30);
                    holder.confirmTv.setBackgroundResource(R.drawable.shape_round_0e6aff_4);
                }
            }
        }
    }

    @Override
    public Spannable getContentSummary(InquiryReplyCustomizeMessage data) {
        // The conversation list shows the message's plain content text as its summary, and gets
        // null when there is none.
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, InquiryReplyCustomizeMessage data, UIMessage message) {
        // Only cards with quote info react to taps. data is dereferenced without a check, so it
        // must be non-null.
        if (data.getInquiryReplyQuoteCardInfo() != null) {
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                Map<String, String> map = new HashMap<>();
                // The listener receives only two strings: the inquiry id and the service channel
                // code.
                map.put("inquiryId", data.getInquiryReplyQuoteCardInfo().getId());
                map.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                RongYunIM.getInstance().getIMCardClickListener().inquiryAction(map);
            }
            // Posted whether or not a listener is registered, and without a fromType, unlike the
            // event the multiple-reply card posts.
            EventBusUtil.post(new ClickInquiryGoodsEvent(data.getInquiryReplyQuoteCardInfo()));

            //确认下单
            HashMap<String, Object> eventMap = new HashMap<>();
            // The analytics payload uses generic keys: key1 is the inquiry id, and key2 and key3
            // are the current IM group's id and name.
            eventMap.put("key1", data.getInquiryReplyQuoteCardInfo().getId());
            eventMap.put("key2", RongYunIM.getInstance().getImGroupId());
            eventMap.put("key3", RongYunIM.getInstance().getImGroupName());
            // The card tap is logged as the confirm-order action. isQuanbuApp wins when both flags
            // are set.
            if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                RongYunIM.getInstance().onAnalyticsEvent("qbapp_replyorder_ordernow_confirm", "供应商回复询单-立即下单-确认下单", eventMap);
            } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_replyorder_ordernow_confirm", "供应商回复询单-立即下单-确认下单", eventMap);
            }
        }
    }

    /**
     * A long press has no action on this card.
     */
    @Override
    public void onItemLongClick(View view, int i, InquiryReplyCustomizeMessage data, UIMessage message) {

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

        TextView numberCompareTv;
        TextView dateCompareTv;
        TextView priceCompareTv;

        TextView cancelTv;
        TextView confirmTv;

        LinearLayout afterSaleListLl;
        // 价格区域
        LinearLayout priceCompareLl;
    }

}
