/*
 * Shows the signed-in user's order rows in a list with pull-to-refresh and load-more, fetched
 * through DDOrderViewModel at 20 rows per page. getMarketList builds a request, and the
 * mOrderListResult observer in initObserve fills the adapter and updates curPage, isLastPage and
 * isLoading. Tapping a row's confirm button calls confirmDDOrder. A true reply fetches related
 * orders by the row's sell order code, and a non-empty result opens DDOrderDialogFragment, whose
 * confirm calls confirmRelateDDOrder; an empty result goes straight to confirmSuccess, which
 * reloads page 1. The tapped row's codes are kept in fields across these asynchronous steps, and
 * initData registers the observers before any request is made. When isFromManageHome is set, the
 * whole list is requested unpaged, and both load-more and row navigation are disabled.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.DDOrderListRefreshEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;
import com.quatatra.etamine.mvp.ui.adapter.DDOrderAdapter;
import com.quatatra.etamine.mvvm.viewmodel.DDOrderViewModel;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认发货
 */
public class ConfirmSendFragment extends CustomBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by ConfirmSendFragment_ViewBinding from the inflated view.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The layout root itself, cast in initView, so the root of fragment_order_manage must be a
     * SwipeRefreshLayout.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private DDOrderAdapter mAdapter;
    /**
     * Created in onAttach so it exists before any reply; a non-empty first page replaces its
     * contents and later pages append to it.
     */
    private List<DDOrderListResultBean> mDataList;
    /**
     * Read from the arguments, default -1, and used to pick the purchaser filter in getMarketList
     * and to match refresh events; a value with no case leaves the filter unset.
     */
    private int tag = -1;
    private boolean isRefresh;
    /**
     * Set when a page brings fewer than 20 rows or a later page brings a null body; loadMoreDao
     * then ends load-more instead of asking for another page.
     */
    private boolean isLastPage;
    /**
     * True from the moment a list request is sent until its reply is handled, so load-more cannot
     * start a second page request in between.
     */
    private boolean isLoading;
    private int orderStatus;
    /**
     * One-based page number: reset to 1 on refresh, raised by load-more, and lowered again when a
     * later page fails.
     */
    private int curPage =1;

    private String  mSellOrderCode =""; //关联定单时，需要用到此code
    private String  mCurrentOrderManagerCode ="";   //确认关注时传入的ordermanagercode
    /**
     * The tapped row's confirm flag: "0" maps to callType "1" and "1" maps to callType "3", and it
     * is parsed into the related-order request.
     */
    private String  mCurrentPurchaserIsConfirm ="";
    private boolean isFromManageHome =false;//是否从经营管理页

    private DDOrderViewModel mDDOrderViewModel;

    /**
     * 包含顶顶单
     */
    private DDOrderDialogFragment ddOrderDialogFragment;
    /**
     * Body of the latest list reply only (one page, not the accumulated list); it may be null, and
     * getData hands it out.
     */
    List<DDOrderListResultBean> bean;
    /**
     * The tapped row's price flag, passed on to the related-order dialog.
     */
    private boolean mCurrentShowPrice;

    /**
     * Runs setF's delayed reload; pending posts are removed in onDestroyView.
     */
    private Handler mHandler = new Handler();
    public static ConfirmSendFragment newInstance(Bundle bundle) {
        ConfirmSendFragment fragment = new ConfirmSendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Overridden so tag and isFromManageHome are read as soon as the bundle is attached, as
     * newInstance does, before any view exists.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            tag = bundle.getInt("tag", -1);
            isFromManageHome = bundle.getBoolean("isFromManageHome",false);
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void lazyLoad() {
        LogUtils.e("懒加载======>"+orderStatus);
        getMarketList(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment; initObserve and every request use this instance, so it has to
        // be set before initData runs.
        mDDOrderViewModel = new ViewModelProvider(this).get(DDOrderViewModel.class);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order_manage, container, false);
        mRefreshLayout = ((SwipeRefreshLayout) view);
        return view;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mDataList = new ArrayList<>();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initObserve();
        mAdapter = new DDOrderAdapter(R.layout.dd_order_item,getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // Divider one dp thick, converted to pixels, in color EEEEEE.
        SimpleDecoration simpleDecoration = new SimpleDecoration(getActivity(), ConvertUtils.toPx(getActivity(), 1.0f), getActivity().getResources().getColor(R.color.color_EEEEEE));
        recyclerview.addItemDecoration(simpleDecoration);
        recyclerview.setAdapter(mAdapter);
        // Scrolling to the end calls onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_confirm://确认关注
                        // The row's codes go into fields because the confirm reply arrives later
                        // in an observer that reads them.
                        DDOrderListResultBean orderListResultBean = (DDOrderListResultBean) adapter.getData().get(position);
                        if(orderListResultBean!=null){
                            mSellOrderCode = orderListResultBean.getSellOrderCode();
                            mCurrentOrderManagerCode =orderListResultBean.getOrderManagerCode();
                            mCurrentPurchaserIsConfirm = orderListResultBean.getPurchaserIsConfirm();
                            mCurrentShowPrice = orderListResultBean.isShowPrice();
                            ConfirmDDOrderRequestBean requestBean = new ConfirmDDOrderRequestBean();
                            List<String> ordermanagerCodes = new ArrayList<>();
                            ordermanagerCodes.add(mCurrentOrderManagerCode);
                            // A flag of null or any value other than "0" or "1" leaves callType
                            // unset; the request carries only this row's code.
                            if (orderListResultBean.getPurchaserIsConfirm() != null && orderListResultBean.getPurchaserIsConfirm().equals("0")) {
                                requestBean.setCallType("1");
                            } else if (orderListResultBean.getPurchaserIsConfirm() != null && orderListResultBean.getPurchaserIsConfirm().equals("1")) {
                                requestBean.setCallType("3");
                            }
                            requestBean.setOrderManagerCodeList(ordermanagerCodes);
                            // Closed by dissmissDialog in the mConfirmDDOrderResult observer.
                            showLoading();
                            mDDOrderViewModel.confirmDDOrder(requestBean);
                        }
                        break;
                    case R.id.tv_service:
                        if (getActivity() != null) {
                            // Opens a group conversation with the stored service group id, using
                            // the stored avatar and a localized group name; both values default to
                            // an empty string.
                            String customerId = SPUtil.getString("service_help_id", "");
                            String customerUri = SPUtil.getString("service_help_info_avatar", "");
                            Bundle bundle = new Bundle();
                            if (customerUri!= null) {
                                bundle.putString("groupAvatar",customerUri);
                            }
                            Conversation.ConversationType type = Conversation.ConversationType.GROUP;
                            String groupName = getActivity().getResources().getString(R.string.yousha_assistant);
                            RongIM.getInstance().startConversation(getActivity(),type,customerId,groupName,bundle);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // In manage-home mode, tapping a row does nothing.
            if(isFromManageHome){
                return;
            }
            DDOrderListResultBean resultBean = (DDOrderListResultBean) adapter.getData().get(position);
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            // Status bar height goes in as dp: for example, 72 px at density 3 gives
            // statusHeight=24, followed by the stored showDebug flag (default "0") and the row's
            // code.
            String targetUrl = Api.BASE_FLUTTER_WEB_URL
                    + "codeOrder/detail?channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight())
                    + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0")
                    + "&orderManagerCode=" + resultBean.getOrderManagerCode();
            intent.putExtra("web_url", targetUrl);
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        });


        // Pull-to-refresh reloads page 1; the list observer stops the spinner on any reply.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });
    }


    private void initObserve() {

        // Trace: page 1 with 20 rows sets isLastPage false and replaces the list; page 2 with 7
        // rows appends them and sets isLastPage true. A null body on page 1 shows the empty view,
        // and on a later page it marks the last page.
        mDDOrderViewModel.mOrderListResult.observe(this, response -> {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }

            if (response.isSuccess()) {

                bean = response.getBody();

                if (bean == null) {
                    if (1 == curPage) {//第一次加载
                        mAdapter.clear();
                        mAdapter.setEmptyView(false);
                    } else {
                        isLastPage = true;
                    }
                } else {
                    // In manage-home mode the whole list arrives in one reply, so the under-20
                    // check is skipped and loadMoreDao ends load-more from the flag instead.
                    if(!isFromManageHome){
                        isLastPage = bean.size() < 20;
                    }


                    if (1 == curPage) {
                        //第一次加载
                        if (bean.size() > 0) {
                            //预先清空之前的废数据
                            mDataList.clear();
                            mDataList.addAll(bean);
                            mAdapter.replaceData(bean);
                        } else {
                            mAdapter.clear();
                            mAdapter.setEmptyView(false);
                        }
                    } else {
                        //第二...n+1 次加载
                        if (bean.size() > 0) {
                            mDataList.addAll(bean);
                            mAdapter.addData(bean);
                        }
                    }
                }
                resultFinished();
            }else {
                // A failed later page is stepped back and its footer offers a retry tap.
                if (1 == curPage) {//第一次加载
                    mAdapter.clear();
                    mAdapter.setEmptyView(false);
                } else {
                    curPage--;
                    mAdapter.loadMoreFail();
                }
                // Cleared here because resultFinished is not reached on failure; this lets
                // load-more ask again.
                isLoading = false;
            }
        });


        // Only a true body moves on; a false or null body just closes the loading dialog. An empty
        // sell order code skips the related lookup, and no reload follows.
        mDDOrderViewModel.mConfirmDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> booleanBaseResponse) {
                dissmissDialog();
                if (booleanBaseResponse.getBody() != null && booleanBaseResponse.getBody()) {
                    if (!TextUtils.isEmpty(mSellOrderCode)) {
                        DDOrderListRequestBean getRelateDDorderBean = new DDOrderListRequestBean();
                        getRelateDDorderBean.setPageNO(1);
                        getRelateDDorderBean.setPageSize(20);
                        getRelateDDorderBean.setSellerOrderCode(mSellOrderCode);
                        // A flag that is not a number leaves the filter unset instead of throwing.
                        try {
                            getRelateDDorderBean.setPurchaserIsConfirm(Integer.parseInt(mCurrentPurchaserIsConfirm));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        showLoading();
                        mDDOrderViewModel.getRelateDDOrderList(getRelateDDorderBean);
                    }
                }
            }
        });

        // Reached only after the tapped order was confirmed. Related rows open the dialog; a null
        // or empty result counts as success right away.
        mDDOrderViewModel.mRelateOrderListResult.observe(this, new Observer<BaseResponse<List<DDOrderListResultBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<DDOrderListResultBean>> listBaseResponse) {
                hideLoading();
                if (listBaseResponse != null&& listBaseResponse.getBody()!=null) {
                    if (listBaseResponse.getBody() != null && listBaseResponse.getBody().size() > 0) {
                        // A new dialog each time, kept in the field so refreshData can dismiss it.
                        ddOrderDialogFragment = null;
                        ddOrderDialogFragment = DDOrderDialogFragment.newInstance(mCurrentOrderManagerCode, listBaseResponse.getBody(), mCurrentShowPrice);
                        ddOrderDialogFragment.setOnConfirmClickListener(new DDOrderDialogFragment.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(List<String> ordermanagerCodeList) {

                                ConfirmDDOrderRequestBean requestBean = new ConfirmDDOrderRequestBean();
                                requestBean.setOrderManagerCodeList(ordermanagerCodeList);
                                // Same callType mapping as the row button, using the saved flag
                                // because the dialog returns only codes.
                                if (mCurrentPurchaserIsConfirm != null && mCurrentPurchaserIsConfirm.equals("0")) {
                                    requestBean.setCallType("1");
                                } else if (mCurrentPurchaserIsConfirm != null && mCurrentPurchaserIsConfirm.equals("1")) {
                                    requestBean.setCallType("3");
                                }
                                showLoading();
                                mDDOrderViewModel.confirmRelateDDOrder(requestBean);
                            }

                            @Override
                            public void onCancelClick() {
                                // Cancel reloads page 1 and closes the dialog through refreshData.
                                refreshData();
                            }
                        });
                        ddOrderDialogFragment.show(getChildFragmentManager(), getClass().getName());
                    } else {
                        confirmSuccess();
                    }
                }else {
                    confirmSuccess();
                }

            }
        });


        // A false or null body only hides loading, so the dialog stays open.
        mDDOrderViewModel.mConfirmRelateDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> booleanBaseResponse) {
                hideLoading();
                if (booleanBaseResponse.getBody() != null && booleanBaseResponse.getBody()) {
                    confirmSuccess();
                }
            }
        });
    }

    /**
     * 确认关注操作，刷新数据
     */
    private void confirmSuccess() {
        ToastUtil.show2Txt("确认成功");
        refreshData();
    }

    /**
     * Reloads from page 1, then closes the related-order dialog if it is still showing.
     */
    private void refreshData() {
        getMarketList(true);
        if (ddOrderDialogFragment != null && ddOrderDialogFragment.isDialogFragmentShowing()) {
            ddOrderDialogFragment.dismiss();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Reloads page 1 after 500 ms on mHandler.
     */
    public void setF(){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMarketList(true);
            }
        },500);
    }
    /**
     * With isRefresh true, paging restarts at page 1. isLoading blocks load-more from overlapping
     * this request until its reply is handled.
     */
    public void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        DDOrderListRequestBean pageBean = new DDOrderListRequestBean();

        // Example: outside manage-home mode, with tag 2 on page 3, the request has
        // purchaserIsConfirm 1, pageNO 3 and pageSize 20. In manage-home mode tags 0 and 1 map
        // directly, pageNO is -1 and no page size is set.
        if (isFromManageHome) {
            if (tag == 0) {
                pageBean.setPurchaserIsConfirm(0); //0 我采购 的定单
            } else if (tag == 1) {
                pageBean.setPurchaserIsConfirm(1); //1 我销售 的定单
            }
            pageBean.setPageNO(-1);
        }else {
            if (tag == 1) {
                pageBean.setPurchaserIsConfirm(0); //0 我采购 的定单
            } else if (tag == 2) {
                pageBean.setPurchaserIsConfirm(1); //1 我销售 的定单
            }
            pageBean.setPageNO(curPage);
            pageBean.setPageSize(20);
        }
        mDDOrderViewModel.getDDOrderList(pageBean);
    }

    /**
     * curPage moves forward only when no request is in flight, so a page number is never skipped
     * by overlapping calls.
     */
    private void loadMoreDao() {
        if (isLastPage || isFromManageHome) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isLoading) {
                curPage++;
                getMarketList(false);
            }
        }
    }

    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                // Called after loadMoreComplete so the end footer replaces the loading footer.
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;
    }

    /**
     * Runs on the main thread; position -1 reloads every instance, and any other position reloads
     * only the fragment whose tag matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDDOrderListRefreshEvent(DDOrderListRefreshEvent event) {
        if (event.getPosition() == -1 || event.getPosition() == tag) {
            getMarketList(true);
        }
    }

    /**
     * Passes the latest reply body, which is null before any successful reply or when the body was
     * null.
     */
    public void getData(CallBack callBack) {
        callBack.getListData(bean);
    }

    public interface CallBack {
        void getListData(List<DDOrderListResultBean> bean);
    }

    /**
     * The fragment can outlive its view, so listeners, pending posts and the adapter link are
     * dropped here.
     */
    @Override
    public void onDestroyView() {
            super.onDestroyView();
            if( mAdapter != null){
                mAdapter.setOnLoadMoreListener(null, null);
                mAdapter.setOnItemClickListener(null);
            }

            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            if (recyclerview != null) {
                recyclerview.setAdapter(null);
            }
    }
}
