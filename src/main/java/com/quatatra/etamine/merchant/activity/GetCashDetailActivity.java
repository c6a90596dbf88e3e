/*
 * Shows the payment-collection detail for the seller allotment code passed in the intent extras.
 * It sends a detail request through MarketOrderViewModel, and the LiveData observer fills two
 * lists (payment requests and products) plus a code label. Tapping the cancel control on a
 * payment-request row opens a confirmation dialog, and confirming sends a cancel request for that
 * row's finance payment id. A successful cancel sends the detail request again, so the lists are
 * redrawn from fresh data. Observers are attached in initObserve before the first request is sent.
 */
package com.quatatra.etamine.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.MarketOrderApplyMsgItemAdapter;
import com.quatatra.etamine.merchant.adapter.MarketOrderMsgItemAdapter;
import com.quatatra.etamine.merchant.bean.GetCashCancelBean;
import com.quatatra.etamine.merchant.bean.GetCashDetailResult;
import com.quatatra.etamine.merchant.bean.MarketOrderCashDetailBean;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.MarketOrderViewModel;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.frame.util.ToastUtil;

public class GetCashDetailActivity extends MerchantBaseActivity {
    /**
     * Shows the payment-request rows through the apply adapter; mRecyclerView1 shows the product
     * rows.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView1;
    private MarketOrderApplyMsgItemAdapter marketOrderApplyMsgItemAdapter;
    private MarketOrderMsgItemAdapter marketOrderMsgItemAdapter;
    private MarketOrderViewModel mMarketOrderViewModel;
    private QBToolBarView mToolBar;
    private CommonNoTitleDialogFragment saveDialogFragment;
    /**
     * Read from the intent extras in initData and used by both detail requests, the first one and
     * the refresh after a cancel; it stays null when the intent has no extras.
     */
    private String sellerAllotGoodsCode;
    private TextView mTvSellerAllotGoodsCode;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        // The ViewModel is created here because initData, which runs afterwards, needs it.
        mMarketOrderViewModel = new ViewModelProvider(this).get(MarketOrderViewModel.class);
        return R.layout.activity_getcash_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToolBar = findViewById(R.id.toolbar);
        DisplayUtils.setStatusBarColor(this, mToolBar);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTvSellerAllotGoodsCode = findViewById(R.id.tv_sellerAllotGoodsCode);
        mRecyclerView1 = findViewById(R.id.recyclerView1);
        mToolBar.setOnBackClickListener(this::finish);
        mToolBar.setTitle("收款详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras the request is still sent, with a null code.
        if (bundle != null) {
            sellerAllotGoodsCode = bundle.getString("sellerAllotGoodsCode");
        }
        initObserve();
        MarketOrderCashDetailBean marketOrderCashDetailBean = new MarketOrderCashDetailBean();
        marketOrderCashDetailBean.setSellerAllotGoodsCode(sellerAllotGoodsCode);
        mMarketOrderViewModel.getCashDetail(marketOrderCashDetailBean);
        // Hidden again by the detail observer, whether the request succeeds or fails.
        showLoading();
        marketOrderApplyMsgItemAdapter = new MarketOrderApplyMsgItemAdapter(R.layout.item_get_cash_detail_goods,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(marketOrderApplyMsgItemAdapter);
        marketOrderMsgItemAdapter = new MarketOrderMsgItemAdapter(R.layout.item_get_cash_detail_apply,this);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView1.setAdapter(marketOrderMsgItemAdapter);

        // Only payment-request rows react to child clicks, and only the cancel view among them.
        marketOrderApplyMsgItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_cash_detail_cancel) {
                saveDialogFragment =  CommonNoTitleDialogFragment.newInstance("确认取消申请？", "确定");
                saveDialogFragment.setOnConfirmClickListener(() -> {
                    showLoading();
                    GetCashCancelBean getCashCancelBean = new GetCashCancelBean();
                    // The row is looked up by the clicked position when confirm is pressed, not
                    // when the dialog opens.
                    getCashCancelBean.setFinancePaymentId(marketOrderApplyMsgItemAdapter.getData().get(position).getFinancePaymentId());
                    mMarketOrderViewModel.getCancelGetCashApply(getCashCancelBean);
                });
                // The class name is used as the fragment tag.
                saveDialogFragment.show(getSupportFragmentManager(), getClass().getName());
            }
        });
    }

    private void initObserve() {
        mMarketOrderViewModel.getCashDetailResult().observe(this, response -> {
            hideLoading();
            // A failed response or a missing body falls through to the toast with the server
            // message.
            if (response.isSuccess() && response.getBody() != null) {
                GetCashDetailResult result = response.getBody();
                // A null or empty list hides that RecyclerView. The adapter keeps its old rows, so
                // after a cancel that empties the list the stale rows are hidden rather than
                // cleared.
                if (result.getPaymentRequestList() != null && result.getPaymentRequestList().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // replaceData swaps the whole list, so a refresh never appends duplicates.
                    marketOrderApplyMsgItemAdapter.replaceData(result.getPaymentRequestList());
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
                if (result.getProductList() != null && result.getProductList().size() > 0) {
                    mRecyclerView1.setVisibility(View.VISIBLE);
                    marketOrderMsgItemAdapter.replaceData(result.getProductList());
                } else {
                    mRecyclerView1.setVisibility(View.GONE);
                }
                // A null code is shown as an empty label instead of the text "null".
                mTvSellerAllotGoodsCode.setText(StringUtils.null2Length0(result.getSellerAllotGoodsCode()));
            } else {
                ToastUtil.show2Txt(response.getMsg());
            }
        });

        // 取消成功后重新拉取提现详情
        mMarketOrderViewModel.getCancelGetCashApplyResult().observe(this, response -> {
            // The message is shown on success and on failure alike.
            hideLoading();
            ToastUtil.show2Txt(response.getMsg());
            // This refresh runs without showLoading, and the detail observer's hideLoading has
            // nothing left to hide.
            if (response.isSuccess()) {
                MarketOrderCashDetailBean marketOrderCashDetailBean = new MarketOrderCashDetailBean();
                marketOrderCashDetailBean.setSellerAllotGoodsCode(sellerAllotGoodsCode);
                mMarketOrderViewModel.getCashDetail(marketOrderCashDetailBean);
            }
        });

    }

    /**
     * Empty hook: this screen uses no dependency injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
