/*
 * Shows one tab of a paged order list in a pull-to-refresh RecyclerView, and turns each row's
 * buttons into cancel, confirm, comment, urge, customer-service chat, receipt and leave actions.
 * getMarketList builds a request from curPage with page size 20 and picks the PG or the older call
 * by the user's isNewSystem flag. The LiveData observers in initObserve fill or append rows, set
 * isLastPage and clear isLoading. curPage, isRefresh, isLoading and isLastPage are shared by the
 * request, load-more and observer paths. initView must run before initData, because initData
 * observes the view models created there.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.SurePayOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.activity.CommentActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;
import com.quatatra.etamine.mvp.ui.adapter.OrderManageListAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleAndCancelDialogFragment;
import com.quatatra.etamine.mvvm.viewmodel.OrderViewModel;
import com.quatatra.etamine.mvvm.viewmodel.ServiceGoodsViewModel;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理页面
 */
public class OrderManageFragment extends CustomBaseFragment implements OrderManageFragmentContract.View,BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by OrderManageFragment_ViewBinding through direct field access, so it cannot be
     * private.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Read from the arguments with a default of -1, and matched against incoming
     * OrderListRefreshEvent1 tags.
     */
    private int tag = -1;
    /**
     * Sent as the status filter on every list request; the value -1 also picks which empty view
     * variant is shown.
     */
    private int orderStatus;//-1:全部

    /**
     * Kept in step with the adapter's rows: it is replaced on a refresh and appended on a
     * load-more.
     */
    private List<ConfirmOrderResult> mMarketBeanList;
    private OrderManageListAdapter mAdapter;
    /**
     * Set when a request goes out and cleared when its result arrives, so loadMoreDao cannot
     * advance curPage twice for one request.
     */
    private boolean isLoading;//是否正在加载数据
    private boolean isLastPage;//是否是最后一页
    /**
     * True when the latest request was a page-1 reload; the observer then replaces the rows
     * instead of appending to them.
     */
    private boolean isRefresh;//上拉刷新，下拉刷新调用的接口情况
    /**
     * 1-based page number; it is reset to 1 on refresh and raised by loadMoreDao.
     */
    private int curPage = 1;
    private OrderViewModel mOrderViewModel;
    private ServiceGoodsViewModel mServiceGoodsViewModel;
    /**
     * This is the inflated root view itself, not a child found inside it.
     */
    private SwipeRefreshLayout mRefreshLayout;

    private CommonNoTitleAndCancelDialogFragment commonNoTitleAndCancelDialogFragment;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Arguments pass through the overridden setArguments, so orderStatus and tag are set as soon
     * as the bundle is attached.
     */
    public static OrderManageFragment newInstance(Bundle args) {
        OrderManageFragment fragment = new OrderManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getInt returns 0 for a missing "orderStatus" key, while a missing "tag" falls back to -1.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            orderStatus = bundle.getInt("orderStatus");
            tag = bundle.getInt("tag",-1);
        }
    }
    /**
     * The first load is a page-1 refresh.
     */
    @Override
    protected void lazyLoad() {
        //懒加载
        LogUtils.e("懒加载======>"+orderStatus);
        getMarketList(true);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Using the fragment as the ViewModelProvider owner gives each fragment instance its own
        // view models and LiveData.
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        mServiceGoodsViewModel = new ViewModelProvider(this).get(ServiceGoodsViewModel.class);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order_manage, viewGroup, false);
        // This cast relies on fragment_order_manage having a SwipeRefreshLayout as its root; any
        // other root throws ClassCastException.
        mRefreshLayout = (SwipeRefreshLayout) inflate;
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The list is created on attach, so it already exists before any observer callback can
        // touch it.
        mMarketBeanList = new ArrayList<>();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle bundle) {
        // Observers are registered before the adapter is built; they only fire once results are
        // posted, and by then mAdapter is set.
        initObserve();
        mAdapter = new OrderManageListAdapter(R.layout.order_manage_item,getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mAdapter);
        // Binds load-more to this RecyclerView, so the adapter calls onLoadMoreRequested as the
        // list end is reached.
        mAdapter.setOnLoadMoreListener(this,recyclerview);

        // 条目点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object dataItem = adapter.getData().get(position);
                if (dataItem instanceof ConfirmOrderResult){
                }
            }
        });
        // 子试图点击，例如items中的某个按钮信息
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on which button inside the row was tapped; position is the row's
                // adapter index at tap time.
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        //取消
                        commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment.newInstance("您确定要取消订单吗？", "狠心取消", "暂不取消", false, R.layout.dialog_order_layout);
                        commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(()->{
                            // The confirm callback runs later, after the user answers the dialog,
                            // so the position and order id are checked again against the current
                            // data, which may have been refreshed in between.
                            if (mAdapter != null && mAdapter.getData() != null && position >= 0 && position < mAdapter.getData().size() && mAdapter.getData().get(position).getOrderId() != null){
                                OrderCancelBean orderCancelBean = new OrderCancelBean();
                                orderCancelBean.setOrderId(mAdapter.getData().get(position).getOrderId());
                                mOrderViewModel.getOrderCancel(orderCancelBean);
                            }else {
                                ToastUtil.show2Txt("订单信息有误");
                            }
                        });
                        // Each dialog case reassigns the same field, so it only holds the most
                        // recently shown dialog.
                        commonNoTitleAndCancelDialogFragment.show(getParentFragmentManager(), this.getClass().getName());
                        break;
                    case R.id.tv_comfirm:
                        //确认下单
                        commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment.newInstance("您下单的信息是否确认无误", "没问题", "再检查下", false, R.layout.dialog_order_layout);
                        commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(()->{
                            if (mAdapter != null && mAdapter.getData() != null && position >= 0 && position < mAdapter.getData().size() && mAdapter.getData().get(position).getOrderId() != null){
                                SurePayOrderRequestBean surePayOrderRequestBean = new SurePayOrderRequestBean();
                                surePayOrderRequestBean.setOrderId(mAdapter.getData().get(position).getOrderId());
                                // The same isNewSystem flag that chooses the list endpoint also
                                // chooses the confirm endpoint.
                                if (MemberUtils.getUserInfo()!=null && MemberUtils.getUserInfo().isNewSystem()) {
                                    mOrderViewModel.surePayOrderPG(surePayOrderRequestBean);
                                }else {
                                    mOrderViewModel.surePayOrder(surePayOrderRequestBean);
                                }
                            }else {
                                ToastUtil.show2Txt("订单信息有误");
                            }
                        });
                        commonNoTitleAndCancelDialogFragment.show(getParentFragmentManager(), this.getClass().getName());
                        break;
                    case R.id.tv_comment:
                        //评价
                        Bundle bundle = new Bundle();
                        // The whole row object is handed to CommentActivity under the key
                        // "ConfirmOrderResult".
                        bundle.putSerializable("ConfirmOrderResult",(Serializable) mAdapter.getData().get(position));
                        start(CommentActivity.class,bundle);
                        break;
                    case R.id.tv_urge:
                        //催单
                        commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment.newInstance("收到您的加急催单，我们正在快马加鞭处理您的订单中", "好的", "取消", true, R.layout.dialog_order_layout);
                        // Urging sends no request; confirming only shows a local toast.
                        commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(()->{
                            ToastUtil.show2Txt("收到您的加急催单");
                        });
                        commonNoTitleAndCancelDialogFragment.show(getParentFragmentManager(), this.getClass().getName());
                        break;
                    case R.id.tv_service:
                        ConfirmOrderResult confirmOrderResult = mAdapter.getData().get(position);
                        // The service group is looked up by the goods id of the first order item,
                        // and the loading indicator is shown only when a lookup is actually sent;
                        // the serviceGoodsBean observer hides it again.
                        if (confirmOrderResult!=null && confirmOrderResult.getOrderItems()!=null && confirmOrderResult.getOrderItems().size()>0 && confirmOrderResult.getOrderItems().get(0).getGoodsId()!=null) {
                            showLoading();
                            mServiceGoodsViewModel.getCustomerServiceGoods(confirmOrderResult.getOrderItems().get(0).getGoodsId());
                        }
                        break;
                    case R.id.tv_receipt:
                        //收货
                        commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment.newInstance("您是否收到该订单商品", "已收货", "未收获", false, R.layout.dialog_order_layout);
                        commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(()->{
                        });
                        commonNoTitleAndCancelDialogFragment.show(getParentFragmentManager(), this.getClass().getName());
                        break;
                    case R.id.tv_stroll:
                        //随便逛逛
                        getActivity().finish();
                        break;
                }
            }
        });

        //条目点击
        mAdapter.setOnListItemClickListener(orderListBean -> {
            // Opens the order page in detail mode for the tapped order's id.
            Intent intent = new Intent(getContext(), OrderSucceedActivity.class);
            intent.putExtra("id",orderListBean.getOrderId());
            intent.putExtra("isDetail",true);
            startActivity(intent);
        });

        // 设置监听listener
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from page 1.
                getMarketList(true);
            }
        });
    }

    private void initObserve() {
        //订单列表返回
        mOrderViewModel.mGetOrderListResult.observe(this,ysBaseListResponseBaseResponse -> {
            // The refresh spinner is stopped for both success and failure results.
            boolean isRefreshing = mRefreshLayout.isRefreshing();
            if (isRefreshing){
                mRefreshLayout.setRefreshing(false);
            }
            if (ysBaseListResponseBaseResponse.isSuccess()){
                YSBaseListResponse<ConfirmOrderResult> result = ysBaseListResponseBaseResponse.getBody();
                // An empty or missing page marks the end; on page 1 the rows are also cleared and
                // an empty view is shown, with its variant chosen by whether orderStatus is -1.
                if (result == null || result.getList()==null || result.getList().size() == 0) {
                    isLastPage = true;
                    if (1 == curPage) {
                        mAdapter.clear();
                        if (orderStatus == -1){
                            mAdapter.setEmptyView(true);
                        }else {
                            mAdapter.setEmptyView(false);
                        }
                    }
                } else {
                    // Only this page's size is compared with the total, not the running count.
                    // With a total of 45, pages 1 to 3 return 20, 20 and 5 rows, and each is below
                    // 45; page 4 then comes back empty and the branch above sets isLastPage.
                    isLastPage = result.getList().size() >= result.getTotal();
                    if (isRefresh) {
                        mMarketBeanList.clear();
                        mMarketBeanList.addAll(result.getList());
                        mAdapter.replaceData(result.getList());

                    } else {
                        mMarketBeanList.addAll(result.getList());
                        mAdapter.addData(result.getList());
                    }
                }
                //完成
                resultFinished();
            }else {
                // On failure a later page is stepped back and its footer offers a retry tap, which
                // asks for the same page again.
                if (1 == curPage) {
                    // A failed first page is shown the same way as an empty one.
                    mAdapter.clear();
                    if (orderStatus == -1){
                        mAdapter.setEmptyView(true);
                    }else {
                        mAdapter.setEmptyView(false);
                    }
                } else {
                    curPage--;
                    mAdapter.loadMoreFail();
                }
                // Cleared here because resultFinished is not called on failure; without this,
                // loadMoreDao would never send another request.
                isLoading = false;
            }
        });

        //取消订单返回
        mOrderViewModel.mGetOrderCancelResult.observe(this,baseResponseResponse -> {
            // Only success is handled; a page-1 reload picks up the cancelled order's new state.
            if (baseResponseResponse.isSuccess()){
                ToastUtil.show2Txt("取消成功");
                getMarketList(true);
            }
        });

        //确认订单返回
        mOrderViewModel.mSurePayOrderResult.observe(this,baseResponseResponse -> {
            if (baseResponseResponse.isSuccess()){
                ToastUtil.show2Txt("操作成功");
                getMarketList(true);
            }
        });

        //客服 返回
        mServiceGoodsViewModel.serviceGoodsBean.observe(this,serviceGoodsBeanResponse -> {
            // Pairs with the showLoading call in the tv_service case, and runs whether or not the
            // lookup succeeded.
            hideLoading();
            if (serviceGoodsBeanResponse.isSuccess()){
                ServiceGoodsBean serviceGoodsBean = serviceGoodsBeanResponse.getBody();
                // Opens a group chat by the returned group id, with a null group name passed as an
                // empty string. The bundle carries the avatar when present and a fixed title. A
                // null body opens nothing.
                Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                Bundle bundle = new Bundle();
                if (serviceGoodsBean!=null) {
                    if (serviceGoodsBean.getGroupAvatar()!=null) {
                        bundle.putString("groupAvatar",serviceGoodsBean.getGroupAvatar());
                    }
                    bundle.putString("goodsName","在线顾问");
                    RongIM.getInstance().startConversation(getActivity(), conversationType, serviceGoodsBean.getGroupId(), StringUtils.null2Length0(serviceGoodsBean.getGroupName()),bundle);
                }

            }
        });
    }

    /**
     * Called by the adapter when the list end comes into view.
     */
    @Override
    public void onLoadMoreRequested() {
        //上拉加载
        loadMoreDao();
    }


    /**
     * A refresh resets to page 1; otherwise the request uses the curPage that loadMoreDao has
     * already advanced. The status filter goes into a different request field for each endpoint.
     */
    private void getMarketList(boolean isRefresh){
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        OrderListRequestBean orderListRequestBean = new OrderListRequestBean();
        orderListRequestBean.setPageNum(curPage);
        orderListRequestBean.setPageSize(20);
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()){
            orderListRequestBean.setOrderStatus(orderStatus);
            mOrderViewModel.getOrderListPG(orderListRequestBean);
        }else {
            orderListRequestBean.setQuanbuOrderStatus(orderStatus);
            mOrderViewModel.getOrderList(orderListRequestBean);
        }
    }

    /**
     * 上拉加载
     */
    private void loadMoreDao() {
        // Once the last page is known, the footer is switched to its end state; otherwise the next
        // page is requested only if nothing is in flight.
        if (isLastPage) {
            //数据全部加载完毕
            mAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            if (!isLoading) {
                curPage++;
                getMarketList(false);
            }
        }
    }

    /**
     * Like responseUpdate, responsePayOrder and responseDeliverOrder, this reloads from page 1.
     */
    @Override
    public void response() {
        getMarketList(true);
    }

    @Override
    public void onFail() {

    }

    @Override
    public void responseUpdate() {
        getMarketList(true);
    }

    @Override
    public void responseUpdateMessage() {

    }

    /**
     * 加载数据结束后调用，用于关闭刷新/加载状态
     */
    private void resultFinished() {
        // loadMoreComplete resets the footer after each page; on the last page, loadMoreEnd(false)
        // leaves the end footer visible rather than hiding it.
        if (null != mAdapter) {
            mAdapter.loadMoreComplete();

            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }

        isLoading = false;
    }

    //重新请求下订单列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent1(OrderListRefreshEvent1 orderListRefreshEvent1){
        // A tag of -1 on the event reaches every instance, while any other tag reaches only the
        // instance created with that tag.
        if (orderListRefreshEvent1.getTag()==-1 || orderListRefreshEvent1.getTag()==tag ) {
            getMarketList(true);
        }
    }

    /**
     * Detaches the load-more and item-click listeners and the adapter, so the RecyclerView of the
     * destroyed view no longer holds them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }
    }

    @Override
    public void onOrderResult(YSBaseListResponse<ConfirmOrderResult> data) {

    }

    @Override
    public void onFailOrder() {

    }

    @Override
    public void responseOrder(BaseListResponse<OrderListBean> data) {

    }

    @Override
    public void onFailFinance() {

    }

    @Override
    public void responsePayOrder() {
        getMarketList(true);
    }

    @Override
    public void responseDeliverOrder() {
        getMarketList(true);
    }

    @Override
    public void response(CreditApplyResult data) {

    }

    @Override
    public void failPayOrder() {

    }

    @Override
    public void failDeliverOrder() {

    }
}
