/*
 * Shows a paged product list in a pull-to-refresh RecyclerView that can be sorted by price and
 * filtered. getContactsList builds each request from shared state (page number, price order,
 * search criteria and the type read from the fragment arguments) and hands it to the presenter.
 * The presenter answers through responseList or failList, which update the last-page and loading
 * flags that load-more depends on. Filter options arrive through responseFilter and are handed to
 * the filter dialog. Sort taps, pull-to-refresh and dialog selections all restart from page one.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMyTrackComponent;
import com.quatatra.etamine.di.module.MyTrackModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.MyTrackContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.presenter.MyTrackPresenter;
import com.quatatra.etamine.mvp.ui.adapter.GoodsListAdapter;
import com.quatatra.etamine.mvp.ui.popwindow.FilterPanelDialog;
import com.quatatra.etamine.utils.SimpleDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyTrackFragment extends CustomBaseFragment<MyTrackPresenter> implements MyTrackContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_default)
    TextView mDefaultTv;
    @BindView(R.id.tv_classify)
    TextView mClassifyTv;
    @BindView(R.id.tv_pricde)
    TextView mPriceTv;

    private GoodsListAdapter mAdapter;

    /**
     * Records whether the pending request started from page one; responseList uses it to choose
     * between replacing and appending rows, and failList uses it to decide whether to roll the
     * page number back.
     */
    private boolean isRecommendRefresh = false;
    /**
     * Set only by responseList; once true, load-more ends the list instead of sending another
     * request.
     */
    private boolean isRecommendLastPage = false;
    private int currRecommendPage=1;    //当前页码
    private  boolean isRecommendLoading = false;    //列表是否正在加载
    /**
     * -1 is the default order, 1 shows the up arrow and 0 the down arrow; the value is sent
     * unchanged in every request.
     */
    private int mPriceOrderBy = -1; //价格排序
    /**
     * Rebuilt from the filter dialog's selections, cleared on reset, and sent with every request.
     */
    private List<ProductListCommitBean.SearchBean> mSearchBeansList=new ArrayList<>();
    private int mFilterSelectPosition;
    /**
     * Filter options given to each new filter dialog, then replaced by the list the dialog
     * returns.
     */
    private List<FilterDropItemBean> mFilterDropItemBeanList=new ArrayList<>();
    private FilterPanelDialog mFilterPanelDialog;
    /**
     * Read from the int argument "type" (default 0) in initData and sent as the request type.
     */
    private int mDateType;

    /**
     * initData reads an int under "type" from these arguments, so the fragment must be created
     * with a bundle.
     */
    public static MyTrackFragment newInstance(Bundle bundle) {
        MyTrackFragment fragment = new MyTrackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Uses this fragment as the view for MyTrackModule, then injects the presenter into
        // mPresenter.
        DaggerMyTrackComponent.builder().appComponent(appComponent)
                .myTrackModule(new MyTrackModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned view.
        return inflater.inflate(R.layout.fragment_my_track_goods, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDateType=getArguments().getInt("type",0);
        initRecommendView();
        initRefresh();
        mDefaultTv.setOnClickListener(this);
        mPriceTv.setOnClickListener(this);
        mClassifyTv.setOnClickListener(this);
        // The first load starts at page one with the default order and no filters.
        getContactsList(true);
    }

    private void initRecommendView() {
        List<ProductDetailBean> data = new ArrayList<>();
        mAdapter = new GoodsListAdapter(getActivity(), R.layout.item_goodslist, true,false);
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new SimpleDecoration(getActivity(), 1, getResources().getColor(R.color.color_D8D8D8)));

        // The adapter calls onLoadMoreRequested when scrolling reaches the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getData().get(position);
                if (o instanceof ProductDetailBean) {
                    // Rows whose getInvalid() is true are still listed but do not open the detail
                    // screen.
                    if(!mAdapter.getData().get(position).getInvalid()){
                        MarketDetailActivity.startGoodsDetail(getActivity(),((ProductDetailBean) o).getId());
                    }

                }
            }
        });
    }

    private void initRequest(){
        getContactsList(true);
    }
    /**初始化监听*/
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads from page one and keeps the current sort and
                        // filters.
                        initRequest();
                    }
                }
        );
    }

    /**加载数据*/
    private void getContactsList(boolean isRecommendRefresh) {
        // Stored before the asynchronous call so that the later response knows whether to replace
        // or append.
        this.isRecommendRefresh = isRecommendRefresh;
        if (isRecommendRefresh) {
            currRecommendPage = 1;
        }
        // Stops loadMoreDao from requesting another page while this one is pending; resultFinished
        // or failList clears it.
        isRecommendLoading = true;
        ProductListCommitBean productListCommitBean=new ProductListCommitBean();
        productListCommitBean.setPageNum(currRecommendPage);
        productListCommitBean.setPageSize(20);
        productListCommitBean.setType(mDateType);
        productListCommitBean.setPriceOrderBy(mPriceOrderBy);
        productListCommitBean.setSearch(mSearchBeansList);
        mPresenter.getMyTrackList(productListCommitBean);
        // The swipe spinner is stopped as soon as the request is sent, not when the response
        // arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**加载更多*/
    private void loadMoreDao() {
        if (isRecommendLastPage){
            mAdapter.loadMoreEnd();
            return;
        }
        // Example: while page 2 is pending, further load-more calls do nothing; after it
        // completes, the next call asks for page 3.
        if (!isRecommendLoading) {
            currRecommendPage++;
            getContactsList(false);

        }

    }
    private void resultFinished() {
        if (mAdapter != null) {
            // The load-more footer is marked complete first; if this was the last page,
            // loadMoreEnd(false) then shows the end-of-list footer.
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }


    @Override
    public void responseList(BaseListResponse<ProductDetailBean> result) {
        if (result != null && result.getList() != null && result.getList().size() != 0) {
            // Example: 20 items against a total of 45 means more pages remain; 12 items against a
            // total of 12 marks the last page.
            if (result.getList().size() < result.getTotal()) {
                isRecommendLastPage = false;
            } else {
                isRecommendLastPage = true;
            }
            if (isRecommendRefresh) {
                // On a refresh, rows from earlier pages are dropped.
                mAdapter.replaceData(result.getList());
            } else {
                mAdapter.addData(result.getList());
            }
        } else {
            // A null or empty list ends paging. Rows are cleared and the empty view is shown only
            // when page one comes back empty, so an empty later page leaves the loaded rows in
            // place.
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                // The empty view's button opens MainActivity with mCurPos set to 0.
                mAdapter.setEmptyView(R.drawable.publish_empty, "您还没有商品信息，去逛逛吧。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("mCurPos", 0);
                        start(MainActivity.class, bundle);
                    }
                }, "去逛逛", true);
            }
        }
        // Runs for both outcomes above, so the footer always settles and the loading flag is
        // cleared.
        resultFinished();
    }

    /**
     * On failure, a failed load-more page is rolled back and its footer offers a retry tap; the
     * loading flag is cleared.
     */
    @Override
    public void failList() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Example: if the request for page 3 fails, currRecommendPage goes back to 2, so the retry
        // asks for page 3 again.
        if (!isRecommendRefresh) {
            currRecommendPage--;
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    @Override
    public void responseFilter(List<FilterDropItemBean> result) {
        // The presenter's list is kept as given; the next tap on the filter label passes it to the
        // dialog.
        mFilterDropItemBeanList=result;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {
        // Default order resets the sort to -1, shows the down arrow and reloads from page one.
        if(view==mDefaultTv){
            mPriceOrderBy=-1;
            setPriceDown();
            getContactsList(true);
        }else if(view==mPriceTv){
            // Taps alternate between 1 and 0, and from -1 the first tap gives 1. Example: -1 → 1
            // (up arrow) → 0 (down arrow) → 1.
            if(mPriceOrderBy>0){
                mPriceOrderBy=0;
                setPriceDown();
            }else{
                mPriceOrderBy=1;
                setPriceUp();
            }
            getContactsList(true);
        }else if(view==mClassifyTv){
               // Any earlier dialog is dismissed and dropped before a new one is built, so only
               // one panel is open at a time.
               if(mFilterPanelDialog!=null){
                   mFilterPanelDialog.dismiss();
                   mFilterPanelDialog=null;
               }
               // newInstance takes an ArrayList, so the stored list is cast to that type.
               mFilterPanelDialog=FilterPanelDialog.newInstance((ArrayList<FilterDropItemBean>)mFilterDropItemBeanList);
                mFilterPanelDialog.setDialogWindowCallback(new FilterPanelDialog.DialogWindowCallback() {
                    @Override
                    public void select(List<FilterDropItemBean> list) {
                        // The dialog's list replaces the stored options, and mSearchBeansList is
                        // rebuilt from it with one SearchBean per filter group.
                        mFilterDropItemBeanList=list;
                        mSearchBeansList.clear();
                        for(int i=0;i<mFilterDropItemBeanList.size();i++){
                            ProductListCommitBean.SearchBean searchBean=new ProductListCommitBean.SearchBean();
                            searchBean.setSearchField(mFilterDropItemBeanList.get(i).getSearchField());
                            List<String> strings=new ArrayList<>();
                            String selectText="";
                            // The code of each selected term goes into the values, and its name is
                            // added to a comma-separated label. Example: selected names A and B
                            // give "A,B", stored as the group's selectText with style status 2.
                            for(int j=0;j<mFilterDropItemBeanList.get(i).getSearchTerms().size();j++){
                                if(mFilterDropItemBeanList.get(i).getSearchTerms().get(j).isSelected()){
                                    strings.add(mFilterDropItemBeanList.get(i).getSearchTerms().get(j).getCode());
                                    if(TextUtils.isEmpty(selectText)){
                                        selectText=mFilterDropItemBeanList.get(i).getSearchTerms().get(j).getName();
                                    }else{
                                        selectText+=","+mFilterDropItemBeanList.get(i).getSearchTerms().get(j).getName();
                                    }
                                    mFilterDropItemBeanList.get(i).setSelectText(selectText);
                                    mFilterDropItemBeanList.get(i).setStyleStatus(2);

                                }
                            }
                            // A group with nothing selected still adds a SearchBean, with an empty
                            // value list.
                            searchBean.setValues(strings);
                            mSearchBeansList.add(searchBean);
                        }

                        getContactsList(true);
                    }

                    @Override
                    public void onResetData() {
                        // A reset clears mSearchBeansList and reloads, so no previous selection is
                        // sent.
                        mSearchBeansList.clear();
                        getContactsList(true);
                    }
                });
                // The fragment transaction is tagged with this class's name.
                mFilterPanelDialog.show(getActivity().getSupportFragmentManager(),getClass().getName());
        }
    }

    @Override
    public void onFailFilter() {

    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum size
     * first.
     */
    private void setPriceDown() {
        Drawable drawable = getResources().getDrawable(R.drawable.sort_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mPriceTv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Same as setPriceDown but with the up arrow, used when the price order is 1.
     */
    private void setPriceUp() {
        Drawable drawable = getResources().getDrawable(R.drawable.sort_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mPriceTv.setCompoundDrawables(null, null, drawable, null);
    }
}
