/*
 * Renders a goods card in the chat list for OSPUGoodsCustomizeMessage and turns taps on it into
 * events and analytics. The chat kit inflates a row through newView, which caches the child views
 * in a ViewHolder stored as the view tag. bindView then reads that tag and fills the image, alias,
 * property chips and price from the message's card info. A tap on the confirm view posts a
 * SubstituteOSPUInquiryActionEvent. A tap on the whole item logs an analytics event, calls the
 * card click listener and posts a ClickOSPUGoodsEvent. Glide loads and property views use the
 * Context given to the constructor, not the one passed to newView.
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
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.event.ClickOSPUGoodsEvent;
import com.welrevan.im.event.SubstituteOSPUInquiryActionEvent;
import com.welrevan.im.message.OSPUGoodsCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.FlowLayout;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds this provider to OSPUGoodsCustomizeMessage content, so the kit routes those messages here,
 * and asks the kit to show their read state.
 */
@ProviderTag(messageContent = OSPUGoodsCustomizeMessage.class, showReadState = true)
public class MyMessageItemOSPUGoodsProvider extends IContainerItemProvider.MessageProvider<OSPUGoodsCustomizeMessage> {

    /**
     * Kept from construction and used by bindView both for Glide requests and for
     * GoodsUtils.addProperties; Glide ties each load to this context's lifecycle.
     */
    private Context context;

    public MyMessageItemOSPUGoodsProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With attachToRoot false, the list attaches the row itself; the holder lookups below
        // expect every one of these ids in the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_ospu_goods, group, false);
        ViewHolder holder = new ViewHolder();
        holder.goodsPicIv = view.findViewById(R.id.iv_goods_pic);
        holder.goodsNameTv = view.findViewById(R.id.tv_goods_name);
        holder.proptertiesFl = view.findViewById(R.id.fl_properties);
        holder.priceTv = view.findViewById(R.id.tv_price);
        holder.confirmTv = view.findViewById(R.id.tv_confirm);
        holder.btnLl = view.findViewById(R.id.ll_btn);
        holder.afterSaleListLl = view.findViewById(R.id.ll_after_sale_list);
        // bindView casts this tag back to ViewHolder, so only views created by this newView can be
        // bound.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, OSPUGoodsCustomizeMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (content.getOSPUCardInfo() != null) {
            // A URL starts a load that caches only the final resource on disk. Without one, any
            // pending load on the recycled view is cancelled and its drawable removed, so an
            // earlier row's picture does not linger.
            if (!TextUtils.isEmpty(content.getOSPUCardInfo().getImgUrl())) {
                Glide.with(context)
                        .load(content.getOSPUCardInfo().getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.goodsPicIv);
            } else {
                Glide.with(context).clear(holder.goodsPicIv);
                holder.goodsPicIv.setImageDrawable(null);
            }
            // An empty alias or a missing price clears the previous row's text on a recycled view.
            holder.goodsNameTv.setText("");
            holder.priceTv.setText("");
            if (!TextUtils.isEmpty(content.getOSPUCardInfo().getAlias())) {
                holder.goodsNameTv.setText(content.getOSPUCardInfo().getAlias());
            }
            // Each property string is wrapped as a PropertiesBean with only its value set. A null
            // list still yields an empty list, so addProperties is called on every bind that has
            // card info.
            List<CustomMessageBean.PropertiesBean> propertiesBeans = new ArrayList<>();
            if (content.getOSPUCardInfo().getPropertys() != null) {
                for (String property : content.getOSPUCardInfo().getPropertys()) {
                    CustomMessageBean.PropertiesBean propertiesBean = new CustomMessageBean.PropertiesBean();
                    propertiesBean.setValue(property);
                    propertiesBeans.add(propertiesBean);
                }
            }
            GoodsUtils.addProperties(holder.proptertiesFl, propertiesBeans, context);
            if (content.getOSPUCardInfo().getPrice() != null) {
                // The price text comes from GoodsUtils.getOSPUPriceStr, which receives the whole
                // card info rather than only the price.
                holder.priceTv.setText(GoodsUtils.getOSPUPriceStr(content.getOSPUCardInfo()));
            }

            // A new listener is set on every bind, so a tap on a recycled view always refers to
            // the message bound last.
            holder.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The card click listener is only checked as a gate here and is not invoked.
                    // The posted map carries the group id, enterprise record id, user phone, goods
                    // id, a fixed detailType and the service channel code.
                    if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("imGroupId", RongYunIM.getInstance().getImGroupId());
                        params.put("enterpriseRecordId", ImUserInfoUtils.getEnterpriseRecordId());
                        params.put("userPhone", ImUserInfoUtils.getImUserInfo().getMobile());
                        params.put("goodId", content.getOSPUCardInfo().getId());
                        params.put("detailType", "2");
                        params.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                        EventBusUtil.post(new SubstituteOSPUInquiryActionEvent(params));
                    }

                }
            });

            // The button row is shown only for channel code "3" and hidden for other non-empty
            // codes. With no user info or an empty code, the row keeps the visibility from an
            // earlier bind.
            if (ImUserInfoUtils.getImUserInfo() != null && (!TextUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getChannelCode()))) {
                if (ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3")) {
                    holder.btnLl.setVisibility(View.VISIBLE);
                } else {
                    holder.btnLl.setVisibility(View.GONE);
                }
            }
        } else {
            // Without card info, the name, the property chips and the image are reset.
            holder.goodsNameTv.setText("");
            holder.proptertiesFl.removeAllViews();
            holder.goodsPicIv.setImageResource(0);
        }
    }

    @Override
    public Spannable getContentSummary(OSPUGoodsCustomizeMessage data) {
        // The one-line summary is the message's content string, or null when the message or its
        // content is null.
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, OSPUGoodsCustomizeMessage content, UIMessage message) {
        // The attributes are group id, group name and card id; a missing card or id becomes an
        // empty string through null2Length0. The user info's app flag picks the event name. With
        // neither flag set nothing is logged, but the actions below still run.
        HashMap<String, Object> eventAttr = new HashMap<>();
        eventAttr.put("key1", RongYunIM.getInstance().getImGroupId());
        eventAttr.put("key2", RongYunIM.getInstance().getImGroupName());
        eventAttr.put("key3", StringUtils.null2Length0(content.getOSPUCardInfo() != null ? content.getOSPUCardInfo().getId() : null));
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_goods_card_click", "群聊-商品卡片-点击", eventAttr);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_goods_card_click", "群聊-询单卡片-点击", eventAttr);
        }
        // Both actions need card info. The listener call is optional, and the EventBus post
        // happens whenever card info exists.
        if (content.getOSPUCardInfo() != null) {
            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                RongYunIM.getInstance().getIMCardClickListener().ospuGoodsAction(content.getOSPUCardInfo().getId());
            }
            EventBusUtil.post(new ClickOSPUGoodsEvent(content.getOSPUCardInfo()));
        }
    }

    /**
     * Long clicks trigger no action.
     */
    @Override
    public void onItemLongClick(View view, int position, OSPUGoodsCustomizeMessage content, UIMessage message) {

    }

    /**
     * Holds the child views found once in newView, so bindView reuses them on recycled rows
     * instead of searching again.
     */
    class ViewHolder {
        ImageView goodsPicIv;
        TextView goodsNameTv;
        FlowLayout proptertiesFl;
        TextView priceTv;
        TextView confirmTv;
        View btnLl;
        LinearLayout afterSaleListLl;
    }
}
