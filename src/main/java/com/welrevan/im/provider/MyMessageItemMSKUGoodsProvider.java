/*
 * Renders the MSKU goods card chat message. newView inflates the goods layout into a ViewHolder
 * kept in the view tag, and bindView fills in the image, alias, property tags, price text and
 * after-sale tags from the card info, clearing the name, tags and image when there is no card
 * info. The confirm button builds a parameter map and posts a SubstituteMSKUInquiryActionEvent,
 * but only when a card click listener is registered, and the button row is shown only for channel
 * code "3". Tapping the card sends an analytics event and passes the supplier issue id and SKU id
 * to the listener's mskuGoodsAction.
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
import com.welrevan.im.event.SubstituteMSKUInquiryActionEvent;
import com.welrevan.im.message.MSKUGoodsCustomizeMessage;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.FlowLayout;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this provider with the IM kit for MSKUGoodsCustomizeMessage content, with read state
 * shown.
 */
@ProviderTag(messageContent = MSKUGoodsCustomizeMessage.class, showReadState = true)
public class MyMessageItemMSKUGoodsProvider extends IContainerItemProvider.MessageProvider<MSKUGoodsCustomizeMessage> {

    /**
     * Context for Glide loads and for the property tag views built by GoodsUtils.addProperties.
     */
    private Context context;

    public MyMessageItemMSKUGoodsProvider(final Context context) {
        this.context = context;
    }

    /**
     * Uses the message's content text as the summary, or null when either is missing.
     */
    @Override
    public Spannable getContentSummary(MSKUGoodsCustomizeMessage data) {
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Uses the shared goods card layout; the ViewHolder tag set below is what bindView reads.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_ospu_goods, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.goodsPicIv =  view.findViewById(R.id.iv_goods_pic);
        viewHolder.goodsNameTv =  view.findViewById(R.id.tv_goods_name);
        viewHolder.proptertiesFl =  view.findViewById(R.id.fl_properties);
        viewHolder.priceTv =  view.findViewById(R.id.tv_price);
        viewHolder.confirmTv =  view.findViewById(R.id.tv_confirm);
        viewHolder.btnLl =  view.findViewById(R.id.ll_btn);
        viewHolder.afterSaleListLl =  view.findViewById(R.id.ll_after_sale_list);

        view.setTag(viewHolder);
        return view;
    }


    @Override
    public void bindView(View view, int i, final MSKUGoodsCustomizeMessage content, UIMessage uiMessage) {
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (content.getMSKUCardInfo() != null) {
            if(!TextUtils.isEmpty(content.getMSKUCardInfo().getImgUrl())){
                Glide.with(context)
                        .load(content.getMSKUCardInfo().getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewHolder.goodsPicIv);
            }
            if(!TextUtils.isEmpty(content.getMSKUCardInfo().getAlias())){
                viewHolder.goodsNameTv.setText(content.getMSKUCardInfo().getAlias());
            }
            if(content.getMSKUCardInfo().getPropertys() != null){
                // GoodsUtils.addProperties fills the flow layout with the card's properties and is
                // skipped when they are null.
                GoodsUtils.addProperties(viewHolder.proptertiesFl,content.getMSKUCardInfo().getPropertys(),context);
            }
            if(content.getMSKUCardInfo().getPrice() != null){
                String icon = "";
                if(content.getMSKUCardInfo().getPrice().getSymbol() != null){
                    icon = content.getMSKUCardInfo().getPrice().getSymbol();
                }
                //单位
                String sufix = "";
                if(content.getMSKUCardInfo().getUnit() != null){
                    sufix = "/" + content.getMSKUCardInfo().getUnit();
                }
                // Price type 0 shows a number or a placeholder; any other type shows the price
                // type description instead.
                if(content.getMSKUCardInfo().getPrice().getPriceType() == 0){
                    //price
                    double priceValue = 0;
                    // Fixed text replaces the price only when an expire date is present and
                    // GoodsUtils.checkPriceExpire returns true for it; an empty date never shows
                    // it.
                    boolean canAsk = TextUtils.isEmpty(content.getMSKUCardInfo().getPriceExpireDate())? false : GoodsUtils.checkPriceExpire(content.getMSKUCardInfo().getPriceExpireDate());
                    if(canAsk){
                        viewHolder.priceTv.setText("可咨询");
                    }else{
                        try{
                            if(content.getMSKUCardInfo().getPrice().getValue() != null){
                                // A value that doesn't parse is logged and priceValue stays 0, so
                                // "abc" falls through to the "¥ ?" placeholder just like "0" or a
                                // null value.
                                priceValue = Double.parseDouble(content.getMSKUCardInfo().getPrice().getValue());
                            }
                        }catch(NumberFormatException exception){
                            LogUtils.error(exception);
                        }

                        if(priceValue > 0){
                            // The span receives the raw string value, not the parsed double:
                            // symbol "¥", value "12.5" and unit "kg" give the arguments "¥",
                            // "12.5" with a fixed character appended, and "/kg".
                            viewHolder.priceTv.setText(GoodsUtils.getGoodsPriceSpan(icon, content.getMSKUCardInfo().getPrice().getValue()+"起", sufix));
                        }else{
                            viewHolder.priceTv.setText("¥ ?");
                        }
                    }
                }else{
                    //priceTypeDesc
                    viewHolder.priceTv.setText(""+content.getMSKUCardInfo().getPrice().getPriceTypeDesc());
                }
            }
            //意向询价
            viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is posted when no card click listener is registered, even though the
                    // event goes through EventBusUtil rather than the listener; detailType is
                    // always "1".
                    if(RongYunIM.getInstance().getIMCardClickListener() != null){
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("imGroupId", RongYunIM.getInstance().getImGroupId());
                        params.put("enterpriseRecordId", ImUserInfoUtils.getEnterpriseRecordId());
                        params.put("userPhone", ImUserInfoUtils.getImUserInfo().getMobile());
                        params.put("goodId", content.getMSKUCardInfo().getId());
                        params.put("detailType", "1");
                        params.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
                        EventBusUtil.post(new SubstituteMSKUInquiryActionEvent(params));
                    }
                }
            });
            //----------售后标签-----
            if(content.getMSKUCardInfo() != null){
                // Builds the after-sale tags from the card's after-sale service data.
                GoodsUtils.addAfterSaleList(viewHolder.afterSaleListLl, content.getMSKUCardInfo().getAfterSaleService());
            }
            //-------按钮显示情况-----
            if(ImUserInfoUtils.getImUserInfo() != null && !TextUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getChannelCode())){
                // With no user info or an empty channel code, the button row keeps its previous
                // visibility.
                if(ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3")){
                    viewHolder.btnLl.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.btnLl.setVisibility(View.GONE);
                }
            }

        }else{
            //无卡片信息时清空视图
            viewHolder.goodsNameTv.setText("");
            // Clears the tags and image so a reused view doesn't show a previous card's properties
            // or picture; setImageResource(0) removes the drawable.
            viewHolder.proptertiesFl.removeAllViews();
            viewHolder.goodsPicIv.setImageResource(0);
        }
    }

    /**
     * Sends the analytics event first, then forwards the card to mskuGoodsAction when card info
     * and a listener both exist.
     */
    @Override
    public void onItemClick(View view, int i, MSKUGoodsCustomizeMessage content, UIMessage uiMessage) {
        //IM消息 点击事件
        //点击事件埋点统计
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        // Without card info key3 is the empty string, and a null supplier issue id is also turned
        // into an empty string.
        map.put("key3", content.getMSKUCardInfo() != null ? StringUtils.null2Length0(content.getMSKUCardInfo().getSupplierIssueId()) : "");
        if(ImUserInfoUtils.getImUserInfo().isQuanbuApp()){
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_goods_card_click", "群聊-商品卡片-点击", map);
        }else if(ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_goods_card_click", "群聊-商品卡片-点击", map);
        }
        if (content.getMSKUCardInfo() != null && RongYunIM.getInstance().getIMCardClickListener() != null) {
            // Builds the argument by joining the two ids: supplier issue id "S1" and SKU id "K9"
            // give "S1&skuId=K9".
            RongYunIM.getInstance().getIMCardClickListener().mskuGoodsAction(content.getMSKUCardInfo().getSupplierIssueId() + "&skuId=" + content.getMSKUCardInfo().getId());
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int i, MSKUGoodsCustomizeMessage content, UIMessage uiMessage) {
    }

    /**
     * Views cached in newView for bindView to fill.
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
