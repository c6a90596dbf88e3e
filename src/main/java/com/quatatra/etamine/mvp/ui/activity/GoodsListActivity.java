/*
 * Shows a paged, sortable and filterable product list and lets the user open, compare and add
 * products to the cart. initData reads the launch extras, builds the product list and the filter
 * row, then asks the presenter for page 1 and for the filter definitions. Every request goes
 * through getContactsList, which packs the keywords, category, classify and tag ids, price order
 * and mSearchBeansList into a ProductListCommitBean. The presenter answers through response,
 * onFail and responseFilter. Four paging fields (page number, refresh, loading, last page) tie
 * those callbacks to load-more, and onResume and onStop time the visit for analytics.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerGoodsListComponent;
import com.quatatra.etamine.di.module.GoodsListModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.GoodsListContract;
import com.quatatra.etamine.mvp.data.event.FinishSearchEvent;
import com.quatatra.etamine.mvp.data.event.RefreshCompareDataListEvent;
import com.quatatra.etamine.mvp.data.event.ShoppingCarBuyNumEvent;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.presenter.GoodsListPresenter;
import com.quatatra.etamine.mvp.ui.adapter.FilterDropAdapter;
import com.quatatra.etamine.mvp.ui.adapter.GoodsListAdapter;
import com.quatatra.etamine.mvp.ui.popwindow.FilterDropPop;
import com.quatatra.etamine.mvp.ui.popwindow.FilterPanelDialog;
import com.quatatra.etamine.mvp.ui.popwindow.MoreFunctionPop;
import com.quatatra.etamine.mvvm.viewmodel.LoginViewModel;
import com.quatatra.etamine.ui.decoration.StaggeredItemDecoration;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view, the adapter's load-more listener, the click listener for the toolbar
 * views and an editor-action listener. onClick tells the views apart by identity, so each view
 * registered with setOnClickListener(this) needs its own branch there.
 */
public class GoodsListActivity extends CustomBaseActivity<GoodsListPresenter> implements GoodsListContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Created on the first tap of the more icon and reused after that, so later taps only toggle
     * it.
     */
    protected MoreFunctionPop mMorePop;
    /**
     * Read from the "id" extra and sent with every list request and with the filter-definition
     * request.
     */
    private String categoryId;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * True while the request in flight replaces the list (page 1). False while it appends a
     * further page.
     */
    private boolean isRecommendRefresh = false;
    /**
     * Set by response when a page comes back empty, or when one page already holds the whole
     * total. Once it is set, loadMoreDao only ends load-more.
     */
    private boolean isRecommendLastPage = false;
    /**
     * Page numbers start at 1. A refresh resets this to 1, loadMoreDao raises it before
     * requesting, and onFail lowers it again after a failed load-more.
     */
    private int currRecommendPage = 1;
    /**
     * Blocks overlapping load-more requests. getContactsList sets it, and resultFinished clears it
     * on both the success path and the failure path.
     */
    private boolean isRecommendLoading = false;
    @BindView(R.id.home_search_bar)
    LinearLayout mSearchBar;
    /**
     * Looked up by the search_text id inside the search bar and filled with the launch keywords.
     * Its text becomes the default string passed to SearchActivity.
     */
    private EditText mEditText;
    @BindView(R.id.ll_goBack)
    ImageView llGoBack;
    @BindView(R.id.tv_default)
    TextView mDefaultTv;
    @BindView(R.id.ll_default)
    View mDefaultLl;
    @BindView(R.id.ll_price)
    View mPriceLl;
    @BindView(R.id.ll_classify)
    View mClassifyLl;
    @BindView(R.id.tv_pricde)
    TextView mPriceTv;
    @BindView(R.id.tv_classify)
    TextView mClassifyTv;
    @BindView(R.id.ll_filter)
    View mFilterBarLl;
    @BindView(R.id.rv_filter)
    RecyclerView mFilterRv;
    @BindView(R.id.tv_reset_filter_drop)
    TextView mResetFilterDropTv;
    @BindView(R.id.fl_findGoods)
    LinearLayout mFindGoods;
    @BindView(R.id.tv_findGoodListName)
    TextView mFindGoodListName;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_voice_icon)
    ImageView searchVoiceIcon;
    @BindView(R.id.iv_compare)
    ImageView mCompareIv;
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;
    @BindView(R.id.iv_list_cut)
    ImageView mListCut;
    @BindView(R.id.iv_shopping_car_top)
    ImageView mShoppingCartIv;
    @BindView(R.id.iv_more)
    ImageView mMoreIv;
    private GoodsListAdapter mAdapter;

    private FilterPanelDialog mFilterPanelDialog;
    /**
     * The "" default is replaced in initData by the "keyWords" extra. getStringExtra gives null
     * when that extra is absent.
     */
    private String keyWords = "";
    private String classifyId = "";
    private String titleName = "";
    /**
     * -1 means default order. The price button cycles it: from -1 or 0 it goes to 1 with the up
     * icon, and from 1 it goes to 0 with the down icon. The default button puts it back to -1.
     */
    private int mPriceOrderBy = -1;
    FilterDropAdapter mFilterDropAdapter;
    private FilterDropPop mFilterDropPop;
    /**
     * Index of the filter chip tapped last. The drop-down's callbacks and its dismiss listener
     * read this index when they run, not when they were created.
     */
    int mFilterSelectPosition;
    /**
     * One SearchBean per filter chip, in chip order, each holding the codes of its selected terms.
     * It is rebuilt from the chip data after every selection and sent with each list request.
     */
    List<ProductListCommitBean.SearchBean> mSearchBeansList = new ArrayList<>();
    /**
     * ShoppingCarBuyNumEvents are handled here only when their type equals this value. The item
     * cart button passes the same number, 3, to showShoppingCar.
     */
    private final int findGoodsType = 3;

    private LoginViewModel viewModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects this activity's
        // dependencies before the presenter is used in initData.
        DaggerGoodsListComponent
                .builder()
                .appComponent(appComponent)
                .goodsListModule(new GoodsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Applied before the layout id is returned, so the layout is drawn under a transparent
        // status bar with dark icons.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_goodslist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Moves the top bar down by the status bar height, because the status bar is transparent
        // and content would otherwise sit under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mFindGoods);


        // Each of these extras is optional. A missing one leaves null in its field, in place of
        // the field's "" default.
        classifyId = getIntent().getStringExtra("classifyId");
        categoryId = getIntent().getStringExtra("id");
        titleName = getIntent().getStringExtra("name");
        classifyName = getIntent().getStringExtra("classifyName");

        keyWords = getIntent().getStringExtra("keyWords");
        tagIds = getIntent().getStringExtra("tagIds");
        timeStayType = getIntent().getStringExtra("timeStayType");
        if (!TextUtils.isEmpty(keyWords)) {
            searchText.setText(keyWords);
        }
        setSelectCountNumberData();

        // The adapters are created before any request goes out, because response and
        // responseFilter write straight into mAdapter and mFilterDropAdapter.
        initRecommendView();
        initFilterRecyclerView();
        getContactsList(true);
        initRefresh();
        initSearchBar();


        mMoreIv.setOnClickListener(this);
        mDefaultLl.setOnClickListener(this);
        mPriceLl.setOnClickListener(this);
        mClassifyLl.setOnClickListener(this);
        mResetFilterDropTv.setOnClickListener(this);
        mCompareIv.setOnClickListener(this);
        mPublishIv.setOnClickListener(this);
        mListCut.setOnClickListener(this);
        mShoppingCartIv.setOnClickListener(this);


        // Filter definitions use the same category and keywords as the list. They arrive in
        // responseFilter, which fills the chip row or hides it.
        mPresenter.getFilterDropList(categoryId, keyWords);
    }

    /**
     * Wires the back arrow and the search bar to onClick and shows the launch keywords in the
     * search field.
     */
    private void initSearchBar() {
        llGoBack.setOnClickListener(this);
        mSearchBar.setOnClickListener(this);
        // The text field inside the bar gets its own listener, which forwards to
        // onClick(mSearchBar). A tap on the field therefore opens SearchActivity just like a tap
        // on the bar.
        mSearchBar.findViewById(R.id.search_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsListActivity.this.onClick(mSearchBar);
            }
        });
        mEditText = mSearchBar.findViewById(R.id.search_text);
        if (!TextUtils.isEmpty(keyWords)) {
            mEditText.setText(keyWords);
            // Puts the cursor after the last character, e.g. at index 4 for a four-character
            // keyword.
            mEditText.setSelection(keyWords.length());
        }
    }

    /**
     * Current layout of the product list: true for the two-column staggered grid, false for the
     * single-column list. It is saved under "cut_grid".
     */
    private boolean isGrid;

    /**
     * 按保存的布局方式初始化商品列表
     */
    private void initRecommendView() {
        // Without a saved value the list layout is used. The icon set on mListCut shows the layout
        // that a tap would switch to.
        isGrid = SPUtil.getBoolean("cut_grid", false);
        if (isGrid) {
            mListCut.setImageResource(R.drawable.iv_list_cut);
            mAdapter = new GoodsListAdapter(this, R.layout.view_home_recommendlist_item1, false, true);
            StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(mStaggeredGridLayoutManager);
            for (int i = 0; i < recyclerview.getItemDecorationCount(); i++) {
                recyclerview.removeItemDecorationAt(i);
            }
            // Spacing decoration for the two-column grid. The list branch uses a 1-pixel-high
            // divider in the grey color instead.
            recyclerview.addItemDecoration(new StaggeredItemDecoration(this, 10, 10, 16, 0));
        } else {
            mListCut.setImageResource(R.drawable.icon_isgrid);
            mAdapter = new GoodsListAdapter(this, R.layout.item_goodslist, false, false);
            LinearLayoutManager mStaggeredGridLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerview.setLayoutManager(mStaggeredGridLayoutManager);
            for (int i = 0; i < recyclerview.getItemDecorationCount(); i++) {
                recyclerview.removeItemDecorationAt(i);
            }
            recyclerview.addItemDecoration(new SimpleDecoration(this, 1, getResources().getColor(R.color.color_D8D8D8)));
        }
        // Turning off change animations stops a row from cross-fading when only its contents are
        // redrawn, for instance after a compare mark changes. The cast relies on the
        // RecyclerView's default item animator.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerview.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerview.setAdapter(mAdapter);
        // Load-more callbacks come from this adapter. After a layout switch, onClick registers
        // the new adapter the same way.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        // The listeners belong to the adapter instance, so getClick has to run again whenever
        // mAdapter is replaced, as the layout toggle in onClick does.
        getClick();
    }

    private void getClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter that raised the click. Only ProductDetailBean
                // rows open the detail screen, by product id.
                Object obj = adapter.getData().get(position);
                if (obj instanceof ProductDetailBean) {
                    MarketDetailActivity.startGoodsDetail(mContext, ((ProductDetailBean) obj).getId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_compare:
                        // Takes the bean from the current mAdapter at the clicked position and
                        // hands it to addCompare along with the adapter.
                        ProductDetailBean addCompareChange = mAdapter.getData().get(position);
                        addCompare(position, addCompareChange, mAdapter, true);
                        break;
                    case R.id.iv_shopping_car:
                        // Passes 3, the same value as findGoodsType, which
                        // onShoppingCarBuyNumEvent checks for.
                        showShoppingCar(mAdapter.getData().get(position), 3);
                        break;
                }
            }
        });
    }

    /**
     * 初始化筛选栏
     */
    private void initFilterRecyclerView() {
        // Horizontal row of filter chips. Each chip is a FilterDropItemBean with its own list of
        // search terms.
        mFilterDropAdapter = new FilterDropAdapter(this);
        mFilterRv.setAdapter(mFilterDropAdapter);
        LinearLayoutManager mFirstLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mFilterRv.setLayoutManager(mFirstLayoutManager);
        // A tapped chip is remembered and given style status 1. The status changes to 0 (nothing
        // selected) or 2 (something selected) when the drop-down closes or a selection is applied.
        mFilterDropAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mFilterSelectPosition = position;
            FilterDropItemBean itemBean = (FilterDropItemBean) baseQuickAdapter.getData().get(position);
            itemBean.setStyleStatus(1);
            mFilterDropAdapter.notifyItemChanged(position);
            // One drop-down is shared by all chips. If it is already open, any tap closes it.
            // Otherwise it is reloaded with the tapped chip's terms and shown under the row.
            if (mFilterDropPop != null) {
                if (mFilterDropPop.isShowing()) {
                    mFilterDropPop.dismiss();
                } else {
                    mFilterDropPop.replaceData(itemBean.getSearchTerms());
                    mFilterDropPop.show(mFilterRv);
                }
            } else {
                // The first chip tap creates the drop-down. Its callbacks and the dismiss listener
                // read mFilterSelectPosition, so later they act on whichever chip was tapped last.
                mFilterDropPop = new FilterDropPop(mContext, new FilterDropPop.PopWindowCallback() {
                    @Override
                    public void select(List<FilterDropItemBean.SearchTermsBean> mList) {
                        // Stores the returned terms on the chip, then rebuilds the request filters
                        // from every chip, not only this one. Example: if chip A has codes x and y
                        // selected and chip B has none, the list becomes [A: x, y] and [B: empty].
                        mFilterDropAdapter.getData().get(mFilterSelectPosition).setSearchTerms(mList);
                        mSearchBeansList.clear();
                        for (int i = 0; i < mFilterDropAdapter.getData().size(); i++) {
                            ProductListCommitBean.SearchBean searchBean = new ProductListCommitBean.SearchBean();
                            searchBean.setSearchField(mFilterDropAdapter.getData().get(i).getSearchField());
                            List<String> list = new ArrayList<>();
                            for (int j = 0; j < mFilterDropAdapter.getData().get(i).getSearchTerms().size(); j++) {
                                if (mFilterDropAdapter.getData().get(i).getSearchTerms().get(j).isSelected()) {
                                    list.add(mFilterDropAdapter.getData().get(i).getSearchTerms().get(j).getCode());
                                }
                            }
                            searchBean.setValues(list);
                            mSearchBeansList.add(searchBean);
                        }
                        // Joins the names of this chip's selected terms with commas. For example,
                        // Red then Blue gives "Red,Blue", and no selection leaves "".
                        String selectText = "";
                        for (int i = 0; i < mFilterDropAdapter.getData().get(mFilterSelectPosition).getSearchTerms().size(); i++) {
                            if (mFilterDropAdapter.getData().get(mFilterSelectPosition).getSearchTerms().get(i).isSelected()) {
                                if (TextUtils.isEmpty(selectText)) {
                                    selectText = mFilterDropAdapter.getData().get(mFilterSelectPosition).getSearchTerms().get(i).getName();
                                } else {
                                    selectText += "," + mFilterDropAdapter.getData().get(mFilterSelectPosition).getSearchTerms().get(i).getName();
                                }
                            }
                        }
                        mFilterDropAdapter.getData().get(mFilterSelectPosition).setSelectText(selectText);
                        mFilterDropAdapter.getData().get(mFilterSelectPosition).setStyleStatus(2);

                        // Any filter change reloads from page 1 rather than appending.
                        getContactsList(true);
                    }

                    @Override
                    public void onResetData() {
                        mFilterDropAdapter.getData().get(mFilterSelectPosition).setSelectText("");
                        if (mFilterSelectPosition < mSearchBeansList.size()) {
                            mSearchBeansList.get(mFilterSelectPosition).getValues().clear();
                        }
                        getContactsList(true);
                    }
                }, itemBean.getSearchTerms());
                // On close, the chip's style follows its label: an empty label gives 0 and any
                // text gives 2. The adapter then redraws that one chip.
                mFilterDropPop.setOnDismissListener(() -> {
                    FilterDropItemBean itemBeanMin = (FilterDropItemBean) baseQuickAdapter.getData().get(mFilterSelectPosition);
                    if (TextUtils.isEmpty(itemBeanMin.getSelectText())) {
                        itemBeanMin.setStyleStatus(0);
                    } else {
                        itemBeanMin.setStyleStatus(2);
                    }
                    mFilterDropAdapter.notifyItemChanged(mFilterSelectPosition);
                });
                mFilterDropPop.show(mFilterRv);
            }
        });
    }

    /**
     * Set from the launch extras in initData. tagIds goes into every list request.
     */
    private String tagIds = "";
    private String classifyName = "";
    /**
     * Chooses the stay-time analytics event in onStop: "home" or "cateGory". Any other value, null
     * or "" sends nothing.
     */
    private String timeStayType = "";

    /**
     * Start of the current visible period. onResume resets it, so onStop measures only the latest
     * visit.
     */
    private long timeStay = System.currentTimeMillis();

    @Override
    protected void onResume() {
        super.onResume();
        timeStay = System.currentTimeMillis();
        // Refreshed on every resume from the shared count in MyApplication, so a count changed
        // elsewhere shows here when the screen returns.
        setShoppingCarNumberData(MyApplication.shoppingCarNum);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stay time is whole seconds since the last onResume. For example, 65,400 ms gives "65".
        // The home event sends categoryId as key1, and the category event sends classifyId.
        if (!TextUtils.isEmpty(timeStayType)) {
            if ("home".equals(timeStayType)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("key1", categoryId);
                map.put("key2", titleName);
                map.put("key3", String.valueOf((System.currentTimeMillis() - timeStay) / 1000));
                AnalyticsUtils.onEvent(mContext, "risk_home_function_time", "首页-" + titleName + "停留时长", map);

                LogUtils.e("首页-" + titleName + "停留时长:" + ((System.currentTimeMillis() - timeStay) / 1000) + "秒");
            } else if ("cateGory".equals(timeStayType)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("key1", classifyId);
                map.put("key2", titleName);
                map.put("key3", String.valueOf((System.currentTimeMillis() - timeStay) / 1000));
                AnalyticsUtils.onEvent(mContext, "risk_category_type_time", classifyName + "-" + titleName + "停留时长", map);
                LogUtils.e(classifyName + "-" + titleName + "-停留时长:" + ((System.currentTimeMillis() - timeStay) / 1000) + "秒");

            }
        }
    }

    /**
     * Pull-to-refresh always reloads page 1.
     */
    private void initRequest() {
        getContactsList(true);
    }

    /**
     * 刷新布局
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
     * 获取列表数据
     *
     * @param isRefresh 是否刷新
     */
    final void getContactsList(boolean isRefresh) {
        // Builds the request for page currRecommendPage with 20 items per page. The results arrive
        // later in response or onFail.
        isRecommendRefresh = isRefresh;
        // A refresh restarts at page 1. Load-more callers raise currRecommendPage before calling
        // with false.
        if (isRecommendRefresh) currRecommendPage = 1;
        isRecommendLoading = true;
        ProductListCommitBean commitBean = new ProductListCommitBean();
        commitBean.setPageNum(currRecommendPage);
        commitBean.setPageSize(20);
        commitBean.setCategoryId(categoryId);
        commitBean.setKeyWords(keyWords);
        commitBean.setPriceOrderBy(mPriceOrderBy);
        commitBean.setSearch(mSearchBeansList);
        commitBean.setClassifyId(classifyId);
        commitBean.setTagIds(tagIds);
        mPresenter.getGoodsList(commitBean);

        // The refresh spinner is hidden as soon as the request is sent, not when its result
        // arrives.
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreDao() {
        // At the last page it only ends load-more. While a request is in flight it does nothing.
        // Otherwise it asks for the next page to append, e.g. page 2 after page 1.
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else if (!isRecommendLoading) {
            currRecommendPage++;
            getContactsList(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }


    /**
     * 加载完成
     */
    private void resultFinished() {
        // loadMoreComplete resets the footer after each page. At the last page, loadMoreEnd(false)
        // keeps the end-of-list footer visible.
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void response(BaseListResponse<ProductDetailBean> response) {
        // A null or empty page marks the end. Only on page 1 is the list cleared and the empty
        // view shown, whose button opens PostMessageActivity at position 0. An empty later page
        // keeps the rows already loaded.
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty,
                        "对不起，没有找到相关商品，试试去发布求购吧", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, PostMessageActivity.class);
                                intent.putExtra("position", 0);
                                mContext.startActivity(intent);

                            }
                        }, "发布求购", true);
            }
        } else {
            // Compares this page's size with the total. Example: total 15 and 15 items returned
            // marks the end here. With total 45, pages of 20, 20 and 5 never reach 45, so the end
            // comes when page 4 returns empty.
            isRecommendLastPage = response.getList().size() >= response.getTotal();
            if (isRecommendRefresh) {
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
        // Compare marks are set again after every response, and then resultFinished clears the
        // loading flag.
        setSelectedCompareProduct(mAdapter);
        resultFinished();
    }


    @Override
    public void onFailFilter() {

    }

    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (isRecommendLoading && !isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        resultFinished();
    }

    @Override
    public void responseFilter(List<FilterDropItemBean> data) {
        if (data != null && data.size() > 0) {
            mFilterDropAdapter.replaceData(data);
            boolean isShowFilter = false;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsEnable() > 0) {
                    isShowFilter = true;
                    break;
                }
            }
            if (!isShowFilter) {
                findViewById(R.id.ll_filter_bar).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ll_filter_bar).setVisibility(View.GONE);
        }
    }

    @Override
    public void responseShoppingCarList(ShoppingCarSaveResult data) {
        ToastUtil.show2Txt("已加入购物车");
        MyApplication.shoppingCarNum = data.getTotalProductNumber();
        setShoppingCarNumberData(MyApplication.shoppingCarNum);
    }

    @Override
    public void onClick(View v) {
        if (v == llGoBack) {
            // Posts FinishSearchEvent, closes the screen and switches off the exit transition.
            // onBackPressed does the same.
            EventBusUtil.post(new FinishSearchEvent());
            finish();
            overridePendingTransition(0, 0);
        } else if (v == mSearchBar) {
            // Opens SearchActivity with the current field text as its default and formType 5, with
            // no transition animation.
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("defaultStr", mEditText.getText().toString());
            intent.putExtra("formType", 5);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (v == mMoreIv) {
            // The more pop-up is created on the first tap and then toggled. It is shown over the
            // whole window with gravity 0 at offset 0,0.
            if (mMorePop != null) {
                if (mMorePop.isShowing()) {
                    mMorePop.dismiss();
                } else {
                    mMorePop.showAtLocation(getWindow().getDecorView(), 0, 0, 0);
                }
            } else {
                mMorePop = new MoreFunctionPop(mContext);
                mMorePop.showAtLocation(getWindow().getDecorView(), 0, 0, 0);

            }
        } else if (v == mDefaultLl) {
            mPriceOrderBy = -1;
            setPriceDown();
            getContactsList(true);
        } else if (v == mPriceLl) {
            // Moves through the price order cycle described at mPriceOrderBy, then reloads from
            // page 1.
            if (mPriceOrderBy > 0) {
                mPriceOrderBy = 0;
                setPriceDown();
            } else {
                mPriceOrderBy = 1;
                setPriceUp();
            }
            getContactsList(true);
        } else if (v == mResetFilterDropTv) {
            resetAllFilterData();
            getContactsList(true);
        } else if (v == mClassifyLl) {
            // Each tap builds a new panel from the current chip data. Any panel still held from an
            // earlier tap is dismissed first.
            if (mFilterPanelDialog != null) {
                mFilterPanelDialog.dismiss();
                mFilterPanelDialog = null;
            }

            mFilterPanelDialog = FilterPanelDialog.newInstance((ArrayList<FilterDropItemBean>) mFilterDropAdapter.getData());
            mFilterPanelDialog.setDialogWindowCallback(new FilterPanelDialog.DialogWindowCallback() {
                @Override
                public void select(List<FilterDropItemBean> mList) {
                    // Replaces the chips with the panel's result and rebuilds the request filters
                    // from every chip. Each chip that has a selection gets its joined label, such
                    // as "Red,Blue", and style status 2.
                    mFilterDropAdapter.replaceData(mList);
                    mSearchBeansList.clear();
                    for (int i = 0; i < mFilterDropAdapter.getData().size(); i++) {
                        ProductListCommitBean.SearchBean searchBean = new ProductListCommitBean.SearchBean();
                        searchBean.setSearchField(mFilterDropAdapter.getData().get(i).getSearchField());
                        List<String> list = new ArrayList<>();
                        String selectText = "";
                        for (int j = 0; j < mFilterDropAdapter.getData().get(i)
                                .getSearchTerms().size(); j++) {
                            if (mFilterDropAdapter.getData().get(i).getSearchTerms()
                                    .get(j).isSelected()) {
                                list.add(mFilterDropAdapter.getData()
                                        .get(i).getSearchTerms().get(j).getCode());
                                if (TextUtils.isEmpty(selectText)) {
                                    selectText = mFilterDropAdapter.getData().get(i)
                                            .getSearchTerms().get(j).getName();
                                } else {
                                    selectText += "," + mFilterDropAdapter.getData().get(i)
                                            .getSearchTerms().get(j).getName();
                                }
                                mFilterDropAdapter.getData().get(i).setSelectText(selectText);
                                mFilterDropAdapter.getData().get(i).setStyleStatus(2);
                            }
                        }
                        searchBean.setValues(list);
                        mSearchBeansList.add(searchBean);
                    }
                    getContactsList(true);
                }

                @Override
                public void onResetData() {
                    resetAllFilterData();
                    getContactsList(true);
                }
            });
            // Shown through the support fragment manager, with the activity's class name as the
            // tag.
            mFilterPanelDialog.show(getSupportFragmentManager(), getClass().getName());

        } else if (v == mCompareIv) {
            showComparePop();
        } else if (v == mPublishIv) {
            Intent intent = new Intent(mContext, PostMessageActivity.class);
            intent.putExtra("position", 0);
            startActivity(intent);
        } else if (v == mListCut) {
            // Toggles the layout only when rows exist. A new adapter of the other kind is built,
            // the listeners and load-more are attached to it again, and the old adapter's rows are
            // moved over.
            List<ProductDetailBean> list = mAdapter.getData();
            if (list.size() > 0) {
                if (!isGrid) {
                    mListCut.setImageResource(R.drawable.iv_list_cut);
                    mAdapter = new GoodsListAdapter(this, R.layout.view_home_recommendlist_item1, false, true);
                    StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    recyclerview.setLayoutManager(mStaggeredGridLayoutManager);
                    for (int i = 0; i < recyclerview.getItemDecorationCount(); i++) {
                        recyclerview.removeItemDecorationAt(i);
                    }
                    recyclerview.addItemDecoration(new StaggeredItemDecoration(this, 10, 10, 16, 0));
                } else {
                    mListCut.setImageResource(R.drawable.icon_isgrid);
                    mAdapter = new GoodsListAdapter(this, R.layout.item_goodslist, false, false);
                    LinearLayoutManager mStaggeredGridLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    recyclerview.setLayoutManager(mStaggeredGridLayoutManager);
                    for (int i = 0; i < recyclerview.getItemDecorationCount(); i++) {
                        recyclerview.removeItemDecorationAt(i);
                    }
                    recyclerview.addItemDecoration(new SimpleDecoration(this, 1, getResources().getColor(R.color.color_D8D8D8)));
                }
                getClick();
                recyclerview.setAdapter(mAdapter);
                mAdapter.setOnLoadMoreListener(this, recyclerview);
                mAdapter.replaceData(list);
                // Flipped after the new layout is built, because the branch above reads the old
                // value. The new value is then saved for the next launch.
                isGrid = !isGrid;
                SPUtil.put("cut_grid", isGrid);
            }
        } else if (v == mShoppingCartIv) {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        }
    }

    /**
     * Clears every chip's label, style and selected terms, empties the request filters, redraws
     * the chips and reloads page 1.
     */
    private void resetAllFilterData() {
        for (int i = 0; i < mFilterDropAdapter.getData().size(); i++) {
            mFilterDropAdapter.getData().get(i).setSelectText("");
            mFilterDropAdapter.getData().get(i).setStyleStatus(0);
            if (mFilterDropAdapter.getData().get(i).getSearchTerms() != null) {
                for (int j = 0; j < mFilterDropAdapter.getData().get(i).getSearchTerms().size(); j++) {
                    mFilterDropAdapter.getData().get(i).getSearchTerms().get(j).setSelected(false);
                }
            }
        }
        mSearchBeansList.clear();
        mFilterDropAdapter.notifyDataSetChanged();

        for (int i = 0; i < mFilterDropAdapter.getData().size(); i++) {
            mFilterDropAdapter.getData().get(i).setSelectText("");
            mFilterDropAdapter.getData().get(i).setStyleStatus(0);
            if (mFilterDropAdapter.getData().get(i).getSearchTerms() != null) {
                for (int j = 0; j < mFilterDropAdapter.getData().get(i).getSearchTerms().size(); j++) {
                    mFilterDropAdapter.getData().get(i).getSearchTerms().get(j).setSelected(false);
                }
            }
        }
        mSearchBeansList.clear();
        mFilterDropAdapter.notifyDataSetChanged();
        getContactsList(true);
    }


    /**
     * 价格排序显示向下图标
     */
    private void setPriceDown() {
        // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
        // minimum size first or the icon would not show.
        Drawable drawableTop = getResources().getDrawable(R.drawable.sort_down);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        mPriceTv.setCompoundDrawables(null, null, drawableTop, null);
    }

    /**
     * 价格排序显示向上图标
     */
    private void setPriceUp() {
        // Same as setPriceDown, but with the up arrow for ascending price order.
        Drawable drawableTop = getResources().getDrawable(R.drawable.sort_up);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        mPriceTv.setCompoundDrawables(null, null, drawableTop, null);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            getContactsList(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        EventBusUtil.post(new FinishSearchEvent());
        finish();
        overridePendingTransition(0, 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompareDataListEvent(RefreshCompareDataListEvent event) {
        if (event.getPostion() == -1) {
            getContactsList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCarBuyNumEvent(ShoppingCarBuyNumEvent event) {
        if (event.getType() == findGoodsType) {
            ShoppingCarSaveBean shoppingCarSaveBean = new ShoppingCarSaveBean();
            shoppingCarSaveBean.setGoodsId(event.getBean().getId());
            shoppingCarSaveBean.setNumber(event.getBuyNum());
            mPresenter.getShoppingCarSave(shoppingCarSaveBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
