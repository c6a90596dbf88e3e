/*
 * Shows the logged-in merchant's market orders as a paged list of 20 rows a page, optionally
 * filtered by the orderStatus argument, and fetches them through MyQuoteManagePresenter. Every
 * fetch goes through getMarketList, which is started by initData, pull-to-refresh, load-more,
 * OnSaveBarGainInfo and OrderListRefreshEvent1. The presenter answers through onResult or onFail.
 * The flags isRefresh, isLoading and isLastPage and the page number curPage are shared between a
 * request and its callback, so they are set before the presenter call and read or cleared in the
 * callbacks. Tapping a row opens the order detail, and the two row buttons open the cash screen or
 * a web page.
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
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.activity.GetCashAddActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderDetailActivity;
import com.quatatra.etamine.merchant.adapter.MarketOrderListAdapter;
import com.quatatra.etamine.merchant.bean.MarketOrderBean;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.component.DaggerMyQuoteManageComponent;
import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;
import com.quatatra.etamine.merchant.module.MyQuoteManageModule;
import com.quatatra.etamine.merchant.presenter.MyQuoteManagePresenter;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.ReplyPriceDialogFragment;
import com.quatatra.etamine.ui.view.MerchantCountDownView;
import com.quatatra.frame.util.MemberUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOrderFragment extends MerchantBaseFragment<MyQuoteManagePresenter> implements MyQuoteManageContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * True when the pending request reloads page 1 and replaces the list; false when it appends
     * the next page. onResult and onFail read it back.
     */
    private boolean isRefresh;
    /**
     * Set by every non-empty response and by any empty one; once true, load-more only shows the
     * end footer instead of sending a request.
     */
    private boolean isLastPage;
    /**
     * Set while a request is pending so load-more cannot start a second one. It is cleared in
     * resultFinished or onFail.
     */
    private boolean isLoading;
    /**
     * Status filter taken from the arguments; while it is null no status is put on the request.
     */
    private String orderStatus;
    /**
     * One-based page number for the next request: reset to 1 on refresh, incremented by load-more,
     * and rolled back when a load-more fails.
     */
    private int curPage=1;
    /**
     * Copy of every row loaded so far, created in onAttach so it outlives the view; initListData
     * can refill a recreated adapter from it.
     */
    private List<MarketOrderResult> mMarketBeanList;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MarketOrderListAdapter mAdapter;
    private ReplyPriceDialogFragment replyPriceDialogFragment;
    private CommonDialogFragment dialogFragment;
    /**
     * Root view of the inflated layout, assigned in initView.
     */
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * The arguments pass through the setArguments override below, which reads orderStatus from
     * them.
     */
    public static MarketOrderFragment newInstance(Bundle args) {
        MarketOrderFragment fragment = new MarketOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Null arguments leave orderStatus unchanged.
        if(args != null) {
            orderStatus = args.getString("orderStatus");
        }
    }

    /**
     * Builds the quote-management component with this fragment as the contract view and injects
     * it, which sets mPresenter; getMarketList dereferences mPresenter, so this must run first.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyQuoteManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myQuoteManageModule(new MyQuoteManageModule(this))
                .build()
                .inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.fragment_inquiry_manage, container, false);
        // The layout's root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
        mRefreshLayout = (SwipeRefreshLayout) view;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new empty list on each attach, so the first initData after attaching always fetches
        // from the network.
        mMarketBeanList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new MarketOrderListAdapter(R.layout.item_market_order,getContext());
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // Makes onLoadMoreRequested fire when the user scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), MarketOrderDetailActivity.class);
            // The position indexes the adapter's own data, so it matches the tapped row.
            intent.putExtra("sellerAllotGoodsId",mAdapter.getData().get(position).getSellerAllotGoodsId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Passes the order code as id, plus the business code, to the cash-add screen.
                case R.id.tv_item_market_order_gathering:
                    Intent intent = new Intent(getContext(), GetCashAddActivity.class);
                    intent.putExtra("id",mAdapter.getData().get(position).getSellerAllotGoodsCode());
                    intent.putExtra("businessesCode",mAdapter.getData().get(position).getBusinessesCode());
                    startActivity(intent);
                    break;
                case R.id.tv_item_market_order_deliverGoods:
                    Bundle bundle = new Bundle();
                    // The page address is MARKET_ORDER_CODE_LIST with the order id appended.
                    bundle.putString("web_url", Api.MARKET_ORDER_CODE_LIST+mAdapter.getData().get(position).getSellerAllotGoodsId());
                    bundle.putBoolean("haveShare", false);
                    bundle.putBoolean("hideTitle", true);
                    start(MarketDetailActivity.class,bundle);
                    break;
            }
        });
        initListData(false);//进来 先获取一波
        // Pull-to-refresh always reloads from page 1.
        mRefreshLayout.setOnRefreshListener(() -> {
            getMarketList(true);//刷新
        });
    }
    private void initListData(boolean isHand) {
        // Fetches page 1 when nothing is cached or when the caller forces it with isHand;
        // otherwise shows the cached rows without a request. initData passes false, so a cached
        // list is reused.
        if (null == mMarketBeanList || mMarketBeanList.size() == 0 || isHand) {
            getMarketList(true);//进来 先获取一波
        }else {
            mAdapter.replaceData(mMarketBeanList);
        }
    }
    @Override
    protected void lazyLoad() {
    }
    @Override
    public void setData(Object data) {
    }

    @Override
    public void onFail() {
        if (!isRefresh) {
            // Undoes the increment from loadMoreDao so the same page is asked for again; for
            // example, if page 3 fails, curPage goes back to 2 and the next load-more requests
            // page 3 again.
            curPage--;
            mAdapter.loadMoreFail();
        }
        // Clearing the flag lets the next load-more start a request.
        isLoading = false;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Sends one page request; the isRefresh and curPage values set here are what onResult and
     * onFail read when the answer arrives.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        // Set before the call so that a load-more arriving in the meantime is dropped by
        // loadMoreDao.
        isLoading = true;
        MarketOrderBean marketBean = new MarketOrderBean();
        if (null != orderStatus) marketBean.setStatus(orderStatus);
        marketBean.setPageNum(curPage);
        marketBean.setPageSize(20);
        marketBean.setBusinessesId(MemberUtils.getUserInfo().getEnterpriseRecordId());
        mPresenter.getSellerList(marketBean);//获取订单列表
        // The spinner stops as soon as the request is sent, not when the response arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * 加载更多
     */
    private void loadMoreDao() {
        // On the last page only the end footer is shown. While a request is pending the call is
        // dropped, so curPage is never incremented twice for one request.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isLoading) {
                curPage ++;
                getMarketList(false);
            }
        }
    }

    /**
     * This callback reloads the list from page 1.
     */
    @Override
    public void OnSaveBarGainInfo() {
        getMarketList(true);
    }
    @Override
    public void onResult(YSBaseListResponse<MarketOrderResult> marketBean) {
        if (null != marketBean && null != marketBean.getList() && marketBean.getList().size() != 0) {
            // A non-empty page counts as the last one only when it holds at least total rows. For
            // example, 20 rows with a total of 45 leaves more to load, while 45 rows with a total
            // of 45 ends paging.
            if (marketBean.getList().size() < marketBean.getTotal()) {
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            // A refresh replaces both the cache and the adapter, and a load-more appends to both,
            // so the two stay in step.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(marketBean.getList());
                mAdapter.replaceData(marketBean.getList());
            } else {
                mMarketBeanList.addAll(marketBean.getList());
                mAdapter.addData(marketBean.getList());
            }
        } else {
            // A null or empty answer ends paging. Only on page 1 is the list cleared and the empty
            // view shown, so an empty later page keeps the rows already loaded.
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        }
        resultFinished();
    }
    /**
     * 结果返回完毕,刷新完毕
     */
    private void resultFinished() {
        // Hides the loading footer after every answer, then switches to the end footer when no
        // pages remain.
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                // Passing false keeps the end footer visible instead of hiding it.
                mAdapter.loadMoreEnd(false);//default is false
            }
        }
        isLoading = false;//会允许加载更多
    }

    /**
     * Quote-management list results are not used by this screen.
     */
    @Override
    public void OnResultList(YSBaseListResponse<MyQuoteManageResult> myQuoteManageResultYSBaseListResponse) {

    }

    /**
     * Posting OrderListRefreshEvent1 reloads page 1, and the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent1 event) {
        getMarketList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mAdapter) {
            // 取消列表中各项的倒计时
            final RecyclerView.LayoutManager lm = recyclerview.getLayoutManager();
            // Only rows currently attached as children are visited, and each countdown view found
            // in them is cancelled.
            for (int i = 0; i< lm.getChildCount(); i++) {
                View view = lm.getChildAt(i);
                if (null != view) {
                    MerchantCountDownView tvDate = view.findViewById(R.id.tv_date);
                    if (null != tvDate) {
                        tvDate.cancel();
                    }
                }
            }
            // Removes the load-more and item-click listeners and then the adapter, detaching them
            // from this fragment.
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (null != recyclerview) {
            recyclerview.setAdapter(null);
        }
    }
}
