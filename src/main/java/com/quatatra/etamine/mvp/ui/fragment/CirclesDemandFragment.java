/*
 * Shows a paged list of BUY moments fetched through CirclesListPresenter, with pull-to-refresh,
 * load-more paging and row actions for like, favourite, phone, share and a detail page. Requests
 * go out through mPresenter and come back through the contract's response callbacks, which update
 * the adapter. The currRecommendPage and isRecommend fields steer the paging. selectPosition is
 * shared state: a click records the row, and the later callbacks and most refresh events change
 * whichever row it holds.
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
 * @ClassName CirclesDemandFragment
 */
public class CirclesDemandFragment extends CustomBaseFragment<CirclesListPresenter> implements CirclesListContract.View, BaseQuickAdapter.RequestLoadMoreListener, UMShareListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    private CirclesListAdapter mAdapter;
    /**
     * The simple class name is sent to the detail page and compared with each incoming
     * CircleListRefreshEvent, so only events meant for this list are applied.
     */
    private String className;
    /**
     * Index of the row last clicked. The response callbacks and refresh event types 2 to 5 read it
     * to pick the row they change.
     */
    private int selectPosition;
    private MarketSharePop mMarketSharePop;
    private ShareAction mShareAction;
    private SHARE_MEDIA mShareType; //点击的分享渠道


    public static CirclesDemandFragment newInstance(Bundle bundle){
        CirclesDemandFragment fragment = new CirclesDemandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it.
        // initData calls mPresenter, so this must run first.
        DaggerCirclesListComponent
            .builder()
            .appComponent(appComponent)
            .circlesListModule(new CirclesListModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circles, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        className = getClass().getSimpleName();
        // The adapter must exist and be set on the RecyclerView before the load-more listener and
        // the first request, since both use it.
        mAdapter = new CirclesListAdapter(getContext(), R.layout.item_circles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Loads page 1 at once; initRefresh then makes a pull-down send the same page-1 request.
        initRequest();
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position and fragmentName match what onCircleListRefreshEvent reads back.
                // web_url is the detail address followed by the moment id.
                selectPosition = position;
                Bundle bundle = new Bundle();
                bundle.putString("web_url", Api.CIRCLE_DETAIL_H5 + mAdapter.getData().get(position).getMomentId());
                bundle.putInt("position", selectPosition);
                bundle.putString("fragmentName", className);
                start(MarketDetailActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded before any request is sent, so the matching response callback knows which
            // row to update.
            selectPosition = position;
            switch (view.getId()){
                case R.id.iv_circles_collect:
                    // Acts as a toggle. A row already favourited sends a cancel by moment id;
                    // otherwise a save is sent with a CirclesBean whose itemId is the moment id.
                    // The like case below works the same way.
                    if (mAdapter.getData().get(position).isIsFavorite()) {
                        mPresenter.getSaveCancelFavorite(mAdapter.getData().get(position).getMomentId());
                    }else {
                        CirclesBean circlesBean = new CirclesBean();
                        circlesBean.setItemId(mAdapter.getData().get(position).getMomentId());
                        mPresenter.getSaveFavorite(circlesBean);
                    }
                    break;
                case R.id.tv_circles_phone:
                    if (mAdapter.getData().get(position).getPhone() != null && !TextUtils.isEmpty(mAdapter.getData().get(position).getPhone())) {
                        Utils.CallTelPhone(mActivity, getContext(), mAdapter.getData().get(position).getPhone());
                    }else {
                        ToastUtil.show2Txt("电话不存在，请确认后再试");
                    }
                    break;
                case R.id.iv_circles_like:
                    if (mAdapter.getData().get(position).isIsLike()) {
                        mPresenter.getSaveCancelLike(mAdapter.getData().get(position).getMomentId());
                    }else {
                        CirclesBean circlesBean = new CirclesBean();
                        circlesBean.setItemId(mAdapter.getData().get(position).getMomentId());
                        mPresenter.getSaveLike(circlesBean);
                    }
                    break;
                case R.id.iv_circles_share:
                    String shareUrl =  Api.CIRCLE_DETAIL_H5 + mAdapter.getData().get(position).getMomentId();
                    openShareBoard(mAdapter.getData().get(position).getAvatarUrl(), mAdapter.getData().get(position).getNickName(),
                            mAdapter.getData().get(position).getContent(), shareUrl);
                    break;
            }
        });
    }

    private void initRequest(){
        getMomentList(true);
    }

    private void initRefresh(){
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * Page to request next, starting at 1. A refresh resets it to 1, and a failed load-more steps
     * it back.
     */
    private int currRecommendPage = 1;
    private boolean isRecommendRefresh = false;// 是否是下拉刷新
    /**
     * True while a request is in flight. loadMoreDao does nothing while it is set, and
     * resultFinished or onFail clears it.
     */
    private boolean isRecommendLoading = false;
    /**
     * Set once the server has no more rows; after that, load-more only ends the footer.
     */
    private boolean isRecommendLastPage = false;

    /**
     * Records whether this is a refresh and resets the page to 1 if so, marks loading, and asks
     * for 20 rows. The pull-down spinner is hidden as soon as the request is sent, not when the
     * reply arrives.
     */
    private void getMomentList(boolean isRefresh) {
        isRecommendRefresh = isRefresh;
        if (isRefresh) currRecommendPage = 1;
        isRecommendLoading = true;
        mPresenter.getMomentList("BUY", currRecommendPage, 20);
        if (mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    /**
     * Example: page 1 has loaded and is not the last. A scroll to the end finds loading false,
     * raises the page to 2 and requests it. While that request runs, further calls do nothing.
     */
    private void loadMoreDao(){
        // 如果是最后一页了，就不应该继续走向服务器请求数据了
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else if (!isRecommendLoading) { // 防止下拉刷新时，同时多次加载数据
            currRecommendPage++;
            getMomentList(false);
        }
    }

    @Override
    public void response(YSBaseListResponse<CirclesListResult> response) {
        // An empty or missing list marks the end. The list is cleared and the empty view shown
        // only on page 1, so an empty later page keeps the rows already loaded.
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.empty_icon,"暂时没有数据！");
            }
        } else {
            // Compares this page's size with the total. With a total of 45, pages of 20, 20 and 5
            // are each smaller, so none is marked last; the stop comes from the next, empty reply.
            isRecommendLastPage = response.getList().size() < response.getTotal() ? false: true;
            // A refresh replaces the whole list; a load-more appends to it.
            if (isRecommendRefresh) mAdapter.replaceData(response.getList());
            else  mAdapter.addData(response.getList());
        }
        resultFinished();
    }

    @Override
    public void responseLike() {
        ToastUtil.show2Txt("操作成功");
        // Updates the row locally and adds one to its like count, instead of reloading the list.
        mAdapter.getData().get(selectPosition).setIsLike(true);
        mAdapter.getData().get(selectPosition).setLikeNum(mAdapter.getData().get(selectPosition).getLikeNum() + 1);
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void responseCancelLike() {
        ToastUtil.show2Txt("操作成功");
        mAdapter.getData().get(selectPosition).setIsLike(false);
        mAdapter.getData().get(selectPosition).setLikeNum(mAdapter.getData().get(selectPosition).getLikeNum() - 1);
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void responseFavorite() {
        ToastUtil.show2Txt("操作成功");
        mAdapter.getData().get(selectPosition).setIsFavorite(true);
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void responseCancelFavorite() {
        ToastUtil.show2Txt("操作成功");
        mAdapter.getData().get(selectPosition).setIsFavorite(false);
        mAdapter.notifyItemChanged(selectPosition);
    }

    private void resultFinished() {
        if (mAdapter != null) {
            // loadMoreComplete resets the footer first; on the last page, loadMoreEnd(false) then
            // switches it to the end state. Clearing the loading flag afterwards lets the next
            // load-more through.
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
        // Undoes the increment made by loadMoreDao so the retry asks for the same page. A failed
        // request for page 3 leaves the page at 2, and the next load-more raises it to 3 again.
        if (!isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    /**
     * Delivered on the main thread, where adapter changes must run. A posted message reloads the
     * list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostMessageEvent(PostMessageEvent event) {
        // 更新UI
        getMomentList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleListRefreshEvent(CircleListRefreshEvent circleListRefreshEvent){
        // Only events tagged with this class's simple name are applied. Type 1 changes the row at
        // the event's own position, while types 2 to 5 change the row at selectPosition: 2
        // unlikes, 3 adds a comment, 4 and 5 set and clear the favourite. Any other type is
        // ignored.
        if (circleListRefreshEvent != null && circleListRefreshEvent.getClassName() != null && circleListRefreshEvent.getClassName().equals(getClass().getSimpleName())){
            switch (circleListRefreshEvent.getType()){
                case 1:
                    mAdapter.getData().get(circleListRefreshEvent.getPostion()).setIsLike(true);
                    mAdapter.getData().get(circleListRefreshEvent.getPostion()).setLikeNum(mAdapter.getData().get(circleListRefreshEvent.getPostion()).getLikeNum() + 1);
                    mAdapter.notifyItemChanged(circleListRefreshEvent.getPostion());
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

    @Override
    protected void lazyLoad() {

    }

    /**
     * The share progress callbacks are empty, so the outcome of a share does not change this list.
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

    /**
     * 接收分享数据
     *
     * @param thumbUrl
     * @param title
     * @param des
     * @param urlStr
     */
    public void onReceiveShareData(String thumbUrl, String title, String des, String urlStr) {
        // Closes any earlier share action, then builds a new one for the channel in mShareType. It
        // uses the title as text and a web link carrying the title and description, and results go
        // to this fragment's callbacks.
        UMWeb web = new UMWeb(urlStr);
        if (mShareAction != null) {
            mShareAction.close();
            mShareAction = null;
        }
        web.setTitle(title);//标题
        web.setDescription(des);//描述
        mShareAction = new ShareAction(getActivity())
                .setPlatform(mShareType)
                .withText(title)
                .withMedia(web)
                .setCallback(this);
        mShareAction.share();
    }

    /**
     * 底部弹窗
     */
    private void openShareBoard(final String thumbUrl, final String title, final String des, final String shareUrl) {
        // The popup is created once and reused on later opens.
        if (mMarketSharePop == null) {
            mMarketSharePop = MarketSharePop.newInstance();
        }
        // 每次打开都重新绑定当前条目的分享内容
        mMarketSharePop.setShareListener(new ShareListener() {
            @Override
            public void onShare(SHARE_MEDIA share_media) {
                mShareType = share_media;
                onReceiveShareData(thumbUrl, title, des, shareUrl);
            }
        });
        mMarketSharePop.show(getActivity().getSupportFragmentManager(), getClass().getName());

    }
}
