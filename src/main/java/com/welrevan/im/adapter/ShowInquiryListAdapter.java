/*
 * Binds inquiry list entries to row views for a BaseQuickAdapter list. convert registers a child
 * click on the send button and then hands the row to the static setInquiryAdapterData. That method
 * looks up the row's child views by id and fills the number and status. It fills the name, image,
 * time, price, quantity and properties from the first detail entry. It shows or hides the close
 * area and picks the send button's background from the current IM user's channel code. clear and
 * setEmptyView manage the list contents and the placeholder shown when it has no items.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.InquiryListResult;
import com.welrevan.im.util.FlowLayout;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowInquiryListAdapter extends BaseQuickAdapter<InquiryListResult.InquiryListBean, BaseViewHolder> {
    private Context context;

    public ShowInquiryListAdapter(Context context, int resourceId) {
        super(resourceId);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, InquiryListResult.InquiryListBean item) {
        // Taps on tv_send go to the adapter's item-child click listener rather than the whole-row
        // click, so whoever owns the adapter must set that listener.
        helper.addOnClickListener(R.id.tv_send);

        // Passes false so the close area stays hidden in every list row.
        setInquiryAdapterData(context, helper.itemView, item, false);
    }

    /**
     * Empties the backing list in place and redraws; with no items left, the placeholder from
     * setEmptyView is shown.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates a fresh item_empty view on each call, fills its text and icon, and passes it to the
     * base adapter's setEmptyView(View); the signatures differ, so this does not call itself.
     */
    public void setEmptyView(int icResId, String listEmptyValue) {
        View emptyView = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_empty);
        textView.setText(listEmptyValue);
        imageView.setImageResource(icResId);
        this.setEmptyView(emptyView);
    }

    /**
     * Being static, it fills any view that carries these child ids; every lookup is used without a
     * null check, so the view must contain all ten ids.
     */
    public static void setInquiryAdapterData(Context context, View view, InquiryListResult.InquiryListBean inquiryListBean, boolean isShowClose) {
        TextView tv_rfqNo = view.findViewById(R.id.tv_rfqNo);
        TextView tv_createTime = view.findViewById(R.id.tv_createTime);
        TextView tv_status = view.findViewById(R.id.tv_status);
        TextView tv_commodityName = view.findViewById(R.id.tv_commodityName);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView tv_send = view.findViewById(R.id.tv_send);
        FlowLayout flowLayout = view.findViewById(R.id.fl_properties);
        ImageView iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);

        InquiryListResult.InquiryListBean item = inquiryListBean;
        // null2Length0 turns a null into an empty string before it reaches setText.
        tv_rfqNo.setText(StringUtils.null2Length0(item.getRfqNo()));
        tv_status.setText(StringUtils.null2Length0(item.getStatusName()));

        // Only the first detail entry is displayed; with a null or empty list the goods fields
        // keep whatever they held before.
        if (item.getBdsRfqDetailList() != null && item.getBdsRfqDetailList().size() > 0) {
            InquiryListResult.InquiryListBean.BdsRfqDetailListBean rfqBean = item.getBdsRfqDetailList().get(0);
            tv_commodityName.setText(StringUtils.null2Length0(rfqBean.getGoodsName()));
            // Without an image, the pending Glide request is cleared and the drawable removed, so
            // a recycled row neither keeps nor later receives another item's picture.
            if (rfqBean.getGoodsImage() != null) {
                Glide.with(context).load(rfqBean.getGoodsImage()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_goods_pic);
            } else {
                Glide.with(context).clear(iv_goods_pic);
                iv_goods_pic.setImageDrawable(null);
            }
            tv_createTime.setText(StringUtils.null2Length0(rfqBean.getCreateTime()));
            // The price follows a yuan sign only when GoodsUtils.checkPriceVaild accepts it;
            // otherwise the sign is followed by "--".
            if (GoodsUtils.checkPriceVaild(rfqBean.getExpectPrice())) {
                tv_money.setText("\u00A5" + StringUtils.null2Length0(rfqBean.getExpectPrice()));
            } else {
                tv_money.setText("\u00A5" + "--");
            }

            // Quantity and unit are joined before the null check, e.g. 5 and "kg" give " x5kg".
            tv_number.setText(" x" + StringUtils.null2Length0(rfqBean.getRfqNum() + rfqBean.getUnitName()));

            // Copies the first detail's goods properties into PropertiesBean objects for
            // GoodsUtils.addProperties; when there are none, an empty list is still passed.
            List<CustomMessageBean.PropertiesBean> propertiesBeans = new ArrayList<>();
            if (item.getBdsRfqDetailList().get(0).getBdsGoodsProperties() != null && item.getBdsRfqDetailList().get(0).getBdsGoodsProperties().size() > 0) {
                for (int i = 0; i < item.getBdsRfqDetailList().get(0).getBdsGoodsProperties().size(); i++) {
                    CustomMessageBean.PropertiesBean propertiesBean = new CustomMessageBean.PropertiesBean();
                    propertiesBean.setKey(item.getBdsRfqDetailList().get(0).getBdsGoodsProperties().get(i).getKey());
                    propertiesBean.setValue(item.getBdsRfqDetailList().get(0).getBdsGoodsProperties().get(i).getValue());
                    // showType falls back to 0 when the text is not a number, e.g. "2" gives 2,
                    // while null or "x" is logged and gives 0.
                    int showType = 0;
                    try {
                        showType = Integer.parseInt(item.getBdsRfqDetailList().get(0).getBdsGoodsProperties().get(i).getShowType());
                    } catch (NumberFormatException e) {
                        LogUtils.error(e);
                    }
                    propertiesBean.setShowType(showType);
                    propertiesBeans.add(propertiesBean);
                }
            }
            GoodsUtils.addProperties(flowLayout, propertiesBeans, context);
        }

        if (isShowClose) {
            rl_close.setVisibility(View.VISIBLE);
        } else {
            rl_close.setVisibility(View.GONE);
        }

        //根据channelCode的不同适配不同的颜色
        if (ImUserInfoUtils.getImUserInfo() != null && ImUserInfoUtils.getImUserInfo().getChannelCode() != null) {
            // Reached only when an IM user and its channel code exist; "1", "2" and "3" each
            // select a background, and any other code leaves the button's background unchanged.
            String channelCode = ImUserInfoUtils.getImUserInfo().getChannelCode();
            if (channelCode.equals("1")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_3225de_4);
            } else if (channelCode.equals("2")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
            } else if (channelCode.equals("3")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_0e6aff_4);
            }
        }
    }
}
