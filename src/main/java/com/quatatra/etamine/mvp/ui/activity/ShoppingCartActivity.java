/*
 * Shows the cart returned by the presenter as ShoppingCartBean shops, each holding ItemsBean
 * lines. The footer is kept in step with the adapter's selection and delete-mode flag. Selection
 * lives on the item beans inside the adapter's data, so selectedItems walks that data afresh and
 * showTotals recomputes from it. This happens after toolbar toggles, list loads and
 * RefreshShoppingCartPriceEvent. Quantity edits arrive as RefreshShoppingCartNumberEvent and are
 * saved through the presenter. Each successful delete updates MyApplication.shoppingCarNum and
 * then fetches the list again, and the list is also fetched on every onResume.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityShoppingCartBinding;
import com.quatatra.etamine.di.component.DaggerShoppingCartComponent;
import com.quatatra.etamine.di.module.ShoppingCartModule;
import com.quatatra.etamine.mvp.contract.ShoppingCartContract;
import com.quatatra.etamine.mvp.data.event.RefreshShoppingCartNumberEvent;
import com.quatatra.etamine.mvp.data.event.RefreshShoppingCartPriceEvent;
import com.quatatra.etamine.mvp.model.bean.CartToInquiryBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;
import com.quatatra.etamine.mvp.presenter.ShoppingCartPresenter;
import com.quatatra.etamine.mvp.ui.adapter.ShoppingCartListAdapter;
import com.quatatra.frame.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart, grouped by shop: select goods, see the count and total, delete the selected
 * or all goods (delete mode, from the toolbar's right button), or send the selection to an inquiry.
 */
public class ShoppingCartActivity extends CustomBaseActivity<ShoppingCartPresenter> implements ShoppingCartContract.View {
    private ActivityShoppingCartBinding mBinding;
    private ShoppingCartListAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShoppingCartComponent.builder()
                .appComponent(appComponent)
                .shoppingCartModule(new ShoppingCartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityShoppingCartBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setOnBackClickListener(() -> finish());
        // Toggling delete mode changes no cart data; showTotals is called only to swap which
        // footer buttons are visible.
        mBinding.toolbar.setRightEvent("管理", v -> {
            mAdapter.setDeleteStatus(!mAdapter.isDeleteStatus());
            showTotals();
        });
        mAdapter = new ShoppingCartListAdapter(R.layout.shopping_cart_item, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.tvBtnDelete.setOnClickListener(v -> {
            // Ids come from every selected line, invalid ones included, unlike the totals and the
            // inquiry, which skip invalid lines.
            List<String> ids = new ArrayList<>();
            for (ShoppingCartBean.ItemsBean item : selectedItems()) {
                ids.add(item.getShopCartId());
            }
            if (ids.isEmpty()) {
                ToastUtil.show2Txt("请选择商品");
                return;
            }
            DeleteShoppingCartCommitBean bean = new DeleteShoppingCartCommitBean();
            bean.setShopCartIds(ids);
            mPresenter.deleteShoppingCart(bean);
        });
        // Delete-all needs no selection and sends no ids.
        mBinding.tvDeleteAll.setOnClickListener(v -> mPresenter.deleteAllShoppingCart());
        mBinding.tvBtnCommit.setOnClickListener(v -> {
            ArrayList<CartToInquiryBean> goods = new ArrayList<>();
            for (ShoppingCartBean.ItemsBean item : selectedItems()) {
                // Invalid lines are left out, so a selection made only of invalid lines gets the
                // same prompt as an empty selection.
                if (!item.isInvalid()) {
                    CartToInquiryBean bean = new CartToInquiryBean();
                    bean.setGoodsId(item.getGoodsId());
                    bean.setNumber(item.getNumber());
                    goods.add(bean);
                }
            }
            if (goods.isEmpty()) {
                ToastUtil.show2Txt("请选择商品");
                return;
            }
            Intent intent = new Intent(this, ConfirmInquiryActivity.class);
            // The ArrayList is put as a Serializable extra, so CartToInquiryBean must be
            // serializable for the intent to carry it.
            intent.putExtra("goodsIds", goods);
            intent.putExtra("fromShoppingCart", true);
            start(intent);
        });
        // Runs before any data arrives, so the footer starts at 0 items and ¥0.00.
        showTotals();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData does not fetch, so the first load also comes from here; returning from any
        // other screen reloads the cart.
        mPresenter.getShoppingCartList();
    }

    private List<ShoppingCartBean.ItemsBean> selectedItems() {
        List<ShoppingCartBean.ItemsBean> selected = new ArrayList<>();
        for (ShoppingCartBean shop : mAdapter.getData()) {
            // A shop with null items is skipped instead of failing the loop.
            if (shop.getItems() == null) {
                continue;
            }
            for (ShoppingCartBean.ItemsBean item : shop.getItems()) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /** Count and total of the selected, valid goods; delete mode swaps the buttons. */
    private void showTotals() {
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (ShoppingCartBean.ItemsBean item : selectedItems()) {
            if (item.isInvalid()) {
                continue;
            }
            // The count is raised before the price is parsed, so a line whose price does not parse
            // still counts but adds nothing to the total.
            count++;
            try {
                // Values go through String.valueOf into BigDecimal to avoid binary floating-point
                // error. For example, price 19.9 and number 3 give 59.7, shown as ¥59.70 after
                // setScale(2, HALF_UP).
                total = total.add(new BigDecimal(String.valueOf(item.getGoodsPrice()))
                        .multiply(new BigDecimal(String.valueOf(item.getNumber()))));
            } catch (NumberFormatException e) {
                // A price on request adds nothing to the total.
            }
        }
        mBinding.tvCountDesc.setText("已选" + count + "件");
        mBinding.tvTotalPrice.setText("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        boolean delete = mAdapter.isDeleteStatus();
        mBinding.tvBtnDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        mBinding.tvDeleteAll.setVisibility(delete ? View.VISIBLE : View.GONE);
        mBinding.tvBtnCommit.setVisibility(delete ? View.GONE : View.VISIBLE);
        mBinding.llShoppingCarTotalPrice.setVisibility(delete ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShoppingCartPriceEvent(RefreshShoppingCartPriceEvent event) {
        showTotals();
    }

    /** A quantity typed into a cart line is saved to the cart. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShoppingCartNumberEvent(RefreshShoppingCartNumberEvent event) {
        ShoppingCarSaveBean bean = new ShoppingCarSaveBean();
        bean.setGoodsId(event.getGoodsId());
        bean.setNumber(event.getNumber());
        // The list is not reloaded after this save; responseShoppingCartNumber only updates the
        // global cart count.
        mPresenter.getShoppingCarUpdate(bean);
    }

    @Override
    public void responseShoppingCartList(List<ShoppingCartBean> shoppingCartBeans) {
        // Null and empty both show the empty view; clearing first keeps old shops from staying
        // beside it.
        if (shoppingCartBeans == null || shoppingCartBeans.isEmpty()) {
            mAdapter.clear();
            mAdapter.setEmptyView();
        } else {
            mAdapter.setNewData(shoppingCartBeans);
        }
        // Totals are recomputed from the new beans, whose selection flags replace those of the
        // previous list.
        showTotals();
    }

    @Override
    public void failShoppingCartList() {
        mAdapter.clear();
        mAdapter.setEmptyView();
    }

    @Override
    public void responseDeleteShoppingCart(DeleteShoppingCartResultBean result) {
        // A null result resets the global cart count to 0.
        MyApplication.shoppingCarNum = result == null ? 0 : result.getTotalProductNumber();
        // Reloading refreshes the shops and, through responseShoppingCartList, the totals.
        mPresenter.getShoppingCartList();
    }

    @Override
    public void failDeleteShoppingCart() {
    }

    @Override
    public void responseDeleteAllShoppingCart(DeleteShoppingCartResultBean result) {
        // The result is not read; the global count is set to 0 directly.
        MyApplication.shoppingCarNum = 0;
        mPresenter.getShoppingCartList();
    }

    @Override
    public void failDeleteAllShoppingCart() {
    }

    @Override
    public void responseShoppingCartNumber(ShoppingCarSaveResult shoppingCarSaveResult) {
        // A null result leaves the global count unchanged.
        if (shoppingCarSaveResult != null) {
            MyApplication.shoppingCarNum = shoppingCarSaveResult.getTotalProductNumber();
        }
    }
}
