/*
 * Lists products in a layout the caller chooses, handing all field binding to
 * OrderUtils.setProductData along with the invalid and grid flags. In invalid mode the compare and
 * cart icons are hidden after that binding. The cart icon is registered as a child-click target
 * for the host. setEmptyView builds a placeholder whose action button can be shown or removed.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;

public class GoodsListAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

    private Context context;
    /**
     * Both flags stay false when the two-argument constructor is used.
     */
    private boolean isInvalid;
    private boolean isGrid;

    public GoodsListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public GoodsListAdapter(Context context, int layoutResId, boolean isInvalid, boolean isGrid) {
        super(layoutResId);
        this.context = context;
        this.isInvalid = isInvalid;
        this.isGrid = isGrid;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean item) {
        helper.addOnClickListener(R.id.iv_shopping_car);
        OrderUtils.setProductData(helper, item, mContext, isInvalid, isGrid);
        // Runs after setProductData so these icons end up hidden however that call set them. The
        // flag is fixed per adapter, so every row of one adapter gets the same treatment.
        if (isInvalid) {
            helper.setGone(R.id.iv_compare, false);
            helper.setGone(R.id.iv_shopping_car, false);
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The button's text and listener are set in either case; isVisibity only decides between
     * VISIBLE and GONE.
     */
    public void setEmptyView(int id, String text, View.OnClickListener onClickListener, String buttonText, boolean isVisibity) {
        View emptyView = View.inflate(context, R.layout.publish_empty, null);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        TextView tvPublish = emptyView.findViewById(R.id.tv_publish);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        imageView.setImageResource(id);
        tvPublish.setText(buttonText);
        tvPublish.setOnClickListener(onClickListener);
        if (isVisibity) {
            tvPublish.setVisibility(View.VISIBLE);
        } else {
            tvPublish.setVisibility(View.GONE);
        }
        setEmptyView(emptyView);
    }
}
