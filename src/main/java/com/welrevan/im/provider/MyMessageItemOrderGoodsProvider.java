/*
 * Renders an order goods card in the chat list for OrderGoodsCustomizeMessage and handles taps on
 * it. newView inflates the layout and stores a ViewHolder as the tag. bindView fills the picture,
 * name, price and unit, quantity, delivery date, order number, status and after-sale list from the
 * order card info. A delivery time that contains a space is passed through
 * TimeUtils.formatTimetoDate before display. A tap logs analytics, calls the listener's
 * orderAction and posts a ClickOrderGoodsEvent with the card info.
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
import com.welrevan.im.message.OrderGoodsCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.TimeUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;

/**
 * Routes OrderGoodsCustomizeMessage content to this provider and asks the kit to show its read
 * state.
 */
@ProviderTag(messageContent = OrderGoodsCustomizeMessage.class, showReadState = true)
public class MyMessageItemOrderGoodsProvider extends IContainerItemProvider.MessageProvider<OrderGoodsCustomizeMessage> {

    /**
     * Context from construction, used for every Glide request in bindView so loads follow its
     * lifecycle.
     */
    private Context context;

    public MyMessageItemOrderGoodsProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With attachToRoot false, the list attaches the row; the lookups expect every listed id
        // in this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_order_goods, group, false);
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
    public void bindView(View v, int position, OrderGoodsCustomizeMessage content, UIMessage message) {
        // The cast relies on the ViewHolder tag set in newView.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (content.getOrderCardInfo() != null) {
            // Absent fields are cleared so a recycled row shows no stale content from an earlier
            // message.
            if (!TextUtils.isEmpty(content.getOrderCardInfo().getImgUrl())) {
                Glide.with(context)
                        .load(content.getOrderCardInfo().getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.goodsPicIv);
            } else {
                // With no URL, only the Glide request on the recycled view is cleared, cancelling
                // any pending load into it.
                Glide.with(context).clear(holder.goodsPicIv);
            }
            if (!TextUtils.isEmpty(content.getOrderCardInfo().getGoodsName())) {
                holder.goodsNameTv.setText(content.getOrderCardInfo().getGoodsName());
            } else {
                holder.goodsNameTv.setText("");
            }
            // An empty default unit keeps the price and quantity text valid when the unit is null.
            // For example, unit "kg" gives "/kg" beside the price and "2kg" for quantity 2.
            String unitStr = "";
            if (content.getOrderCardInfo().getUnit() != null) {
                unitStr = content.getOrderCardInfo().getUnit();
            }
            // The symbol is optional and is prefixed directly to the value. For example, "¥" and 8
            // give "¥8"; without a price, both the price and the unit views are blanked.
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
            // A time without a space is shown as sent. One with a space, such as a date followed
            // by a clock time, goes through TimeUtils.formatTimetoDate, and that method decides
            // the displayed form.
            if (content.getOrderCardInfo().getDeliveryTime() != null) {
                if (!content.getOrderCardInfo().getDeliveryTime().contains(" ")) {
                    holder.dateTv.setText(content.getOrderCardInfo().getDeliveryTime());
                } else {
                    holder.dateTv.setText(TimeUtils.formatTimetoDate(content.getOrderCardInfo().getDeliveryTime()));
                }
            } else {
                holder.dateTv.setText("");
            }
            // The quantity is concatenated with the unit without a space, e.g. 5 and "pcs" give
            // "5pcs".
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
            // This check repeats the outer condition, so the after-sale section is handed to
            // GoodsUtils on every bind with card info.
            if (content.getOrderCardInfo() != null) {
                GoodsUtils.addAfterSaleList(holder.afterSaleListLl, content.getOrderCardInfo().getAfterSaleService());
            }
        }
    }

    @Override
    public Spannable getContentSummary(OrderGoodsCustomizeMessage data) {
        // The summary is the content string, or null when the message or its content is null.
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, OrderGoodsCustomizeMessage content, UIMessage message) {
        // The attributes are group id, group name and order id; null2Length0 turns a missing card
        // or id into an empty string. The event name depends on the app flag, and no event is
        // logged when neither flag is set.
        HashMap<String, Object> eventAttr = new HashMap<>();
        eventAttr.put("key1", RongYunIM.getInstance().getImGroupId());
        eventAttr.put("key2", RongYunIM.getInstance().getImGroupName());
        eventAttr.put("key3", StringUtils.null2Length0(content.getOrderCardInfo() != null ? content.getOrderCardInfo().getId() : null));
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_order_card_click", "群聊-订单卡片-点击", eventAttr);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_order_card_click", "群聊-订单卡片-点击", eventAttr);
        }
        // With card info, the optional listener gets the order id, and a ClickOrderGoodsEvent is
        // posted even when no listener is registered.
        if (content.getOrderCardInfo() != null) {
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                RongYunIM.getInstance().getIMCardClickListener().orderAction(content.getOrderCardInfo().getId());
            }
            EventBusUtil.post(new ClickOrderGoodsEvent(content.getOrderCardInfo()));
        }
    }

    /**
     * Long clicks are left without action.
     */
    @Override
    public void onItemLongClick(View view, int position, OrderGoodsCustomizeMessage content, UIMessage message) {

    }

    /**
     * Views looked up once in newView and reused by bindView each time the row is recycled for
     * another message.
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
