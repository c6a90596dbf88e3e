/*
 * Lists company certification records page by page, with pull-to-refresh and load-more.
 * getContactsList builds a request for the presenter (binding status 0, visa type "company", ten
 * per page). The presenter answers through response or onFail, which update the adapter and clear
 * the loading flag. Four fields track paging: the current page, whether the request is a refresh,
 * whether the last page was reached, and whether a request is in flight. Tapping a record or the
 * empty-state button opens the certification status page, and an EnterpriseAddEvent reloads from
 * page one.
 */
package com.quatatra.etamine.mvp.ui.fragment;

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
import com.quatatra.etamine.di.component.DaggerEnterpriseCertificationListComponent;
import com.quatatra.etamine.di.module.EnterpriseCertificationListModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;
import com.quatatra.etamine.mvp.data.event.EnterpriseAddEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.EnterpriseCertificationListPresenter;
import com.quatatra.etamine.mvp.ui.adapter.AttestationRecordAdapter;
import com.quatatra.etamine.utils.AnalyticsUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证记录
 */

public class AttestationRecordFragment extends CustomBaseFragment<EnterpriseCertificationListPresenter> implements
        EnterpriseCertificationListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private AttestationRecordAdapter mAdapter;

    /**
     * True while the pending request should replace the list rather than append to it.
     */
    private boolean isRecommendRefresh = false;
    /**
     * Once set, load-more ends instead of requesting another page.
     */
    private boolean isRecommendLastPage = false;
    /**
     * The 1-based page number sent as pageNum.
     */
    private int currRecommendPage = 1;
    /**
     * Keeps repeated load-more triggers from sending overlapping requests.
     */
    private boolean isRecommendLoading = false;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;

    public AttestationRecordFragment() {
        // Required empty public constructor
    }

    public static AttestationRecordFragment newInstance(Bundle bundle) {
        AttestationRecordFragment fragment = new AttestationRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerEnterpriseCertificationListComponent.builder()
                .appComponent(appComponent)
                .enterpriseCertificationListModule(new EnterpriseCertificationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circles, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        initRequest();
        initRefresh();
        mAdapter = new AttestationRecordAdapter(getContext(), R.layout.item_attestationrecord);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Scrolling to the end of the list now calls onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            EnterPriseVisaListResult item = mAdapter.getData().get(position);
            // The record id and status=1 are added to Api.ENTER_PRISE_VISA_STATUS with "&"
            // separators.
            String url = Api.ENTER_PRISE_VISA_STATUS + "&id=" + item.getId() + "&status=1";
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", url);
            intent.putExtra("haveShare", false);
            startActivity(intent);
        });
    }

    /**
     * Left empty; the first request is sent from initData.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Always a refresh, so paging restarts at page one.
     */
    private void initRequest() {
        getContactsList(true);
    }

    private void initRefresh() {

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * Records the mode and resets the page for a refresh before sending. The refresh spinner is
     * stopped as soon as the request is handed to the presenter, not when the response arrives.
     */
    private void getContactsList(boolean isRefresh) {
        isRecommendRefresh = isRefresh;
        if (isRefresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        EnterPriseVisaListBean model = new EnterPriseVisaListBean();
        model.setBindingStatus(0);
        model.setVisaType("company");
        model.setPageNum(currRecommendPage);
        model.setPageSize(10);

        mPresenter.getEnterPriseVisaList(model);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * At the last page this only closes load-more. Otherwise the page advances only when no
     * request is in flight. For example, a second trigger while page 2 is loading is ignored, so
     * the page never skips ahead.
     */
    private void loadMoreDao() {
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isRecommendLoading) {
                currRecommendPage++;
                getContactsList(false);
            }
        }
    }

    @Override
    public void response(YSBaseListResponse<EnterPriseVisaListResult> response) {

        // A missing or empty page marks the end. Only on page one is the list cleared and the
        // empty view with its apply button shown; on later pages the items already loaded stay.
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                //空数据
                mAdapter.clear();

                mAdapter.setEmptyView(R.drawable.publish_empty, "暂无内容", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AnalyticsUtils.onEvent(getContext(), "企业认证", "认证申请", "点击认证申请按钮", "点击认证申请按钮", null);
                        String url = Api.ENTER_PRISE_VISA_STATUS;
                        Intent intent = new Intent(getContext(), MarketDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("web_url", url);
                        intent.putExtra("haveShare", false);
                        startActivity(intent);


                    }
                }, "认证申请", true);

            }
        } else {

            // Compares this page's size with the total. With a total of 25 and pages of 10, 10 and
            // 5, each page leaves the flag false, so the end is detected only when page 4 comes
            // back empty.
            isRecommendLastPage = response.getList().size() < response.getTotal() ? false : true;

            // A refresh replaces the list; load-more appends to it.
            if (isRecommendRefresh) {//如果是下拉刷新
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }

        resultFinished();

    }

    /**
     * Completes the current load-more and shows the end footer once the last page is reached.
     * Clearing the loading flag lets the next trigger send a request.
     */
    private void resultFinished() {

        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);//true is gone,false is visible
            }
        }

        isRecommendLoading = false;
    }

    /**
     * On failure the loading flag is cleared and load-more is marked failed, so the same page can
     * be requested again.
     */
    @Override
    public void onFail() {

        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

        // Undoes the increment from loadMoreDao. A failed page 3 drops back to 2, so the next
        // load-more asks for page 3 again. A refresh has already reset to page 1 and needs no
        // rollback.
        if (!isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        isRecommendLoading = false;
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Runs on the main thread and reloads the list from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseAddEvent(EnterpriseAddEvent event) {
        getContactsList(true);
    }
}
