/*
 * Shows a paged, pull-to-refresh list of inquiry records filtered by the quanbuInquiryStatus
 * argument, and lets the user confirm a record or report it as wrong. getMarketList builds a
 * 20-row page request and hands it to OrderViewModel. The LiveData observers set up in initObserve
 * then replace or append adapter data according to isRefresh, and update isLastPage and isLoading,
 * which onLoadMoreRequested checks before asking for the next page. Confirm and error actions post
 * status updates through the same view model, and a successful reply reloads from page one, as do
 * EventBus refresh events and several contract callbacks.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateInquiryStatusBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.activity.InquiryNewDetailActivity;
import com.quatatra.etamine.mvp.ui.adapter.InquiryListNewManageListAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.InquiryErrorDialogFragment;
import com.quatatra.etamine.mvvm.viewmodel.OrderViewModel;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryNewManageFragment extends CustomBaseFragment implements OrderManageFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Mirror of the rows shown; created in onAttach, cleared and refilled on refresh, appended to
     * on load-more.
     */
    private List<InquiryListNewResult> mMarketBeanList;
    private InquiryListNewManageListAdapter mAdapter;
    private OrderViewModel mOrderViewModel;
    /**
     * 1-based page number sent as pageNo; reset to 1 on refresh, raised before a load-more request
     * and lowered again if that page fails.
     */
    private int curPage = 1;
    /**
     * Set when a request is sent and cleared in resultFinished or on a failed reply, so load-more
     * cannot send a second page while one is pending.
     */
    private boolean isLoading;
    /**
     * True once a reply has no more rows to offer; load-more then only ends the footer instead of
     * sending a request.
     */
    private boolean isLastPage;
    /**
     * Compared with OrderListRefreshEvent1.getTag(); stays -1 when the arguments carry no "tag".
     */
    private int tag = -1;
    /**
     * Status filter copied into every list request; Bundle.getInt gives 0 when the key is absent.
     */
    private int quanbuInquiryStatus;
    /**
     * Remembers whether the pending request was a refresh, so the list observer knows to replace
     * rather than append.
     */
    private boolean isRefresh;
    /**
     * Holds the inflated root view itself, cast in initView.
     */
    private SwipeRefreshLayout mRefreshLayout;

    public static InquiryNewManageFragment newInstance(Bundle bundle) {
        InquiryNewManageFragment paymentFragment = new InquiryNewManageFragment();
        // Goes through the setArguments override below, so the filter fields are filled before the
        // fragment is used.
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    /**
     * Overridden so the filter and tag are read as soon as arguments are attached, before any
     * request reads them.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            quanbuInquiryStatus = args.getInt("quanbuInquiryStatus");
            tag = args.getInt("tag", -1);
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment; initObserve and every request use it, so initView must run
        // before initData.
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_order_manage, container, false);
        // The cast only works while the layout's root element is a SwipeRefreshLayout.
        mRefreshLayout = (SwipeRefreshLayout) root;
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created on attach, ahead of initData and the observers that add to it.
        mMarketBeanList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e("懒加载======>"+quanbuInquiryStatus);
        getMarketList(true);

    }

    /**
     * Registers observers, builds the adapter, wires item clicks, load-more and pull-to-refresh,
     * then requests page one.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initObserve();
        mAdapter = new InquiryListNewManageListAdapter(R.layout.inquiry_list_new_manage_item, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(InquiryNewManageFragment.this.getContext(), InquiryNewDetailActivity.class);
                // The detail screen receives the tapped row's record id under the key
                // "saleInquiryRecordId".
                intent.putExtra("saleInquiryRecordId", mAdapter.getData().get(position).getSaleInquiryRecordId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Confirm sends customer status 2 at once; the error button opens a dialog and
                // sends status 4 with an optional remark.
                switch (view.getId()) {
                    case R.id.tv_inquiry_confirm:
                        showLoading();
                        UpdateInquiryStatusBean inquiryStatusBean1 = new UpdateInquiryStatusBean();
                        inquiryStatusBean1.setConfirmUser(MemberUtils.getUserInfo().getEnduserId());
                        inquiryStatusBean1.setCustomerStatus(2);
                        inquiryStatusBean1.setSaleInquiryRecordId(mAdapter.getData().get(position).getSaleInquiryRecordId());
                        // The reply arrives in the mConfirmInquiryStatus observer, which dismisses
                        // the loading shown above.
                        mOrderViewModel.getConfirmInquiryStatus(inquiryStatusBean1);

                        break;
                    case R.id.tv_inquiry_error:
                        dialogFragment = InquiryErrorDialogFragment.newInstance();
                        // Runs when the dialog is confirmed; position is the one captured from the
                        // tap, and an empty remark is simply not set.
                        dialogFragment.setOnConfirmClickListener(remark -> {
                            showLoading();
                            UpdateInquiryStatusBean inquiryStatusBean = new UpdateInquiryStatusBean();
                            inquiryStatusBean.setConfirmUser(MemberUtils.getUserInfo().getEnduserId());
                            inquiryStatusBean.setCustomerStatus(4);
                            inquiryStatusBean.setSaleInquiryRecordId(mAdapter.getData().get(position).getSaleInquiryRecordId());
                            if (!TextUtils.isEmpty(remark)) {
                                inquiryStatusBean.setCustomerRemark(remark);
                            }
                            mOrderViewModel.getUpdateInquiryStatus(inquiryStatusBean);
                        });
                        dialogFragment.show(getParentFragmentManager(), getClass().getName());
                        break;


                }
            }
        });
        getMarketList(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });
    }

    /**
     * Kept in a field so its confirm listener can be set before show; replaced on each error tap.
     */
    private InquiryErrorDialogFragment dialogFragment;

    private void initObserve() {
        mOrderViewModel.mInquiryListNewResult.observe(this, response -> {
            // The spinner is stopped for both success and failure replies.
            if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
            if (response.isSuccess()) {
                YSBaseListResponse<InquiryListNewResult> body = response.getBody();
                // A null body, null list or empty list all count as no further data.
                if (body != null && body.getList() != null && body.getList().size() != 0) {
                    // Compares the rows of this reply with the server total, e.g. total 12 and 12
                    // rows returned gives 12 >= 12, so isLastPage is true.
                    isLastPage = body.getList().size() >= body.getTotal();
                    if (isRefresh) {
                        mMarketBeanList.clear();
                        mMarketBeanList.addAll(body.getList());
                        mAdapter.replaceData(body.getList());
                    } else {
                        mMarketBeanList.addAll(body.getList());
                        mAdapter.addData(body.getList());
                    }
                } else {
                    isLastPage = true;
                    // Only an empty first page clears the list and shows the empty view; an empty
                    // later page just ends load-more.
                    if (1 == curPage) {
                        mAdapter.clear();
                        mAdapter.setEmptyView(false);
                    }
                }
                // Clears isLoading and settles the load-more footer.
                resultFinished();

            } else {
                // A failed later page is stepped back and the footer offers a retry tap.
                if (1 == curPage) {
                    mAdapter.clear();
                    mAdapter.setEmptyView(false);
                } else {
                    curPage--;
                    mAdapter.loadMoreFail();
                }
                // Cleared here because resultFinished is not called on failure, or load-more would
                // stay blocked.
                isLoading = false;
            }
        });
        // Reply to an error report: the loading dialog is always dismissed, and only success shows
        // a toast and reloads page one.
        mOrderViewModel.mUpdateInquiryStatus.observe(this, response -> {
            dissmissDialog();
            if (response.isSuccess()) {
                ToastUtil.show2Txt("提交成功");
                getMarketList(true);
            }
        });
        // Reply to a confirm, handled the same way as the error report.
        mOrderViewModel.mConfirmInquiryStatus.observe(this, response -> {
            dissmissDialog();
            if (response.isSuccess()) {
                ToastUtil.show2Txt("确认成功");
                getMarketList(true);
            }
        });
    }


    //加载更多
    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * A refresh resets to page 1; a load-more uses the curPage that loadMoreDao has already
     * raised.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }

        // Set before sending so a load-more arriving meanwhile is ignored.
        isLoading = true;
        OrderListRequestBean requestBean = new OrderListRequestBean();
        requestBean.setPageNo(curPage);
        // Page size is fixed at 20 rows.
        requestBean.setPageSize(20);

        requestBean.setQuanbuInquiryStatus(quanbuInquiryStatus);
        mOrderViewModel.getNewQueryList(requestBean);
    }

    /**
     * E.g. curPage 1, not last page, nothing pending: curPage becomes 2 and page 2 is requested
     * for appending; while a request is pending the call is dropped and curPage is unchanged.
     */
    private void loadMoreDao() {
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isLoading) {
                curPage++;
                getMarketList(false);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onFail() {

    }


    @Override
    public void response(CreditApplyResult creditApplyResult) {

    }

    @Override
    public void response() {
        // These contract callbacks reload from page one; the empty ones leave the list untouched.
        getMarketList(true);
    }

    @Override
    public void responseUpdate() {
        getMarketList(true);
    }

    @Override
    public void responseUpdateMessage() {

    }

    @Override
    public void responsePayOrder() {
        getMarketList(true);

    }

    @Override
    public void onFailFinance() {

    }

    @Override
    public void onOrderResult(YSBaseListResponse<ConfirmOrderResult> baseResponse) {

    }

    @Override
    public void onFailOrder() {

    }

    @Override
    public void failPayOrder() {

    }

    @Override
    public void responseDeliverOrder() {
        getMarketList(true);

    }

    @Override
    public void failDeliverOrder() {

    }

    @Override
    public void responseOrder(BaseListResponse<OrderListBean> baseResponses) {

    }

    /**
     * loadMoreComplete runs first; on the last page loadMoreEnd(false) then keeps the end footer
     * visible.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);//加载完成不移除footer
            }
        }
        isLoading = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent1(OrderListRefreshEvent1 event) {
        // An event tag of -1 reloads every such fragment; any other tag reloads only the fragment
        // whose tag matches.
        if (event.getTag() == -1 || event.getTag() == tag) {
            getMarketList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent1 event) {
        getMarketList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listeners and the adapter from the RecyclerView once the view is torn down.
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }
    }
}
