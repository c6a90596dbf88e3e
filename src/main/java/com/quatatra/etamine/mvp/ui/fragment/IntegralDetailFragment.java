/*
 * Shows the user's points detail records in a paged, pull-to-refresh list. getIntegralDetailList
 * asks the injected IntegralPresenter for 20 rows of page currRecommendPage, and the presenter
 * answers through responseDetailList or failDetailList. Those callbacks replace or append adapter
 * data according to isRecommendRefresh and update the last-page and loading flags that
 * onLoadMoreRequested checks before asking for more. The presenter is supplied through Dagger in
 * setupFragmentComponent, which must run before initData sends the first request.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerIntegralComponent;
import com.quatatra.etamine.di.module.IntegralModule;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter;
import com.quatatra.etamine.mvp.ui.adapter.IntegralDetailAdapter;
import com.quatatra.etamine.utils.SimpleDecoration;

import java.util.List;

/**
 * 积分明细
 */

public class IntegralDetailFragment extends CustomBaseFragment<IntegralPresenter> implements IntegralContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<IntegralDetailBean> mList;
    private IntegralDetailAdapter mAdapter;


    /**
     * 1-based page sent to the presenter; reset to 1 on refresh, raised for load-more and lowered
     * if that page fails.
     */
    private int currRecommendPage = 1;
    /**
     * True while a request is pending; cleared in resultFinished and in failDetailList.
     */
    private boolean isRecommendLoading = false;
    /**
     * True once a reply shows no more rows; load-more then just ends the footer.
     */
    private boolean isRecommendLastPage = false;
    /**
     * Remembers whether the pending request was a refresh, so the reply replaces the list instead
     * of appending.
     */
    private boolean isRecommendRefresh = false;

    public static IntegralDetailFragment newInstance(Bundle bundle) {
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around this view and injects mPresenter, which every list request
        // uses.
        DaggerIntegralComponent
                .builder()
                .appComponent(appComponent)
                .integralModule(new IntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_integral, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new IntegralDetailAdapter(this.getContext(), R.layout.item_integral_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(mAdapter);
        // Adds a divider between rows drawn in color_EEEEF1.
        recyclerView.addItemDecoration(new SimpleDecoration(getActivity(), DividerItemDecoration.VERTICAL, getActivity().getResources().getColor(R.color.color_EEEEF1)));

        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // lazyLoad is empty, so this is the only request made without user action.
        getIntegralDetailList(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIntegralDetailList(true);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    /**
     * A refresh resets to page 1; a load-more uses the page already raised in onLoadMoreRequested.
     */
    private void getIntegralDetailList(boolean isRecommendRefresh) {
        this.isRecommendRefresh = isRecommendRefresh;
        if (isRecommendRefresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        mPresenter.getIntegralDetailList(currRecommendPage, 20);
    }

    /**
     * loadMoreComplete runs first; on the last page loadMoreEnd(false) then keeps the end footer
     * visible.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);//加载完成不移除footer
            }
        }
        isRecommendLoading = false;
    }


    /**
     * Only a failed load-more steps the page back and shows the retry footer; a failed refresh
     * leaves the current rows in place.
     */
    @Override
    public void failDetailList() {

        if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
        if (!isRecommendRefresh) {
            currRecommendPage--;
            if (mAdapter != null) mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;


    }

    @Override
    public void responseDetailList(YSBaseListResponse<IntegralDetailBean> response) {
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
        if (response != null && response.getList() != null && response.getList().size() != 0) {
            // Compares the rows of this reply with the server total, e.g. total 8 and 8 rows
            // returned gives 8 >= 8, so this is the last page.
            isRecommendLastPage = response.getList().size() >= response.getTotal();
            if (isRecommendRefresh) {
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        } else {
            isRecommendLastPage = true;
            // An empty later page only marks the end; only an empty first page clears the list.
            if (1 == currRecommendPage) {
                //第一页的时候服务器返回空，这里将数据清空
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.empty_icon,"暂时没有数据！");
            }
        }
        resultFinished();
    }

    /**
     * E.g. page 1, not last, nothing pending: the page becomes 2 and its rows are appended; while
     * a request is pending the call is dropped.
     */
    @Override
    public void onLoadMoreRequested() {
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isRecommendLoading) {
                currRecommendPage++;
                getIntegralDetailList(false);
            }
        }
    }

    @Override
    public void responseCount(Integer count) {

    }

    @Override
    public void responseTaskList(YSBaseListResponse<IntegralTaskBean> response) {

    }


    @Override
    public void failCount() {

    }

    @Override
    public void failTaskList() {

    }

    @Override
    protected void lazyLoad() {

    }
}
