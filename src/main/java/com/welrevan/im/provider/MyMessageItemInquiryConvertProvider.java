/*
 * Shows an inquiry-conversion card inside the chat. The card has a goods picture, name, price with
 * unit, quantity, delivery time, inquiry number, status, an after-sale list, and a confirm button
 * row styled by the current user's channel code. newView inflates the layout once and caches its
 * child views in a ViewHolder tag, which bindView reads back on every bind. Because rows are
 * reused across messages, each field branch writes an empty value or clears the image rather than
 * skipping it, so an earlier message's data does not show through. A tap records an analytics
 * event, calls any card click listener registered on RongYunIM, and posts a ClickInquiryGoodsEvent
 * carrying the card info.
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
import com.welrevan.im.message.InquiryConvertCustomizeMessage;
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
@ProviderTag(messageContent = InquiryConvertCustomizeMessage.class, showReadState = true)
public class MyMessageItemInquiryConvertProvider extends IContainerItemProvider.MessageProvider<InquiryConvertCustomizeMessage> {
    /**
     * Child views looked up once in newView and reused on every bind of this row.
     */
    class ViewHolder {
        TextView goodsNameTv, priceTv, unitTv, numberTv, dateTv, orderNoTv, statusTv, confirmTv;
        ImageView goodsPicIv;
        LinearLayout afterSaleListLl, priceLl;
        View btnLl;
    }

    /**
     * Context from the constructor, used for the Glide loads and clears in bindView.
     */
    private Context context;

    public MyMessageItemInquiryConvertProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquriy_convert, viewGroup, false);

        ViewHolder holder = new ViewHolder();
        holder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        holder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        holder.priceTv = view.findViewById(R.id.tv_price);
        holder.unitTv = view.findViewById(R.id.tv_unit);
        holder.numberTv = view.findViewById(R.id.tv_num);
        holder.dateTv = view.findViewById(R.id.tv_date);
        holder.orderNoTv = view.findViewById(R.id.tv_no);
        holder.statusTv = view.findViewById(R.id.tv_status);
        holder.btnLl = view.findViewById(R.id.ll_btn);
        holder.confirmTv = view.findViewById(R.id.tv_confirm);
        holder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        holder.priceLl = view.findViewById(R.id.ll_price);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, final InquiryConvertCustomizeMessage content, UIMessage message) {

        ViewHolder holder = (ViewHolder) v.getTag();
        // Without card info nothing is bound, since every later step reads its fields from that
        // object.
        if (content.getInquiryConvertCardInfo() == null) {
            return;
        }

        if (!TextUtils.isEmpty(content.getInquiryConvertCardInfo().getGoodsAvatar())) {
            // RESOURCE keeps the decoded and transformed image in Glide's disk cache, so binding
            // the same avatar again skips decoding.
            Glide.with(context)
                    .load(content.getInquiryConvertCardInfo().getGoodsAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.goodsPicIv);
        } else {
            // Clearing cancels any load still pending for this reused ImageView. Without it, an
            // image requested for an earlier message could arrive after the drawable has been set
            // to null.
            Glide.with(context).clear(holder.goodsPicIv);
            holder.goodsPicIv.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(content.getInquiryConvertCardInfo().getGoodsName())) {
            holder.goodsNameTv.setText(content.getInquiryConvertCardInfo().getGoodsName());
        } else {
            holder.goodsNameTv.setText("");
        }

        // The unit defaults to an empty string so the labels below never print "null". With no
        // unit, the unit label is just "/".
        String unitStr = "";
        if (content.getInquiryConvertCardInfo().getUnit() != null) {
            unitStr = content.getInquiryConvertCardInfo().getUnit();
        }
        // The price shows only when it is present and checkPriceVaild accepts its value. For
        // example, symbol "¥", value 12.5 and unit "kg" give "¥12.5" and "/kg". A null symbol
        // leaves just "12.5". A missing or rejected price shows "¥--" but keeps the same unit
        // label.
        if (content.getInquiryConvertCardInfo().getPrice() != null
                && GoodsUtils.checkPriceVaild(content.getInquiryConvertCardInfo().getPrice().getValue())) {
            String symbolStr = "";
            if (content.getInquiryConvertCardInfo().getPrice().getSymbol() != null) {
                symbolStr = content.getInquiryConvertCardInfo().getPrice().getSymbol();
            }
            holder.priceTv.setText(symbolStr + content.getInquiryConvertCardInfo().getPrice().getValue());
            holder.unitTv.setText("/" + unitStr);
        } else {
            holder.priceTv.setText("¥--");
            holder.unitTv.setText("/" + unitStr);
        }

        if (content.getInquiryConvertCardInfo().getDeliveryTime() != null) {
            holder.dateTv.setText(content.getInquiryConvertCardInfo().getDeliveryTime());
        } else {
            holder.dateTv.setText("");
        }
        if (content.getInquiryConvertCardInfo().getQuantity() != null) {
            // Quantity and unit are joined with no space, so 100 and "kg" give "100kg".
            holder.numberTv.setText(content.getInquiryConvertCardInfo().getQuantity() + unitStr);
        } else {
            holder.numberTv.setText("");
        }
        if (content.getInquiryConvertCardInfo().getInquiryNo() != null) {
            holder.orderNoTv.setText(content.getInquiryConvertCardInfo().getInquiryNo());
        } else {
            holder.orderNoTv.setText("");
        }
        if (content.getInquiryConvertCardInfo().getInquiryStatusStr() != null) {
            holder.statusTv.setText(content.getInquiryConvertCardInfo().getInquiryStatusStr());
        } else {
            holder.statusTv.setText("");
        }

        if (content.getInquiryConvertCardInfo() != null) {
            // Hands the container and the card's after-sale service data to addAfterSaleList,
            // which fills in the list.
            GoodsUtils.addAfterSaleList(holder.afterSaleListLl, content.getInquiryConvertCardInfo().getAfterSaleService());
        }

        // Button visibility and style depend on the user's channel
        if (ImUserInfoUtils.getImUserInfo()!=null&&ImUserInfoUtils.getImUserInfo().getChannelCode()!=null){
            // Code "1" shows the button row with one confirm background, "2" shows it with
            // another, and "3" hides it. Any other code, or missing user info or channel code,
            // leaves the row's visibility and background as they already were.
            String channelCodeStr = ImUserInfoUtils.getImUserInfo().getChannelCode();
            if (channelCodeStr.equals("1")) {
                holder.btnLl.setVisibility(View.VISIBLE);
                holder.confirmTv.setBackgroundResource(R.drawable.shape_round_3225de_4);
            } else if (channelCodeStr.equals("2")) {
                holder.btnLl.setVisibility(View.VISIBLE);
                holder.confirmTv.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
            } else if (channelCodeStr.equals("3")) {
                holder.btnLl.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public Spannable getContentSummary(InquiryConvertCustomizeMessage customizeMessage) {
        // The summary is the message's content string as-is, and null when the message or its
        // content is missing.
        if (customizeMessage != null && customizeMessage.getContent() != null) {
            return new SpannableString(customizeMessage.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, InquiryConvertCustomizeMessage content, UIMessage message) {
        // Analytics data: key1 is the group id, key2 the group name, key3 the card id.
        // null2Length0 turns a missing card or id into an empty string.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("key1", RongYunIM.getInstance().getImGroupId());
        eventMap.put("key2", RongYunIM.getInstance().getImGroupName());
        eventMap.put("key3", StringUtils.null2Length0(content.getInquiryConvertCardInfo() != null ? content.getInquiryConvertCardInfo().getId() : null));
        // getImUserInfo() never returns null (it falls back to a placeholder bean). If neither
        // app flag is set, no event is sent.
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_inquiry_card_click", "群聊-询单卡片-点击", eventMap);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_inquiry_card_click", "群聊-询单卡片-点击", eventMap);
        }
        // The analytics event above is sent even when card info is missing. Only the listener call
        // and the event post below need the card.
        if (content.getInquiryConvertCardInfo() == null) {
            return;
        }
        // The click listener is optional. Without one, the inquiry id and service channel code go
        // nowhere, but the event below is still posted.
        if (RongYunIM.getInstance().getIMCardClickListener() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("inquiryId", content.getInquiryConvertCardInfo().getId());
            params.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
            RongYunIM.getInstance().getIMCardClickListener().inquiryAction(params);
        }
        // Posts the whole card info to event subscribers whether or not a listener was registered.
        EventBusUtil.post(new ClickInquiryGoodsEvent(content.getInquiryConvertCardInfo()));
    }

    @Override
    public void onItemLongClick(View view, int position, InquiryConvertCustomizeMessage content, UIMessage message) {
    }

}
