/*
 * Shows a refreshable, paged list of self-selected goods and turns a tapped row into an OSPU card
 * event posted through EventBusUtil, plus an analytics event. Requests go out through
 * ImViewModel.getSelectSelfList with a page number and size, and the reply comes back on the
 * mSelectSelfListResult LiveData, which is observed against the view lifecycle. The first page is
 * requested in onActivityCreated, after the adapter and observer are in place. Pull-to-refresh
 * reloads page 1, and the adapter's load-more callback fetches the next page. The request side and
 * the observer share the paging fields, so each reply is applied as a replace or an append
 * according to the isRefresh value set by the latest request.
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
import com.welrevan.im.adapter.ShowGoodsOSPUListAdapter;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.GoodsFootMarkBean;
import com.welrevan.im.bean.GoodsSelectSelfListResult;
import com.welrevan.im.event.SendOSPUGoodsEvent;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.viewmodel.ImViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of the user's self-selected goods; tapping a row's send button posts an OSPU card
 * event for the chat to send. Loading state is tracked by curPage, isLoading, isRefresh and
 * isLastPage, which only getMarketList, loadMoreDao, resultFinished and loadFailed change.
 */
public class SendGoodsOSPUFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private ShowGoodsOSPUListAdapter mAdapter;
    private ImViewModel imViewModel;
    /**
     * Page number of the latest request, starting at 1. Load-more raises it before requesting, and
     * a failed later page lowers it again.
     */
    private int curPage = 1;
    /**
     * Rows asked for per request. A reply with fewer rows than this marks the end of the list.
     */
    private int mPageSize = 20;
    private boolean isLastPage;
    /**
     * Set while a request is outstanding, so repeated load-more callbacks don't send a second
     * request for the next page.
     */
    private boolean isLoading;
    /**
     * Whether the outstanding request was a page-1 reload. This decides between replace and
     * append, and how a failure is reported.
     */
    private boolean isRefresh;

    public static SendGoodsOSPUFragment newInstance() {
        SendGoodsOSPUFragment fragment = new SendGoodsOSPUFragment();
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
        // Scoped to this fragment rather than the activity, so each instance has its own
        // ImViewModel and result stream.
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
        // The adapter is built here, after onCreateView has found the views; the observer and the
        // first request below rely on it existing.
        mAdapter = new ShowGoodsOSPUListAdapter(getContext(),R.layout.item_send_goods_ospu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(mAdapter);
        // Registers this fragment as the load-more listener, so reaching the list bottom calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's send button acts; other child clicks are ignored.
                if(view.getId() == R.id.tv_send){

                    CustomMessageBean.OSPUCardInfoBean ospuCardInfoBean = new CustomMessageBean.OSPUCardInfoBean();
                    // The position indexes the adapter's current data, so the card reflects the
                    // row as displayed.
                    GoodsSelectSelfListResult.GoodsSelectSelfDataBean dataBean = mAdapter.getData().get(position);
                    ospuCardInfoBean.setId(dataBean.getOspuId());
                    // null2Length0 gives these card fields an empty string instead of null when
                    // the row lacks the value.
                    ospuCardInfoBean.setAlias(StringUtils.null2Length0(dataBean.getName()));
                    ospuCardInfoBean.setImgUrl(StringUtils.null2Length0(dataBean.getImageUrl()));

                    // Always four properties in a fixed order: origin, dyeability, brand, purpose.
                    // A missing one stays as an empty slot so the positions don't shift.
                    List<String> propertys = new ArrayList<>();
                    propertys.add(StringUtils.null2Length0(dataBean.getCommodityOrigin()));
                    propertys.add(StringUtils.null2Length0(dataBean.getDyeability()));
                    propertys.add(StringUtils.null2Length0(dataBean.getBrand()));
                    propertys.add(StringUtils.null2Length0(dataBean.getPurpose()));
                    ospuCardInfoBean.setPropertys(propertys);
                    ospuCardInfoBean.setUnit(StringUtils.null2Length0(dataBean.getPriceUnit()));
                    // Supplier ids are set only when the row has at least one MSKU id, and they
                    // are copied into a fresh list. Otherwise the card's supplier ids are left
                    // unset.
                    if(dataBean.getMskuIds()!=null && dataBean.getMskuIds().size()>0){
                        List<String> mskuIds = new ArrayList<>();
                        mskuIds.addAll(dataBean.getMskuIds());
                        ospuCardInfoBean.setSupplierIds(mskuIds);
                    }
                    ospuCardInfoBean.setLowestPrice(String.valueOf(dataBean.getLowestPrice()));
                    ospuCardInfoBean.setHighestPrice(String.valueOf(dataBean.getHighestPrice()));

                    // The price object carries only the currency symbol; the amounts travel as the
                    // lowest and highest price strings set above.
                    CustomMessageBean.OSPUCardInfoBean.Price price = new CustomMessageBean.OSPUCardInfoBean.Price();
                    price.setSymbol(StringUtils.null2Length0(dataBean.getSymbol()));
                    ospuCardInfoBean.setPrice(price);
                    // The card reaches the chat through the event's subscriber; this fragment
                    // sends no message itself.
                    EventBusUtil.post(new SendOSPUGoodsEvent(ospuCardInfoBean));
                    //发送商品埋点
                    HashMap<String, Object> map = new HashMap<>();
                    // The map holds the goods id, the alias, and the current IM group's id and
                    // name under key1 to key4.
                    map.put("key1", ospuCardInfoBean.getId());
                    map.put("key2", ospuCardInfoBean.getAlias());
                    map.put("key3",RongYunIM.getInstance().getImGroupId());
                    map.put("key4",RongYunIM.getInstance().getImGroupName());
                    // At most one event name is logged, chosen by the app flag. If neither flag is
                    // set, no analytics event is sent.
                    if(ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                        RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_myselect_sendgoods", "群聊-发商品-自选商品-发送商品", map);
                    }else if(ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
                        RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_myselect_sendgoods", "群聊-发商品-自选商品-发送商品", map);
                    }
                }
            }
        });
        initRefresh();
        initObserve();
        // The spinner is shown by hand because this first load is not started by a pull; the
        // observer turns it off on any reply.
        if(mRefreshLayout!=null){
            mRefreshLayout.setRefreshing(true);
        }
        // Page 1 is requested only after initObserve has registered the observer for its reply.
        getMarketList(true);
    }


    /**
     * Registers the single observer that applies each list reply to the adapter and updates the
     * paging flags.
     */
    private void initObserve() {

        //自选列表
        imViewModel.mSelectSelfListResult.observe(getViewLifecycleOwner(), it -> {
            if(mRefreshLayout!=null){
                mRefreshLayout.setRefreshing(false);
            }
            // A failed result, or a null body, goes to loadFailed, which clears isLoading and
            // steps curPage back so the same page can be requested again.
            if (it.isSuccess()) {
                if (it.getBody()!=null) {
                    GoodsSelectSelfListResult result = it.getBody();
                    if(result!=null && result.getData()!=null && result.getData().size()!=0) {
                        // Example: a full page of 20 rows leaves isLastPage false, so load-more
                        // continues; 7 rows set it true, and the footer then shows the end.
                        isLastPage = result.getData().size() < mPageSize;
                        if(isRefresh) {
                            mAdapter.replaceData(result.getData());
                        }else{
                            mAdapter.addData(result.getData());
                        }
                    }else{
                        // An empty page ends paging. The list is cleared and the empty view shown
                        // only on page 1, so an empty later page keeps the earlier rows.
                        isLastPage = true;
                        if (1 == curPage) {
                            mAdapter.clear();
                            mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                        }
                    }
                    resultFinished();
                } else {
                    loadFailed();
                }
            } else {
                loadFailed();
            }
        });
    }

    /**
     * Example: a failed page 3 sets curPage back to 2, and the next load-more raises it to 3
     * again. The curPage > 1 guard keeps the page from dropping below 1. A failed refresh only
     * completes the footer, so the rows and curPage 1 stay as they were.
     */
    private void loadFailed() {
        if (!isRefresh && curPage > 1) {
            curPage--;
        }
        if (mAdapter != null) {
            if (isRefresh) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreFail();
            }
        }
        isLoading = false;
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
     * Runs on each load-more trigger. Once isLastPage is set, it only shows the end footer.
     * Otherwise it advances curPage and fetches, and while a request is outstanding the trigger is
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
     * 自选列表
     */
    private void getMarketList(boolean refresh) {
        // Records the request kind before sending, so the observer knows whether to replace or
        // append. A refresh also resets the page to 1.
        isRefresh = refresh;
        if(refresh){
            curPage = 1;
        }
        isLoading = true;

        // The request carries the enterprise record id as the customer id, the service channel
        // code, and the page window.
        GoodsFootMarkBean bean= new GoodsFootMarkBean();
        bean.setCustomerId(ImUserInfoUtils.getEnterpriseRecordId());
        bean.setChannelPlatform(ImUserInfoUtils.getServiceChannelCode());
        bean.setPageNo(curPage);
        bean.setPageSize(mPageSize);
        imViewModel.getSelectSelfList(bean);
    }

    /**
     * 自选列表返回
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
        // Cleared last, so a new load-more is accepted only after the adapter has been updated.
        isLoading = false;
    }





}
