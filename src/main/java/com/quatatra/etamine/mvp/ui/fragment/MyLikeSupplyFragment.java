/*
 * Shows a paged list of liked posts in a RecyclerView with pull-to-refresh and
 * scroll-to-load-more, fetched 20 at a time through the presenter. getMomentList issues each
 * request, and the presenter answers through response or onFail. These update the page counter,
 * the last-page flag and the loading flag that loadMoreDao checks before asking for the next page.
 * Row taps open a detail page or act on the row and record selectPosition, and EventBus handlers
 * later update that row in place or reload from page one. Sharing goes through a popup whose
 * chosen platform decides how onReceiveShareData fills the shared web page.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMyLikeComponent;
import com.quatatra.etamine.di.module.MyLikeModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.data.event.PostMessageEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.MyLikePresenter;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.adapter.MyLikeCircleAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.share.MarketSharePop;
import com.quatatra.etamine.share.ShareListener;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.data.event.CircleListRefreshEvent;
import com.quatatra.frame.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我喜欢的 供给
 */
public class MyLikeSupplyFragment extends CustomBaseFragment<MyLikePresenter> implements MyLikeContract.View, BaseQuickAdapter.RequestLoadMoreListener, UMShareListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    private CommonDialogFragment dialogFragment;

    // 推荐
    private boolean isRecommendRefresh = false;
    /**
     * Set when a response shows no further pages; loadMoreDao then ends load-more instead of
     * requesting.
     */
    private boolean isRecommendLastPage = false;
    /**
     * Page number sent with the next request; reset to 1 on refresh, raised by loadMoreDao and
     * lowered again by onFail when a load-more fails.
     */
    private int currRecommendPage = 1;
    /**
     * Guards against a second load-more request while one is in flight; cleared in
     * resultFinished and in onFail.
     */
    private boolean isRecommendLoading = false;

    /**
     * Read from the "type" argument and only passed on as the "position" extra when the empty view
     * opens the posting screen.
     */
    private int mType;

    MyLikeCircleAdapter mAdapter;

    /**
     * The bundle must be non-null, since initData reads getArguments() without a null check.
     */
    public static MyLikeSupplyFragment newInstance(Bundle bundle) {
        MyLikeSupplyFragment fragment = new MyLikeSupplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module holds this fragment as the view, and inject sets the presenter field that
        // getMomentList and the delete dialog later call.
        DaggerMyLikeComponent
                .builder()
                .appComponent(appComponent)
                .myLikeModule(new MyLikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getArguments().getInt("type",0);
        // Must be set before any item click, because it is sent to the detail screen and matched
        // in onCircleListRefreshEvent.
        className = getClass().getSimpleName();
        mAdapter = new MyLikeCircleAdapter(getContext(), R.layout.item_mylike_circle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDecoration(getActivity(),
                DividerItemDecoration.VERTICAL, (getResources().getColor(R.color.color_D8D8D8))));
        recyclerView.setAdapter(mAdapter);
        // Registers this fragment as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        initRequest();
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Recorded so that refresh events of types 2 to 5 update this row.
                selectPosition = position;
                Bundle bundle=new Bundle();
                // The detail URL is the H5 base plus the moment id; position and fragmentName let
                // the detail screen send back an event aimed at this fragment and row.
                bundle.putString("web_url", Api.CIRCLE_DETAIL_H5 +mAdapter.getData().get(position).getMomentId());
                bundle.putInt("position", selectPosition);
                bundle.putString("fragmentName",className);
                start(MarketDetailActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition = position;
            switch (view.getId()) {
                case R.id.tv_circles_phone:
                    // A null or empty phone number shows a toast instead of dialing.
                    if (mAdapter.getData().get(position).getPhone()!=null&&!TextUtils.isEmpty(mAdapter.getData().get(position).getPhone())) {
                        Utils.CallTelPhone(mActivity, getContext(), mAdapter.getData().get(position).getPhone());
                    } else {
                        ToastUtil.show2Txt("电话不存在，请确认后再试");
                    }
                    break;
                case R.id.tv_share:
                    String shareweb_url = Api.CIRCLE_DETAIL_H5 + mAdapter.getData().get(position).getMomentId();
                    // Avatar URL, nick name and content become openShareBoard's url, type and
                    // title.
                    openShareBoard(mAdapter.getData().get(position).getAvatarUrl(),
                            mAdapter.getData().get(position).getNickName(),
                            mAdapter.getData().get(position).getContent(), shareweb_url);
                    break;
                case R.id.iv_circles_collect:
                    if (mAdapter.getData().get(position).isIsFavorite()) {
                        break;
                    }
                    CirclesBean item = new CirclesBean();
                    item.setItemId(mAdapter.getData().get(position).getMomentId());
                    break;
                case R.id.iv_circles_like:
                    if (mAdapter.getData().get(position).isIsLike()) {
                        break;
                    }
                    CirclesBean item1 = new CirclesBean();
                    item1.setItemId(mAdapter.getData().get(position).getMomentId());
                    break;
                case R.id.tv_delete:
                    // Confirming reads the row at the captured position when the button is pressed
                    // and asks the presenter to cancel the favorite; success comes back in
                    // responseCancelLike.
                    dialogFragment = CommonDialogFragment.newInstance("提醒", "确定要取消喜欢的供求信息吗？");
                    dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.getSaveCancelFavorite(mAdapter.getData().get(position).getMomentId());
                        }
                    });
                    dialogFragment.show(getActivity().getSupportFragmentManager(), getClass().getName());

                    break;
            }
        });
    }

    private void initRequest() {
        getMomentList(true);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page 1 and replaces the list.
                initRequest();
            }
        });
    }

    private void getMomentList(boolean isRefresh) {
        // Remembered so response knows whether to replace or append the returned rows.
        this.isRecommendRefresh = isRefresh;
        if (isRefresh) {
            currRecommendPage = 1;
        }
        // Set before the request so loadMoreDao ignores further scroll triggers until response or
        // onFail clears it.
        isRecommendLoading = true;
        // Example: a refresh requests page 1 with size 20; the second load-more after it requests
        // page 3.
        mPresenter.getMyLikeCircleList(currRecommendPage,20);
        // The spinner is cleared right after the request is issued, not when the result arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * 滑动到底部自动加载
     */
    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    private void loadMoreDao() {
        // Once the last page is known, the footer is put into its end state without another
        // request.
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
            return;
        }
        if (!isRecommendLoading) {
            {
                // The page is raised before the request; onFail lowers it again so a retry asks
                // for the same page.
                currRecommendPage++;
                getMomentList(false);
            }
        }
    }



    @Override
    public void responseList(BaseListResponse<ProductDetailBean> data) {

    }

    @Override
    public void response(YSBaseListResponse<CirclesListResult> data) {
        // An absent or empty list always marks the last page; only on page 1 does it also clear
        // the rows and show the empty view.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1==currRecommendPage) {
                mAdapter.clear();
                // Tapping the empty view opens the posting screen with mType as the "position"
                // extra.
                mAdapter.setEmptyView(R.drawable.publish_empty, "您还没有发布信息，快去发布吧。",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PostMessageActivity.class);
                        intent.putExtra("position", mType);
                        startActivity(intent);
                    }
                });
            }
        } else {
            // Compares this page's size with the total, not the rows loaded so far. Example: total
            // 45, page size 20: page 1 returns 20, and 20 < 45 means more pages; page 3 returns 5,
            // still below 45, so the flag is only set by the next, empty response.
            isRecommendLastPage = data.getList().size() < data.getTotal() ? false : true;
            if (isRecommendRefresh) {
                // A refresh replaces all rows, a load-more appends them.
                mAdapter.replaceData(data.getList());
            } else {
                mAdapter.addData(data.getList());
            }
        }
        // Reached on both branches, so the loading flag is cleared after every result.
        resultFinished();
    }

    @Override
    public void failList() {


    }

    @Override
    public void onFailFilter() {

    }

    @Override
    public void responseFilter(List<FilterDropItemBean> data) {

    }

    private void resultFinished() {
        // Guarded because the adapter is created only in initData.
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                // After loadMoreComplete, the footer switches to its end state when no further
                // pages remain.
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more undoes the page increment and shows the retry footer; a failed
        // refresh leaves the page at 1. Example: load-more raised page 2 to 3, and the failure
        // sets it back to 2.
        if (isRecommendLoading && !isRecommendRefresh) {
            currRecommendPage--;
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    @Override
    public void responseCancelLike() {
        ToastUtil.show2Txt("操作成功");
        // Reloading page 1 drops the row whose favorite was just cancelled.
        getMomentList(true);
    }

    @Override
    public void failDeleteFavorite() {

    }

    @Override
    public void responseDeleteFavorite() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostMessageEvent(PostMessageEvent event) {
        // A new post triggers a full reload from page 1.
        getMomentList(true);
    }

    /**
     * Simple class name sent to the detail screen and compared with incoming refresh events.
     */
    private String className;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleListRefreshEvent(CircleListRefreshEvent event) {
        // Events carrying another class name, or none, are ignored, so only events addressed to
        // this fragment change its rows.
        if (event == null||event.getClassName() == null||!event.getClassName().equals(getClass().getSimpleName())) {
            return;
        }
        // Type 1 marks a like at the event's own position; types 2 to 5 use selectPosition, the
        // last tapped row, to unlike, add a comment, favorite or unfavorite. Any other type does
        // nothing.
        switch (event.getType()) {
            case 1:
                mAdapter.getData().get(event.getPostion()).setIsLike(true);
                mAdapter.getData().get(event.getPostion()).setLikeNum(mAdapter.getData().get(event.getPostion()).getLikeNum() + 1);
                mAdapter.notifyItemChanged(event.getPostion());
                break;
            case 2:
                mAdapter.getData().get(selectPosition).setIsLike(false);
                mAdapter.getData().get(selectPosition).setLikeNum(mAdapter.getData().get(selectPosition).getLikeNum() - 1);
                mAdapter.notifyItemChanged(selectPosition);
                break;
            case 3:
                mAdapter.getData().get(selectPosition).setCommentNum(mAdapter.getData().get(selectPosition).getCommentNum() + 1);
                mAdapter.notifyItemChanged(selectPosition);
                break;
            case 4:
                mAdapter.getData().get(selectPosition).setIsFavorite(true);
                mAdapter.notifyItemChanged(selectPosition);

                break;
            case 5:
                mAdapter.getData().get(selectPosition).setIsFavorite(false);
                mAdapter.notifyItemChanged(selectPosition);
                break;
        }
    }

    /**
     * Row index from the most recent item or child click; the refresh handler relies on it.
     */
    private int selectPosition;

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * The share in progress; each new share closes and replaces it.
     */
    private ShareAction mShareAction;

    /**
     * Platform picked in the share popup.
     */
    private SHARE_MEDIA mShareType;
    public void onReceiveShareData(String thumbUrl, String type, String title, String url) {
        UMWeb web = new UMWeb(url);
        if (mShareAction != null) {
            mShareAction.close();
            mShareAction = null;
        }


        // For WeChat moments the post content becomes the title and the nick name the description;
        // other platforms swap the two.
        if(mShareType == SHARE_MEDIA.WEIXIN_CIRCLE) {
            web.setTitle(title);//标题
            web.setDescription(type);//描述

            mShareAction = new ShareAction(getActivity())
                    .setPlatform(mShareType)
                    .withText(title).withMedia(web).setCallback(this);
        } else {
            web.setTitle(type);//标题
            web.setDescription(title);//描述
            mShareAction = new ShareAction(getActivity())
                    .setPlatform(mShareType)
                    .withText(type).withMedia(web).setCallback(this);
        }
        // The callback set above routes share results to this fragment's UMShareListener methods.
        mShareAction.share();

    }


    private MarketSharePop mMarketSharePop;
    /**
     * 打开分享
     *
     */
    private void openShareBoard(String url, String type, String title, String shareUrl) {
        // The popup is created once, and its listener is replaced on each call with this item's
        // data.
        if(mMarketSharePop == null) {
            mMarketSharePop = MarketSharePop.newInstance();
        }
            mMarketSharePop.setShareListener(new ShareListener() {
                @Override
                public void onShare(SHARE_MEDIA share_media) {
                    // Stored first because onReceiveShareData reads mShareType to choose title and
                    // description.
                    mShareType = share_media;
                    onReceiveShareData(url, type, title, shareUrl);
                }
            });
        mMarketSharePop.show(getActivity().getSupportFragmentManager(), getClass().getName());
    }
}
