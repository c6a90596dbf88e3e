/*
 * Shows a paged list of market articles under a header that holds up to four featured topic tiles,
 * filtered by the keyword and strategy id read from the fragment arguments. initData builds the
 * header and the list, then initListData either refills the adapter from articles already held or
 * asks the presenter for page 1. The presenter answers through onMarketTitleListResponse,
 * onMarketMasterRecommendListResponse, onFail and onMarketMasterRecommendFail. The paging fields
 * curPage, isRefresh, isLoading and isLastPage are shared by getMarketList, loadMoreDao, onFail
 * and resultFinished, so each request must set them before its callback arrives. When the fragment
 * is opened from search, the featured-topic request is skipped. The banner and page-change
 * callbacks have empty bodies.
 */
package com.quatatra.etamine.market.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMarketFragment1Component;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.MarketFragment1Module;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.MarketMasterActivity;
import com.quatatra.etamine.market.MarketMasterDetailActivity;
import com.quatatra.etamine.market.adapter.MarketHeadlineListAdapter;
import com.quatatra.etamine.market.adapter.MarketMasterRecommendAdapter;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.layoutmanager.WrapContentLinearLayoutManager;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资讯
 */
public class MarketMasterFragment extends CustomBaseFragment<MarketFragment1Presenter> implements MarketFragment1Contract.View, BaseQuickAdapter.RequestLoadMoreListener,
        LoopViewPager.OnPageClickListener, ViewPager.OnPageChangeListener, BannerContract.View {

    @BindView(R.id.fragment_market1_recyclerview)
    RecyclerView fragmentMarket1Recyclerview;

    private MarketHeadlineListAdapter mAdapter;
    private int curPage = 1;
    private boolean isRefresh;
    private boolean isLoading;
    private boolean isLastPage;
    private String keyword;
    private String strategyId;
    private List<MarketBean> mMarketBeanList;
    private TextView tvRecommendTitle;
    private View mOptionContainer;
    private List<MarketMasterRecommendBean> mMarketMasterRecommendList = new ArrayList<>();
    private MarketMasterRecommendAdapter mMarketMasterRecommendAdapter;
    private RecyclerView mRvRecommend;
    private TextView tvRecommendMore;
    private SwipeRefreshLayout mRefreshLayout;
    private boolean mIsFromSearch = false;//是否来自搜索
    private FrameLayout mFlContentTitle;
    private TextView mTvContentTitle;


    public static MarketMasterFragment newInstance(Bundle bundle) {
        MarketMasterFragment fragment = new MarketMasterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies strategyId, keyword and isFromSearch into fields as soon as arguments are set, so the
     * first request in initData already sees them; with null args, strategyId and keyword stay
     * null and mIsFromSearch stays false.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (null != args) {
            strategyId = args.getString("strategyId");
            keyword = args.getString("keyword");
            mIsFromSearch = args.getBoolean("isFromSearch");
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment as the view to both the market module and the banner module;
        // mPresenter can only be used after inject has run.
        DaggerMarketFragment1Component.builder()
                .appComponent(appComponent)
                .marketFragment1Module(new MarketFragment1Module(this))
                .bannerModule(new BannerModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_market_headline, container, false);
        // The layout root is used directly as the pull-to-refresh container, so changing the root
        // type of fragment_market_headline would throw ClassCastException here.
        mRefreshLayout = (SwipeRefreshLayout) view;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The article cache is created on attach rather than in initData, so it can still hold
        // items when the view is rebuilt, and initListData then refills the adapter without a
        // request.
        mMarketBeanList = new ArrayList<>();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initOptionsLayout();
        mAdapter = new MarketHeadlineListAdapter(R.layout.item_market_headline, getContext());
        fragmentMarket1Recyclerview.setAdapter(mAdapter);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        fragmentMarket1Recyclerview.setLayoutManager(linearLayoutManager);

        mAdapter.addHeaderView(mOptionContainer);

        mAdapter.setOnLoadMoreListener(this, fragmentMarket1Recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data, and the instanceof check ignores
                // any entry that is not a MarketBean.
                Object item = adapter.getData().get(position);
                if (item instanceof MarketBean) {
                    Bundle bundle = new Bundle();
                    // The detail page URL is Api.MARKET_DETAIL_H5 with the article id appended.
                    bundle.putString("web_url", Api.MARKET_DETAIL_H5 + ((MarketBean) item).getArticleId());
                    start(MarketDetailActivity.class, bundle);
                }

            }
        });

        initListData();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 and, through getMarketList, also refetches
                // the featured topics; the analytics event depends on whether a strategyId was
                // passed in.
                getMarketList(true);
                if (TextUtils.isEmpty(strategyId)) {
                    // 埋点资讯
                    AnalyticsUtils.onExpEvent(getActivity(), MarketMasterFragment.class.getName(), "资讯", "进入资讯页，刷新资讯页", "进入资讯页，刷新资讯页", null);
                } else {
                    // 埋点进入大咖说页
                    AnalyticsUtils.onExpEvent(getActivity(), MarketMasterFragment.class.getName(), "大咖说", "进入大咖说页", "进入大咖说页", null);

                }
            }
        });
    }


    private void initOptionsLayout() {
        // The header is inflated without a parent because it is attached later through
        // addHeaderView, not added to a ViewGroup here.
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.fragment_market_master_head, null, false);
        tvRecommendMore = mOptionContainer.findViewById(R.id.tv_market_master_more);
        tvRecommendMore.setOnClickListener(v -> {
            // 主评点击全部大咖说
            AnalyticsUtils.onEvent(getContext(), MarketMasterFragment.class.getName(), "price", "price_all_video", "点击全部专题", null);
            ActivityUtils.startActivity(MarketMasterActivity.class);
        });
        mFlContentTitle = mOptionContainer.findViewById(R.id.fl_market_master_recommend_title);
        mTvContentTitle = mOptionContainer.findViewById(R.id.tv_market_master_recommend_title);
        tvRecommendTitle = mOptionContainer.findViewById(R.id.tv_market_master_title);
        mRvRecommend = mOptionContainer.findViewById(R.id.rv_market_master_recommend);
        // A two-column grid; MasterRecommendItemDecoration spaces its columns and rows by 6 dp.
        mRvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MasterRecommendItemDecoration itemDecoration = new MasterRecommendItemDecoration(6);
        mRvRecommend.addItemDecoration(itemDecoration);
        mMarketMasterRecommendAdapter = new MarketMasterRecommendAdapter(R.layout.item_market_master_recommend, mMarketMasterRecommendList);

        mRvRecommend.setAdapter(mMarketMasterRecommendAdapter);

        mMarketMasterRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped topic is read from the list that was handed to the adapter when it was
            // built, using the same position.
            MarketMasterRecommendBean recommendBean = mMarketMasterRecommendList.get(position);
            Intent intent = new Intent();
            intent.putExtra("title", recommendBean.getSpecialName());
            intent.putExtra("id", recommendBean.getArticleSpecialId());
            intent.setClass(getContext(), MarketMasterDetailActivity.class);
            ActivityUtils.startActivity(intent);
            // 主评点击大咖说专题
            HashMap<String, Object> params = new HashMap<>();
            params.put("price_Features_name", recommendBean.getSpecialName());
            params.put("price_Features_id", recommendBean.getArticleSpecialId());
            AnalyticsUtils.onEvent(getActivity(), MarketMasterActivity.class.getName(), "price", "price_Features", "点击专题", params);
        });
    }

    /**
     * Uses cached articles when there are any; otherwise it requests page 1. On that path the
     * featured-topic request is sent both inside getMarketList and on the last line.
     */
    private void initListData() {
        if (null != mMarketBeanList && mMarketBeanList.size() != 0) {
            mAdapter.addData(mMarketBeanList);
        } else {
            getMarketList(true);
        }
        requestMasterRecommendData();
    }


    /**
     * Loading starts in initData, so there is nothing to do here.
     */
    @Override
    protected void lazyLoad() {
    }


    /**
     * Called by the adapter when the user scrolls to the end of the article list.
     */
    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    private void getMarketList(boolean isRefresh) {
        // The response handler reads isRefresh to choose between replacing and appending the data.
        // A refresh resets curPage to 1, while load-more depends on loadMoreDao having already
        // advanced curPage.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        // Pages hold 20 articles.
        mPresenter.getMarketList(keyword, strategyId, 20, curPage);
        requestMasterRecommendData();
        // The refresh spinner stops as soon as the request is sent, not when the response arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

    }

    private void requestMasterRecommendData() {
        // A search result hides the featured section's title frame and sends no request; both
        // views are checked, but only the frame is hidden.
        if (mIsFromSearch) {
            if (null != mFlContentTitle && null != mTvContentTitle) {
                mFlContentTitle.setVisibility(View.GONE);
            }
            return;
        }
        MarketMasterRecommendRequestBean requestBean = new MarketMasterRecommendRequestBean();
        // Always asks for the first page of 4 topics, which fills the two-column grid as two rows.
        requestBean.setPageNumber(1);
        requestBean.setPageSize(4);
        // 大咖说精选
        mPresenter.getMarketMasterRecommend(requestBean);
    }

    private void loadMoreDao() {
        // Once the last page is known, the adapter is told there is no more data. Otherwise a new
        // page is requested only if none is in flight. For example, with curPage at 2 and nothing
        // loading, curPage becomes 3; if a request is still loading, this call does nothing.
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
    public void onFail() {
        // Only a failed load-more rolls curPage back, so the next attempt asks for the same page
        // again. For example, if page 3 fails, curPage returns to 2, and the next loadMoreDao
        // raises it to 3 again. A failed refresh keeps curPage at 1.
        boolean loadMoreFailed = isLoading && !isRefresh;
        if (loadMoreFailed) {
            curPage--;
        }
        isLoading = false;
        if (mAdapter != null) {
            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            if (loadMoreFailed) {
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onMarketTitleListResponse(YSBaseListResponse<MarketBean> markets) {
        // A null or empty answer ends paging. Only on page 1 are the list cleared, the empty view
        // shown and the content title hidden, so an empty later page leaves the loaded articles in
        // place.
        if (null == markets || null == markets.getList() || markets.getList().size() == 0) {
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                if (null != mFlContentTitle) {
                    mFlContentTitle.setVisibility(View.GONE);
                }
            }

        } else {
            if (null != mFlContentTitle && !mIsFromSearch) {
                mFlContentTitle.setVisibility(View.VISIBLE);
            }
            // This compares the size of this page with the server's total, not the number of
            // articles loaded so far. With a total of 15, the first page of 15 sets isLastPage.
            // With a total of 45, pages of 20, 20 and 5 all leave it false, and paging ends only
            // when a later page comes back empty.
            isLastPage = markets.getList().size() < markets.getTotal() ? false : true;
            // mMarketBeanList mirrors what the adapter shows: a refresh replaces both, and a
            // load-more appends to both.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(markets.getList());
                mAdapter.replaceData(markets.getList());

            } else {
                mMarketBeanList.addAll(markets.getList());
                mAdapter.addData(markets.getList());
            }
        }
        // Runs for both empty and non-empty answers, so isLoading is cleared either way.
        resultFinished();
    }

    @Override
    public void onMarketMasterRecommendFail() {
        // A failed featured request hides the title, the grid and the "more" link together,
        // leaving no empty header section.
        tvRecommendTitle.setVisibility(View.GONE);
        mRvRecommend.setVisibility(View.GONE);
        tvRecommendMore.setVisibility(View.GONE);
    }

    @Override
    public void onMarketMasterRecommendListResponse(YSBaseListResponse<MarketMasterRecommendBean> markets) {
        if (null == markets || null == markets.getList() || markets.getList().size() == 0) {
            tvRecommendTitle.setVisibility(View.GONE);
            mRvRecommend.setVisibility(View.GONE);
            tvRecommendMore.setVisibility(View.GONE);
        } else {
            tvRecommendMore.setVisibility(View.VISIBLE);
            tvRecommendTitle.setVisibility(View.VISIBLE);
            mRvRecommend.setVisibility(View.VISIBLE);
            // Shows the three header parts again, because an earlier empty or failed answer may
            // have hidden them.
            mMarketMasterRecommendAdapter.replaceData(markets.getList());
        }
    }

    /**
     * Completes the adapter's load-more state and then marks the end if the last page was reached.
     * isLoading is cleared last, so loadMoreDao can accept the next request.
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
    public void onAdPopUpFail() {

    }

    @Override
    public void onBannerFail() {

    }

    @Override
    public void onPageClick(int index) {

    }


    @Override
    public void onAdBannerFail() {

    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> bannerList) {

    }

    @Override
    public void responseBanner(List<BannerListBean> bannerList) {

    }

    @Override
    public void responsePopUpAdBanner(List<BannerListBean> bannerList) {

    }

    @Override
    public void responseAdBanner(List<BannerListBean> bannerList) {

    }

    @Override
    public void onAdFloatFail() {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }


    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * In the two-column grid, even adapter positions form the left column and get no left inset;
     * odd positions get a left inset of space dp. Every cell gets a top inset of space dp. For
     * example, with space 6, position 3 gets 6 dp converted to pixels on its left and top, and
     * position 2 gets only the top inset.
     */
    public class MasterRecommendItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public MasterRecommendItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //右列的格子设左边距，所有格子设顶部间距
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = 0;
            } else {
                // Being an inner class, it uses the enclosing fragment's context for the
                // dp-to-pixel conversion.
                outRect.left = (int) DeviceUtils.dpToPixel(getContext(), space);
            }
            outRect.top = (int) DeviceUtils.dpToPixel(getContext(), space);
        }
    }

    /**
     * Adds only a top inset of space dp to every item, with no column handling.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = (int) DeviceUtils.dpToPixel(getContext(), space);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Removes the load-more and click listeners and detaches the adapter from the
        // RecyclerView. The adapter and article cache fields are kept, and initData creates a new
        // adapter when the view is built again.
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (fragmentMarket1Recyclerview != null) {
            fragmentMarket1Recyclerview.setAdapter(null);
        }
    }
}
