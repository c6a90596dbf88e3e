/*
 * Shows the supplier's quote requests as a paged list, filtered by the status strings in the
 * "orderStatus" argument. The flow runs initData, then initListData, then getMarketList, which
 * builds a MyQuoteManageBean and asks the presenter for a page. The presenter answers through
 * OnResultList or onFail, and both clear isLoading. The fields curPage, isRefresh, isLoading and
 * isLastPage carry the paging state between a request and its callback. The reply button opens a
 * price dialog whose confirm sends a SaveBarGainInfoBean, and OnSaveBarGainInfo, a pull-to-refresh
 * or an OrderListRefreshEvent1 each reload page 1.
 */
package com.quatatra.etamine.merchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseFragment;
import com.quatatra.etamine.merchant.activity.MyQuoteDetailActivity;
import com.quatatra.etamine.merchant.adapter.MyQuoteManageListAdapter;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.component.DaggerMyQuoteManageComponent;
import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;
import com.quatatra.etamine.merchant.module.MyQuoteManageModule;
import com.quatatra.etamine.merchant.presenter.MyQuoteManagePresenter;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.ReplyPriceDialogFragment;
import com.quatatra.etamine.ui.view.MerchantCountDownView;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 供应商
 ***/


public class MyQuoteManageFragment extends MerchantBaseFragment<MyQuoteManagePresenter> implements MyQuoteManageContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by ButterKnife from R.id.recyclerview and set back to null on unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Holds every row loaded so far across pages, so initListData can show it again without a
     * request when it is non-empty.
     */
    private List<MyQuoteManageResult> mMarketBeanList;
    /**
     * Page number sent as pageNum, starting at 1. A refresh resets it to 1, loadMoreDao raises it,
     * and onFail lowers it again when a load-more fails.
     */
    private int curPage = 1;
    /**
     * Set when a page request starts and cleared in resultFinished or onFail, so scroll callbacks
     * during a request do not bump curPage twice.
     */
    private boolean isLoading;
    /**
     * Set when a response is empty or its list is not shorter than its total; loadMoreDao then
     * ends paging instead of asking for another page.
     */
    private boolean isLastPage;
    private MyQuoteManageListAdapter mAdapter;
    /**
     * Mode of the latest request: true replaces the rows, false appends them. onFail also reads it
     * to decide whether to roll back curPage.
     */
    private boolean isRefresh;
    /**
     * Status filter taken from the arguments, and sent only when it has at least one entry.
     */
    private List<String> orderStatus;
    /**
     * The root view of the inflated layout, cast in initView, so the layout's root must be a
     * SwipeRefreshLayout or that cast throws.
     */
    private SwipeRefreshLayout mRefreshLayout;

    private ReplyPriceDialogFragment replyPriceDialogFragment;
    private CommonDialogFragment dialogFragment;

    public static MyQuoteManageFragment newInstance(Bundle args) {
        MyQuoteManageFragment fragment = new MyQuoteManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the filter each time arguments are set; a null bundle keeps whatever filter was there
     * before.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            orderStatus = bundle.getStringArrayList("orderStatus");
        }

    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyQuoteManageComponent.builder()
                .appComponent(appComponent)
                .myQuoteManageModule(new MyQuoteManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through getContext instead of the given inflater, with attachToRoot false, so
        // the caller adds the view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_inquiry_manage, viewGroup, false);
        mRefreshLayout = (SwipeRefreshLayout) v;
        return v;
    }

    public MyQuoteManageFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new empty list on each attach, so a reattached fragment fetches page 1 again through
        // initListData.
        mMarketBeanList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void initData(Bundle bundle) {


        // The adapter and all listeners are set before initListData, so the first response already
        // has an adapter to fill.
        mAdapter = new MyQuoteManageListAdapter(R.layout.my_quote_manage_item, getContext());
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        // Both the item click and the list item click open the detail screen, passing rfqInfoId
        // under the key "inquiryId" together with goodsId.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyQuoteDetailActivity.class);
                intent.putExtra("inquiryId", mAdapter.getData().get(position).getRfqInfoId());
                intent.putExtra("goodsId", mAdapter.getData().get(position).getGoodsId());
                startActivity(intent);
            }
        });

        mAdapter.setOnListItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), MyQuoteDetailActivity.class);
            intent.putExtra("inquiryId", mAdapter.getData().get(position).getRfqInfoId());
            intent.putExtra("goodsId", mAdapter.getData().get(position).getGoodsId());
            startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_stroll closes the host activity; tv_reply_quote opens the price dialog for
                // the row at this position.
                switch (view.getId()) {
                    case R.id.tv_stroll:
                        getActivity().finish();
                        break;
                    case R.id.tv_reply_quote:
                        replyPriceDialogFragment = ReplyPriceDialogFragment.newInstance("回复议价", mAdapter.getData().get(position));
                        // Runs when the user confirms, with the price and remark from the dialog,
                        // and reads the row at position only at that moment.
                        replyPriceDialogFragment.setOnConfirmClickListener((price, remark) -> {
                            SaveBarGainInfoBean bean = new SaveBarGainInfoBean();
                            // The quote id, RFQ id and quote number come only from the first quote
                            // entry; with no entries they stay unset.
                            if (mAdapter.getData().get(position).getQuoInfoDTOS() != null && mAdapter.getData().get(position).getQuoInfoDTOS().size() > 0) {
                                bean.setQuoId(mAdapter.getData().get(position).getQuoInfoDTOS().get(0).getQuoInfoId());
                                bean.setRfqInfoId(mAdapter.getData().get(position).getQuoInfoDTOS().get(0).getRfqInfoId());
                                bean.setQuoNo(mAdapter.getData().get(position).getQuoInfoDTOS().get(0).getQuoNo());
                            }
                            bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
                            bean.setFromType("2");
                            bean.setFromName(MemberUtils.getUserInfo().getRealname());
                            bean.setProductId(mAdapter.getData().get(position).getProductId());
                            bean.setGoodsId(mAdapter.getData().get(position).getGoodsId());
                            // The tax rate is copied only if every link of the chain down to the
                            // first goods' tax rate is non-null; otherwise it stays unset.
                            if (mAdapter.getData().get(position).getQuoInfoDTOS() != null && mAdapter.getData().get((position)).getQuoInfoDTOS().size() > 0 && mAdapter.getData().get(position).getQuoInfoDTOS().get(0).getGoods() != null && mAdapter.getData().get((position)).getQuoInfoDTOS().get(0).getGoods().size() > 0 && mAdapter.getData().get(position).getQuoInfoDTOS().get(0).getGoods().get(0) != null && mAdapter.getData().get((position)).getQuoInfoDTOS().get(0).getGoods().get(0).getTaxRate() != null) {
                                bean.setTaxRate(mAdapter.getData().get(position).getQuoInfoDTOS().get(0).getGoods().get(0).getTaxRate());
                            }
                            bean.setSupplierPrice(price);
                            // The unit code is set only when getSupplierEnquiryDetailRspDTO is present.
                            if (null != mAdapter.getData().get(position).getSupplierEnquiryDetailRspDTO()) {
                                bean.setUnitCode(mAdapter.getData().get(position).getSupplierEnquiryDetailRspDTO().getUnitCode());
                            }
                            bean.setRemark(remark);
                            // The result comes back through OnSaveBarGainInfo, which shows a toast
                            // and reloads page 1.
                            mPresenter.getSaveBarGainInfo(bean);
                        });
                        replyPriceDialogFragment.show(getFragmentManager(), getClass().getName());
                        break;
                }
            }
        });
        // With false, a non-empty mMarketBeanList is shown without a request; on a fresh attach
        // the list is empty, so page 1 is requested.
        initListData(false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });

    }

    /**
     * A true isInit always fetches page 1. Otherwise the cached rows are pushed into the adapter
     * when there are any.
     */
    private void initListData(boolean isInit) {
        if (mMarketBeanList == null || mMarketBeanList.size() == 0 || isInit) {
            getMarketList(true);
        } else {

            mAdapter.replaceData(mMarketBeanList);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Starts one page request. With isRefresh true it resets to page 1 and the response will
     * replace the rows; with false it keeps curPage and the rows are appended.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        // Stays true until resultFinished or onFail runs, which makes loadMoreDao ignore load-more
        // calls in between.
        isLoading = true;
        MyQuoteManageBean bean = new MyQuoteManageBean();
        if (orderStatus != null && orderStatus.size() > 0) {
            bean.setRfqStatus(orderStatus);
        }
        bean.setPageNum(curPage);

        // Every request asks for 20 rows.
        bean.setPageSize(20);
        bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
        mPresenter.getSupplierRFQList(bean);
        // The refresh spinner is stopped as soon as the request is sent, not when the response
        // arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * If the last page was reached, paging is ended. Otherwise, while no request is running, it
     * asks for the next page. For example, curPage 2 becomes 3 and page 3 is appended; a call
     * during a running request does nothing.
     */
    private void loadMoreDao() {
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else if (!isLoading) {
            curPage = curPage + 1;
            getMarketList(false);
        }
    }


    @Override
    public void onResult(YSBaseListResponse<MarketOrderResult> resultList) {

    }

    @Override
    public void onFail() {
        // Only a failed load-more rolls back. If page 3 fails, curPage goes back to 2, so the
        // retry asks for page 3 again. A failed refresh leaves curPage at 1.
        if (!isRefresh) {
            curPage--;
            mAdapter.loadMoreFail();
        }
        isLoading = false;
    }

    @Override
    public void OnResultList(YSBaseListResponse<MyQuoteManageResult> resultData) {
        // A null or empty answer marks the last page. Existing rows are cleared and the empty view
        // shown only when the answer was for page 1.
        if (null == resultData || null == resultData.getList() || 0 == resultData.getList().size()) {
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        } else {
            // Compares the returned rows with the total. For example, 20 rows of 45 keeps paging
            // open, while 20 rows of 20 marks the last page.
            if (resultData.getList().size() < resultData.getTotal()) {
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            // A refresh replaces both the cache and the adapter rows; a load-more appends the page
            // to both.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(resultData.getList());
                mAdapter.replaceData(resultData.getList());
            } else {
                mMarketBeanList.addAll(resultData.getList());
                mAdapter.addData(resultData.getList());
            }

        }
        resultFinished();
    }

    @Override
    public void OnSaveBarGainInfo() {
        ToastUtil.show2Txt("回复成功");
        getMarketList(true);
    }

    /**
     * Finishes the current load-more state first, then switches the footer to "end" if this was
     * the last page, and finally lets loadMoreDao request again.
     */
    private void resultFinished() {
        if (null != mAdapter) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;
    }

    /**
     * Runs on the main thread and reloads from page 1 whenever the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent1 event) {
        getMarketList(true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the item views the layout manager still holds are visited, so each visible
        // countdown is cancelled before the adapter is detached.
        if (mAdapter != null) {
            // Stop the countdown timers of all attached item views
            for (int i = 0; i < recyclerview.getLayoutManager().getChildCount(); i++) {
                View itemView = recyclerview.getLayoutManager().getChildAt(i);
                if (itemView != null) {
                    MerchantCountDownView view = itemView.findViewById(R.id.tv_date);
                    if (view != null) {
                        view.cancel();
                    }
                }
            }
            // The load-more and item-click listeners are cleared, then the adapter is detached
            // below, so no callback reaches this fragment after its view is gone.
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }
    }
}
