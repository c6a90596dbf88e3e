/*
 * Lists orders filtered by the purchaser's confirmation state, and lets the user confirm an order,
 * open an assistant group chat, or open a web detail page. getMarketList builds a request from the
 * tag and isFromManageHome arguments and passes it to DDOrderViewModel, and the observers set up
 * in initObserve put the results into the adapter. Confirming an order is a chain of asynchronous
 * steps: confirmDDOrder, then on success getRelateDDOrderList for the same seller order, then
 * either a DDOrderDialogFragment whose confirm calls confirmRelateDDOrder, or confirmSuccess
 * straight away, which reloads page one. The mSellOrderCode, mCurrentOrderManagerCode,
 * mCurrentPurchaserIsConfirm and mCurrentShowPrice fields carry the clicked order from one step to
 * the next.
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
import com.quatatra.etamine.mvp.ui.adapter.DDOrderHomeAdapter;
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
 * 订单管理中根据确认状态区分的首页
 */
public class ConfirmSendHomeFragment extends CustomBaseFragment {

    /**
     * Set by ConfirmSendHomeFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Read from the arguments, and -1 when absent. How it maps depends on isFromManageHome: from
     * the manage home, 0 and 1 filter on confirm state 0 and 1. Otherwise 1 and 2 filter on state
     * 0 and 1. Any other value sends no confirm filter. It is also matched against refresh event
     * positions.
     */
    private int tag = -1;
    /**
     * 1-based page number, reset to 1 on every refresh. The list observer treats page 1 as a
     * replacement of the whole list and later pages as appends.
     */
    private int curPage = 1;
    /**
     * Created again in each onAttach, and kept in step with the adapter rows by the list observer.
     */
    private List<DDOrderListResultBean> mDataList;
    /**
     * This is the inflated root view itself, so the layout root must be a SwipeRefreshLayout or
     * the cast in initView fails.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private DDOrderHomeAdapter mAdapter;

    /**
     * Becomes true when a page returns fewer than 20 items, or when a later page returns a null
     * body.
     */
    private boolean isLastPage;
    private boolean isRefresh;
    /**
     * Set on every request and cleared only in resultFinished, that is, after a successful list
     * response. While it is true, loadMoreDao does not advance the page.
     */
    private boolean isLoading;
    private DDOrderViewModel mDDOrderViewModel;
    private int orderStatus;
    /**
     * Seller order code of the last clicked order. If it is empty, no related-order lookup follows
     * a confirm.
     */
    private String mSellOrderCode = "";
    private String mCurrentOrderManagerCode = "";
    private String mCurrentPurchaserIsConfirm = "";
    private boolean mCurrentShowPrice;
    private DDOrderDialogFragment ddOrderDialogFragment;
    private boolean isFromManageHome = false;

    public static ConfirmSendHomeFragment newInstance(Bundle bundle) {
        ConfirmSendHomeFragment fragment = new ConfirmSendHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments here, not in a lifecycle callback, so tag and isFromManageHome are set
     * as soon as newInstance attaches the bundle.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            tag = bundle.getInt("tag", -1);
            isFromManageHome = bundle.getBoolean("isFromManageHome", false);
        }
    }

    @Override
    protected void lazyLoad() {
        //重复调用刷新获取状态
        LogUtils.e("懒加载======>" + orderStatus);
        getMarketList(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the observers and all requests share one instance.
        // getMarketList sends nothing until this has run.
        mDDOrderViewModel = new ViewModelProvider(this).get(DDOrderViewModel.class);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order_manage, container, false);
        // The cast requires R.layout.fragment_order_manage to have a SwipeRefreshLayout as its
        // root.
        mRefreshLayout = (SwipeRefreshLayout) view;
        return view;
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
        // Observers are registered before mAdapter exists. Their handlers only run once a response
        // arrives, which happens after the adapter is set below.
        initObserve();


        mAdapter = new DDOrderHomeAdapter(R.layout.dd_order_home_item, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // One-pixel-per-dp divider: 1 dp is converted to pixels for the decoration height.
        recyclerview.addItemDecoration(new SimpleDecoration(getActivity(), ConvertUtils.toPx(getActivity(), 1), getActivity().getResources().getColor(R.color.color_EEEEEE)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        // Remembers the clicked order in fields because the later confirm, related
                        // lookup and dialog steps run in separate observer callbacks.
                        DDOrderListResultBean confirmDDOrderBean = (DDOrderListResultBean) adapter.getData().get(position);
                        if (confirmDDOrderBean != null) {
                            mSellOrderCode = confirmDDOrderBean.getSellOrderCode();
                            mCurrentOrderManagerCode = confirmDDOrderBean.getOrderManagerCode();
                            mCurrentPurchaserIsConfirm = confirmDDOrderBean.getPurchaserIsConfirm();
                            mCurrentShowPrice = confirmDDOrderBean.isShowPrice();

                            ConfirmDDOrderRequestBean confirmDDOrderRequestBean = new ConfirmDDOrderRequestBean();
                            List<String> orderManagerCodeList = new ArrayList<>();
                            orderManagerCodeList.add(mCurrentOrderManagerCode);

                            // Confirmation state "0" sends call type "1", and "1" sends "3". Any
                            // other value, including null, leaves the call type unset.
                            if (confirmDDOrderBean.getPurchaserIsConfirm() != null && confirmDDOrderBean.getPurchaserIsConfirm().equals("0")) {
                                confirmDDOrderRequestBean.setCallType("1");
                            } else if (confirmDDOrderBean.getPurchaserIsConfirm() != null && confirmDDOrderBean.getPurchaserIsConfirm().equals("1")) {
                                confirmDDOrderRequestBean.setCallType("3");
                            }
                            confirmDDOrderRequestBean.setOrderManagerCodeList(orderManagerCodeList);
                            // The loading dialog opened here is closed by dissmissDialog in the
                            // confirm observer.
                            showLoading();

                            mDDOrderViewModel.confirmDDOrder(confirmDDOrderRequestBean);
                        }
                        break;
                    case R.id.tv_service:
                        // 打开助手会话
                        if (getActivity() != null) {
                            // Group id and avatar come from stored preferences. A missing id gives
                            // an empty string.
                            String serviceHelpId = SPUtil.getString("service_help_id", "");
                            String serviceHelpAvatar = SPUtil.getString("service_help_info_avatar", "");
                            Bundle bundle = new Bundle();
                            if (serviceHelpAvatar != null) {
                                bundle.putString("groupAvatar", serviceHelpAvatar);
                            }

                            // Opens a group conversation titled with the assistant string, passing
                            // the avatar under the "groupAvatar" key.
                            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.GROUP, serviceHelpId, getActivity().getResources().getString(R.string.yousha_assistant), bundle);
                        }
                        break;
                    case R.id.tv_check_detail:
                        //弹出详情页
                        DDOrderListResultBean bean = (DDOrderListResultBean) adapter.getData().get(position);
                        Intent intent = new Intent(getContext(), MarketDetailActivity.class);
                        // The detail URL carries the status bar height in dp, the stored showDebug
                        // flag (default "0") and the order's manager code.
                        intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "codeOrder/detail?channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0") + "&orderManagerCode=" + bean.getOrderManagerCode());
                        intent.putExtra("hideTitle", true);
                        startActivity(intent);

                        break;
                }
            }
        });

        // Flips the check flag on the item at this position in bean, the list from the most recent
        // list response. Nothing happens before any response has arrived.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //修改订单的选中状态
            if (bean != null) {
                DDOrderListResultBean item = bean.get(position);
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads page one.
                getMarketList(true);
            }
        });
    }

    private void initObserve() {
        //订单列表返回
        mDDOrderViewModel.mOrderListResult.observe(this, response -> {
            // Stops the refresh spinner whether the request succeeded or failed.
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            if (response.isSuccess()) {
                // Kept as a field for getData and for the item click handler, so it always holds
                // the latest page only.
                bean = response.getBody();
                if (null == bean) {
                    if (1 == curPage) {
                        mAdapter.clear();
                        mAdapter.setEmptyView(false);
                    } else {
                        isLastPage = true;
                    }
                } else {
                    // 20 matches the normal page size. For example, 20 items means more pages may
                    // follow, and 13 marks the last page. Manage-home requests ask for 300 items
                    // but use the same threshold.
                    if (bean.size() < 20) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    if (1 == curPage) {
                        if (bean.size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(bean);
                            // Page one replaces all rows. Later pages are appended below.
                            mAdapter.replaceData(bean);
                        } else {
                            mAdapter.clear();
                            mAdapter.setEmptyView(false);
                        }
                    } else {
                        if (bean.size() > 0) {
                            mDataList.addAll(bean);
                            mAdapter.addData(bean);
                        }
                    }
                }
                resultFinished();
            } else {
                //错误即清空列表
                if (1 == curPage) {
                    mAdapter.clear();
                    mAdapter.setEmptyView(false);
                }
            }
        });

        //确认返回
        mDDOrderViewModel.mConfirmDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> booleanBaseResponse) {
                // Closes the dialog shown before confirmDDOrder.
                dissmissDialog();
                // The related-order lookup runs only when the body is true and a seller code
                // exists. Otherwise nothing more happens and the list is not reloaded.
                if (booleanBaseResponse.getBody() != null && booleanBaseResponse.getBody() && !TextUtils.isEmpty(mSellOrderCode)) {
                    //发起关联订单查询
                    DDOrderListRequestBean ddOrderListRequestBean = new DDOrderListRequestBean();
                    ddOrderListRequestBean.setPageNO(1);
                    ddOrderListRequestBean.setPageSize(20);
                    ddOrderListRequestBean.setSellerOrderCode(mSellOrderCode);
                    // If the stored state is null or not numeric, Integer.parseInt throws, and the
                    // request goes out without a confirm filter.
                    try {
                        ddOrderListRequestBean.setPurchaserIsConfirm(Integer.parseInt(mCurrentPurchaserIsConfirm));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    showLoading();
                    mDDOrderViewModel.getRelateDDOrderList(ddOrderListRequestBean);
                }
            }
        });

        //关联订单列表查询
        mDDOrderViewModel.mRelateOrderListResult.observe(this, new Observer<BaseResponse<List<DDOrderListResultBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<DDOrderListResultBean>> listBaseResponse) {
                hideLoading();
                // A null response, a null body or an empty list all count as having no related
                // orders.
                if (listBaseResponse != null && listBaseResponse.getBody() != null) {
                    if (listBaseResponse.getBody().size() > 0) {
                        // Each lookup builds a new dialog, so refreshData only ever dismisses the
                        // latest one.
                        ddOrderDialogFragment = null;
                        ddOrderDialogFragment = DDOrderDialogFragment.newInstance(mCurrentOrderManagerCode, listBaseResponse.getBody(), mCurrentShowPrice);
                        ddOrderDialogFragment.setOnConfirmClickListener(new DDOrderDialogFragment.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(List<String> selectedOrderNumberList) {
                                // Confirms the codes the user selected in the dialog, using the
                                // same state-to-call-type mapping as a single confirm.
                                ConfirmDDOrderRequestBean confirmDDOrderRequestBean = new ConfirmDDOrderRequestBean();
                                confirmDDOrderRequestBean.setOrderManagerCodeList(selectedOrderNumberList);
                                if (mCurrentPurchaserIsConfirm != null && mCurrentPurchaserIsConfirm.equals("0")) {
                                    confirmDDOrderRequestBean.setCallType("1");
                                } else if (mCurrentPurchaserIsConfirm != null && mCurrentPurchaserIsConfirm.equals("1")) {
                                    confirmDDOrderRequestBean.setCallType("3");
                                }
                                showLoading();
                                mDDOrderViewModel.confirmRelateDDOrder(confirmDDOrderRequestBean);
                            }

                            @Override
                            public void onCancelClick() {
                                //刷新列表
                                refreshData();
                            }
                        });
                        // The class name is used as the fragment tag.
                        ddOrderDialogFragment.show(getChildFragmentManager(), getClass().getName());
                    } else {
                        //无关联订单，直接进入确认成功的操作
                        confirmSuccess();
                    }
                } else {
                    //无关联订单，直接进入确认成功的操作
                    confirmSuccess();
                }
            }
        });

        //关联订单确认操作返回
        mDDOrderViewModel.mConfirmRelateDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> booleanBaseResponse) {
                // When the body is false or null, nothing more happens: the dialog stays open and
                // the list is not reloaded.
                hideLoading();
                if (booleanBaseResponse.getBody() != null && booleanBaseResponse.getBody()) {
                    //确认成功的操作
                    confirmSuccess();
                }
            }
        });
    }

    /**
     * Shows the "确认成功" toast, then reloads the list.
     */
    private void confirmSuccess() {
        ToastUtil.show2Txt("确认成功");
        //刷新订单列表
        refreshData();
    }

    /**
     * Reloads page one and closes the related-order dialog if it is still showing.
     */
    private void refreshData() {
        getMarketList(true);
        if (ddOrderDialogFragment != null && ddOrderDialogFragment.isDialogFragmentShowing()) {
            ddOrderDialogFragment.dismiss();
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Created with the fragment. Its pending callbacks are removed in onDestroyView.
     */
    private Handler mHandler = new Handler();

    /**
     * Schedules a page-one reload 500 ms later rather than reloading at once.
     */
    public void getListData() {
        //延时500毫秒后刷新
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMarketList(true);
            }
        }, 500);
    }

    /**
     * Stores the refresh flag and resets curPage to 1 on a refresh. Without a refresh, it uses
     * whatever page loadMoreDao has set.
     */
    public void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;

        DDOrderListRequestBean ddOrderListRequestBean = new DDOrderListRequestBean();
        if (isFromManageHome) {
            if (tag == 0) {
                ddOrderListRequestBean.setPurchaserIsConfirm(0);
            } else if (tag == 1) {
                ddOrderListRequestBean.setPurchaserIsConfirm(1);
            }
            // Manage-home mode asks for up to 300 items with page number -1 and ignores curPage.
            ddOrderListRequestBean.setPageNO(-1);
            ddOrderListRequestBean.setPageSize(300);
        } else {
            if (tag == 1) {
                ddOrderListRequestBean.setPurchaserIsConfirm(0);
            } else if (tag == 2) {
                ddOrderListRequestBean.setPurchaserIsConfirm(1);
            }
            ddOrderListRequestBean.setPageNO(curPage);
            ddOrderListRequestBean.setPageSize(20);
        }
        // A null view model means initView has not run yet, and the request is skipped.
        if (mDDOrderViewModel != null) {
            mDDOrderViewModel.getDDOrderList(ddOrderListRequestBean);
        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * Asks for the next page unless the last page has been reached or a request is still in
     * flight.
     */
    private void loadMoreDao() {
        if (isLastPage) {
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
            // Completes the adapter's load-more state, and ends it for good when isLastPage is
            // set.
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDDOrderListRefreshEvent(DDOrderListRefreshEvent event) {
        // Position -1 refreshes every instance. Any other position refreshes only the instance
        // whose tag matches it.
        if (event.getPosition() == -1 || event.getPosition() == tag) {
            getMarketList(true);
        }
    }

    /**
     * Latest page body from the list observer. It is null before the first response or when the
     * body was null.
     */
    List<DDOrderListResultBean> bean;

    /**
     * Hands the current bean to the callback synchronously. It may be null.
     */
    public void getData(CallBack callBack) {
        callBack.getListData(bean);
    }

    public interface CallBack {
        void getListData(List<DDOrderListResultBean> list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }
        if (mHandler != null) {
            // Removes any delayed reload posted by getListData, so it cannot run after the view
            // has been destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }
    }
}
