/*
 * Shows a screen with a two-column staggered grid of recommended products, fetched through the
 * injected presenter 20 at a time. The first load and pull-to-refresh request page 1 and replace
 * the list. Scrolling to the end requests the next page and appends it. The presenter answers
 * through response or onFail, which share the page counter, the last-page flag and the loading
 * flag so that only one page request runs at a time. Tapping a product opens its detail screen and
 * closes this one, and the cart icon opens a quantity dialog whose EventBus reply becomes a cart
 * save request.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerCommentSucceedComponent;
import com.quatatra.etamine.di.module.CommentSucceedModule;
import com.quatatra.etamine.home.adapter.HomeRecommendAdapter;
import com.quatatra.etamine.home.bean.RecommendBean1;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.CommentSucceedContract;
import com.quatatra.etamine.mvp.data.event.ShoppingCarBuyNumEvent;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.presenter.CommentSucceedPresenter;
import com.quatatra.etamine.ui.decoration.StaggeredItemDecoration;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentSucceedActivity extends CustomBaseActivity<CommentSucceedPresenter> implements CommentSucceedContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.findGoods_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.rl_enterPriseDetailTop)
    RelativeLayout rlEnterPriseDetailTop;
    @BindView(R.id.iv_enterPrise)
    ImageView ivEnterPrise;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.ivBack_order_succeed)
    ImageView ivBackOrderSucceed;


    //查询推荐的商品
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private boolean isRecommendRefresh = false;//是否当前是刷新状态---刷新和加载更多的适配器不一样
    private boolean isRecommendLastPage = false;//是否最后一页
    /**
     * One-based page to request next; load-more advances it before sending, and onFail steps it
     * back if that load fails.
     */
    private int currRecommendPage = 1;
    /**
     * Set before each request and cleared in resultFinished or onFail, so load-more does not
     * stack up page requests.
     */
    private boolean isRecommendLoading = false;
    /**
     * Tag passed to showShoppingCar and matched in onShoppingCarBuyNumEvent; buy-number events
     * carrying any other type are ignored by this screen.
     */
    private final int findGoodsType = 10;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects this activity; injection sets mPresenter, which getContactsList needs for the
        // first request made in initData.
        DaggerCommentSucceedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commentSucceedModule(new CommentSucceedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar see-through before the layout id is returned; initData then pushes
        // the top bar down by the status bar height so it is not drawn underneath.
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_comment_succeed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(rlEnterPriseDetailTop);//顶部留出状态栏高度
        Utils.ratioImageLinearLayout(llEnterprise, 0.4f);
        nsView.setNestedScrollingEnabled(false);
        // The adapter must exist before the first request, because response and resultFinished
        // write into it.
        initRecommendView();
        getContactsList(true);
        initRefresh();
    }


    /**
     * 初始化查询商品推荐的数据
     */
    private void initRecommendView() {
        List<MultiItemEntity> arrayList = new ArrayList<>();
        mHomeRecommendAdapter = new HomeRecommendAdapter(arrayList, this);
        mRecyclerView.setAdapter(mHomeRecommendAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new StaggeredItemDecoration(this, 10, 10, 16, 0));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Hooks this activity's onLoadMoreRequested to the adapter, which calls it when the grid
        // is scrolled to its end.
        mHomeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mHomeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object obj = adapter.getData().get(position);

                if (obj instanceof ProductDetailBean) {
                    // Opens the detail screen for the tapped product and finishes this one; rows
                    // that are not ProductDetailBean are ignored.
                    MarketDetailActivity.startGoodsDetail(mContext, ((ProductDetailBean) obj).getId());
                    finish();
                }
            }
        });
        mHomeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Object obj = adapter.getData().get(position);
                if (obj instanceof ProductDetailBean) {
                    switch (view.getId()) {
                        case R.id.iv_shopping_car:
                            // 点击加入购物车按钮-------显示购物车dialog
                            ProductDetailBean productDetailBean = (ProductDetailBean) obj;
                            // The dialog's choice comes back later as a ShoppingCarBuyNumEvent
                            // tagged with findGoodsType.
                            showShoppingCar(productDetailBean, findGoodsType);
                            break;
                        case R.id.iv_compare:
                            //点击加入对比按钮
                            ProductDetailBean productBean = (ProductDetailBean) obj;
                            addCompare(position + 1, productBean, mHomeRecommendAdapter, false);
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

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }


    private void initRequest() {//下拉刷新的时候-----默认刷新的是第一个界面
        getContactsList(true);
    }

    /**
     * 网络请求获取产品列表
     */
    private void getContactsList(boolean isRefresh) {
        // Remembered so that response knows whether to replace or append, and onFail knows whether
        // to roll the page back.
        isRecommendRefresh = isRefresh;

        if (isRefresh) {//刷新时从第一页开始
            currRecommendPage = 1;
        }


        isRecommendLoading = true;
        ProductListCommitBean productListCommitBean = new ProductListCommitBean();
        productListCommitBean.setPageNum(currRecommendPage);
        // Fixed page size of 20 items per request.
        productListCommitBean.setPageSize(20);
        mPresenter.getGoodsList(productListCommitBean);


        // Hides the pull-to-refresh spinner as soon as the request is sent, not when the reply
        // arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * On the last page this only shows the end footer, and while a request is in flight it does
     * nothing, so repeated scroll triggers cannot skip pages. Otherwise it moves to the next page,
     * for example from 2 to 3, and requests it without replacing the list.
     */
    private void loadMoreDao() {
        if (isRecommendLastPage) {//最后一页
            mHomeRecommendAdapter.loadMoreEnd();
            return;
        }
        if (!isRecommendLoading) {//目前不是加载状态
            currRecommendPage++;
            getContactsList(false);
        }
    }


    @Override
    public void response(BaseListResponse<ProductDetailBean> commodityListBean) {
        // A null or empty reply marks the last page; on page 1 it also empties the grid, so items
        // from before a refresh are not left on screen.
        if (commodityListBean == null || commodityListBean.getList() == null || commodityListBean.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mHomeRecommendAdapter.clear();
            }
        } else {
            // Compares the number of items in this reply with the reported total: a total of 15
            // with 15 items returned sets the flag, and a total of 45 with 20 returned leaves it
            // clear.
            isRecommendLastPage = commodityListBean.getList().size() >= commodityListBean.getTotal() ? true : false;
            // A refresh replaces all items; a load-more appends to them.
            if (isRecommendRefresh) {
                mHomeRecommendAdapter.replaceData(commodityListBean.getList());
            } else {
                mHomeRecommendAdapter.addData(commodityListBean.getList());
            }

        }
        resultFinished();
    }

    /**
     * Closes the current load-more round, shows the end footer when no pages remain, and clears
     * the loading flag so the next scroll can request again.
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
        // Stops the refresh spinner in case the failed request came from pull-to-refresh.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // For a failed load-more, steps the page back and shows the adapter's retry footer: if
        // page 3 fails the counter returns to 2, and the next load-more asks for 3 again.
        if (!isRecommendRefresh) {
            currRecommendPage--;
            mHomeRecommendAdapter.loadMoreFail();
        }
        isRecommendLoading = false;

    }


    @Override
    public void responseShoppingCarList(ShoppingCarSaveResult shoppingCarBean) {
        // Confirms the add and stores the cart's total product count in the application-wide
        // static field.
        ToastUtil.show2Txt("已加入购物车");
        MyApplication.shoppingCarNum = shoppingCarBean.getTotalProductNumber();
    }

    /**
     * Runs on the main thread. It builds a save request from the chosen product's id and quantity
     * and sends it through the presenter, whose reply arrives in responseShoppingCarList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCarBuyNumEvent(ShoppingCarBuyNumEvent event) {// 事件响应方法
        if (event.getType() == findGoodsType) {
            ShoppingCarSaveBean shoppingCarSaveBean = new ShoppingCarSaveBean();
            shoppingCarSaveBean.setGoodsId(event.getBean().getId());
            shoppingCarSaveBean.setNumber(event.getBuyNum());
            mPresenter.getShoppingCarSave(shoppingCarSaveBean);
        }
    }



    /**
     * The back icon only closes this screen.
     */
    @OnClick(R.id.ivBack_order_succeed)
    public void onClick() {
        finish();
    }
}
