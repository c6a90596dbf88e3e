/*
 * Shows the shopping cart grouped by shop: each row holds the shop name, a shop-level select icon
 * and a nested list of that shop's products. Selection is kept in the beans, as the shop's
 * selected flag and each product's selected flag, and both click paths change those flags, rebind
 * the shop row and post a price-refresh event so the screen can recompute the total. The
 * deleteStatus flag changes what can be selected: in normal mode invalid products cannot be
 * selected, while in delete mode every product can. setDeleteStatus refreshes every row so that
 * each nested adapter is rebuilt with the new mode.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.data.event.RefreshShoppingCartPriceEvent;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;
import com.quatatra.frame.util.EventBusUtil;

import java.util.List;

public class ShoppingCartListAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    public static final String ALL_QUO_STATUS = "ALL_QUO";//全部询价状态
    public static final String PART_QUO_STATUS = "PART_QUO";//部分询价状态
    public static final String PUBLISH_STATUS = "PUBLISH";//已发布状态
    /**
     * Copied into each nested product adapter when it is built in setProductData, so a change only
     * takes effect once rows are rebound.
     */
    private boolean deleteStatus;
    private onListItemClickListener mOnListItemClickListener;


    public ShoppingCartListAdapter(int layoutId, Context context) {
        super(layoutId);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartBean item) {

        // The shop position is read at bind time and captured by the nested listeners, which
        // refresh this row by that position.
        setProductData((RecyclerView) helper.getView(R.id.rv_product), item, helper.getAdapterPosition());
        // True when at least one product is still valid; this decides whether the shop icon is
        // drawn as selectable or as invalid.
        boolean selectedVisiable = false;// 是否有未失效的商品
        if (item.getItems() != null && item.getItems().size() > 0) {
            for (int i = 0; i < item.getItems().size(); i++) {
                if (!item.getItems().get(i).isInvalid()) {
                    selectedVisiable = true;
                    break;
                }
            }
        }
        ImageView imageViewSelector = (ImageView) helper.getView(R.id.iv_select);
        imageViewSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The valid-product check is repeated at click time because the bean may have
                // changed since the row was bound.
                if (item.getItems() != null) {
                    boolean selectedVisiable = false;
                    if (item.getItems() != null && item.getItems().size() > 0) {
                        for (int i = 0; i < item.getItems().size(); i++) {
                            if (!item.getItems().get(i).isInvalid()) {
                                selectedVisiable = true;
                                break;
                            }
                        }
                    }
                    // A shop with only invalid products ignores taps in normal mode but can still
                    // be selected in delete mode so those products can be removed.
                    if (selectedVisiable || deleteStatus) {// 商品没失效或处于删除模式才执行
                        if (deleteStatus) {
                            boolean isSelected = !item.isSelected();
                            item.setSelected(isSelected);
                            // In delete mode every product, invalid ones included, takes the
                            // shop's new state.
                            for (int i = 0; i < item.getItems().size(); i++) {
                                item.getItems().get(i).setSelected(isSelected);
                            }
                            notifyItemChanged(helper.getAdapterPosition());
                            EventBusUtil.post(new RefreshShoppingCartPriceEvent());
                        } else {
                            boolean isSelected = !item.isSelected();
                            item.setSelected(isSelected);
                            for (int i = 0; i < item.getItems().size(); i++) {
                                // In normal mode invalid products are never marked, so selecting a
                                // shop with products A (valid) and B (invalid) selects only A, and
                                // deselecting clears both.
                                item.getItems().get(i).setSelected(isSelected && !item.getItems().get(i).isInvalid());
                            }
                            notifyItemChanged(helper.getAdapterPosition());
                            EventBusUtil.post(new RefreshShoppingCartPriceEvent());
                        }
                    }
                }
            }
        });
        // In delete mode the selectable icon is also used for shops with only invalid products,
        // matching the click rule above.
        if (selectedVisiable) {
            imageViewSelector.setImageResource(R.drawable.inquiry_product_selector);
        } else if (deleteStatus) {
            imageViewSelector.setImageResource(R.drawable.inquiry_product_selector);
        } else {
            imageViewSelector.setImageResource(R.drawable.inquiry_product_invalid);
        }
        imageViewSelector.setSelected(item.isSelected());
        // 填充数据
        helper.setText(R.id.tv_company, item.getCompanyInfoName());
    }

    /**
     * 填充店铺下的商品列表
     */
    private void setProductData(RecyclerView recyclerView, ShoppingCartBean shoppingCartBean, int position) {
        // A new nested adapter is built on each bind and given the current deleteStatus, so
        // rebinding a shop row is enough to refresh its products.
        final List<ShoppingCartBean.ItemsBean> shoppingCartProductBeans = shoppingCartBean.getItems();
        ShoppingCartProductListAdapter adapter = new ShoppingCartProductListAdapter(R.layout.shopping_cart_product_item, mContext, deleteStatus);
        recyclerView.setAdapter(adapter);
        adapter.replaceData(shoppingCartProductBeans);
        // The layout manager is only created once per RecyclerView, because recycled rows keep the
        // one set on their first bind.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter helper1, final View view, final int position1) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        ShoppingCartBean.ItemsBean quotationProductEntity = (ShoppingCartBean.ItemsBean) helper1.getData().get(position1);
                        // Same rule as the shop icon: an invalid product can only be toggled in
                        // delete mode.
                        if (!quotationProductEntity.isInvalid() || deleteStatus) {// 商品没失效或处于删除模式才执行
                            quotationProductEntity.setSelected(!quotationProductEntity.isSelected());
                            // After toggling, the shop is marked selected if any product is
                            // selected, for example A selected and B not gives a selected shop,
                            // and deselected only when none are.
                            for (int i = 0; i < shoppingCartProductBeans.size(); i++) {
                                if (shoppingCartProductBeans.get(i).isSelected()) {
                                    shoppingCartBean.setSelected(true);
                                    // Rebinding the shop row rebuilds its nested adapter, so the
                                    // product icons redraw from the changed beans.
                                    notifyItemChanged(position);
                                    EventBusUtil.post(new RefreshShoppingCartPriceEvent());
                                    return;
                                }
                            }
                            shoppingCartBean.setSelected(false);
                            notifyItemChanged(position);
                            EventBusUtil.post(new RefreshShoppingCartPriceEvent());
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnListItemClickListener != null) {
                    mOnListItemClickListener.onItemClick((InquiryResultBean.DetailsBean) adapter.getData().get(position));
                }
            }
        });

    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();

    }

    /**
     * The empty view shows a "go browse" link that opens MainActivity with mCurPos set to 0.
     */
    public void setEmptyView() {
        View view = View.inflate(mContext, R.layout.item_empty1, null);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        View tvStroll = view.findViewById(R.id.tv_stroll);
        tvStroll.setVisibility(View.VISIBLE);
        tvEmpty.setText("还没有商品信息，去逛逛吧");
        tvStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos", 0);
                mContext.startActivity(intent);
            }
        });
        setEmptyView(view);
    }


    public void setOnListItemClickListener(onListItemClickListener listener) {
        this.mOnListItemClickListener = listener;
    }


    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Refreshes all rows so every shop row rebuilds its nested adapter with the new mode and
     * recomputes which select icons are enabled.
     */
    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
        notifyDataSetChanged();
    }

    public interface onListItemClickListener {
        void onItemClick(InquiryResultBean.DetailsBean location);
    }
}
