/*
 * Shows the article list of one market-master special, chosen by the id passed in the launching
 * intent, with pull-to-refresh and page-by-page load-more. Requests go through
 * MarketFragment1Presenter, and results come back in onMarketTitleListResponse or onFail. These
 * callbacks share curPage, isRefresh, isLastPage and isLoading with the request path. Tapping an
 * article opens MarketDetailActivity on a web URL built from its article id. The banner and
 * recommend callbacks of the implemented contracts are empty, so nothing on this screen reacts to
 * them.
 */
package com.quatatra.etamine.market;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerMarketFragment1Component;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.MarketFragment1Module;
import com.quatatra.etamine.market.adapter.MarketHeadlineListAdapter;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 市场大师详情界面
 */
public class MarketMasterDetailActivity extends CustomBaseActivity<MarketFragment1Presenter> implements MarketFragment1Contract.View, BannerContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private QBToolBarView toolbar;

    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mRefreshLayout;

    private MarketHeadlineListAdapter mAdapter;

    private int curPage = 1;
    /*刷新标识*/
    private boolean isRefresh;
    /*是否最后一页*/
    private boolean isLastPage;
    /*是否加载中*/
    private boolean isLoading;

    /*市场头条列表数据*/
    private List<MarketBean> mMarketBeanList = new ArrayList<>();

    /**
     * Special id taken from the intent's "id" extra; it stays null if the extra is missing and is
     * then sent as-is with each request.
     */
    private String id;

    /**
     * The component is built with both MarketFragment1Module and BannerModule bound to this
     * activity; inject sets mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMarketFragment1Component//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketFragment1Module(new MarketFragment1Module(this))
                .bannerModule(new BannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_market_master_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title falls back to an empty string when the intent has no "title" extra.
        String title = "";
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
            if (intent.hasExtra("id")) {
                id = intent.getStringExtra("id");
            }
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // On API 24 and above the status bar turns white and the toolbar is offset by its height;
        // failures are only logged, so setup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
                BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }

        //返回
        toolbar.setOnBackClickListener(() -> finish());

        mRecyclerview = findViewById(R.id.market_master_detail_recyclerview);
        mRefreshLayout = findViewById(R.id.market_master_detail_refreshlayout);

        mAdapter = new MarketHeadlineListAdapter(R.layout.item_market_headline, this);
        mRecyclerview.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);

        // Adds a 15 dp gap above each article row.
        mRecyclerview.addItemDecoration(new SpaceItemDecoration(15));

        mAdapter.setOnLoadMoreListener(this, mRecyclerview);
        initListData();

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });

        //条目点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped item from the adapter's own data and checks its type before
            // casting, so an entry that is not a MarketBean is ignored.
            Object object = adapter.getData().get(position);
            if (object instanceof MarketBean) {
                Bundle mBundle = new Bundle();
                // The detail page URL is Api.MARKET_DETAIL_H5 with the article id appended.
                mBundle.putString("web_url", Api.MARKET_DETAIL_H5 + ((MarketBean) object).getArticleId());
                start(MarketDetailActivity.class, mBundle);
            }
        });
    }

    /**
     * mMarketBeanList starts empty on a new activity, so this requests page 1 for the special.
     */
    private void initListData() {
        if (null != mMarketBeanList && mMarketBeanList.size() != 0) {
            mAdapter.addData(mMarketBeanList);
        } else {
            getMarketList(true);
        }
    }

    /**
     * Records whether this is a refresh or a load-more for the response handler, restarts at page
     * 1 on refresh, and flags a request in flight.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        requestData();
        //隐藏刷新
        if (mRefreshLayout.isRefreshing()) {
            // The refresh spinner is dismissed right after the request is issued, not when its
            // response arrives.
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 请求市场头条数据
     */
    private void requestData() {
        MarketMasterIdRequestBean requestBean = new MarketMasterIdRequestBean();
        // Requests pages of 20 for the special in id; curPage selects the page.
        requestBean.setPageSize(20);
        requestBean.setPageNum(curPage);
        requestBean.setSpecialId(id);
        //获取新数据
        mPresenter.getMarketMasterIdData(requestBean);
    }

    @Override
    public void onFail() {
        // Rolls back the page advanced by a failed load-more so the next one retries it: if page 2
        // fails, curPage goes back to 1 and the next scroll asks for page 2 again.
        if (!isRefresh && curPage > 1) {
            curPage--;
        }
        isLoading = false;
        if (null != mAdapter) {
            mAdapter.loadMoreFail();
            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
        }
    }

    @Override
    public void onMarketTitleListResponse(YSBaseListResponse<MarketBean> response) {
        if (null != response && null != response.getList() && response.getList().size() != 0) {
            // The last-page test compares this page's size with getTotal(): 20 items of 60 keep
            // paging on, while 8 of 8 stop it.
            if (response.getList().size() < response.getTotal()) {
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            // A refresh swaps the new page into both mMarketBeanList and the adapter; a load-more
            // appends to both.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(response.getList());
                mAdapter.replaceData(response.getList());
            } else {
                mMarketBeanList.addAll(response.getList());
                mAdapter.addData(response.getList());
            }
        } else {
            // An empty or null page stops paging. The list is emptied and the empty view shown
            // only when it was page 1, so pages already loaded stay visible otherwise.
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        }
        resultFinished();
    }

    /**
     * Closes the loading footer, shows the end footer when no pages remain, and clears isLoading
     * so loadMoreDao accepts the next request.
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

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Skips while a request is in flight, which prevents duplicate page increments; otherwise it
     * moves to the next page and fetches it.
     */
    private void loadMoreDao() {
        if (isLastPage) {//已经加载最后一页了
            mAdapter.loadMoreEnd();
            return;
        } else {//没有加载最后一页 并且没有处于加载状态
            if (!isLoading) {//当前没有执行加载更多操作 执行加载更多操作
                ++curPage;
                getMarketList(false);
            }
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Applies the dp gap above every item, converted to pixels for this activity.
            outRect.top = (int) DeviceUtils.dpToPixel(MarketMasterDetailActivity.this, space);
        }
    }

    /**
     * The banner callbacks are required by BannerContract.View and do nothing here.
     */
    @Override
    public void responseBanner(List<BannerListBean> data) {

    }

    @Override
    public void onBannerFail() {

    }

    @Override
    public void responseAdBanner(List<BannerListBean> data) {

    }

    @Override
    public void onAdBannerFail() {

    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> data) {

    }

    @Override
    public void onAdFloatFail() {

    }

    @Override
    public void responsePopUpAdBanner(List<BannerListBean> data) {

    }

    @Override
    public void onAdPopUpFail() {

    }

    /**
     * The recommend-list callbacks are required by the implemented contracts and do nothing; this
     * screen uses only the article-list response.
     */
    @Override
    public void onMarketMasterRecommendListResponse(YSBaseListResponse<MarketMasterRecommendBean> response) {

    }

    @Override
    public void onMarketMasterRecommendFail() {

    }


}
