/*
 * Binds the quoted products of an inquiry. Each row reads the product snapshot stored on its
 * detail entry and shows its properties, image, name, unit, taxed price and quoted quantity. When
 * the product has activity tags, they are shown as red labels. Image and property filling are
 * delegated to OrderUtils, and `clear` and the empty-view helper manage the list as a whole.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.frame.view.flowlayout.FlowLayout;

/**
 * @Description: 商品列表适配器
 */
public class ConfirmInquiryOrderAdapter extends BaseQuickAdapter<InquiryResultBean.DetailsBean, BaseViewHolder> {
    private Context context;
    private ProductDetailBean mProductBean;

    public ConfirmInquiryOrderAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, InquiryResultBean.DetailsBean detailsBean) {
        // Rows with no detail or no goods snapshot are left unbound, because every field below
        // reads the snapshot.
        if (detailsBean == null || detailsBean.getGoodsSnapshot() == null){
            return;
        }
        ProductDetailBean mProduct = detailsBean.getGoodsSnapshot();
        FlowLayout fl_properties = holder.getView(R.id.fl_properties);
        OrderUtils.setProperties(fl_properties, mProduct, context);
        ImageView iv_product_img = holder.getView(R.id.iv_product_img);
        OrderUtils.setImageList(mProduct,context,iv_product_img);
        holder.setText(R.id.product_name, StringUtils.null2Length0(mProduct.getName()));
        holder.setText(R.id.tv_buyNumPrice,StringUtils.null2Length0(mProduct.getUnit()));
        // Shows the taxed price from the detail entry, not from the snapshot; null becomes an
        // empty string.
        holder.setText(R.id.tv_priceNum,StringUtils.null2Length0(detailsBean.getPriceTax()));
        // Builds the unit suffix, so "吨" gives "元/吨" and a null unit gives just "元/".
        if(mProduct.getUnit() != null){
            holder.setText(R.id.tv_price, "元/" + StringUtils.null2Length0(mProduct.getUnit()));
        } else {
            holder.setText(R.id.tv_price, "元/");
        }

        if (!TextUtils.isEmpty(detailsBean.getQuoNum())){
            // The quoted quantity is parsed as a double and truncated, so "12.0" shows 12 and
            // "2.9" shows 2. The value must be numeric when non-empty.
            holder.setText(R.id.tv_buyNum,String.valueOf((int)Double.parseDouble(detailsBean.getQuoNum())));
        }

        FlowLayout fl_activity = holder.getView(R.id.reduce_activity);
        // Tag labels are drawn only for a non-empty tag list, in colour 0xFFFF0036; otherwise the
        // flow layout is removed from the layout with GONE.
        if (mProduct != null && mProduct.getActivityTags() != null && mProduct.getActivityTags().size() != 0){
            fl_activity.setVisibility(View.VISIBLE);
            OrderUtils.updateLabel(fl_activity, OrderUtils.getactivityTags(mProduct), mContext,
                    0, 0xFFFF0036,Boolean.valueOf(false));
        }else {
            fl_activity.setVisibility(View.GONE);
        }

    }

    /**
     * Empties the backing list in place and redraws all rows.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_empty with the given image and text and hands it to the base
     * setEmptyView(View).
     */
    public void setEmptyView(int src, String text) {
        View empty = View.inflate(context, R.layout.item_empty, null);
        TextView tvEmpty = empty.findViewById(R.id.tv_empty);
        ImageView ivEmpty = empty.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(src);
        setEmptyView(empty);
    }

}
