/*
 * Shows a paged list of notifications for the signed-in user, requesting pages of 20 from the
 * presenter and opening a detail screen when an item is tapped. The intent extra "noticeType"
 * picks the category and the toolbar title, and it is sent with every list and mark-read request.
 * Paging state lives in four fields: getContactsList starts a request, the presenter answers
 * through response(bean) or onFail, and resultFinished or onFail clears the loading flag so the
 * next page can be requested. Text messages are marked read on start and on NotificationListEvent,
 * and EventBus events from detail screens either reload the list or mark one row read.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerNotificationMessageListComponent;
import com.quatatra.etamine.di.module.NotificationMessageListModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.NotificationDetailListEvent;
import com.quatatra.etamine.mvp.data.event.NotificationEvent;
import com.quatatra.etamine.mvp.data.event.NotificationListEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.NotificationMessageListPresenter;
import com.quatatra.etamine.mvp.ui.adapter.NotificationMessageListAdapter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.CommandCodeUtils;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract's View for presenter callbacks and as the adapter's load-more listener.
 */
public class NotificationMessageListActivity extends CustomBaseActivity<NotificationMessageListPresenter> implements NotificationMessageListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.findGoods_refresh)
    SwipeRefreshLayout mRefreshLayout;

    private NotificationMessageListAdapter mAdapter;

    /**
     * True when the request in flight is a refresh, so its answer replaces the rows instead of
     * appending, and a failure leaves the page number alone.
     */
    private boolean isRecommendRefresh = false;
    /**
     * Set when a response is empty or holds at least the reported total; blocks further load-more
     * requests until a later non-empty response recomputes it.
     */
    private boolean isRecommendLastPage = false;
    /**
     * 1-based page sent to the presenter: reset to 1 on refresh, raised before each load-more, and
     * lowered again when a load-more fails.
     */
    private int currRecommendPage = 1;
    /**
     * True from the moment a request is sent until its response or failure arrives; stops
     * load-more from asking for another page while one is pending.
     */
    private boolean isRecommendLoading = false;

    /**
     * Category sent with list and mark-read requests; taken from the intent with a default of 1,
     * and the value 0 selects the other toolbar title.
     */
    private int noticeType = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter used by every later request, passing this activity as the view the
        // presenter answers to.
        DaggerNotificationMessageListComponent
                .builder()
                .appComponent(appComponent)
                .notificationMessageListModule(new NotificationMessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_notificationmessagelist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        toolbar.setOnBackClickListener(this::finish);
        // A missing extra behaves like 1, so only an explicit 0 gets the first title.
        noticeType = getIntent().getIntExtra("noticeType", 1);
        if (noticeType == 0) {
            toolbar.setTitle("行情热点");
        } else {
            toolbar.setTitle("消息通知");
        }
        mAdapter = new NotificationMessageListAdapter(this, R.layout.item_notificationmessagelist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // Requests page 1 right away; its answer arrives through response(bean).
        initRequest();
        initRefresh();
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Every branch reads the tapped item again by position; an item with no content
                // type, or with a type matching no branch, does nothing when tapped.
                if (mAdapter != null && mAdapter.getData().get(i) != null && mAdapter.getData().get(i).getMessageContentType() != null) {
                    // Goods items open the goods page for recommendId with isRead=1 appended; here
                    // the extras go through a Bundle, which also sets the title, compare and cart
                    // flags.
                    if (mAdapter.getData().get(i).getMessageContentType().equals("goods_recommend")) {
                        if (mAdapter.getData().get(i).getRecommendId() != null) {
                            Intent intent = new Intent(NotificationMessageListActivity.this, MarketDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url", Api.GOOD_DETAIL_H5 + mAdapter.getData().get(i).getRecommendId() + "&isRead=1");
                            bundle.putBoolean("hideTitle", true);
                            bundle.putBoolean("showCompare", true);
                            bundle.putBoolean("showShoppingCar", true);
                            bundle.putBoolean("messageList", true);
                            bundle.putString("notification", "notification");
                            bundle.putString("mDetailId", mAdapter.getData().get(i).getmDetailId());
                            bundle.putString("messageContentType", mAdapter.getData().get(i).getMessageContentType());
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else if (mAdapter.getData().get(i).getMessageContentType().equals("article_recommend")) {
                        if (mAdapter.getData().get(i).getRecommendId() != null) {
                            if (mAdapter.getData().get(i).getRecommendId() != null) {
                                Intent intent = new Intent(NotificationMessageListActivity.this, MarketDetailActivity.class);
                                intent.putExtra("web_url", Api.MARKET_DETAIL_H5 + mAdapter.getData().get(i).getRecommendId() + "&isRead=1");
                                intent.putExtra("notification", "notification");
                                intent.putExtra("mDetailId", mAdapter.getData().get(i).getmDetailId());
                                intent.putExtra("messageContentType", mAdapter.getData().get(i).getMessageContentType());
                                intent.putExtra("messageList", true);
                                intent.putExtra("NotificationMessageListBean", (Serializable) mAdapter.getData().get(i));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    } else if (mAdapter.getData().get(i).getMessageContentType().equals("quotes_recommend")) {
                        if (mAdapter.getData().get(i).getRecommendCode() != null && mAdapter.getData().get(i).getRecommendCode() != null) {
                            Bundle bundle = new Bundle();
                            String s = Api.MARKET_INDEX_DETAIL_H5;
                            String url = s + mAdapter.getData().get(i).getRecommendCode() + "&isRead=1";
                            Intent intent = new Intent(NotificationMessageListActivity.this, MarketDetailActivity.class);
                            intent.putExtra("web_url", url);
                            intent.putExtra("notification", "notification");
                            intent.putExtra("mDetailId", mAdapter.getData().get(i).getmDetailId());
                            intent.putExtra("messageContentType", mAdapter.getData().get(i).getMessageContentType());
                            intent.putExtra("darkStyle", true);
                            intent.putExtra("messageList", true);
                            intent.putExtra("haveShare", false);
                            intent.putExtra("NotificationMessageListBean", (Serializable) mAdapter.getData().get(i));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent, bundle);
                        }
                    } else if (mAdapter.getData().get(i).getMessageContentType().equals("activity_recommend")) {
                        if (mAdapter.getData().get(i).getRecommendUrl() != null && mAdapter.getData().get(i).getRecommendUrl() != null) {
                            Intent intent = new Intent(NotificationMessageListActivity.this, MarketDetailActivity.class);
                            intent.putExtra("web_url", mAdapter.getData().get(i).getRecommendUrl().contains("?") ? mAdapter.getData().get(i).getRecommendUrl() + "&isRead=1" : mAdapter.getData().get(i).getRecommendUrl() + "?isRead=1");
                            intent.putExtra("notification", "notification");
                            intent.putExtra("mDetailId", mAdapter.getData().get(i).getmDetailId());
                            intent.putExtra("messageContentType", mAdapter.getData().get(i).getMessageContentType());
                            intent.putExtra("haveShare", true);
                            intent.putExtra("messageList", true);
                            intent.putExtra("NotificationMessageListBean", (Serializable) mAdapter.getData().get(i));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else if (mAdapter.getData().get(i).getMessageContentType().equals("system")) {
                        if (mAdapter.getData().get(i).getCommandCode() != null) {
                            CommandCodeUtils.getCommandCode(mContext, mAdapter.getData().get(i).getCommandCode(), mAdapter.getData().get(i).getBusinessId(), mAdapter.getData().get(i).getCompanyName(), mAdapter.getData().get(i).getmDetailId(), mAdapter.getData().get(i).getMessageContentType(), mAdapter.getData().get(i).getRecommendUrl(), mAdapter.getData().get(i).getRead(), "notification", true, true);
                        }
                    }
                }
            }
        });

        // The stored flag sp_is_supplier, false when unset, decides whether removeVoice runs.
        if (SPUtil.getBoolean("sp_is_supplier", false)) {
            removeVoice();
        }

        // Asks the server to mark this category's text messages read; the no-argument response()
        // then updates the rows already loaded.
        UpdateMessageBean updateMessageBean = new UpdateMessageBean();
        updateMessageBean.setUserId(MemberUtils.getUserInfo().getEnduserId());
        updateMessageBean.setMessageContentType("text");
        updateMessageBean.setNoticeType(noticeType);
        mPresenter.getUpdateMessage(updateMessageBean);
    }

    private void initRefresh() {
        // Pull-to-refresh reloads from page 1, which replaces the current rows.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    private void initRequest() {
        getContactsList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Sets the loading flag before sending, so a load-more callback arriving while this request is
     * pending is ignored rather than skipping a page.
     */
    private void getContactsList(boolean isRefresh) {
        isRecommendRefresh = isRefresh;
        if (isRefresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        mPresenter.getNotificationMessageList(MemberUtils.getUserInfo().getEnduserId(), noticeType, currRecommendPage, 20);
        // The spinner is cleared as soon as the request is sent, not when its answer arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreDao() {
        // Past the last page the footer switches to its end state without a request; while a
        // request is pending the call is ignored, so the page number rises once per request.
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isRecommendLoading) {
                currRecommendPage++;
                getContactsList(false);
            }
        }
    }

    /**
     * Common tail of every successful response: ends the footer's loading state, shows its end
     * state when no pages remain, and clears the loading flag so load-more can fire again.
     */
    private void resultFinished() {
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onFail() {
        // Hides the spinner and clears isRecommendLoading; a failed load-more steps the page back
        // and shows the footer's failed state so the page can be requested again.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (isRecommendLoading && !isRecommendRefresh) {
            currRecommendPage--;
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    @Override
    public void response(YSBaseListResponse<NotificationMessageListBean> bean) {
        // A null, list-less or empty page marks the end; only on page 1 are the rows cleared and
        // the empty view shown, so a load-more that returns nothing keeps earlier rows.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
            }
        } else {
            // The end is assumed when this page's item count is at least the reported total: 20
            // items against a total of 45 keeps paging, and 20 against 20 stops.
            isRecommendLastPage = bean.getList().size() < bean.getTotal() ? false : true;
            // A refresh swaps in the new rows, while a load-more appends them after the existing
            // ones.
            if (isRecommendRefresh) {
                mAdapter.replaceData(bean.getList());
            } else {
                mAdapter.addData(bean.getList());
            }
        }
        resultFinished();
    }

    @Override
    public void response() {
        // Marks every loaded text message read, repaints all rows, and posts NotificationEvent for
        // its subscribers.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if ("text".equals(mAdapter.getData().get(i).getMessageContentType())) {
                mAdapter.getData().get(i).setRead(1);
            }
        }
        mAdapter.notifyDataSetChanged();
        EventBusUtil.post(new NotificationEvent());
    }

    /**
     * Runs on the main thread; reloads page 1 and repeats the mark-read request that initData
     * sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationListEvent(NotificationListEvent event) {
        getContactsList(true);

        UpdateMessageBean updateMessageBean = new UpdateMessageBean();
        updateMessageBean.setUserId(MemberUtils.getUserInfo().getEnduserId());
        updateMessageBean.setMessageContentType("text");
        updateMessageBean.setNoticeType(noticeType);
        mPresenter.getUpdateMessage(updateMessageBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationDetailListEvent(NotificationDetailListEvent event) {
        // Reloads from page 1, replacing the current rows.
        getContactsList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationDetailEvent(NotificationDetailEvent event) {
        // Marks read every row whose detail id matches the event; the event's id must not be null,
        // since equals is called on it.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getmDetailId().equals(mAdapter.getData().get(i).getmDetailId())) {
                mAdapter.getData().get(i).setRead(1);
            }
        }
        mAdapter.notifyDataSetChanged();
        EventBusUtil.post(new NotificationEvent());
    }
}
