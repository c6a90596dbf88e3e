/*
 * Lists recommended market-master specials page by page in a vertical RecyclerView, with
 * pull-to-refresh and loading of further pages on scroll. Requests go through the injected
 * presenter, which answers through onSuccess or onFail. curPage, isRefresh, isLastPage and
 * isLoading are shared between the request path and those callbacks. A refresh resets to page 1
 * and replaces the list, while a load-more advances curPage and appends. Tapping an item opens
 * MarketMasterDetailActivity with that special's name and id and logs an analytics event.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerMarketMasterComponent;
import com.quatatra.etamine.di.module.MarketMasterModule;
import com.quatatra.etamine.market.adapter.MarketMasterListAdapter;
import com.quatatra.etamine.market.contract.MarketMasterContract;
import com.quatatra.etamine.market.presenter.MarketMasterActivityPresenter;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @function 市场大师界面
 */
public class MarketMasterActivity extends CustomBaseActivity<MarketMasterActivityPresenter> implements MarketMasterContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private QBToolBarView toolbar;

    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mRefreshLayout;

    private MarketMasterListAdapter mAdapter;

    /**
     * Page number of the most recent request, starting at 1; onFail rolls it back after a failed
     * load-more.
     */
    private int curPage = 1;
    /*刷新标识*/
    private boolean isRefresh;
    /*是否最后一页*/
    private boolean isLastPage;
    /*是否加载中*/
    private boolean isLoading;

    /*市场大师列表数据*/
    private List<MarketMasterRecommendBean> mMarketBeanList = new ArrayList<>();

    /**
     * Builds the Dagger component with this activity as the view of MarketMasterModule; inject
     * then sets mPresenter, which requestData relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMarketMasterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketMasterModule(new MarketMasterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_market_master;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        // On API 24 and above this paints the status bar white and pushes the toolbar down by the
        // status bar height; any exception is logged so the rest of the setup still runs.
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

        mRecyclerview = findViewById(R.id.market_master_recyclerview);
        mRefreshLayout = findViewById(R.id.market_master_refreshlayout);

        mAdapter = new MarketMasterListAdapter(R.layout.item_market_master, this);
        mRecyclerview.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);

        // Each row gets a 20 dp gap above it, converted to pixels by SpaceItemDecoration.
        mRecyclerview.addItemDecoration(new SpaceItemDecoration(20));

        // Registers onLoadMoreRequested as the callback when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);
        initListData();

        mRefreshLayout.setOnRefreshListener(() -> getMarketList(true));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // onSuccess keeps mMarketBeanList in step with the adapter, so the tapped position
            // indexes the same item that is shown on screen.
            MarketMasterRecommendBean item = mMarketBeanList.get(position);
            //文章列表
            Intent intent = new Intent();
            // MarketMasterDetailActivity reads these title and id extras for its toolbar and as
            // the special id in every request.
            intent.putExtra("title", item.getSpecialName());
            intent.putExtra("id", item.getArticleSpecialId());
            intent.setClass(this, MarketMasterDetailActivity.class);
            ActivityUtils.startActivity(intent);
            //埋点日志
            HashMap<String, Object> map = new HashMap<>();
            map.put("price_Features_name", item.getSpecialName());
            map.put("price_Features_id", item.getArticleSpecialId());
            AnalyticsUtils.onEvent(this, this.getClass().getName(), "price", "price_Features", "点击专题", map);
        });
    }

    /**
     * On a new activity the list is still empty, so this requests the first page; a non-empty list
     * would be shown without a network call.
     */
    private void initListData() {
        if (null != mMarketBeanList && mMarketBeanList.size() != 0) {
            mAdapter.addData(mMarketBeanList);
        } else {
            getMarketList(true);
        }
    }

    /**
     * Shared entry for refresh and load-more: stores the mode for onSuccess and onFail, resets to
     * page 1 on refresh, and marks a request in flight so loadMoreDao will not start another.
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
            // The spinner is hidden as soon as the request has been handed to the presenter, not
            // when the response arrives.
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 请求市场大师列表数据
     */
    private void requestData() {
        MarketMasterRecommendRequestBean requestBean = new MarketMasterRecommendRequestBean();
        // Pages hold 20 items, and curPage picks which page is fetched.
        requestBean.setPageSize(20);
        requestBean.setPageNumber(curPage);
        mPresenter.getMarketMasterRecommend(requestBean);
    }

    @Override
    public void onFail() {
        if (null != mAdapter) {
            mAdapter.loadMoreFail();
            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
        }
        // A failed load-more has already advanced curPage, so stepping back lets the next scroll
        // retry the same page. For example, if page 3 fails, curPage returns to 2 and the next
        // load-more asks for page 3 again. Page 1 is never decremented.
        if (!isRefresh && curPage > 1) {
            curPage--;
        }
        isLoading = false;
    }

    @Override
    public void onSuccess(YSBaseListResponse<MarketMasterRecommendBean> response) {
        if (null != response && null != response.getList() && response.getList().size() != 0) {
            // Compares this page's item count with getTotal(): a page of 20 with a total of 45
            // leaves loading enabled, while a page of 5 with a total of 5 marks the last page.
            if (response.getList().size() < response.getTotal()) {
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            // A refresh replaces both the backing list and the adapter data; a load-more appends
            // to both, keeping them the same length.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(response.getList());
                mAdapter.replaceData(response.getList());
            } else {
                mMarketBeanList.addAll(response.getList());
                mAdapter.addData(response.getList());
            }
        } else {
            // An empty or missing list ends paging. Only on page 1 is the list cleared and the
            // empty view shown, so earlier pages stay visible when a later page comes back empty.
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        }
        resultFinished();
    }

    /**
     * Closes the adapter's loading footer and, on the last page, switches it to the end state;
     * clearing isLoading here lets the next load-more through.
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
     * Ignores the call while a request is in flight, so rapid repeated scroll events cannot skip
     * pages; otherwise it advances to the next page before fetching it.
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
            // Sets the gap above every item, including the first; space is in dp and is converted
            // for this activity's display.
            outRect.top = (int) DeviceUtils.dpToPixel(MarketMasterActivity.this, space);
        }
    }
}
