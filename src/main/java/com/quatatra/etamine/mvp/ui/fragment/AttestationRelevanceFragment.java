/*
 * Shows a paged list of approved company certification records and opens a web detail page for
 * each one. initData fires the first-page request and then sets up pull-to-refresh, the adapter
 * and load-more paging. Every request goes through getContactsList to the presenter, and the
 * answer comes back through response or onFail. Those two callbacks update the page number,
 * last-page flag and loading flag that loadMoreDao reads before it asks for the next page. A
 * successful enterprise-add event, delivered on the main thread, reloads the list from page 1.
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
import com.quatatra.etamine.mvp.ui.adapter.EnterpriseCertificationListAdapter;
import com.quatatra.etamine.utils.AnalyticsUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业认证列表
 */
public class AttestationRelevanceFragment extends CustomBaseFragment<EnterpriseCertificationListPresenter>
        implements EnterpriseCertificationListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Both view fields are filled from the layout by the matching binding class, so they are
     * usable only after the view is bound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    //适配器
    private EnterpriseCertificationListAdapter mAdapter;
    //刷新
    private boolean isRecommendRefresh = false;
    //是否最后一页
    private boolean isRecommendLastPage = false;
    //分页页码
    private int currRecommendPage = 1;
    //是否正在请求
    private boolean isRecommendLoading = false;

    /**
     * Callers pass their own arguments bundle; it is attached before the fragment is shown.
     */
    public static AttestationRelevanceFragment newInstance(Bundle args) {
        AttestationRelevanceFragment fragment = new AttestationRelevanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the certification-list component with this fragment as the view, and injects the
        // presenter into mPresenter.
        DaggerEnterpriseCertificationListComponent
                .builder()
                .appComponent(appComponent)
                .enterpriseCertificationListModule(new EnterpriseCertificationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the recyclerView and refresh ids, or view binding fails.
        return inflater.inflate(R.layout.fragment_circles, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //网络请求
        initRequest();
        //下拉刷新
        initRefresh();
        //适配器
        mAdapter = new EnterpriseCertificationListAdapter(getContext(), R.layout.item_attestationrelevance);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        //开启分页
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Tapping a row opens the detail page for that record, appending its id and a fixed status
        // of 0 to the base URL.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //企业认证详情H5
            String url = Api.ENTER_PRISE_VISA_STATUS + "&id=" + mAdapter.getData().get(position).getId() + "&status=" + 0;
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            // A new-task flag is set, so the activity can be started from a context that is not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", url);
            intent.putExtra("haveShare", false);
            startActivity(intent);
        });
    }

    /**
     * 请求第一页数据
     */
    private void initRequest() {
        // The first load and every pull-to-refresh both restart at page 1 in refresh mode.
        getContactsList(true);
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * 数据请求
     *
     * @param isRefresh true刷新、false分页
     */
    private void getContactsList(boolean isRefresh) {
        // Remembers the mode so that response knows whether to replace or append the rows that
        // come back.
        isRecommendRefresh = isRefresh;
        if (isRefresh) {
            currRecommendPage = 1;
        }
        // Cleared in resultFinished() and in onFail(), so a finished request allows further
        // load-more calls.
        isRecommendLoading = true;

        // The filter asks for company-type records with binding and audit status 1, ten per page.
        EnterPriseVisaListBean bean = new EnterPriseVisaListBean();
        bean.setBindingStatus(1);
        bean.setAuditStatus(1);
        bean.setVisaType("company");//企业
        //分页参数
        bean.setPageNum(currRecommendPage);
        bean.setPageSize(10);
        mPresenter.getEnterPriseVisaList(bean);
        // The spinner is hidden as soon as the request is sent, not when its result arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 分页处理
     */
    private void loadMoreDao() {
        // Once the last page is known, load-more just ends the footer instead of sending a
        // request.
        if (isRecommendLastPage) {
            //为加载更多结束
            mAdapter.loadMoreEnd();
        } else {
            // The page number advances only when no request is in flight, so overlapping load-more
            // calls cannot skip a page.
            if (!isRecommendLoading) {
                currRecommendPage++;
                getContactsList(false);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void response(YSBaseListResponse<EnterPriseVisaListResult> response) {
        // A null response, a null list or an empty list all take the else branch.
        if (response != null && response.getList() != null && response.getList().size() != 0) {
            // More pages are assumed while the returned list holds fewer items than the reported
            // total.
            if (response.getList().size() < response.getTotal()) {
                isRecommendLastPage = false;
            } else {
                isRecommendLastPage = true;
            }
            if (isRecommendRefresh) {
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        } else {
            // With no rows, paging stops; on page 1 the old rows are cleared and an empty view
            // with an application button is shown.
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂无内容", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //埋点
                        AnalyticsUtils.onEvent(getContext(), "企业认证", "认证申请", "点击认证申请按钮", "点击认证申请按钮", null);
                        //企业认证H5
                        String url = Api.ENTER_PRISE_VISA_STATUS;
                        Intent intent = new Intent(getContext(), MarketDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("web_url", url);
                        intent.putExtra("haveShare", false);
                        startActivity(intent);
                    }
                }, "认证申请", true);
            }
        }
        // Runs on both branches so the footer and loading flag are reset after every answer.
        resultFinished();
    }

    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            // loadMoreEnd(false) keeps the footer showing its end state instead of hiding it.
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onFail() {
        // Resets the refresh spinner, the loading flag and the load-more footer; a failed page is
        // requested again on the next load-more.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // If page 3 fails while loading more, the counter drops back to 2, so the next load-more
        // asks for 3 again; refresh failures leave it at 1.
        if (!isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /*****************************EventBus*****************************/

    /**
     * 企业添加成功EventBus监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseAddEvent(EnterpriseAddEvent event) {
        // Forces a refresh, which replaces the current rows with a fresh page 1.
        getContactsList(true);
    }

}
