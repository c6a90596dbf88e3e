/*
 * Shows the user's liked goods as a paged list with pull-to-refresh, price sorting, category
 * filters and a batch delete mode. initData builds the adapter, then asks the presenter for page
 * one and for the filter options; the presenter answers through the View callbacks responseList,
 * failList, responseFilter and responseDeleteFavorite. Every reload goes through getDataList,
 * which sends the current page, price order and search filters, so changing any of these and then
 * calling getDataList(true) applies them. Edit mode is switched from outside by a MyLikeEditEvent,
 * and a RefreshLikeGoodsEvent forces a reload.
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
import com.quatatra.etamine.di.component.DaggerMyLikeComponent;
import com.quatatra.etamine.di.module.MyLikeModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.data.event.MyLikeEditEvent;
import com.quatatra.etamine.mvp.data.event.RefreshLikeGoodsEvent;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.MyLikePresenter;
import com.quatatra.etamine.mvp.ui.adapter.MyLikeGoodsAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.popwindow.FilterPanelDialog;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLikeGoodsFragment extends CustomBaseFragment<MyLikePresenter> implements MyLikeContract.View, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.cl_bottom)
    View mBottomBarView;
    @BindView(R.id.tv_select_all)
    TextView mSelectAllTv;
    @BindView(R.id.tv_btn_delete)
    TextView mDeleteTv;

    private MyLikeGoodsAdapter mAdapter;
    private boolean isRecommendRefresh = false;    //美丽推介  true是刷新 false是加载更多
    private boolean isRecommendLastPage = false;    //美丽推介是否是最后一页
    private int currRecommendPage = 1;    //美丽推介页码
    private boolean isRecommendLoading = false;        //美丽推介是否正在 加载数据中
    private FilterPanelDialog mFilterPanelDialog;
    private int mFilterSelectPosition;
    private CommonDialogFragment dialogFragment;

    private int mPriceOrderBy = -1;//价格排序，0=降序、1=升序
    /**
     * Filter criteria sent with every list request; rebuilt from the filter panel's selection and
     * emptied on reset.
     */
    private List<ProductListCommitBean.SearchBean> mSearchBeansList = new ArrayList<>();
    /**
     * Filter groups and terms from the presenter, later replaced by the list the panel returns,
     * which is then passed in the next time the panel opens.
     */
    private List<FilterDropItemBean> mFilterDropItemBeanList = new ArrayList<>();
    /**
     * Select-all state; it flips on each tap of the select-all button and is applied to every
     * loaded item.
     */
    private boolean mSelectAll = false;
    /**
     * True while edit mode is on, when item taps toggle selection instead of opening details.
     */
    private boolean deleteStatus;

    public static MyLikeGoodsFragment newInstance(Bundle bundle) {
        MyLikeGoodsFragment fragment = new MyLikeGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component, handing this fragment to MyLikeModule as the view, and
        // injects the presenter into this fragment.
        DaggerMyLikeComponent
                .builder()
                .appComponent(appComponent)
                .myLikeModule(new MyLikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_like_goods, container, false);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before the first request, since responseList and the load-more
        // callbacks use mAdapter.
        this.initRecommendView();//美丽推介
        this.initRefresh();
        mDefaultTv.setOnClickListener(this);
        mPriceTv.setOnClickListener(this);
        mClassifyTv.setOnClickListener(this);
        mSelectAllTv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);
        this.getDataList(true);
        // Fetches the filter groups used by the classify panel; the result arrives in
        // responseFilter.
        mPresenter.getFilterDropList("",1,"");
    }

    private void initRecommendView() {
        List mData = new ArrayList<>();
        // Loaded items are ProductDetailBean objects whose selection flags drive both select-all
        // and batch delete.
        mAdapter = new MyLikeGoodsAdapter(getActivity(), R.layout.item_like_goodslist, true, false);
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new SimpleDecoration(getActivity(), 1,getResources().getColor(R.color.color_D8D8D8)));
        // Attaching the load-more listener makes the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object object = adapter.getData().get(position);
                if(object instanceof ProductDetailBean){
                    // In edit mode a tap only flips this item's selection and redraws that row.
                    if(deleteStatus){
                        ((ProductDetailBean)object).setSelect(!((ProductDetailBean)object).isSelect());
                        adapter.notifyItemChanged(position);
                    }else{
                        // Items flagged invalid are not opened.
                        if(!mAdapter.getData().get(position).getInvalid()){
                            MarketDetailActivity.startGoodsDetail(getActivity(),((ProductDetailBean)object).getId());
                        }
                    }

                }

            }
        });
    }

    private void initRequest() {
        getDataList(true);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 with the current sort and filters.
                initRequest();

            }
        });
    }

    private void getDataList(boolean isRefresh) {
        // The swipe spinner is stopped as soon as the request is sent, not when the answer
        // arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        this.isRecommendRefresh = isRefresh;
        // A refresh restarts at page 1; for load-more, loadMoreDao has already advanced
        // currRecommendPage.
        if (isRefresh) {
            currRecommendPage = 1;
        }
        // Blocks overlapping load-more requests until resultFinished or failList clears it.
        isRecommendLoading = true;
        ProductListCommitBean bean = new ProductListCommitBean();
        bean.setPageNum(currRecommendPage);
        // Each request asks for 20 items with the current sort and filters, so a reload always
        // reflects the latest choices on screen.
        bean.setPageSize(20);
        bean.setPriceOrderBy(mPriceOrderBy);
        bean.setSearch(mSearchBeansList);
        mPresenter.getMyLikeGoodsList(bean);

    }

    private void loadMoreDao() {
        if (isRecommendLastPage) {//提示用户加载到最后一页
            mAdapter.loadMoreEnd();
            return;
        }
        // The page only advances when no request is in flight, so repeated load-more triggers
        // can't skip pages: while page 2 is loading, a second trigger leaves the counter at 2.
        if (!isRecommendLoading) {
            currRecommendPage++;
            this.getDataList(false);
        }
    }

    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();//结束加载更多
            // On the last page the adapter shows its end-of-list footer instead of waiting for
            // more.
            if (isRecommendLastPage) {//加载完成结束
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onLoadMoreRequested() {
        this.loadMoreDao();
    }

    @Override
    public void onFail() {

    }

    @Override
    public void failList() {
        // Stops the swipe spinner, clears the loading flag and lets the adapter retry load-more.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more rolls the page back, so a retry asks for the same page: page 3
        // fails, the counter returns to 2, and the next loadMoreDao moves it to 3 again.
        if (!isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;

    }

    @Override
    public void response(YSBaseListResponse<CirclesListResult> responseBean) {

    }

    @Override
    public void responseList(BaseListResponse<ProductDetailBean> responseBean) {
        if (responseBean != null && responseBean.getList() != null && responseBean.getList().size() != 0) {
            // The last-page flag is set when this response's item count reaches the reported
            // total; for example, 12 items with a total of 12 marks the end.
            isRecommendLastPage = responseBean.getList().size() >= responseBean.getTotal();
            if (isRecommendRefresh) { //刷新
                //保留刷新前已选中的商品的选中状态
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    for (int j = 0; j < responseBean.getList().size(); j++) {
                        if(mAdapter.getData().get(i).isSelect()){
                            if(mAdapter.getData().get(i).getId().equals(responseBean.getList().get(j).getId())){
                                responseBean.getList().get(j).setSelect(true);
                            }
                        }
                    }
                }
                mAdapter.replaceData(responseBean.getList());
            } else { //加载更多
                mAdapter.addData(responseBean.getList());
            }
        } else {
            // An empty or missing list means there is nothing more to load.
            isRecommendLastPage = true;
            // Only an empty first page clears the list and shows the empty view; an empty later
            // page just ends load-more.
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "您还没有商品信息，去逛逛吧。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty view's button opens MainActivity with mCurPos 0 and finishes
                        // the current activity.
                        Bundle bundle = new Bundle();
                        bundle.putInt("mCurPos", 0);
                        start(MainActivity.class,bundle);
                        getActivity().finish();
                    }
                }, "去逛逛", true);
            }
        }
        // Runs for both outcomes to close the load-more footer and release isRecommendLoading.
        this.resultFinished();
    }

    @Override
    public void responseFilter(List<FilterDropItemBean> filterDropItemBeans) {
        // Stored for the filter panel; nothing is shown until the classify button is tapped.
        this.mFilterDropItemBeanList = filterDropItemBeans;
    }

    @Override
    public void onFailFilter() {

    }

    @Override
    public void responseCancelLike() {

    }

    @Override
    public void failDeleteFavorite() {

    }

    @Override
    public void responseDeleteFavorite() {
        ToastUtil.show2Txt("已删除");
        // Reloads from page 1 so deleted goods disappear; remaining selections are kept by the ID
        // matching in responseList.
        this.getDataList(true);
    }

    @Override
    public void onClick(View v) {
        if(v == mDefaultTv){
            mPriceOrderBy = -1;
            // The default sort sends -1 and resets the price arrow to the down icon.
            this.setPriceDown();
            getDataList(true);
        }else if(v == mPriceTv){
            // Price order alternates: from -1 or 0 a tap sets 1 with the up arrow, and from 1 it
            // sets 0 with the down arrow.
            if(mPriceOrderBy > 0){
                mPriceOrderBy = 0;
                this.setPriceDown();

            }else{
                mPriceOrderBy = 1;
                this.setPriceUp();
            }
            getDataList(true);

        }else if(v== mClassifyTv){
            // Any earlier panel is dismissed so only one is shown at a time.
            if(mFilterPanelDialog != null){
                mFilterPanelDialog.dismiss();
                mFilterPanelDialog = null;
            }
            mFilterPanelDialog = FilterPanelDialog.newInstance((ArrayList<FilterDropItemBean>)mFilterDropItemBeanList);
            mFilterPanelDialog.setDialogWindowCallback(new FilterPanelDialog.DialogWindowCallback() {

                @Override
                public void select(List<FilterDropItemBean> selectlist) {
                    // The panel's list becomes the stored filter state and mSearchBeansList is
                    // rebuilt from it, with one SearchBean per group even when none of its terms
                    // is selected.
                    mFilterDropItemBeanList = selectlist;
                    mSearchBeansList.clear();
                    for(int i = 0; i < mFilterDropItemBeanList.size(); i++){
                        ProductListCommitBean.SearchBean searchBean = new ProductListCommitBean.SearchBean();
                        searchBean.setSearchField(mFilterDropItemBeanList.get(i).getSearchField());

                        List<String> values = new ArrayList<>();
                        String text = "";
                        for(int j = 0; j < mFilterDropItemBeanList.get(i).getSearchTerms().size(); j++){
                            if(mFilterDropItemBeanList.get(i).getSearchTerms().get(j).isSelected()){
                                values.add(mFilterDropItemBeanList.get(i).getSearchTerms().get(j).getCode());
                                // Selected term names are joined with commas into the group's
                                // display text: terms named A and B give "A,B", and the group gets
                                // style status 2.
                                if(TextUtils.isEmpty(text)){
                                    text = mFilterDropItemBeanList.get(i).getSearchTerms().get(j).getName();
                                }else{
                                    text = text + "," + mFilterDropItemBeanList.get(i).getSearchTerms().get(j).getName();
                                }
                                mFilterDropItemBeanList.get(i).setSelectText(text);
                                mFilterDropItemBeanList.get(i).setStyleStatus(2);
                            }
                        }
                        searchBean.setValues(values);
                        mSearchBeansList.add(searchBean);
                    }
                    getDataList(true);

                }

                @Override
                public void onResetData() {
                    // A reset clears mSearchBeansList and reloads, so no previous selection is
                    // sent.
                    mSearchBeansList.clear();
                    getDataList(true);
                }
            });
            mFilterPanelDialog.show(getActivity().getSupportFragmentManager(), this.getClass().getName());
        }else if(v == mSelectAllTv){
            mSelectAll = !mSelectAll;
            for(int i = 0; i < mAdapter.getData().size(); i++){
                mAdapter.getData().get(i).setSelect(mSelectAll);
            }
            // Swaps the button's left icon between the selected and unselected drawables; bounds
            // are set first because setCompoundDrawables draws a drawable at its existing bounds.
            if(mSelectAll){
                Drawable drawable = getResources().getDrawable(R.drawable.inquiry_product_selected);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                mSelectAllTv.setCompoundDrawables(drawable,null,null,null);
            }else{
                Drawable drawable = getResources().getDrawable(R.drawable.inquiry_product_unselect);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                mSelectAllTv.setCompoundDrawables(drawable,null,null,null);
            }

            // A full redraw is needed because every item's flag may have changed.
            mAdapter.notifyDataSetChanged();
        }else if(v == mDeleteTv){
            // Collects the IDs of selected items in list order; they go to the presenter as the
            // item ID list.
            List<String> favoriteIdList = new ArrayList<>();
            for(int i = 0; i < mAdapter.getData().size(); i++){
                if(mAdapter.getData().get(i).isSelect()){
                    favoriteIdList.add(mAdapter.getData().get(i).getId());
                }
            }
            if(favoriteIdList.size() > 0){
                // The confirmation message formats the selection count into the
                // delete_favorite_goods string resource.
                dialogFragment = CommonDialogFragment.newInstance("提醒", String.format(getString(R.string.delete_favorite_goods),favoriteIdList.size()));
                // The delete request is only sent after the user confirms; on success
                // responseDeleteFavorite shows a toast and reloads.
                dialogFragment.setOnConfirmClickListener(() -> {
                    DeleteLikeRequestBean bean = new DeleteLikeRequestBean();
                    bean.setItemIdList(favoriteIdList);
                    mPresenter.deleteFavorite(bean);
                });
                dialogFragment.show(getFragmentManager(), MyLikeGoodsFragment.this.getClass().getName());
            }else{
                ToastUtil.show2Txt("请选择商品");
            }

        }

    }

    /**
     * Both arrow helpers set the icon as the price label's right-hand drawable, sized to its
     * minimum dimensions.
     */
    private void setPriceDown(){
        Drawable drawable = getResources().getDrawable(R.drawable.sort_down);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mPriceTv.setCompoundDrawables(null,null,drawable,null);
    }

    private void setPriceUp(){
        Drawable drawable = getResources().getDrawable(R.drawable.sort_up);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mPriceTv.setCompoundDrawables(null,null,drawable,null);
    }

    @Override
    public void setData(Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLikeGoodsEvent(RefreshLikeGoodsEvent event) {
        // Reloads from page 1 whenever this event is posted; delivery happens on the main thread.
        getDataList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyLikeEditEvent(MyLikeEditEvent event) {
        // Edit mode is controlled by this event: the adapter is told, and the bottom select-all
        // and delete bar is visible only while editing.
        deleteStatus = event.isEdit();
        mAdapter.setDeleteStatus(deleteStatus);

        if(deleteStatus){
            mBottomBarView.setVisibility(View.VISIBLE);
        }else{
            mBottomBarView.setVisibility(View.GONE);
        }
    }
}
