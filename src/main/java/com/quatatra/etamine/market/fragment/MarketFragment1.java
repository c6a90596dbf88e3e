/*
 * Shows a paged, pull-to-refresh list of market articles for one strategy and keyword, optionally
 * headed by an auto-turning banner carousel. The arguments bundle sets strategyId, showBanner and
 * keyword; initData then builds the header, adapter and listeners and asks for page 1 and, if
 * enabled, the banners. Paging state (curPage, isLoading, isRefresh, isLastPage) is shared by
 * getMarketList, loadMoreDao and the presenter callbacks onMarketTitleListResponse and onFail,
 * which are the only places that clear isLoading. Banner data arrives in responseBanner and goes
 * to updateBannerList, while page analytics fire only while a MarketShowEvent marks this tab as
 * visible. Lifecycle callbacks stop and restart the carousel timer.
 */
package com.quatatra.etamine.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMarketFragment1Component;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.MarketFragment1Module;
import com.quatatra.etamine.home.adapter.MarketBannerCreator;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.adapter.Market1ListAdapter;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.data.event.MarketShowEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情中 某一个类型的Fragment
 **/
public class MarketFragment1 extends CustomBaseFragment<MarketFragment1Presenter>
        implements MarketFragment1Contract.View, BaseQuickAdapter.RequestLoadMoreListener,
        LoopViewPager.OnPageClickListener,ViewPager.OnPageChangeListener, BannerContract.View {

    @BindView(R.id.fragment_market1_recyclerview)
    RecyclerView fragmentMarket1Recyclerview;

    /**
     * Not bound by ButterKnife; initOptionsLayout finds it inside the inflated header, so it is
     * null until initData has run.
     */
    LoopViewPager mLoopViewPager;

    PagingTipsView mTipsView;
    /**
     * 融合strategyId = defaultSellerId showBanner = false
     */
    private String strategyId;
    /**
     * When false, initBannerView hides the carousel and neither initData nor a refresh requests
     * banners.
     */
    private boolean showBanner=false;
    private View mOptionContainer;
    private SwipeRefreshLayout mRefreshLayout;

    private boolean isLoading; // 有数据请求中,避免同时多个网络请求加载数据
    /**
     * 1-based page index sent to the presenter with a fixed page size of 20.
     */
    private int curPage = 1;

    private boolean isLastPage;//是否最后一页

    private boolean isRefresh;//是否刷新

    private Market1ListAdapter mAdapter;
    /**
     * Mirrors the adapter's rows so initListData can refill a new adapter without a network call.
     */
    private List<MarketBean> mMarketBeanList;

    private List<MarketBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();

    /**
     * Index-aligned with mBannerList, so onPageSelected can look up the banner id for a page
     * position.
     */
    private List<BannerListBean> mAnalyticsBannerList = new ArrayList<>();

    @Inject
    BannerPresenter mBannerPresenter;
    private String keyword;


    /**
     * Starts true, so page analytics fire until the first MarketShowEvent says otherwise.
     */
    private boolean mCurrentFragmentShow = true;



    /**
     * 融合strategyId = defaultSellerId showBanner = false
     * @param bundle
     * @return
     */
    public static MarketFragment1 newInstance(Bundle bundle) {
        MarketFragment1 fragment = new MarketFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fields are read at argument time, so newInstance's bundle drives everything. A missing
     * showBanner gives false, and missing strings give null, which getMarketList then passes on
     * unchanged.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (null != args) {
            /**
             * 融合strategyId = defaultSellerId
             */
            this.strategyId = args.getString("strategyId");
            this.showBanner = args.getBoolean("showBanner", false);
            this.keyword = args.getString("keyword");
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMarketFragment1Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketFragment1Module(new MarketFragment1Module(this))
                .bannerModule(new BannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_market1, container, false);
        // The layout's root must be a SwipeRefreshLayout, otherwise this cast throws
        // ClassCastException.
        mRefreshLayout = (SwipeRefreshLayout)view;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fresh cache is made on each attach, so cached rows survive only while the fragment
        // stays attached.
        mMarketBeanList = new ArrayList<>();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because initBannerView and addHeaderView both use views that
        // initOptionsLayout inflates.
        initOptionsLayout();

        initBannerView();

        mAdapter = new Market1ListAdapter(R.layout.item_market1, getContext());
        fragmentMarket1Recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        fragmentMarket1Recyclerview.setLayoutManager(layoutManager);
        mAdapter.addHeaderView(mOptionContainer);
        mAdapter.setOnLoadMoreListener(this, fragmentMarket1Recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getData().get(position);
                // Only MarketBean rows open a detail page; the web URL is Api.MARKET_DETAIL_H5
                // with the article id appended.
                if (item instanceof MarketBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.MARKET_DETAIL_H5 + ((MarketBean) item).getArticleId());
                    start(MarketDetailActivity.class, bundle);
                }
            }
        });

        // Called after the adapter and header are in place, since a cached list is added straight
        // into the adapter.
        initListData();

        if (showBanner) {
            mBannerPresenter.getBannerList("NEWS_HOMEPAGE");
        }

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1 and marks the reply for replacement rather than
                // appending.
                getMarketList(true);
                if (showBanner) {
                    mBannerPresenter.getBannerList("NEWS_HOMEPAGE");
                }
                // An empty or null strategyId logs the news refresh event; any other value logs
                // the master-talk event instead.
                if (TextUtils.isEmpty(strategyId)) {
                    AnalyticsUtils.onExpEvent(getActivity(), "行情", "资讯", "进入资讯页，刷新资讯页", "进入资讯页，刷新资讯页", null);

                } else {
                    AnalyticsUtils.onExpEvent(getActivity(), "行情", "大咖说", "进入大咖说页", "进入大咖说页", null);

                }
            }
        });
    }

    private void initOptionsLayout() {
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.fragment_markethead, null, false);
        mLoopViewPager = mOptionContainer.findViewById(R.id.market1_viewpager);
        this.mTipsView = mOptionContainer.findViewById(R.id.market1_dots);
    }

    private void initListData() {
        // Requests page 1 only when nothing is cached; otherwise it shows the cached rows again.
        if (mMarketBeanList == null || mMarketBeanList.size() == 0) {
            getMarketList(true);
        } else {
            mAdapter.addData(mMarketBeanList);
        }
    }

    private void initBannerView() {
        if (!showBanner) {
            // Hiding and clearing the pager here means later banner callbacks have nothing visible
            // to update.
            mLoopViewPager.ClearAll();
            mLoopViewPager.setVisibility(View.GONE);
            return;
        }
        mLoopViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.lib_dp_10));
        mLoopViewPager.setOffscreenPageLimit(2);
        mLoopViewPager.setOnPageClickListener(this);
        mLoopViewPager.setOnPageChangeListener(this);
        mLoopViewPager.setPageWidth(1f);
    }

    private void updateBannerList(final List<MarketBannerCreator<BannerListBean>> dataList) {
        mLoopViewPager.SetPageData(dataList);
        if (null != dataList) {
            // Jumps to item count×100 (300 for three banners), a multiple of the count.
            mLoopViewPager.setCurrentItem(dataList.size() * 100);
        }
        // Looping and a 6000 ms auto-turn happen only with two or more banners. A single banner
        // hides the dots and stops turning.
        if (null != dataList && dataList.size() >= 2) {
            mTipsView.setVisibility(View.VISIBLE);
            mLoopViewPager.SetCanLoop(true);
            mLoopViewPager.StartTurning(6000);
        } else {
            mLoopViewPager.SetCanLoop(false);
            mTipsView.setVisibility(View.GONE);
            mLoopViewPager.StopTurning();
        }
        if (null != dataList) {
            mTipsView.setDotsNum(dataList.size());
            mTipsView.setCurPos(0);
        } else {
            mTipsView.setDotsNum(0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (null != mTipsView) {
            mTipsView.setCurPos(position);
        }
        if (mCurrentFragmentShow){
            // The size check skips analytics when position is beyond the banner list, avoiding an
            // IndexOutOfBoundsException.
            if (null != mAnalyticsBannerList && mAnalyticsBannerList.size() > position) {
                Map<String, Object> map = new HashMap<>();
                map.put("InformationBanner", mAnalyticsBannerList.get(position).getId());
                AnalyticsUtils.onExpEvent(getActivity(), "行情", "资讯广告", "当前轮播图更新", "当前轮播图更新", map);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Records isRefresh so onMarketTitleListResponse knows whether to replace or append. The
     * refresh spinner is cleared as soon as the request is sent, not when the reply arrives.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh){
            curPage = 1;
        }
        isLoading = true;
        mPresenter.getMarketList(keyword, strategyId, 20, curPage);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void loadMoreDao() {
        // Once a reply has marked the last page, load-more only shows the end footer and sends
        // nothing.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            // The isLoading guard stops overlapping requests, because each one would advance
            // curPage again.
            if (!isLoading) {
                // The page is advanced before the request; onFail rolls it back if the request
                // fails.
                curPage++;
                getMarketList(false); // 再次请求数据
            }
        }
    }

    @Override
    public void onFail() {
        // Rolls the page back only for a failed load-more, so a failure on page 3 leaves curPage
        // at 2 and the next load-more asks for 3 again. A failed refresh keeps curPage at 1.
        if (!isRefresh && curPage > 1) {
            curPage--;
        }
        if (null != mAdapter) {
            mAdapter.loadMoreFail();
        }
        isLoading = false;
    }

    @Override
    public void onMarketMasterRecommendFail() {

    }

    @Override
    public void onMarketMasterRecommendListResponse(YSBaseListResponse<MarketMasterRecommendBean> response) {

    }

    @Override
    public void onMarketTitleListResponse(YSBaseListResponse<MarketBean> response) {
        // A null or empty page means there is no more data. On page 1 the list is also cleared and
        // the empty placeholder is shown.
        if (response == null || response.getList() == null || response.getList().size()==0) {
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        } else {
            // The page is last when its item count reaches the total: 20 items with total 50 means
            // more remain, and 12 with total 12 means done.
            isLastPage = response.getList().size() < response.getTotal() ? false : true;
            if (isRefresh) {
                // The cache is replaced in step with the adapter so that initListData later
                // restores exactly what was shown.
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
     * Calls loadMoreComplete first and then switches to the no-more footer on the last page. It
     * clears isLoading so the next load-more can proceed.
     */
    private void resultFinished() {
        if (null != mAdapter) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);//显示“没有更多数据”
            }
        }
        isLoading = false;
    }

    @Override
    public void onAdBannerFail() {

    }

    @Override
    public void responseAdBanner(List<BannerListBean> list) {

    }

    @Override
    public void onAdFloatFail() {

    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> list) {

    }

    @Override
    public void onAdPopUpFail() {

    }

    @Override
    public void responsePopUpAdBanner(List<BannerListBean> list) {

    }

    @Override
    public void onBannerFail() {

    }

    @Override
    public void responseBanner(List<BannerListBean> list) {
        // An empty or null banner list hides the carousel and leaves mBannerList and its analytics
        // list unchanged.
        if (list == null || mBannerList == null || list.size() <= 0) {
            mLoopViewPager.setVisibility(View.GONE);
        } else {
            mLoopViewPager.setVisibility(View.VISIBLE);
            mBannerList.clear();
            for (int i=0; i<list.size(); i++) {
                // Each banner is wrapped with its index and a fixed tag string.
                mBannerList.add(new MarketBannerCreator<BannerListBean>(list.get(i), i, "c_app_ys_information_ad"));
            }
            updateBannerList(mBannerList);
            // Saved in the same order as mBannerList, so pager positions map to the same banner
            // ids.
            mAnalyticsBannerList = list;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mLoopViewPager) {
            // Stops the timer while paused.
            mLoopViewPager.StopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mLoopViewPager && null != mBannerList) {
            // Restarts only for more than one banner, matching updateBannerList, which enables
            // looping from two banners up.
            if (null != mBannerList && mBannerList.size() > 1) {
                mLoopViewPager.StartTurning(6000);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer, detaches listeners and drops the adapter so nothing keeps pointing at
        // the destroyed view.
        super.onDestroyView();
        if (null != mLoopViewPager) {
            mLoopViewPager.StopTurning();
            mLoopViewPager.ClearAll();
            mLoopViewPager.removeOnPageChangeListener(this);
        }
        if (null != mAdapter) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (null != fragmentMarket1Recyclerview) {
            fragmentMarket1Recyclerview.setAdapter(null);
        }
    }

    @Override
    public void onPageClick(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketShowEvent(MarketShowEvent event){
        // The tab counts as visible only when the market fragment is not hidden and the selected
        // position is 0.
        mCurrentFragmentShow = !event.isMarketFragmentHidden() && event.getSelectPosition() == 0;
    }

}
