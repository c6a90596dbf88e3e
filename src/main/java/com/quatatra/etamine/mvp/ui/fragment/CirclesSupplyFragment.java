/*
 * Shows a paged list of "SALE" moments in a RecyclerView, asking the presenter for 20 rows a page.
 * Pull-to-refresh reloads page 1 and the adapter's load-more asks for the next page. The presenter
 * answers through response or onFail, which update the paging flags; isRecommendLoading keeps two
 * page requests from overlapping. Like and favorite taps send requests whose reply callbacks edit
 * the row at selectPosition. EventBus events reload the list or patch one row, and sharing goes
 * through a pop-up that picks the platform before a ShareAction is built.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerCirclesListComponent;
import com.quatatra.etamine.di.module.CirclesListModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.CirclesListContract;
import com.quatatra.etamine.mvp.data.event.PostMessageEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.CirclesListPresenter;
import com.quatatra.etamine.mvp.ui.adapter.CirclesListAdapter;
import com.quatatra.etamine.share.MarketSharePop;
import com.quatatra.etamine.share.ShareListener;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.data.event.CircleListRefreshEvent;
import com.quatatra.frame.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应列表
 */
public class CirclesSupplyFragment extends CustomBaseFragment<CirclesListPresenter> implements CirclesListContract.View, BaseQuickAdapter.RequestLoadMoreListener, UMShareListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;

    private CirclesListAdapter mAdapter;
    /**
     * True while the pending request is a reload from page 1: response then replaces the rows
     * instead of appending, and onFail keeps the page counter as it is.
     */
    private boolean isRecommendRefresh = false;
    /**
     * Set by response when a page comes back empty or its size reaches the total; loadMoreDao then
     * ends load-more instead of asking for another page.
     */
    private boolean isRecommendLastPage = false;
    /**
     * Page number sent with each request, starting at 1; raised before a load-more request and
     * lowered again if that request fails.
     */
    private int currRecommendPage = 1;
    private boolean isRecommendLoading = false;
    /**
     * Simple class name, sent to the detail screen and compared with the class name carried by
     * CircleListRefreshEvent.
     */
    private String className;

    private ShareAction mShareAction;
    private SHARE_MEDIA mShareType;
    private MarketSharePop mMarketSharePop;

    /**
     * Adapter index of the last tapped row; the like and favorite reply callbacks and event types
     * 2 to 5 edit this row, so it must still point at that row when the reply arrives.
     */
    private int selectPosition;

    public static CirclesSupplyFragment newInstance(Bundle bundle) {
        CirclesSupplyFragment fragment = new CirclesSupplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component and injecting sets mPresenter, which initData and every request
        // need.
        DaggerCirclesListComponent
                .builder()
                .appComponent(appComponent)
                .circlesListModule(new CirclesListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circles, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        className = getClass().getSimpleName();
        mAdapter = new CirclesListAdapter(getContext(), R.layout.item_circles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Registers this fragment as the load-more listener, so scrolling to the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // The first page is requested before the refresh listener is set; a later pull runs the
        // same request.
        initRequest();
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                Bundle bundle = new Bundle();
                // The detail page address is Api.CIRCLE_DETAIL_H5 followed by the moment id;
                // position and fragmentName travel with it, and are the values
                // onCircleListRefreshEvent checks.
                bundle.putString("web_url", Api.CIRCLE_DETAIL_H5 + mAdapter.getData().get(position).getMomentId());
                bundle.putInt("position", selectPosition);
                bundle.putString("fragmentName", className);
                start(MarketDetailActivity.class, bundle);
            }
        });

        // Each toggle reads the row's current flag to choose cancel or save; the row itself
        // changes only when the matching response callback runs.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition = position;
            switch (view.getId()) {
                case R.id.iv_circles_like:
                    if (mAdapter.getData().get(position).isIsLike()){
                        mPresenter.getSaveCancelLike(mAdapter.getData().get(position).getMomentId());
                    }else {
                        // Save requests send a CirclesBean holding just the moment id as itemId,
                        // while cancel requests pass the id alone.
                        CirclesBean collectBean = new CirclesBean();
                        collectBean.setItemId(mAdapter.getData().get(position).getMomentId());
                        mPresenter.getSaveLike(collectBean);
                    }
                    break;
                case R.id.iv_circles_collect:
                    if (mAdapter.getData().get(position).isIsFavorite()){
                        mPresenter.getSaveCancelFavorite(mAdapter.getData().get(position).getMomentId());
                    }else {
                        CirclesBean collectBean1 = new CirclesBean();
                        collectBean1.setItemId(mAdapter.getData().get(position).getMomentId());
                        mPresenter.getSaveFavorite(collectBean1);
                    }
                    break;
                case R.id.iv_circles_share:
                    String shareUrl = Api.CIRCLE_DETAIL_H5 + mAdapter.getData().get(position).getMomentId();
                    openShareBoard(mAdapter.getData().get(position).getAvatarUrl(), mAdapter.getData().get(position).getNickName(), mAdapter.getData().get(position).getContent(), shareUrl);
                    break;
                case R.id.tv_circles_phone:
                    // Dials only when the row has a non-empty phone number; otherwise a toast is
                    // shown instead.
                    if (mAdapter.getData().get(position).getPhone() != null && !TextUtils.isEmpty(mAdapter.getData().get(position).getPhone())) {
                        Utils.CallTelPhone(mActivity, getContext(), mAdapter.getData().get(position).getPhone());
                    } else {
                        ToastUtil.show2Txt("\u7535\u8bdd\u4e0d\u5b58\u5728\uff0c\u8bf7\u786e\u8ba4\u540e\u518d\u8bd5");
                    }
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
                initRequest();
            }
        });
    }

    private void getMomentList(boolean recommendRefresh) {
        isRecommendRefresh = recommendRefresh;
        // A reload always starts again from page 1; a load-more keeps the page loadMoreDao already
        // raised.
        if (isRecommendRefresh) {
            currRecommendPage = 1;
        }
        // This flag stops a second page request while one is pending; it is cleared in
        // resultFinished after a response, or in onFail when the request fails.
        isRecommendLoading = true;
        mPresenter.getMomentList("SALE", currRecommendPage, 20);
        // The spinner is stopped as soon as the request is sent, not when the reply arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * 加载更多
     */
    private void loadMoreDao() {
        // Once the last page is known, no request is sent and the adapter shows its end state.
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
            return;
        }
        // If a request is still pending the call is dropped and the page number is left unchanged.
        if (!isRecommendLoading) {
            currRecommendPage++;
            getMomentList(false);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void response(YSBaseListResponse<CirclesListResult> model) {
        // An empty or missing list marks the end. Only when it is page 1 are the rows cleared and
        // the empty view shown; an empty later page keeps the rows already loaded.
        if (model == null || model.getList() == null || model.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.empty_icon, "\u6682\u65f6\u6ca1\u6709\u6570\u636e\uff01");
            }
        } else {
            // Compares this page's size with the total: with a total of 12 and 12 rows returned,
            // the list is complete; with a total of 45, a page of 20 is not the last, and paging
            // stops only when an empty page arrives.
            isRecommendLastPage = model.getList().size() >= model.getTotal() ? true : false;
            if (isRecommendRefresh) {
                mAdapter.replaceData(model.getList());
            } else {
                mAdapter.addData(model.getList());
            }
        }
        resultFinished();
    }

    @Override
    public void responseLike() {
        ToastUtil.show2Txt("\u64cd\u4f5c\u6210\u529f");
        // Marks the selected row liked, raises its count by one and redraws only that item.
        mAdapter.getData().get(selectPosition).setIsLike(true);
        mAdapter.getData().get(selectPosition).setLikeNum(mAdapter.getData().get(selectPosition).getLikeNum() + 1);
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void responseCancelLike() {
        ToastUtil.show2Txt("\u64cd\u4f5c\u6210\u529f");
        mAdapter.getData().get(selectPosition).setIsLike(false);
        // Undoes a like: clears the flag, lowers the count by one and redraws that item.
        mAdapter.getData().get(selectPosition).setLikeNum(mAdapter.getData().get(selectPosition).getLikeNum() - 1);
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void responseFavorite() {
        ToastUtil.show2Txt("\u64cd\u4f5c\u6210\u529f");
        mAdapter.getData().get(selectPosition).setIsFavorite(true);
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void responseCancelFavorite() {
        ToastUtil.show2Txt("\u64cd\u4f5c\u6210\u529f");
        mAdapter.getData().get(selectPosition).setIsFavorite(false);
        mAdapter.notifyItemChanged(selectPosition);
    }

    private void resultFinished() {
        if (mAdapter != null) {
            // Ends the current load-more spinner, then switches to the end state if this was the
            // last page; clearing the flag afterwards lets the next load-more go ahead.
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // A failed load-more rolls the page back, so the retry asks for the same page; a failed
        // reload stays on page 1.
        if (!isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        if (mAdapter != null) {
            // Lets the adapter show its retry state for load-more.
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    //信息发布完成回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostMessageEvent(PostMessageEvent event) {
        getMomentList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleListRefreshEvent(CircleListRefreshEvent event) {
        // Reacts only to events carrying this class's simple name. Type 1 likes the row at the
        // event's position; types 2 to 5 act on selectPosition: 2 unlikes, 3 adds one comment, 4
        // favorites and 5 unfavorites. Other types are ignored.
        if (event != null && event.getClassName() != null && event.getClassName().equals(getClass().getSimpleName())) {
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
    }

    public void onReceiveShareData(String thumbUrl, String title, String des, String shareUrl) {
        UMWeb web = new UMWeb(shareUrl);
        // Any earlier ShareAction is closed before a new one is built for this share.
        if (mShareAction != null) {
            mShareAction.close();
            mShareAction = null;
        }

        web.setTitle(title);//标题
        web.setDescription(des);//描述
        // Shares the link, with its title and description, to the platform chosen in the pop-up;
        // results come back to this fragment's share callbacks.
        mShareAction = new ShareAction(getActivity()).
                setPlatform(mShareType)
                .withText(title)
                .withMedia(web)
                .setCallback(this);
        mShareAction.share();
    }

    private void openShareBoard(String thumbUrl, String title, String des, String shareUrl) {
        // The share pop-up is made once; its listener is set on every call so it carries the
        // thumbUrl, title, des and shareUrl of the row being shared.
        if (mMarketSharePop == null) {
            mMarketSharePop = MarketSharePop.newInstance();
        }
        mMarketSharePop.setShareListener(new ShareListener() {
            @Override
            public void onShare(SHARE_MEDIA media) {
                mShareType = media;
                onReceiveShareData(thumbUrl, title, des, shareUrl);
            }
        });
        // Shows the pop-up, using the full class name as its tag.
        mMarketSharePop.show(getActivity().getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Share callbacks for the action started in onReceiveShareData; none of them changes the list
     * or shows a message.
     */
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
}
