/*
 * Renders an order card in the chat list for OrderCreateCustomizeMessage and reacts to taps on it.
 * newView inflates the order layout and stores a ViewHolder as the view tag. bindView reads that
 * tag and writes the picture, goods name, price with unit, quantity, delivery time, order number,
 * status and after-sale list from the message's order card info. A tap logs an analytics event,
 * calls the registered listener's orderAction and posts a ClickOrderGoodsEvent. Glide loads use
 * the Context kept from the constructor.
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
import com.welrevan.im.event.ClickOrderGoodsEvent;
import com.welrevan.im.message.OrderCreateCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;

/**
 * Routes OrderCreateCustomizeMessage content to this provider and asks the kit to show its read
 * state.
 */
@ProviderTag(messageContent = OrderCreateCustomizeMessage.class, showReadState = true)
public class MyMessageItemOrderCreateProvider extends IContainerItemProvider.MessageProvider<OrderCreateCustomizeMessage> {

    /**
     * Context kept from construction for Glide requests in bindView, which ties each load to this
     * context's lifecycle.
     */
    private Context context;

    public MyMessageItemOrderCreateProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With attachToRoot false, the list adds the row itself; the nine lookups below expect
        // these ids in the order layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_order_create, group, false);
        ViewHolder holder = new ViewHolder();
        holder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        holder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        holder.priceTv = view.findViewById(R.id.tv_price);
        holder.unitTv = view.findViewById(R.id.tv_unit);
        holder.numberTv = view.findViewById(R.id.tv_num);
        holder.dateTv = view.findViewById(R.id.tv_date);
        holder.orderNoTv = view.findViewById(R.id.tv_no);
        holder.statusTv = view.findViewById(R.id.tv_status);
        holder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, OrderCreateCustomizeMessage content, UIMessage message) {
        // This is the holder set as the tag in newView; the cast holds only for views inflated by
        // this provider.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (content.getOrderCardInfo() != null) {
            // Each field is written when present and cleared when missing, so a recycled row never
            // keeps the previous message's text or image.
            if (!TextUtils.isEmpty(content.getOrderCardInfo().getImgUrl())) {
                Glide.with(context)
                        .load(content.getOrderCardInfo().getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.goodsPicIv);
            } else {
                Glide.with(context).clear(holder.goodsPicIv);
                holder.goodsPicIv.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(content.getOrderCardInfo().getGoodsName())) {
                holder.goodsNameTv.setText(content.getOrderCardInfo().getGoodsName());
            } else {
                holder.goodsNameTv.setText("");
            }
            // The unit defaults to an empty string so the price and quantity text can always be
            // built. For example, unit "kg" gives "/kg" next to the price, while a missing unit
            // gives just "/".
            String unitStr = "";
            if (content.getOrderCardInfo().getUnit() != null) {
                unitStr = content.getOrderCardInfo().getUnit();
            }
            // Price and unit are written or cleared together, so a unit never shows without a
            // price. For example, symbol "¥" and value 12.5 give "¥12.5"; a null symbol leaves
            // only "12.5".
            if (content.getOrderCardInfo().getPrice() != null) {
                String symbol = "";
                if (content.getOrderCardInfo().getPrice().getSymbol() != null) {
                    symbol = content.getOrderCardInfo().getPrice().getSymbol();
                }
                holder.priceTv.setText(symbol + content.getOrderCardInfo().getPrice().getValue());
                holder.unitTv.setText("/" + unitStr);
            } else {
                holder.priceTv.setText("");
                holder.unitTv.setText("");
            }
            // The delivery time is shown exactly as sent; this provider does no date formatting.
            if (content.getOrderCardInfo().getDeliveryTime() != null) {
                holder.dateTv.setText(content.getOrderCardInfo().getDeliveryTime());
            } else {
                holder.dateTv.setText("");
            }
            // Quantity and unit are joined with no separator, so quantity 3 and unit "box" give
            // "3box".
            if (content.getOrderCardInfo().getQuantity() != null) {
                holder.numberTv.setText(content.getOrderCardInfo().getQuantity() + unitStr);
            } else {
                holder.numberTv.setText("");
            }
            if (content.getOrderCardInfo().getOrderNo() != null) {
                holder.orderNoTv.setText(content.getOrderCardInfo().getOrderNo());
            } else {
                holder.orderNoTv.setText("");
            }
            if (content.getOrderCardInfo().getOrderStatusStr() != null) {
                holder.statusTv.setText(content.getOrderCardInfo().getOrderStatusStr());
            } else {
                holder.statusTv.setText("");
            }
            // Inside the outer branch this check is always true, so GoodsUtils rebuilds the
            // after-sale section on every bind that has card info.
            if (content.getOrderCardInfo() != null) {
                GoodsUtils.addAfterSaleList(holder.afterSaleListLl, content.getOrderCardInfo().getAfterSaleService());
            }
        }
    }

    @Override
    public Spannable getContentSummary(OrderCreateCustomizeMessage data) {
        // The summary text is the message's content string, or null when the message or its
        // content is null.
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, OrderCreateCustomizeMessage content, UIMessage message) {
        // The attributes are group id, group name and order id; a missing card or id is sent as an
        // empty string. Each app flag maps to its own event name with the same label. With neither
        // flag set, no event is logged.
        HashMap<String, Object> eventAttr = new HashMap<>();
        eventAttr.put("key1", RongYunIM.getInstance().getImGroupId());
        eventAttr.put("key2", RongYunIM.getInstance().getImGroupName());
        eventAttr.put("key3", StringUtils.null2Length0(content.getOrderCardInfo() != null ? content.getOrderCardInfo().getId() : null));
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_order_card_click", "群聊-订单卡片-点击", eventAttr);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_order_card_click", "群聊-订单卡片-点击", eventAttr);
        }
        // With order card info, the optional listener receives the order id through orderAction. A
        // ClickOrderGoodsEvent carrying the whole card info is posted either way.
        if (content.getOrderCardInfo() != null) {
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                RongYunIM.getInstance().getIMCardClickListener().orderAction(content.getOrderCardInfo().getId());
            }
            EventBusUtil.post(new ClickOrderGoodsEvent(content.getOrderCardInfo()));
        }
    }

    /**
     * Long clicks do nothing on this card.
     */
    @Override
    public void onItemLongClick(View view, int position, OrderCreateCustomizeMessage content, UIMessage message) {

    }

    /**
     * Holds the views looked up once per inflated row and reused by bindView for every message
     * later bound to that row.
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
        LinearLayout afterSaleListLl;
    }
}
