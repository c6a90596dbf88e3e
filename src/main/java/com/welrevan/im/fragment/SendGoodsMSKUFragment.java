/*
 * Shows a paged list of the user's goods footmarks in a pull-to-refresh RecyclerView and turns a
 * row's send tap into an MSKU card event. getFootMarkList builds the page request for ImViewModel,
 * and the observer set in onActivityCreated applies the LiveData result. The fields curPage,
 * isRefresh, isLoading and isLastPage carry state between the request and that observer.
 * onCreateView must run first, since it finds the views and creates the view model that
 * onActivityCreated uses.
 */
package com.welrevan.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.im.R;
import com.welrevan.im.adapter.ShowGoodsMSKUAdapter;
import com.welrevan.im.bean.AfterSaleBean;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.GoodsFootMarkBean;
import com.welrevan.im.bean.GoodsFootMarkResult;
import com.welrevan.im.event.SendMSKUGoodsEvent;
import com.welrevan.im.mvvm.network.SKUGoodsListResponse;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.viewmodel.ImViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的浏览" tab of the send-goods dialog: the paged goods footmark list; a row's send button posts an
 * MSKU card event for the chat to send, built the way the chat's floating MSKU card builds it.
 */
public class SendGoodsMSKUFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private ShowGoodsMSKUAdapter mAdapter;
    private ImViewModel imViewModel;
    /**
     * One-based page number of the latest request. It is reset to 1 on refresh, raised before a
     * load-more and lowered again if that load fails.
     */
    private int curPage = 1;
    private int mPageSize = 20;
    /**
     * True once a page arrives with fewer than mPageSize rows or with none; for example, 13 rows
     * out of 20 ends paging.
     */
    private boolean isLastPage;
    /**
     * Blocks a second load-more while one request is still in flight.
     */
    private boolean isLoading;
    /**
     * Remembers whether the pending request was a refresh, because the observed result does not
     * say which request it answers; this picks replace versus append.
     */
    private boolean isRefresh;

    public static SendGoodsMSKUFragment newInstance() {
        SendGoodsMSKUFragment fragment = new SendGoodsMSKUFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_goods, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        mRefreshLayout = view.findViewById(R.id.refresh);
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new ShowGoodsMSKUAdapter(getContext(), R.layout.item_send_goods_msku);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Only the row's send button reacts. The position indexes the adapter's current data, so
        // the card reflects the row as it is shown now.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_send) {
                EventBusUtil.post(new SendMSKUGoodsEvent(toCard(mAdapter.getData().get(position))));
            }
        });
        mRefreshLayout.setOnRefreshListener(() -> getFootMarkList(true));
        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // at least started.
        imViewModel.mGoodsFootMarkResult.observe(this, it -> {
            mRefreshLayout.setRefreshing(false);
            if (it.isSuccess() && it.getBody() != null) {
                SKUGoodsListResponse<GoodsFootMarkResult> result = it.getBody();
                if (result.getList() != null && result.getList().size() != 0) {
                    // A full page keeps paging open: with 20 rows the next load-more is tried. If
                    // the final page holds exactly 20 rows, that extra request returns none and
                    // ends paging.
                    isLastPage = result.getList().size() < mPageSize;
                    if (isRefresh) {
                        mAdapter.replaceData(result.getList());
                    } else {
                        mAdapter.addData(result.getList());
                    }
                } else {
                    isLastPage = true;
                    // Only a first page that comes back empty clears the list and shows the empty
                    // view; an empty later page leaves the loaded rows in place.
                    if (1 == curPage) {
                        mAdapter.clear();
                        mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                    }
                }
                // loadMoreComplete runs first to stop the footer's loading state; loadMoreEnd then
                // marks that no more pages follow.
                mAdapter.loadMoreComplete();
                if (isLastPage) {
                    mAdapter.loadMoreEnd();
                }
                isLoading = false;
            } else {
                // A failed load-more steps curPage back so the retry asks for the same page. A
                // failed refresh keeps the current rows and leaves curPage at 1.
                if (!isRefresh) {
                    curPage--;
                    mAdapter.loadMoreFail();
                }
                isLoading = false;
            }
        });
        // The spinner is shown by hand because setRefreshing does not fire the refresh listener,
        // and the first load is started directly below.
        mRefreshLayout.setRefreshing(true);
        getFootMarkList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Once the last page is known, the footer is set to its end state again instead of sending
        // a request; while a request runs, the call is ignored.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else if (!isLoading) {
            curPage++;
            getFootMarkList(false);
        }
    }

    private void getFootMarkList(boolean refresh) {
        // Set before the request so the observer can tell a refresh from a load-more when the
        // result arrives.
        isRefresh = refresh;
        if (refresh) {
            curPage = 1;
        }
        isLoading = true;
        GoodsFootMarkBean bean = new GoodsFootMarkBean();
        // The request is filtered by the enterprise record id and service channel code held in
        // ImUserInfoUtils, with page and page size taken from the fields.
        bean.setCustomerId(ImUserInfoUtils.getEnterpriseRecordId());
        bean.setChannelPlatform(ImUserInfoUtils.getServiceChannelCode());
        bean.setPageNo(curPage);
        bean.setPageSize(mPageSize);
        imViewModel.getGoodsFootMark(bean);
    }

    /**
     * Copies a footmark row into a new MSKU card. Text fields pass through null2Length0, so null
     * becomes an empty string, and list fields are set only when the source list is non-empty.
     */
    private static CustomMessageBean.MSKUCardInfoBean toCard(GoodsFootMarkResult goods) {
        CustomMessageBean.MSKUCardInfoBean card = new CustomMessageBean.MSKUCardInfoBean();
        card.setId(goods.getCommodityId());
        card.setSupplierIssueId(goods.getSupplierIssueId());
        card.setPriceExpireDate(StringUtils.null2Length0(goods.getPriceExpireDate()));
        if (goods.getImgList() != null && goods.getImgList().size() > 0) {
            // Only the first image becomes the card's image; with no images, imgUrl stays unset.
            card.setImgUrl(goods.getImgList().get(0));
        }
        card.setAlias(StringUtils.null2Length0(goods.getCommodityName()));
        if (goods.getProperties() != null && goods.getProperties().size() > 0) {
            List<CustomMessageBean.PropertiesBean> properties = new ArrayList<>();
            for (GoodsFootMarkResult.PropertiesBean p : goods.getProperties()) {
                CustomMessageBean.PropertiesBean property = new CustomMessageBean.PropertiesBean();
                property.setKey(p.getKey());
                property.setValue(p.getValue());
                property.setShowType(p.getShowType());
                properties.add(property);
            }
            card.setPropertys(properties);
        }
        if (goods.getPrice() != null) {
            card.setUnit(StringUtils.null2Length0(goods.getPrice().getUnit()));
            card.setPrice(toPrice(goods.getPrice().getPriceUnit(), goods.getPrice().getValue()));
        }
        // When both prices exist, the second price's unit overwrites the first's, so a row with
        // units piece and box gives a card unit of box.
        if (goods.getSecondPrice() != null) {
            card.setUnit(StringUtils.null2Length0(goods.getSecondPrice().getUnit()));
            card.setSecondPrice(toPrice(goods.getSecondPrice().getPriceUnit(), goods.getSecondPrice().getValue()));
        }
        if (goods.getSupplierProperties() != null && goods.getSupplierProperties().size() > 0) {
            List<String> supplierIds = new ArrayList<>();
            for (int i = 0; i < goods.getSupplierProperties().size(); i++) {
                // Each supplier property contributes its value, with null stored as an empty
                // string, so the list has one entry per property.
                supplierIds.add(StringUtils.null2Length0(goods.getSupplierProperties().get(i).getValue()));
            }
            card.setSupplierIds(supplierIds);
        }
        if (goods.getAfterSaleJson() != null && goods.getAfterSaleJson().size() > 0) {
            List<CustomMessageBean.AfterSaleServiceBean> services = new ArrayList<>();
            for (AfterSaleBean a : goods.getAfterSaleJson()) {
                CustomMessageBean.AfterSaleServiceBean service = new CustomMessageBean.AfterSaleServiceBean();
                service.setCode(a.getCode());
                service.setName(a.getName());
                service.setSelectedCode(a.getSelectedCode());
                service.setSelectedDes(a.getSelectedDes());
                service.setSelectedName(a.getSelectedName());
                service.setSelectedValue(a.getSelectedValue());
                service.setExtra(a.getExtra());
                services.add(service);
            }
            card.setAfterSaleService(services);
        }
        return card;
    }

    /**
     * Builds a card price from a symbol holder and a value; a null unit leaves the symbol unset,
     * and a null value becomes an empty string.
     */
    private static CustomMessageBean.MSKUCardInfoBean.Price toPrice(GoodsFootMarkResult.PriceUnitBean unit, String value) {
        CustomMessageBean.MSKUCardInfoBean.Price bean = new CustomMessageBean.MSKUCardInfoBean.Price();
        if (unit != null) {
            bean.setSymbol(StringUtils.null2Length0(unit.getSymbol()));
        }
        bean.setValue(StringUtils.null2Length0(value));
        return bean;
    }
}
