/*
 * Shows a paged, pull-to-refresh list of market articles, filtered by the strategyId and keyword
 * passed in its arguments, with an optional looping banner as the list header. setArguments parses
 * those values, initData builds the header and adapter and requests page 1, and the presenter
 * answers through onMarketTitleListResponse or onFail. curPage, isRefresh, isLoading and
 * isLastPage are shared by getMarketList, loadMoreDao and the response callbacks to pick the next
 * page and to decide whether results replace or extend the list. Banner data arrives through
 * responseBanner, which fills the loop pager. Page changes move the dot indicator and also log an
 * analytics event while MarketShowEvent marks this fragment as visible.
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
import com.quatatra.etamine.market.adapter.MarketHeadlineListAdapter;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.layoutmanager.WrapContentLinearLayoutManager;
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
 * @desc： 行情 资讯
 */
public class MarketHeadlineFragment extends CustomBaseFragment<MarketFragment1Presenter> implements
        MarketFragment1Contract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        LoopViewPager.OnPageClickListener,
        ViewPager.OnPageChangeListener,
        BannerContract.View {

    @BindView(R.id.fragment_market1_recyclerview)
    RecyclerView fragmentMarket1Recyclerview;

    private MarketHeadlineListAdapter mAdapter;
    /**
     * Set when a response is empty or holds at least the reported total; loadMoreDao then stops
     * requesting pages.
     */
    private boolean isLastPage;
    /**
     * True from sending a request until its response or failure; it keeps load-more from starting
     * a second request while one is in flight.
     */
    private boolean isLoading;
    /**
     * Whether the current request started from page 1, so its response replaces the data rather
     * than appending and a failure does not roll back curPage.
     */
    private boolean isRefresh;
    private String strategyId;
    private String keyword;
    private boolean showBanner = false;
    /**
     * Articles loaded so far. It is created in onAttach and is not cleared in onDestroyView, so
     * initListData can refill a new adapter without a request.
     */
    private List<MarketBean> mMarketBeanList;
    /**
     * One-based page number sent to the presenter; load-more increments it before requesting, and
     * onFail undoes that increment.
     */
    private int curPage = 1;
    /**
     * The inflated root view itself, cast in initView.
     */
    private SwipeRefreshLayout mRefreshLayout;
    //banner
    private List<MarketBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();
    /**
     * Raw banner beans, indexed like the pager positions, that supply the analytics id in
     * onPageSelected.
     */
    private List<BannerListBean> mAnalyticsBannerList = new ArrayList<>();
    @Inject
    BannerPresenter mBannerPresenter;
    LoopViewPager mLoopViewPager;
    PagingTipsView mTipsView;

    private View mOptionContainer;
    /**
     * Cleared while MarketShowEvent reports the market screen hidden or another tab selected; this
     * turns banner analytics off.
     */
    private boolean mCurrentFragmentShow = true;


    public static MarketHeadlineFragment newInstance(Bundle bundle) {
        MarketHeadlineFragment marketFragment = new MarketHeadlineFragment();
        marketFragment.setArguments(bundle);
        return marketFragment;
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Parsing happens as soon as a bundle is attached. Missing keys leave strategyId and keyword
     * null and showBanner false.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            strategyId = args.getString("strategyId");
            showBanner = args.getBoolean("showBanner", false);
            keyword = args.getString("keyword");
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This fragment serves as both the market view and the banner view; injection sets
        // mPresenter and mBannerPresenter.
        DaggerMarketFragment1Component
                .builder()
                .appComponent(appComponent)
                .marketFragment1Module(new MarketFragment1Module(this))
                .bannerModule(new BannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_market_headline, container, false);
        // The root of fragment_market_headline must be a SwipeRefreshLayout, or this cast throws.
        mRefreshLayout = (SwipeRefreshLayout) view;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMarketBeanList = new ArrayList<>();
    }

    /**
     * The order matters. The header views must exist before initBannerView configures them and
     * before addHeaderView, and the adapter must be set before initListData adds data or sends a
     * request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initOptionsLayout();
        initBannerView();
        mAdapter = new MarketHeadlineListAdapter(R.layout.item_market_headline, getContext());
        fragmentMarket1Recyclerview.setAdapter(mAdapter);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext()
                , LinearLayoutManager.VERTICAL, false);
        fragmentMarket1Recyclerview.setLayoutManager(manager);
        mAdapter.addHeaderView(mOptionContainer);
        mAdapter.setOnLoadMoreListener(this, fragmentMarket1Recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only MarketBean items open a page; their article id is appended to the detail H5
                // base URL.
                Object object = baseQuickAdapter.getData().get(i);

                if (object instanceof MarketBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.MARKET_DETAIL_H5 + ((MarketBean) object).getArticleId());
                    MarketHeadlineFragment.this.start(MarketDetailActivity.class, bundle);
                }
            }
        });
        initListData();

        // The banner is requested on setup and again on each pull-to-refresh, but only if the
        // arguments turned it on.
        if (showBanner) {
            mBannerPresenter.getBannerList("NEWS_HOMEPAGE");
        }

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
                if (showBanner) {
                    mBannerPresenter.getBannerList("NEWS_HOMEPAGE");
                }

                // The analytics event chosen depends on whether a strategyId was supplied.
                if (TextUtils.isEmpty(strategyId)) {
                    AnalyticsUtils.onExpEvent(getActivity(), "行情", "资讯", "进入资讯页，刷新资讯页", "进入资讯页，刷新资讯页", null);
                } else {
                    AnalyticsUtils.onExpEvent(getActivity(), "行情", "大咖说", "进入大咖说页", "进入大咖说页", null);
                }
            }
        });

    }

    private void initOptionsLayout() {
        // Inflated with no parent so it can be handed to the adapter as a header view.
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.fragment_markethead, null, false);
        mLoopViewPager = mOptionContainer.findViewById(R.id.market1_viewpager);
        mTipsView = mOptionContainer.findViewById(R.id.market1_dots);
    }

    private void initListData() {
        // Reuses articles kept from an earlier view of this fragment; otherwise it requests page
        // 1.
        if (mMarketBeanList == null || mMarketBeanList.size() == 0) {
            getMarketList(true);
        } else {
            mAdapter.addData(mMarketBeanList);
        }
    }

    @Override
    public void onFail() {
        // A failed load-more undoes its increment: if page 3 fails, curPage returns to 2, so the
        // next load-more retries page 3. A failed refresh stays on page 1.
        if (!isRefresh && curPage > 1) {
            curPage--;
        }
        isLoading = false;
        if (mAdapter != null) {
            if (!isRefresh) {
                mAdapter.loadMoreFail();
            }
            // The empty view is set on every failure, whether refresh or load-more.
            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
        }
    }

    @Override
    public void onMarketTitleListResponse(YSBaseListResponse<MarketBean> body) {
        // A missing or empty list ends paging. On page 1 it also clears the old rows and shows the
        // empty view.
        if (body == null || body.getList() == null || body.getList().size() == 0) {
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        } else {
            // Compares this page's size with the total. For example, 20 items with a total of 15
            // ends paging, but 20 items with a total of 50 does not.
            isLastPage = body.getList().size() < body.getTotal() ? false : true;

            // A refresh swaps the whole list in both the cache and the adapter; load-more appends
            // to both.
            if (isRefresh) {
                mMarketBeanList.clear();
                mMarketBeanList.addAll(body.getList());
                mAdapter.replaceData(body.getList());
            } else {
                mMarketBeanList.addAll(body.getList());
                mAdapter.addData(body.getList());
            }
        }

        resultFinished();
    }

    @Override
    public void onMarketMasterRecommendListResponse(YSBaseListResponse<MarketMasterRecommendBean> body) {

    }

    @Override
    public void onMarketMasterRecommendFail() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * loadMoreComplete clears the footer's loading state, and loadMoreEnd(false) then shows the
     * end state once no pages remain.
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
     * Without a banner the pager is emptied and hidden. Otherwise it gets the lib_dp_10 margin,
     * keeps two off-screen pages, and reports clicks and page changes to this fragment.
     */
    private void initBannerView() {
        if (!showBanner) {
            mLoopViewPager.ClearAll();
            mLoopViewPager.setVisibility(View.GONE);
        } else {
            int pageMargin = getResources().getDimensionPixelSize(R.dimen.lib_dp_10);
            mLoopViewPager.setPageMargin(pageMargin);
            mLoopViewPager.setOffscreenPageLimit(2);
            mLoopViewPager.setOnPageClickListener(this);
            mLoopViewPager.setOnPageChangeListener(this);
            mLoopViewPager.setPageWidth(1);
        }
    }

    private void updateBannerList(List<MarketBannerCreator<BannerListBean>> bannerBeanList) {
        if (bannerBeanList != null) {
            mLoopViewPager.SetPageData(bannerBeanList);
            mLoopViewPager.setCurrentItem(bannerBeanList.size() * 100);
        }
        // With fewer than two banners, looping, auto-turning and the dots are turned off.
        // Otherwise auto-turning starts with 6000, the same interval that onResume uses.
        if (bannerBeanList == null || bannerBeanList.size() < 2) {    //是否显示底部banner小点
            mLoopViewPager.SetCanLoop(false);
            mTipsView.setVisibility(View.GONE);
            mLoopViewPager.StopTurning();

        } else {
            mTipsView.setVisibility(View.VISIBLE);
            mLoopViewPager.SetCanLoop(true);
            mLoopViewPager.StartTurning(6000);
        }

        // The dot count follows the banner count, and the indicator is reset to the first dot.
        if (bannerBeanList != null) {
            mTipsView.setDotsNum(bannerBeanList.size());
            mTipsView.setCurPos(0);
        } else {
            mTipsView.setDotsNum(0);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position goes straight to the dots and also indexes mAnalyticsBannerList; the size
        // check skips analytics for positions beyond that list.
        if (mTipsView != null) {
            mTipsView.setCurPos(position);
        }
        if (mCurrentFragmentShow) {
            if (mAnalyticsBannerList != null && mAnalyticsBannerList.size() > position) {
                Map<String, Object> obj = new HashMap<>();
                BannerListBean bannerListBean = mAnalyticsBannerList.get(position);
                obj.put("InformationBanner", bannerListBean.getId());
                AnalyticsUtils.onExpEvent(getActivity(), "行情", "资讯广告", "当前轮播图更新", "当前轮播图更新", obj);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageClick(int pagePosition) {

    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * A refresh resets curPage to 1, while load-more relies on loadMoreDao having already
     * incremented it. The refresh spinner is hidden right after the request is sent, not when the
     * response comes back.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        mPresenter.getMarketList(keyword, strategyId, 20, curPage);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * At the end of the data this only shows the end footer; otherwise no new page is requested
     * while one is still loading.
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
    public void onPause() {
        // Auto-turning stops while paused. onResume restarts it only when more than one banner is
        // held, matching the rule in updateBannerList.
        super.onPause();
        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoopViewPager != null) {
            if (mBannerList != null && mBannerList.size() > 1) {
                mLoopViewPager.StartTurning(6000);
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the pager listeners, the adapter listeners and the adapter itself from the
        // destroyed view. mMarketBeanList is kept for the next view.
        super.onDestroyView();

        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
            mLoopViewPager.ClearAll();
            mLoopViewPager.removeOnPageChangeListener(this);
        }

        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }

        if (fragmentMarket1Recyclerview != null) {
            fragmentMarket1Recyclerview.setAdapter(null);
        }
    }

    @Override
    public void responseBanner(List<BannerListBean> body) {
        // Banners are rebuilt from scratch on each non-empty response, each tagged with its index.
        // An empty or null reply only hides the pager, leaving the earlier banner lists in place.
        if (body != null && mBannerList != null && body.size() > 0) {
            mLoopViewPager.setVisibility(View.VISIBLE);
            mBannerList.clear();
            for (int i = 0; i < body.size(); i++) {
                MarketBannerCreator<BannerListBean> creator = new MarketBannerCreator<>(body.get(i), i, "c_app_ys_information_ad");
                mBannerList.add(creator);
            }
            updateBannerList(mBannerList);
            mAnalyticsBannerList = body;
        } else {
            mLoopViewPager.setVisibility(View.GONE);
        }
    }


    /**
     * The other banner slots and all failure callbacks do nothing, so a failed banner request
     * leaves the pager as it was.
     */
    @Override
    public void responseAdBanner(List<BannerListBean> body) {
    }

    @Override
    public void onAdBannerFail() {
    }

    @Override
    public void responsePopUpAdBanner(List<BannerListBean> body) {

    }

    @Override
    public void onAdPopUpFail() {

    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> body) {

    }

    @Override
    public void onAdFloatFail() {

    }

    @Override
    public void onBannerFail() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketShowEvent(MarketShowEvent marketShowEvent) {
        // Banner analytics stay on only while the market screen is shown and tab position 0 is
        // selected.
        mCurrentFragmentShow = !marketShowEvent.isMarketFragmentHidden()
                && (marketShowEvent.getSelectPosition() == 0);
    }
}
