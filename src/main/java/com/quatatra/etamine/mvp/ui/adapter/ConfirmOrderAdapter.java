/*
 * Binds product beans into order-confirmation rows. Each row shows property tags, a product image,
 * the name and, when the bean has activity descriptions, a row of labels. OrderUtils does the tag,
 * image and label drawing, and an empty view can be supplied for an empty list.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

    private ProductDetailBean mProductBean;
    private Context context;

    public ConfirmOrderAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Runs for each bound row. Rows are recycled, so every visibility below is set on both
     * branches rather than left at the layout default.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean productBean) {

        FlowLayout flProperties = helper.getView(R.id.fl_properties);
        OrderUtils.setProperties(flProperties, productBean, context);

        ImageView iv_product = helper.getView(R.id.iv_product_img);
        OrderUtils.setImageList(productBean,context,iv_product);
        helper.setText(R.id.product_name, StringUtils.null2Length0(productBean.getName()));

        //减免活动文本
        FlowLayout reduceActivityView = helper.getView(R.id.reduce_activity);
        // Hides the label row when the activity list is null or empty, so a recycled row never
        // keeps labels from an earlier product. Otherwise the labels are drawn in the opaque ARGB
        // colour 0xffff0036.
        if (productBean == null || productBean.getActivityDescribe() == null || productBean.getActivityDescribe().size() == 0) {
            reduceActivityView.setVisibility(View.GONE);
        } else {
            reduceActivityView.setVisibility(View.VISIBLE);
            OrderUtils.updateLabel(reduceActivityView, productBean.getActivityDescribe(), mContext, 0, 0xffff0036, false);
        }
    }

    /**
     * Stores the bean and redraws only adapter position 0, not the whole list.
     */
    public void setProductBean(ProductDetailBean productBean) {
        mProductBean = productBean;
        notifyItemChanged(0);
    }


    public void clear() {
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Builds a fresh item_empty view from the given image and hint. The base adapter shows it
     * while the data list is empty.
     */
    public void setEmptyView(int res, String hint) {
        View emptyView = View.inflate(context, R.layout.item_empty, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(hint);
        ivEmpty.setImageResource(res);
        setEmptyView(emptyView);
    }


}
