/*
 * Shows certified enterprises for the user to pick, and returns the tapped one to the caller as
 * the result. With the "fromOrder" extra it loads a single, unpaged list for the "productId"
 * extra. Otherwise it pages through the enterprise list ten rows at a time, with pull-to-refresh
 * and load-more. Paging state lives in currRecommendPage and the isRecommend fields: getBuyerList
 * starts a request, and response or onFail ends it by clearing the loading flag. An empty first
 * page shows a prompt that opens the certification web page.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerChooseBuyerComponent;
import com.quatatra.etamine.di.module.ChooseBuyerModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter;
import com.quatatra.etamine.mvp.ui.adapter.EnterpriseCertificationListAdapter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;

import java.io.Serializable;
import java.util.List;

public class ChooseBuyerActivity extends CustomBaseActivity<ChooseBuyerPresenter> implements ChooseBuyerContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EnterpriseCertificationListAdapter mAdapter;
    /**
     * True while the current request is a refresh, so response replaces the rows instead of
     * appending them.
     */
    private boolean isRecommendRefresh = false;
    private boolean isRecommendLastPage = false;
    private int currRecommendPage = 1;
    /**
     * Set while a paged request is pending. loadMoreDao skips while it is set, and response and
     * onFail clear it.
     */
    private boolean isRecommendLoading = false;
    private boolean mFromOrder;
    private String mProductId;
    private final int resultCode = 20;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChooseBuyerComponent.builder()
                .appComponent(appComponent)
                .chooseBuyerModule(new ChooseBuyerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_choosebuyer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        toolbar.setOnBackClickListener(() -> finish());
        mFromOrder = getIntent().getBooleanExtra("fromOrder", false);
        mProductId = getIntent().getStringExtra("productId");
        initRequest();
        initRefresh();
        mAdapter = new EnterpriseCertificationListAdapter(this, R.layout.item_attestationrelevance);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Load-more is enabled only in paged mode; the fromOrder list arrives in one response.
        if (!mFromOrder) {
            mAdapter.setOnLoadMoreListener(this, recyclerView);
        }
        // Returns the tapped entry as the serializable "bean" extra with RESULT_OK, then closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("bean",(Serializable) mAdapter.getData().get(position));
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initRequest() {
        // In fromOrder mode nothing is requested when productId is null; otherwise the spinner is
        // stopped before the request is sent.
        if (mFromOrder) {
            if (mProductId != null) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                getEnterpriseCode();
            }
        } else {
            getBuyerList(true);
        }
    }

    private void getEnterpriseCode() {
        mPresenter.getEnterpriseCode(mProductId);
    }

    /**
     * 推荐下拉刷新
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    private void getBuyerList(boolean refresh) {
        // refresh=true resets to page 1; refresh=false keeps the page that loadMoreDao has already
        // advanced.
        isRecommendRefresh = refresh;
        if (refresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        EnterPriseVisaListBean dto = new EnterPriseVisaListBean();
        dto.setBindingStatus(1);
        dto.setAuditStatus(1);
        dto.setPageNum(currRecommendPage);
        dto.setPageSize(10);
        mPresenter.getEnterPriseVisaList(dto);
        // The spinner stops as soon as the request is sent, not when the result arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Advances the page only when no request is pending. For example, with page 2 loaded and idle
     * it requests page 3, and a repeat trigger while page 3 is loading is ignored.
     */
    private void loadMoreDao() {
        // 最后一页
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
            return;
        }
        // 还有下一页
        if (!isRecommendLoading) {
            currRecommendPage++;
            getBuyerList(false);
        }
    }

    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more rolls back the page. For example, if page 3 fails the page
        // returns to 2, so the next load-more asks for 3 again; a failed refresh stays on page 1.
        if (!isRecommendRefresh && isRecommendLoading) {
            currRecommendPage--;
            if (mAdapter != null) {
                mAdapter.loadMoreFail();
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void response(YSBaseListResponse<EnterPriseVisaListResult> response) {
        // An empty or missing list marks the last page. On page 1 it also clears the old rows and
        // shows the empty prompt with a button.
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.iv_choose_buyer_empty, "还没有认证企业，去认证吧。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mChooseCertificationUrl = Api.CHOOSE_CERTIFICATION;
                        Intent intent = new Intent(mContext, MarketDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("web_url", mChooseCertificationUrl);
                        intent.putExtra("haveShare", false);
                        startActivity(intent);
                    }
                }, "去认证", true);
            }
        } else {
            // This is the last page when the response's row count is at least the reported total.
            // For example, 10 rows of a total of 25 means more to load, while 7 of 7 means the
            // end.
            isRecommendLastPage = response.getList().size() < response.getTotal() ? false : true;
            if (isRecommendRefresh) {
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
        resultFinished();
    }

    @Override
    public void responseEnterpriseCode(List<EnterPriseVisaListResult> response) {
        // Unlike the paged path, existing rows are not cleared when the result is empty; only the
        // empty view is set.
        if (response == null || response.size() == 0) {
            mAdapter.setEmptyView(R.drawable.iv_choose_buyer_empty, "还没有认证企业，去认证吧。", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mChooseCertificationUrl = Api.CHOOSE_CERTIFICATION;
                    Intent intent = new Intent(mContext, MarketDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("web_url", mChooseCertificationUrl);
                    intent.putExtra("haveShare", false);
                    startActivity(intent);
                }
            }, "去认证", true);
        } else {
            mAdapter.replaceData(response);
        }
    }

    @Override
    public void failEnterpriseCode() {

    }

    /**
     * Ends the load-more cycle: it marks the current load complete, switches the footer to its end
     * state on the last page, and clears the loading flag so the next load-more can run.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {// 全部加载结束
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }
}
