/*
 * Shows a paged list of outbound orders with pull-to-refresh and load-more, filtered by the
 * integer "tag" argument. getMarketList builds a DDOrderListRequestBean for the current page and
 * passes it to the view model. The observer set up in initObserve receives the reply, replaces or
 * appends rows depending on curPage and sets isLastPage. resultFinished then resets the load-more
 * footer and clears isLoading, which loadMoreDao checks before it advances curPage. Reloads of
 * page 1 come from lazyLoad, a swipe, the EventBus refresh event and setF's delayed call.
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
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvp.ui.adapter.PGDDOrderAdapter;
import com.quatatra.etamine.mvvm.viewmodel.PGDDOrderViewModel;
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

public class PGConfirmSendFragment extends CustomBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The most recent non-null page received from the server, not the accumulated list; getData
     * hands this page to callers.
     */
    List<DDOrderListPGResultBean.DataBean> bean;
    private PGDDOrderAdapter mAdapter;

    /**
     * Holds the view that initView inflates and returns, so the root of fragment_order_manage must
     * be a SwipeRefreshLayout or the cast throws.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private boolean isRefresh;
    private boolean isLoading;
    private boolean isLastPage;
    /**
     * Values 1 and 2 select the two filter sets in getMarketList, and any other value sends only
     * paging fields. The value is also matched against the position carried by refresh events.
     */
    private int tag = -1;
    /**
     * The page numbers are 1-based, and page 1 is treated as a full reload by the list observer.
     */
    private  int curPage=1;
    private PGDDOrderViewModel mDDOrderViewModel;
    /**
     * Mirrors the rows given to the adapter: replaced on page 1 and appended on later pages.
     */
    private List<DDOrderListPGResultBean.DataBean> mDataList;
    private PGDDOrderDialogFragment ddOrderDialogFragment;
    private String mSellOrderCode ="";
    private String mCurrentOrderManagerCode = "";
    private boolean mCurrentShowPrice;
    private String mCurrentPurchaserIsConfirm = "";
    private boolean isFromManageHome = false;

    private int orderStatus;

    public static PGConfirmSendFragment newInstance(Bundle bundle) {
        PGConfirmSendFragment threeFragment = new PGConfirmSendFragment();
        threeFragment.setArguments(bundle);
        return threeFragment;
    }
    /**
     * Reads the arguments as soon as they are set, so tag and isFromManageHome are ready before
     * any lifecycle callback; missing keys give -1 and false.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null){
            tag = bundle.getInt("tag", -1);
            isFromManageHome = bundle.getBoolean("isFromManageHome", false);
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e("懒加载======>"+orderStatus);
        getMarketList(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its LiveData are returned for the
        // fragment's lifetime.
        mDDOrderViewModel = new ViewModelProvider(this).get(PGDDOrderViewModel.class);
        return mRefreshLayout = (SwipeRefreshLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_order_manage, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created on attach so the list exists before the observer can append to it.
        mDataList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        initObserve();
        //设置Adatler
        mAdapter = new PGDDOrderAdapter(R.layout.pg_dd_order_item, getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        // Draws a 1dp divider in EEEEEE between rows, converting the height to pixels first.
        SimpleDecoration decoration = new SimpleDecoration(getActivity(), ConvertUtils.toPx(getActivity(), 1), getActivity().getResources().getColor(R.color.color_EEEEEE));
        recyclerview.addItemDecoration(decoration);
        recyclerview.setAdapter(mAdapter);
        //加载更多
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        // 点击发送确认按钮
                        DDOrderListPGResultBean.DataBean dataBean = (DDOrderListPGResultBean.DataBean) adapter.getData().get(position);
                        break;
                    case R.id.tv_service:
                        if (getActivity() == null) {
                            return;
                        }
                        //客服
                        String toCharId = SPUtil.getString("service_help_id", "");
                        String groupAvatar = SPUtil.getString("service_help_info_avatar","");
                        Bundle bd = new Bundle();
                        if(groupAvatar!=null){
                            bd.putString("groupAvatar",groupAvatar);
                        }
                        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP; // 设置会话类型为群聊
                        String title = getActivity().getResources().getString(R.string.yousha_assistant);
                        // Opens a group conversation with the stored service id, titled with the
                        // assistant string.
                        RongIM.getInstance().startConversation(getActivity(), conversationType, toCharId, title,bd);

                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            DDOrderListPGResultBean.DataBean item = (DDOrderListPGResultBean.DataBean) baseQuickAdapter.getData().get(i);

            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            // The status bar height is converted to dp for the web page, showDebug comes from
            // preferences with "0" as the default, and the order is passed as orderManagerCode
            // using the item's outbound order id.
            String url =  Api.BASE_FLUTTER_WEB_URL +  "codeOrder/detail?channel=quanbu&statusHeight="+ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight())+"&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0")
                    + "&orderManagerCode=" + item.getOutboundOrderId();
            intent.putExtra("web_url", url);
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 在这里执行刷新数据的操作
                getMarketList(true);
            }
        });
    }

    private void initObserve() {
        //订单列表
        mDDOrderViewModel.mOrderListResult.observe(this, listBaseResponse -> {
            // The refresh spinner is stopped on every reply, success or not.
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            // With no body (a failed request) a later page is stepped back and its footer offers
            // a retry tap; with no data, past page 1 it counts as the last page.
            if (listBaseResponse.getBody() == null || listBaseResponse.getBody().getData() == null) {
                // On page 1 a missing body or data leaves an empty list with the empty view.
                if (1 == curPage) {
                    mAdapter.clear();
                    mAdapter.setEmptyView(false);
                } else if (listBaseResponse.getBody() == null) {
                    // Stepping back means a retry asks for the same page again. The early return
                    // skips resultFinished, whose loadMoreComplete would replace the failure
                    // footer.
                    curPage--;
                    mAdapter.loadMoreFail();
                    isLoading = false;
                    return;
                } else {
                    isLastPage = true;
                }
                resultFinished();
            } else {
                this.bean = listBaseResponse.getBody().getData();
                if(bean == null){
                    //已经加载到低了
                    if (1 == curPage) {
                        mAdapter.clear();
                        mAdapter.setEmptyView(false);
                    } else {
                        isLastPage = true;
                    }
                }else{
                    // From the manage home, isLastPage is not set from the page size. The list
                    // stops loading more after an empty page, or a null page on page 2 or later.
                    if (!isFromManageHome) {
                        // Example: a page of 20 rows keeps loading open, while 13 rows ends it. If
                        // the final page has exactly 20 rows, one more request is made, its empty
                        // reply sets isLastPage and adds nothing.
                        isLastPage = bean.size() < 20;
                    } else {
                        isLastPage = bean.isEmpty();
                    }
                    // Page 1 replaces all rows, so a refresh drops pages loaded earlier.
                    if (1 == curPage) {
                        if (bean.size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(bean);
                            mAdapter.replaceData(bean);
                        } else {
                            //数据为空
                            mAdapter.clear();
                            mAdapter.setEmptyView(false);
                        }
                    } else {
                        //在2页以上
                        if (bean.size() > 0) {
                            mDataList.addAll(bean);
                            mAdapter.addData(bean);
                        }
                    }
                }

                resultFinished();
            }
        });

        // 确认订单接口返回
        mDDOrderViewModel.mConfirmDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> booleanBaseResponse) {
                dissmissDialog();
                // Only a body of true triggers the reload; false or null just closes the loading
                // dialog.
                if(booleanBaseResponse.getBody()!=null && booleanBaseResponse.getBody()){
                    if(!TextUtils.isEmpty(mSellOrderCode)){
                        DDOrderListRequestBean bean = new DDOrderListRequestBean();
                        bean.setPageNO(1);
                        bean.setPageSize(20);
                        bean.setSellerOrderCode(mSellOrderCode);
                        try {
                            // If the string is empty or not numeric, the parse throws, the
                            // exception is caught, and the request is still sent without this
                            // filter.
                            bean.setPurchaserIsConfirm(Integer.parseInt(mCurrentPurchaserIsConfirm));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        showLoading();
                        mDDOrderViewModel.getRelateDDOrderList(bean);
                    }
                }
            }
        });
    }

    private void confirmSuccess() {
        //重新加载数据
        ToastUtil.show2Txt("确认成功");
        refreshData();
    }
    /**
     * Reloads page 1 and also closes the order dialog if it is showing.
     */
    private void refreshData() {
        //重新加载数据
        getMarketList(true);
        if (ddOrderDialogFragment != null) {
            if (ddOrderDialogFragment.isDialogFragmentShowing()) {
                ddOrderDialogFragment.dismiss();
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; its pending callbacks are
     * removed in onDestroyView.
     */
    private Handler mHandler = new Handler();
    public void setF() {
        // Reloads page 1 after a 500 ms delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMarketList(true);
            }
        }, 500);
    }

    /**
     * Passing true resets to page 1. Passing false keeps curPage, which the caller must already
     * have advanced. isLoading stays set until the list reply is handled.
     */
    public void getMarketList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if(isRefresh){
            curPage = 1;
        }
        isLoading = true;
        DDOrderListRequestBean bean = new DDOrderListRequestBean();
        // Tag 1 asks for customer confirm status 0, order types 1 and 9, and outbound status 2.
        // Tag 2 asks for confirm status 1, outbound status 4, receiver status 0 and transfer
        // statuses 2 and 3.
        if(tag==1){
            bean.setCustomerConfirmStatus(0);
            List<Integer> orderTypes = new ArrayList<>();
            orderTypes.add(1);
            orderTypes.add(9);
            bean.setOutboundOrderTypeList(orderTypes);
            bean.setOutboundOrderStatus(2);
        }else if(tag==2){
            bean.setCustomerConfirmStatus(1);
            List<Integer> orderTypes = new ArrayList<>();
            orderTypes.add(1);
            orderTypes.add(9);
            bean.setOutboundOrderTypeList(orderTypes);
            bean.setOutboundOrderStatus(4);
            bean.setReceiverStatus(0);
            List<Integer> status = new ArrayList<>();
            status.add(2);
            status.add(3);
            bean.setTransferStatusList(status);
        }
        bean.setPageNO(curPage);
        // The page size of 20 matches the threshold the observer uses to detect the last page.
        bean.setPageSize(20);
        mDDOrderViewModel.getDDOrderList(bean);
    }
    private void loadMoreDao() {
        // On the last page, the footer is switched to its end state instead of requesting again.
        if(isLastPage){
            mAdapter.loadMoreEnd();
        }else{
            // The guard stops a repeated load-more callback from advancing curPage twice while one
            // request is still pending.
            if (!isLoading) {
                curPage++;
                getMarketList(false);
            }
        }
    }
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if(isLastPage){
                // Passes false so the end footer stays visible rather than being hidden.
                mAdapter.loadMoreEnd(false);
            }
        }
        isLoading = false;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDDOrderListRefreshEvent(DDOrderListRefreshEvent event) {
        // A position of -1 reloads every instance, while any other position reloads only the
        // fragment whose tag matches it.
        if(event.getPosition() == -1|| event.getPosition()==tag){
            getMarketList(true);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    public void getData(CallBack callBack) {
        // Passes only the latest page, which is null until a reply with data has arrived.
        callBack.getListData(bean);
    }

    public interface CallBack{
        void getListData(List<DDOrderListPGResultBean.DataBean> data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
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
