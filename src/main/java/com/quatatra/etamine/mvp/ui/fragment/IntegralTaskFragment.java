/*
 * Shows a paged task list in a RecyclerView with pull-to-refresh and load-more. initData wires the
 * adapter and listeners and asks the presenter for page 1. The presenter answers through
 * responseTaskList or failTaskList, which update the adapter. The page number and the loading,
 * last-page and refresh flags are shared between the request, the load-more trigger and these
 * callbacks, so each request must be followed by one of the two callbacks. Tapping a row's tv_todo
 * view opens one of two home screens and finishes the host activity.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerIntegralComponent;
import com.quatatra.etamine.di.module.IntegralModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter;
import com.quatatra.etamine.mvp.ui.adapter.IntegralTaskAdapter;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.SPUtil;

import java.util.List;

public class IntegralTaskFragment extends CustomBaseFragment<IntegralPresenter> implements IntegralContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Current page. A refresh sets it back to 1, onLoadMoreRequested raises it before a request,
     * and a failed load-more lowers it again.
     */
    private int currRecommendPage = 1;//页码
    /**
     * True from sending a request until a callback ends it; onLoadMoreRequested skips new requests
     * while it is set.
     */
    private boolean isRecommendLoading = false;//是否加载中
    /**
     * Set only in responseTaskList. Once true, load-more just ends the footer until a later
     * response sets it again.
     */
    private boolean isRecommendLastPage = false;//是否是最后一页
    /**
     * Remembers whether the pending request is a refresh, so the response replaces rather than
     * appends, and a failure leaves the page number alone.
     */
    private boolean isRecommendRefresh = false;//是否是刷新操作
    private List<IntegralDetailBean> mList;
    private IntegralTaskAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;


    /**
     * Attaches the given bundle as the fragment's arguments.
     */
    public static IntegralTaskFragment newInstance(Bundle bundle) {
        IntegralTaskFragment fragment = new IntegralTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects this fragment, which
        // fills mPresenter before initData uses it.
        DaggerIntegralComponent
                .builder()
                .appComponent(appComponent)
                .integralModule(new IntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment machinery adds the view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_integral, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new IntegralTaskAdapter(getContext(), R.layout.item_integral_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SimpleDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.color_EEEEF1)));
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // The first load is a refresh, so its result replaces whatever the adapter holds.
        getIntegralTaskList(true);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIntegralTaskList(true);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_todo child view is handled; other child clicks do nothing.
                if (view.getId() == R.id.tv_todo) {
                    // The stored "sp_is_supplier" flag, default false, picks the merchant home or
                    // the main home. Both open at position 0 and finish the host activity, which
                    // takes it off the back stack.
                    if (SPUtil.getBoolean("sp_is_supplier", false)) {
                        //跳转到商家首页
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("mCurPos", 0);
                        IntegralTaskFragment.this.start(MainHomeActivity.class, bundle1);
                        getActivity().finish();
                    } else {
                        //跳转到货主首页
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("mCurPos", 0);
                        IntegralTaskFragment.this.start(MainActivity.class, bundle1);
                        getActivity().finish();

                    }
                }
            }
        });
    }


    /**
     * A refresh resets to page 1; a load-more keeps the page already incremented by
     * onLoadMoreRequested. The loading flag stays set until resultFinished or failTaskList runs.
     */
    private void getIntegralTaskList(boolean refresh) {
        isRecommendRefresh = refresh;
        if (refresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        // Page size is fixed at 20.
        mPresenter.getIntegralTaskList(currRecommendPage, 20);
    }

    /**
     * Resets the load-more footer. On the last page it then switches to the end state, with false
     * passed so the end footer stays shown. It also clears the loading flag.
     */
    private void resultFinished() {
        if (null != mAdapter) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onLoadMoreRequested() {
        // On the last page no request is sent; the footer just shows the end.
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            // Stops a second trigger while page 2 is loading from bumping the page to 3 and
            // sending an overlapping request.
            if (!isRecommendLoading) {
                currRecommendPage++;
                getIntegralTaskList(false);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void responseCount(Integer count) {

    }

    @Override
    public void failCount() {

    }

    @Override
    public void responseTaskList(YSBaseListResponse<IntegralTaskBean> response) {
        // Only a refresh turns the spinner on, so this just stops it after a pull-to-refresh.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

        // A null response, a null list and an empty list all count as the end of the data.
        if (null == response || null == response.getList() || 0 == response.getList().size()) {
            isRecommendLastPage = true;
            // Only on page 1 is the list cleared and the empty view shown; on later pages the
            // loaded rows stay and the footer ends.
            if (1 == currRecommendPage) {
                //设置数据为空的布局
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
            }
        } else {
            // Compares this page's size with the reported total. For example, 20 items of a total
            // of 45 gives false (more pages), while 12 items of a total of 12 gives true.
            isRecommendLastPage = response.getList().size() < response.getTotal() ? false : true;

            // A refresh replaces the rows; a load-more appends them.
            if (isRecommendRefresh) {
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
        resultFinished();
    }

    /**
     * Stops the refresh spinner, clears the loading flag and, for a load-more, restores the page
     * number and marks the load-more footer as failed so it can be retried.
     */
    @Override
    public void failTaskList() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Only a load-more rolls back the page. For example, a failed request for page 3 sets the
        // page back to 2, so the next trigger asks for page 3 again. A failed refresh keeps page
        // 1.
        if (!isRecommendRefresh && null != mAdapter) {
            currRecommendPage--;
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    @Override
    public void responseDetailList(YSBaseListResponse<IntegralDetailBean> data) {

    }

    @Override
    public void failDetailList() {

    }


}
