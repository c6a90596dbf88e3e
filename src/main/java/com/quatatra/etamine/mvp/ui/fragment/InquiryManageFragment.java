/*
 * Shows a paged, pull-to-refresh list of inquiries for one order status, and sends row actions to
 * deletion, order confirmation or detail screens. getMarketList asks the presenter for a page of
 * ten rows. The presenter answers through onOrderResult or onFail, which update the adapter, the
 * cached list and the paging flags curPage, isRefresh, isLoading and isLastPage. Adapter load-more
 * goes through loadMoreDao, while pull-to-refresh and OrderListRefreshEvent1 start again at page
 * one. A successful delete posts that event so subscribers reload.
 */
package com.quatatra.etamine.mvp.ui.fragment;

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
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerInquiryManageFragmentComponent;
import com.quatatra.etamine.di.module.InquiryManageFragmentModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.InquiryManageFragmentPresenter;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
import com.quatatra.etamine.mvp.ui.adapter.InquiryManageListAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryManageFragment extends CustomBaseFragment<InquiryManageFragmentPresenter> implements InquiryManageFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Defaults to -1 when the arguments lack it, and is passed unchanged to the confirm and detail
     * screens and in the refresh event.
     */
    private int tag = -1;
    /**
     * A value of -1 means no status filter: getMarketList then sends null, and onOrderResult picks
     * the other empty view.
     */
    private int orderStatus;
    private SwipeRefreshLayout mRefreshLayout;
    private InquiryManageListAdapter mAdapter;
    /**
     * Mirrors the rows received so far. If initData runs again without a new attach, initListData
     * refills the new adapter from it instead of sending a request.
     */
    private List<InquiryResultBean> mMarketBeanList;
    /**
     * One-based number of the page most recently requested.
     */
    private int curPage = 1;
    /**
     * Records whether the pending request replaces the list or appends to it; onOrderResult and
     * onFail read it.
     */
    private boolean isRefresh;
    /**
     * Blocks overlapping load-more requests. resultFinished and onFail clear it.
     */
    private boolean isLoading;
    /**
     * Set from each reply, it makes loadMoreDao stop requesting and tells the adapter the end was
     * reached.
     */
    private boolean isLastPage;
    private CommonDialogFragment dialogFragment;

    public static InquiryManageFragment newInstance(Bundle bundle) {
        InquiryManageFragment fragment = new InquiryManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the values as soon as arguments are set, so they hold before any request. A missing
     * orderStatus reads as 0, not -1, because getInt defaults to 0.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            this.orderStatus = args.getInt("orderStatus");
            tag = args.getInt("tag", -1);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerInquiryManageFragmentComponent.builder()
                .appComponent(appComponent)
                .inquiryManageFragmentModule(new InquiryManageFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is the SwipeRefreshLayout itself; keeping it lets getMarketList stop
        // its spinner.
        return mRefreshLayout = (SwipeRefreshLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_inquiry_manage, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMarketBeanList = new ArrayList<>();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置适配器
        mAdapter = new InquiryManageListAdapter(R.layout.inquiry_manage_item, getContext());
        recyclerview.setAdapter(mAdapter);

        //设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);

        // The adapter calls onLoadMoreRequested when the recyclerview scrolls near the end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows that are ProductDetailBean open the goods detail; other row types do
                // nothing here.
                Object item = adapter.getData().get(position);
                if (item instanceof ProductDetailBean) {
                    MarketDetailActivity.startGoodsDetail(getActivity(), ((ProductDetailBean) item).getId());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //删除询价单
                    case R.id.tv_cancel:
                        dialogFragment = CommonDialogFragment.newInstance("提醒", "确认删除该询价单？");
                        // The row is looked up by the captured position when the user confirms. A
                        // delete is requested only when that row has an id, and the reply arrives
                        // in responseDelete.
                        dialogFragment.setOnConfirmClickListener(() -> {
                            if ((mAdapter.getData().get(position).getRfqInfoId()) != null) {
                                mPresenter.deleteInquiry(mAdapter.getData().get(position).getRfqInfoId());
                            }
                        });
                        dialogFragment.show(getFragmentManager(), getClass().getName());
                        break;
                    //立即下单
                    case R.id.tv_comfirm:
                        // Keeps the details that have a tax price and no order id yet. Example:
                        // from details priced-unordered, priced-ordered and unpriced, only the
                        // first is passed on.
                        List<InquiryResultBean.DetailsBean> beanList = new ArrayList<>();
                        for (int i = 0; i < mAdapter.getData().get(position).getDetails().size(); i++) {
                            if (mAdapter.getData().get(position).getDetails().get(i).getPriceTax() != null && mAdapter.getData().get(position).getDetails().get(i).getOrderId() == null) {
                                beanList.add(mAdapter.getData().get(position).getDetails().get(i));
                            }
                        }

                        Intent intent = new Intent(getContext(), ConfirmInquiryOrderActivity.class);
                        // The whole inquiry and the filtered details travel as Serializable
                        // extras.
                        intent.putExtra("orderDetailResult", (Serializable) mAdapter.getData().get(position));
                        intent.putExtra("orderDetailList", (Serializable) beanList);
                        intent.putExtra("tag", tag);
                        startActivity(intent);
                        break;
                    //去逛逛
                    case R.id.tv_stroll:
                        getActivity().finish();
                        break;
                    default:
                        break;
                }
            }
        });

        // A row-level click reported by the adapter opens the detail screen by rfqInfoId.
        mAdapter.setOnListItemClickListener(bean -> {
            Intent intent = new Intent(getActivity(), InquiryDetailActivity.class);
            intent.putExtra("inquiryId", bean.getRfqInfoId());
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
        //初始化数据
        initListData(false);

        // Pull-to-refresh always reloads from page one.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });
    }

    /**
     * Fetches page one when forced or when nothing is cached; otherwise it shows the cached rows
     * without a network call.
     */
    private void initListData(boolean isForce) {
        if (mMarketBeanList == null || mMarketBeanList.size() == 0 || isForce) {
            getMarketList(true);
        } else {
            mAdapter.addData(mMarketBeanList);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    private void getMarketList(boolean isRefresh) {
        // Stored so the reply handlers know whether to replace or append.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        // Boxing lets -1 become null, so the presenter is sent no status filter.
        Integer orderStatus = this.orderStatus;
        if (this.orderStatus == -1) {
            orderStatus = null;
        }
        mPresenter.getInquiryList(orderStatus, 10, curPage);

        // The spinner is stopped as soon as the request is sent, not when the reply arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Ignores the trigger while a request is in flight. Example: with page 2 pending, a second
     * scroll to the end adds no request and leaves curPage at 2.
     */
    private void loadMoreDao() {
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            return;
        }
        if (isLoading) {
            return;
        }
        // Moved forward before the request; onFail moves it back when the request fails.
        curPage++;
        getMarketList(false);
    }

    /**
     * 询价列表查询返回
     */
    @Override
    public void onOrderResult(YSBaseListResponse<InquiryResultBean> response) {
        // A null or empty reply counts as the end. Only on page one is the adapter cleared and an
        // empty view shown, with true when unfiltered (-1).
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                if (orderStatus == -1) {
                    mAdapter.setEmptyView(true);
                } else {
                    mAdapter.setEmptyView(false);
                }
            }
        } else {
            // Compares this page's size with the total. Example: a total of 25 and a page of 10
            // gives false, while a total of 8 and a page of 8 gives true.
            isLastPage = response.getList().size() >= response.getTotal();
            // A refresh replaces both the cache and the adapter data; load-more appends to both.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(response.getList());
                mAdapter.replaceData(response.getList());
            } else {
                mMarketBeanList.addAll(response.getList());
                mAdapter.addData(response.getList());
            }
        }
        resultFinished();
    }

    /**
     * 删除询价单返回
     *
     */
    @Override
    public void responseDelete() {
        ToastUtil.show2Txt("删除成功");
        // Subscribers to the event, this fragment included, reload from page one.
        EventBusUtil.post(new OrderListRefreshEvent1(tag));
    }

    @Override
    public void failDelete() {

    }

    /**
     * Closes the load-more indicator, marks the end when the last page was reached, and allows the
     * next request.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;
    }


    /**
     * Delivered on the main thread. Every OrderListRefreshEvent1 reloads from page one, whatever
     * its tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent1 event) {
        getMarketList(true);
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listeners and the adapter drops their hold on the destroyed views.
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onFail() {
        // Undoes the page step taken before a load-more request. Example: curPage 3 fails and
        // becomes 2, so the next load-more asks for page 3 again; a refresh stays at page one.
        if (!isRefresh && curPage > 1) {
            curPage--;
        }
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        isLoading = false;
    }
}
