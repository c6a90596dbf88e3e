/*
 * Shows the merchant's product quotes as a paged, swipeable list whose rows can be ticked and sent
 * to a commit screen, opened in a detail screen or deleted. Every load goes through getDataList,
 * which builds a request from the filter and keyword fields and hands it to the presenter. The
 * presenter answers through responseList or failList. The fields mCurrentPage, mIsLoading,
 * mIsRefresh and mIsLastPage are shared by those callbacks and the load-more hook, so a request
 * should be started through getDataList to keep them consistent. Filter choices come from a
 * drop-down popup that is built lazily; they update the filter fields and a one-line description,
 * then reload from page 1. Searches, deletes, a RESULT_OK return and a refresh event also reload
 * from page 1.
 */
package com.quatatra.etamine.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.swipe.util.Attributes;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.ProductQuoteAdapter;
import com.quatatra.etamine.merchant.bean.FilterMerchantBean;
import com.quatatra.etamine.merchant.bean.ProductDeleteRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteListRequestBean;
import com.quatatra.etamine.merchant.component.DaggerProductQuoteActivityComponent;
import com.quatatra.etamine.merchant.contract.ProductQuoteContract;
import com.quatatra.etamine.merchant.event.RefreshProductQuoteListtEvent;
import com.quatatra.etamine.merchant.module.ProductQuoteModule;
import com.quatatra.etamine.merchant.popwindow.MerchantListFilterPop;
import com.quatatra.etamine.merchant.presenter.ProductQuotePresenter;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品报价列表
 */
public class ProductQuoteActivity extends MerchantBaseActivity<ProductQuotePresenter> implements ProductQuoteContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_commit)
    TextView mCommitTv;
    @BindView(R.id.stv_filter)
    SuperTextView mFilterStv;
    @BindView(R.id.ll_filter)
    View mFilterLl;
    @BindView(R.id.stv_search)
    SuperTextView mSearchStv;
    @BindView(R.id.ll_search)
    LinearLayout mSearchLl;
    @BindView(R.id.iv_filter_close)
    ImageView mFilterCloseIv;
    @BindView(R.id.ll_filter_desc)
    LinearLayout mFilterDescLl;
    @BindView(R.id.tv_filter_description)
    TextView mFilterDescTv;
    @BindView(R.id.tv_search_cancel)
    TextView mSearchCancelTv;
    @BindView(R.id.iv_search)
    ImageView mSearchIv;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.tv_select_count)
    TextView mSelectCountTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Page number of the request in flight or last sent, starting at 1. It is reset to 1 on
     * refresh, raised by loadMoreDao and stepped back by failList when a later page fails.
     */
    private int mCurrentPage = 1;
    /**
     * A reply with fewer rows than this is treated as the last page. For example, 7 rows against
     * 10 sets mIsLastPage.
     */
    private int mPageSize = 10;  //默认每页10数据
    /**
     * Records whether the request in flight is a refresh. responseList uses it to choose between
     * replacing and appending rows, and failList uses it to decide whether to step the page back.
     */
    private boolean mIsRefresh = false;
    /**
     * Set by getDataList and cleared by resultFinished or failList. While it is set, loadMoreDao
     * does not start a second request.
     */
    private boolean mIsLoading = false; // 是否正在加载
    private boolean mIsLastPage; // 是否是最后一页
    private ProductQuoteAdapter mAdapter;
    private MerchantListFilterPop mFilterDropPop;
    /**
     * The filter fields hold raw text from the popup. The numeric ones are parsed to int only when
     * the request is built. An empty or null value means the bound or option is not sent.
     */
    private String mQuotationUpdateStatus; //报价状态
    /**
     * The display names start as "" so that appendFilterDescStr skips them until the popup picks
     * an option.
     */
    private String mQuotationUpdateStatusName = "";
    private String mQuotationUpdateStartDate; //报价更新时间起始
    private String mQuotationUpdateEndDate; //报价更新时间结束
    private String mMinStockNum; //数量-起始
    private String mMaxStockNum; //数量-结束
    private String mQuality; //质量
    private String mQualityName = "";
    private String mMinGrammage; //克重-起始
    private String mMaxGrammage;//克重-结束
    private String mKeyword; //报价搜索关键词


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built from the app-wide component and a module that holds this activity
        // as the view. Calling inject(this) then fills the activity's injected fields.
        DaggerProductQuoteActivityComponent
                .builder()
                .appComponent(appComponent)
                .productQuoteModule(new ProductQuoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Shows the status bar in light mode, so its icons suit the white bar colour set in
        // initData. The returned layout id is the screen's content.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_product_quote;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> {
            finish();
        });
        // The toolbar gets a top margin equal to the status bar height, so it is not drawn under
        // the bar.
        toolbar.setTitle("产品报价");
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

        // Listeners and the adapter must exist before the first getDataList, because its reply
        // goes straight into mAdapter.
        initListener();
        initRecommendView();
        initRefresh();
        getDataList(true);
    }

    private void initListener() {
        mCommitTv.setOnClickListener(this);
        mFilterStv.setOnClickListener(this);
        mSearchStv.setOnClickListener(this);
        mSearchCancelTv.setOnClickListener(this);
        mSearchIv.setOnClickListener(this);
        mFilterCloseIv.setOnClickListener(this);
    }

    private void initRecommendView() {
        mAdapter = new ProductQuoteAdapter(this, R.layout.item_product_quote);
        // In Single mode, at most one row's swipe menu stays open at a time.
        mAdapter.setMode(Attributes.Mode.Single); //设置侧滑模式
        recyclerview.setAdapter(mAdapter);
        recyclerview.setSelected(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerview.setHasFixedSize(false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new SimpleDecoration(this, ConvertUtils.toPx(this, 4.0F), getResources().getColor(R.color.color_EEEEF1)));
        // Links the adapter's load-more trigger to onLoadMoreRequested on this activity.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setmOnSwipeItemClickListener(new ProductQuoteAdapter.OnSwipeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The single tapped bean is wrapped in a list under the same "list" extra that the
                // commit button uses.
                List<ProductQuoteBean> list = new ArrayList<>();
                list.add(mAdapter.getData().get(position));
                Intent intent = new Intent(mContext, ProductQuoteDetailActivity.class);
                intent.putExtra("list", (Serializable) list);
                startActivity(intent);
            }

            @Override
            public void onItemChildClick(View view, int position) {
                // Only the tick icon toggles selection. The row is redrawn on its own, and the
                // count label is recomputed from all rows.
                if (view.getId() == R.id.iv_select) {
                    mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                    mAdapter.notifyItemChanged(position);
                    setSelectCountText();
                }

            }

            @Override
            public void onItemLongClick(int position) {

            }

            @Override
            public void onDeleteClick(int position) {
                // Returns without a request if the row or its commodity id is missing. Otherwise
                // it sends the commodity id with the current enterprise record id, and
                // responseDelete reloads from page 1.
                if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().get(position) == null || mAdapter.getData().get(position).getCommodityId() == null)
                    return;
                ProductDeleteRequestBean requestBean = new ProductDeleteRequestBean();
                requestBean.setCommodityId(mAdapter.getData().get(position).getCommodityId());
                requestBean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
                mPresenter.deleteProductQuoteList(requestBean);
            }
        });
        // Shows the initial count, which is zero because the adapter has no data yet.
        setSelectCountText();
    }

    /**
     * Each call sends all current filter fields and the keyword. A refresh restarts at page 1. A
     * non-refresh call uses whatever page loadMoreDao has already set.
     */
    private void getDataList(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
        }
        mIsLoading = true;
        ProductQuoteListRequestBean requestBean = new ProductQuoteListRequestBean();
        requestBean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
        requestBean.setPageNum(mCurrentPage);
        requestBean.setPageSize(mPageSize);
        requestBean.setQuotationUpdateStatus(mQuotationUpdateStatus);
        requestBean.setQuotationUpdateStartDate(mQuotationUpdateStartDate);
        requestBean.setQuotationUpdateEndDate(mQuotationUpdateEndDate);
        // Blank bound texts are skipped, so the request leaves those bounds unset. For example, a
        // grammage range of "" to "200" sends only a maximum of 200.
        if (!TextUtils.isEmpty(mMinGrammage))
            requestBean.setMinGrammage(Integer.parseInt(mMinGrammage));
        if (!TextUtils.isEmpty(mMaxGrammage))
            requestBean.setMaxGrammage(Integer.parseInt(mMaxGrammage));
        requestBean.setQuality(mQuality);
        if (!TextUtils.isEmpty(mMinStockNum))
            requestBean.setMinStockNum(Integer.parseInt(mMinStockNum));
        if (!TextUtils.isEmpty(mMaxStockNum))
            requestBean.setMaxStockNum(Integer.parseInt(mMaxStockNum));
        requestBean.setKeyword(mKeyword);
        mPresenter.getProductQuoteList(requestBean, isRefresh);
    }

    private void loadMoreDao() {
        // Once a short or empty page has arrived, further scroll triggers only mark load-more as
        // ended and send no request.
        if (mIsLastPage) {
            mAdapter.loadMoreEnd();// 数据全部加载完毕
            return;
        }
        // The page is advanced only when no request is running, so repeated triggers during one
        // load do not skip pages.
        if (!mIsLoading) {
            mCurrentPage = mCurrentPage + 1;
            getDataList(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Stops the adapter's load-more spinner and, on the last page, switches it to the ended state
     * without showing the end view. The loading flag is released afterwards so that the next
     * load-more can start.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete(); // 加载更多完成
            if (mIsLastPage) {
                mAdapter.loadMoreEnd(false); // 数据全部加载完毕
            }
        }
        mIsLoading = false;
    }

    private void initRefresh() {
        //设置下拉刷新loding的颜色
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF0036"));
        //初始化RefreshLayout
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads from page 1 with the current filters and keyword.
                getDataList(true);
            }
        });
    }

    /**
     * Counts ticked rows across all loaded pages and colours that number inside the formatted
     * label.
     */
    private void setSelectCountText() {
        int mSelectCount = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                mSelectCount++;
            }
        }
        String countS = "" + mSelectCount;
        String selectS = String.format(getString(R.string.product_quote_select), mSelectCount);
        SpannableString spannableString = new SpannableString(selectS);
        // Colours the first occurrence of the count's digits in the formatted text. For example,
        // with 3 ticked rows, the span covers the first "3".
        int index = selectS.indexOf(countS);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFF5E72F8);// 设置选中数量的高亮颜色
        spannableString.setSpan(redSpan, index, index + countS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSelectCountTv.setText(spannableString);
    }

    @Override
    public void showLoading() {
        // Both guards avoid calling setRefreshing with the state the layout already has.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Collects ticked rows in list order. If none are ticked, a toast asks the user to
                // pick a product and nothing is opened.
                List<ProductQuoteBean> list = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        list.add(mAdapter.getData().get(i));
                    }
                }
                if (list.size() > 0) {
                    Intent intent = new Intent(ProductQuoteActivity.this, ProductQuoteCommitActivity.class);
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent);
                } else {
                    ToastUtil.show2Txt("请选择报价产品");
                }
                break;
            case R.id.stv_filter:
                // The popup is built only on the first tap and reused after that. Later taps
                // toggle between showing and dismissing it.
                if (mFilterDropPop != null) { //防止重复创建，
                    if (mFilterDropPop.isShowing()) {
                        mFilterDropPop.dismiss();
                    } else {
                        mFilterDropPop.show(mFilterLl);
                    }
                } else {
                    mFilterDropPop = new MerchantListFilterPop(this, new MerchantListFilterPop.PopWindowCallback() {
                        @Override
                        public void select(FilterMerchantBean filterMerchantBean) {
                            if (filterMerchantBean != null) {
                                if (!TextUtils.isEmpty(filterMerchantBean.getUpdateDate().getStart())) {
                                    // The start day gets " 00:00:00" and the end day gets "
                                    // 23:59:59", so the range covers both whole days. A blank side
                                    // becomes null and is not sent.
                                    mQuotationUpdateStartDate = filterMerchantBean.getUpdateDate().getStart() + " 00:00:00";
                                } else {
                                    mQuotationUpdateStartDate = null;
                                }
                                if (!TextUtils.isEmpty(filterMerchantBean.getUpdateDate().getEnd())) {
                                    mQuotationUpdateEndDate = filterMerchantBean.getUpdateDate().getEnd() + " 23:59:59";
                                } else {
                                    mQuotationUpdateEndDate = null;
                                }
                                // Inventory and grammage bounds are copied as raw text. They are
                                // checked for blankness and parsed only when getDataList builds
                                // the request.
                                mMinStockNum = filterMerchantBean.getInventory().getStart();
                                mMaxStockNum = filterMerchantBean.getInventory().getEnd();
                                mMinGrammage = filterMerchantBean.getGram().getStart();
                                mMaxGrammage = filterMerchantBean.getGram().getEnd();
                                boolean isSelect = false; //质量
                                boolean isSelect1 = false; //报价状态
                                // Takes the first selected entry of each option list. The code
                                // goes to the request field and the name goes to the description.
                                if (filterMerchantBean.getQualityList() != null) {
                                    for (int i = 0; i < filterMerchantBean.getQualityList().size(); i++) {
                                        if (filterMerchantBean.getQualityList().get(i).isSelected()) {
                                            mQuality = filterMerchantBean.getQualityList().get(i).getCode();
                                            mQualityName = filterMerchantBean.getQualityList().get(i).getName();
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                }
                                if (filterMerchantBean.getStatusList() != null) {
                                    for (int i = 0; i < filterMerchantBean.getStatusList().size(); i++) {
                                        if (filterMerchantBean.getStatusList().get(i).isSelected()) {
                                            mQuotationUpdateStatus = filterMerchantBean.getStatusList().get(i).getCode();
                                            mQuotationUpdateStatusName = filterMerchantBean.getStatusList().get(i).getName();
                                            isSelect1 = true;
                                            break;
                                        }
                                    }
                                }
                                // If a list is null or nothing in it is selected, both the code
                                // and the name are reset to "", so an earlier choice does not
                                // linger.
                                if (!isSelect)
                                    mQualityName = mQuality = "";
                                if (!isSelect1)
                                    mQuotationUpdateStatusName = mQuotationUpdateStatus = "";

                                //底部联动筛选描述
                                StringBuilder stringBuilder = new StringBuilder();
                                // The description is built in a fixed order: status, update time,
                                // stock, quality, then grammage. Each part ends with a space.
                                appendFilterDescStr(stringBuilder, mQuotationUpdateStatusName);
                                // Date ranges render as "(start 至 end)" when both sides are set,
                                // "(start 至 --)" when only the start is set, and "(-- 至 end)" when
                                // only the end is set. Nothing is added when both are blank.
                                if (!TextUtils.isEmpty(filterMerchantBean.getUpdateDate().getStart())) {
                                    if (!TextUtils.isEmpty(filterMerchantBean.getUpdateDate().getEnd())) {
                                        appendFilterDescStr(stringBuilder, "更新时间(" + filterMerchantBean.getUpdateDate().getStart() + " 至 " + filterMerchantBean.getUpdateDate().getEnd() + ")");
                                    } else {
                                        appendFilterDescStr(stringBuilder, "更新时间(" + filterMerchantBean.getUpdateDate().getStart() + " 至 --)");
                                    }
                                } else if (!TextUtils.isEmpty(filterMerchantBean.getUpdateDate().getEnd())) {
                                    if (!TextUtils.isEmpty(filterMerchantBean.getUpdateDate().getStart())) {
                                        appendFilterDescStr(stringBuilder, "更新时间(" + filterMerchantBean.getUpdateDate().getStart() + " 至 " + filterMerchantBean.getUpdateDate().getEnd() + ")");
                                    } else {
                                        appendFilterDescStr(stringBuilder, "更新时间(-- 至 " + filterMerchantBean.getUpdateDate().getEnd() + ")");
                                    }
                                }
                                // Stock bounds follow the same three-way rendering as the dates,
                                // using the raw text the user entered.
                                if (!TextUtils.isEmpty(mMinStockNum)) {
                                    if (!TextUtils.isEmpty(mMaxStockNum)) {
                                        appendFilterDescStr(stringBuilder, "库存数量(" + mMinStockNum + " 至 " + mMaxStockNum + ")");
                                    } else {
                                        appendFilterDescStr(stringBuilder, "库存数量(" + mMinStockNum + " 至 --)");
                                    }
                                } else if (!TextUtils.isEmpty(mMaxStockNum)) {
                                    if (!TextUtils.isEmpty(mMinStockNum)) {
                                        appendFilterDescStr(stringBuilder, "库存数量(" + mMinStockNum + " 至 " + mMaxStockNum + ")");
                                    } else {
                                        appendFilterDescStr(stringBuilder, "库存数量(-- 至 " + mMaxStockNum + ")");
                                    }
                                }
                                appendFilterDescStr(stringBuilder, mQualityName);
                                // Grammage uses the same rendering. The branch with both bounds
                                // set is always reached through the first check, so the label with
                                // spaces is the one shown.
                                if (!TextUtils.isEmpty(mMinGrammage)) {
                                    if (!TextUtils.isEmpty(mMaxGrammage)) {
                                        appendFilterDescStr(stringBuilder, "克重(" + mMinGrammage + " 至 " + mMaxGrammage + ")");
                                    } else {
                                        appendFilterDescStr(stringBuilder, "克重(" + mMinGrammage + " 至 --)");
                                    }
                                } else if (!TextUtils.isEmpty(mMaxGrammage)) {
                                    if (!TextUtils.isEmpty(mMinGrammage)) {
                                        appendFilterDescStr(stringBuilder, "克重(" + mMinGrammage + "至" + mMaxGrammage + ")");
                                    } else {
                                        appendFilterDescStr(stringBuilder, "克重(-- 至 " + mMaxGrammage + ")");
                                    }
                                }

                                // An empty description hides the bar. Otherwise the single
                                // trailing space left by the last appendFilterDescStr call is cut.
                                // For example, "A B " becomes "A B".
                                if (TextUtils.isEmpty(stringBuilder)) {
                                    mFilterDescLl.setVisibility(View.GONE);
                                } else {
                                    mFilterDescLl.setVisibility(View.VISIBLE);
                                    stringBuilder.replace(stringBuilder.toString().length() - 1, stringBuilder.toString().length(), "");
                                }
                                mFilterDescTv.setText(stringBuilder.toString());
                                // Any confirmed filter reloads from page 1, replacing the rows and
                                // keeping ticks that match by commodity id.
                                getDataList(true);
                            }
                        }

                        @Override
                        public void onResetData() {
                        }
                    });

                    // The filter button is restored to its normal style whenever the popup closes,
                    // by any path.
                    mFilterDropPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setFilterStyle(false);
                        }
                    });
                    mFilterDropPop.show(mFilterLl);
                }
                // Highlights the filter button only while the popup is actually open after the
                // toggle above.
                if (null != mFilterDropPop && mFilterDropPop.isShowing())
                    setFilterStyle(true);
                break;
            case R.id.stv_search:
                // The filter bar and the search bar swap places. Focus and the soft keyboard move
                // to the search box.
                mFilterLl.setVisibility(View.GONE);
                mSearchLl.setVisibility(View.VISIBLE);
                mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(this);

                break;
            case R.id.iv_filter_close:
                // Clears the popup's own selections as well as the fields, so reopening it shows
                // no stale choice. mKeyword is left unchanged.
                if (mFilterDropPop != null)
                    mFilterDropPop.resetFilterData();
                // These fields are set to "" rather than null. getDataList skips the numeric
                // bounds because "" counts as empty, but it still passes the text fields as "".
                mQuotationUpdateStatus = "";
                mQuotationUpdateStartDate = "";
                mQuotationUpdateEndDate = "";
                mMinStockNum = "";
                mMaxStockNum = "";
                mQuality = "";
                mMinGrammage = "";
                mMaxGrammage = "";
                mQuotationUpdateStatusName = "";
                mQualityName = "";
                mFilterDescLl.setVisibility(View.GONE);
                getDataList(true);
                break;
            case R.id.tv_search_cancel:
                mFilterLl.setVisibility(View.VISIBLE);
                mSearchLl.setVisibility(View.GONE);
                // Cancelling search restores the filter bar, clears the keyword and reloads. The
                // active filters stay in place.
                mKeyword = "";
                getDataList(true);
                KeyboardUtils.hideSoftInput(this);

                break;
            case R.id.iv_search:
                // 执行搜索动作
                mKeyword = mSearchEt.getText().toString().trim();
                getDataList(true);
                break;
            default:

                break;
        }

    }

    /**
     * true applies the selected icon and the accent text colour. false restores the default icon
     * and the dark text colour.
     */
    private void setFilterStyle(boolean isSelect) {
        if (isSelect) {
            mFilterStv.setCenterTvDrawableLeft(getResources().getDrawable(R.drawable.selected_filter_icon));
            mFilterStv.setCenterTextColor(getResources().getColor(R.color.color_6070F7));
        } else {
            //筛选图标和字体颜色设置 -- 全部恢复
            mFilterStv.setCenterTvDrawableLeft(getResources().getDrawable(R.drawable.filter_icon));
            mFilterStv.setCenterTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    private StringBuilder appendFilterDescStr(StringBuilder stringBuilder, String str) {
        // Skips null, empty and "全部" (the catch-all option). Each kept part is followed by one
        // space, which the caller cuts from the end.
        if (!TextUtils.isEmpty(str) && !str.equals("全部")) {
            stringBuilder.append(str + " ");
        }
        return stringBuilder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that returns RESULT_OK causes a reload from page 1.
        if (resultCode == RESULT_OK) {
            getDataList(true);
        }
    }

    @Override
    public void responseList(YSBaseListResponse<ProductQuoteBean> result) {
        // An empty or missing list marks the last page. Only on page 1 are the rows cleared and
        // the empty view shown. On a later page, the rows already loaded stay.
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            mIsLastPage = true;
            if (1 == mCurrentPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        } else {
            // A full page of 10 leaves more to load. Fewer than 10 ends paging.
            mIsLastPage = result.getList().size() < mPageSize;
            if (mIsRefresh) {
                //选中的不要改变
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    for (int j = 0; j < result.getList().size(); j++) {
                        // isSelect() is checked first, so getCommodityId() is only called on
                        // ticked rows. A ticked row with a null commodity id keeps no match.
                        if (mAdapter.getData().get(i).isSelect() && mAdapter.getData().get(i).getCommodityId() != null && mAdapter.getData().get(i).getCommodityId().equals(result.getList().get(j).getCommodityId())) {
                            result.getList().get(j).setSelect(true);
                        }
                    }
                }
                mAdapter.replaceData(result.getList());
            } else
                mAdapter.addData(result.getList());
        }
        // Runs for both empty and non-empty replies, so the loading flag is always released and
        // load-more state is updated.
        resultFinished();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A failed load releases the loading flag and marks the adapter's load-more as failed. A
     * failed later page steps mCurrentPage back, so the next load-more asks for it again.
     */
    @Override
    public void failList() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // A failure while on page 1, whether from a refresh or the first load, clears the list and
        // shows the empty view.
        if (1 == mCurrentPage) {
            mAdapter.clear();
            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
        }
        if (!mIsRefresh && mCurrentPage > 1) {
            mCurrentPage = mCurrentPage - 1;
        }
        mAdapter.loadMoreFail();
        mIsLoading = false;
    }

    @Override
    public void responseDelete() {
        // After a delete succeeds, the list reloads from page 1. The ticks of remaining rows carry
        // over through responseList.
        getDataList(true);
    }

    @Override
    public void failDelete() {

    }

    /**
     * 收到eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshProductQuoteListtEvent(RefreshProductQuoteListtEvent refreshProductQuoteListtEvent) {
        // 清除所有选中状态后重新加载
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Ticks are cleared before the reload starts. Otherwise responseList would find them
            // ticked and copy them onto the fresh rows.
            if (mAdapter.getData().get(i).isSelect()) {
                mAdapter.getData().get(i).setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Updates the label to the cleared count at once, without waiting for the reload.
        setSelectCountText();
        getDataList(true);
    }
}
