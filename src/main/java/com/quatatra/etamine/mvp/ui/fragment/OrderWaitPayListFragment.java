/*
 * Shows a paged list of orders awaiting payment and starts their payment. lazyLoad,
 * pull-to-refresh and bus events call getMarketList, which resets or keeps currPage and asks the
 * presenter for a page of 20 through listReceivePaymentResult. responseOrder or onFailOrder then
 * fill the adapter, set isLastPage and clear isLoading, and load-more advances currPage only while
 * isLoading is false. A tap on the pay button either opens an H5 page or builds a credit apply
 * request, whose result in response(CreditApplyResult) opens an external app link or an in-app
 * browser. orderInfos mirrors the adapter's rows so child clicks can look orders up by position.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerOrderManageFragmentComponent;
import com.quatatra.etamine.di.module.OrderManageFragmentModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.NotificationEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.data.event.RefreshEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.OrderManageFragmentPresenter;
import com.quatatra.etamine.mvp.ui.adapter.OrderListAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.ui.activity.BrowserActivity;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.util.WidgetHelp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderWaitPayListFragment extends CustomBaseFragment<OrderManageFragmentPresenter> implements OrderManageFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private int tag = -1;
    /**
     * True from the moment a page request is made until resultFinished or the load-more branch of
     * onFailOrder clears it; it stops loadMoreDao and onRefreshEvent from sending an overlapping
     * request.
     */
    private boolean isLoading;
    private int orderStatus;
    /**
     * Set when a page comes back with fewer than 20 rows or none; loadMoreDao then ends the footer
     * instead of asking again.
     */
    private boolean isLastPage;
    /**
     * 1-based page number sent to the server; while it is 1 the next response replaces the list
     * rather than appending to it.
     */
    private int currPage = 1;
    private boolean isRefresh;
    private String mDetailId; //跳转通知消息详情
    private String messageContentType; //消息属于哪类
    private OrderListAdapter mAdapter;
    /**
     * Order whose credit apply request is in flight; its isCanPay is set to 0 for the request and
     * back to 1 by onFailFinance or response(CreditApplyResult).
     */
    private OrderListBean tempFinance;
    private int loanStatus;


    @Override
    public void onFailOrder() {
        // A failed first page leaves nothing to show, so the empty view is set; a failed later
        // page keeps the rows already loaded.
        if (1 == currPage) {
            mAdapter.setEmptyView(notDataView);
            resultFinished();
        } else {
            // The failed page is stepped back and its footer offers a retry tap.
            currPage--;
            mAdapter.loadMoreFail();
            isLoading = false;
        }
    }

    @Override
    public void responseOrder(BaseListResponse<OrderListBean> orderListBeanBaseListResponse) {
        if (orderListBeanBaseListResponse == null) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Here orderInfos is still the field, since the local of the same name is declared on the
        // next line; a first page starts the mirror list afresh.
        if (1 == currPage) {
            orderInfos.clear();
        }
        List<OrderListBean> orderInfos = orderListBeanBaseListResponse.getList();
        if (orderInfos == null || orderInfos.size() == 0) {
            isLastPage = true;
            if (1 == currPage) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(notDataView);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // The request asks for 20 rows per page, so a short page means there is no more: 20
            // rows keeps paging on, 7 rows marks the last page.
            isLastPage = orderInfos.size() < 20 ? true : false;
            if (1 == currPage) {
                // replaceData swaps in page 1, and disableLoadMoreIfNotFullPage turns the
                // load-more footer off when the rows don't fill the screen.
                mAdapter.replaceData(orderInfos);
                mAdapter.disableLoadMoreIfNotFullPage(recyclerview);
            } else {
                mAdapter.addData(orderInfos);
            }
            // Appends to the field so its positions stay aligned with the adapter's rows, which
            // onItemChildClick relies on.
            this.orderInfos.addAll(orderInfos);
        }
        resultFinished();
    }

    @Override
    public void responseUpdateMessage() {
        // Announces the updated message on the event bus; when a detail id came in the arguments,
        // a detail event carrying that id follows.
        EventBusUtil.post(new NotificationEvent());
        if (mDetailId != null){
            EventBusUtil.post(new NotificationDetailEvent(mDetailId));
        }
    }

    /**
     * Runs after every list response and a failed first page; it clears isLoading so loadMoreDao
     * can ask for the next page.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();

            // loadMoreEnd(false) keeps the footer visible in its no-more state rather than hiding
            // it.
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private SwipeRefreshLayout mRefreshLayout;
    private View notDataView;
    private ArrayList<OrderListBean> orderInfos;


    /**
     * The bundle should hold orderStatus, tag, mDetailId and messageContentType, which
     * setArguments reads as soon as it is attached.
     */
    public static OrderWaitPayListFragment newInstance(Bundle bundle) {
        OrderWaitPayListFragment
                fragment = new OrderWaitPayListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Reading the bundle as it is set makes these fields ready before initData and lazyLoad
        // run; a missing orderStatus reads as 0 and a missing tag as -1.
        if (null != args) {
            orderStatus = args.getInt("orderStatus");
            tag = args.getInt("tag", -1);
            //跳转通知消息详情
            mDetailId = args.getString("mDetailId");
            messageContentType = args.getString("messageContentType");
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e("懒加载======>" + orderStatus);
        // The first visible load always restarts from page 1.
        getMarketList(true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderManageFragmentComponent.builder()
                .appComponent(appComponent)
                .orderManageFragmentModule(new OrderManageFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order_manage, viewGroup, false);
        // The layout's root must be the SwipeRefreshLayout; any other root type would throw a
        // ClassCastException here.
        mRefreshLayout = (SwipeRefreshLayout) view;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMarketBeanList = new ArrayList<>();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle arg0) {
        orderInfos = new ArrayList<>();
        mAdapter = new OrderListAdapter();
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter calls onLoadMoreRequested as the user scrolls near the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose orderApplyStatus is "3" open a detail page; plain taps on other
                // rows do nothing.
                if ("3".equals(mAdapter.getItem(position).orderApplyStatus) ){
                    Intent intent = new Intent(OrderWaitPayListFragment.this.getContext(), MarketDetailActivity.class);
                    // The page URL carries the status bar height converted to dp, the stored debug
                    // flag (default "0") and the row's order number as receivableCode.
                    intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "finance/finish/clearDetail?channel=quanbu" + "&statusHeight=" + ConvertUtils.toDp(OrderWaitPayListFragment.this.getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" +
                            SharedPreferencesUtils.getInstance().getSP("showDebug", "0") +
                            "&receivableCode=" + mAdapter.getItem(position).orderNo);
                    intent.putExtra("hideTitle", true);
                    startActivity(intent);

                }
            }
        });
        // Inflating against the recycler's parent gives the empty view matching layout params
        // without attaching it yet.
        notDataView = getLayoutInflater().inflate(R.layout.item_empty_finance,
                (ViewGroup) recyclerview.getParent(), false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });
        //先更新通知消息
        if (mDetailId != null && messageContentType != null) {
            UpdateMessageBean update = new UpdateMessageBean();
            List<String> idList = new ArrayList<>();
            idList.add(mDetailId);
            update.setDetailIdList(idList);
            update.setUserId(MemberUtils.getUserInfo().getEnduserId());
            update.setMessageContentType(messageContentType);
            mPresenter.getUpdateMessage(update);
        }


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that WidgetHelp reports as a fast double click are dropped.
        if (WidgetHelp.isFastDoubleClick()) {
            return;
        }
        // The position indexes the mirror list, which holds the same rows in the same order as the
        // adapter.
        OrderListBean orderInfo = orderInfos.get(position);
        switch (view.getId()) {
            case R.id.tv_payment:
                // recMethod "3" pays in a web page keyed by order number and business number; any
                // other value, null included, goes through the credit apply flow.
                if (orderInfo.recMethod != null && orderInfo.recMethod.equals("3")) {
                    //去h5
                    Intent intent = new Intent(getContext(), MarketDetailActivity.class);
                    intent.putExtra("web_url", Api.ORDER_PAY_H5 + orderInfo.orderNo + "&receivePaymentBillId=" + orderInfo.businessNo);
                    intent.putExtra("haveShare", false);
                    intent.putExtra("hideTitle", true);
                    startActivity(intent);
                } else {
                    financialPayment(orderInfo);
                }
                break;
        }
    }

    private CommonDialogFragment dialogFragment;
    private void financialPayment(OrderListBean financeBean) {
        // isCanPay 0 blocks the tap; it is set to 0 below while this order's request runs, which
        // stops repeat submissions.
        if (financeBean.isCanPay == 0) {
            return;
        }
        tempFinance = financeBean;
        CreditApplyBean creditApplyBean = new CreditApplyBean();
        CreditApplyBean.OrderIdsBean orderIdsBean = new CreditApplyBean.OrderIdsBean();
        orderIdsBean.setOrderId(financeBean.orderNo);
        // Kept so response(CreditApplyResult) can store the order number beside the launched link.
        receivableCode =  financeBean.orderNo;
        orderIdsBean.setOrderMoney(String.valueOf(financeBean.orderLockPrice));
        ArrayList<CreditApplyBean.OrderIdsBean> orderIds = new ArrayList<>();
        orderIds.add(orderIdsBean);
        creditApplyBean.setOrderIds(orderIds);
        creditApplyBean.setNavType("0");
        // The token type follows recMethod: "1" and "2" each pick one, and any other value leaves
        // it unset.
        if (financeBean.recMethod != null && financeBean.recMethod.equals("1")){
            creditApplyBean.setTokenType("KHJR");
        } else if (financeBean.recMethod != null && financeBean.recMethod.equals("2")){
            creditApplyBean.setTokenType("PING_AN");
        }
        creditApplyBean.setOperatorName(MemberUtils.getUserInfo().getUserName());
        creditApplyBean.setType(1);
        // Source and business number come from the first customer extend info and stay unset when
        // there is none.
        if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0 &&
                MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null) {
            creditApplyBean.setBusiSource(MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource());
            creditApplyBean.setBusinessNo(MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusinessNo());
        }
        // Cleared before the call and restored by onFailFinance or by the apply response.
        tempFinance.isCanPay = 0;
        mPresenter.getCreditApply(creditApplyBean);
    }
    private String receivableCode;

    private void listReceivePaymentResult() {
        OrderNewListBean orderNewListBean = new OrderNewListBean();
        // Each filter is sent only when the business user info provides it.
        if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getBusinessNos() != null) {
            orderNewListBean.setBusinessNos(MemberUtils.getUserInfoBusiness().getBusinessNos());
        }

        if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getBusinessTypes() != null) {
            orderNewListBean.setBusinessTypes(MemberUtils.getUserInfoBusiness().getBusinessTypes());
        }
        // Must match the page-size test in responseOrder, which treats fewer rows as the last
        // page.
        orderNewListBean.setLimit(20);
        orderNewListBean.setPage(currPage);
        if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getOrgCodes() != null) {
            orderNewListBean.setOrgCodes(MemberUtils.getUserInfoBusiness().getOrgCodes());
        }
        // Users flagged as on the new system use the PG request; everyone else, including a null
        // user, uses the other one.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            mPresenter.getWaitPayListPG(orderNewListBean);
        } else {
            mPresenter.getWaitPayList(orderNewListBean);
        }
        isLoading = true;
    }


    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    private void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A refresh restarts at page 1; a load-more call arrives with currPage already advanced by
        // loadMoreDao.
        if (isRefresh) {
            currPage = 1;
        }
        isLoading = true;
        Integer orderType = orderStatus;
        // Every orderStatus takes the default branch, so each instance sends the same wait-pay
        // request.
        switch (orderType) {
            default:
                listReceivePaymentResult();
                break;
        }
        // The spinner is stopped once the request is sent, not when its response arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void loadMoreDao() {
        // After the last page the footer is ended and no request is made.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            // While a request is in flight the call is dropped and currPage stays put, so no page
            // number is skipped.
            if (!isLoading) {
                currPage++;
                getMarketList(false);
            }
        }
    }

    @Override
    public void responseDeliverOrder() {
        //提货完成
        getMarketList(true);

    }

    @Override
    public void onFailFinance() {
        // Failure lets the tapped order be paid again.
        if (tempFinance != null){
            tempFinance.isCanPay = 1;
        }
    }

    @Override
    public void failDeliverOrder() {

    }

    @Override
    public void responsePayOrder() {
        //支付回调 刷新
        getMarketList(true);
    }

    @Override
    public void failPayOrder() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void response() {
        getMarketList(true);
    }


    @Override
    public void responseUpdate() {
        getMarketList(true);
    }

    @Override
    public void onFail() {
    }

    private List<ConfirmOrderResult> mMarketBeanList;


    @Override
    public void onOrderResult(YSBaseListResponse<ConfirmOrderResult> marketDetailBeanBaseListResponse) {
    }

    @Override
    public void response(CreditApplyResult applyResult) {
        // The suffix adds the apply batch number, a URL-encoded callback scheme, the package name
        // and the app name to the link opened for type 4.
        String suffix = "?yqtOrderNo=" + applyResult.getApplyBatchNo() + "&schemaUrl=" + EncodeUtils.urlEncode("samplepay" + "://la.buyer.example") + "&packageCode=" + EncodeUtils.urlEncode(AppUtils.getAppPackageName())+ "&appName="
                + EncodeUtils.urlEncode(AppUtils.getAppName());
        LogUtils.i(this, "body==" + suffix);

        String url = applyResult.getUrl();
        // Type 4 opens an external app link, using a fixed fallback link when the result has no
        // url; type 1 opens the in-app browser; other types only re-enable paying.
        if (applyResult.getType() == 4) {
            String data = "yqt://eb-link.cn/loading/appcode-*-YOUR_APP_CODE";
            if (!StringUtils.isEmpty(url)) {
                data = url;
            }
            String yqtUrl = data + suffix;
            LogUtils.i(this, "yqt_url==" + yqtUrl);
            // If no installed app handles the link, starting it throws, and the catch opens a
            // download page instead.
            try {
                Uri uri = Uri.parse(yqtUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 1);
                // The link and order number are stored only after the launch call returned without
                // throwing.
                SPUtil.put("sp_yqt_url", yqtUrl);
                SPUtil.put("sp_receivable_code", receivableCode);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show2Txt("请先下载银企通App");
                Uri uri = Uri.parse("http://upload.eb-link.cn/yqtapp.html"); //下载地址
                Intent it = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(it);
            }
        } else if (applyResult.getType() == 1) {
            String token = applyResult.getToken();
            // Without a token the browser is not opened and only a toast is shown.
            if (TextUtils.isEmpty(token)) {
                ToastUtil.show2Txt("未获取到token");
            } else {
                String url2 = applyResult.getUrl();
                Bundle bundle = new Bundle();
                // The browser gets the result url with a fixed status bar height, app name and
                // version appended, plus the token under its own key.
                bundle.putString("url", url2 + "&statusHeight=25&app=quanbu&version=" + AppUtils.getAppVersionName());
                bundle.putBoolean("key_from_wallet", true);
                bundle.putString("key_wallet_token", applyResult.getToken());
                start(BrowserActivity.class, bundle);
            }
        }
        // Runs for every result type, so the order can be paid again.
        if (tempFinance != null){
            tempFinance.isCanPay = 1;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent1(OrderListRefreshEvent1 orderListRefreshEvent) {
        getMarketList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Skipped while a page is loading; unlike getMarketList it resets isLastPage so load-more
        // works again, and leaves isRefresh and the spinner alone.
        if (event.isRefresh){
            if (!isLoading) {
                isLastPage = false;
                currPage = 1;
                listReceivePaymentResult();
            }
        }



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listeners and the adapter drops their references to this fragment once its
        // view is gone.
        if (null != mAdapter) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (null != recyclerview) {
            recyclerview.setAdapter(null);
        }

    }
}
