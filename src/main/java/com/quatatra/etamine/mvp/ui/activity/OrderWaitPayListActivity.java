/*
 * Shows a paged list of orders waiting for payment and lets the user start paying each one. Setup
 * reads the intent extras, may mark one message as read, and asks for business info. Only when
 * that info arrives does the first page load, and the info's first business number and source are
 * kept for payment requests. Pages of 20 come back through the finance ViewModel's observer, and
 * currPage, isLoading and isLastPage tie the refresh, load-more and event paths together. A pay
 * tap either opens a web pay page or sends a credit-apply request, and that request's result opens
 * an external app URI or a browser page.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.NotificationEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.data.event.RefreshEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.ui.adapter.OrderListAdapter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.FinanceViewModel;
import com.quatatra.etamine.mvvm.viewmodel.UserInfoViewModel;
import com.quatatra.etamine.ui.activity.BrowserActivity;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.util.WidgetHelp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter calls onLoadMoreRequested when the list scrolls to its end and onItemChildClick when
 * a child view in a row is tapped.
 */
public class OrderWaitPayListActivity extends CustomBaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Found by id in initData rather than bound, so it is null until initData runs.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private OrderListAdapter mAdapter;
    private String mDetailId;

    /**
     * Set when a page returns fewer than 20 rows, and cleared by RefreshEvent, so load-more stops
     * calling the server.
     */
    private boolean isLastPage;
    /**
     * True from sending a list request until resultFinished, so loadMoreDao and RefreshEvent do
     * not start a second request.
     */
    private boolean isLoading;
    private boolean isRefresh;
    private int orderStatus;
    private UserInfoViewModel userInfoViewModel;
    private FinanceViewModel financeViewModel;
    private String messageContentType;
     /**
      * Page numbers start at 1, and 1 means the list is being replaced rather than extended.
      */
     private int currPage = 1;
      /**
       * Both stay null until the business info observer fills them, and are sent with each
       * credit-apply request.
       */
      private Integer busiSource = null;
    private  String businessNo = null;
    private View notDataView;
    /**
     * The order whose credit-apply request is in flight; its isCanPay is 0 until the result
     * observer sets it back to 1.
     */
    private OrderListBean tempFinance;
    /**
     * Holds the same rows as the adapter in the same order, so onItemChildClick can look an order
     * up by adapter position.
     */
    private ArrayList<OrderListBean> orderInfos;

    /**
     * The ViewModels are created here so that initData and initObserve can use them.
     */
    @Override
    public int initView(Bundle bundle) {
        DisplayUtils.transparentStatusBar(this);
        financeViewModel = new ViewModelProvider(this).get(FinanceViewModel.class);
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        return R.layout.activity_new_order_manage;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle bundle) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        toolbar.setOnBackClickListener(() -> finish());
        orderStatus = getIntent().getIntExtra ("orderStatus", 0);
        mDetailId = getIntent().getStringExtra ("mDetailId");
        messageContentType = getIntent().getStringExtra ("messageContentType");
        mRefreshLayout = findViewById (R.id.refresh);
        orderInfos = new ArrayList<> ();
        mAdapter = new OrderListAdapter ();
        recyclerview.setAdapter (mAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager (this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager (mLinearLayoutManager);
        mAdapter.setOnLoadMoreListener (this, recyclerview);
        mAdapter.setOnItemChildClickListener (this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with orderApplyStatus "3" react to a plain tap, opening a detail web
                // page that gets the status bar height in dp, the debug flag and the orderNo as
                // receivableCode.
                if ("3".equals(mAdapter.getItem(position).orderApplyStatus)){
                    Intent intent = new Intent (OrderWaitPayListActivity.this, MarketDetailActivity.class);
                    intent.putExtra ("web_url", Api.BASE_FLUTTER_WEB_URL + "finance/finish/clearDetail?channel=quanbu&statusHeight=" + ConvertUtils.toDp(OrderWaitPayListActivity.this, BarUtils.getStatusBarHeight()) + "&showDebug=" +
                            SharedPreferencesUtils.getInstance().getSP("showDebug","0") + "&receivableCode=" + mAdapter.getItem(position).orderNo);
                    intent.putExtra ("hideTitle", true);
                    startActivity (intent);
                }
            }
        });
        // Inflated against the list's parent without being attached, so it can be handed to the
        // adapter as its empty view.
        notDataView = getLayoutInflater ().inflate (R.layout.item_empty_finance, (ViewGroup) recyclerview.getParent (), false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });
        // The message is marked read only when both extras are present, and the result arrives in
        // mUpdateMessageResult.
        if (mDetailId != null && messageContentType != null) {
            UpdateMessageBean updateMessageBean = new UpdateMessageBean ();
            List<String> stringList = new ArrayList<> ();
            stringList.add (mDetailId);
            updateMessageBean.setDetailIdList (stringList);
            updateMessageBean.setUserId (MemberUtils.getUserInfo ().getEnduserId ());
            updateMessageBean.setMessageContentType (messageContentType);
            financeViewModel.getUpdateMessage (updateMessageBean);
        }

        // The first page is not requested here; the business info observer requests it once
        // businessNo and busiSource are known.
        userInfoViewModel.getBusinessInfo();
        initObserve();
    }

    private void initObserve() {
        financeViewModel.mCreditApplyResult.observe (this, response -> {
            hideLoading ();
            if (response.isSuccess()) {
                CreditApplyResult creditApply = response.getResult();
                // Query string appended to the external app URL, carrying the batch number and the
                // URL-encoded return scheme, package name and app name.
                String body = "?yqtOrderNo=" + creditApply.getApplyBatchNo()+
                        "&schemaUrl=" +
                        EncodeUtils.urlEncode ("quanbupay" + "://la.quanbu.qbbuyer") +
                        "&packageCode=" + EncodeUtils.urlEncode (AppUtils.getAppPackageName ()) +
                        "&appName=" + EncodeUtils.urlEncode (AppUtils.getAppName ());
                LogUtils.i (this, "body==" + body);
                String url = creditApply.getUrl ();
                // Type 4 hands the URL to another app through ACTION_VIEW, and type 1 opens an
                // in-app browser with a token; any other type only re-enables the order.
                if (creditApply.getType () == 4) {
                    if (StringUtils.isEmpty (url)) {
                        url = "yqt://eb-link.cn/loading/appcode-*-YOUR_APP_CODE";
                    }
                    String yqt_url = url + body;
                    LogUtils.i (this, "yqt_url==" + yqt_url);
                    // startActivityForResult throws when no installed app can handle the URI,
                    // which lands in the catch that shows a toast and opens a download page
                    // instead.
                    try {
                        Uri uri = Uri.parse (yqt_url);
                        //获取到Uri，可以简单的跳转
                        Intent intent = new Intent (Intent.ACTION_VIEW, uri);
                        intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult (intent, 1);
                        // Saved only after the launch succeeds; receivableCode is the orderNo
                        // stored by financialPayment.
                        SPUtil.put ("sp_yqt_url", yqt_url);
                        SPUtil.put ("sp_receivable_code", receivableCode);
                    } catch (Exception e) {
                        e.printStackTrace ();
                        ToastUtil.show2Txt ("请先下载银企通App");
                        Uri contentUrl = Uri.parse ("http://upload.eb-link.cn/yqtapp.html");
                        startActivity (new Intent (Intent.ACTION_VIEW, contentUrl));
                    }
                } else if (creditApply.getType () == 1) {
                    //此处进行跳转至网页
                    if (TextUtils.isEmpty (creditApply.getToken ())) {
                        ToastUtil.show2Txt ("未获取到token");
                    } else {
                        String bodys = creditApply.getUrl ();
                        // Extra parameters are joined with "&", so they follow a query the URL
                        // already carries.
                        bodys = bodys + "&statusHeight=25&app=quanbu&version=" + AppUtils.getAppVersionName ();
                        Bundle bundle = new Bundle ();
                        bundle.putString ("url", bodys);
                        bundle.putBoolean ("key_from_wallet", true);
                        bundle.putString ("key_wallet_token", creditApply.getToken ());
                        start (BrowserActivity.class, bundle);
                    }
                }
                // Success and failure both set isCanPay back to 1, so the same order can be paid
                // again.
                if (tempFinance != null) {
                    tempFinance.isCanPay = 1;
                }
            } else {
                if (response.getResponseInfo() != null)
                    ToastUtil.show2Txt(response.getResponseInfo().getTips ());
                if (tempFinance != null) {
                    tempFinance.isCanPay = 1;
                }
            }
        });
        financeViewModel.mWaitPayListResult.observe(this, listResponseInfo -> {
            if (listResponseInfo.isSuccess()){
                BaseListResponse<OrderListBean> baseList = listResponseInfo.getBody();
                // A null body clears the rows and shows the empty view, then returns before
                // resultFinished.
                if (baseList == null) {
                    mAdapter.setNewData (null);
                    mAdapter.setEmptyView (notDataView);
                    mAdapter.notifyDataSetChanged ();
                    return;
                }
                // Page 1 restarts the row list, so orderInfos keeps matching adapter positions.
                if (1 == currPage) {
                    orderInfos.clear ();
                }
                List<OrderListBean> list = baseList.getList ();
                // An empty page marks the end; on page 1 it also shows the empty view, while on
                // later pages the rows already shown stay.
                if (list == null || list.size() == 0){
                    isLastPage = true;
                    if (1 == currPage) {
                        mAdapter.setNewData(null );
                        mAdapter.setEmptyView (notDataView);
                        mAdapter.notifyDataSetChanged ();
                    }
                }else {
                    // For example, 20 rows leave more pages possible and 7 rows mark this as the
                    // last page; 20 must match the limit set in listReceivePaymentResult.
                    isLastPage = list.size() < 20;
                    if (1 == currPage) {
                        mAdapter.replaceData(list );
                        // Turns off the load-more footer when the first page does not fill the
                        // screen.
                        mAdapter.disableLoadMoreIfNotFullPage(recyclerview );
                    } else {
                        mAdapter.addData(list );
                    }
                    orderInfos.addAll(list);
                }
            }else {
                if (listResponseInfo.getResponseInfo() != null)
                    ToastUtil.show2Txt(listResponseInfo.getResponseInfo().getTips ());
                // A failed later page keeps the rows already shown and steps currPage back so the
                // same page is asked for again. Only a failed first page shows the empty view.
                if (1 == currPage) {
                    mAdapter.setEmptyView(notDataView);
                } else {
                    currPage--;
                }
            }
            // Reached on success and on error, so the load-more footer always stops spinning and
            // isLoading goes back to false.
            resultFinished ();
        });

        financeViewModel.mUpdateMessageResult.observe(this, responseInfo -> {
            if (responseInfo.isSuccess()) {
                // Other screens subscribed to these events can update their message counts or
                // details once the message is marked read.
                EventBusUtil.post(new NotificationEvent());
                if (mDetailId != null) {
                    EventBusUtil.post(new NotificationDetailEvent (mDetailId));
                }
            } else {
                ToastUtil.show2Txt(responseInfo.getMsg());
            }
        });

        // The first entry of each list is taken when present; a failed or empty response shows the
        // empty view and loads no orders.
        userInfoViewModel.mBusinessInfoResult.observe(this, business -> {
            if (business.isSuccess()) {
                if (business.getBody() == null) {
                    if (mAdapter != null) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(notDataView);
                    }
                } else {
                    if (business.getBody() != null
                            && business.getBody().getBusinessNos() != null && business.getBody().getBusinessNos().size() > 0 && business.getBody().getBusinessNos().get(0) != null) {
                        businessNo = business.getBody ().getBusinessNos ().get (0);
                    }
                    if (business.getBody() != null
                            && business.getBody().getCustomerExtendInfos() != null && business.getBody().getCustomerExtendInfos().size() > 0 && business.getBody().getCustomerExtendInfos().get(0) != null) {
                        busiSource = business.getBody().getCustomerExtendInfos().get(0).getBusiSource();
                    }

                    getMarketList (true);
                }
            } else {
                if (mAdapter != null) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(notDataView);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated fast taps are dropped before the loading dialog is shown.
        if (WidgetHelp.isFastDoubleClick()) {
            return;
        }
        showLoading ();
        OrderListBean marketBean = orderInfos.get(position);
        if (view.getId() == R.id.tv_payment) {
            // recMethod "3" opens the pay web page directly with orderNo and businessNo; other
            // methods go through a credit-apply request.
            if (marketBean.recMethod!=null && marketBean.recMethod.equals("3")) {
                hideLoading ();
                Intent intent = new Intent (this, MarketDetailActivity.class);
                intent.putExtra ("web_url", Api.ORDER_PAY_H5 + marketBean.orderNo + "&receivePaymentBillId=" + marketBean.businessNo);
                //隐藏分享
                intent.putExtra ("haveShare",false);
                //隐藏标题
                intent.putExtra ("hideTitle",true);
                startActivity (intent);
            } else {
                financialPayment(marketBean);
            }
        }
    }
 private String receivableCode;
    /**
     * isCanPay 0 means a request for this order is already pending, so a second tap does nothing.
     * Otherwise it builds a one-order request with the locked price as a string. The token type
     * depends on recMethod "1" or "2" and is left unset for others. isCanPay is set to 0 before
     * the call, and the credit-apply observer resets it.
     */
    private void financialPayment(OrderListBean marketBean) {
        if (marketBean.isCanPay == 0)
            return;
        tempFinance = marketBean;
        CreditApplyBean creditApplyBean = new CreditApplyBean ();
        CreditApplyBean.OrderIdsBean orderIds = new CreditApplyBean.OrderIdsBean();
        orderIds.setOrderId (marketBean.orderNo);
        receivableCode = marketBean.orderNo;
        orderIds.setOrderMoney( String.valueOf(marketBean.orderLockPrice));
        ArrayList<CreditApplyBean.OrderIdsBean> orderList = new ArrayList<>();
        orderList.add (orderIds);
        creditApplyBean.setOrderIds (orderList);
        creditApplyBean.setNavType ("0");
        if (marketBean.recMethod!=null && marketBean.recMethod.equals("1")) {
            creditApplyBean.setTokenType ("KHJR");
        } else if (marketBean.recMethod!=null && marketBean.recMethod.equals("2")) {
            creditApplyBean.setTokenType ("PING_AN");
        }
        creditApplyBean.setOperatorName (MemberUtils.getUserInfo ().getUserName ());
        creditApplyBean.setType (1);
        creditApplyBean.setBusiSource(busiSource);
        creditApplyBean.setBusinessNo(businessNo);
        tempFinance.isCanPay = 0;
        financeViewModel.getCreditApply (creditApplyBean);
    }

    /**
     * Builds the list request from the stored business info, using the page size 20 and currPage.
     * The org codes depend on Api.REQUEST_ENV: a fixed code for "master", the first extend info's
     * comma-separated businessLine for "uat", and another fixed code otherwise. For example, "a,b"
     * becomes ["a","b"], and a missing businessLine leaves org codes unset. New-system users go to
     * a different endpoint.
     */
    private void listReceivePaymentResult() {
        OrderNewListBean orderNewListBean = new OrderNewListBean();
        if (MemberUtils.getUserInfoBusiness() != null) {
            if (MemberUtils.getUserInfoBusiness().getBusinessNos() != null) {
                orderNewListBean.setBusinessNos(MemberUtils.getUserInfoBusiness().getBusinessNos());
            }
            if (MemberUtils.getUserInfoBusiness().getBusinessTypes() != null) {
                orderNewListBean.setBusinessTypes(MemberUtils.getUserInfoBusiness().getBusinessTypes());
            }

        }
        orderNewListBean.setLimit (20);
        orderNewListBean.setPage (currPage);
        List<String> orgCodes = new ArrayList<> ();
        if (Api.REQUEST_ENV.equals ("master")) {//生产
            orgCodes.add ( "494E6152150D43368C35F2E72E0EC932");
            orderNewListBean.setOrgCodes (orgCodes);
        } else if (Api.REQUEST_ENV.equals ("uat")) {//测试
            if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0 && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                    && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusinessLine() != null) {
                orderNewListBean.setOrgCodes (Arrays.asList (MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusinessLine().split (",")));
            }
        } else {
            orgCodes.add ("22B9B63E236D4AD58A109C86EC08318A");
            orderNewListBean.setOrgCodes (orgCodes);
        }
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {//判断是新体系还是老体系，请求不同的接口
            financeViewModel.getWaitPayListPG(orderNewListBean );
        } else {
            financeViewModel.getWaitPayList(orderNewListBean );
        }
        // Set here too because onRefreshEvent calls this method directly without going through
        // getMarketList.
        isLoading = true;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * A refresh resets to page 1. The swipe spinner is stopped as soon as the request is sent, not
     * when the response arrives.
     */
    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            currPage = 1;
        }
        isLoading = true;
        listReceivePaymentResult();

        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Moves to the next page only when no request is in flight, so with currPage at 2 a load-more
     * asks for page 3, and the result observer steps back to 2 if that page fails.
     */
    private void loadMoreDao() {
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isLoading) {
                currPage++;
                getMarketList(false);
            }
        }
    }

    /**
     * Called after every successful or failed list response; the adapter null check covers a
     * response arriving before the adapter exists.
     */
    private void resultFinished() {
        if (null != mAdapter) {
            mAdapter.loadMoreComplete();
            if (isLastPage)
                mAdapter.loadMoreEnd(false);//true is gone,false is visible
        }
        isLoading = false;
    }


    /**
     * Any OrderListRefreshEvent1 reloads from page 1 and also stops the swipe spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent1(OrderListRefreshEvent1 event) {
        getMarketList(true);
    }

    /**
     * Ignored while a request is in flight. Otherwise isLastPage is reset so load-more works again
     * after the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isRefresh && !isLoading) {
            isLastPage = false;
            currPage = 1;
            listReceivePaymentResult();
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy ();
        // The list is detached from its adapter, and the load-more and item-click listeners are
        // cleared, once the activity is destroyed.
        if (recyclerview != null) { // 最佳配置：手动置空，打破生命周期绑定
            recyclerview.setAdapter(null);
        }
        if (mAdapter != null) { // 可选：彻底释放资源（如注册的监听器）
            mAdapter.setOnLoadMoreListener(null, null); // 清除加载更多监听器
            mAdapter.setOnItemClickListener(null); // 清除点击监听器
        }
    }
}
