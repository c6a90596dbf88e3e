/*
 * Shows a refreshable, paged list of the user's inquiries and turns a tapped row into an inquiry
 * card event posted through EventBusUtil, plus an analytics event. getMarketList picks one of two
 * ImViewModel requests by the user's channel code. Each request's reply arrives on its own
 * LiveData, mChatUserPagerResult or mVipChatUserPagerResult, and both observers apply replies in
 * the same way. Paging state lives in curPage, isLoading, isRefresh and isLastPage; getMarketList
 * and loadMoreDao set it, and the observers and resultFinished settle it. The first page is
 * requested in onActivityCreated, after the adapter and both observers are registered.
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
import com.welrevan.im.RongYunIM;
import com.welrevan.im.adapter.ShowInquiryListAdapter;
import com.welrevan.im.bean.AfterSaleBean;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.InquiryListBean;
import com.welrevan.im.bean.InquiryListResult;
import com.welrevan.im.event.SendInquiryGoodsEvent;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.viewmodel.ImViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SendInquiryListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private ShowInquiryListAdapter mAdapter;
    private ImViewModel imViewModel;
    /**
     * Page number of the latest request, starting at 1. loadMoreDao raises it before fetching, and
     * a failed later page lowers it back.
     */
    private int curPage = 1;
    /**
     * Used both as the requested page size and as the threshold: a reply with fewer rows marks the
     * last page.
     */
    private int mPageSize = 20;
    /**
     * Set when a reply is short or empty; after that, load-more only shows the end footer.
     */
    private boolean isLastPage;
    /**
     * Blocks extra load-more fetches while a request is in flight, and is cleared when its reply
     * is handled.
     */
    private boolean isLoading;
    /**
     * True when the outstanding request reloads page 1. The observers use it to choose replace or
     * append, and to decide whether a failure rolls the page back.
     */
    private boolean isRefresh;

    public static SendInquiryListFragment newInstance() {
        SendInquiryListFragment fragment = new SendInquiryListFragment();
        // Supplies an empty arguments bundle; nothing in this class reads arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_goods, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        mRefreshLayout = view.findViewById(R.id.refresh);
        // Fragment-scoped, so each instance observes its own pair of result streams.
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built once the views exist; both observers and the first request rely on
        // it.
        mAdapter = new ShowInquiryListAdapter(getContext(),R.layout.item_send_inquiry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(mAdapter);
        // Reaching the bottom of the list calls onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's send button builds and posts a card.
                if(view.getId() == R.id.tv_send){

                    CustomMessageBean.InquiryGoodsCardInfoBean inquiryGoodsCardInfoBean = new CustomMessageBean.InquiryGoodsCardInfoBean();
                    // The position indexes the adapter's current data, so the card matches the row
                    // as displayed.
                    InquiryListResult.InquiryListBean dataBean = mAdapter.getData().get(position);
                    inquiryGoodsCardInfoBean.setId(dataBean.getBdsRfqInfoId());
                    inquiryGoodsCardInfoBean.setInquiryNo(StringUtils.null2Length0(dataBean.getRfqNo()));
                    inquiryGoodsCardInfoBean.setInquiryStatus(StringUtils.null2Length0(dataBean.getStatus() + ""));
                    inquiryGoodsCardInfoBean.setInquiryStatusStr(StringUtils.null2Length0(dataBean.getStatusName()));
                    // Goods details come only from the first detail entry. With no details, the
                    // card carries just the id, the inquiry number and the status.
                    if(dataBean.getBdsRfqDetailList()!=null && dataBean.getBdsRfqDetailList().size()>0){
                        InquiryListResult.InquiryListBean.BdsRfqDetailListBean detailListBean = dataBean.getBdsRfqDetailList().get(0);

                        inquiryGoodsCardInfoBean.setGoodsAvatar(detailListBean.getGoodsImage());
                        inquiryGoodsCardInfoBean.setGoodsName(detailListBean.getGoodsName());

                        CustomMessageBean.InquiryGoodsCardInfoBean.Price price = new CustomMessageBean.InquiryGoodsCardInfoBean.Price();
                        // The currency symbol is fixed here rather than read from the row; the
                        // value is the detail's expected price.
                        price.setSymbol("¥");
                        price.setValue(detailListBean.getExpectPrice());
                        inquiryGoodsCardInfoBean.setPrice(price);

                        inquiryGoodsCardInfoBean.setQuantity(""+detailListBean.getRfqNum());
                        inquiryGoodsCardInfoBean.setUnit(""+detailListBean.getUnitName());
                        inquiryGoodsCardInfoBean.setDeliveryTime(detailListBean.getExpectTime());//RFQ详情要求交货时间

                        // Each after-sale entry is copied field by field into the message's own
                        // bean type, keeping its order. The list is set only when at least one
                        // entry exists.
                        if(detailListBean.getAfterSaleService()!=null && detailListBean.getAfterSaleService().size()>0){
                            List<CustomMessageBean.AfterSaleServiceBean> afterSaleBeanList = new ArrayList<>();
                            for(int i=0;i<detailListBean.getAfterSaleService().size();i++){
                                AfterSaleBean afterSaleBean = detailListBean.getAfterSaleService().get(i);
                                CustomMessageBean.AfterSaleServiceBean bean = new CustomMessageBean.AfterSaleServiceBean();
                                bean.setCode(afterSaleBean.getCode());
                                bean.setName(afterSaleBean.getName());
                                bean.setSelectedCode(afterSaleBean.getSelectedCode());
                                bean.setSelectedDes(afterSaleBean.getSelectedDes());
                                bean.setSelectedName(afterSaleBean.getSelectedName());
                                bean.setSelectedValue(afterSaleBean.getSelectedValue());
                                bean.setExtra(afterSaleBean.getExtra());
                                afterSaleBeanList.add(bean);
                            }
                            inquiryGoodsCardInfoBean.setAfterSaleService(afterSaleBeanList);
                        }
                    }
                    // The card reaches the chat through the event's subscriber; this fragment
                    // sends no message itself.
                    EventBusUtil.post(new SendInquiryGoodsEvent(inquiryGoodsCardInfoBean));
                    //发送询单埋点
                    HashMap<String, Object> map = new HashMap<>();
                    // Unlike a goods card, the map has no alias: key1 is the inquiry id, and key2
                    // and key3 are the group's id and name.
                    map.put("key1", inquiryGoodsCardInfoBean.getId());
                    map.put("key2",RongYunIM.getInstance().getImGroupId());
                    map.put("key3",RongYunIM.getInstance().getImGroupName());
                    // At most one event name is logged, chosen by the app flag. If neither flag is
                    // set, nothing is logged.
                    if(ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                        RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_chooseinquiry_send", "群聊-我的询单-请选择询单-发到群聊", map);
                    }else if(ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
                        RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_chooseinquiry_send", "群聊-我的询单-请选择询单-发到群聊", map);
                    }
                }
            }
        });
        initRefresh();
        initObserve();
        // Paired with hideLoading, which both observers call first on any reply.
        showLoading();
        // Page 1 is requested only after both observers are registered.
        getMarketList(true);
    }


    /**
     * Registers one observer for each of the two request paths. Both run the same update, so the
     * list behaves the same whichever path getMarketList picked.
     */
    private void initObserve() {


        imViewModel.mChatUserPagerResult.observe(getViewLifecycleOwner(), it -> {
            hideLoading();
            // A failed later page (failed result or null body) steps curPage back and shows the
            // footer's retry; anything else calls resultFinished.
            if (it.isSuccess()) {
                if (it.getBody()!=null) {
                    InquiryListResult result = it.getBody();
                    if(result!=null && result.getData()!=null && result.getData().size()!=0) {
                        // Example: 20 rows leave isLastPage false, so another page can be fetched;
                        // 12 rows set it true and stop paging.
                        isLastPage = result.getData().size() < mPageSize;
                        if(isRefresh) {
                            mAdapter.replaceData(result.getData());
                        }else{
                            mAdapter.addData(result.getData());
                        }
                    }else{
                        // An empty page ends paging. Only on page 1 are the rows cleared and the
                        // empty view shown, so an empty later page keeps what is loaded.
                        isLastPage = true;
                        if (1 == curPage) {
                            mAdapter.clear();
                            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                        }
                    }
                }
            }
            // A non-refresh request comes only from loadMoreDao, which raised curPage first, so
            // the decrement returns it to the last page loaded, for example from 3 back to 2. A
            // failed refresh goes to resultFinished and leaves the rows and isLastPage unchanged.
            if (!(it.isSuccess() && it.getBody()!=null) && !isRefresh) {
                curPage--;
                mAdapter.loadMoreFail();
                isLoading = false;
            } else {
                resultFinished();
            }
        });

        // Handles replies to the request made when the channel code is not "3", in the same way as
        // the observer above.
        imViewModel.mVipChatUserPagerResult.observe(getViewLifecycleOwner(), it -> {
            hideLoading();
            if (it.isSuccess()) {
                if (it.getBody()!=null) {
                    InquiryListResult result = it.getBody();
                    if(result!=null && result.getData()!=null && result.getData().size()!=0) {
                        isLastPage = result.getData().size() < mPageSize;
                        if(isRefresh) {
                            mAdapter.replaceData(result.getData());
                        }else{
                            mAdapter.addData(result.getData());
                        }
                    }else{
                        isLastPage = true;
                        if (1 == curPage) {
                            mAdapter.clear();
                            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                        }
                    }
                }
            }
            if (!(it.isSuccess() && it.getBody()!=null) && !isRefresh) {
                curPage--;
                mAdapter.loadMoreFail();
                isLoading = false;
            } else {
                resultFinished();
            }
        });

    }




    /**
     * A pull always reloads from page 1; getMarketList(true) runs without checking isLoading.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    private void initRequest() {
        getMarketList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Once isLastPage is set, only the end footer is shown. Otherwise curPage advances and the
     * next page is fetched, unless a request is still in flight, in which case the trigger is
     * dropped.
     */
    private void loadMoreDao() {
        if (isLastPage) {
            //1.停止加载更多
            mAdapter.loadMoreEnd();
        } else {
            if(!isLoading) {
                //第一次填充数据，默认curPage为1
                curPage++;
                getMarketList(false);
            }
        }
    }

    /**
     * 按渠道编码请求对应的询单列表
     */
    private void getMarketList(boolean refresh) {
        // Records the request kind before sending, so the observers know whether to replace or
        // append. A refresh also resets the page to 1.
        isRefresh = refresh;
        if(refresh){
            curPage = 1;
        }
        isLoading = true;

        // Channel code "3" goes to getChatUserPagerList and any other code to
        // getVipChatUserPagerList. Both send status "-1", the enterprise record id and the page
        // window.
        if(ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3")) {
            InquiryListBean serverBean = new InquiryListBean();
            serverBean.setStatus("-1");
            serverBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
            serverBean.setPageNo(curPage);
            serverBean.setPageSize(mPageSize);
            imViewModel.getChatUserPagerList(serverBean);
        }else{
            InquiryListBean serverBean = new InquiryListBean();
            serverBean.setStatus("-1");
            serverBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
            serverBean.setPageNo(curPage);
            serverBean.setPageSize(mPageSize);
            imViewModel.getVipChatUserPagerList(serverBean);
        }


        // The swipe spinner is turned off as soon as the request is issued, not when its reply
        // arrives.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * 询单列表
     */
    private void resultFinished() {
        // Completes the footer's loading state, then switches the footer to its end state if the
        // last reply was short or empty.
        if(mAdapter!=null){
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                //2.结束加载更多
                mAdapter.loadMoreEnd();
            }
        }
        // Cleared last, so loadMoreDao accepts a new fetch only after the adapter has been
        // updated.
        isLoading = false;
    }





}
