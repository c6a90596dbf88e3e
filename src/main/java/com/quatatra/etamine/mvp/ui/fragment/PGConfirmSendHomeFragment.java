/*
 * Shows a pull-to-refresh list of outbound orders filtered by the tag argument, and each row opens
 * either a detail web page or a customer service group chat. The tag read in setArguments picks
 * the filters that getMarketList sends to PGDDOrderViewModel. The list observer in initObserve
 * then fills the adapter, the bean and mDataList fields and the paging flags. A refresh comes from
 * lazy loading, the pull gesture, a delayed getListData call or a DDOrderListRefreshEvent that
 * matches the tag. A second observer reacts to a successful confirm result by requesting the
 * related orders.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvp.ui.adapter.PGDDOrderHomeAdapter;
import com.quatatra.etamine.mvvm.viewmodel.PGDDOrderViewModel;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PGConfirmSendHomeFragment extends CustomBaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private int orderStatus;
    /**
     * Page list from the latest response that carried data; it is null until then and is read by
     * row clicks and by getData.
     */
    List<DDOrderListPGResultBean.DataBean> bean;

    private SwipeRefreshLayout mRefreshLayout;
    private PGDDOrderHomeAdapter mAdapter;
    private boolean mCurrentShowPrice;

    //标志位 0:待确认，1:已确认
    private int tag = -1;
    /**
     * Paging state: isLastPage is set when a response has fewer than 20 orders, isLoading is set
     * on each request and cleared in resultFinished, and curPage decides between replacing (page
     * 1) and appending.
     */
    private boolean isLastPage;
    private boolean isLoading;
    private boolean isRefresh;
    private int curPage = 1;
    /**
     * Mirrors the rows shown: replaced on page 1 and appended to on later pages; a new list is
     * created on every attach.
     */
    private List<DDOrderListPGResultBean.DataBean> mDataList;
    private PGDDOrderViewModel mDDOrderViewModel;
    /**
     * Seller order code and confirm status used to query related orders after a confirm succeeds;
     * an empty code skips that query.
     */
    private String mSellOrderCode = "";
    private String mCurrentOrderManagerCode = "";
    private String mCurrentPurchaserIsConfirm = "";
    private boolean isFromManageHome = false;
    private PGDDOrderDialogFragment ddOrderDialogFragment;

    /**
     * Arguments pass through the setArguments override below, so tag and isFromManageHome are
     * filled in before any load runs.
     */
    public static PGConfirmSendHomeFragment newInstance(Bundle bundle) {
        PGConfirmSendHomeFragment pgReceiveHomeFragment = new PGConfirmSendHomeFragment();
        pgReceiveHomeFragment.setArguments(bundle);
        return pgReceiveHomeFragment;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Null arguments leave tag at -1, and getMarketList then adds no status filters.
        if (bundle != null) {
            tag = bundle.getInt("tag", -1);
            isFromManageHome = bundle.getBoolean("isFromManageHome", false);
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e("懒加载======>" + orderStatus);
        getMarketList(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the list and confirm results are kept per fragment instance.
        mDDOrderViewModel = new ViewModelProvider(this).get(PGDDOrderViewModel.class);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order_manage, container, false);
        // The root of this layout must be the SwipeRefreshLayout, or the cast throws
        // ClassCastException.
        mRefreshLayout = ((SwipeRefreshLayout) view);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mDataList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initObserve();
        mAdapter = new PGDDOrderHomeAdapter(R.layout.pg_dd_order_home_item, this.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Draws a 1 dp divider in color EEEEEE between rows.
        recyclerview.addItemDecoration(new SimpleDecoration(getActivity(), ConvertUtils.toPx(getActivity(), 1), getActivity().getResources().getColor(R.color.color_EEEEEE)));

        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //查看详情
                    case R.id.tv_check_detail:
                        DDOrderListPGResultBean.DataBean dataBean = (DDOrderListPGResultBean.DataBean) adapter.getData().get(position);
                        Intent intent = new Intent(getContext(), MarketDetailActivity.class);
                        // The status bar height is converted to dp for the web page, and the row's
                        // outbound order id is sent as orderManagerCode.
                        String url = Api.BASE_FLUTTER_WEB_URL + "codeOrder/detail?channel=quanbu&statusHeight=" +
                                ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&orderManagerCode=" + dataBean.getOutboundOrderId();
                        intent.putExtra("web_url", url);
                        intent.putExtra("hideTitle", true);
                        startActivity(intent);
                        break;
                    //联系客服
                    case R.id.tv_service:
                        if (getActivity() != null) {
                            // The chat group id and avatar come from saved preferences; the avatar
                            // is added to the bundle only when non-null.
                            String id = SPUtil.getString("service_help_id", "");
                            String avatar = SPUtil.getString("service_help_info_avatar", "");
                            Bundle bundle = new Bundle();
                            if (avatar != null) {
                                bundle.putString("groupAvatar", avatar);
                            }
                            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.GROUP, id,
                                    getActivity().getResources().getString(R.string.yousha_assistant), bundle);
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the check flag on the item at that position in bean, the latest page list,
            // and redraws just that row.
            if(bean != null){
                DDOrderListPGResultBean.DataBean item = bean.get(position);
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMarketList(true);
            }
        });
    }

    /**
     * 初始化观察者
     */
    private void initObserve() {
        mDDOrderViewModel.mOrderListResult.observe(this, listResponse -> {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            // Only a body with a non-null data list updates the rows; otherwise page 1 is cleared
            // to the empty view and later pages stay as they are.
            if (listResponse.getBody() != null && listResponse.getBody().getData() != null) {
                bean = listResponse.getBody().getData();
                if (bean == null) {
                    if (1 == curPage) {
                        mAdapter.clear();
                        mAdapter.setEmptyView(false);
                    } else {
                        isLastPage = true;
                    }
                } else {
                    // A full page is 20 orders, so fewer means no more pages: 15 results set
                    // isLastPage, 20 results do not.
                    isLastPage = (bean.size() < 20);
                    if (1 == curPage) {
                        // An empty first page shows the empty view rather than replacing the rows
                        // with nothing.
                        if (bean.size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(bean);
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

                // Only this branch calls resultFinished, so a response without data leaves
                // isLoading set.
                resultFinished();
            } else {
                if (1 == curPage) {
                    mAdapter.clear();
                    mAdapter.setEmptyView(false);
                }
            }
        });

        mDDOrderViewModel.mConfirmDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> booleanBaseResponse) {
                dissmissDialog();
                if (booleanBaseResponse.getBody() != null) {
                    if (booleanBaseResponse.getBody()) {
                        if (!TextUtils.isEmpty(mSellOrderCode)) {

                            //再次请求，查询有没有相同的id
                            DDOrderListRequestBean dataBean = new DDOrderListRequestBean();
                            dataBean.setPageNO(1);
                            dataBean.setPageSize(20);
                            dataBean.setSellerOrderCode(mSellOrderCode);
                            try {
                                dataBean.setPurchaserIsConfirm(Integer.parseInt(mCurrentPurchaserIsConfirm));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            showLoading();
                            mDDOrderViewModel.getRelateDDOrderList(dataBean);
                        }
                    }
                }
            }
        });
    }

    private void confirmSuccess() {
        ToastUtil.show2Txt("确认成功");
        refreshData();
    }

    private void refreshData() {
        getMarketList(true);
        if (ddOrderDialogFragment != null) {
            if (ddOrderDialogFragment.isDialogFragmentShowing()) {
                ddOrderDialogFragment.dismiss();
            }
        }
    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed it;
     * pending posts are removed in onDestroyView.
     */
    private Handler mHandler = new Handler();

    public void getListData() {


        // The refresh runs 500 ms later rather than at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMarketList(true);
            }
        }, 500);
    }

    /**
     * Builds the filter for the current tag and asks the view model for orders, and the result
     * arrives through the list observer. A true argument resets curPage to 1, which makes the
     * observer replace the rows.
     */
    public void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            curPage = 1;
        }
        isLoading = true;
        DDOrderListRequestBean dataBean = new DDOrderListRequestBean();
        // Tag 0 asks for customer confirm status 0, order types 1 and 9, and outbound status 2.
        if (tag == 0) {
            dataBean.setCustomerConfirmStatus(0);
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(1);
            orderTypeList.add(9);
            dataBean.setOutboundOrderTypeList(orderTypeList);
            dataBean.setOutboundOrderStatus(2);

        } else if (tag == 1) {
            // Tag 1 asks for confirm status 1, the same order types, outbound status 4, receiver
            // status 0 and transfer status 2 or 3.
            dataBean.setCustomerConfirmStatus(1);
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(1);
            orderTypeList.add(9);
            dataBean.setOutboundOrderTypeList(orderTypeList);
            dataBean.setOutboundOrderStatus(4);
            dataBean.setReceiverStatus(0);
            List<Integer> status = new ArrayList<>();
            status.add(2);
            status.add(3);
            dataBean.setTransferStatusList(status);
        }
        // The request always asks for page 1 with up to 300 orders, whatever curPage holds.
        dataBean.setPageNO(1);
        dataBean.setPageSize(300);
        // The view model is created in initView, so a call made before that sends nothing.
        if (mDDOrderViewModel != null) {
            mDDOrderViewModel.getDDOrderList(dataBean);
        }
    }


    private void loadMoreDao() {
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            return;
        }
        if (!isLoading) {
            curPage++;
            getMarketList(false);
        }
    }


    /**
     * Ends the adapter's load-more spinner, marks the end of the list when no pages remain, and
     * clears isLoading so another load can start.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDDOrderListRefreshEvent(DDOrderListRefreshEvent orderListRefreshEvent) {
       // Position -1 refreshes every fragment of this kind; any other value refreshes only the one
       // whose tag matches.
       if (orderListRefreshEvent.getPosition() == -1 || orderListRefreshEvent.getPosition() == tag) {
            getMarketList(true);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    public interface CallBack {

        void getListData(List<DDOrderListPGResultBean.DataBean> result);

    }

    /**
     * Hands the callback the latest page list, which is null before the first response with data.
     */
    public void getData(CallBack callBack) {
        callBack.getListData(bean);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //清除RecyclerView的点击事件
        if(mAdapter != null){
            mAdapter.setOnLoadMoreListener(null,null);
            mAdapter.setOnItemClickListener(null);
        }
        //移除未执行的延时任务
        if(mHandler != null){
            // Drops a getListData refresh that is still waiting, so it cannot run after the view
            // is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        if(recyclerview != null){
            // Setting a null adapter unregisters the RecyclerView from the adapter it held.
            recyclerview.setAdapter(null);
        }
    }
}
