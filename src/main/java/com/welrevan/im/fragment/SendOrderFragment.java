/*
 * Lists the user's orders page by page and lets the user send one of them into the chat as an
 * order card. getMarketList builds an OrderPageListBean and hands it to ImViewModel. The response
 * comes back through the mOrderPageListResult LiveData, whose observer fills or extends the
 * adapter. Swipe-to-refresh restarts from page 1, and the adapter's load-more callback asks for
 * the next page. The request side and the observer share curPage, isRefresh, isLoading and
 * isLastPage. Tapping a row's send button turns that row into a
 * CustomMessageBean.OrderCardInfoBean, posts it on the event bus and logs an analytics event.
 */
package com.welrevan.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.adapter.ShowOrderListAdapter;
import com.welrevan.im.bean.AfterSaleBean;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.OrderPageListBean;
import com.welrevan.im.bean.OrderPageListResult;
import com.welrevan.im.event.SendOrderGoodsEvent;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.TimeUtils;
import com.welrevan.im.viewmodel.ImViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the adapter's load-more listener, so scrolling to the end of the list lands in
 * onLoadMoreRequested.
 */
public class SendOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private ImViewModel imViewModel;

    /**
     * One-based page number sent with each request. It is reset to 1 on refresh, raised before a
     * load-more request and lowered again if that request fails.
     */
    private int curPage = 1;
    /**
     * Page size sent to the server; the observer's last-page check compares against the literal 20
     * rather than this field.
     */
    private int mPageSize = 20;

    private RecyclerView recyclerView;
    private ShowOrderListAdapter mAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Set by the observer when a page comes back short or empty; once true, load-more ends without
     * another request.
     */
    private boolean isLastPage;
    /**
     * True from the moment a request is sent until its response is handled, so a second load-more
     * cannot raise curPage for the same page.
     */
    private boolean isLoading;
    /**
     * Mode of the request in flight, read by the observer: true replaces the list, false appends
     * to it.
     */
    private boolean isRefresh;

    public static SendOrderFragment newInstance() {
        SendOrderFragment fragment = new SendOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout and looks up the list and refresh views that onActivityCreated later
     * wires up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_goods, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);

        // Scoped to this fragment, so the ViewModel and its LiveData belong to this fragment
        // rather than being shared with the activity.
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after onCreateView, so recyclerView and mRefreshLayout already exist when the adapter
     * and listeners are attached here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = new ShowOrderListAdapter(getContext(), R.layout.item_send_order);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        // Ties load-more to scrolling of this RecyclerView; the callback is this fragment's
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the send button reacts; clicks on other child views of the row do nothing
                // here.
                if (view.getId() == R.id.tv_send) {
                    CustomMessageBean.OrderCardInfoBean orderCardInfoBean = new CustomMessageBean.OrderCardInfoBean();
                    // The position indexes the adapter's current data, which is the rows loaded so
                    // far across all pages.
                    OrderPageListResult orderPageListResult = mAdapter.getData().get(position);
                    orderCardInfoBean.setId(orderPageListResult.getOrderId());
                    orderCardInfoBean.setOrderNo(StringUtils.null2Length0(orderPageListResult.getOrderNo()));
                    orderCardInfoBean.setOrderStatus(StringUtils.null2Length0(orderPageListResult.getOrderStatus() + ""));
                    orderCardInfoBean.setOrderStatusStr(StringUtils.null2Length0(orderPageListResult.getOrderStatusName()));
                    // A null date leaves the delivery time unset. A value containing a space, such
                    // as a date followed by a time, goes through TimeUtils.formatTimetoDate. A
                    // value without a space is used as it is.
                    if (orderPageListResult.getExpectedDeliveryDate() != null) {
                        if (orderPageListResult.getExpectedDeliveryDate().contains(" ")) {
                            orderCardInfoBean.setDeliveryTime(TimeUtils.formatTimetoDate(orderPageListResult.getExpectedDeliveryDate()));
                        } else {
                            orderCardInfoBean.setDeliveryTime(orderPageListResult.getExpectedDeliveryDate());
                        }
                    }
                    // Only the first order item supplies the card's image, name, quantity, price
                    // and unit, and any further items are left out. An order with no items
                    // produces a card without goods fields.
                    if (orderPageListResult.getOrderItems() != null && orderPageListResult.getOrderItems().size() > 0) {
                        List<OrderPageListResult.OrderItemsBean> orderItemsBeanList = orderPageListResult.getOrderItems();
                        OrderPageListResult.OrderItemsBean orderItemsBean = orderItemsBeanList.get(0);
                        orderCardInfoBean.setImgUrl(orderItemsBean.getGoodsImage());
                        orderCardInfoBean.setGoodsName(orderItemsBean.getGoodsName());
                        orderCardInfoBean.setQuantity(orderItemsBean.getNumber() + "");
                        // The price travels as a fixed ¥ symbol plus the goods price turned into
                        // text by string concatenation.
                        CustomMessageBean.OrderCardInfoBean.Price price = new CustomMessageBean.OrderCardInfoBean.Price();
                        price.setSymbol("¥");
                        price.setValue(orderItemsBean.getGoodsPrice() + "");
                        orderCardInfoBean.setPrice(price);
                        orderCardInfoBean.setUnit(orderItemsBean.getUnit() + "");
                        // After-sale entries are copied field by field into the message's own bean
                        // type in their original order. When there are none, the card's after-sale
                        // list stays unset.
                        if (orderItemsBean.getAfterSaleService() != null && orderItemsBean.getAfterSaleService().size() > 0) {
                            List<CustomMessageBean.AfterSaleServiceBean> afterSaleServiceBeanList = new ArrayList<>();
                            for (int i = 0; i < orderItemsBean.getAfterSaleService().size(); i++) {
                                AfterSaleBean infoBean = orderItemsBean.getAfterSaleService().get(i);
                                CustomMessageBean.AfterSaleServiceBean orderCardInfoBean1 = new CustomMessageBean.AfterSaleServiceBean();
                                orderCardInfoBean1.setCode(infoBean.getCode());
                                orderCardInfoBean1.setName(infoBean.getName());
                                orderCardInfoBean1.setSelectedCode(infoBean.getSelectedCode());
                                orderCardInfoBean1.setSelectedDes(infoBean.getSelectedDes());
                                orderCardInfoBean1.setSelectedName(infoBean.getSelectedName());
                                orderCardInfoBean1.setSelectedValue(infoBean.getSelectedValue());
                                orderCardInfoBean1.setExtra(infoBean.getExtra());
                                afterSaleServiceBeanList.add(orderCardInfoBean1);
                            }
                            orderCardInfoBean.setAfterSaleService(afterSaleServiceBeanList);
                        }
                    }

                    // This fragment only posts the event and does not send the chat message
                    // itself.
                    EventBusUtil.post(new SendOrderGoodsEvent(orderCardInfoBean));

                    // The analytics payload is the order id plus the current IM group's id and
                    // name.
                    HashMap<String, Object> eventValue = new HashMap<>();
                    eventValue.put("key1", orderCardInfoBean.getId());
                    eventValue.put("key2", RongYunIM.getInstance().getImGroupId());
                    eventValue.put("key3", RongYunIM.getInstance().getImGroupName());
                    // The event name depends on which app flag is set; if neither flag is set, no
                    // analytics event is logged.
                    if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                        RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_sendorder", "群聊-发订单-发送订单", eventValue);
                    } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                        RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_sendorder", "群聊-发订单-发送订单", eventValue);
                    }
                }
            }
        });
        // The observer is registered and the loading view shown before the first request, so the
        // first response has a handler that hides the loading view.
        initRefresh();
        initObserve();
        showLoading();
        getMarketList(true);
    }

    private void initObserve() {
        // Observes with the fragment's view as owner. A failed response or an empty body hides the
        // loading view, steps back a load-more page and lets paging continue.
        imViewModel.mOrderPageListResult.observe(getViewLifecycleOwner(), orderPageListResponse -> {
            hideLoading();
            // A successful response with a body decides whether this was the last page and then
            // fills the list.
            if (orderPageListResponse.isSuccess() && orderPageListResponse.getBody() != null) {

                List<OrderPageListResult> orderPageList = orderPageListResponse.getBody().getList();
                if (orderPageList != null && orderPageList.size() != 0) {
                    // A page shorter than 20 is the last one. For example, with 45 orders, pages 1
                    // and 2 return 20 each and page 3 returns 5, so isLastPage becomes true after
                    // page 3.
                    isLastPage = orderPageList.size() < 20;
                    // isRefresh holds the mode of the request that produced this response, as set
                    // in getMarketList.
                    if (isRefresh) {
                        mAdapter.replaceData(orderPageList);
                    } else {
                        mAdapter.addData(orderPageList);
                    }
                } else {
                    isLastPage = true;
                    // An empty first page means there are no orders, so the list is cleared and
                    // the empty view shown. An empty later page keeps the rows already loaded.
                    if (1 == curPage) {
                        mAdapter.clear();
                        mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                    }
                }
                resultFinished();
            } else {
                // A failed refresh leaves curPage at 1. A failed load-more from page 3 puts
                // curPage back to 2, so the next load-more asks for page 3 again.
                if (!isRefresh) {
                    curPage--;
                    mAdapter.loadMoreFail();
                }
                isLoading = false;
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and replaces the list.
                initRequest();
            }
        });
    }

    /**
     * 辅助刷新加载
     */
    private void initRequest() {
        getMarketList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * 加载更多
     */
    private void loadMoreDao() {
        // Once the last page is known, the adapter is told there is nothing more and no request is
        // sent.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            // Skipped while a request is in flight, so curPage is not raised twice for one page.
            if (!isLoading) {
                curPage++;
                getMarketList(false);
            }
        }
    }

    /**
     * 刷新、加载更多的 api 一致，请求封装一下。
     */
    private void getMarketList(boolean isRefresh) {
        // Stored for the observer, which reads it when the response arrives to choose between
        // replace and append.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        // Channel code "3" picks the goods type from the service channel code; any other user
        // channel code picks it from the user channel code itself. Codes that match none of the
        // branches leave the goods type unset, and the request goes out without it.
        if (ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3")) {
            OrderPageListBean orderPageListBean = new OrderPageListBean();
            orderPageListBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
            if (ImUserInfoUtils.getServiceChannelCode().equals("quanbu")){
                orderPageListBean.setOrderGoodsType("MSPB");
            }else if (ImUserInfoUtils.getServiceChannelCode().equals("welrevan_app")){
                orderPageListBean.setOrderGoodsType("MSSX");
            }
            orderPageListBean.setPageNo(curPage);
            orderPageListBean.setPageSize(mPageSize);
            imViewModel.getOrderPageList(orderPageListBean);
        } else {
            OrderPageListBean orderPageListBean = new OrderPageListBean();
            orderPageListBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
            if (ImUserInfoUtils.getImUserInfo().getChannelCode().equals("1")){
                orderPageListBean.setOrderGoodsType("MSSX");
            }else if (ImUserInfoUtils.getImUserInfo().getChannelCode().equals("2")){
                orderPageListBean.setOrderGoodsType("MSPB");
            }
            orderPageListBean.setPageNo(curPage);
            orderPageListBean.setPageSize(mPageSize);
            imViewModel.getOrderPageList(orderPageListBean);
        }

        // The swipe spinner stops as soon as the request is sent, not when the response arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Closes the adapter's current load-more round, marks the end once the last page is reached,
     * and clears isLoading so the next request can go.
     */
    private void resultFinished() {
        if (null != mAdapter) {
            mAdapter.loadMoreComplete();
            if (isLastPage)
                mAdapter.loadMoreEnd();
        }
        isLoading = false;
    }
}
