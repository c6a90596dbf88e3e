/*
 * Shows an inquiry-goods card inside the chat. The card has an optional title line, goods picture,
 * name, price with unit, quantity, delivery time, inquiry number, status and an after-sale list.
 * newView inflates the layout and caches its child views in a ViewHolder tag, and bindView reads
 * that tag back to fill each field. Every field branch writes an empty value or hides the view, so
 * a reused row does not keep an earlier message's content. A tap sends an analytics event, passes
 * the inquiry id and service channel code to any card click listener registered on RongYunIM, and
 * posts a ClickInquiryGoodsEvent with the card info.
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
import com.welrevan.im.message.InquiryGoodsCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义的聊天界面消息item视图
 */
@ProviderTag(messageContent = InquiryGoodsCustomizeMessage.class, showReadState = true)
public class MyMessageItemInquiryGoodsProvider extends IContainerItemProvider.MessageProvider<InquiryGoodsCustomizeMessage> {
    /**
     * Child views looked up once in newView and reused on every bind.
     */
    class ViewHolder {
        TextView titleTv, goodsNameTv, priceTv, unitTv, numberTv, dateTv, orderNoTv, statusTv;
        ImageView goodsPicIv;
        LinearLayout afterSaleListLl,priceLl;
    }

    /**
     * Context from the constructor, used for the Glide loads and clears in bindView.
     */
    private Context context;

    public MyMessageItemInquiryGoodsProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquriy_goods, viewGroup, false);

        ViewHolder holder = new ViewHolder();
        holder.titleTv = view.findViewById(R.id.tv_title);
        holder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        holder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        holder.priceTv = view.findViewById(R.id.tv_price);
        holder.unitTv = view.findViewById(R.id.tv_unit);
        holder.numberTv = view.findViewById(R.id.tv_num);
        holder.dateTv = view.findViewById(R.id.tv_date);
        holder.orderNoTv = view.findViewById(R.id.tv_no);
        holder.statusTv = view.findViewById(R.id.tv_status);
        holder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        holder.priceLl = view.findViewById(R.id.ll_price);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, final InquiryGoodsCustomizeMessage content, UIMessage message) {

        ViewHolder holder = (ViewHolder) v.getTag();
        // Without card info nothing is bound, since every later field comes from it.
        if (content.getInquiryGoodsCardInfo() == null) {
            return;
        }
        // The title comes from the message itself, not the card. When the title is empty, GONE
        // removes the line and its space entirely.
        if (!TextUtils.isEmpty(content.getTitle())) {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(content.getTitle());
        }else{
            holder.titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content.getInquiryGoodsCardInfo().getGoodsAvatar())) {
            // RESOURCE keeps the decoded and transformed avatar in Glide's disk cache for later
            // binds of the same URL.
            Glide.with(context)
                    .load(content.getInquiryGoodsCardInfo().getGoodsAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.goodsPicIv);
        } else {
            // Clearing cancels any load still pending for this reused ImageView, so an earlier
            // message's image cannot land after the drawable is set to null.
            Glide.with(context).clear(holder.goodsPicIv);
            holder.goodsPicIv.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(content.getInquiryGoodsCardInfo().getGoodsName())) {
            holder.goodsNameTv.setText(content.getInquiryGoodsCardInfo().getGoodsName());
        } else {
            holder.goodsNameTv.setText("");
        }

        // An empty default keeps "null" out of the unit and quantity labels. With no unit, the
        // unit label reads just "/".
        String unitStr = "";
        if (content.getInquiryGoodsCardInfo().getUnit() != null) {
            unitStr = content.getInquiryGoodsCardInfo().getUnit();
        }
        // The price is shown only when present and accepted by checkPriceVaild. For example,
        // symbol "¥" and value 12.5 with unit "kg" give "¥12.5" and "/kg". A missing or rejected
        // price shows "¥--" with the same unit label.
        if (content.getInquiryGoodsCardInfo().getPrice() != null
                && GoodsUtils.checkPriceVaild(content.getInquiryGoodsCardInfo().getPrice().getValue())) {
            String symbolStr = "";
            if (content.getInquiryGoodsCardInfo().getPrice().getSymbol() != null) {
                symbolStr = content.getInquiryGoodsCardInfo().getPrice().getSymbol();
            }
            holder.priceTv.setText(symbolStr + content.getInquiryGoodsCardInfo().getPrice().getValue());
            holder.unitTv.setText("/" + unitStr);
        } else {
            holder.priceTv.setText("¥--");
            holder.unitTv.setText("/" + unitStr);
        }

        if (content.getInquiryGoodsCardInfo().getDeliveryTime() != null) {
            holder.dateTv.setText(content.getInquiryGoodsCardInfo().getDeliveryTime());
        } else {
            holder.dateTv.setText("");
        }
        if (content.getInquiryGoodsCardInfo().getQuantity() != null) {
            // Quantity and unit are joined directly, so 100 and "kg" give "100kg".
            holder.numberTv.setText(content.getInquiryGoodsCardInfo().getQuantity() + unitStr);
        } else {
            holder.numberTv.setText("");
        }
        if (content.getInquiryGoodsCardInfo().getInquiryNo() != null) {
            holder.orderNoTv.setText(content.getInquiryGoodsCardInfo().getInquiryNo());
        } else {
            holder.orderNoTv.setText("");
        }
        if (content.getInquiryGoodsCardInfo().getInquiryStatusStr() != null) {
            holder.statusTv.setText(content.getInquiryGoodsCardInfo().getInquiryStatusStr());
        } else {
            holder.statusTv.setText("");
        }

        if (content.getInquiryGoodsCardInfo() != null) {
            // Hands the container and the card's after-sale service data to addAfterSaleList,
            // which fills in the list.
            GoodsUtils.addAfterSaleList(holder.afterSaleListLl, content.getInquiryGoodsCardInfo().getAfterSaleService());
        }
    }

    @Override
    public Spannable getContentSummary(InquiryGoodsCustomizeMessage customizeMessage) {
        // The summary is the message's content string, and null when the message or its content is
        // missing.
        if (customizeMessage != null && customizeMessage.getContent() != null) {
            return new SpannableString(customizeMessage.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, InquiryGoodsCustomizeMessage content, UIMessage message) {
        // Analytics data: key1 is the group id, key2 the group name, key3 the card id.
        // null2Length0 turns a missing card or id into an empty string.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("key1", RongYunIM.getInstance().getImGroupId());
        eventMap.put("key2", RongYunIM.getInstance().getImGroupName());
        eventMap.put("key3", StringUtils.null2Length0(content.getInquiryGoodsCardInfo() != null ? content.getInquiryGoodsCardInfo().getId() : null));
        // The event name depends on which app flag is set, checked in this order. If neither flag
        // is set, no analytics event is sent.
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_inquiry_card_click", "群聊-询单卡片-点击", eventMap);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_inquiry_card_click", "群聊-询单卡片-点击", eventMap);
        }
        // The analytics event is sent before this check, so a click on a card without info is
        // still recorded.
        if (content.getInquiryGoodsCardInfo() == null) {
            return;
        }
        // The listener is optional. Without one, only the event post below happens.
        if (RongYunIM.getInstance().getIMCardClickListener() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("inquiryId", content.getInquiryGoodsCardInfo().getId());
            params.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
            RongYunIM.getInstance().getIMCardClickListener().inquiryAction(params);
        }
        // Subscribers receive the whole card info whether or not a listener was registered.
        EventBusUtil.post(new ClickInquiryGoodsEvent(content.getInquiryGoodsCardInfo()));
    }

    @Override
    public void onItemLongClick(View view, int position, InquiryGoodsCustomizeMessage content, UIMessage message) {
    }

}
