/*
 * Renders the inquiry card chat message and routes user actions on it. newView inflates the card
 * layout and caches its child views in a ViewHolder stored as the view's tag, and bindView later
 * reads that tag to fill the views from the message's card info. The cancel and confirm buttons
 * post a ClickInquiryServiceInitiativeEvent through EventBusUtil, carrying false or true. Whether
 * the button row shows depends on the user's channel code and on the inquiry status "0". Tapping
 * the card records an analytics event and, unless the status is "0", passes the inquiry id to the
 * registered card click listener.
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
import com.welrevan.im.event.ClickInquiryServiceInitiativeEvent;
import com.welrevan.im.message.InquiryServiceInitiAtiveCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this provider with the IM kit for InquiryServiceInitiAtiveCustomizeMessage content,
 * and showReadState asks the kit to show read state on these messages.
 */
@ProviderTag(messageContent = InquiryServiceInitiAtiveCustomizeMessage.class, showReadState = true)
public class MyMessageItemInquiryServiceInitiativeProvider extends IContainerItemProvider.MessageProvider<InquiryServiceInitiAtiveCustomizeMessage> {

    /**
     * Used by bindView as the Glide context for image loads, not the context passed to newView.
     */
    private Context context;

    public MyMessageItemInquiryServiceInitiativeProvider(final Context context) {
        this.context = context;
    }

    /**
     * Gives the kit the message's plain content text as a summary, and returns null when the
     * message or its content is null.
     */
    @Override
    public Spannable getContentSummary(InquiryServiceInitiAtiveCustomizeMessage data) {
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    /**
     * Inflates without attaching to the group, because the kit adds the returned view itself;
     * bindView relies on every field looked up here.
     */
    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_inquriy_service_initiative, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.goodsPicIv =  view.findViewById(R.id.iv_goods_pic);
        viewHolder.goodsNameTv =  view.findViewById(R.id.tv_goods_name);
        viewHolder.priceTv =  view.findViewById(R.id.tv_price);
        viewHolder.unitTv =  view.findViewById(R.id.tv_unit);
        viewHolder.numberTv =  view.findViewById(R.id.tv_num);
        viewHolder.dateTv =  view.findViewById(R.id.tv_date);
        viewHolder.orderNoTv =  view.findViewById(R.id.tv_no);
        viewHolder.statusTv =  view.findViewById(R.id.tv_status);
        viewHolder.btnLl =  view.findViewById(R.id.ll_btn);
        viewHolder.cancelTv =  view.findViewById(R.id.tv_cancel);
        viewHolder.confirmTv =  view.findViewById(R.id.tv_confirm);
        viewHolder.afterSaleListLl =  view.findViewById(R.id.ll_after_sale_list);
        viewHolder.priceLl =  view.findViewById(R.id.ll_price);
        viewHolder.titleTv =  view.findViewById(R.id.tv_title);

        // bindView casts this tag back to ViewHolder, so a view must come from newView before it
        // is bound.
        view.setTag(viewHolder);
        return view;
    }


    /**
     * Only fills views when card info is present, so a message without it leaves the fields as
     * they were. The same view can be bound to different messages in turn, which is why the click
     * listeners are set again on every bind.
     */
    @Override
    public void bindView(View view, int i, final InquiryServiceInitiAtiveCustomizeMessage content, UIMessage uiMessage) {
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (content.getInquiryServiceInitiativeCardInfo() != null) {
            // A null or empty title falls back to the fixed prompt text, so the title view never
            // keeps an earlier card's title.
            if(!TextUtils.isEmpty(content.getTitle())){
                viewHolder.titleTv.setText(content.getTitle());
            }else{
                viewHolder.titleTv.setText("您好,是否确认针对此商品进行询价,是的话,请尽快点击确认,方便供应商报价。谢谢！");
            }

            if (!TextUtils.isEmpty(content.getInquiryServiceInitiativeCardInfo().getGoodsAvatar())) {
                // DiskCacheStrategy.RESOURCE stores the decoded, transformed image on disk rather
                // than the original download; an empty avatar URL skips loading.
                Glide.with(context)
                        .load(content.getInquiryServiceInitiativeCardInfo().getGoodsAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewHolder.goodsPicIv);
            }
            if (!TextUtils.isEmpty(content.getInquiryServiceInitiativeCardInfo().getGoodsName())) {
                viewHolder.goodsNameTv.setText(content.getInquiryServiceInitiativeCardInfo().getGoodsName());
            }
            //-------商品价格---------
            String unit = "";
            // A null unit becomes the empty string, so neither the price suffix nor the quantity
            // text shows "null".
            if (content.getInquiryServiceInitiativeCardInfo().getUnit() != null) {
               unit = content.getInquiryServiceInitiativeCardInfo().getUnit();
            }
            // The price is shown only when it exists and GoodsUtils.checkPriceVaild accepts its
            // value; otherwise the fixed placeholder is shown.
            if (content.getInquiryServiceInitiativeCardInfo().getPrice() != null
                    && GoodsUtils.checkPriceVaild(content.getInquiryServiceInitiativeCardInfo().getPrice().getValue())) {
                String priceIcon = "";
                if (content.getInquiryServiceInitiativeCardInfo().getPrice().getSymbol() != null) {
                    priceIcon = content.getInquiryServiceInitiativeCardInfo().getPrice().getSymbol();
                }
                // Symbol and value are joined directly: symbol "¥", value "12.5" and unit "kg"
                // give "¥12.5" here and "/kg" in the unit view; a null symbol leaves just "12.5".
                viewHolder.priceTv.setText(priceIcon + content.getInquiryServiceInitiativeCardInfo().getPrice().getValue());
                viewHolder.unitTv.setText("/" + unit);
            } else {
                viewHolder.priceTv.setText("¥--");
            }
            //---------------------------交期-----------
            if (content.getInquiryServiceInitiativeCardInfo().getDeliveryTime() != null) {
                viewHolder.dateTv.setText(content.getInquiryServiceInitiativeCardInfo().getDeliveryTime());
            }
            //----------数量----
            if (content.getInquiryServiceInitiativeCardInfo().getQuantity() != null) {
                // Quantity and unit are joined with no space, so quantity 100 and unit "kg" show
                // "100kg".
                viewHolder.numberTv.setText(content.getInquiryServiceInitiativeCardInfo().getQuantity() + unit);
            }
            //-------询价单号------
            if (content.getInquiryServiceInitiativeCardInfo().getInquiryNo() != null) {
                viewHolder.orderNoTv.setText(content.getInquiryServiceInitiativeCardInfo().getInquiryNo());
            }
            //-------询价状态------
            if (content.getInquiryServiceInitiativeCardInfo().getInquiryStatusStr() != null) {
                viewHolder.statusTv.setText(content.getInquiryServiceInitiativeCardInfo().getInquiryStatusStr());
            }
            // Each anonymous listener captures this bind's content, so a tap reports the card
            // currently shown, not one bound to the view earlier.
            viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.post(new ClickInquiryServiceInitiativeEvent(content.getInquiryServiceInitiativeCardInfo(), false));
                }
            });
            viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.post(new ClickInquiryServiceInitiativeEvent(content.getInquiryServiceInitiativeCardInfo(), true));
                }
            });

            //----------售后标签-----
            if (content.getInquiryServiceInitiativeCardInfo() != null) {
                // The after-sale tags are built by GoodsUtils into the list layout from the card's
                // after-sale service data.
                GoodsUtils.addAfterSaleList(viewHolder.afterSaleListLl, content.getInquiryServiceInitiativeCardInfo().getAfterSaleService());
            }
            //-------按钮显示情况-----
            if (ImUserInfoUtils.getImUserInfo() != null && ImUserInfoUtils.getImUserInfo().getChannelCode() != null) {
                String channelCode = ImUserInfoUtils.getImUserInfo().getChannelCode();
                if (channelCode.equals("1")) {
                    // For channel codes "1" and "2" this VISIBLE is a starting point; the status
                    // check below then decides, so the row stays only for status "0".
                    viewHolder.btnLl.setVisibility(View.VISIBLE);
                    // Channels "1" and "2" share the same logic and differ only in the two button
                    // background drawables.
                    viewHolder.cancelTv.setBackgroundResource(R.drawable.shape_round_stroke_cacbce_4);
                    viewHolder.confirmTv.setBackgroundResource(R.drawable.shape_round_3225de_4);
                    if (content.getInquiryServiceInitiativeCardInfo() != null && content.getInquiryServiceInitiativeCardInfo().getInquiryStatus() != null
                            && content.getInquiryServiceInitiativeCardInfo().getInquiryStatus().equals("0")) {
                        viewHolder.btnLl.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btnLl.setVisibility(View.GONE);
                    }
                } else if (channelCode.equals("2")) {
                    viewHolder.btnLl.setVisibility(View.VISIBLE);
                    viewHolder.cancelTv.setBackgroundResource(R.drawable.shape_round_stroke_cacbce_30);
                    viewHolder.confirmTv.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
                    if (content.getInquiryServiceInitiativeCardInfo() != null && content.getInquiryServiceInitiativeCardInfo().getInquiryStatus() != null
                            && content.getInquiryServiceInitiativeCardInfo().getInquiryStatus().equals("0")) {
                        viewHolder.btnLl.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btnLl.setVisibility(View.GONE);
                    }
                } else if (channelCode.equals("3")) {
                    viewHolder.btnLl.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Sends one analytics event and then possibly opens the inquiry detail through the card click
     * listener.
     */
    @Override
    public void onItemClick(View view, int i, InquiryServiceInitiAtiveCustomizeMessage content, UIMessage uiMessage) {
        //IM消息 点击事件
        //点击事件埋点统计
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        // null2Length0 turns a missing card or id into the empty string, so key3 is never null.
        map.put("key3", StringUtils.null2Length0(content.getInquiryServiceInitiativeCardInfo() != null
                ? content.getInquiryServiceInitiativeCardInfo().getId() : null));
        // The event name depends on which app flag the user info reports; if neither flag is set,
        // no analytics event is sent.
        if(ImUserInfoUtils.getImUserInfo().isQuanbuApp()){
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_inquiry_card_click", "群聊-询单卡片-点击", map);
        }else if(ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_inquiry_card_click", "群聊-询单卡片-点击", map);
        }


        //状态为"0"时不跳转,其余状态进入询价单详情页
        if (content.getInquiryServiceInitiativeCardInfo() != null
                && content.getInquiryServiceInitiativeCardInfo().getInquiryStatus() != null
                && content.getInquiryServiceInitiativeCardInfo().getInquiryStatus().equals("0")
        ) {
            //询价
        } else if (content.getInquiryServiceInitiativeCardInfo() != null) {
            //详情
            if(RongYunIM.getInstance().getIMCardClickListener() != null){
                // Reached only when card info exists, the status is not "0" (null counts as not
                // "0") and a listener is registered; status "0" cards do nothing on tap because
                // the buttons handle them.
                Map<String, String> params = new HashMap<String, String>();
                params.put("inquiryId", content.getInquiryServiceInitiativeCardInfo().getId());
                params.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                RongYunIM.getInstance().getIMCardClickListener().inquiryAction(params);
            }
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int i, InquiryServiceInitiAtiveCustomizeMessage content, UIMessage uiMessage) {
    }

    /**
     * Holds the views looked up once in newView so bindView avoids repeated findViewById calls;
     * priceLl is looked up but never used in bindView.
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
        TextView cancelTv;
        TextView confirmTv;
        /**
         * Typed as View because only its visibility is changed.
         */
        View btnLl;
        LinearLayout afterSaleListLl;
        LinearLayout priceLl;
        TextView titleTv;
    }
}
