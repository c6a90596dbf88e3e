/*
 * Lets a merchant pick products from a paged list and submit them for quoting. initData wires the
 * click listeners, the adapter and pull-to-refresh, then asks the presenter for page 1. The
 * presenter answers through responseList or failList, which replace or append adapter data and
 * keep the page counter and the loading flags in step. Selection is stored in each
 * ProductQuoteBean's select flag, and the count label and select-all icon are recounted from the
 * adapter after every change. Commit sends the selected commodity ids through addProductQuote, and
 * responseAdd forwards the selected beans to ProductQuoteCommitActivity and closes this screen.
 */
package com.quatatra.etamine.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.ProductQuoteAddAdapter;
import com.quatatra.etamine.merchant.bean.ProductAddListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductAddRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.component.DaggerProductQuoteAddComponent;
import com.quatatra.etamine.merchant.contract.ProductQuoteAddContract;
import com.quatatra.etamine.merchant.module.ProductQuoteAddModule;
import com.quatatra.etamine.merchant.presenter.ProductQuoteAddPresenter;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @使用场景 新增商品报价
 */
public class ProductAddActivity extends MerchantBaseActivity<ProductQuoteAddPresenter>
        implements ProductQuoteAddContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_commit)
    TextView mCommitTv;
    @BindView(R.id.tv_select_count)
    TextView mSelectCountTv;
    @BindView(R.id.tv_select_all)
    TextView mSelectAllTv;

    private ProductQuoteAddAdapter mAdapter;

    /**
     * Only the select-all button flips this value; item taps change the beans but leave it as is,
     * so the next select-all tap applies the negation of this flag, not of what is shown.
     */
    private boolean mSelectAll = false;

    /**
     * 1-based page sent to the server: reset to 1 on refresh, raised before each load-more, and
     * lowered again when a load-more fails.
     */
    private int mCurrentPage = 1;
    /**
     * A response with fewer rows than this marks the last page.
     */
    private int mPageSize = 10;
    /**
     * Records whether the request in flight is a refresh, so responseList replaces rather than
     * appends and failList knows whether to roll the page back.
     */
    private boolean mIsRefresh = false;
    /**
     * Set before each request and cleared when it answers, so loadMoreDao cannot start a second
     * page request while one is pending.
     */
    private boolean mIsLoading = false;
    private boolean mIsLastPage;

    /**
     * Snapshot of the selected beans taken at commit and sent on in responseAdd.
     */
    private List<ProductQuoteBean> mSelectProductList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter;
        // this has to happen before initData calls getDataList.
        DaggerProductQuoteAddComponent
                .builder()
                .appComponent(appComponent)
                .productQuoteAddModule(new ProductQuoteAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_add_product;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> {
            this.finish();
        });
        // White status bar, with the toolbar pushed down by the status bar height so it is not
        // drawn under it.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        // Listeners and the adapter are set up before the first request, because responses and
        // setSelectCountText read mAdapter.
        initListener();
        initRecommendView();
        initRefresh();
        getDataList(true);
    }

    /**
     * A refresh resets to page 1; a load-more keeps the page loadMoreDao has already raised, e.g.
     * a refresh asks for page 1 with 10 rows.
     */
    private void getDataList(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
        }
        mIsLoading = true;
        ProductAddListRequestBean bean = new ProductAddListRequestBean();
        bean.setPageNum(mCurrentPage);
        bean.setPageSize(mPageSize);
        // The list is scoped to the logged-in user's enterprise record id.
        bean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
        mPresenter.getProductQuoteAddList(bean, isRefresh);
    }

    /**
     * Called when the list scrolls to its end; after page 2 loads a full 10 rows, this raises the
     * page to 3 and fetches it.
     */
    private void loadMoreDao() {
        if (mIsLastPage) {
            mAdapter.loadMoreEnd();
            return;
        }

        // While a request is pending the page is left unchanged, so repeated scroll events cannot
        // skip a page.
        if (!mIsLoading) {
            mCurrentPage++;
            getDataList(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Clears the loading flag after every list response; failList clears it itself after a
     * failure.
     */
    private void resultFinished() {
        //加载完成
        if (null != mAdapter) {
            // Stops the load-more spinner, then marks load-more ended if the last response was
            // short or empty.
            mAdapter.loadMoreComplete();
            if (mIsLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        mIsLoading = false;
    }

    private void initListener() {
        mCommitTv.setOnClickListener(this);
        mSelectAllTv.setOnClickListener(this);
    }

    private void initRecommendView() {
        mAdapter = new ProductQuoteAddAdapter(this, R.layout.item_product_quote_add);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setSelected(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // Adds a 1dp divider between rows.
        recyclerview.addItemDecoration(new SimpleDecoration(this, ConvertUtils.toPx(this, 1.0F), this.getResources().getColor(R.color.color_EEEEF1)));
        // Ties load-more to this RecyclerView, so reaching the bottom calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        // Shows a count of 0 before any data arrives.
        setSelectCountText();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap flips only that bean, redraws only that row, and recounts the label.
                ProductQuoteBean itemBean = (ProductQuoteBean) adapter.getData().get(position);
                itemBean.setSelect(!itemBean.isSelect());
                adapter.notifyItemChanged(position);
                setSelectCountText();
            }
        });
    }

    /**
     * Counts selected beans, fills the count into the string resource and colours the digits. For
     * 3 selected, "3" is found in the formatted text and a one-character span starting there is
     * coloured.
     */
    private void setSelectCountText() {
        int selectCount = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                selectCount += 1;
            }
        }
        String sSelectCount = "" + selectCount;
        String str = String.format(getString(R.string.product_quote_select), selectCount);
        SpannableString spannableString = new SpannableString(str);
        // indexOf takes the first place the digits appear in the formatted text.
        int index = str.indexOf(sSelectCount);
        spannableString.setSpan(new ForegroundColorSpan(0xff5e72f8), index, index + sSelectCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSelectCountTv.setText(spannableString);

        // The nonzero check keeps an empty list from showing as all selected, since 0 equals a
        // size of 0.
        if (selectCount != 0 && selectCount == mAdapter.getData().size()) {
            Drawable drawable = getResources().getDrawable(R.drawable.merchant_product_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mSelectAllTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.inquiry_product_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mSelectAllTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private void initRefresh() {
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF0036"));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 and replaces the list.
                getDataList(true);
            }
        });
    }

    @Override
    public void showLoading() {
        // The spinner is only changed when its state differs.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Cleared first so repeated commit taps do not pile up beans from earlier taps.
                mSelectProductList.clear();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        list.add(mAdapter.getData().get(i).getCommodityId());
                        mSelectProductList.add(mAdapter.getData().get(i));
                    }
                }
                // The request goes out only with at least one id; with none selected a toast asks
                // the user to choose products.
                if (list.size() > 0) {
                    ProductAddRequestBean bean = new ProductAddRequestBean();
                    bean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
                    bean.setCommodityIds(list);
                    mPresenter.addProductQuote(bean);
                } else {
                    ToastUtil.show2Txt("请选择产品");
                }
                break;
            case R.id.tv_select_all:
                // Sets every bean to the new flag, then redraws all rows, since any of them may
                // have changed.
                mSelectAll = !mSelectAll;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(mSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                setSelectCountText();
                break;
        }
    }

    @Override
    public void responseList(YSBaseListResponse<ProductQuoteBean> listBaseResult) {
        // With page size 10, 7 rows mark the last page, while 10 rows allow another load-more.
        if (null != listBaseResult && null != listBaseResult.getList() && listBaseResult.getList().size() != 0) {
            mIsLastPage = listBaseResult.getList().size() >= mPageSize ? false : true;
            // A refresh replaces the adapter data; a load-more appends to it.
            if (mIsRefresh) {
                mAdapter.replaceData(listBaseResult.getList());
            } else {
                mAdapter.addData(listBaseResult.getList());
            }
        } else {
            // An empty answer for page 1 clears the list and shows the empty view; on a later page
            // it only marks the end.
            if (1 == mCurrentPage) {
                mIsLastPage = true;
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            } else {
                mIsLastPage = true;
            }
        }
        resultFinished();

        // Stops the pull-to-refresh spinner whether this was a refresh or a load-more.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void failList() {
        // A failed load-more undoes the page increment so the next try asks for the same page; if
        // page 3 fails the counter drops back to 2. A failed refresh leaves the page at 1.
        if (!mIsRefresh) {
            mCurrentPage--;
            if (null != mAdapter) {
                mAdapter.loadMoreFail();
            }
        }
        mIsLoading = false;
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void responseAdd() {
        // The selected beans are passed as the serializable extra "list".
        if (mSelectProductList.size() > 0) {
            Intent intent = new Intent(this, ProductQuoteCommitActivity.class);
            intent.putExtra("list", (Serializable) mSelectProductList);
            startActivity(intent);
        } else {
            ToastUtil.show2Txt("请选择报价产品");
        }
        // The screen closes in both branches.
        finish();
    }

    /**
     * A failed add leaves the screen open with the selection unchanged.
     */
    @Override
    public void failAdd() {

    }

}
