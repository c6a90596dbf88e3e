/*
 * Builds the store home screen: a two-column staggered list of recommended products, with a header
 * that holds a looping banner pager, its dot indicator and a paged grid of category entries.
 * initData sets up the views in a fixed order, then initRequest asks the store presenter for the
 * categories and the first product page and asks the banner presenter for banners. The presenters
 * answer through response, responseBanner and onFail. Paging state (current page, loading,
 * last-page and refresh flags) is shared by getContactsList, loadMoreDao, response, onFail and
 * resultFinished. Event-bus messages trigger a list reload or a cart save, and the cart count held
 * on MyApplication is redrawn on resume and after each save.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerStoreComponent;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.StoreModule;
import com.quatatra.etamine.home.adapter.HomeRecommendAdapter;
import com.quatatra.etamine.home.adapter.StoreBannerCreator;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.contract.StoreContract;
import com.quatatra.etamine.mvp.data.event.RefreshCompareDataListEvent;
import com.quatatra.etamine.mvp.data.event.ShoppingCarBuyNumEvent;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.StorePresenter;
import com.quatatra.etamine.mvp.ui.adapter.GoodsAllTypeAdapter;
import com.quatatra.etamine.mvp.ui.popwindow.MoreFunctionPop;
import com.quatatra.etamine.mvp.ui.widget.CompareFloatView;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.ui.decoration.StaggeredItemDecoration;
import com.quatatra.etamine.ui.pagetransformer.ScalePageTransform;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.CommandCodeUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城首页
 */
public class StoreFragment extends CustomBaseFragment<StorePresenter> implements StoreContract.View,
        LoopViewPager.OnPageClickListener,
        ViewPager.OnPageChangeListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        View.OnClickListener,BannerContract.View {

    @BindView(R.id.findGoods_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.home_search_bar)
    LinearLayout mSearchBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_findGoods)
    LinearLayout mFindGoods;

    @BindView(R.id.iv_more_store)
    ImageView mMoreIv;
    @BindView(R.id.iv_compare)
    ImageView mCompareIv;
    @BindView(R.id.iv_shopping_car_top)
    ImageView mShoppingCartIv;
    @BindView(R.id.iv_store_top_bg)
    ImageView ivStoreTopBg;
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;

    /**
     * Rebuilt from scratch by each responseBanner call; its size decides whether onResume restarts
     * auto-turning.
     */
    private List<StoreBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();

    /**
     * Header view inflated in initViewsByID and attached to the recommend adapter; the banner
     * pager, the dots and the category pager all live inside it, not in the fragment layout.
     */
    private View mOptionContainer;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    /**
     * True while the request in flight replaces the list (pull-to-refresh, first load or compare
     * event) rather than appending a page; response uses it to choose replaceData or addData.
     */
    private boolean isRecommendRefresh = false;
    /**
     * Set by response when a page comes back empty or shorter than mPageSize; loadMoreDao then
     * ends loading instead of requesting another page.
     */
    private boolean isRecommendLastPage = false;
    /**
     * One-based page number; getContactsList resets it to 1 on refresh, loadMoreDao raises it and
     * onFail lowers it again for a failed append.
     */
    private int currRecommendPage = 1;
    /**
     * Guards against overlapping page requests: set before each request, cleared only in
     * resultFinished.
     */
    private boolean isRecommendLoading = false;
    private GoodsAllTypeAdapter mAdapter;
    private final int findGoodsType = 2;

    private int mPageSize = 20;
    /**
     * Raw banner beans from the last banner response, indexed by onPageSelected to attach the
     * banner id to the exposure event.
     */
    private List<BannerListBean> mAnalyticsBannerList = new ArrayList<>();
    ViewPager typePager;
    LoopViewPager mLoopViewPager;
    PagingTipsView mTipsView;
    protected MoreFunctionPop mMorePop;
    /**
     * Starts true, so banner exposure events in onPageSelected are sent only after onHiddenChanged
     * has reported the fragment as visible.
     */
    private boolean mFragmentHidden = true;

    public static StoreFragment newInstance(Bundle bundle) {
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    BannerPresenter mBannerPresenter;//浮标、弹窗、广告

    public CompareFloatView compareFloatView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Both modules receive this fragment as their view, so the store presenter and
        // mBannerPresenter call back into the same object; @Inject fields stay null until
        // inject(this) runs.
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .bannerModule(new BannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_findgoods, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: initViewsByID creates the header and looks up mLoopViewPager and
        // typePager, which initBannerView, initRecommendView and typePager.setAdapter then use;
        // calling them earlier would dereference null fields.
        initViewsByID();
        initBannerView();
        setSelectCountNumberStore();
        initRecommendView();
        mAdapter = new GoodsAllTypeAdapter(getContext());
        typePager.setAdapter(mAdapter);
        // Requests are sent only after both adapters exist, because the responses write straight
        // into them.
        initRequest();
        initRefresh();
        initSearchBar();
        // Mount type 1 opens the goods list with the item id and name, type 2 opens the web detail
        // page only when an activity URL is present, and type 3 passes the mount code to
        // CommandCodeUtils; other types just navigate nowhere.
        mAdapter.setOnItemClick(new GoodsAllTypeAdapter.onItemClick() {
            @Override
            public void onClick(GoodsAllTypeResult item, int position) {
                if (item != null) {
                    if (item.getMountType() == 1) {
                        StatisticsUtils.onFindGoodsPage(getContext(), item.getName());
                        Intent intent = new Intent(getContext(), GoodsListActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        startActivity(intent);
                    } else if (item.getMountType() == 2) {
                        if (!TextUtils.isEmpty(item.getActivityUrl())) {
                            Intent it = new Intent(getActivity(), MarketDetailActivity.class);
                            it.putExtra("web_url", item.getActivityUrl());
                            startActivity(it);
                        }
                    } else if (item.getMountType() == 3) {//请求命令口令
                        if (!TextUtils.isEmpty(item.getMountCode())) {
                            CommandCodeUtils.getCommandCode(getActivity(), item.getMountCode(),
                                    null,null,null,null,null,-1,null,false,true);
                        }
                    }

                    // Sent for every non-null item whatever its mount type, including types that
                    // started nothing.
                    AnalyticsUtils.onEvent(getActivity(), "\u5546\u57ce", "\u5546\u57ce\u91d1\u521a\u533a\u6309\u94ae",
                            "\u70b9\u51fb" + item.getName() + "\u6309\u94ae",
                            "\u70b9\u51fb" + item.getName() + "\u6309\u94ae",
                            null);
                }
            }
        });
        mMoreIv.setOnClickListener(this);
        mCompareIv.setOnClickListener(this);
        mPublishIv.setOnClickListener(this);
        mShoppingCartIv.setOnClickListener(this);
        // Shrinks the top background image as the list scrolls, using a running total of dy
        // because RecyclerView reports only deltas.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;

                // The absolute value keeps the height from growing past its start if the running
                // total ever drops below zero.
                float mHeightPx = Math.abs(scrollY * 1f);

                float maxScroll = 200f;
                //【0,1】
                float alpha = (mHeightPx >= maxScroll ? maxScroll : mHeightPx) / maxScroll;

                ViewGroup.LayoutParams layoutParams = ivStoreTopBg.getLayoutParams();
                // Height goes linearly from 50 dp at the top down to 0 once 200 px are scrolled;
                // with alpha 0.5 it is half of the 50 dp converted to pixels.
                layoutParams.height = (int) ((1f - alpha) * ConvertUtils.toPx(getContext(), 50f));
                ivStoreTopBg.setLayoutParams(layoutParams);
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }


    private void initViewsByID() {
        // Inflated with no parent because the adapter attaches it as a header view later.
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.findgoods_topcontainer, null, false);
        mLoopViewPager = mOptionContainer.findViewById(R.id.home_viewpager);
        mTipsView = mOptionContainer.findViewById(R.id.pager_dots);
        typePager = mOptionContainer.findViewById(R.id.type_pager);

    }


    private void initSearchBar() {
        mSearchBar.setOnClickListener(this);
        // The edit text gets its own listener because it would otherwise take the tap before the
        // bar does; its path adds formType 2 to the search intent, while the bar's own click in
        // onClick sends none.
        EditText editText = mSearchBar.findViewById(R.id.search_text);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchOnClick();
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
                //埋点
                AnalyticsUtils.onExpEvent(getActivity(), "\u5546\u57ce", "\u5546\u57ce\u8bbf\u95ee",
                        "\u8fdb\u5165\u5546\u57ce\u9875\uff0c\u5237\u65b0\u5546\u57ce\u9875",
                        "\u8fdb\u5165\u5546\u57ce\u9875\uff0c\u5237\u65b0\u5546\u57ce\u9875", null);

            }
        });
    }

    private void initRequest() {
        // Category request, followed by a reset to page 1 of the recommended list and the banner
        // request keyed by "GOODS_HOMEPAGE"; pull-to-refresh reuses this same trio.
        mPresenter.getGoodsAllTypes(new AllTypeCommitBean(0));
        getContactsList(true);
        mBannerPresenter.getBannerList("GOODS_HOMEPAGE");//发现好货添加banner
    }

    private void initBannerView() {
        // Neighbouring pages are scaled between 0.8 and 1, and with the margin and an offscreen
        // limit of 2 the pages beside the current one stay laid out and visible.
        mLoopViewPager.setPageTransformer(false, new ScalePageTransform(0.8f, 1.f));
        mLoopViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.lib_dp_8));
        mLoopViewPager.setOffscreenPageLimit(2);
        mLoopViewPager.setOnPageClickListener(this);
        mLoopViewPager.setOnPageChangeListener(this);
    }

    /**
     * A null list keeps the old pager pages but hides the dots, stops turning and sets the dot
     * count to 0.
     */
    private void updateBannerList(List<StoreBannerCreator<BannerListBean>> list) {
        if (list != null) {
            mLoopViewPager.SetPageData(list);
            // The start index is the list size times 100, for example 3 banners give 300, which is
            // an exact multiple of the list size.
            mLoopViewPager.setCurrentItem(list.size() * 100);  // 设置无限滚动
        }

        // Looping and a 6000 ms auto-turn apply only with two or more banners; a single banner
        // stays still and its dots are hidden.
        if (list != null && list.size() >= 2) {
            mTipsView.setVisibility(View.VISIBLE);
            mLoopViewPager.SetCanLoop(true);
            mLoopViewPager.StartTurning(6000);
        } else {
            mLoopViewPager.SetCanLoop(false);
            mTipsView.setVisibility(View.GONE);
            mLoopViewPager.StopTurning();
        }

        if (list != null) {
            // The dot row is reset to the first dot each time new data arrives, matching the
            // position-0 exposure that onPageSelected may report.
            mTipsView.setDotsNum(list.size());
            mTipsView.setCurPos(0);
        } else {
            mTipsView.setDotsNum(0);
        }


    }

    @Override
    public void onPageClick(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check on mAnalyticsBannerList keeps a position past the cached list from
        // throwing; no event is sent while the fragment is hidden.
        if (mTipsView != null) {
            mTipsView.setCurPos(position);
        }
        //轮播图数据加载完成后以及选中都会走这个方法，发一下埋点
        if (!mFragmentHidden && mAnalyticsBannerList != null && mAnalyticsBannerList.size() > position) {
            Map<String, Object> map = new HashMap<>();
            map.put("MallPageBanner", mAnalyticsBannerList.get(position).getId());
            //埋点
            AnalyticsUtils.onExpEvent(getActivity(), "\u5546\u57ce", "\u9876\u90e8\u8f6e\u64ad\u56fe",
                    "\u5f53\u524d\u8f6e\u64ad\u56fe\u66f4\u65b0", "\u5f53\u524d\u8f6e\u64ad\u56fe\u66f4\u65b0", map);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initRecommendView() {
        List<MultiItemEntity> mHomeRecommendDataList = new ArrayList<>();
        mHomeRecommendAdapter = new HomeRecommendAdapter(mHomeRecommendDataList, getContext());
        mRecyclerView.setAdapter(mHomeRecommendAdapter);
        // Two columns in a vertical staggered grid; the decoration adds the spacing between cells.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new StaggeredItemDecoration(getContext(), 10, 10, 16, 1));
        mHomeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The header holding the banner and category pagers scrolls with the products. Change
        // animations are turned off below, so item updates do not run the cross-fade change
        // animation.
        mHomeRecommendAdapter.addHeaderView(mOptionContainer);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        mHomeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only ProductDetailBean entries open the goods detail page; any other
                // MultiItemEntity in the adapter is ignored.
                Object datas = adapter.getData().get(position);
                if (datas instanceof ProductDetailBean) {
                    ProductDetailBean bean = (ProductDetailBean) datas;
                    MarketDetailActivity.startGoodsDetail(getContext(), bean.getId());
                }
            }
        });
        mHomeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Object datas = adapter.getData().get(position);
                if (datas instanceof ProductDetailBean) {
                    switch (view.getId()) {
                        case R.id.iv_compare:
                            ProductDetailBean bean = (ProductDetailBean) datas;
                            // The compare helper receives the adapter position plus one, together
                            // with the adapter and the tapped view.
                            addCompare(position + 1, bean, mHomeRecommendAdapter, false,view);
                            break;
                        case R.id.iv_shopping_car:
                            bean = (ProductDetailBean) datas;
                            // Type 2 is the same value onShoppingCarBuyNumEvent checks before
                            // saving to the cart.
                            showShoppingCar(bean, 2);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Sends one page request built from currRecommendPage and mPageSize; the result arrives in
     * response(BaseListResponse) or onFail.
     */
    private void getContactsList(boolean refresh) {
        isRecommendRefresh = refresh;
        if (isRecommendRefresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        ProductListCommitBean productListCommitBean = new ProductListCommitBean();
        productListCommitBean.setPageNum(currRecommendPage);
        productListCommitBean.setPageSize(mPageSize);
        mPresenter.getGoodsNewList(productListCommitBean);
        // The refresh spinner is stopped as soon as the request is sent, not when its response
        // arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the adapter when the list nears its end; it either closes loading for good or asks
     * for the next page.
     */
    private void loadMoreDao() {
        if (isRecommendLastPage) {//最后一页结束加载
            mHomeRecommendAdapter.loadMoreEnd();
            return;
        }
        // If a request is still running the call is dropped, so the page number advances only once
        // per request.
        if (!isRecommendLoading) {
            currRecommendPage++;
            getContactsList(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
            mLoopViewPager.ClearAll();
        }
    }

    @Override
    public void response(BaseListResponse<ProductDetailBean> result) {
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mHomeRecommendAdapter.clear();
            }
        } else {
            // A full page means more may follow: with mPageSize 20, a page of 20 keeps loading
            // open and a page of 13 marks the last page.
            isRecommendLastPage = result.getList().size() >= mPageSize ? false : true;
            if (isRecommendRefresh) {
                mHomeRecommendAdapter.replaceData(result.getList());
            } else {
                mHomeRecommendAdapter.addData(result.getList());
            }
        }

        // Runs after every page, empty or not, so the compare selection is reapplied to the
        // current adapter data.
        setSelectedCompareProduct(mHomeRecommendAdapter);
        resultFinished();
    }

    @Override
    public void response(List<GoodsAllTypeResult> result) {

        if (result != null) {
            if (result.size() <= 4) {
                ViewGroup.LayoutParams params = typePager.getLayoutParams();
                params.height = ConvertUtils.toPx(getActivity(), 70f);
                typePager.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = typePager.getLayoutParams();
                params.height = ConvertUtils.toPx(getActivity(), 140f);
                typePager.setLayoutParams(params);
            }

            mAdapter.setList(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the adapter's current load-more round and clears the loading flag; on the last page it
     * also shows the end state.
     */
    private void resultFinished() {
        if (mHomeRecommendAdapter != null) {
            mHomeRecommendAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mHomeRecommendAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (isRecommendLoading) {
            if (!isRecommendRefresh && currRecommendPage > 1) {
                currRecommendPage--;
            }
            resultFinished();
        }
    }

    @Override
    public void responseShoppingCarList(ShoppingCarSaveResult result) {
        ToastUtil.show2Txt("已加入购物车");
        MyApplication.shoppingCarNum = result.getTotalProductNumber();
        setShoppingCarNumberStore(MyApplication.shoppingCarNum);
    }

    private void searchOnClick() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("formType", 2);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by comparing the view with the bound fields;
        // overridePendingTransition(0, 0) switches off the activity transition animation.
        if (view == mSearchBar) {
            startActivity(new Intent(getContext(), SearchActivity.class));
            getActivity().overridePendingTransition(0, 0);
        } else if (view == mMoreIv) {
            // The popup is created on the first tap and toggled between shown and dismissed on
            // each later tap.
            if (mMorePop != null) {
                if (mMorePop.isShowing()) {
                    mMorePop.dismiss();
                } else {
                    mMorePop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
            } else {
                mMorePop = new MoreFunctionPop(getContext());
                mMorePop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            }

        } else if (view == mCompareIv) {
            showComparePop();
            AnalyticsUtils.onEvent(getActivity(), "\u5546\u57ce", "PK\u6bd4\u4ef7", "\u70b9\u51fbPK\u6309\u94ae",
                    "\u70b9\u51fbPK\u6309\u94ae", null);
        } else if (view == mPublishIv) {
            Intent intent = new Intent(getContext(), PostMessageActivity.class);
            intent.putExtra("position", 0);
            startActivity(intent);
        } else if (view == mShoppingCartIv) {//跳转到购物车页面
            startActivity(new Intent(getContext(), ShoppingCartActivity.class));
            AnalyticsUtils.onEvent(getActivity(), "\u5546\u57ce", "\u8d2d\u7269\u8f66",
                    "\u70b9\u51fb\u8d2d\u7269\u8f66\u6309\u94ae", "\u70b9\u51fb\u8d2d\u7269\u8f66\u6309\u94ae", null);

        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-turning stops while paused and is restarted in onResume.
        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the 6000 ms auto-turn only when there are at least two banners, the same
        // condition updateBannerList uses.
        if (mLoopViewPager != null && mBannerList != null && mBannerList.size() > 1) {
            mLoopViewPager.StartTurning(6000);
        }

        // Redraws the cart count from MyApplication each time the screen returns, so changes made
        // elsewhere show up.
        setShoppingCarNumberStore(MyApplication.shoppingCarNum);
    }

    @Override
    public void responseBanner(List<BannerListBean> list) {
        // A null list keeps the banners that are already shown; otherwise each bean is wrapped
        // with its index and a fixed tag, and the raw list is cached for the exposure events.
        if (list != null && mBannerList != null) {
            mBannerList.clear();
            for (int i = 0; i < list.size(); i++) {
                mBannerList.add(new StoreBannerCreator<BannerListBean>(list.get(i), i
                        , "c_app_ys_find_goods_ad"));
            }
            updateBannerList(mBannerList);

            //缓存用于轮播图埋点
            mAnalyticsBannerList = list;
        }
    }

    @Override
    public void responseAdBanner(List<BannerListBean> result) {

    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> result) {

    }

    @Override
    public void responsePopUpAdBanner(List<BannerListBean> result) {

    }

    @Override
    public void onBannerFail() {

    }

    @Override
    public void onAdBannerFail() {

    }

    @Override
    public void onAdFloatFail() {

    }

    @Override
    public void onAdPopUpFail() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompareDataListEvent(RefreshCompareDataListEvent event) {
        if (event.getPostion() == -1) {
            getContactsList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCarBuyNumEvent(ShoppingCarBuyNumEvent event) {
        if (event.getType() == 2) {
            ShoppingCarSaveBean bean = new ShoppingCarSaveBean();
            bean.setGoodsId(event.getBean().getId());
            bean.setNumber(event.getBuyNum());
            mPresenter.getShoppingCarSave(bean);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recorded before the exposure event so that onPageSelected knows whether to send banner
        // exposures.
        mFragmentHidden = hidden;
        if (!hidden) {
            //埋点
            AnalyticsUtils.onExpEvent(getActivity(), "\u5546\u57ce", "\u5546\u57ce\u8bbf\u95ee",
                    "\u8fdb\u5165\u5546\u57ce\u9875\uff0c\u5237\u65b0\u5546\u57ce\u9875",
                    "\u8fdb\u5165\u5546\u57ce\u9875\uff0c\u5237\u65b0\u5546\u57ce\u9875", null);
        }
    }
}
