/*
 * Lists the user's own published posts, BUY or SALE by the "type" argument, with pull-to-refresh
 * and paged load-more driven by the page number and the loading, last-page and refresh flags. The
 * presenter answers getMyPublishList through response or onFail. Tapping a row opens its detail
 * page. The delete child asks for confirmation and calls deleteCircle, and responseDelete reloads
 * page 1. The share child opens a share popup whose choice builds and sends an Umeng ShareAction.
 * EventBus events reload the list after a new post or patch a row's like, comment or favorite
 * state.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Intent;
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
import com.quatatra.etamine.di.component.DaggerMyPublishComponent;
import com.quatatra.etamine.di.module.MyPublishModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.MyPublishContract;
import com.quatatra.etamine.mvp.data.event.PostMessageEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.MyPublishtPresenter;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.adapter.PublishListAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.share.MarketSharePop;
import com.quatatra.etamine.share.ShareListener;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.data.event.CircleListRefreshEvent;
import com.quatatra.frame.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDemandFragment extends CustomBaseFragment<MyPublishtPresenter> implements MyPublishContract.View, BaseQuickAdapter.RequestLoadMoreListener, UMShareListener {

    /**
     * Decides whether a response replaces or appends rows, and whether onFail may roll back the
     * page number.
     */
    private boolean isRecommendRefresh = false;//是否刷新页面
    /**
     * Set by response. Once true, loadMoreDao ends the footer without requesting.
     */
    private boolean isRecommendLastPage = false;//响应的分页数据是否是最后一页
    /**
     * Page to request; reset to 1 on refresh, raised before a load-more and lowered on a failed
     * one.
     */
    private int currRecommendPage = 1;//分页数第几页
    /**
     * Blocks overlapping load-more requests until response or onFail clears it.
     */
    private boolean isRecommendLoading = false;//分页是否正在加载中
    /**
     * Holds the last delete confirmation dialog shown.
     */
    private CommonDialogFragment dialogFragment;

    /**
     * This class's simple name. It is sent to the detail screen as fragmentName and matched
     * against incoming CircleListRefreshEvent names.
     */
    private String className;
    /**
     * Platform picked in the share popup; it is set before onReceiveShareData reads it.
     */
    private SHARE_MEDIA mShareType;
    private MarketSharePop mMarketSharePop;
    /**
     * The share in progress; it is closed before a new one is built.
     */
    private ShareAction mShareAction;
    /**
     * Last row tapped or child-clicked. Refresh event types 2 to 5 update this row.
     */
    private int selectPosition;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    PublishListAdapter mAdapter;
    public static MyDemandFragment newInstance(Bundle bundle) {
        MyDemandFragment fragment = new MyDemandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 0 asks for "BUY" posts and any other value for "SALE". It is also passed as "position" to
     * the post screen.
     */
    private int mType;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyPublishComponent
                .builder()
                .appComponent(appComponent)
                .myPublishModule(new MyPublishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments to be set, as newInstance does with a non-null bundle; a missing
        // "type" gives 0.
        mType = getArguments().getInt("type", 0);
        className = this.getClass().getSimpleName();
        mAdapter = new PublishListAdapter(getContext(), R.layout.item_publish);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDecoration(getActivity(), 1, getResources().getColor(R.color.color_D8D8D8)));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        initRequest();
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail URL is the circle detail base URL plus the row's momentId, and the
                // row position and class name go along with it.
                selectPosition = position;
                Bundle bundle=new Bundle();
                String  baseUrl = Api.CIRCLE_DETAIL_H5;
                bundle.putString("web_url",baseUrl+mAdapter.getData().get(position).getMomentId());
                bundle.putInt("position",selectPosition);
                bundle.putString("fragmentName",className);
                MyDemandFragment.this.start(MarketDetailActivity.class,bundle);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition = position;
            switch (view.getId()) {
                case R.id.iv_circles_collect:
                    if (!mAdapter.getData().get(position).isIsFavorite()) {
                        CirclesBean bean = new CirclesBean();
                        bean.setItemId(mAdapter.getData().get(position).getMomentId());
                    }

                    break;
                case R.id.iv_circles_like:
                    if (!mAdapter.getData().get(position).isIsLike()) {
                        CirclesBean bean = new CirclesBean();
                        bean.setItemId(mAdapter.getData().get(position).getMomentId());
                    }

                    break;
                case R.id.tv_delete:
                    //删除需求信息
                    dialogFragment = CommonDialogFragment.newInstance("提醒","确定要删除要发布的信息吗？");
                    dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.deleteCircle(mAdapter.getData().get(position).getMomentId());
                        }
                    });
                    dialogFragment.show(getActivity().getSupportFragmentManager(),getClass().getName());
                    break;
                case R.id.tv_share:
                    // Shares the same URL as the detail page, with the avatar as thumbnail, the
                    // nickname as title and the content as description.
                    String baseUrl = Api.CIRCLE_DETAIL_H5;
                    String url = baseUrl+mAdapter.getData().get(position).getMomentId();
                    String thumbUrl = mAdapter.getData().get(position).getAvatarUrl();
                    String title = mAdapter.getData().get(position).getNickName();
                    String des = mAdapter.getData().get(position).getContent();
                    openShareBoard(thumbUrl,title,des,url);
                    break;
            }
        });
    }

    /***
     * 请求数据
     */
    private void initRequest() {
        getMomentList(true);
    }

    /***
     * 刷新数据
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * Resets to page 1 on refresh, marks loading and requests 20 items of the type chosen by
     * mType.
     */
    private void getMomentList(boolean refresh) {
        isRecommendRefresh = refresh;
        if (refresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        if (mType == 0)
            mPresenter.getMyPublishList("BUY", currRecommendPage, 20);   //采购
        else
            mPresenter.getMyPublishList("SALE", currRecommendPage, 20);   //出售
        // Stops the refresh spinner as soon as the request is sent, not when the result arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Same guards as a load-more: at the last page only end the footer, and while loading send
     * nothing.
     */
    private void loadMoreDao() {
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            if (!isRecommendLoading) {
                currRecommendPage++;
                getMomentList(false);
            }
        }
    }

    @Override
    public void response(YSBaseListResponse<CirclesListResult> response) {
        // A null response, a null list or an empty list all end the paging.
        if (null == response || null == response.getList() || 0 == response.getList().size()) {
            isRecommendLastPage = true;
            // Only page 1 shows the empty view. Its click opens the post screen, passing mType as
            // "position" so it opens on the matching kind.
            if (1 == currRecommendPage) {
                //设置数据为空的布局
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "您还没有发布信息，快去发布吧。", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), PostMessageActivity.class);
                        intent.putExtra("position",mType);
                        startActivity(intent);
                    }
                });
            }
        } else {
            // For example, 20 items with a total of 45 means more pages, while 7 items with a
            // total of 7 marks the last page.
            isRecommendLastPage = response.getList().size() < response.getTotal() ? false : true;

            if (isRecommendRefresh) {
                mAdapter.replaceData(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
        resultFinished();
    }

    /**
     * Resets the load-more footer, switches it to the end state on the last page with false so it
     * stays shown, and clears the loading flag.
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
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Rolls back only a failed load-more and never below page 1. For example, a failed page 3
        // goes back to 2, so a retry asks for 3 again.
        if (!isRecommendRefresh && currRecommendPage > 1) {
            currRecommendPage--;
        }
        if (null != mAdapter) {
            mAdapter.loadMoreFail();
        }
        isRecommendLoading = false;
    }

    @Override
    public void responseDelete(boolean success) {
        // Shows the toast and reloads from page 1 for any flag value, so the list and paging start
        // over.
        ToastUtil.show2Txt("删除成功");
        getMomentList(true);
    }

    @Override
    public void failDelete() {

    }


    /**
     * After a new post is published, reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostMessageEvent(PostMessageEvent event){
        //刷新消息列表
        getMomentList(true);
    }

    /**
     * 发表评论或改变收藏点赞状态后，发送通知刷新界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleListRefreshEvent(CircleListRefreshEvent event) {
        // Handles only events named for this class. Type 1 likes the row at the event's position
        // (+1 likes). Types 2 to 5 act on selectPosition: unlike (-1 likes), +1 comment, favorite
        // and unfavorite. Other types do nothing.
        if (null != event && event.getClassName() != null && event.getClassName().equals(this.getClass().getSimpleName())) {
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
     * Closes any earlier share first. For WeChat Moments, the content becomes the title and the
     * shared text and the nickname becomes the description; other platforms use the nickname as
     * title and text. Results come back to this fragment's share callbacks.
     */
    public void onReceiveShareData(String thumbUrl,String title,String des,String shareUrl) {
        UMWeb web = null;
        web = new UMWeb(shareUrl);
        if (null != mShareAction) {
            mShareAction.close();
            mShareAction = null;
        }
        if (mShareType == SHARE_MEDIA.WEIXIN_CIRCLE) {
            web.setTitle(des);
            web.setDescription(title);
            mShareAction = new ShareAction(getActivity())
                    .setPlatform(mShareType)
                    .withText(des)
                    .withMedia(web)
                    .setCallback(this);
        } else {
            web.setTitle(title);
            web.setDescription(des);
            mShareAction = new ShareAction(getActivity())
                    .setPlatform(mShareType)
                    .withText(title)
                    .withMedia(web)
                    .setCallback(this);
        }

        mShareAction.share();
    }
    private void openShareBoard(String thumbUrl,String title,String des,String shareUrl) {
        // The share popup is created once; each share hands it a listener with this post's
        // thumbnail, title, text and link.
        if (null == mMarketSharePop) {
            mMarketSharePop = MarketSharePop.newInstance();
        }
        mMarketSharePop.setShareListener(new ShareListener() {
            @Override
            public void onShare(SHARE_MEDIA share_media) {
                mShareType=share_media;
                onReceiveShareData(thumbUrl,title,des,shareUrl);
            }
        });
        mMarketSharePop.show(getActivity().getSupportFragmentManager(), this.getClass().getName());
    }

}
